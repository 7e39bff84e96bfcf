package oracle.bali.xml.metadata;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import oracle.bali.xml.grammar.QualifiedName;

import org.w3c.dom.Node;

/**
 * An XmlKey that cannot change, made by the static factories.
 */
public final class ImmutableXmlKey implements XmlKey
{
  /**
   * Returns the key of a whole namespace (its grammar).  Its node type is
   * Node.DOCUMENT_NODE and its element path is empty.
   * @param namespace the namespace, null or "" for none
   */
  public static XmlKey createNamespaceKey(String namespace)
  {
    return new ImmutableXmlKey(Node.DOCUMENT_NODE, Collections.<QualifiedName>emptyList(),
                               (namespace == null || namespace.length() == 0) ? null : namespace);
  }

  /**
   * Returns the key of the element at the end of a path of element names from
   * the root down.  The path is copied.
   */
  public static XmlKey createElementKey(List<QualifiedName> path)
  {
    List<QualifiedName> copy = Collections.unmodifiableList(new ArrayList<QualifiedName>(path));
    return new ImmutableXmlKey(Node.ELEMENT_NODE, copy,
                               copy.get(copy.size() - 1).getNamespace());
  }

  /**
   * Returns the key of a pseudo element: the element of the path seen under
   * the pseudo name that carries <code>identifier</code>.
   */
  public static XmlKey createPseudoElementKey(List<QualifiedName> path, String identifier)
  {
    List<QualifiedName> pseudoPath = new ArrayList<QualifiedName>(path);
    int last = pseudoPath.size() - 1;
    QualifiedName name = pseudoPath.get(last);
    pseudoPath.set(last, QualifiedName.getPseudoQualifiedName(name.getNamespace(), name.getName(),
                                                              identifier));
    return createElementKey(pseudoPath);
  }

  /**
   * Returns the key of an attribute of the element at the end of a path of
   * element names.  The path is copied.
   */
  public static XmlKey createAttributeKey(List<QualifiedName> path, QualifiedName attribute)
  {
    List<QualifiedName> copy = Collections.unmodifiableList(new ArrayList<QualifiedName>(path));
    return new ImmutableXmlKey(Node.ATTRIBUTE_NODE, copy, attribute,
                               copy.get(copy.size() - 1).getNamespace());
  }

  public int getNodeType()
  {
    return _nodeType;
  }

  public QualifiedName getElementQName()
  {
    return _path.isEmpty() ? null : _path.get(_path.size() - 1);
  }

  public QualifiedName getAttributeQName()
  {
    return _attribute;
  }

  public List<QualifiedName> getElementQNamePath()
  {
    return _path;
  }

  public String getTargetNamespace()
  {
    return _targetNamespace;
  }

  @Override
  public boolean equals(Object o)
  {
    if (!(o instanceof ImmutableXmlKey))
    {
      return false;
    }
    ImmutableXmlKey other = (ImmutableXmlKey)o;
    return _nodeType == other._nodeType && _path.equals(other._path) &&
           Objects.equals(_attribute, other._attribute) &&
           Objects.equals(_targetNamespace, other._targetNamespace);
  }

  @Override
  public int hashCode()
  {
    return Objects.hash(_nodeType, _path, _attribute, _targetNamespace);
  }

  @Override
  public String toString()
  {
    return _path.isEmpty() ? "{" + _targetNamespace + "}" :
           (_attribute == null) ? _path.toString() : _path + "@" + _attribute;
  }

  private ImmutableXmlKey(int nodeType, List<QualifiedName> path, String targetNamespace)
  {
    this(nodeType, path, null, targetNamespace);
  }

  private ImmutableXmlKey(int nodeType, List<QualifiedName> path, QualifiedName attribute,
                          String targetNamespace)
  {
    _nodeType = nodeType;
    _path = path;
    _attribute = attribute;
    _targetNamespace = targetNamespace;
  }

  private final int _nodeType;
  private final List<QualifiedName> _path;
  private final QualifiedName _attribute;
  private final String _targetNamespace;
}
