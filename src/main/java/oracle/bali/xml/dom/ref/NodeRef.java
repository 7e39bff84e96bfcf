package oracle.bali.xml.dom.ref;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * A reference to the slot of a node that does not hold on to one document, so
 * that it can be resolved in any document of the same shape, such as a copy.
 */
public interface NodeRef
{
  /**
   * Returns the node in the referenced slot of the document, or null if
   * there is none.
   */
  public Node getCorrespondingNode(Document doc);

  /**
   * Puts a node of the document into the referenced slot.
   */
  public void putCorrespondingNode(Document doc, Node node);
}
