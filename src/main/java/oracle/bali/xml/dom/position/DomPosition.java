package oracle.bali.xml.dom.position;

import java.util.Objects;

import oracle.bali.xml.dom.traversal.DocumentTreeTraversal;
import oracle.bali.xml.dom.traversal.TreeTraversal;
import oracle.bali.xml.grammar.QualifiedName;

import org.w3c.dom.Node;

/**
 * A spot in a DOM tree: before, after or inside a target node, optionally
 * within the value of one of its attributes and at a text offset.  Positions
 * are values: two positions are equal when their target node (by identity),
 * relation, attribute name and text offset are.
 */
public final class DomPosition
{
  /** getRelativePosition() of a position inside its target. */
  public static final int INSIDE = 0;
  /** getRelativePosition() of a position before its target. */
  public static final int BEFORE = 1;
  /** getRelativePosition() of a position after its target. */
  public static final int AFTER = 2;

  /**
   * @param relativePosition INSIDE, BEFORE or AFTER
   * @param attributeQName the attribute of the target holding the position,
   *        or null
   * @param textOffset the offset into the text of the target (or of its
   *        attribute value), or -1 for none
   */
  public DomPosition(Node targetNode, int relativePosition, QualifiedName attributeQName,
                     int textOffset)
  {
    _targetNode = targetNode;
    _relativePosition = relativePosition;
    _attributeQName = attributeQName;
    _textOffset = textOffset;
  }

  /**
   * True for nodes whose content is their children: elements, documents and
   * document fragments.
   */
  public static boolean isContainerNode(Node node)
  {
    switch (node.getNodeType())
    {
      case Node.ELEMENT_NODE:
      case Node.DOCUMENT_NODE:
      case Node.DOCUMENT_FRAGMENT_NODE:
        return true;
      default:
        return false;
    }
  }

  public Node getTargetNode()
  {
    return _targetNode;
  }

  /**
   * @return INSIDE, BEFORE or AFTER
   */
  public int getRelativePosition()
  {
    return _relativePosition;
  }

  public boolean isInside()
  {
    return _relativePosition == INSIDE;
  }

  public boolean isBefore()
  {
    return _relativePosition == BEFORE;
  }

  public boolean isAfter()
  {
    return _relativePosition == AFTER;
  }

  public boolean hasAttributeQName()
  {
    return _attributeQName != null;
  }

  public QualifiedName getAttributeQName()
  {
    return _attributeQName;
  }

  public boolean hasTextOffset()
  {
    return _textOffset >= 0;
  }

  public int getTextOffset()
  {
    return _textOffset;
  }

  /**
   * Returns the node whose content holds the position: the target for an
   * inside position, else the target's parent in the traversal.
   */
  public Node getContainerNode(TreeTraversal traversal)
  {
    return isInside() ? _targetNode : traversal.getParentNode(_targetNode);
  }

  public Node getContainerNode()
  {
    return getContainerNode(DocumentTreeTraversal.INSTANCE);
  }

  @Override
  public boolean equals(Object o)
  {
    if (!(o instanceof DomPosition))
    {
      return false;
    }
    DomPosition other = (DomPosition)o;
    return _targetNode == other._targetNode &&
           _relativePosition == other._relativePosition &&
           Objects.equals(_attributeQName, other._attributeQName) &&
           _textOffset == other._textOffset;
  }

  @Override
  public int hashCode()
  {
    return Objects.hash(System.identityHashCode(_targetNode), _relativePosition,
                        _attributeQName, _textOffset);
  }

  private final Node _targetNode;
  private final int _relativePosition;
  private final QualifiedName _attributeQName;
  private final int _textOffset;
}
