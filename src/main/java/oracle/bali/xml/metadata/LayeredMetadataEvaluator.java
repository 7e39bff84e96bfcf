package oracle.bali.xml.metadata;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.structured.StructuredMetadataBean;

import org.w3c.dom.Node;

/**
 * A MetadataEvaluator layer over an optional lower layer.  Values this layer
 * has are returned before the lower layer is asked; constant values are
 * cached per key and item until clearMetadataCache.
 */
public abstract class LayeredMetadataEvaluator
  implements MetadataEvaluator
{
  /**
   * @param base the layer below this one, or null
   */
  protected LayeredMetadataEvaluator(MetadataEvaluator base)
  {
    _base = base;
  }

  public Object getMetadataItem(Object key, Object itemKey, Node node)
  {
    List<Object> cacheKey = Arrays.asList(key, itemKey);
    MetadataInfo info = _cache.get(cacheKey);
    if (info == null)
    {
      info = getLayerMetadataInfo(key, itemKey, node);
      if (info == null)
        return (_base == null) ? null : _base.getMetadataItem(key, itemKey, node);
      if (info.cacheType == 1)
        _cache.put(cacheKey, info);
    }
    return info.value;
  }

  public List<StructuredMetadataBean> getGlobalMetadata(QualifiedName globalItemName)
  {
    return join(getLayerGlobalMetadata(globalItemName),
                (_base == null) ? null : _base.getGlobalMetadata(globalItemName));
  }

  public Collection getPseudoXmlKeys(Object masterKey)
  {
    return new LinkedHashSet(join(getLayerPseudoXmlKeys(masterKey),
                                  (_base == null) ? null : _base.getPseudoXmlKeys(masterKey)));
  }

  /**
   * Returns this layer's pseudo keys of a master key.
   */
  protected abstract Collection getLayerPseudoXmlKeys(Object masterKey);

  /**
   * Returns this layer's global metadata beans of a name.
   */
  protected abstract List<StructuredMetadataBean> getLayerGlobalMetadata(QualifiedName globalItemName);

  /**
   * Returns this layer's value of an item, or null if this layer has none.
   */
  protected abstract MetadataInfo getLayerMetadataInfo(Object key, Object itemKey, Node node);

  protected Logger getLogger()
  {
    return _LOGGER;
  }

  /**
   * Forgets the values this layer has cached.
   */
  protected void clearMetadataCache()
  {
    _cache.clear();
  }

  /**
   * Returns a layer's values followed by those of the layer below, if any.
   */
  static <T> List<T> join(Collection<T> layerValues, Collection<T> baseValues)
  {
    List<T> values = new ArrayList<T>(layerValues);
    if (baseValues != null)
      values.addAll(baseValues);
    return values;
  }

  /**
   * A value and whether it may be cached.
   */
  public static class MetadataInfo
  {
    /**
     * @param value the value
     * @param cacheType 1 if the value is constant and may be cached, 0 if not
     */
    public MetadataInfo(Object value, int cacheType)
    {
      this.value = value;
      this.cacheType = cacheType;
    }

    public Object value;
    public final int cacheType;
  }

  private final MetadataEvaluator _base;
  private final ConcurrentHashMap<List<Object>, MetadataInfo> _cache =
    new ConcurrentHashMap<List<Object>, MetadataInfo>();

  private static final Logger _LOGGER = Logger.getLogger("oracle.bali.xml.metadata");
}
