package oracle.bali.xml.metadata.structured;

import java.util.List;
import java.util.Map;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.XmlKey;

/**
 * An item of global metadata: an element with its attributes as properties,
 * its text as value and its child elements as child beans.
 */
public interface StructuredMetadataBean
{
  public QualifiedName getName();

  /**
   * Returns the key of the namespace whose grammar declares the bean.
   */
  public XmlKey getOwnerNS();

  /**
   * Returns the properties by name, in document order.
   */
  public Map<QualifiedName, String> getProperties();

  /**
   * Returns the text value, or null.
   */
  public String getValue();

  public List<StructuredMetadataBean> getChildren();
}
