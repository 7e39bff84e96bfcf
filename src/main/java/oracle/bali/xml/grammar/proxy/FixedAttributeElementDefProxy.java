/*
 * Presents a master element declaration as seen with one attribute fixed to a value, which gives
 * it a variant complex type. The variant type and the fixed attribute's definition come from the
 * constructor. Name, namespace, occurrence bounds, abstractness, substitution group and the other
 * declaration data come from the master. getAttributeDefs and getElementDefByName, inherited from
 * AbstractElementDef, both go through getType, so they search the variant type rather than the
 * master's.
 */
package oracle.bali.xml.grammar.proxy;

import java.util.Collection;

import oracle.bali.xml.grammar.Annotation;
import oracle.bali.xml.grammar.AttributeDef;
import oracle.bali.xml.grammar.ComplexType;
import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.FixedAttributeElementDef;
import oracle.bali.xml.grammar.IdentityConstraint;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.grammar.SubstitutionGroup;
import oracle.bali.xml.grammar.Type;
import oracle.bali.xml.grammar.common.AbstractElementDef;

/**
 * A master ElementDef seen with a fixed value of one attribute, which gives
 * it a variant type.
 */
public class FixedAttributeElementDefProxy
  extends AbstractElementDef
  implements FixedAttributeElementDef
{
  public FixedAttributeElementDefProxy(ElementDef master,
                                       QualifiedName fixedAttrName,
                                       String fixedAttrValue,
                                       ComplexType variantType,
                                       AttributeDef fixedAttrDef)
  {
    _master = master;
    _fixedAttrName = fixedAttrName;
    _fixedAttrValue = fixedAttrValue;
    _variantType = variantType;
    _fixedAttrDef = fixedAttrDef;
  }

  /**
   * Returns the master's name, carrying the fixed attribute and its value.
   */
  @Override
  public QualifiedName getQualifiedName()
  {
    // Overrides the inherited name, which holds only namespace and local name, so that the fixed
    // attribute's namespace, name and value become part of this variant's name.
    return QualifiedName.getVariantQualifiedName(getTargetNamespace(), getName(),
                                                 _fixedAttrName.getNamespace(),
                                                 _fixedAttrName.getName(),
                                                 _fixedAttrValue);
  }

  public Type getType()
  {
    return _variantType;
  }

  @Override
  public AttributeDef getAttributeDefByName(String namespace, String name)
  {
    // The fixed attribute is answered with the constructor's definition before the variant type is
    // searched. It therefore wins even if the variant type declares an attribute with the same
    // name.
    if (QualifiedName.getQualifiedName(namespace, name).equals(_fixedAttrName))
      return _fixedAttrDef;
    return super.getAttributeDefByName(namespace, name);
  }

  public String getName()
  {
    return _master.getName();
  }

  public String getTargetNamespace()
  {
    return _master.getTargetNamespace();
  }

  public Annotation getAnnotation()
  {
    return _master.getAnnotation();
  }

  public int getMinOccurs()
  {
    return _master.getMinOccurs();
  }

  public int getMaxOccurs()
  {
    return _master.getMaxOccurs();
  }

  public boolean isAbstract()
  {
    return _master.isAbstract();
  }

  public boolean isReference()
  {
    return _master.isReference();
  }

  public ElementDef getReferencedElementDef()
  {
    return _master.getReferencedElementDef();
  }

  public SubstitutionGroup getSubstitutionGroup()
  {
    // The master's group is shared, so the inherited addToSubstitutionGroup adds members to the
    // master's group.
    return _master.getSubstitutionGroup();
  }

  public String getDefaultValue()
  {
    return _master.getDefaultValue();
  }

  public String getFixedValue()
  {
    return _master.getFixedValue();
  }

  public boolean hasIdentityConstraints()
  {
    return _master.hasIdentityConstraints();
  }

  public Collection<IdentityConstraint> getIdentityConstraints()
  {
    return _master.getIdentityConstraints();
  }

  private final ElementDef _master;
  private final QualifiedName _fixedAttrName;
  private final String _fixedAttrValue;
  private final ComplexType _variantType;
  private final AttributeDef _fixedAttrDef;
}
