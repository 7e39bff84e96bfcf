// Stand-in for the schema processor's error reporter (oracle.xml.parser.v2), written for this
// project: it receives what XSDBuilder reports and prints each message to its error stream.
package oracle.xml.parser.v2;

import java.io.OutputStream;
import java.io.PrintStream;

import org.apache.xerces.xni.parser.XMLErrorHandler;
import org.apache.xerces.xni.parser.XMLParseException;

/**
 * Receives the warnings and errors met while a schema is built.
 */
public class XMLError
  implements XMLErrorHandler
{
  public void setErrorStream(OutputStream out)
  {
    _out = new PrintStream(out, true);
  }

  public void warning(String domain, String key, XMLParseException e)
  {
    _print(e);
  }

  public void error(String domain, String key, XMLParseException e)
  {
    _print(e);
  }

  public void fatalError(String domain, String key, XMLParseException e)
  {
    _print(e);
  }

  private void _print(XMLParseException e)
  {
    _out.println(e.getExpandedSystemId() + ":" + e.getLineNumber() + ":" +
                 e.getColumnNumber() + ": " + e.getMessage());
  }

  private PrintStream _out = System.err;
}
