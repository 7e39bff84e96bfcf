/*
 * Exercises DtdLoader, which reads a DTD into a Grammar of element and attribute definitions,
 * along with GrammarFactory's built-in types. One test inspects the grammar of models.dtd
 * directly. Another validates a namespace-aware parsed document against it through a
 * GrammarResolver and a context that records messages. Two more write a DTD into a JUnit temporary
 * directory to test how the reader handles a chunk boundary and the encoding of a text
 * declaration.
 */
package oracle.jdeveloper.xml.dtd.grammar;

import java.io.StringReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.bali.xml.grammar.AttributeDef;
import oracle.bali.xml.grammar.ComplexType;
import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.Grammar;
import oracle.bali.xml.grammar.GrammarException;
import oracle.bali.xml.grammar.Particle;
import oracle.bali.xml.grammar.SimpleType;
import oracle.bali.xml.grammar.Wildcard;
import oracle.bali.xml.grammar.resolver.GrammarResolver;
import oracle.bali.xml.grammar.util.TypeUtils;
import oracle.bali.xml.validator.ValidationContext;
import oracle.bali.xml.validator.ValidationException;
import oracle.bali.xml.validator.Validator;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

public class DtdLoaderTest
{
  @Test
  public void loadsElementsAndAttributes() throws Exception
  {
    DtdLoader dtd = DtdLoader.load(getClass().getResource("/dtd/models.dtd"));
    // Names come back in the same order as the elementDecl events XmlDtdParserTest records for
    // this file.
    assertEquals(List.of("doc", "head", "para", "list", "item", "em", "ref", "note"),
                 dtd.getElementDefs().stream().map(ElementDef::getName).toList());
    // content models; #PCDATA is no particle, and a reference is the declared element
    ComplexType para = (ComplexType)dtd.getElementDefByName("para").getType();
    // The wildcard type GrammarFactory builds has this same variety.
    assertEquals(4, para.getVariety());
    assertEquals(List.of("em", "ref"), para.getContentGroup().getComponents().stream().map(Particle::getName).toList());
    assertSame(dtd.getElementDefByName("em"), para.getContentGroup().getComponents().iterator().next());
    Particle item = ((ComplexType)dtd.getElementDefByName("item").getType()).getContentGroup().getComponents().iterator().next();
    // item is declared ANY, which becomes a wildcard particle rather than a list of elements.
    assertTrue(item instanceof Wildcard);
    // GrammarFactory's empty type has this same variety.
    assertEquals(6, ((ComplexType)dtd.getElementDefByName("ref").getType()).getVariety());
    // head's #PCDATA content is a simple type derived from string.
    assertEquals("string", TypeUtils.getSimpleTypeAncestor(dtd.getElementDefByName("head").getType()).getName());
    // attributes, their types and defaults
    ElementDef doc = dtd.getElementDefByName("doc");
    assertTrue(doc.getAttributeDefByName(null, "id").isRequired());
    assertTrue(TypeUtils.isIdType(doc.getAttributeDefByName(null, "id").getType()));
    assertEquals("en", doc.getAttributeDefByName(null, "lang").getDefaultValue());
    assertEquals("1.0", doc.getAttributeDefByName(null, "version").getFixedValue());
    SimpleType status = doc.getAttributeDefByName(null, "status").getType();
    // status is an enumeration: a listed value passes, and any other value throws
    // GrammarException.
    status.validateValue("final");
    assertThrows(GrammarException.class, () -> status.validateValue("other"));
    AttributeDef format = dtd.getElementDefByName("ref").getAttributeDefByName(null, "format");
    assertEquals("NOTATION", format.getType().getBuiltInBaseType().getName());
    // The allowed notations are held together as one facet value, separated by a space.
    assertEquals("gif png", format.getType().getConstrainingFacets().iterator().next().getConstraintValue());
    assertEquals("a & b", dtd.getElementDefByName("ref").getAttributeDefByName(null, "title").getDefaultValue());
    // ref has an attribute named title, but no element of that name is declared, so the lookup
    // returns null.
    assertNull(dtd.getElementDefByName("title"));
  }

  @Test
  public void validatesADocument() throws Exception
  {
    List<Grammar> grammars = List.of(DtdLoader.load(getClass().getResource("/dtd/models.dtd")));
    GrammarResolver resolver = new GrammarResolver(() -> grammars);
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setNamespaceAware(true);
    // Each part is meant to raise one expected message: status is outside its enumeration, the
    // first ref lacks target, unknown is undeclared, the second head follows list where doc allows
    // only para, list or note, and target='nowhere' names no id.
    String xml = "<doc id='d1' status='wrong'><head>T</head><para>x <em>y</em><ref/><ref target='nowhere'/></para>" +
                 "<list><item><unknown/><em/></item></list><head/></doc>";
    Document document = factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
    List<String> problems = new ArrayList<>();
    // Only messages are kept, and errors and warnings land in the same list.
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
    assertFalse(Validator.validateDocument(context, document));
    // The id reference is reported last even though its ref comes before list, so that check runs
    // after the element checks.
    assertEquals(List.of("Value of attribute status not of expected type",
                         "Required attribute target missing from element ref",
                         "Element unknown not expected",
                         "Element head not expected, expected para, list, note",
                         "nowhere is not a valid reference to an id defined in the document"), problems);
  }

  @Test
  public void grammarFactoryTypes() throws Exception
  {
    assertTrue(TypeUtils.isIdRefType(GrammarFactory.getBuiltInType(1)));
    assertTrue(TypeUtils.isIdRefsType(GrammarFactory.getBuiltInType(6)));
    assertThrows(GrammarException.class, () -> GrammarFactory.getBuiltInType(5).validateValue("a b"));
    assertEquals("QName", GrammarFactory.getBuiltInType(13).getName());
    assertSame(GrammarFactory.getBuiltInType(3), GrammarFactory.getTextType("urn:x").getBaseType());
    ComplexType empty = GrammarFactory.getEmptyType("urn:x");
    assertEquals(6, empty.getVariety());
    // The empty type has no content group at all, rather than an empty one.
    assertNull(empty.getContentGroup());
    ComplexType any = GrammarFactory.getWildcardType("urn:x");
    assertEquals(4, any.getVariety());
    assertEquals(-1, any.getContentGroup().getMaxOccurs());
    assertEquals(0, ((Wildcard)any.getContentGroup().getComponents().iterator().next()).getVariety());
  }

  @Test
  public void percentAtTheEndOfAChunk() throws Exception
  {
    String tail = " -->\n<!ENTITY % ename \"foo\">\n<!ENTITY %ename; \"foo-value\">\n<!ELEMENT p (#PCDATA)>\n";
    // the '%' of %ename; is the last char of the reader's first 8192-char chunk
    DtdLoader dtd = _load("<!-- " + "x".repeat(8191 - 5 - tail.indexOf("%ename;")) + tail, StandardCharsets.UTF_8);
    assertNotNull(dtd.getElementDefByName("p"));
  }

  @Test
  public void encodingOfTheTextDeclaration() throws Exception
  {
    // In ISO-8859-1 é is a single byte that is not valid UTF-8 on its own, so café comes back
    // right only if the loader follows the declared encoding.
    DtdLoader dtd = _load("<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>\n<!ENTITY eacute \"\u00e9\">\n" +
                          "<!ELEMENT caf\u00e9 (#PCDATA)>\n<!ELEMENT menu (caf\u00e9)*>\n", StandardCharsets.ISO_8859_1);
    assertEquals(List.of("caf\u00e9", "menu"), dtd.getElementDefs().stream().map(ElementDef::getName).toList());
  }

  private DtdLoader _load(String text, Charset charset) throws Exception
  {
    // JUnit creates _dir for each test and removes it afterwards, so the fixed file name does not
    // clash.
    Path file = Files.writeString(_dir.resolve("test.dtd"), text, charset);
    return DtdLoader.load(file.toUri().toURL());
  }

  @TempDir
  Path _dir;
}
