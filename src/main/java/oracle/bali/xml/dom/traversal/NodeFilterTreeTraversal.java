package oracle.bali.xml.dom.traversal;

import org.w3c.dom.Node;
import org.w3c.dom.traversal.NodeFilter;

/**
 * A base TreeTraversal seen through the rules of a DOM TreeWalker: a node that
 * whatToShow leaves out, or that the filter answers FILTER_SKIP for, is
 * skipped but its children stay visible; FILTER_REJECT hides the node and its
 * whole subtree.  The view has no root of its own, so a traversal limited to
 * a sub-tree of the document can be made by rejecting what lies outside it.
 */
public class NodeFilterTreeTraversal implements TreeTraversal
{
  /**
   * @param whatToShow a NodeFilter.SHOW_* mask; -1 shows every node type
   * @param filter the filter, or null to accept every node shown
   */
  public NodeFilterTreeTraversal(TreeTraversal base, int whatToShow, NodeFilter filter)
  {
    _base = base;
    _whatToShow = whatToShow;
    _filter = filter;
  }

  /**
   * A filtered view of DocumentTreeTraversal.INSTANCE.
   */
  public NodeFilterTreeTraversal(int whatToShow, NodeFilter filter)
  {
    this(DocumentTreeTraversal.INSTANCE, whatToShow, filter);
  }

  public Node getParentNode(Node node)
  {
    // the nearest ancestor that is accepted
    Node parent = _base.getParentNode(node);
    while (parent != null && _acceptNode(parent) != NodeFilter.FILTER_ACCEPT)
    {
      parent = _base.getParentNode(parent);
    }
    return parent;
  }

  public Node getFirstChild(Node node)
  {
    return _firstVisible(_base.getFirstChild(node), true);
  }

  public Node getLastChild(Node node)
  {
    return _firstVisible(_base.getLastChild(node), false);
  }

  public Node getPreviousSibling(Node node)
  {
    return _sibling(node, false);
  }

  public Node getNextSibling(Node node)
  {
    return _sibling(node, true);
  }

  public int getChildCount(Node node)
  {
    return DocumentTreeTraversal.countStandardChildren(this, node);
  }

  /**
   * Returns the first visible node found from <code>node</code> on, going
   * forward (or backward) through its siblings and descending into the nodes
   * that are skipped.
   */
  private Node _firstVisible(Node node, boolean forward)
  {
    for (; node != null; node = forward ? _base.getNextSibling(node) : _base.getPreviousSibling(node))
    {
      short accept = _acceptNode(node);
      if (accept == NodeFilter.FILTER_ACCEPT)
      {
        return node;
      }
      if (accept == NodeFilter.FILTER_SKIP)
      {
        Node child = _firstVisible(forward ? _base.getFirstChild(node) : _base.getLastChild(node),
                                   forward);
        if (child != null)
        {
          return child;
        }
      }
    }
    return null;
  }

  private Node _sibling(Node node, boolean forward)
  {
    while (node != null)
    {
      Node sibling = _firstVisible(forward ? _base.getNextSibling(node) : _base.getPreviousSibling(node),
                                   forward);
      if (sibling != null)
      {
        return sibling;
      }
      // out of siblings: carry on past the end of a skipped parent
      node = _base.getParentNode(node);
      if (node == null || _acceptNode(node) == NodeFilter.FILTER_ACCEPT)
      {
        return null;
      }
    }
    return null;
  }

  private short _acceptNode(Node node)
  {
    if ((_whatToShow & (1 << (node.getNodeType() - 1))) == 0)
    {
      return NodeFilter.FILTER_SKIP;
    }
    return (_filter == null) ? NodeFilter.FILTER_ACCEPT : _filter.acceptNode(node);
  }

  @Override
  public String toString()
  {
    return "NodeFilterTreeTraversal(" + _base + ", " + Integer.toHexString(_whatToShow) + ", " +
           _filter + ")";
  }

  private final TreeTraversal _base;
  private final int _whatToShow;
  private final NodeFilter _filter;
}
