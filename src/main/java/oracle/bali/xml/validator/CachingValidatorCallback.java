package oracle.bali.xml.validator;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.w3c.dom.Document;

/**
 * A cache kept on a Document while the Validator works on it, so that
 * callbacks (grammar resolution and the like) need not repeat work during
 * one pass.  Enabling nests: the cache goes when each enable is matched by
 * a disable.
 */
public final class CachingValidatorCallback
{
  public static synchronized void enableCaching(Document document)
  {
    if (document == null)
      return;
    Entry entry = _entries.get(document);
    if (entry == null)
    {
      entry = new Entry();
      _entries.put(document, entry);
    }
    entry.count++;
  }

  public static synchronized void disableCaching(Document document)
  {
    Entry entry = _entries.get(document);
    if (entry != null && --entry.count == 0)
      _entries.remove(document);
  }

  /**
   * Returns the cache of a document while caching is on for it, else null.
   */
  public static synchronized Map<Object, Object> getCache(Document document)
  {
    Entry entry = _entries.get(document);
    return (entry == null) ? null : entry.cache;
  }

  private static final class Entry
  {
    int count;
    final Map<Object, Object> cache = new ConcurrentHashMap<Object, Object>();
  }

  private static final Map<Document, Entry> _entries =
    new IdentityHashMap<Document, Entry>();

  private CachingValidatorCallback()
  {
  }
}
