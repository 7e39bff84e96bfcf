package oracle.bali.xml.metadata.el.parser;

import oracle.bali.xml.metadata.el.Function;

/**
 * Finds the functions an expression calls while it is parsed.
 */
public interface FunctionMapper
{
  /**
   * @param prefix the prefix, or null for an unprefixed call
   * @return the function, or null if there is none
   */
  public Function resolveFunction(String prefix, String name);
}
