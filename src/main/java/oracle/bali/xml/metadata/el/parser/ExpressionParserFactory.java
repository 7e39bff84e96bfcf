/*
 * newExpressionParser returns a new JuelExpressionParser on each call, and newInstance likewise
 * returns a new factory each time.
 */
package oracle.bali.xml.metadata.el.parser;

import oracle.bali.xml.metadata.el.impl.JuelExpressionParser;

/**
 * Makes ExpressionParsers.
 */
public class ExpressionParserFactory
{
  public static ExpressionParserFactory newInstance()
  {
    return new ExpressionParserFactory();
  }

  public ExpressionParser newExpressionParser()
  {
    return new JuelExpressionParser();
  }

  protected ExpressionParserFactory()
  {
  }
}
