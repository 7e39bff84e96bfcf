/*
 * Drives XmlDtdParser directly with a SAX DefaultHandler2 that turns each element, attribute and
 * external entity declaration, and each error, into one string. A DtdLoader passed to the same
 * parse builds the grammar at the same time. Tests then match the strings and query the loader.
 * They cover declaration events, parameter entities, conditional sections, the internal subset
 * taking precedence, recovery after an error and the text form of a content model.
 */
package oracle.jdevimpl.xml.dtd.parser;

import java.util.ArrayList;
import java.util.List;

import oracle.bali.xml.grammar.AttributeDef;
import oracle.bali.xml.grammar.ComplexType;
import oracle.jdeveloper.xml.dtd.grammar.DtdLoader;

import org.junit.jupiter.api.Test;
import org.xml.sax.InputSource;
import org.xml.sax.SAXParseException;
import org.xml.sax.ext.DefaultHandler2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

public class XmlDtdParserTest
{
  @Test
  public void declarationsGoToTheDeclHandler() throws Exception
  {
    List<String> events = _parse(null, "models.dtd", new DtdLoader(null));
    // Element events carry the model text; attribute events read element/attribute, type, mode and
    // value, and a missing value prints as null.
    assertEquals(List.of("doc (head?,(para|list)+,note*)", "head (#PCDATA)", "para (#PCDATA|em|ref)*",
                         "list (item+)", "item #ANY", "em (#PCDATA)", "ref EMPTY", "note (#PCDATA)",
                         "doc/id ID #REQUIRED null", "doc/lang NMTOKEN  en",
                         "doc/status CDATA (draft|final) draft", "doc/version CDATA #FIXED 1.0",
                         "ref/target IDREF #REQUIRED null", "ref/also IDREFS #IMPLIED null",
                         "ref/logo ENTITY #IMPLIED null", "ref/logos ENTITIES #IMPLIED null",
                         "ref/words NMTOKENS #IMPLIED null", "ref/format NOTATION #IMPLIED null",
                         "ref/title CDATA  a & b"), events);
  }

  @Test
  public void parameterEntitiesAndConditionalSections() throws Exception
  {
    DtdLoader loader = new DtdLoader(null);
    List<String> events = _parse(null, "entities.dtd", loader);
    // The system id arrives resolved to the full URL of common.ent, matching the resource lookup.
    assertTrue(events.contains("%common " + getClass().getResource("/dtd/common.ent")), events.toString());
    // internal %inline; in a model, external %common; declares b and %align;
    assertTrue(events.contains("p (#PCDATA|b)*"), events.toString());
    assertNotNull(loader.getElementDefByName("b"));
    assertEquals("left", loader.getElementDefByName("p").getAttributeDefByName(null, "align").getDefaultValue());
    // the INCLUDE section is read, the IGNORE section with its nested section is not
    assertEquals(5, ((ComplexType)loader.getElementDefByName("remark").getType()).getVariety());
    // hidden is declared only inside the IGNORE section.
    assertNull(loader.getElementDefByName("hidden"));
  }

  @Test
  public void internalSubsetComesFirst() throws Exception
  {
    DtdLoader loader = new DtdLoader(null);
    // The expected error below points into the declaration of bad, whose value holds %inline;; its
    // null system id marks text that came from this string rather than from a file.
    List<String> events = _parse("<!ENTITY % inline '#PCDATA'> <!ATTLIST p align CDATA 'center'>\n" +
                                 "<!ENTITY % bad 'a %inline; b'>\n<!ENTITY % c SYSTEM '" +
                                 getClass().getResource("/dtd/common.ent") + "'> %c;", "entities.dtd", loader);
    // the first declarations of an entity and an attribute bind
    assertTrue(events.contains("p (#PCDATA)*"), events.toString());
    AttributeDef align = loader.getElementDefByName("p").getAttributeDefByName(null, "align");
    assertEquals("center", align.getDefaultValue());
    // a parameter entity reference in an entity value is expanded only in the external subset
    // and in an external parameter entity of the internal subset
    assertEquals(List.of("error DTD-119: Parameter entity reference inside markup in the internal subset 2:20 null"),
                 events.stream().filter(event -> event.startsWith("error")).toList());
  }

  @Test
  public void malformedDeclarationIsReported() throws Exception
  {
    DtdLoader loader = new DtdLoader(null);
    List<String> events = _parse(null, "bad.dtd", loader);
    // The bad content group is reported with its location in bad.dtd, and parsing carries on, so c
    // is still declared.
    assertTrue(events.contains("error DTD-285: Invalid content group: '(' or ')' expected 2:13 bad.dtd"),
               events.toString());
    assertNotNull(loader.getElementDefByName("c"));
  }

  @Test
  public void contentModelString() throws Exception
  {
    DtdElementContentParser parser = new DtdElementContentParser(new DtdLoader(null), true);
    // The group's toString drops the spaces of the input but keeps grouping and occurrence marks.
    assertEquals("(a,(b|c)+,d?)*", parser.parseContent("(a, (b | c)+, d?)*").type.getContentGroup().toString());
  }

  private List<String> _parse(String internalSubset, String file, DtdLoader loader) throws Exception
  {
    List<String> events = new ArrayList<>();
    XmlDtdParser parser = new XmlDtdParser();
    DefaultHandler2 handler = new DefaultHandler2()
    {
      public void elementDecl(String name, String model)
      {
        events.add(name + " " + model);
      }

      public void attributeDecl(String element, String attribute, String type, String mode, String value)
      {
        events.add(element + "/" + attribute + " " + type + " " + mode + " " + value);
      }

      public void externalEntityDecl(String name, String publicId, String systemId)
      {
        events.add(name + " " + systemId);
      }

      public void error(SAXParseException e)
      {
        // String.valueOf turns a null system id into "null". Cutting after the last slash keeps
        // just the file name, so ".../dtd/bad.dtd" gives "bad.dtd". "null" has no slash, so
        // lastIndexOf gives -1 and the whole string stays.
        String systemId = String.valueOf(e.getSystemId());
        events.add("error " + e.getMessage() + " " + e.getLineNumber() + ":" + e.getColumnNumber() + " " +
                   systemId.substring(systemId.lastIndexOf('/') + 1));
      }
    };
    // The same handler receives both declarations and errors.
    parser.setDeclHandler(handler);
    parser.setErrorHandler(handler);
    // A null internal subset means only the external file is read.
    parser.parseDTD(internalSubset, new InputSource(getClass().getResource("/dtd/" + file).toString()), loader);
    return events;
  }
}
