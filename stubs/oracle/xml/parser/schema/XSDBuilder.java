// Stand-in for the schema processor's builder (oracle.xml.parser.schema), written for this
// project: it loads schemas with Xerces' XMLSchemaLoader and hands out one XSDNode per Xerces
// object, so that callers may cache by identity.
package oracle.xml.parser.schema;

import java.net.URL;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import oracle.xml.parser.v2.XMLError;

import org.apache.xerces.impl.xs.XMLSchemaLoader;
import org.apache.xerces.util.EntityResolverWrapper;
import org.apache.xerces.util.XMLGrammarPoolImpl;
import org.apache.xerces.xni.grammars.Grammar;
import org.apache.xerces.xni.grammars.XMLGrammarDescription;
import org.apache.xerces.xni.parser.XMLInputSource;
import org.apache.xerces.xs.XSConstants;
import org.apache.xerces.xs.XSElementDeclaration;
import org.apache.xerces.xs.XSModelGroupDefinition;
import org.apache.xerces.xs.XSNamedMap;
import org.apache.xerces.xs.XSNamespaceItem;
import org.apache.xerces.xs.XSObject;
import org.apache.xerces.xs.XSParticle;
import org.apache.xerces.xs.XSSimpleTypeDefinition;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * Builds XMLSchemas; the schemas built by one builder share their components.
 */
public class XSDBuilder
{
  public XSDBuilder()
    throws Exception
  {
    _loader.setProperty("http://apache.org/xml/properties/internal/grammar-pool", _pool);
    _loader.setFeature("http://apache.org/xml/features/namespace-growth", true);
  }

  public void setDebugMode(boolean debug)
  {
  }

  public void setError(XMLError error)
  {
    _loader.setErrorHandler(error);
  }

  public void setEntityResolver(EntityResolver resolver)
  {
    _loader.setEntityResolver(new EntityResolverWrapper(resolver));
  }

  public XMLSchema build(URL url)
    throws Exception
  {
    return _build(new XMLInputSource(null, url.toExternalForm(), null));
  }

  public XMLSchema build(InputSource source)
    throws Exception
  {
    XMLInputSource in = new XMLInputSource(source.getPublicId(), source.getSystemId(), null);
    in.setByteStream(source.getByteStream());
    in.setCharacterStream(source.getCharacterStream());
    in.setEncoding(source.getEncoding());
    return _build(in);
  }

  /**
   * Returns the schema last built, also when that build failed.
   */
  public Object getObject()
  {
    return _schema;
  }

  /**
   * Returns the node for a Xerces object, or for its occurrence in a particle.
   */
  static XSDNode node(XSDBuilder builder, XSParticle particle, Object object)
  {
    XSDNode node = XSDSimpleType.builtIn(object);
    if (node != null || object == null)
      return node;
    Object key = (particle != null) ? particle : object;
    synchronized (builder._nodes)
    {
      node = builder._nodes.get(key);
      if (node == null)
      {
        node = builder._create(particle, object);
        builder._nodes.put(key, node);
      }
    }
    return node;
  }

  /**
   * Returns the global group whose model group is the given one, or null.
   */
  synchronized XSModelGroupDefinition groupDefinition(Object modelGroup)
  {
    _index();
    return (XSModelGroupDefinition)_groupDefinitions.get(modelGroup);
  }

  /**
   * Returns the global elements naming the given one as their substitution head.
   */
  synchronized List<XSElementDeclaration> substitutionMembers(XSElementDeclaration head)
  {
    _index();
    List<XSElementDeclaration> members = _members.get(head);
    return (members != null) ? members : new ArrayList<XSElementDeclaration>();
  }

  private XMLSchema _build(XMLInputSource in)
    throws Exception
  {
    Grammar root = null;
    try
    {
      root = _loader.loadGrammar(in);
    }
    finally
    {
      _groupDefinitions = null;
      _schema = new XMLSchema(this, root,
                              _pool.retrieveInitialGrammarSet(XMLGrammarDescription.XML_SCHEMA));
    }
    if (root == null)
      throw new Exception("No schema could be read from " + in.getSystemId());
    return _schema;
  }

  private XSDNode _create(XSParticle particle, Object object)
  {
    if (object instanceof Grammar)
      return new XMLSchemaNode(this, (XSNamespaceItem)object);
    XSObject xsObject = (XSObject)object;
    switch (xsObject.getType())
    {
      case XSConstants.ELEMENT_DECLARATION:
        return new XSDElement(this, particle, xsObject);
      case XSConstants.ATTRIBUTE_DECLARATION:
      case XSConstants.ATTRIBUTE_USE:
        return new XSDAttribute(this, xsObject);
      case XSConstants.TYPE_DEFINITION:
        return (xsObject instanceof XSSimpleTypeDefinition) ?
                 new XSDSimpleType(this, xsObject) : new XSDComplexType(this, xsObject);
      case XSConstants.MODEL_GROUP:
      case XSConstants.MODEL_GROUP_DEFINITION:
        return new XSDGroup(this, particle, xsObject);
      case XSConstants.ATTRIBUTE_GROUP:
        return new XSDAttrGroup(this, xsObject);
      case XSConstants.WILDCARD:
        return new XSDAny(this, particle, xsObject);
      default:
        return new XSDIdentity(this, xsObject);
    }
  }

  private void _index()
  {
    if (_groupDefinitions != null)
      return;
    _groupDefinitions = new IdentityHashMap<Object, Object>();
    _members.clear();
    for (Grammar grammar : _pool.retrieveInitialGrammarSet(XMLGrammarDescription.XML_SCHEMA))
    {
      XSNamespaceItem item = (XSNamespaceItem)grammar;
      XSNamedMap groups = item.getComponents(XSConstants.MODEL_GROUP_DEFINITION);
      for (int i = 0; i < groups.getLength(); i++)
      {
        XSModelGroupDefinition group = (XSModelGroupDefinition)groups.item(i);
        _groupDefinitions.put(group.getModelGroup(), group);
      }
      XSNamedMap elements = item.getComponents(XSConstants.ELEMENT_DECLARATION);
      for (int i = 0; i < elements.getLength(); i++)
      {
        XSElementDeclaration element = (XSElementDeclaration)elements.item(i);
        XSElementDeclaration head = element.getSubstitutionGroupAffiliation();
        if (head != null)
          _members.computeIfAbsent(head, h -> new ArrayList<XSElementDeclaration>()).add(element);
      }
    }
  }

  private final XMLSchemaLoader _loader = new XMLSchemaLoader();
  private final XMLGrammarPoolImpl _pool = new XMLGrammarPoolImpl();
  private final Map<Object, XSDNode> _nodes = new IdentityHashMap<Object, XSDNode>();
  private final Map<Object, List<XSElementDeclaration>> _members =
    new IdentityHashMap<Object, List<XSElementDeclaration>>();
  private Map<Object, Object> _groupDefinitions;
  private XMLSchema _schema;
}
