package oracle.bali.xml.metadata.el;

/**
 * An expression could not be parsed or evaluated.
 */
public class ELException
  extends RuntimeException
{
  public ELException(String message)
  {
    super(message);
  }

  public ELException(Throwable cause)
  {
    super(cause);
  }

  public ELException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
