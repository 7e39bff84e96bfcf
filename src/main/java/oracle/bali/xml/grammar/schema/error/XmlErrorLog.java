package oracle.bali.xml.grammar.schema.error;

import oracle.bali.xml.grammar.schema.xerces.XercesError;
import oracle.xml.parser.v2.XMLError;

import org.apache.xerces.xni.parser.XMLParseException;

/**
 * Collects the warnings and errors reported while an XML Schema is built
 * by the XSDBuilder, and prints them as XercesError does.
 */
public class XmlErrorLog extends XMLError
{
  @Override
  public void warning(String domain, String key, XMLParseException e)
  {
    super.warning(domain, key, e);
    _log.warning(domain, key, e);
  }

  @Override
  public void error(String domain, String key, XMLParseException e)
  {
    super.error(domain, key, e);
    _log.error(domain, key, e);
  }

  @Override
  public void fatalError(String domain, String key, XMLParseException e)
  {
    super.fatalError(domain, key, e);
    _log.fatalError(domain, key, e);
  }

  /**
   * Returns true if any warning, error or fatal error was reported.
   */
  public boolean hasAnyErrors()
  {
    return _log.hasAnyErrors();
  }

  @Override
  public String toString()
  {
    return _log.toString();
  }

  /**
   * Returns the translated text of all fatal errors, errors and warnings.
   */
  public String toString(boolean includeSystemId)
  {
    return _log.toString(includeSystemId);
  }

  private final XercesError _log = new XercesError();
}
