package oracle.bali.xml.dom.traversal;

import oracle.bali.xml.dom.util.DomUtils;

import org.w3c.dom.Node;

/**
 * The TreeTraversal of the plain DOM links.  An attribute has no parent.
 */
public final class DocumentTreeTraversal implements TreeTraversal
{
  public static final DocumentTreeTraversal INSTANCE = new DocumentTreeTraversal();

  public Node getParentNode(Node node)
  {
    return node.getParentNode();
  }

  public Node getFirstChild(Node node)
  {
    return node.getFirstChild();
  }

  public Node getLastChild(Node node)
  {
    return node.getLastChild();
  }

  public Node getPreviousSibling(Node node)
  {
    return node.getPreviousSibling();
  }

  public Node getNextSibling(Node node)
  {
    return node.getNextSibling();
  }

  public int getChildCount(Node node)
  {
    return countStandardChildren(this, node);
  }

  @Override
  public String toString()
  {
    return "DocumentTreeTraversal";
  }

  /**
   * Counts the children of a node, as the traversal shows them, that
   * DomUtils.isStandardChildNode accepts.
   */
  static int countStandardChildren(TreeTraversal traversal, Node node)
  {
    int count = 0;
    for (Node child = traversal.getFirstChild(node); child != null;
         child = traversal.getNextSibling(child))
    {
      if (DomUtils.isStandardChildNode(child))
      {
        count++;
      }
    }
    return count;
  }

  private DocumentTreeTraversal()
  {
  }
}
