package oracle.bali.xml.metadata;

/**
 * A metadata value or function could not be evaluated or set up.
 */
public class MetadataException
  extends Exception
{
  public MetadataException(String message)
  {
    super(message);
  }

  public MetadataException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
