package oracle.bali.xml.metadata;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The MetadataFunctions registered under a prefix and a name.
 */
public class MetadataFunctionRegistry
{
  /**
   * @param prefix the prefix, or null for an unprefixed function
   */
  public MetadataFunction getFunction(String prefix, String name)
  {
    return _functions.get(_key(prefix, name));
  }

  public void register(String prefix, String name, MetadataFunction function)
  {
    _functions.put(_key(prefix, name), function);
  }

  public void unregister(String prefix, String name)
  {
    _functions.remove(_key(prefix, name));
  }

  private static String _key(String prefix, String name)
  {
    return (prefix == null) ? name : prefix + ":" + name;
  }

  private final Map<String, MetadataFunction> _functions =
    new ConcurrentHashMap<String, MetadataFunction>();
}
