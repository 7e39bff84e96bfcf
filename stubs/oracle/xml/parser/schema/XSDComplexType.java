// Stand-in for the schema processor's complex type (oracle.xml.parser.schema), written for this
// project over a Xerces complex type definition.
package oracle.xml.parser.schema;

import org.apache.xerces.xs.XSComplexTypeDefinition;
import org.apache.xerces.xs.XSConstants;
import org.apache.xerces.xs.XSObject;
import org.apache.xerces.xs.XSObjectList;
import org.apache.xerces.xs.XSParticle;

/**
 * A complex type definition.
 */
public class XSDComplexType
  extends XSDNode
{
  /**
   * Returns the base type, or null for the type that is its own base.
   */
  public XSDNode getBase()
  {
    Object base = _type().getBaseType();
    return (base == _type()) ? null : node(null, base);
  }

  /**
   * Returns "extension", "restriction", or null.
   */
  public String getDerivedBy()
  {
    switch (_type().getDerivationMethod())
    {
      case XSConstants.DERIVATION_EXTENSION:
        return "extension";
      case XSConstants.DERIVATION_RESTRICTION:
        return "restriction";
      default:
        return null;
    }
  }

  public boolean isAbstract()
  {
    return _type().getAbstract();
  }

  /**
   * Returns "empty", "simple", "elementOnly" or "mixed".
   */
  public String getContentType()
  {
    return _CONTENT_TYPES[_type().getContentType()];
  }

  /**
   * Returns the content model, or null.
   */
  public XSDGroup getContent()
  {
    XSParticle particle = _type().getParticle();
    return (particle == null) ? null : (XSDGroup)node(particle, particle.getTerm());
  }

  public XSDAttribute[] getAttributeDeclarations()
  {
    return XSDAttrGroup.attributes(this, _type().getAttributeUses());
  }

  public XSDAny getAttributeWildcard()
  {
    return (XSDAny)node(null, _type().getAttributeWildcard());
  }

  XSDComplexType(XSDBuilder builder, XSObject type)
  {
    super(builder, null, type);
  }

  @Override
  XSObjectList annotations()
  {
    return _type().getAnnotations();
  }

  private XSComplexTypeDefinition _type()
  {
    return (XSComplexTypeDefinition)_object;
  }

  private static final String[] _CONTENT_TYPES = { "empty", "simple", "elementOnly", "mixed" };
}
