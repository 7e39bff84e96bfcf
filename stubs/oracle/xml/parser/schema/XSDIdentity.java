// Stand-in for the schema processor's identity constraint (oracle.xml.parser.schema), written
// for this project over a Xerces identity constraint definition.
package oracle.xml.parser.schema;

import org.apache.xerces.xs.XSIDCDefinition;
import org.apache.xerces.xs.XSObject;

/**
 * A unique, key or keyref constraint.
 */
public class XSDIdentity
  extends XSDNode
{
  /**
   * Returns 22 for unique, 23 for key, 24 for keyref.
   */
  public int getNodeType()
  {
    switch (_identity().getCategory())
    {
      case XSIDCDefinition.IC_KEY:
        return 23;
      case XSIDCDefinition.IC_KEYREF:
        return 24;
      default:
        return 22;
    }
  }

  public String[] getFields()
  {
    return strings(_identity().getFieldStrs());
  }

  /**
   * Returns the local name of the key a keyref refers to, or null.
   */
  public String getRefer()
  {
    XSIDCDefinition key = _identity().getRefKey();
    return (key == null) ? null : key.getName();
  }

  public String getSelector()
  {
    return _identity().getSelectorStr();
  }

  XSDIdentity(XSDBuilder builder, XSObject identity)
  {
    super(builder, null, identity);
  }

  private XSIDCDefinition _identity()
  {
    return (XSIDCDefinition)_object;
  }
}
