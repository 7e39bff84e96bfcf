/*
 * Serializes the SAX events coming from a parent reader into a markup string and forwards them to
 * the filter's own handlers. parse registers the filter as the parent's lexical handler before
 * parsing. startDocument clears the buffer, so each parse starts fresh. A start tag is left open
 * until the next event shows whether the element has content, which lets an empty element be
 * written as "<a/>". The lexical callbacks write only to the buffer and are not passed on.
 */
package oracle.bali.xml.sax;

import java.io.IOException;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;
import org.xml.sax.XMLReader;
import org.xml.sax.ext.LexicalHandler;
import org.xml.sax.helpers.XMLFilterImpl;

/**
 * An XMLFilter that writes the markup of the events passing through it into a
 * string, getXMLSource(), and hands the events on.  Comments and CDATA
 * sections are captured when the parent reader supports the lexical-handler
 * property.  Namespace declarations are written only as they come among the
 * attributes (the namespace-prefixes feature).
 */
public class StringCaptureXmlFilter extends XMLFilterImpl implements LexicalHandler
{
  /**
   * @param writeXmlDeclaration whether the captured text starts with an XML
   *        declaration
   */
  public StringCaptureXmlFilter(XMLReader parent, boolean writeXmlDeclaration)
  {
    super(parent);
    _writeXmlDeclaration = writeXmlDeclaration;
  }

  /**
   * Returns the markup captured by the last parse.
   */
  public String getXMLSource()
  {
    return _buffer.toString();
  }

  @Override
  public void parse(InputSource input)
    throws SAXException, IOException
  {
    try
    {
      // Registering here lets comment, startCDATA and endCDATA reach the buffer; a parent that
      // rejects the property still delivers content, only without these.
      getParent().setProperty(TreeWalkerXmlReader.LEXICAL_HANDLER_PROPERTY, this);
    }
    catch (SAXNotRecognizedException | SAXNotSupportedException e)
    {
      // the parent reports no comments or CDATA sections
    }
    super.parse(input);
  }

  @Override
  public void startDocument()
    throws SAXException
  {
    // Clearing here, not in the constructor, makes getXMLSource return only the last parse's
    // markup; the open-tag flag is reset in case an earlier parse stopped inside a tag.
    _buffer.setLength(0);
    _inStartTag = false;
    if (_writeXmlDeclaration)
    {
      _buffer.append("<?xml version=\"1.0\"?>");
    }
    super.startDocument();
  }

  @Override
  public void startElement(String uri, String localName, String qName, Attributes atts)
    throws SAXException
  {
    _closeStartTag();
    _buffer.append('<').append(qName);
    for (int i = 0; i < atts.getLength(); i++)
    {
      _buffer.append(' ').append(atts.getQName(i)).append("=\"");
      // Attribute values are escaped with quotes as &quot;, because the value is wrapped in double
      // quotes.
      _escape(atts.getValue(i), true);
      _buffer.append('"');
    }
    // The tag is left as "<a x=\"1\"" so that endElement can finish it with "/>" when no content
    // follows.
    _inStartTag = true;
    super.startElement(uri, localName, qName, atts);
  }

  @Override
  public void endElement(String uri, String localName, String qName)
    throws SAXException
  {
    // Example: startElement a directly followed by endElement a gives "<a/>"; with characters "hi"
    // between them, characters closes the tag and this branch writes "<a>hi</a>".
    if (_inStartTag)
    {
      _buffer.append("/>");
      _inStartTag = false;
    }
    else
    {
      _buffer.append("</").append(qName).append('>');
    }
    super.endElement(uri, localName, qName);
  }

  @Override
  public void characters(char[] ch, int start, int length)
    throws SAXException
  {
    _closeStartTag();
    if (_inCDATA)
    {
      // Inside a CDATA section the text is written unescaped, since the surrounding "<![CDATA["
      // and "]]>" mark it as literal.
      _buffer.append(ch, start, length);
    }
    else
    {
      _escape(new String(ch, start, length), false);
    }
    super.characters(ch, start, length);
  }

  @Override
  public void ignorableWhitespace(char[] ch, int start, int length)
    throws SAXException
  {
    _closeStartTag();
    _buffer.append(ch, start, length);
    super.ignorableWhitespace(ch, start, length);
  }

  @Override
  public void processingInstruction(String target, String data)
    throws SAXException
  {
    _closeStartTag();
    _buffer.append("<?").append(target);
    if (data != null && data.length() > 0)
    {
      _buffer.append(' ').append(data);
    }
    _buffer.append("?>");
    super.processingInstruction(target, data);
  }

  public void comment(char[] ch, int start, int length)
  {
    _closeStartTag();
    _buffer.append("<!--").append(ch, start, length).append("-->");
  }

  public void startCDATA()
  {
    _closeStartTag();
    _buffer.append("<![CDATA[");
    _inCDATA = true;
  }

  public void endCDATA()
  {
    // No open tag can remain here, because startCDATA already closed it.
    _buffer.append("]]>");
    _inCDATA = false;
  }

  public void startDTD(String name, String publicId, String systemId)
  {
  }

  public void endDTD()
  {
  }

  public void startEntity(String name)
  {
  }

  public void endEntity(String name)
  {
  }

  private void _closeStartTag()
  {
    if (_inStartTag)
    {
      _buffer.append('>');
      _inStartTag = false;
    }
  }

  private void _escape(String s, boolean inAttribute)
  {
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      switch (c)
      {
        case '&':
          _buffer.append("&amp;");
          break;
        case '<':
          _buffer.append("&lt;");
          break;
        case '>':
          _buffer.append("&gt;");
          break;
        case '"':
          // In text content a quote needs no escape, so only attribute values get &quot;.
          _buffer.append(inAttribute ? "&quot;" : "\"");
          break;
        default:
          _buffer.append(c);
      }
    }
  }

  private final boolean _writeXmlDeclaration;
  private final StringBuilder _buffer = new StringBuilder();
  private boolean _inStartTag;
  private boolean _inCDATA;
}
