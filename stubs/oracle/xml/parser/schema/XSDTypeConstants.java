// Stand-in for the schema processor's type constants (oracle.xml.parser.schema), written for
// this project.
package oracle.xml.parser.schema;

/**
 * Names of the primitive built-in types, indexed by XSDSimpleType.getBasicType().
 */
public interface XSDTypeConstants
{
  public static final String[] sTypes =
  {
    "string", "boolean", "decimal", "float", "double", "duration", "dateTime", "time", "date",
    "gYearMonth", "gYear", "gMonthDay", "gDay", "gMonth", "hexBinary", "base64Binary",
    "anyURI", "QName", "NOTATION"
  };
}
