package oracle.bali.xml.grammar.util;

import oracle.bali.xml.grammar.SimpleType;

/**
 * Makes up a new valid value of a simple type.
 */
public interface SimpleTypeValueProvider
{
  public String createNewValue(SimpleType type);
}
