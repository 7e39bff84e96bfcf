package oracle.bali.xml.grammar.schema.xerces;

import java.net.URL;

import oracle.bali.xml.grammar.GrammarException;
import oracle.bali.xml.grammar.SimpleType;

import org.apache.xerces.impl.xs.SchemaGrammar;
import org.apache.xerces.xs.XSSimpleTypeDefinition;

/**
 * The test schemas under src/test/resources/xsd.
 */
public final class TestSchemas
{
  public static URL url(String name)
  {
    return TestSchemas.class.getResource("/xsd/" + name);
  }

  /**
   * Returns the grammar of main.xsd, or of the other.xsd it imports, for a
   * namespace; they are loaded once.
   */
  public static synchronized XercesSchema grammar(String namespace)
  {
    try
    {
      if (_main == null)
        _main = new XercesSchemaFactory().buildSchemas(url("main.xsd"));
    }
    catch (GrammarException e)
    {
      throw new IllegalStateException(e);
    }
    for (XercesSchema schema : _main)
    {
      if (namespace.equals(schema.getTargetNamespace()))
        return schema;
    }
    return null;
  }

  /**
   * Returns a simple type of main.xsd, or else the built-in type of that name.
   */
  public static SimpleType simpleType(String name)
  {
    SimpleType type = (SimpleType)grammar("urn:t").getTypeByName(name);
    if (type != null)
      return type;
    return _BUILT_INS.getSimpleTypeWrapper((XSSimpleTypeDefinition)
      SchemaGrammar.SG_SchemaNS.getGlobalTypeDecl(name));
  }

  private static XercesSchema[] _main;
  private static final XercesSchemaFactory _BUILT_INS = new XercesSchemaFactory();

  private TestSchemas()
  {
  }
}
