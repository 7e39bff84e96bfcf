// Stand-in for the schema processor's attribute group (oracle.xml.parser.schema), written for
// this project over a Xerces attribute group definition.
package oracle.xml.parser.schema;

import org.apache.xerces.xs.XSAttributeGroupDefinition;
import org.apache.xerces.xs.XSObject;
import org.apache.xerces.xs.XSObjectList;

/**
 * An attribute group definition.
 */
public class XSDAttrGroup
  extends XSDNode
{
  public XSDAttribute[] getAttributeDeclarations()
  {
    return attributes(this, _group().getAttributeUses());
  }

  public XSDAny getAttributeWildcard()
  {
    return (XSDAny)node(null, _group().getAttributeWildcard());
  }

  XSDAttrGroup(XSDBuilder builder, XSObject group)
  {
    super(builder, null, group);
  }

  @Override
  XSObjectList annotations()
  {
    return _group().getAnnotations();
  }

  static XSDAttribute[] attributes(XSDNode owner, XSObjectList uses)
  {
    XSDAttribute[] nodes = new XSDAttribute[uses.getLength()];
    for (int i = 0; i < nodes.length; i++)
      nodes[i] = (XSDAttribute)owner.node(null, uses.item(i));
    return nodes;
  }

  private XSAttributeGroupDefinition _group()
  {
    return (XSAttributeGroupDefinition)_object;
  }
}
