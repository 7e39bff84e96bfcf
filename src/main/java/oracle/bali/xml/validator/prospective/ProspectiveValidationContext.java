package oracle.bali.xml.validator.prospective;

import java.util.Comparator;

import oracle.bali.xml.grammar.GrammarComponent;
import oracle.bali.xml.grammar.resolver.GrammarResolver;
import oracle.bali.xml.metadata.XmlKey;

import org.w3c.dom.Node;

/**
 * What a caller of the ProspectiveValidator supplies.
 */
public interface ProspectiveValidationContext
{
  /**
   * Returns the XmlKey of a node in the document.
   */
  public XmlKey getNodeXmlKey(Node node);

  /**
   * Returns the grammar component (for an element key, its ElementDef) of a
   * key, or null.
   */
  public GrammarComponent getGrammarComponent(XmlKey key);

  public GrammarResolver getGrammarResolver();

  /**
   * Returns the Comparator that orders the children of a parent, or null if
   * there is none.
   */
  public Comparator<Node> getInsertionComparator(Node parent);
}
