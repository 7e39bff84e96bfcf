package oracle.bali.xml.grammar.automata;

import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.grammar.SubstitutionGroup;
import oracle.bali.xml.grammar.resolver.GrammarResolver;

import org.w3c.dom.Element;

/**
 * A transition for an element particle.  It accepts the particle's own name
 * unless the particle is abstract, and the names of the members of its
 * substitution group (and of theirs).
 */
public class ElementDefTransition
  implements Transition
{
  /**
   * Returns the ElementDef of the particle.
   */
  public ElementDef getElementDef()
  {
    return _elementDef;
  }

  /**
   * Returns the ElementDef an element with the given name is validated
   * with: the particle or a member of its substitution group; null if the
   * name is not accepted.
   */
  public ElementDef getElementDef(GrammarResolver resolver,
                                  QualifiedName name,
                                  Element instance)
  {
    return _match(_elementDef, name);
  }

  public boolean accepts(GrammarResolver resolver, QualifiedName name)
  {
    return _match(_elementDef, name) != null;
  }

  public State getToState()
  {
    return _toState;
  }

  ElementDefTransition(ElementDef elementDef, State toState)
  {
    _elementDef = elementDef;
    _toState = toState;
  }

  private static ElementDef _match(ElementDef elementDef, QualifiedName name)
  {
    if (!elementDef.isAbstract() && name.equals(elementDef.getQualifiedName()))
      return elementDef;
    SubstitutionGroup group = elementDef.getSubstitutionGroup();
    if (group != null)
    {
      for (ElementDef member : group.getElementDefs())
      {
        ElementDef match = _match(member, name);
        if (match != null)
          return match;
      }
    }
    return null;
  }

  private final ElementDef _elementDef;
  private final State _toState;
}
