package oracle.bali.xml.dom.util;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A NodeList with no nodes; one instance is shared.
 */
public final class EmptyNodeList implements NodeList
{
  public static final NodeList INSTANCE = new EmptyNodeList();

  public Node item(int index)
  {
    return null;
  }

  public int getLength()
  {
    return 0;
  }

  private EmptyNodeList()
  {
  }
}
