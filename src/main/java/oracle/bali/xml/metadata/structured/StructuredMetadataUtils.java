package oracle.bali.xml.metadata.structured;

import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.metadata.XmlKey;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Builds StructuredMetadataBeans from metadata elements.
 */
public final class StructuredMetadataUtils
{
  /**
   * Returns the bean of an element: its attributes (namespace declarations
   * aside) as properties, its trimmed text as value, its child elements as
   * child beans.
   * @param ownerNS the key of the namespace whose grammar holds the element
   */
  public static StructuredMetadataBean createStructuredMetadata(Element element, XmlKey ownerNS)
  {
    MutableStructuredMetadataBean bean =
      new StructuredMetadataBeanImpl(DomUtils.getQualifiedName(element), ownerNS);
    NamedNodeMap attrs = element.getAttributes();
    for (int i = 0; i < attrs.getLength(); i++)
    {
      Node attr = attrs.item(i);
      if (!DomUtils.XMLNS_NAMESPACE_URI.equals(attr.getNamespaceURI()))
        bean.addProperty(DomUtils.getQualifiedName(attr), attr.getNodeValue());
    }
    String text = DomUtils.getTextContent(element);
    if (text != null && text.trim().length() > 0)
      bean.setValue(text.trim());
    for (Element child = DomUtils.getFirstElementChild(element); child != null;
         child = DomUtils.getNextElementSibling(child))
      bean.addChild(createStructuredMetadata(child, ownerNS));
    return bean;
  }

  private StructuredMetadataUtils()
  {
  }
}
