/*
 * Checks the type-inspection helpers of TypeUtils against a shared test schema in namespace urn:t.
 * The schema is loaded once into static fields that every test reuses. Each test drives one group
 * of helpers: walking an element's type up through its base types, spotting ID and IDREF kinds,
 * matching namespaces against element and attribute wildcards, and finding facets on simple types.
 * The static fields must be set up in order, because _ENTRY is looked up inside _CATALOG.
 */
package oracle.bali.xml.grammar.util;

import static oracle.bali.xml.grammar.schema.xerces.TestSchemas.simpleType;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import oracle.bali.xml.grammar.ComplexType;
import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.Grammar;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.grammar.Wildcard;
import oracle.bali.xml.grammar.schema.xerces.TestSchemas;
import oracle.bali.xml.grammar.schema.xerces.XercesSchema;
import oracle.jdeveloper.xml.dtd.grammar.GrammarFactory;

import org.junit.jupiter.api.Test;

class TypeUtilsTest
{
  /**
   * The XML Schema namespace, needed wherever a built-in type such as anyType or string must be
   * named by its qualified name.
   */
  private static final String XSD = "http://www.w3.org/2001/XMLSchema";
  private static final XercesSchema _T = TestSchemas.grammar("urn:t");
  private static final ElementDef _CATALOG = _T.getElementDefByName("catalog");
  /**
   * entry is looked up as a child definition of catalog rather than from the grammar, so its type
   * is the one declared inside catalog.
   */
  private static final ElementDef _ENTRY = _CATALOG.getElementDefByName("urn:t", "entry");

  @Test
  void typeTestsWalkTheBaseTypes()
  {
    ElementDef car = _T.getElementDefByName("car");
    assertTrue(TypeUtils.isElementDefOfType(_T.getElementDefByName("shape"), "urn:t", "Shape"));
    // entry's complex type still matches xs:anyType, which shows that the base-type walk goes all
    // the way up to anyType.
    assertTrue(TypeUtils.isElementDefOfType(_ENTRY, XSD, "anyType"));
    // Two candidate names for the same local name string. The next assertion shows that the
    // null-namespace one does not match car, so only the XSD-qualified name at position 1 can
    // account for the result.
    QualifiedName[] names = { QualifiedName.getQualifiedName(null, "string"),
                              QualifiedName.getQualifiedName(XSD, "string") };
    assertEquals(1, TypeUtils.matchElementDefToType(car, names));
    assertFalse(TypeUtils.isElementDefOfType(car, null, "string"));
    assertTrue(TypeUtils.isSimpleTypeElement(car) && TypeUtils.isSimpleTypeOrComplexTextOnlyElement(car));
    assertTrue(TypeUtils.isComplexType(_ENTRY.getType()) && !TypeUtils.isSimpleType(_ENTRY.getType()));
    // The nearest simple ancestor of car's type is xs:string, found by the same walk up the base
    // types.
    assertEquals("string", TypeUtils.getSimpleTypeAncestor(car.getType()).getName());
  }

  @Test
  void idTypesAreFoundThroughTheBuiltInBase()
  {
    // A user-defined simple type counts as an ID type here, so the check must look past the type's
    // own name.
    assertTrue(TypeUtils.isIdType(simpleType("Code")));
    assertTrue(TypeUtils.isIdRefType(_ENTRY.getAttributeDefByName(null, "see").getType()));
    // Built-in types taken by index from the DTD grammar factory are checked as well, not only
    // schema types.
    assertTrue(TypeUtils.isIdType(GrammarFactory.getBuiltInType(14)));
    assertTrue(TypeUtils.isIdRefsType(GrammarFactory.getBuiltInType(6)));
    // Small is the negative case: its chain of base types yields no ID.
    assertFalse(TypeUtils.isIdType(simpleType("Small")));
  }

  @Test
  void otherWildcardRejectsItsOwnNamespaceAndNoNamespace()
  {
    // The first wildcard accepts the foreign namespace urn:o but rejects both the target namespace
    // urn:t and no namespace, which is what an XML Schema namespace='##other' wildcard does.
    List wildcards = TypeUtils.getElementWildcards(_CATALOG);
    Wildcard any = (Wildcard)wildcards.get(0);
    assertSame(any, TypeUtils.getMatchingWildcard(wildcards, "urn:o"));
    assertNull(TypeUtils.getMatchingWildcard(wildcards, "urn:t"));
    assertNull(TypeUtils.getMatchingWildcard(wildcards, null));
    assertFalse(TypeUtils.wildcardAllowsName(any, QualifiedName.getQualifiedName("urn:t", "car")));
    // The attribute wildcard is read straight from catalog's complex type rather than through
    // TypeUtils, and it follows the same namespace rules.
    Wildcard anyAttribute = ((ComplexType)_CATALOG.getType()).getAttributeWildcard();
    assertTrue(TypeUtils.wildcardAllowsName(anyAttribute, QualifiedName.getQualifiedName("urn:o", "lang")));
    assertFalse(TypeUtils.wildcardAllowsNamespace(anyAttribute, "urn:t"));
    Grammar other = TestSchemas.grammar("urn:o");
    // The supplier lambda offers two grammars, but only urn:o is allowed, because the wildcard
    // excludes the target namespace urn:t.
    assertEquals(List.of(other), TypeUtils.getAllowableGrammars(() -> List.<Grammar>of(_T, other), wildcards));
  }

  @Test
  void findFacetGivesTheFacetOfAnId()
  {
    // The facet found under kind 11 for Code carries the regular expression [A-Z]{3} as its
    // constraint value.
    assertEquals("[A-Z]{3}", TypeUtils.findFacet(simpleType("Code"), 11).getConstraintValue());
    // Enumeration values come back in declaration order, red before green; List.copyOf turns the
    // returned collection into a list so that the order can be compared.
    assertEquals(List.of("red", "green"), List.copyOf(TypeUtils.findFacet(simpleType("Color"), 10).getEnumerationValues()));
    // A facet kind that Color does not declare gives null rather than an empty facet.
    assertNull(TypeUtils.findFacet(simpleType("Color"), 3));
  }
}
