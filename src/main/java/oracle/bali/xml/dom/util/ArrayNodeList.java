package oracle.bali.xml.dom.util;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A NodeList over an array of nodes.
 */
public class ArrayNodeList implements NodeList
{
  public ArrayNodeList(Node[] nodes)
  {
    _nodes = nodes;
  }

  /**
   * @return the node at the index, or null if the index is out of range
   */
  public Node item(int index)
  {
    return (index >= 0 && index < _nodes.length) ? _nodes[index] : null;
  }

  public int getLength()
  {
    return _nodes.length;
  }

  private final Node[] _nodes;
}
