// Stand-in for the schema processor's simple type (oracle.xml.parser.schema), written for this
// project over a Xerces simple type definition; the built-in types are shared by all builders.
package oracle.xml.parser.schema;

import java.util.Arrays;
import java.util.Hashtable;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Vector;

import org.apache.xerces.impl.dv.ValidatedInfo;
import org.apache.xerces.impl.dv.XSSimpleType;
import org.apache.xerces.impl.validation.ValidationState;
import org.apache.xerces.impl.xs.SchemaGrammar;
import org.apache.xerces.util.NamespaceSupport;
import org.apache.xerces.xs.XSNamedMap;
import org.apache.xerces.xs.XSObject;
import org.apache.xerces.xs.XSObjectList;
import org.apache.xerces.xs.XSSimpleTypeDefinition;
import org.apache.xerces.xs.XSTypeDefinition;

/**
 * A simple type definition.
 */
public class XSDSimpleType
  extends XSDNode
{
  /**
   * Returns the built-in types by name.
   */
  public static Hashtable getBuiltInDatatypes()
  {
    return (Hashtable)_DATATYPES.clone();
  }

  /**
   * Returns the simple base type, or null.
   */
  public XSDSimpleType getBase()
  {
    Object base = _type().getBaseType();
    return (base instanceof XSSimpleTypeDefinition) ? (XSDSimpleType)node(null, base) : null;
  }

  /**
   * Returns the index in XSDTypeConstants.sTypes of the primitive type, or -1
   * when there is none.
   */
  public int getBasicType()
  {
    XSSimpleTypeDefinition primitive = _type().getPrimitiveType();
    return (primitive == null) ? -1 : Arrays.asList(XSDTypeConstants.sTypes).indexOf(primitive.getName());
  }

  /**
   * Returns "atomic", "list", "union", or null.
   */
  public String getVariety()
  {
    switch (_type().getVariety())
    {
      case XSSimpleTypeDefinition.VARIETY_ATOMIC:
        return "atomic";
      case XSSimpleTypeDefinition.VARIETY_LIST:
        return "list";
      case XSSimpleTypeDefinition.VARIETY_UNION:
        return "union";
      default:
        return null;
    }
  }

  public XSDConstrainingFacet[] getFacets()
  {
    XSObjectList facets = _type().getFacets();
    XSObjectList multiFacets = _type().getMultiValueFacets();
    XSDConstrainingFacet[] result =
      new XSDConstrainingFacet[facets.getLength() + multiFacets.getLength()];
    for (int i = 0; i < facets.getLength(); i++)
      result[i] = new XSDConstrainingFacet(facets.item(i));
    for (int i = 0; i < multiFacets.getLength(); i++)
      result[facets.getLength() + i] = new XSDConstrainingFacet(multiFacets.item(i));
    return result;
  }

  /**
   * Returns a whiteSpace value overriding the facets', none here.
   */
  public String getWSFacetValue()
  {
    return null;
  }

  public Vector getMemberTypes()
  {
    XSObjectList members = _type().getMemberTypes();
    Vector<XSDNode> nodes = new Vector<XSDNode>(members.getLength());
    for (int i = 0; i < members.getLength(); i++)
      nodes.add(node(null, members.item(i)));
    return nodes;
  }

  public XSDSimpleType getItemType()
  {
    return (XSDSimpleType)node(null, _type().getItemType());
  }

  /**
   * Throws an exception telling why the value is not of this type; a lexical
   * check, as no document gives prefixes or entities here.
   */
  public void validateValue(String value)
    throws Exception
  {
    ValidationState state = new ValidationState();
    state.setExtraChecking(false);
    state.setNamespaceSupport(new NamespaceSupport()
    {
      @Override
      public String getURI(String prefix)
      {
        return "";
      }
    });
    ((XSSimpleType)_type()).validate(value, state, new ValidatedInfo());
  }

  XSDSimpleType(XSDBuilder builder, XSObject type)
  {
    super(builder, null, type);
  }

  static XSDSimpleType builtIn(Object type)
  {
    return _BUILT_INS.get(type);
  }

  @Override
  XSObjectList annotations()
  {
    return _type().getAnnotations();
  }

  private XSSimpleTypeDefinition _type()
  {
    return (XSSimpleTypeDefinition)_object;
  }

  private static final Map<Object, XSDSimpleType> _BUILT_INS =
    new IdentityHashMap<Object, XSDSimpleType>();
  private static final Hashtable<String, XSDSimpleType> _DATATYPES =
    new Hashtable<String, XSDSimpleType>();

  static
  {
    XSNamedMap types = SchemaGrammar.SG_SchemaNS.getComponents(XSTypeDefinition.SIMPLE_TYPE);
    for (int i = 0; i < types.getLength(); i++)
    {
      XSDSimpleType type = new XSDSimpleType(null, types.item(i));
      _BUILT_INS.put(types.item(i), type);
      _DATATYPES.put(type.getName(), type);
    }
  }
}
