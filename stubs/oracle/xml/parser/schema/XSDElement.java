// Stand-in for the schema processor's element declaration (oracle.xml.parser.schema), written
// for this project over a Xerces element declaration and, for an occurrence, its particle.
package oracle.xml.parser.schema;

import java.util.List;

import org.apache.xerces.dom.DocumentImpl;
import org.apache.xerces.impl.xpath.XPath;
import org.apache.xerces.impl.xs.identity.IdentityConstraint;
import org.apache.xerces.xs.XSConstants;
import org.apache.xerces.xs.XSElementDeclaration;
import org.apache.xerces.xs.XSNamedMap;
import org.apache.xerces.xs.XSObject;
import org.apache.xerces.xs.XSObjectList;
import org.apache.xerces.xs.XSParticle;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * An element declaration, or its occurrence in a content model.
 */
public class XSDElement
  extends XSDNode
{
  public XSDNode getType()
  {
    return node(null, _decl().getTypeDefinition());
  }

  public boolean isAbstract()
  {
    return _decl().getAbstract();
  }

  /**
   * Returns the global element an occurrence refers to, or null.
   */
  public XSDElement getRefElement()
  {
    boolean global = _decl().getScope() == XSConstants.SCOPE_GLOBAL;
    return (_particle != null && global) ? (XSDElement)node(null, _decl()) : null;
  }

  public XSDElement getSubstitutionGroupHead()
  {
    return (XSDElement)node(null, _decl().getSubstitutionGroupAffiliation());
  }

  /**
   * Returns the global elements that name this one as their substitution head.
   */
  public XSDElement[] getSubstitutionMembers()
  {
    List<XSElementDeclaration> members = _builder.substitutionMembers(_decl());
    XSDElement[] nodes = new XSDElement[members.size()];
    for (int i = 0; i < nodes.length; i++)
      nodes[i] = (XSDElement)node(null, members.get(i));
    return nodes;
  }

  public String getDefaultValue()
  {
    return _value(XSConstants.VC_DEFAULT);
  }

  public String getFixedValue()
  {
    return _value(XSConstants.VC_FIXED);
  }

  public XSDIdentity[] getIdentities()
  {
    XSNamedMap identities = _decl().getIdentityConstraints();
    XSDIdentity[] nodes = new XSDIdentity[identities.getLength()];
    for (int i = 0; i < nodes.length; i++)
      nodes[i] = (XSDIdentity)node(null, identities.item(i));
    return nodes;
  }

  /**
   * Returns an xsd:element node declaring the prefixes its identity
   * constraints' XPaths use.
   */
  public Node getDomNode()
  {
    // This stub builds a new, detached xsd:element whose only content is xmlns declarations for
    // the prefixes used in its identity constraints' XPaths, unlike the XDK, whose node is the
    // element from the parsed schema document.
    DocumentImpl document = new DocumentImpl();
    Element element = document.createElementNS("http://www.w3.org/2001/XMLSchema", "xsd:element");
    document.appendChild(element);
    XSNamedMap identities = _decl().getIdentityConstraints();
    for (int i = 0; i < identities.getLength(); i++)
    {
      XSObject identity = identities.item(i);
      if (identity instanceof IdentityConstraint)
      {
        IdentityConstraint constraint = (IdentityConstraint)identity;
        _declarePrefixes(element, constraint.getSelector().getXPath());
        for (int f = 0; f < constraint.getFieldCount(); f++)
          _declarePrefixes(element, constraint.getFieldAt(f).getXPath());
      }
    }
    return element;
  }

  XSDElement(XSDBuilder builder, XSParticle particle, XSObject decl)
  {
    super(builder, particle, decl);
  }

  @Override
  XSObjectList annotations()
  {
    return _decl().getAnnotations();
  }

  private XSElementDeclaration _decl()
  {
    return (XSElementDeclaration)_object;
  }

  private String _value(short constraint)
  {
    XSElementDeclaration decl = _decl();
    return (decl.getConstraintType() == constraint) ?
             decl.getValueConstraintValue().getNormalizedValue() : null;
  }

  private static void _declarePrefixes(Element element, XPath xpath)
  {
    for (XPath.LocationPath path : xpath.getLocationPaths())
    {
      for (XPath.Step step : path.steps)
      {
        XPath.NodeTest test = step.nodeTest;
        if (test != null && test.name.uri != null && test.name.prefix != null)
          element.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:" + test.name.prefix,
                                 test.name.uri);
      }
    }
  }
}
