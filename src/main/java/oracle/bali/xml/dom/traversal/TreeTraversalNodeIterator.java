package oracle.bali.xml.dom.traversal;

import org.w3c.dom.Node;
import org.w3c.dom.traversal.NodeFilter;
import org.w3c.dom.traversal.NodeIterator;

/**
 * A NodeIterator over the subtree of its root, in preorder as a TreeTraversal
 * shows it, the root first.
 */
public class TreeTraversalNodeIterator implements NodeIterator
{
  public TreeTraversalNodeIterator(TreeTraversal traversal, Node root)
  {
    _walker = new ConcreteTreeTraversalTreeWalker(traversal, root);
  }

  public Node getRoot()
  {
    return _walker.getRoot();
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

  public Node nextNode()
  {
    // the reference node is the walker's current node; the iterator sits
    // before it or after it
    if (_beforeReference)
    {
      _beforeReference = false;
      return _walker.getCurrentNode();
    }
    return _walker.nextNode();
  }

  public Node previousNode()
  {
    if (!_beforeReference)
    {
      _beforeReference = true;
      return _walker.getCurrentNode();
    }
    return _walker.previousNode();
  }

  public void detach()
  {
    // nothing to release
  }

  private final ConcreteTreeTraversalTreeWalker _walker;
  private boolean _beforeReference = true;
}
