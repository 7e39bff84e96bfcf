package oracle.jdeveloper.xml.dtd.grammar;

import oracle.bali.xml.grammar.SimpleType;
import oracle.bali.xml.grammar.schema.xerces.XercesSchemaFactory;

import org.apache.xerces.impl.xs.SchemaGrammar;
import org.apache.xerces.xs.XSSimpleTypeDefinition;

/**
 * The grammar types a DTD uses, shared by all DTD grammars.
 */
public class GrammarFactory
{
  /**
   * Returns the XML Schema built-in type for an attribute type code:
   * 1 IDREF, 2 ENTITY, 3 string (CDATA), 5 NMTOKEN, 6 IDREFS, 7 ENTITIES,
   * 8 NMTOKENS, 9 NOTATION, 13 QName, 14 ID; null for any other code.
   */
  public static SimpleType getBuiltInType(int code)
  {
    if (code < 0 || code >= _BUILT_IN_NAMES.length || _BUILT_IN_NAMES[code] == null)
      return null;
    XSSimpleTypeDefinition type = (XSSimpleTypeDefinition)
      SchemaGrammar.SG_SchemaNS.getGlobalTypeDecl(_BUILT_IN_NAMES[code]);
    return _BUILT_IN_FACTORY.getSimpleTypeWrapper(type);
  }

  private GrammarFactory()
  {
  }

  private static final String[] _BUILT_IN_NAMES =
  {
    null, "IDREF", "ENTITY", "string", null, "NMTOKEN", "IDREFS", "ENTITIES",
    "NMTOKENS", "NOTATION", null, null, null, "QName", "ID"
  };

  // wraps the built-in types only, so one wrapper serves each of them
  private static final XercesSchemaFactory _BUILT_IN_FACTORY = new XercesSchemaFactory();
}
