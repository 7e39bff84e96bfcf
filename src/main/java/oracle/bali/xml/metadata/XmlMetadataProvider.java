/*
 * Combines this layer's metadata with that of an optional parent provider. Single lookups
 * (functions and items) take this layer's non-null answer and ask the parent only when this layer
 * returns null, so a layer can shadow a parent value but cannot remove it. Multi-valued lookups
 * put this layer's values before the parent's.
 */
package oracle.bali.xml.metadata;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.structured.StructuredMetadataBean;

/**
 * A MetadataProvider layer over an optional parent provider, which is asked
 * for what this layer lacks.
 */
public abstract class XmlMetadataProvider
  implements MetadataProvider
{
  /**
   * @param base the parent provider, or null
   */
  protected XmlMetadataProvider(MetadataProvider base)
  {
    _base = base;
  }

  public Object getFunction(String prefix, String name)
  {
    Object function = getLayerFunction(prefix, name);
    if (function == null && _base != null)
      function = _base.getFunction(prefix, name);
    return function;
  }

  public Object getMetadataItem(Object key, Object itemKey)
  {
    Object item = getLayerMetadataItem(key, itemKey);
    if (item == null && _base != null)
      item = _base.getMetadataItem(key, itemKey);
    return item;
  }

  public List<StructuredMetadataBean> getGlobalMetadata(QualifiedName globalItemName)
  {
    // The layer must return a non-null list, because join copies it into a new ArrayList before
    // adding the parent's list.
    return LayeredMetadataEvaluator.join(getLayerGlobalMetadata(globalItemName),
                                         (_base == null) ? null : _base.getGlobalMetadata(globalItemName));
  }

  public Collection getPseudoXmlKeys(Object masterKey)
  {
    // Duplicates are dropped and each key keeps its first position: layer keys [a, b] and parent
    // keys [b, c] give [a, b, c].
    return new LinkedHashSet(LayeredMetadataEvaluator.join(getLayerPseudoXmlKeys(masterKey),
                                                           (_base == null) ? null : _base.getPseudoXmlKeys(masterKey)));
  }

  /**
   * Returns all the items this layer has for a key, by item name.
   */
  protected abstract Map getLayerMetadata(Object key);

  protected abstract Object getLayerMetadataItem(Object key, Object itemKey);

  protected abstract Object getLayerFunction(String prefix, String name);

  protected abstract List<StructuredMetadataBean> getLayerGlobalMetadata(QualifiedName globalItemName);

  protected abstract Collection getLayerPseudoXmlKeys(Object baseKey);

  protected Logger getLogger()
  {
    return _LOGGER;
  }

  private final MetadataProvider _base;

  private static final Logger _LOGGER = Logger.getLogger("oracle.bali.xml.metadata");
}
