package oracle.bali.xml.grammar.automata;

import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.grammar.ComplexType;
import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.grammar.SubstitutionGroup;
import oracle.bali.xml.grammar.resolver.GrammarResolver;
import oracle.bali.xml.grammar.schema.xsi.XsiTypeElementDefProvider;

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
   * with: the particle or a member of its substitution group, seen as by
   * getXsiTypeElementDef; null if the name is not accepted.
   */
  public ElementDef getElementDef(GrammarResolver resolver,
                                  QualifiedName name,
                                  Element instance)
  {
    return getXsiTypeElementDef(resolver, _match(_elementDef, name), instance);
  }

  /**
   * Returns the given declaration seen with the type the instance's
   * xsi:type names when its own type is abstract; else the declaration.
   */
  public static ElementDef getXsiTypeElementDef(GrammarResolver resolver,
                                                ElementDef match,
                                                Element instance)
  {
    if (match != null && instance != null &&
        match.getType() instanceof ComplexType &&
        ((ComplexType)match.getType()).isAbstract() &&
        instance.hasAttributeNS(DomUtils.XSI_NAMESPACE, DomUtils.TYPE_ATTR))
    {
      ElementDef variant = XsiTypeElementDefProvider.findOrCreate(resolver, match).
        getFixedAttributeElementDef(instance,
                                    instance.getAttributeNS(DomUtils.XSI_NAMESPACE,
                                                            DomUtils.TYPE_ATTR));
      if (variant != null)
        return variant;
    }
    return match;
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
