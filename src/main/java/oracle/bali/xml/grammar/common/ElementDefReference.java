/*
 * Wraps a target ElementDef so that one declaration can appear in a content model with its own
 * minOccurs and maxOccurs. The bounds come from the constructor, and every other query, including
 * name, type, substitution group, attribute and child lookups and toString, is passed straight to
 * the target. isReference always answers true, and getReferencedElementDef hands back the target.
 */
package oracle.bali.xml.grammar.common;

import java.util.Collection;

import oracle.bali.xml.grammar.Annotation;
import oracle.bali.xml.grammar.AttributeDef;
import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.IdentityConstraint;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.grammar.SubstitutionGroup;
import oracle.bali.xml.grammar.Type;

/**
 * A reference to an ElementDef with occurrence bounds of its own.
 */
public class ElementDefReference
  implements ElementDef
{
  public ElementDefReference(ElementDef elementDef, int minOccurs, int maxOccurs)
  {
    _elementDef = elementDef;
    _minOccurs = minOccurs;
    _maxOccurs = maxOccurs;
  }

  /**
   * AutomataBuilder reads these bounds when it unrolls the particle, so a reference with bounds 0
   * and 1 makes the target optional here without changing the target itself.
   */
  public int getMinOccurs()
  {
    return _minOccurs;
  }

  /**
   * AutomataBuilder treats -1, and any value above 64, as unbounded.
   */
  public int getMaxOccurs()
  {
    return _maxOccurs;
  }

  public boolean isReference()
  {
    return true;
  }

  public ElementDef getReferencedElementDef()
  {
    return _elementDef;
  }

  public String getName()
  {
    return _elementDef.getName();
  }

  public String getTargetNamespace()
  {
    return _elementDef.getTargetNamespace();
  }

  public Annotation getAnnotation()
  {
    return _elementDef.getAnnotation();
  }

  public QualifiedName getQualifiedName()
  {
    // Taken from the target instead of being rebuilt, so comparisons by QualifiedName, such as
    // those in ElementDefTransition, treat the reference and the target alike.
    return _elementDef.getQualifiedName();
  }

  public Type getType()
  {
    return _elementDef.getType();
  }

  public boolean isAbstract()
  {
    return _elementDef.isAbstract();
  }

  public SubstitutionGroup getSubstitutionGroup()
  {
    // The target's group object is returned, so a member added to it is seen through both the
    // reference and the target.
    return _elementDef.getSubstitutionGroup();
  }

  public String getDefaultValue()
  {
    return _elementDef.getDefaultValue();
  }

  public String getFixedValue()
  {
    return _elementDef.getFixedValue();
  }

  public boolean hasIdentityConstraints()
  {
    return _elementDef.hasIdentityConstraints();
  }

  public Collection<IdentityConstraint> getIdentityConstraints()
  {
    return _elementDef.getIdentityConstraints();
  }

  public Collection<AttributeDef> getAttributeDefs()
  {
    return _elementDef.getAttributeDefs();
  }

  public AttributeDef getAttributeDefByName(String namespace, String name)
  {
    return _elementDef.getAttributeDefByName(namespace, name);
  }

  public ElementDef getElementDefByName(String namespace, String name)
  {
    return _elementDef.getElementDefByName(namespace, name);
  }

  @Override
  public String toString()
  {
    return _elementDef.toString();
  }

  private final ElementDef _elementDef;
  private final int _minOccurs;
  private final int _maxOccurs;
}
