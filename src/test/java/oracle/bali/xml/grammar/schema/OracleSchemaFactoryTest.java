/*
 * Checks that OracleSchemaFactory builds schemas from XSD files under /xsd on the test classpath.
 * A factory keeps the schemas it has built, so buildSchemas returns only namespaces it has not
 * seen before, a later build can add members to element definitions from an earlier one, and
 * clearCache drops all of that state. Other tests cover an entity resolver for the root file,
 * static validation, resolving references by name, and how errors appear in an XmlErrorLog.
 */
package oracle.bali.xml.grammar.schema;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URL;
import java.util.Set;
import java.util.TreeSet;

import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.grammar.schema.error.XmlErrorLog;

import org.junit.jupiter.api.Test;
import org.xml.sax.InputSource;

public class OracleSchemaFactoryTest
{
  /**
   * getResource gives null when no file of that name exists.
   */
  static URL url(String name)
  {
    return OracleSchemaFactoryTest.class.getResource("/xsd/" + name);
  }

  /**
   * Linear search by target namespace that gives null when no schema matches, so callers that
   * dereference the result count on the namespace being present.
   */
  static OracleSchema byNamespace(OracleSchema[] schemas, String namespace)
  {
    for (OracleSchema schema : schemas)
    {
      if (namespace.equals(schema.getTargetNamespace()))
        return schema;
    }
    return null;
  }

  @Test
  public void testBuildSchemasReturnsOnlyNewNamespaces() throws Exception
  {
    OracleSchemaFactory factory = new OracleSchemaFactory();
    // main.xsd yields one schema for urn:o and one for urn:t.
    OracleSchema[] schemas = factory.buildSchemas(url("main.xsd"));
    Set<String> namespaces = new TreeSet<String>();
    for (OracleSchema schema : schemas)
      namespaces.add(schema.getTargetNamespace());
    assertEquals(Set.of("urn:o", "urn:t"), namespaces);
    // Building main.xsd again, or other.xsd, returns nothing new while the factory still holds two
    // schemas; derived.xsd then adds exactly one.
    assertEquals(0, factory.buildSchemas(url("main.xsd")).length);
    assertEquals(0, factory.buildSchemas(url("other.xsd")).length);
    assertEquals(2, factory.getOracleSchemas().size());
    assertEquals(1, factory.buildSchemas(url("derived.xsd")).length);
  }

  @Test
  public void testEntityResolverForRoot() throws Exception
  {
    URL elsewhere = new URL("file:/nowhere/main.xsd");
    // The resolver maps only this absent location onto main.xsd and returns null for anything
    // else.
    OracleSchemaFactory factory = new OracleSchemaFactory((publicId, systemId) ->
      elsewhere.toExternalForm().equals(systemId) ?
        new InputSource(url("main.xsd").toExternalForm()) : null);
    XmlErrorLog log = new XmlErrorLog();
    // Without the boolean the build returns no schemas and logs errors; with true it returns both
    // schemas and logs none.
    assertEquals(0, factory.buildSchemas(elsewhere, log).length);
    assertTrue(log.hasAnyErrors());

    log = new XmlErrorLog();
    assertEquals(2, factory.buildSchemas(elsewhere, true, log).length);
    assertFalse(log.hasAnyErrors(), log.toString(true));
  }

  @Test
  public void testValidateSchemas() throws Exception
  {
    // The result is the target namespace of the file; broken.xsd still reports urn:b but leaves
    // errors in the log, while an unreachable location throws.
    assertEquals("urn:t", OracleSchemaFactory.validateSchemas(url("main.xsd"), null));
    XmlErrorLog log = new XmlErrorLog();
    assertEquals("urn:b", OracleSchemaFactory.validateSchemas(url("broken.xsd"), log));
    assertTrue(log.hasAnyErrors());
    assertThrows(Exception.class,
                 () -> OracleSchemaFactory.validateSchemas(new URL("file:/nowhere/x.xsd"), null));
  }

  @Test
  public void testResolveReferences() throws Exception
  {
    OracleSchemaFactory factory = new OracleSchemaFactory();
    OracleSchema[] schemas = factory.buildSchemas(url("main.xsd"));
    OracleSchema t = byNamespace(schemas, "urn:t");
    OracleSchema o = byNamespace(schemas, "urn:o");
    // Each resolve call returns the very definition object its schema holds, and a wrong namespace
    // or an unknown one gives null.
    assertSame(t.getElementDefByName("catalog"), factory.resolveElementReference("urn:t", "catalog"));
    assertSame(o.getAttributeDefByName("lang"), factory.resolveAttributeReference("urn:o", "lang"));
    assertSame(t.getTypeByName("Color"), factory.resolveTypeReference("urn:t", "Color"));
    assertSame(t.getContentGroupByName("parts"),
               factory.resolveContentGroupReference("urn:t", "parts"));
    assertNotNull(factory.getXMLSchema());
    assertNull(factory.resolveElementReference("urn:o", "catalog"));
    assertNull(factory.resolveTypeReference("urn:none", "Color"));
  }

  @Test
  public void testClearCacheForgetsSchemasAndKeys() throws Exception
  {
    OracleSchemaFactory factory = new OracleSchemaFactory();
    ElementDef catalog = byNamespace(factory.buildSchemas(url("main.xsd")), "urn:t")
                           .getElementDefByName("catalog");
    // The identity constraints of catalog are read before the key lookup, which expects entryKey
    // to be found.
    catalog.getIdentityConstraints();
    QualifiedName key = QualifiedName.getQualifiedName("urn:t", "entryKey");
    assertNotNull(factory.getKeyIdentityConstraint(key));

    // After clearing, the factory has no schemas, no XML Schema and no key, and a rebuild returns
    // new definition objects.
    factory.clearCache();
    assertTrue(factory.getOracleSchemas().isEmpty());
    assertNull(factory.getXMLSchema());
    assertNull(factory.getKeyIdentityConstraint(key));

    OracleSchema[] again = factory.buildSchemas(url("main.xsd"));
    assertEquals(2, again.length);
    assertNotSame(catalog, byNamespace(again, "urn:t").getElementDefByName("catalog"));
  }

  @Test
  public void testSecondBuildAddsSubstitutionMembers() throws Exception
  {
    OracleSchemaFactory factory = new OracleSchemaFactory();
    ElementDef drawing = byNamespace(factory.buildSchemas(url("head.xsd")), "urn:head")
                           .getElementDefByName("drawing");
    // Before member.xsd is built, drawing has no square; afterwards the same drawing returns the
    // resolved square.
    assertNull(drawing.getElementDefByName("urn:member", "square"));
    factory.buildSchemas(url("member.xsd"));
    ElementDef square = factory.resolveElementReference("urn:member", "square");
    assertNotNull(square);
    assertSame(square, drawing.getElementDefByName("urn:member", "square"));
  }

  @Test
  public void testErrorLogPrintsEnglishText() throws Exception
  {
    XmlErrorLog log = new XmlErrorLog();
    // NullOutputStream discards the stream output, so only the log text is checked.
    log.setErrorStream(new OracleSchemaFactory.NullOutputStream());
    OracleSchema[] schemas = new OracleSchemaFactory().buildSchemas(url("broken.xsd"), log);
    assertEquals("urn:b", schemas[0].getTargetNamespace());
    assertTrue(log.hasAnyErrors());
    String text = log.toString(true);
    assertTrue(text.startsWith("File: " + url("broken.xsd").toExternalForm() + "\n[Error]: Line 3, Column "),
               text);
    assertTrue(text.contains("src-resolve"), text);
  }
}
