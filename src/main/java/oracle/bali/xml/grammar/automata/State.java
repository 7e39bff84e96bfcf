package oracle.bali.xml.grammar.automata;

import java.util.BitSet;
import java.util.Collection;
import java.util.List;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.grammar.resolver.GrammarResolver;

/**
 * A state of a content-model automaton: a point between two child elements.
 * Its transitions are worked out when first asked for.
 */
public final class State
{
  /**
   * Returns true if the content may end in this state.
   */
  public boolean isFinalState()
  {
    return _final;
  }

  public Collection<Transition> getTransitionsFromState()
  {
    if (_transitions == null)
      _transitions = _builder.buildTransitions(_positions);
    return _transitions;
  }

  /**
   * Returns the one transition that accepts the name, or null if none or
   * more than one (ambiguous) does.
   */
  public Transition getTransitionFromState(GrammarResolver resolver,
                                           QualifiedName name)
  {
    Transition match = null;
    for (Transition transition : getTransitionsFromState())
    {
      if (transition.accepts(resolver, name))
      {
        if (match != null)
          return null;
        match = transition;
      }
    }
    return match;
  }

  State(AutomataBuilder builder, BitSet positions, boolean isFinal)
  {
    _builder = builder;
    _positions = positions;
    _final = isFinal;
  }

  private final AutomataBuilder _builder;
  private final BitSet _positions;
  private final boolean _final;
  private List<Transition> _transitions;
}
