package oracle.bali.xml.util;

import org.apache.xerces.util.XMLChar;

/**
 * Checks of XML names.
 */
public final class XmlNameUtils
{
  /**
   * True if the text is a valid XML Name.
   */
  public static boolean isValidName(String name)
  {
    return name != null && XMLChar.isValidName(name);
  }

  /**
   * Throws an IllegalArgumentException unless the text is a valid
   * non-colonized name.
   */
  public static void validateName(String name)
  {
    if (name == null || !XMLChar.isValidNCName(name))
      throw new IllegalArgumentException("Invalid XML name: " + name);
  }

  /**
   * Throws an IllegalArgumentException unless the namespace is null or a URI
   * with no white space.
   */
  public static void validateNamespace(String namespace)
  {
    if (namespace == null)
      return;
    for (int i = 0; i < namespace.length(); i++)
    {
      if (XMLChar.isSpace(namespace.charAt(i)))
        throw new IllegalArgumentException("Invalid namespace: " + namespace);
    }
  }

  private XmlNameUtils()
  {
  }
}
