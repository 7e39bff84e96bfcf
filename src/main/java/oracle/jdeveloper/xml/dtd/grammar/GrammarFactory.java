package oracle.jdeveloper.xml.dtd.grammar;

import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import oracle.bali.xml.grammar.Annotation;
import oracle.bali.xml.grammar.ComplexType;
import oracle.bali.xml.grammar.SimpleType;
import oracle.bali.xml.grammar.Wildcard;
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

  /**
   * Returns the type of text-only content, (#PCDATA): its base type is the
   * string type.
   */
  public static ComplexType getTextType(String namespace)
  {
    return new DtdComplexType(null, namespace, 5);
  }

  /**
   * Returns the type of EMPTY content.
   */
  public static ComplexType getEmptyType(String namespace)
  {
    return new DtdComplexType(null, namespace, 6);
  }

  /**
   * Returns the type of ANY content: mixed, with any declared elements.
   */
  public static ComplexType getWildcardType(String namespace)
  {
    DtdContentGroup group = new DtdContentGroup(8);
    group.setOccurs(0, -1);
    group.addComponent(_ANY_ELEMENT);
    return new DtdComplexType(group, namespace, 4, -1);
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

  // any element, checked against its declaration
  private static final Wildcard _ANY_ELEMENT = new Wildcard()
  {
    public int getVariety()
    {
      return 0;
    }

    public List<String> getNamespaceConstraintList()
    {
      return Collections.emptyList();
    }

    public Pattern getNamePattern()
    {
      return null;
    }

    public int getProcessingRule()
    {
      return 0;
    }

    public int getMinOccurs()
    {
      return 1;
    }

    public int getMaxOccurs()
    {
      return 1;
    }

    public String getName()
    {
      return null;
    }

    public String getTargetNamespace()
    {
      return null;
    }

    public Annotation getAnnotation()
    {
      return null;
    }
  };
}
