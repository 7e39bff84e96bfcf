package oracle.bali.xml.grammar;

import java.util.Objects;

/**
 * An immutable namespace-qualified name.  Besides its namespace and local
 * name, a QualifiedName may name a variation: an element seen with a fixed
 * attribute value, or a pseudo element carrying an identifier.
 */
public final class QualifiedName
{
  /**
   * Returns the QualifiedName for a namespace and a local name.
   * @param namespace the namespace, null or "" for none
   * @param name the local name
   */
  public static QualifiedName getQualifiedName(String namespace, String name)
  {
    return new QualifiedName(namespace, name, null, null, null, null);
  }

  /**
   * Returns the QualifiedName for text in the form "namespace:name" (the
   * form returned by getQualifiedName()), split at the last colon.
   */
  public static QualifiedName getQualifiedName(String namespaceColonName)
  {
    int colon = namespaceColonName.lastIndexOf(':');
    if (colon < 0)
      return getQualifiedName(null, namespaceColonName);
    return getQualifiedName(namespaceColonName.substring(0, colon),
                            namespaceColonName.substring(colon + 1));
  }

  /**
   * Returns the QualifiedName of an element seen with a fixed attribute value.
   */
  public static QualifiedName getVariantQualifiedName(String namespace, String name,
                                                      String attrNamespace,
                                                      String attrName,
                                                      String attrValue)
  {
    return new QualifiedName(namespace, name, _nullIfEmpty(attrNamespace),
                             attrName, attrValue, null);
  }

  /**
   * Returns the QualifiedName of a pseudo element identified by
   * <code>identifier</code>.
   */
  public static QualifiedName getPseudoQualifiedName(String namespace, String name,
                                                     String identifier)
  {
    return new QualifiedName(namespace, name, null, null, null, identifier);
  }

  public String getNamespace()
  {
    return _namespace;
  }

  public String getName()
  {
    return _name;
  }

  /**
   * Returns "namespace:name", or the name alone when there is no namespace.
   */
  public String getQualifiedName()
  {
    return (_namespace == null) ? _name : _namespace + ":" + _name;
  }

  public String getAttributeNamespace()
  {
    return _attrNamespace;
  }

  public String getAttributeName()
  {
    return _attrName;
  }

  public String getAttributeValue()
  {
    return _attrValue;
  }

  public String getIdentifier()
  {
    return _identifier;
  }

  /**
   * True for a fixed-attribute variant or a pseudo name.
   */
  public boolean isVariation()
  {
    return _attrName != null || _identifier != null;
  }

  @Override
  public boolean equals(Object o)
  {
    if (this == o)
      return true;
    if (!(o instanceof QualifiedName))
      return false;
    QualifiedName other = (QualifiedName)o;
    return _name.equals(other._name) &&
           Objects.equals(_namespace, other._namespace) &&
           Objects.equals(_attrNamespace, other._attrNamespace) &&
           Objects.equals(_attrName, other._attrName) &&
           Objects.equals(_attrValue, other._attrValue) &&
           Objects.equals(_identifier, other._identifier);
  }

  @Override
  public int hashCode()
  {
    return Objects.hash(_namespace, _name, _attrNamespace, _attrName,
                        _attrValue, _identifier);
  }

  @Override
  public String toString()
  {
    String s = getQualifiedName();
    if (_attrName != null)
      s += "[" + _attrName + "=" + _attrValue + "]";
    if (_identifier != null)
      s += "#" + _identifier;
    return s;
  }

  private QualifiedName(String namespace, String name, String attrNamespace,
                        String attrName, String attrValue, String identifier)
  {
    if (name == null)
      throw new IllegalArgumentException("name");
    _namespace = _nullIfEmpty(namespace);
    _name = name;
    _attrNamespace = attrNamespace;
    _attrName = attrName;
    _attrValue = attrValue;
    _identifier = identifier;
  }

  private static String _nullIfEmpty(String s)
  {
    return (s == null || s.length() == 0) ? null : s;
  }

  private final String _namespace;
  private final String _name;
  private final String _attrNamespace;
  private final String _attrName;
  private final String _attrValue;
  private final String _identifier;
}
