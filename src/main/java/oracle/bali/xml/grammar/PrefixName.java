package oracle.bali.xml.grammar;

import java.util.Objects;

/**
 * A prefixed name as written in a document: the Java value of an xs:QName.
 */
public final class PrefixName
{
  /**
   * @param prefix the prefix, or null for none
   */
  public static PrefixName getPrefixName(String prefix, String localName)
  {
    return new PrefixName(prefix, localName);
  }

  public String getPrefix()
  {
    return _prefix;
  }

  public String getLocalName()
  {
    return _localName;
  }

  /**
   * Returns "prefix:localName", or the local name when there is no prefix.
   */
  public String getPrefixName()
  {
    return (_prefix == null || _prefix.length() == 0) ?
      _localName : _prefix + ":" + _localName;
  }

  @Override
  public boolean equals(Object o)
  {
    return (o instanceof PrefixName) &&
           getPrefixName().equals(((PrefixName)o).getPrefixName());
  }

  @Override
  public int hashCode()
  {
    return getPrefixName().hashCode();
  }

  @Override
  public String toString()
  {
    return getPrefixName();
  }

  private PrefixName(String prefix, String localName)
  {
    _prefix = prefix;
    _localName = Objects.requireNonNull(localName);
  }

  private final String _prefix;
  private final String _localName;
}
