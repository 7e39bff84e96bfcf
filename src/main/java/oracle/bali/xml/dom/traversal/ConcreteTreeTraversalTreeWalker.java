package oracle.bali.xml.dom.traversal;

import oracle.bali.xml.dom.util.DomUtils;

import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.traversal.NodeFilter;
import org.w3c.dom.traversal.TreeWalker;

/**
 * A TreeWalker that moves through the subtree of its root (in the DOM) as a
 * TreeTraversal shows it.  The traversal does any filtering, so the walker reports SHOW_ALL
 * and no filter.
 */
public class ConcreteTreeTraversalTreeWalker implements TreeWalker
{
  public ConcreteTreeTraversalTreeWalker(TreeTraversal traversal, Node root)
  {
    _traversal = traversal;
    _root = root;
    _current = root;
  }

  public Node getRoot()
  {
    return _root;
  }

  public int getWhatToShow()
  {
    return NodeFilter.SHOW_ALL;
  }

  public NodeFilter getFilter()
  {
    return null;
  }

  public boolean getExpandEntityReferences()
  {
    return true;
  }

  public Node getCurrentNode()
  {
    return _current;
  }

  public void setCurrentNode(Node currentNode)
  {
    if (currentNode == null)
    {
      throw new DOMException(DOMException.NOT_SUPPORTED_ERR, "null current node");
    }
    _current = currentNode;
  }

  public Node parentNode()
  {
    return (_current == _root) ? null : _moveTo(_traversal.getParentNode(_current));
  }

  public Node firstChild()
  {
    return _moveTo(_traversal.getFirstChild(_current));
  }

  public Node lastChild()
  {
    return _moveTo(_traversal.getLastChild(_current));
  }

  public Node previousSibling()
  {
    return (_current == _root) ? null : _moveTo(_traversal.getPreviousSibling(_current));
  }

  public Node nextSibling()
  {
    return (_current == _root) ? null : _moveTo(_traversal.getNextSibling(_current));
  }

  public Node previousNode()
  {
    if (_current == _root)
    {
      return null;
    }
    Node node = _traversal.getPreviousSibling(_current);
    if (node == null)
    {
      return _moveTo(_traversal.getParentNode(_current));
    }
    // the last node of the previous sibling's subtree
    for (Node child = node; child != null; child = _traversal.getLastChild(node))
    {
      node = child;
    }
    return _moveTo(node);
  }

  public Node nextNode()
  {
    Node next = _traversal.getFirstChild(_current);
    for (Node node = _current; next == null && node != null && node != _root;
         node = _traversal.getParentNode(node))
    {
      next = _traversal.getNextSibling(node);
    }
    return _moveTo(next);
  }

  /**
   * Makes a node of the root's subtree the current node and returns it; for
   * null, or a node a filtering traversal has led to past the root, it
   * returns null.
   */
  private Node _moveTo(Node node)
  {
    if (node == null || !DomUtils.isNodeOrDescendant(node, _root))
    {
      return null;
    }
    _current = node;
    return node;
  }

  private final TreeTraversal _traversal;
  private final Node _root;
  private Node _current;
}
