package oracle.bali.xml.metadata;

import java.util.Map;

/**
 * A function that metadata expressions call as <code>prefix:name(args)</code>.
 * Grammars declare their functions in <code>md:functions</code>.
 */
public interface MetadataFunction
{
  /**
   * @param variables a read-only view of the expression's variables (only
   *        get and containsKey work)
   * @param args the arguments, converted to getArgumentTypes()
   */
  public Object evaluate(Map variables, Object[] args)
    throws MetadataException;

  /**
   * Returns the types of the arguments; their count is the function's arity.
   */
  public Class[] getArgumentTypes();

  public Class getReturnType();

  /**
   * True if the result depends on the arguments alone, so that a call with
   * constant arguments may be evaluated once.
   */
  public boolean isMacro();
}
