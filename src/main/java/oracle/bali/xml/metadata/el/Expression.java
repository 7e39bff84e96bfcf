package oracle.bali.xml.metadata.el;

/**
 * A parsed expression.  It holds no state of an evaluation, so one instance
 * may be evaluated by many threads.
 */
public interface Expression
{
  /**
   * True if the value depends on no variable and no call other than a macro.
   */
  public boolean isConstant();

  /**
   * Evaluates the expression with the variables of the given resolver,
   * coerced to the type the expression was parsed for.
   */
  public Object getValue(VariableResolver vresolver)
    throws ELException;
}
