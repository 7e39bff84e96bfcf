package oracle.bali.xml.metadata;

import oracle.bali.xml.grammar.QualifiedName;

/**
 * Names in the metadata namespace: metadata items and the simple types of
 * the metadata language.
 */
public final class XmlMetadataConstants
{
  public static final String METADATA_NAMESPACE =
    "http://xmlns.oracle.com/bali/xml/metadata";

  public static final QualifiedName CATEGORY_ID = _md("categoryId");
  public static final QualifiedName CATEGORY_DEFINITIONS = _md("categoryDefinitions");
  public static final QualifiedName CONTRACT_DEFINITIONS = _md("contractDefinitions");
  public static final QualifiedName CONVERT_PLUGINS = _md("convertPlugins");
  public static final QualifiedName CREATABLE_PLUGINS = _md("creatablePlugins");
  public static final QualifiedName SATISFIED_CONTRACTS = _md("satisfiedContracts");
  public static final QualifiedName REQUIRED_ANCESTOR_CONTRACTS =
    _md("requiredAncestorContracts");
  public static final QualifiedName PROHIBITED_ANCESTOR_CONTRACTS =
    _md("prohibitedAncestorContracts");
  public static final QualifiedName ATTRIBUTE_VALUE_PROVIDER_DECLARATIONS =
    _md("attributeValueProviderDeclarations");

  /** The simple type of a Java class name, converted to a Class. */
  public static final QualifiedName TYPE_JAVACLASS = _md("javaClass");
  /** The simple type of a Java class name, converted to an instance. */
  public static final QualifiedName TYPE_JAVACLASSINSTANCE = _md("javaClassInstance");
  /** The simple type of a Java class name or a plain value. */
  public static final QualifiedName TYPE_JAVACLASSORDIRECTOBJECT =
    _md("javaClassOrDirectObject");
  /** The simple type of a resource path, converted to a URL. */
  public static final QualifiedName TYPE_RESOURCEPATH = _md("resourcePath");

  private static QualifiedName _md(String name)
  {
    return QualifiedName.getQualifiedName(METADATA_NAMESPACE, name);
  }

  private XmlMetadataConstants()
  {
  }
}
