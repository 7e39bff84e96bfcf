package oracle.bali.xml.metadata;

import java.util.Collection;
import java.util.List;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.structured.StructuredMetadataBean;

import org.w3c.dom.Node;

/**
 * Gives the evaluated, typed values of metadata items.
 */
public interface MetadataEvaluator
{
  /**
   * Returns the value of an item for a key in the context of a node, or null.
   * @param key the key (an XmlKey) the item is defined for
   * @param itemKey the item's name (a QualifiedName)
   * @param node the context node, or null
   */
  public Object getMetadataItem(Object key, Object itemKey, Node node);

  /**
   * Returns the global metadata beans of a name, with their text evaluated.
   */
  public List<StructuredMetadataBean> getGlobalMetadata(QualifiedName globalItemName);

  /**
   * Returns the pseudo keys of a master key.
   */
  public Collection getPseudoXmlKeys(Object masterKey);
}
