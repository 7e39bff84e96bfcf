package oracle.bali.xml.grammar;

import java.net.URL;
import java.util.Collection;
import java.util.Map;

/**
 * A grammar: the global components of one target namespace.
 */
public interface Grammar extends GrammarComponent
{
  public Collection<ElementDef> getElementDefs();

  public ElementDef getElementDefByName(String name);

  public Collection getAttributeDefs();

  public AttributeDef getAttributeDefByName(String name);

  public Collection getTypes();

  public Type getTypeByName(String name);

  public Collection getContentGroups();

  public ContentGroup getContentGroupByName(String name);

  public Collection<AttributeGroup> getAttributeGroups();

  public GrammarIdentifier getGrammarIdentifier();

  /**
   * Returns 0 for an XML Schema.
   */
  public int getGrammarVariety();

  public URL getLocation();

  /**
   * Puts each attribute of an attribute group into the map, with its group.
   */
  public void populateAttributeGroupMap(Map<AttributeDef, AttributeGroup> attrMap);
}
