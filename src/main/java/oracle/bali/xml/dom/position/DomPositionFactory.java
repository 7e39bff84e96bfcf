package oracle.bali.xml.dom.position;

import org.w3c.dom.Node;

/**
 * Makes the node-level DomPositions: before, after or inside a node.
 */
public final class DomPositionFactory
{
  public static DomPosition before(Node node)
  {
    return new DomPosition(node, DomPosition.BEFORE, null, -1);
  }

  public static DomPosition after(Node node)
  {
    return new DomPosition(node, DomPosition.AFTER, null, -1);
  }

  /**
   * The position at the end of the node's children.
   */
  public static DomPosition inside(Node node)
  {
    return new DomPosition(node, DomPosition.INSIDE, null, -1);
  }

  private DomPositionFactory()
  {
  }
}
