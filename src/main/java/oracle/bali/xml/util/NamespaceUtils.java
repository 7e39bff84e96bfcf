package oracle.bali.xml.util;

import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Attr;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Namespace declarations of DOM nodes.
 */
public final class NamespaceUtils
{
  /**
   * Returns the prefixes declared on the node and its ancestors, mapped to
   * their namespaces; the nearest declaration wins and "" is the default
   * namespace.
   */
  public static Map<String, String> getPrefixesInScope(Node node)
  {
    Map<String, String> prefixes = new HashMap<String, String>();
    for (Node n = node; n != null; n = n.getParentNode())
    {
      NamedNodeMap attrs = n.getAttributes();
      if (attrs == null || n.getNodeType() != Node.ELEMENT_NODE)
        continue;
      for (int i = 0; i < attrs.getLength(); i++)
      {
        Attr attr = (Attr)attrs.item(i);
        String name = attr.getName();
        String prefix = null;
        if (name.equals("xmlns"))
          prefix = "";
        else if (name.startsWith("xmlns:"))
          prefix = name.substring(6);
        if (prefix != null && !prefixes.containsKey(prefix))
          prefixes.put(prefix, attr.getValue());
      }
    }
    return prefixes;
  }

  private NamespaceUtils()
  {
  }
}
