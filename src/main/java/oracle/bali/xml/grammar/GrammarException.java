package oracle.bali.xml.grammar;

/**
 * A problem with a grammar or with a value checked against one.
 */
public class GrammarException extends Exception
{
  public GrammarException(String message)
  {
    super(message);
  }

  public GrammarException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
