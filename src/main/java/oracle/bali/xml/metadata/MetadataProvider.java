package oracle.bali.xml.metadata;

import java.util.Collection;
import java.util.List;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.structured.StructuredMetadataBean;

/**
 * Supplies metadata items as written, before evaluation.
 */
public interface MetadataProvider
{
  /**
   * Returns the function of a prefix and name (a MetadataFunction), or null.
   * @param prefix the prefix, or null for an unprefixed function
   */
  public Object getFunction(String prefix, String name);

  /**
   * Returns the raw value of an item for a key, or null.
   */
  public Object getMetadataItem(Object key, Object itemKey);

  /**
   * Returns the global metadata beans of a name; never null.
   */
  public List<StructuredMetadataBean> getGlobalMetadata(QualifiedName globalItemName);

  /**
   * Returns the pseudo keys of a master key; never null.
   */
  public Collection getPseudoXmlKeys(Object masterKey);
}
