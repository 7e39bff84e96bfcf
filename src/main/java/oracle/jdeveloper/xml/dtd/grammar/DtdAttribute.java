/*
 * Holds one attribute declared in a DTD attribute list, with every field set once by the
 * package-private constructor that DtdLoader.createAttribute calls. Each AttributeDef query is
 * answered from those fields. Namespace, annotation and reference queries return fixed null or
 * false values.
 */
package oracle.jdeveloper.xml.dtd.grammar;

import oracle.bali.xml.grammar.Annotation;
import oracle.bali.xml.grammar.AttributeDef;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.grammar.SimpleType;

/**
 * An attribute declared in a DTD attribute list.
 */
public class DtdAttribute
  implements AttributeDef
{
  DtdAttribute(String name, boolean required, String defaultValue, String fixedValue,
               SimpleType type)
  {
    _name = name;
    _required = required;
    _defaultValue = defaultValue;
    _fixedValue = fixedValue;
    _type = type;
  }

  public String getName()
  {
    return _name;
  }

  /**
   * Returns null: DTD attributes are in no namespace.
   */
  public String getTargetNamespace()
  {
    // DtdElement.addAttribute passes this null to its lookup, so duplicate attributes on an
    // element are matched by name alone.
    return null;
  }

  public Annotation getAnnotation()
  {
    return null;
  }

  public QualifiedName getQualifiedName()
  {
    // Uses the same null namespace as getTargetNamespace, so the qualified name is just the
    // declared name.
    return QualifiedName.getQualifiedName(null, _name);
  }

  public SimpleType getType()
  {
    return _type;
  }

  public String getDefaultValue()
  {
    return _defaultValue;
  }

  public String getFixedValue()
  {
    return _fixedValue;
  }

  public boolean isRequired()
  {
    return _required;
  }

  public boolean isReference()
  {
    return false;
  }

  public AttributeDef getReferencedAttributeDef()
  {
    return null;
  }

  @Override
  public String toString()
  {
    return _name;
  }

  private final String _name;
  private final boolean _required;
  private final String _defaultValue;
  private final String _fixedValue;
  private final SimpleType _type;
}
