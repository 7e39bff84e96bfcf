package oracle.jdeveloper.xml.dtd.grammar;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import oracle.bali.xml.grammar.Annotation;
import oracle.bali.xml.grammar.AttributeDef;
import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.IdentityConstraint;
import oracle.bali.xml.grammar.SubstitutionGroup;
import oracle.bali.xml.grammar.Type;
import oracle.bali.xml.grammar.common.AbstractElementDef;

/**
 * An element type of a DTD.  Its attributes are its own: the types of DTD
 * elements may be shared.
 */
public class DtdElement
  extends AbstractElementDef
{
  DtdElement(String name, String namespace)
  {
    _name = name;
    _namespace = namespace;
  }

  public String getName()
  {
    return _name;
  }

  public String getTargetNamespace()
  {
    return _namespace;
  }

  public Annotation getAnnotation()
  {
    return null;
  }

  public int getMinOccurs()
  {
    return 1;
  }

  public int getMaxOccurs()
  {
    return 1;
  }

  /**
   * Returns the type of the declared content, or null while the element is
   * only referred to.
   */
  public Type getType()
  {
    return _type;
  }

  public boolean isAbstract()
  {
    return false;
  }

  public boolean isReference()
  {
    return false;
  }

  public ElementDef getReferencedElementDef()
  {
    return null;
  }

  public SubstitutionGroup getSubstitutionGroup()
  {
    return null;
  }

  public String getDefaultValue()
  {
    return null;
  }

  public String getFixedValue()
  {
    return null;
  }

  public boolean hasIdentityConstraints()
  {
    return false;
  }

  public Collection<IdentityConstraint> getIdentityConstraints()
  {
    return Collections.emptyList();
  }

  @Override
  public Collection<AttributeDef> getAttributeDefs()
  {
    return Collections.unmodifiableList(_attributes);
  }

  @Override
  public String toString()
  {
    return _name;
  }

  void setType(Type type)
  {
    _type = type;
  }

  /**
   * Adds an attribute, unless one of its name is there: the first
   * declaration binds.
   */
  void addAttribute(DtdAttribute attribute)
  {
    if (getAttributeDefByName(attribute.getTargetNamespace(), attribute.getName()) == null)
      _attributes.add(attribute);
  }

  private final String _name;
  private final String _namespace;
  private Type _type;
  private final List<AttributeDef> _attributes = new ArrayList<>();
}
