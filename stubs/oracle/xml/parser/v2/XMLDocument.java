/*
 * Stand-in for the document class of the maker's XML parser, which cannot be
 * had from a public registry.  It holds only what this project calls, and
 * hands everything else on to Xerces' DocumentImpl.
 */
package oracle.xml.parser.v2;

import org.apache.xerces.dom.DocumentImpl;

public class XMLDocument extends DocumentImpl
{
  public XMLDocument()
  {
  }

  /**
   * The flags tune the maker's parser document; Xerces' document has none to
   * set, so this does nothing.
   */
  public void setNodeFlag(int flag)
  {
  }
}
