package oracle.bali.xml.grammar.schema;

import oracle.bali.xml.grammar.Annotation;
import oracle.bali.xml.grammar.AttributeDef;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.grammar.SimpleType;
import oracle.xml.parser.schema.XSDAttribute;

/**
 * This class implements the AttributeDef interface
 * using Oracle's XDT object model.
 */
public class OracleAttributeDef implements AttributeDef
{
  public String getTargetNamespace()
  {
    return "".equals(_xsdAttribute.getTargetNS()) ? null : _xsdAttribute.getTargetNS();
  }

  public String getName()
  {
    return _xsdAttribute.getName();
  }

  public QualifiedName getQualifiedName()
  {
    return QualifiedName.getQualifiedName(getTargetNamespace(), getName());
  }

  public SimpleType getType()
  {
    return _factory.getSimpleTypeWrapper(_xsdAttribute.getType());
  }

  /**
   * Returns the default value of the attribute use, else of the declaration.
   */
  public String getDefaultValue()
  {
    return _xsdAttribute.getDefaultValue();
  }

  /**
   * Returns the fixed value of the attribute use, else of the declaration.
   */
  public String getFixedValue()
  {
    return _xsdAttribute.getFixedValue();
  }

  public boolean isRequired()
  {
    return _xsdAttribute.isRequired();
  }

  public boolean isReference()
  {
    return getReferencedAttributeDef() != null;
  }

  /**
   * Returns the global attribute an attribute use refers to, or null.
   */
  public AttributeDef getReferencedAttributeDef()
  {
    return _factory.getAttributeWrapper(_xsdAttribute.getRefAttribute());
  }

  public Annotation getAnnotation()
  {
    return _annotation;
  }

  @Override
  public String toString()
  {
    return getName();
  }

  OracleAttributeDef(OracleSchemaFactory factory, XSDAttribute xsdAttribute)
  {
    _factory = factory;
    _xsdAttribute = xsdAttribute;
    _annotation = new OracleAnnotation(xsdAttribute);
  }

  private OracleSchemaFactory _factory = null;
  private XSDAttribute _xsdAttribute = null;
  private final Annotation _annotation;
}
