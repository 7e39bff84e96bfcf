/*
 * Tests XsiTypeElementDefProvider, which for the shape element gives an element definition fixed
 * to the type an xsi:type value names, as long as that type derives from shape's type. The
 * provider is built against a resolver over both test grammars; a value is read with the prefixes
 * in scope on the given DOM element, or, with no element, only in the namespace:name form.
 */
package oracle.bali.xml.grammar.schema.xsi;

import static org.junit.jupiter.api.Assertions.*;

import java.io.StringReader;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.bali.xml.grammar.FixedAttributeElementDef;
import oracle.bali.xml.grammar.Grammar;
import oracle.bali.xml.grammar.resolver.GrammarResolver;
import oracle.bali.xml.grammar.schema.xerces.TestSchemas;
import oracle.bali.xml.grammar.schema.xerces.XercesSchema;
import oracle.bali.xml.grammar.util.TypeUtils;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

class XsiTypeElementDefProviderTest
{
  private static final XercesSchema _T = TestSchemas.grammar("urn:t");
  private static final GrammarResolver _RESOLVER =
    new GrammarResolver(() -> List.<Grammar>of(_T, TestSchemas.grammar("urn:o")));
  /**
   * A provider is created or found for each test instance; findOrCreate rejects masters it cannot
   * serve, as the last test shows.
   */
  private final XsiTypeElementDefProvider _provider =
    XsiTypeElementDefProvider.findOrCreate(_RESOLVER, _T.getElementDefByName("shape"));

  private static Element _element(String xml) throws Exception
  {
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setNamespaceAware(true);
    return factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
  }

  @Test
  void xsiTypeValueChoosesTheDerivedType() throws Exception
  {
    FixedAttributeElementDef circle =
      _provider.getFixedAttributeElementDef(_element("<t:shape xmlns:t='urn:t'/>"), "t:Circle");
    assertSame(_T.getTypeByName("Circle"), circle.getType());
    // The variant still counts as an element of type Shape, since Circle derives from it.
    assertTrue(TypeUtils.isElementDefOfType(circle, "urn:t", "Shape"));
    // The namespace:name form with no element returns the very same object, so variants are reused
    // per type.
    assertSame(circle, _provider.getFixedAttributeElementDef(null, "urn:t:Circle"));
    // The variant carries an xsi:type attribute whose type accepts other type names such as
    // t:Square.
    circle.getAttributeDefByName("http://www.w3.org/2001/XMLSchema-instance", "type")
          .getType().validateValue("t:Square");
    assertSame(_T.getTypeByName("Square"),
               _provider.getFixedAttributeElementDef(_element("<shape xmlns='urn:t'/>"), "Square").getType());
  }

  @Test
  void unresolvedOrSimpleTypeNamesGiveNoVariant() throws Exception
  {
    Element element = _element("<t:shape xmlns:t='urn:t'/>");
    // With no element a bare name has no namespace to resolve against, so no variant is made.
    assertNull(_provider.getFixedAttributeElementDef(null, "Circle"));
    // An unknown type, the simple type Small and the unbound prefix u each give null rather than
    // an exception.
    for (String value : List.of("t:Nothing", "t:Small", "u:Circle"))
      assertNull(_provider.getFixedAttributeElementDef(element, value), value);
  }

  @Test
  void masterMustHaveAnAbstractComplexType()
  {
    // Neither catalog nor car can be a master; both throw IllegalArgumentException.
    for (String name : List.of("catalog", "car"))
      assertThrows(IllegalArgumentException.class,
                   () -> XsiTypeElementDefProvider.findOrCreate(_RESOLVER, _T.getElementDefByName(name)));
  }
}
