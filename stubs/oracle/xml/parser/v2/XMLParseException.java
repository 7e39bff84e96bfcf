// Stand-in for the maker's parser exception (oracle.xml.parser.v2), which is not
// available from a public registry. It only appears in a throws clause.
package oracle.xml.parser.v2;

import org.xml.sax.SAXParseException;

/**
 * An error found while parsing XML.
 */
public class XMLParseException
  extends SAXParseException
{
  public XMLParseException(String message)
  {
    super(message, null);
  }
}
