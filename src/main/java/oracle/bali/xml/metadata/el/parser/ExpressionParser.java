package oracle.bali.xml.metadata.el.parser;

import oracle.bali.xml.metadata.el.ELException;
import oracle.bali.xml.metadata.el.Expression;
import oracle.bali.xml.metadata.el.PropertyResolver;
import oracle.bali.xml.metadata.el.VariableResolver;

/**
 * Parses EL text: literal text and <code>#{...}</code> blocks.  A parser may
 * be shared by threads.
 */
public interface ExpressionParser
{
  /**
   * @param expr the text
   * @param expectedType the type the value is coerced to
   * @param fmapper resolves the functions the text calls, when it is parsed
   * @param presolver resolves properties when the expression is evaluated
   * @param vresolver the variables at parse time
   * @throws ELException if the text is not EL or calls an unknown function
   */
  public Expression parseExpression(String expr, Class expectedType, FunctionMapper fmapper,
                                    PropertyResolver presolver, VariableResolver vresolver)
    throws ELException;
}
