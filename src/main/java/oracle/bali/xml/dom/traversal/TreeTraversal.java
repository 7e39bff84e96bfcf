package oracle.bali.xml.dom.traversal;

import org.w3c.dom.Node;

/**
 * A way of moving through a DOM tree.  Implementations may show a filtered
 * view of the tree in place of the plain DOM links.
 */
public interface TreeTraversal
{
  /**
   * Returns the parent of the node in this view, or null if it has none.
   */
  public Node getParentNode(Node node);

  public Node getFirstChild(Node node);

  public Node getLastChild(Node node);

  public Node getPreviousSibling(Node node);

  public Node getNextSibling(Node node);

  /**
   * Returns the number of children of the node in this view that
   * DomUtils.isStandardChildNode accepts, the children DomUtils.getChildAtIndex
   * counts.
   */
  public int getChildCount(Node node);
}
