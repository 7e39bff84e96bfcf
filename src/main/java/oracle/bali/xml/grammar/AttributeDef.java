/*
 * Exposes an attribute definition's qualified name, simple type, default and fixed values,
 * required flag and referenced definition through getters.
 */
package oracle.bali.xml.grammar;

/**
 * The definition of an attribute.
 */
public interface AttributeDef extends GrammarComponent
{
  public QualifiedName getQualifiedName();

  public SimpleType getType();

  public String getDefaultValue();

  public String getFixedValue();

  public boolean isRequired();

  public boolean isReference();

  public AttributeDef getReferencedAttributeDef();
}
