package oracle.bali.xml.metadata.util;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import org.w3c.dom.Element;

/**
 * The pseudo keys that <code>md:pseudoXmlKeys</code> declares for an element:
 * each <code>md:pseudoXmlKey identifier=".."</code> child holds the items of
 * one pseudo element.
 */
public class PseudoXmlKeyUtil
{
  public PseudoXmlKeyUtil(Element pseudoXmlKeys)
  {
    _metadataMaps = MetadataProviderUtils.getKeyedMetadataMaps(pseudoXmlKeys, "identifier");
  }

  /**
   * Returns the identifiers (Strings), in document order.
   */
  public Collection getPseudoXmlKeyIdentifiers()
  {
    return Collections.unmodifiableSet(_metadataMaps.keySet());
  }

  /**
   * Returns the items of a pseudo element by name, or null.
   */
  public Map getMetadataMap(String identifier)
  {
    return _metadataMaps.get(identifier);
  }

  private final Map<String, Map> _metadataMaps;
}
