package oracle.bali.xml.grammar.resolver;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.bali.xml.grammar.Grammar;
import oracle.bali.xml.grammar.GrammarProvider;

/**
 * Finds the grammars of a GrammarProvider by namespace, and tells its
 * listeners when the provider's grammars change.
 */
public class GrammarResolver
  implements GrammarProvider
{
  public GrammarResolver(GrammarProvider provider)
  {
    _provider = provider;
    _lastGrammars = new HashSet<Grammar>(_currentGrammars());
  }

  public Collection<Grammar> getGrammars()
  {
    return _currentGrammars();
  }

  /**
   * Returns the grammar for a namespace, or null; a null or empty namespace
   * finds the grammar with no target namespace.
   */
  public Grammar getGrammarForNamespace(String namespace)
  {
    if (namespace != null && namespace.length() == 0)
      namespace = null;
    for (Grammar grammar : _currentGrammars())
    {
      if (Objects.equals(namespace, grammar.getTargetNamespace()))
        return grammar;
    }
    return null;
  }

  public void addGrammarResolverListener(GrammarResolverListener listener)
  {
    _listeners.add(listener);
  }

  public void removeGrammarResolverListener(GrammarResolverListener listener)
  {
    _listeners.remove(listener);
  }

  /**
   * Reads the provider's grammars again and tells the listeners which were
   * added and removed since the last time, and which the caller reports as
   * changed.
   */
  public void refresh(Set<Grammar> changed)
  {
    Set<Grammar> current = new HashSet<Grammar>(_currentGrammars());
    Set<Grammar> added = new HashSet<Grammar>(current);
    Set<Grammar> removed;
    synchronized (this)
    {
      added.removeAll(_lastGrammars);
      removed = new HashSet<Grammar>(_lastGrammars);
      _lastGrammars = current;
    }
    removed.removeAll(current);
    if (added.isEmpty() && removed.isEmpty() && changed.isEmpty())
      return;
    GrammarResolverEvent event =
      new GrammarResolverEvent(this, added, removed, changed);
    for (GrammarResolverListener listener : _listeners)
      listener.grammarResolverChanged(event);
  }

  private Collection<Grammar> _currentGrammars()
  {
    Collection<Grammar> grammars = _provider.getGrammars();
    return (grammars == null) ? new LinkedHashSet<Grammar>() : grammars;
  }

  private final GrammarProvider _provider;
  private Set<Grammar> _lastGrammars;
  private final CopyOnWriteArrayList<GrammarResolverListener> _listeners =
    new CopyOnWriteArrayList<GrammarResolverListener>();
}
