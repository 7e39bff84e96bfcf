// Stand-in for the schema processor's attribute declaration (oracle.xml.parser.schema), written
// for this project over a Xerces attribute declaration or attribute use.
package oracle.xml.parser.schema;

import org.apache.xerces.xs.XSAttributeDeclaration;
import org.apache.xerces.xs.XSAttributeUse;
import org.apache.xerces.xs.XSConstants;
import org.apache.xerces.xs.XSObject;
import org.apache.xerces.xs.XSObjectList;

/**
 * An attribute declaration, or its use in a type or attribute group.
 */
public class XSDAttribute
  extends XSDNode
{
  public XSDSimpleType getType()
  {
    return (XSDSimpleType)node(null, _decl().getTypeDefinition());
  }

  public boolean isRequired()
  {
    return _use != null && _use.getRequired();
  }

  /**
   * Returns the default value of the use, else of the declaration, or null.
   */
  public String getDefaultValue()
  {
    return _value(XSConstants.VC_DEFAULT);
  }

  /**
   * Returns the fixed value of the use, else of the declaration, or null.
   */
  public String getFixedValue()
  {
    return _value(XSConstants.VC_FIXED);
  }

  /**
   * Returns the global attribute a use refers to, or null.
   */
  public XSDAttribute getRefAttribute()
  {
    boolean global = _decl().getScope() == XSConstants.SCOPE_GLOBAL;
    return (_use != null && global) ? (XSDAttribute)node(null, _decl()) : null;
  }

  XSDAttribute(XSDBuilder builder, XSObject object)
  {
    super(builder, null, (object instanceof XSAttributeUse) ?
                           ((XSAttributeUse)object).getAttrDeclaration() : object);
    _use = (object instanceof XSAttributeUse) ? (XSAttributeUse)object : null;
  }

  @Override
  XSObjectList annotations()
  {
    return (_use != null) ? _use.getAnnotations() : _decl().getAnnotations();
  }

  private XSAttributeDeclaration _decl()
  {
    return (XSAttributeDeclaration)_object;
  }

  private String _value(short constraint)
  {
    if (_use != null && _use.getConstraintType() == constraint)
      return _use.getValueConstraintValue().getNormalizedValue();
    if (_decl().getConstraintType() == constraint)
      return _decl().getValueConstraintValue().getNormalizedValue();
    return null;
  }

  private final XSAttributeUse _use;
}
