/*
 * Turns a DOM subtree into SAX events by driving a TreeWalker instead of parsing text. parse puts
 * the walker on its root and recurses through three helpers. _walk dispatches on node type.
 * _walkElement emits the prefix mappings, startElement, the children and endElement. _walkChildren
 * moves the walker down, across and back up. The walker's current node is shared state: each _walk
 * call expects it to sit on the node passed in and leaves it there, so the navigation calls must
 * stay balanced. Only the namespaces feature (fixed true), the namespace-prefixes feature and the
 * lexical-handler property are recognized.
 */
package oracle.bali.xml.sax;

import java.util.ArrayList;
import java.util.List;

import oracle.bali.xml.dom.util.DomUtils;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.ProcessingInstruction;
import org.w3c.dom.traversal.TreeWalker;
import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.DTDHandler;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;
import org.xml.sax.XMLReader;
import org.xml.sax.ext.LexicalHandler;
import org.xml.sax.helpers.AttributesImpl;

/**
 * An XMLReader that reads no input: parse walks the subtree of a TreeWalker's
 * root and reports it as SAX events.  Comments and CDATA sections go to the
 * LexicalHandler set as the lexical-handler property.
 */
public class TreeWalkerXmlReader implements XMLReader
{
  private static final String NAMESPACES_FEATURE = "http://xml.org/sax/features/namespaces";
  private static final String NAMESPACE_PREFIXES_FEATURE =
    "http://xml.org/sax/features/namespace-prefixes";
  /**
   * Package-visible so that StringCaptureXmlFilter registers itself under the same property name.
   */
  static final String LEXICAL_HANDLER_PROPERTY =
    "http://xml.org/sax/properties/lexical-handler";

  public TreeWalkerXmlReader(TreeWalker walker)
  {
    _walker = walker;
  }

  /**
   * When true, xmlns attributes are reported among an element's attributes
   * (the namespace-prefixes feature); it is false at first.
   */
  public void setNamespacePrefixesFeature(boolean namespacePrefixes)
  {
    _namespacePrefixes = namespacePrefixes;
  }

  public boolean getFeature(String name)
    throws SAXNotRecognizedException, SAXNotSupportedException
  {
    if (NAMESPACES_FEATURE.equals(name))
    {
      return true;
    }
    if (NAMESPACE_PREFIXES_FEATURE.equals(name))
    {
      return _namespacePrefixes;
    }
    // Any feature other than the two namespace ones is reported as unrecognized.
    throw new SAXNotRecognizedException(name);
  }

  public void setFeature(String name, boolean value)
    throws SAXNotRecognizedException, SAXNotSupportedException
  {
    if (NAMESPACE_PREFIXES_FEATURE.equals(name))
    {
      _namespacePrefixes = value;
    }
    else if (!NAMESPACES_FEATURE.equals(name))
    {
      throw new SAXNotRecognizedException(name);
    }
    else if (!value)
    {
      // Namespace processing cannot be switched off: setting the namespaces feature to true is
      // accepted and changes nothing, while false throws.
      throw new SAXNotSupportedException(name);
    }
  }

  public Object getProperty(String name)
    throws SAXNotRecognizedException, SAXNotSupportedException
  {
    if (LEXICAL_HANDLER_PROPERTY.equals(name))
    {
      return _lexicalHandler;
    }
    throw new SAXNotRecognizedException(name);
  }

  public void setProperty(String name, Object value)
    throws SAXNotRecognizedException, SAXNotSupportedException
  {
    if (!LEXICAL_HANDLER_PROPERTY.equals(name))
    {
      throw new SAXNotRecognizedException(name);
    }
    // A value that is not a LexicalHandler fails with ClassCastException; null clears the handler,
    // after which comments and CDATA boundaries are dropped.
    _lexicalHandler = (LexicalHandler)value;
  }

  public void setEntityResolver(EntityResolver resolver)
  {
    _entityResolver = resolver;
  }

  public EntityResolver getEntityResolver()
  {
    return _entityResolver;
  }

  public void setDTDHandler(DTDHandler handler)
  {
    _dtdHandler = handler;
  }

  public DTDHandler getDTDHandler()
  {
    return _dtdHandler;
  }

  public void setContentHandler(ContentHandler handler)
  {
    _contentHandler = handler;
  }

  public ContentHandler getContentHandler()
  {
    return _contentHandler;
  }

  public void setErrorHandler(ErrorHandler handler)
  {
    _errorHandler = handler;
  }

  public ErrorHandler getErrorHandler()
  {
    return _errorHandler;
  }

  /**
   * Reports the walker's subtree; the input is not read.
   */
  public void parse(InputSource input)
    throws SAXException
  {
    // A content handler must be set before parse, since it is called unconditionally here and for
    // every node.
    _contentHandler.startDocument();
    // Putting the walker on its root makes each walk start there, whatever node the walker was
    // left on.
    _walker.setCurrentNode(_walker.getRoot());
    _walk(_walker.getRoot());
    _contentHandler.endDocument();
  }

  public void parse(String systemId)
    throws SAXException
  {
    parse(new InputSource(systemId));
  }

  /**
   * Reports a node, the walker's current node, and its subtree.
   */
  private void _walk(Node node)
    throws SAXException
  {
    switch (node.getNodeType())
    {
      case Node.ELEMENT_NODE:
        _walkElement((Element)node);
        return;
      case Node.TEXT_NODE:
        _characters(node.getNodeValue());
        return;
      case Node.CDATA_SECTION_NODE:
        // Without a lexical handler the CDATA text still arrives as plain characters; only its
        // boundaries are lost.
        if (_lexicalHandler != null)
        {
          _lexicalHandler.startCDATA();
        }
        _characters(node.getNodeValue());
        if (_lexicalHandler != null)
        {
          _lexicalHandler.endCDATA();
        }
        return;
      case Node.COMMENT_NODE:
        if (_lexicalHandler != null)
        {
          char[] chars = node.getNodeValue().toCharArray();
          _lexicalHandler.comment(chars, 0, chars.length);
        }
        return;
      case Node.PROCESSING_INSTRUCTION_NODE:
        ProcessingInstruction pi = (ProcessingInstruction)node;
        _contentHandler.processingInstruction(pi.getTarget(), pi.getData());
        return;
      case Node.DOCUMENT_TYPE_NODE:
        // Document type nodes produce no events, so startDTD and endDTD are never driven from
        // here.
        return;
      default:
        // documents, fragments and entity references report their children
        _walkChildren();
    }
  }

  private void _walkElement(Element element)
    throws SAXException
  {
    List<String> prefixes = new ArrayList<String>();
    AttributesImpl withoutXmlns = new AttributesImpl();
    Iterable<Attr> attrs = DomUtils.getAttributesIterable(element);
    if (attrs != null)
    {
      for (Attr attr : attrs)
      {
        if (DomUtils.XMLNS_NAMESPACE_URI.equals(attr.getNamespaceURI()))
        {
          // xmlns="..." declares the default namespace, xmlns:p="..." prefix p
          String prefix = (attr.getPrefix() == null) ? "" : attr.getLocalName();
          prefixes.add(prefix);
          // Each mapping is started before startElement and recorded, so that the same prefixes
          // can be ended after endElement.
          _contentHandler.startPrefixMapping(prefix, attr.getValue());
        }
        else
        {
          withoutXmlns.addAttribute(_saxString(attr.getNamespaceURI()), DomUtils.getLocalName(attr),
                                    attr.getName(), "CDATA", attr.getValue());
        }
      }
    }
    // With namespace-prefixes on, the attributes come from DomUtils.getSAXAttributesProxy instead
    // of the list built above, which leaves out xmlns attributes.
    Attributes atts = _namespacePrefixes ? DomUtils.getSAXAttributesProxy(element) : withoutXmlns;
    String uri = _saxString(element.getNamespaceURI());
    String localName = DomUtils.getLocalName(element);
    _contentHandler.startElement(uri, localName, element.getTagName(), atts);
    _walkChildren();
    _contentHandler.endElement(uri, localName, element.getTagName());
    for (String prefix : prefixes)
    {
      _contentHandler.endPrefixMapping(prefix);
    }
  }

  private void _walkChildren()
    throws SAXException
  {
    // firstChild moves the walker onto the first child and nextSibling steps along the children;
    // parentNode then puts it back on the parent, so the caller's position is unchanged. With no
    // child the walker does not move and nothing is reported.
    if (_walker.firstChild() != null)
    {
      do
      {
        _walk(_walker.getCurrentNode());
      }
      while (_walker.nextSibling() != null);
      _walker.parentNode();
    }
  }

  private void _characters(String text)
    throws SAXException
  {
    char[] chars = text.toCharArray();
    _contentHandler.characters(chars, 0, chars.length);
  }

  private static String _saxString(String s)
  {
    // SAX takes "" rather than null for an element or attribute with no namespace.
    return (s == null) ? "" : s;
  }

  private final TreeWalker _walker;
  private boolean _namespacePrefixes;
  private ContentHandler _contentHandler;
  private ErrorHandler _errorHandler;
  private DTDHandler _dtdHandler;
  private EntityResolver _entityResolver;
  private LexicalHandler _lexicalHandler;
}
