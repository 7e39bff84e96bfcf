/*
 * Checks the component model XercesSchema builds from main.xsd, with namespace urn:t, and from the
 * other.xsd it imports, with namespace urn:o: global components by name and as collections,
 * content models, type derivation and facets, annotations, identity constraints, substitution
 * groups, particles of derived types and the attribute-group map. All tests read the one grammar
 * TestSchemas loads per run, so none of them should change it.
 */
package oracle.bali.xml.grammar.schema.xerces;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import oracle.bali.xml.grammar.AttributeDef;
import oracle.bali.xml.grammar.AttributeGroup;
import oracle.bali.xml.grammar.ComplexType;
import oracle.bali.xml.grammar.ContentGroup;
import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.GrammarComponent;
import oracle.bali.xml.grammar.IdentityConstraint;
import oracle.bali.xml.grammar.Particle;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.grammar.SimpleType;
import oracle.bali.xml.grammar.Wildcard;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;

class XercesSchemaTest
{
  private static final XercesSchema _T = TestSchemas.grammar("urn:t");

  private static Set<String> _names(Collection<?> components)
  {
    // Names go into a Set, so order and duplicates are ignored; any component that is not a
    // GrammarComponent makes the cast throw.
    return components.stream().map(c -> ((GrammarComponent)c).getName()).collect(Collectors.toSet());
  }

  @Test
  void globalComponentsByNameAndAsCollections()
  {
    assertEquals(Set.of("shape", "vehicle", "car", "bike", "catalog"), _names(_T.getElementDefs()));
    assertEquals(Set.of("Shape", "Circle", "Square", "Color", "Size", "ColorList", "ColorOrSize",
                        "Small", "Code"),
                 _names(_T.getTypes()));
    assertEquals(Set.of("parts"), _names(_T.getContentGroups()));
    assertEquals(Set.of("common"), _names(_T.getAttributeGroups()));
    // urn:t declares no global attributes; the global attribute lang is looked up in urn:o.
    assertTrue(_T.getAttributeDefs().isEmpty());
    XercesSchema other = TestSchemas.grammar("urn:o");
    assertEquals("language", other.getAttributeDefByName("lang").getType().getName());
    assertEquals("urn:o", other.getElementDefByName("note").getTargetNamespace());
  }

  @Test
  void contentModelHasOccurrencesReferencesAndWildcards()
  {
    ElementDef catalog = _T.getElementDefByName("catalog");
    ContentGroup sequence = ((ComplexType)catalog.getType()).getContentGroup();
    assertEquals(9, sequence.getVariety());
    Iterator<Particle> particles = sequence.getComponents().iterator();
    // catalog's sequence begins with a reference to the parts group and then the local entry
    // element.
    ContentGroup parts = (ContentGroup)particles.next();
    assertSame(_T.getContentGroupByName("parts"), parts.getReferencedContentGroup());
    ElementDef entry = (ElementDef)particles.next();
    // entry's minimum and maximum occurrences are compared as the raw values 0 and -1.
    assertEquals(List.of(0, -1), List.of(entry.getMinOccurs(), entry.getMaxOccurs()));

    particles = parts.getComponents().iterator();
    // The first particle of parts is a reference that must lead to the same object as the global
    // vehicle.
    assertSame(_T.getElementDefByName("vehicle"), ((ElementDef)particles.next()).getReferencedElementDef());
    Wildcard any = (Wildcard)particles.next();
    assertEquals(List.of(1, 1, 0), List.of(any.getVariety(), any.getProcessingRule(), any.getMinOccurs()));
    assertEquals("urn:t", any.getTargetNamespace());
  }

  @Test
  void typesHaveBasesDerivationsAttributesAndFacets()
  {
    ComplexType square = (ComplexType)_T.getTypeByName("Square");
    assertSame(_T.getTypeByName("Shape"), square.getBaseType());
    assertEquals(0, square.getDerivationMethod());
    AttributeDef side = square.getAttributeDefs().iterator().next();
    assertTrue(side.isRequired());
    assertEquals("int", side.getType().getName());
    // Local attributes are looked up with a null namespace.
    assertEquals("1.0", _T.getElementDefByName("catalog").getAttributeDefByName(null, "version").getFixedValue());

    SimpleType small = TestSchemas.simpleType("Small");
    // Small's nearest built-in base is int, while its primitive type is decimal, from which int is
    // derived.
    assertEquals("int", small.getBuiltInBaseType().getName());
    assertEquals("decimal", small.getPrimitiveType().getName());
    // Union members come back in declaration order, equal to the types the grammar holds under the
    // names Color and Size.
    assertEquals(List.of(_T.getTypeByName("Color"), _T.getTypeByName("Size")),
                 TestSchemas.simpleType("ColorOrSize").getUnionMemberTypes());
    // IDREFS is not in main.xsd, so TestSchemas falls back to the built-in type, a list whose item
    // type is IDREF.
    assertEquals("IDREF", TestSchemas.simpleType("IDREFS").getListItemType().getName());
  }

  @Test
  void schemaAnnotationGivesItsAppinfo()
  {
    Collection<?> appInfos = _T.getAnnotation().getApplicationInformation();
    assertEquals(1, appInfos.size());
    // The schema's single appinfo node is a DOM element; the hint text is found under it by
    // namespace and local name.
    assertEquals("main", ((Element)appInfos.iterator().next()).getElementsByTagNameNS("urn:t", "hint")
                                                              .item(0).getTextContent());
  }

  @Test
  void namedGroupGivesItsAppinfo()
  {
    assertEquals(1, _T.getContentGroupByName("parts").getAnnotation().getApplicationInformation().size());
  }

  @Test
  void keyrefFindsItsKey()
  {
    ElementDef catalog = _T.getElementDefByName("catalog");
    // The constraints come in declaration order, the key first and then the keyref.
    Iterator<IdentityConstraint> constraints = catalog.getIdentityConstraints().iterator();
    IdentityConstraint key = constraints.next();
    IdentityConstraint keyref = constraints.next();
    assertEquals(IdentityConstraint.ConstraintType.KEY, key.getType());
    assertEquals(QualifiedName.getQualifiedName("urn:t", "entryKey"), keyref.getRefer());
    // The field and selector keep their XPath text as written, including the t prefix.
    assertEquals(List.of("./@id"), List.copyOf(key.getFields()));
    assertEquals("./t:entry", key.getSelector());
    assertEquals(Map.of("t", "urn:t"), keyref.getPrefixNamespaceMap());
    assertSame(key, keyref.getKeyIdentityConstraint());
  }

  @Test
  void substitutionGroupHoldsTheMembers()
  {
    ElementDef car = _T.getElementDefByName("car");
    assertEquals(Set.of(car, _T.getElementDefByName("bike")),
                 Set.copyOf(_T.getElementDefByName("vehicle").getSubstitutionGroup().getElementDefs()));
    // Looking up car in catalog's content must return the very object of the global car
    // declaration.
    assertSame(car, _T.getElementDefByName("catalog").getElementDefByName("urn:t", "car"));
  }

  @Test
  void particlesForTypeLeaveOutTheBaseContent()
  {
    Collection<Particle> circle = XercesSchema.getParticlesForType((ComplexType)_T.getTypeByName("Circle"));
    // The first particle of Circle is a group whose first member is radius.
    ElementDef radius = (ElementDef)((ContentGroup)circle.iterator().next()).getComponents().iterator().next();
    assertEquals(List.of("radius", 2), List.of(radius.getName(), radius.getMaxOccurs()));
    // Square's result is empty although its base Shape has content, so base content is never
    // included.
    assertTrue(XercesSchema.getParticlesForType((ComplexType)_T.getTypeByName("Square")).isEmpty());
    ComplexType shape = (ComplexType)_T.getTypeByName("Shape");
    // Shape has exactly its own content group; List.of would throw if that group were null.
    assertEquals(List.of(shape.getContentGroup()), List.copyOf(XercesSchema.getParticlesForType(shape)));
  }

  @Test
  void attributeGroupMapFindsTheGroupOfAnElementsAttribute()
  {
    Map<AttributeDef, AttributeGroup> map = new HashMap<AttributeDef, AttributeGroup>();
    _T.populateAttributeGroupMap(map);
    AttributeDef color = _T.getElementDefByName("catalog").getAttributeDefByName(null, "color");
    // color on catalog must map to the first attribute group of urn:t, which the test above shows
    // to be the only one, named common.
    assertSame(_T.getAttributeGroups().iterator().next(), map.get(color));
  }
}
