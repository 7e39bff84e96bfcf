/*
 * Carries one change of a GrammarResolver to its listeners as three read-only sets of grammars:
 * those added, those removed and those changed.
 */
package oracle.bali.xml.grammar.resolver;

import java.util.Collections;
import java.util.EventObject;
import java.util.Set;

import oracle.bali.xml.grammar.Grammar;

/**
 * The grammars added to, removed from and changed in a GrammarResolver.
 */
public class GrammarResolverEvent
  extends EventObject
{
  public GrammarResolverEvent(GrammarResolver source, Set<Grammar> added,
                              Set<Grammar> removed, Set<Grammar> changed)
  {
    super(source);
    // The sets are wrapped, not copied, so the event cannot be used to modify them, but later
    // changes to the sets passed in still show through.
    _added = Collections.unmodifiableSet(added);
    _removed = Collections.unmodifiableSet(removed);
    _changed = Collections.unmodifiableSet(changed);
  }

  public Set<Grammar> getGrammarsAdded()
  {
    return _added;
  }

  public Set<Grammar> getGrammarsRemoved()
  {
    return _removed;
  }

  public Set<Grammar> getGrammarsChanged()
  {
    return _changed;
  }

  private final Set<Grammar> _added;
  private final Set<Grammar> _removed;
  private final Set<Grammar> _changed;
}
