package oracle.bali.xml.metadata.el;

/**
 * A function that an expression calls.
 */
public abstract class Function
{
  /**
   * @param vresolver the variables of the evaluation
   * @param args the arguments, converted to getArgumentTypes()
   */
  public abstract Object evaluate(VariableResolver vresolver, Object[] args);

  /**
   * Returns the types of the arguments; their count is the function's arity.
   */
  public abstract Class[] getArgumentTypes();

  public abstract Class getReturnType();

  /**
   * True if the result depends on the arguments alone.
   */
  public abstract boolean isMacro();
}
