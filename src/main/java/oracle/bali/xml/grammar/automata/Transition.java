package oracle.bali.xml.grammar.automata;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.grammar.resolver.GrammarResolver;

/**
 * A transition of a content-model automaton, taken by one child element.
 */
public interface Transition
{
  /**
   * Returns true if an element with the given name may take this transition.
   */
  public boolean accepts(GrammarResolver resolver, QualifiedName name);

  /**
   * Returns the state this transition leads to.
   */
  public State getToState();
}
