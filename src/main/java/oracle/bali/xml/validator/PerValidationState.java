package oracle.bali.xml.validator;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Node;

/**
 * The state of one validation pass: whether it is still valid, the IDs
 * seen and the IDREFs to resolve at the end.
 */
public class PerValidationState
{
  public boolean isStillValid()
  {
    return _stillValid;
  }

  /**
   * Marks the pass invalid; ValidationContext.reportError calls it.
   */
  public void markInvalid()
  {
    _stillValid = false;
  }

  /**
   * Records an ID; returns true if it was already recorded, in which case
   * the first node stays recorded.
   */
  public boolean addId(String id, Node node)
  {
    return _ids.putIfAbsent(id, node) != null;
  }

  /**
   * Returns the node that first declared an ID, or null.
   */
  public Node getNodeForId(String id)
  {
    return _ids.get(id);
  }

  public void addIdReference(String id, Node node)
  {
    _references.computeIfAbsent(id, k -> new ArrayList<Node>()).add(node);
  }

  public Set<String> getReferencedIds()
  {
    return _references.keySet();
  }

  /**
   * Returns the nodes that refer to an ID, or null if none does.
   */
  public List<Node> getIdReferenceNodes(String id)
  {
    return _references.get(id);
  }

  private boolean _stillValid = true;
  private final Map<String, Node> _ids = new LinkedHashMap<String, Node>();
  private final Map<String, List<Node>> _references =
    new LinkedHashMap<String, List<Node>>();
}
