package oracle.bali.xml.metadata.grammar;

import java.util.List;

import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.Grammar;
import oracle.bali.xml.grammar.GrammarComponent;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.grammar.resolver.GrammarResolver;
import oracle.bali.xml.metadata.XmlKey;

import org.w3c.dom.Node;

/**
 * Finds grammar components by XmlKey.
 */
public final class GrammarUtils
{
  /**
   * Returns the component a key names: the Grammar of a namespace key, the
   * ElementDef at the end of an element path (the master's for a variant or
   * pseudo name), the AttributeDef of an attribute key; else null.  Each
   * step of a path is looked up among the children of the step before, or
   * else among the global elements of its namespace; a step that lands on a
   * reference goes on to the element it references.
   */
  public static GrammarComponent getGrammarComponent(GrammarResolver resolver, XmlKey key)
  {
    List<QualifiedName> path = key.getElementQNamePath();
    QualifiedName attrName = key.getAttributeQName();
    boolean isAttribute = (key.getNodeType() == Node.ATTRIBUTE_NODE && attrName != null);
    if (path.isEmpty())
    {
      Grammar grammar = resolver.getGrammarForNamespace(
        isAttribute ? attrName.getNamespace() : key.getTargetNamespace());
      if (grammar == null || !isAttribute)
        return grammar;
      return grammar.getAttributeDefByName(attrName.getName());
    }
    ElementDef def = null;
    for (QualifiedName name : path)
    {
      ElementDef child = (def == null) ? null : def.getElementDefByName(name.getNamespace(), name.getName());
      if (child == null)
      {
        Grammar grammar = resolver.getGrammarForNamespace(name.getNamespace());
        child = (grammar == null) ? null : grammar.getElementDefByName(name.getName());
      }
      def = child;
      if (def == null)
        return null;
      if (def.isReference())
        def = def.getReferencedElementDef();
    }
    if (isAttribute)
      return def.getAttributeDefByName(attrName.getNamespace(), attrName.getName());
    return (key.getNodeType() == Node.ELEMENT_NODE) ? def : null;
  }

  private GrammarUtils()
  {
  }
}
