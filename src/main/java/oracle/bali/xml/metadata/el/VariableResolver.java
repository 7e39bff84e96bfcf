package oracle.bali.xml.metadata.el;

/**
 * Resolves the top-level names of an expression.
 */
public interface VariableResolver
{
  /**
   * Returns the value of a variable, or null if it has none.
   */
  public Object resolveVariable(String name);
}
