package oracle.bali.xml.grammar.util;

import oracle.bali.xml.grammar.GrammarException;
import oracle.bali.xml.grammar.SimpleType;

/**
 * Converts the values of a simple type between their XML text and Java
 * objects.
 */
public abstract class SimpleTypeConverter
{
  public abstract Object convertToJavaType(String value, SimpleType type)
    throws GrammarException;

  public abstract Class getJavaClass(SimpleType type)
    throws GrammarException;

  /**
   * Returns the XML text of a Java value; by default its toString().
   */
  public String convertToString(Object javaType, SimpleType type)
  {
    return (javaType == null) ? null : javaType.toString();
  }
}
