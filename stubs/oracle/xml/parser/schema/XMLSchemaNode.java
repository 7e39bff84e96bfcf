// Stand-in for the schema processor's schema node (oracle.xml.parser.schema), written for this
// project over the Xerces grammar of one target namespace.
package oracle.xml.parser.schema;

import java.util.Arrays;
import java.util.Hashtable;

import org.apache.xerces.xs.StringList;
import org.apache.xerces.xs.XSConstants;
import org.apache.xerces.xs.XSNamedMap;
import org.apache.xerces.xs.XSNamespaceItem;
import org.apache.xerces.xs.XSObjectList;

/**
 * The global components of one target namespace.
 */
public class XMLSchemaNode
  extends XSDNode
{
  /**
   * Returns the target namespace, or the first document's location when there
   * is none.
   */
  @Override
  public String getName()
  {
    StringList locations = _item().getDocumentLocations();
    String namespace = getTargetNS();
    return (namespace.isEmpty() && locations.getLength() > 0) ? locations.item(0) : namespace;
  }

  @Override
  public String getTargetNS()
  {
    String namespace = _item().getSchemaNamespace();
    return (namespace == null) ? "" : namespace;
  }

  public XSDNode[] getElementSet()
  {
    return _components(XSConstants.ELEMENT_DECLARATION, new XSDNode[0]);
  }

  public XSDAttribute[] getAttributeDeclarations()
  {
    return _components(XSConstants.ATTRIBUTE_DECLARATION, new XSDAttribute[0]);
  }

  /**
   * Returns the global types by name.
   */
  public Hashtable getTypeDefinitionTable()
  {
    Hashtable<String, XSDNode> table = new Hashtable<String, XSDNode>();
    for (XSDNode type : _components(XSConstants.TYPE_DEFINITION, new XSDNode[0]))
      table.put(type.getName(), type);
    return table;
  }

  public XSDNode[] getGroupSet()
  {
    return _components(XSConstants.MODEL_GROUP_DEFINITION, new XSDNode[0]);
  }

  public XSDNode[] getAttrGroupSet()
  {
    return _components(XSConstants.ATTRIBUTE_GROUP, new XSDNode[0]);
  }

  XMLSchemaNode(XSDBuilder builder, XSNamespaceItem item)
  {
    super(builder, null, item);
  }

  @Override
  XSObjectList annotations()
  {
    return _item().getAnnotations();
  }

  private XSNamespaceItem _item()
  {
    return (XSNamespaceItem)_object;
  }

  private <T extends XSDNode> T[] _components(short kind, T[] array)
  {
    XSNamedMap components = _item().getComponents(kind);
    T[] nodes = Arrays.copyOf(array, components.getLength());
    for (int i = 0; i < nodes.length; i++)
      nodes[i] = (T)node(null, components.item(i));
    return nodes;
  }
}
