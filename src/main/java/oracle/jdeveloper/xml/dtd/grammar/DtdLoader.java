package oracle.jdeveloper.xml.dtd.grammar;

import java.io.IOException;
import java.net.URL;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import oracle.bali.xml.grammar.Annotation;
import oracle.bali.xml.grammar.AttributeDef;
import oracle.bali.xml.grammar.AttributeGroup;
import oracle.bali.xml.grammar.ComplexType;
import oracle.bali.xml.grammar.ContentGroup;
import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.Grammar;
import oracle.bali.xml.grammar.GrammarIdentifier;
import oracle.bali.xml.grammar.SimpleType;
import oracle.bali.xml.grammar.Type;
import oracle.jdevimpl.xml.dtd.parser.XmlDtdParser;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * The grammar of a DTD, filled by the DTD parser: the declared elements of
 * one namespace, with their content models and attributes.  DTDs declare
 * no global attributes, types or groups.
 */
public class DtdLoader
  implements Grammar
{
  /**
   * Loads the DTD at the URL, as a grammar of no namespace.  Errors in the
   * DTD are skipped; to get them, parse with XmlDtdParser.parseDTD.
   */
  public static DtdLoader load(URL url)
    throws SAXException, IOException
  {
    DtdLoader loader = new DtdLoader(null);
    loader._location = url;
    new XmlDtdParser().parseDTD(null, new InputSource(url.toString()), loader);
    return loader;
  }

  /**
   * @param namespace the namespace of the DTD's elements, or null
   */
  public DtdLoader(String namespace)
  {
    _namespace = namespace;
  }

  public String getNamespace()
  {
    return _namespace;
  }

  /**
   * Returns the element of the name, declared or referred to, or null.
   */
  public DtdElement findElement(String name)
  {
    return _elements.get(name);
  }

  /**
   * Creates the element of the name; findElement finds it from now on.
   */
  public DtdElement createElement(String name)
  {
    DtdElement element = new DtdElement(name, _namespace);
    _elements.put(name, element);
    return element;
  }

  /**
   * Returns the element of a name in a content model, created if need be.
   */
  public ElementDef getContentElement(String name)
  {
    DtdElement element = findElement(name);
    return (element != null) ? element : createElement(name);
  }

  /**
   * Sets the type of an element's declared content.  The two flags are the
   * SGML tag omission rules, which XML does not have.
   */
  public void setElementDefinition(DtdElement element, ComplexType type,
                                   boolean startTagRequired, boolean endTagRequired)
  {
    element.setType(type);
  }

  /**
   * Makes the element one of the grammar's declared elements.
   */
  public void addElement(DtdElement element)
  {
    _declared.add(element);
  }

  public DtdAttribute createAttribute(String name, boolean required, String defaultValue,
                                      String fixedValue, SimpleType type)
  {
    return new DtdAttribute(name, required, defaultValue, fixedValue, type);
  }

  public void addAttribute(DtdElement element, DtdAttribute attribute)
  {
    element.addAttribute(attribute);
  }

  public String getName()
  {
    return _namespace;
  }

  public String getTargetNamespace()
  {
    return _namespace;
  }

  public Annotation getAnnotation()
  {
    return null;
  }

  public Collection<ElementDef> getElementDefs()
  {
    return Collections.unmodifiableSet(_declared);
  }

  /**
   * Returns the declared element of the name, or null.
   */
  public ElementDef getElementDefByName(String name)
  {
    DtdElement element = findElement(name);
    return _declared.contains(element) ? element : null;
  }

  public Collection getAttributeDefs()
  {
    return Collections.emptyList();
  }

  public AttributeDef getAttributeDefByName(String name)
  {
    return null;
  }

  public Collection getTypes()
  {
    return Collections.emptyList();
  }

  public Type getTypeByName(String name)
  {
    return null;
  }

  public Collection getContentGroups()
  {
    return Collections.emptyList();
  }

  public ContentGroup getContentGroupByName(String name)
  {
    return null;
  }

  public Collection<AttributeGroup> getAttributeGroups()
  {
    return Collections.emptyList();
  }

  public GrammarIdentifier getGrammarIdentifier()
  {
    return GrammarIdentifier.getGrammarIdentifier(_namespace, null);
  }

  /**
   * Returns 1, for a DTD.
   */
  public int getGrammarVariety()
  {
    return 1;
  }

  /**
   * Returns the URL the DTD was loaded from, or null.
   */
  public URL getLocation()
  {
    return _location;
  }

  public void populateAttributeGroupMap(Map<AttributeDef, AttributeGroup> attrMap)
  {
  }

  private final String _namespace;
  private URL _location;
  private final Map<String, DtdElement> _elements = new HashMap<>();
  private final Set<ElementDef> _declared = new LinkedHashSet<>();
}
