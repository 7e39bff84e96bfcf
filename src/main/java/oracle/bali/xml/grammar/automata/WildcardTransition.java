/*
 * A transition that AutomataBuilder creates for a wildcard particle, pairing the wildcard with the
 * state that taking it leads to. State and TransitionUtils ask it whether a name fits and where it
 * goes.
 */
package oracle.bali.xml.grammar.automata;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.grammar.Wildcard;
import oracle.bali.xml.grammar.resolver.GrammarResolver;
import oracle.bali.xml.grammar.util.TypeUtils;

/**
 * A transition for a wildcard particle; it accepts each name whose namespace
 * the wildcard allows.
 */
public class WildcardTransition
  implements Transition
{
  public Wildcard getWildcard()
  {
    return _wildcard;
  }

  public boolean accepts(GrammarResolver resolver, QualifiedName name)
  {
    // The resolver is not used, so the answer depends only on the wildcard and the name.
    return TypeUtils.wildcardAllowsName(_wildcard, name);
  }

  public State getToState()
  {
    return _toState;
  }

  WildcardTransition(Wildcard wildcard, State toState)
  {
    _wildcard = wildcard;
    _toState = toState;
  }

  private final Wildcard _wildcard;
  private final State _toState;
}
