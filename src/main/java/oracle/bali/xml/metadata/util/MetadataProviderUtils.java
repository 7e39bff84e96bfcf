package oracle.bali.xml.metadata.util;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.grammar.GrammarException;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.grammar.util.JavaTypeManager;
import oracle.bali.xml.metadata.MetadataException;
import oracle.bali.xml.metadata.MetadataFunction;
import oracle.bali.xml.metadata.MetadataFunctionRegistry;
import oracle.bali.xml.metadata.XmlMetadataConstants;

import org.w3c.dom.Element;

/**
 * Reads the metadata elements of grammar annotations.
 */
public final class MetadataProviderUtils
{
  public static final QualifiedName FUNCTIONS_QNAME =
    QualifiedName.getQualifiedName(XmlMetadataConstants.METADATA_NAMESPACE, "functions");
  public static final QualifiedName PREFERRED_PREFIX_QNAME =
    QualifiedName.getQualifiedName(XmlMetadataConstants.METADATA_NAMESPACE, "preferredPrefix");
  public static final QualifiedName GLOBAL_METADATA_QNAME =
    QualifiedName.getQualifiedName(XmlMetadataConstants.METADATA_NAMESPACE, "globalMetadata");

  /**
   * Puts the trimmed text of an item element into the map under the
   * element's name, replacing any value there.
   */
  public static void addMetadataToMap(Map map, Element item)
  {
    String text = DomUtils.getTextContent(item);
    map.put(DomUtils.getQualifiedName(item), (text == null) ? "" : text.trim());
  }

  /**
   * Reads <code>md:fixedAttribute name=".." [namespace=".."]</code>, whose
   * <code>md:fixedValue value=".."</code> children hold the items of each
   * attribute value.
   * @return attribute name to (attribute value to (item name to item))
   */
  public static Map processFixedAttributeElement(Element fixedAttribute)
  {
    Map fixedAttrMetadata = new HashMap();
    fixedAttrMetadata.put(QualifiedName.getQualifiedName(fixedAttribute.getAttribute("namespace"),
                                                         fixedAttribute.getAttribute("name")),
                          getKeyedMetadataMaps(fixedAttribute, "value"));
    return fixedAttrMetadata;
  }

  /**
   * Returns, for each child element, the items it holds keyed by its
   * attribute <code>keyAttribute</code>, in document order.
   */
  public static Map<String, Map> getKeyedMetadataMaps(Element parent, String keyAttribute)
  {
    Map<String, Map> maps = new LinkedHashMap<String, Map>();
    for (Element child = DomUtils.getFirstElementChild(parent); child != null;
         child = DomUtils.getNextElementSibling(child))
    {
      Map items = new HashMap();
      for (Element item = DomUtils.getFirstElementChild(child); item != null;
           item = DomUtils.getNextElementSibling(item))
        addMetadataToMap(items, item);
      maps.put(child.getAttribute(keyAttribute), items);
    }
    return maps;
  }

  /**
   * Registers (or with add false unregisters) the functions of
   * <code>md:functions</code>: each <code>md:function name=".." class=".."</code>
   * names a MetadataFunction class.
   * @param prefix the prefix of the functions; if null, the element's
   *        <code>prefix</code> attribute, if any
   */
  public static void processFunctionsElement(Element functions, MetadataFunctionRegistry registry,
                                             String prefix, boolean add)
    throws MetadataException
  {
    if (prefix == null && functions.getAttribute("prefix").length() > 0)
      prefix = functions.getAttribute("prefix");
    for (Element function = DomUtils.getFirstElementChild(functions); function != null;
         function = DomUtils.getNextElementSibling(function))
    {
      String name = function.getAttribute("name");
      if (add)
        registry.register(prefix, name, _createFunction(function.getAttribute("class")));
      else
        registry.unregister(prefix, name);
    }
  }

  private static MetadataFunction _createFunction(String className)
    throws MetadataException
  {
    Object function;
    try
    {
      function = JavaTypeManager.getInstance().getSimpleTypeConverter(
        XmlMetadataConstants.TYPE_JAVACLASSINSTANCE).convertToJavaType(className, null);
    }
    catch (GrammarException e)
    {
      throw new MetadataException("Cannot create metadata function " + className, e);
    }
    if (!(function instanceof MetadataFunction))
      throw new MetadataException(className + " is not a MetadataFunction");
    return (MetadataFunction)function;
  }

  private MetadataProviderUtils()
  {
  }
}
