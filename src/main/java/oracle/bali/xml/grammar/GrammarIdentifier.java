package oracle.bali.xml.grammar;

import java.util.Objects;

/**
 * Identifies a grammar by its target namespace and an optional second part
 * (such as a location).
 */
public final class GrammarIdentifier
{
  /**
   * @param namespace the target namespace, null or "" for none
   * @param other the second part, or null
   */
  public static GrammarIdentifier getGrammarIdentifier(String namespace, String other)
  {
    return new GrammarIdentifier(namespace, other);
  }

  public String getNamespace()
  {
    return _namespace;
  }

  @Override
  public boolean equals(Object o)
  {
    if (!(o instanceof GrammarIdentifier))
      return false;
    GrammarIdentifier other = (GrammarIdentifier)o;
    return Objects.equals(_namespace, other._namespace) &&
           Objects.equals(_other, other._other);
  }

  @Override
  public int hashCode()
  {
    return Objects.hash(_namespace, _other);
  }

  @Override
  public String toString()
  {
    return "{" + _namespace + "}" + ((_other == null) ? "" : _other);
  }

  private GrammarIdentifier(String namespace, String other)
  {
    _namespace = (namespace == null || namespace.length() == 0) ? null : namespace;
    _other = other;
  }

  private final String _namespace;
  private final String _other;
}
