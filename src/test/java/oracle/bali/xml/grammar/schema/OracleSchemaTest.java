/*
 * Checks that grammars built by OracleSchemaFactory from the test schemas match those built by
 * XercesSchemaFactory component by component, and that both give the same messages when validating
 * one sample document. _describe turns each grammar array into one string keyed by target
 * namespace, walking elements, attributes, types, groups and wildcards through the private
 * helpers, so a single string comparison covers whole component trees. The remaining tests check
 * OracleSchema behaviour directly: shared substitution groups, keyref-to-key links, particles of
 * derived types, the attribute-group map and lexical value checks. _validate connects a grammar
 * array to the validator and collects its messages.
 */
package oracle.bali.xml.grammar.schema;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.bali.xml.grammar.Annotation;
import oracle.bali.xml.grammar.AttributeDef;
import oracle.bali.xml.grammar.AttributeGroup;
import oracle.bali.xml.grammar.ComplexType;
import oracle.bali.xml.grammar.ConstrainingFacet;
import oracle.bali.xml.grammar.ContentGroup;
import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.Grammar;
import oracle.bali.xml.grammar.GrammarException;
import oracle.bali.xml.grammar.IdentityConstraint;
import oracle.bali.xml.grammar.Particle;
import oracle.bali.xml.grammar.SimpleType;
import oracle.bali.xml.grammar.Type;
import oracle.bali.xml.grammar.Wildcard;
import oracle.bali.xml.grammar.resolver.GrammarResolver;
import oracle.bali.xml.grammar.schema.xerces.XercesSchema;
import oracle.bali.xml.grammar.schema.xerces.XercesSchemaFactory;
import oracle.bali.xml.validator.ValidationContext;
import oracle.bali.xml.validator.ValidationException;
import oracle.bali.xml.validator.Validator;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public class OracleSchemaTest
{
  @Test
  public void testSameComponentsAsXercesSchema() throws Exception
  {
    // Both factories read the same main.xsd; a difference anywhere in either tree, down to an
    // appinfo text or a facet value, makes the two described strings differ.
    OracleSchema[] oracle = new OracleSchemaFactory().buildSchemas(OracleSchemaFactoryTest.url("main.xsd"));
    XercesSchema[] xerces = new XercesSchemaFactory().buildSchemas(OracleSchemaFactoryTest.url("main.xsd"));
    assertEquals(_describe(xerces), _describe(oracle));

    // filled on the first load, and shared by references
    OracleSchema t = OracleSchemaFactoryTest.byNamespace(oracle, "urn:t");
    // _names sorts the member names, so the order in which bike and car were declared does not
    // matter.
    assertEquals("[bike, car]", _names(t.getElementDefByName("vehicle").getSubstitutionGroup().getElementDefs()));
    ContentGroup parts = t.getContentGroupByName("parts");
    // The first component of the parts group is a reference to vehicle; assertSame requires its
    // substitution group to be the very object held by the global vehicle, not an equal copy.
    ElementDef vehicleRef = (ElementDef)parts.getComponents().iterator().next();
    assertSame(t.getElementDefByName("vehicle").getSubstitutionGroup(), vehicleRef.getSubstitutionGroup());
  }

  @Test
  public void testKeyrefFindsItsKey() throws Exception
  {
    OracleSchema[] oracle = new OracleSchemaFactory().buildSchemas(OracleSchemaFactoryTest.url("main.xsd"));
    // The copy into a list relies on getIdentityConstraints returning the key before the keyref,
    // so index 0 is the key and index 1 the keyref that must point back to it.
    List<IdentityConstraint> constraints = new ArrayList<IdentityConstraint>(
      OracleSchemaFactoryTest.byNamespace(oracle, "urn:t").getElementDefByName("catalog").getIdentityConstraints());
    assertEquals(IdentityConstraint.ConstraintType.KEYREF, constraints.get(1).getType());
    assertSame(constraints.get(0), constraints.get(1).getKeyIdentityConstraint());
    // The keyref's prefix map must hold exactly the one binding of t to urn:t.
    assertEquals(Map.of("t", "urn:t"), constraints.get(1).getPrefixNamespaceMap());
  }

  @Test
  public void testParticlesForType() throws Exception
  {
    OracleSchemaFactory factory = new OracleSchemaFactory();
    // main.xsd is built first on this same factory, because resolveTypeReference below looks up
    // the urn:t type Circle through the factory; derived.xsd's grammar is then taken as element 0
    // of its own result.
    factory.buildSchemas(OracleSchemaFactoryTest.url("main.xsd"));
    OracleSchema d = factory.buildSchemas(OracleSchemaFactoryTest.url("derived.xsd"))[0];

    // the base type has no content group
    ComplexType derived = (ComplexType)d.getTypeByName("Derived");
    // Derived's base type has no content group, so nothing is inherited and the result must be a
    // one-element list holding Derived's own content group.
    assertEquals(List.of(derived.getContentGroup()),
                 new ArrayList<Particle>(OracleSchema.getParticlesForType(derived)));
    ComplexType circle = (ComplexType)factory.resolveTypeReference("urn:t", "Circle");
    // The particles of Circle must carry exactly the name radius; a particle with a null name
    // would make the TreeSet in _names throw a NullPointerException.
    assertEquals("[radius]", _names(OracleSchema.getParticlesForType(circle)));
  }

  @Test
  public void testParticlesForTypeWithoutContent() throws Exception
  {
    OracleSchema d = new OracleSchemaFactory().buildSchemas(OracleSchemaFactoryTest.url("derived.xsd"))[0];
    ComplexType flag = (ComplexType)d.getTypeByName("flag");
    // A complex type with no content yields an empty collection rather than null; a null result
    // would make the ArrayList constructor throw before the comparison.
    assertEquals(List.of(), new ArrayList<Particle>(OracleSchema.getParticlesForType(flag)));
  }

  @Test
  public void testAttributeGroupMapGivesTheDeclaringGroup() throws Exception
  {
    OracleSchema d = new OracleSchemaFactory().buildSchemas(OracleSchemaFactoryTest.url("derived.xsd"))[0];
    Map<AttributeDef, AttributeGroup> map = new HashMap<AttributeDef, AttributeGroup>();
    // populateAttributeGroupMap fills the map supplied by the caller, sending each attribute to an
    // attribute group.
    d.populateAttributeGroupMap(map);
    Map<String, String> names = new TreeMap<String, String>();
    // Keys are rewritten as names in a TreeMap so the check does not depend on HashMap order; two
    // attributes with the same name would collapse into one entry.
    map.forEach((attribute, group) -> names.put(attribute.getName(), group.getName()));
    assertEquals(Map.of("i1", "inner", "o1", "outer"), names);
  }

  @Test
  public void testValuesAreCheckedLexically() throws Exception
  {
    OracleSchema d = new OracleSchemaFactory().buildSchemas(OracleSchemaFactoryTest.url("derived.xsd"))[0];
    SimpleType qName = ((ComplexType)d.getTypeByName("Base")).getAttributeDefs().iterator().next().getType();
    // No declaration binds the prefix undeclared, yet the value is accepted, so only the lexical
    // form of the value is checked.
    qName.validateValue("undeclared:name");
    // A space makes the value lexically invalid, which must raise GrammarException.
    assertThrows(GrammarException.class, () -> qName.validateValue("no name"));
  }

  @Test
  public void testValidatesADocument() throws Exception
  {
    // The document holds one problem of each kind: color outside the Color type, id abc outside
    // Code, a note element where an entry is expected, and a see reference to XYZ, which no id
    // defines; see='ABC' passes because the first entry defines id ABC.
    String xml = "<t:catalog xmlns:t='urn:t' color='blue'><t:car>x</t:car><t:entry id='ABC'/>" +
                 "<t:entry id='abc' see='ABC'/><t:entry see='XYZ'/><t:note/></t:catalog>";
    List<String> problems = _validate(new OracleSchemaFactory().buildSchemas(OracleSchemaFactoryTest.url("main.xsd")), xml);
    // The Xerces grammars must produce the same messages in the same order as the OracleSchema
    // grammars.
    assertEquals(_validate(new XercesSchemaFactory().buildSchemas(OracleSchemaFactoryTest.url("main.xsd")), xml),
                 problems);
    // The expected order is the two attribute value errors, then the unexpected note element, then
    // the unresolved XYZ reference.
    assertEquals(List.of("Value of attribute color not of Color type",
                         "Value of attribute id not of Code type",
                         "Element t:note not expected, expected urn:t:entry",
                         "XYZ is not a valid reference to an id defined in the document"), problems);
  }

  private static List<String> _validate(Grammar[] grammars, String xml) throws Exception
  {
    // The resolver's supplier always returns the given array, so validation can only find the
    // grammars passed in.
    GrammarResolver resolver = new GrammarResolver(() -> List.of(grammars));
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    // Without namespace awareness the parsed elements would have no namespace URI, and the urn:t
    // grammars could not be matched to t:catalog and its children.
    factory.setNamespaceAware(true);
    Document document = factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
    List<String> problems = new ArrayList<String>();
    // The context hands the validator the resolver and records the message of every problem;
    // isError is not read, so errors and warnings land in the same list.
    ValidationContext context = new ValidationContext()
    {
      public GrammarResolver getGrammarResolver()
      {
        return resolver;
      }

      protected void handleProblem(ValidationException problem, boolean isError)
      {
        problems.add(problem.getMessage());
      }
    };
    Validator.validateDocument(context, document);
    return problems;
  }

  private static String _describe(Grammar[] grammars)
  {
    // A TreeMap keyed by target namespace makes the result independent of the order in which a
    // factory returns its grammars.
    Map<String, String> described = new TreeMap<String, String>();
    for (Grammar grammar : grammars)
    {
      StringBuilder b = new StringBuilder();
      b.append(_annotation(grammar.getAnnotation())).append('\n');
      for (ElementDef element : grammar.getElementDefs())
        b.append(_element(element)).append('\n');
      for (Object attribute : grammar.getAttributeDefs())
        b.append(_attribute((AttributeDef)attribute)).append('\n');
      // Types are sorted by name before being appended, while elements, attributes and groups keep
      // the order the grammar returns them in, so those lists must come out in the same order from
      // both factories.
      Map<String, String> types = new TreeMap<String, String>();
      for (Object type : grammar.getTypes())
        types.put(((Type)type).getName(), _type((Type)type));
      b.append(types).append('\n');
      for (Object group : grammar.getContentGroups())
        b.append(_particle((ContentGroup)group)).append('\n');
      for (AttributeGroup group : grammar.getAttributeGroups())
      {
        // Each attribute group takes one line: name, annotation, its attributes and then its
        // attribute wildcard or noWildcard.
        b.append(group.getName()).append(_annotation(group.getAnnotation()));
        for (Object attribute : group.getComponents())
          b.append(_attribute((AttributeDef)attribute));
        b.append(_wildcard(group.getAttributeWildcard())).append('\n');
      }
      described.put(grammar.getTargetNamespace(), b.toString());
    }
    return described.toString();
  }

  private static String _element(ElementDef e)
  {
    StringBuilder b = new StringBuilder("element " + e.getQualifiedName() + " " + e.getMinOccurs() + ".." +
                                        e.getMaxOccurs() + " abstract=" + e.isAbstract() + " ref=" +
                                        e.isReference() + " default=" + e.getDefaultValue() + " fixed=" +
                                        e.getFixedValue() + _annotation(e.getAnnotation()));
    // A reference stops after the occurrence range, flags, values and annotation; its type,
    // substitution group and constraints are written only for the declaration itself.
    if (e.isReference())
      return b.toString();
    b.append(" type=").append(_typeRef(e.getType()));
    b.append(" subst=").append(_names(e.getSubstitutionGroup().getElementDefs()));
    // Each identity constraint's type, name, selector, fields, refer and prefix map are joined
    // with no separators.
    for (IdentityConstraint c : e.getIdentityConstraints())
      b.append(" ").append(c.getType()).append(c.getName()).append(c.getSelector()).append(c.getFields())
       .append(c.getRefer()).append(c.getPrefixNamespaceMap());
    return b.toString();
  }

  private static String _attribute(AttributeDef a)
  {
    return " @" + a.getQualifiedName() + " required=" + a.isRequired() + " ref=" + a.isReference() +
           " default=" + a.getDefaultValue() + " fixed=" + a.getFixedValue() + " type=" +
           _typeRef(a.getType()) + _annotation(a.getAnnotation());
  }

  private static String _typeRef(Type type)
  {
    // Named types and null are written as namespace:name or null, so a reference never recurses
    // into the type; an anonymous type, with a null name, is expanded inline in braces. For
    // example Color in urn:t gives urn:t:Color, and a named type with no namespace gives
    // null:name.
    return (type == null || type.getName() != null) ?
           String.valueOf(type == null ? null : type.getTargetNamespace() + ":" + type.getName()) :
           "{" + _type(type) + "}";
  }

  private static String _type(Type type)
  {
    StringBuilder b = new StringBuilder("variety=" + type.getVariety() + _annotation(type.getAnnotation()));
    if (type instanceof SimpleType)
    {
      SimpleType s = (SimpleType)type;
      b.append(" builtIn=").append(_typeRef(s.getBuiltInBaseType()))
       .append(" primitive=").append(_typeRef(s.getPrimitiveType()))
       .append(" item=").append(_typeRef(s.getListItemType()));
      for (Object member : s.getUnionMemberTypes())
        b.append(" member=").append(_typeRef((Type)member));
      // Facets go into a TreeSet, so their order is ignored and two identical facet strings count
      // once; each entry is the facet id, an equals sign, the constraint value and the enumeration
      // values.
      Collection<String> facets = new TreeSet<String>();
      for (ConstrainingFacet f : s.getConstrainingFacets())
        facets.add(f.getFacetID() + "=" + f.getConstraintValue() + f.getEnumerationValues());
      return b.append(" facets=").append(facets).toString();
    }
    // Any Type that is not a SimpleType is cast to ComplexType; a Type of another kind would throw
    // ClassCastException here.
    ComplexType c = (ComplexType)type;
    b.append(" abstract=").append(c.isAbstract()).append(" derivation=").append(c.getDerivationMethod())
     .append(" base=").append(_typeRef(c.getBaseType()));
    for (AttributeDef attribute : c.getAttributeDefs())
      b.append(_attribute(attribute));
    // A complex type without a content group is written as content=null.
    return b.append(_wildcard(c.getAttributeWildcard())).append(" content=")
            .append(c.getContentGroup() == null ? null : _particle(c.getContentGroup())).toString();
  }

  private static String _particle(Particle p)
  {
    if (p instanceof ElementDef)
      return _element((ElementDef)p);
    if (p instanceof Wildcard)
      return _wildcard((Wildcard)p);
    // After element declarations and wildcards are handed off, the particle must be a
    // ContentGroup; its children are described recursively, each followed by a semicolon.
    ContentGroup g = (ContentGroup)p;
    StringBuilder b = new StringBuilder("group " + g.getName() + " " + g.getVariety() + " " +
                                        g.getMinOccurs() + ".." + g.getMaxOccurs() + " ref=" +
                                        (g.isReference() ? g.getReferencedContentGroup().getName() : null) + " (");
    for (Particle child : g.getComponents())
      b.append(_particle(child)).append("; ");
    return b.append(")").toString();
  }

  private static String _wildcard(Wildcard w)
  {
    // A missing wildcard is written as noWildcard so it still shows in the comparison.
    return (w == null) ? " noWildcard" :
           " any " + w.getVariety() + w.getNamespaceConstraintList() + " not=" + w.getTargetNamespace() +
           " rule=" + w.getProcessingRule() + " " + w.getMinOccurs() + ".." + w.getMaxOccurs();
  }

  private static String _annotation(Annotation annotation)
  {
    // A null annotation and an annotation whose application information is null both give the
    // empty string; an empty collection instead gives appinfo= with nothing after it, so the two
    // cases differ.
    Collection<Node> infos = (annotation == null) ? null : annotation.getApplicationInformation();
    if (infos == null)
      return "";
    StringBuilder b = new StringBuilder(" appinfo=");
    for (Node info : infos)
      b.append(info.getTextContent());
    return b.toString();
  }

  private static String _names(Collection<? extends Particle> particles)
  {
    // Names are sorted and deduplicated; the TreeSet throws on a null name.
    Collection<String> names = new TreeSet<String>();
    for (Particle particle : particles)
      names.add(particle.getName());
    return names.toString();
  }
}
