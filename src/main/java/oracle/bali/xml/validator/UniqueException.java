package oracle.bali.xml.validator;

import java.util.List;

import org.w3c.dom.Node;

/**
 * A validation problem about a value that must be unique, or must refer to
 * one, with the other nodes involved.
 */
public class UniqueException
  extends ValidationException
{
  /** A duplicate ID, key or unique value. */
  public static final int ERROR_NOT_UNIQUE = 100;

  public UniqueException(int type, String message, Node invalidNode,
                         List<Node> conflictingNodes)
  {
    super(type, message, invalidNode);
    _conflictingNodes = conflictingNodes;
  }

  /**
   * Returns the other nodes holding the value, such as the first node with
   * a duplicated ID.
   */
  public List<Node> getConflictingNodes()
  {
    return _conflictingNodes;
  }

  private final transient List<Node> _conflictingNodes;
}
