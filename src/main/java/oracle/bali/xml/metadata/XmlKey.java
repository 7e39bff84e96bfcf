package oracle.bali.xml.metadata;

import java.util.List;

import oracle.bali.xml.grammar.QualifiedName;

/**
 * Identifies a kind of node by its place in a grammar, not one DOM node: a
 * whole namespace (grammar), an element by the path of element names from the
 * root down, or an attribute.  Keys are values: equal keys name the same kind
 * of node.
 */
public interface XmlKey
{
  /**
   * Returns the DOM Node.*_NODE type of the nodes the key stands for.
   */
  public int getNodeType();

  /**
   * Returns the last name of the element path (which may be a variant or
   * pseudo name), or null if the key has no element path.
   */
  public QualifiedName getElementQName();

  /**
   * Returns the attribute name of an attribute key, else null.
   */
  public QualifiedName getAttributeQName();

  /**
   * Returns the element names from the root down; empty for a namespace key.
   */
  public List<QualifiedName> getElementQNamePath();

  /**
   * Returns the namespace of the grammar the key belongs to.
   */
  public String getTargetNamespace();
}
