/*
 * Tests XercesSchemaFactory: which grammars buildSchemas returns as the factory's cache fills and
 * after it is cleared, reading the root schema through a supplied entity resolver, gathering
 * errors into a XercesError for broken and unreachable schemas, and validateSchemas. Every test
 * creates its own factory, so no cached grammar carries over from one test to another.
 */
package oracle.bali.xml.grammar.schema.xerces;

import static org.junit.jupiter.api.Assertions.*;

import java.net.URL;
import java.util.Locale;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import oracle.bali.xml.grammar.GrammarException;

import org.junit.jupiter.api.Test;
import org.xml.sax.InputSource;

class XercesSchemaFactoryTest
{
  @Test
  void buildSchemasReturnsEachNamespaceNewToTheFactory() throws Exception
  {
    XercesSchemaFactory factory = new XercesSchemaFactory();
    XercesError error = new XercesError();
    XercesSchema[] schemas = factory.buildSchemas(TestSchemas.url("main.xsd"), error);
    assertFalse(error.hasAnyErrors(), error.toString());
    assertEquals(Set.of("urn:t", "urn:o"),
                 Stream.of(schemas).map(XercesSchema::getTargetNamespace).collect(Collectors.toSet()));
    // other.xsd was already read as the import of main.xsd, so building it again on the same
    // factory returns no grammars, while the factory still holds both.
    assertEquals(0, factory.buildSchemas(TestSchemas.url("other.xsd")).length);
    assertEquals(2, factory.getXercesSchemas().size());
    factory.clearCache();
    assertTrue(factory.getXercesSchemas().isEmpty());
    // After clearCache both namespaces count as new again, so main.xsd yields two grammars.
    assertEquals(2, factory.buildSchemas(TestSchemas.url("main.xsd"), false).length);
  }

  @Test
  void rootSchemaIsReadThroughTheEntityResolver() throws Exception
  {
    String real = TestSchemas.url("main.xsd").toExternalForm();
    XercesSchemaFactory factory = new XercesSchemaFactory(
      (publicId, systemId) -> systemId.endsWith("/alias.xsd") ? new InputSource(real) : null);
    XercesError error = new XercesError();
    // The alias URL is only a name the resolver recognises; getting two grammars shows the root
    // schema and its import were both read.
    assertEquals(2, factory.buildSchemas(new URL("http://example.invalid/alias.xsd"), true, error).length);
    assertFalse(error.hasAnyErrors(), error.toString());
  }

  @Test
  void schemaErrorsAreCollectedAndPrintedInEnglish() throws Exception
  {
    Locale locale = Locale.getDefault();
    // The default locale is forced to English so the message text can be matched, and it is
    // restored in finally so later tests keep their locale.
    Locale.setDefault(Locale.ENGLISH);
    try
    {
      XercesError error = new XercesError();
      URL broken = TestSchemas.url("broken.xsd");
      // A broken schema still yields its one grammar; the errors go into the XercesError rather
      // than being thrown.
      assertEquals(1, new XercesSchemaFactory().buildSchemas(broken, error).length);
      assertTrue(error.hasErrors());
      String text = error.toString(true);
      // toString(true) puts the file first, then each error with its line, column and schema error
      // code.
      assertTrue(text.startsWith("File: " + broken + "\n[Error]: Line 3, Column 42: src-resolve"), text);
      error.flushErrors();
      assertFalse(error.hasAnyErrors());
    }
    finally
    {
      Locale.setDefault(locale);
    }
  }

  @Test
  void missingSchemaGivesNoGrammarButAnError() throws Exception
  {
    XercesError error = new XercesError();
    // The name is resolved against the directory of main.xsd; for this URL the factory must return
    // no grammar and record an error.
    URL missing = new URL(TestSchemas.url("main.xsd"), "missing.xsd");
    assertEquals(0, new XercesSchemaFactory().buildSchemas(missing, error).length);
    assertTrue(error.hasAnyErrors());
    // A null URL throws GrammarException instead of giving an empty result.
    assertThrows(GrammarException.class, () -> new XercesSchemaFactory().buildSchemas(null));
  }

  @Test
  void validateSchemasReturnsTheTargetNamespaceEvenWithErrors() throws Exception
  {
    // A null error collector is accepted.
    assertEquals("urn:t", XercesSchemaFactory.validateSchemas(TestSchemas.url("main.xsd"), null));
    XercesError error = new XercesError();
    // Even with errors, the broken schema's target namespace urn:b is returned and the errors are
    // recorded.
    assertEquals("urn:b", XercesSchemaFactory.validateSchemas(TestSchemas.url("broken.xsd"), error));
    assertTrue(error.hasErrors());
  }
}
