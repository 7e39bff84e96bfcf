/*
 * Checks where ProspectiveValidator lets a new element go inside a parsed container, using a
 * context whose keys are element paths from the root. _positions asks for every valid insertion
 * spot for a urn:v child, and _key builds that child's path from the container's own key. _CONTEXT
 * turns such a path back into an ElementDef by walking the grammar one level at a time. The tests
 * tell a null result apart from an empty set.
 */
package oracle.bali.xml.validator.prospective;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.dom.position.DomPositionFactory;
import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.GrammarComponent;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.grammar.resolver.GrammarResolver;
import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.validator.ValidatorTestSupport;

import org.junit.jupiter.api.Test;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * ProspectiveValidator on validator/model.xsd.
 */
public class ProspectiveValidatorTest
{
  @Test
  public void positionsInSequence() throws Exception
  {
    Element seq = _root("seq", "<a/><c/>");
    // With a and c present, b fits only before c.
    assertEquals(Set.of(DomPositionFactory.before(seq.getLastChild())),
                 _positions(seq, "b"));

    // a{2,3}: around each a already there
    Element count = _root("count", "<a/><a/><c/>");
    Node a1 = count.getFirstChild();
    Node a2 = a1.getNextSibling();
    // Compared as a list, so the iteration order of the returned set matters too: before and after
    // each existing a, in document order, with after(a1) and before(a2) kept as separate
    // positions.
    assertEquals(List.of(DomPositionFactory.before(a1), DomPositionFactory.after(a1),
                         DomPositionFactory.before(a2), DomPositionFactory.after(a2)),
                 new ArrayList<DomPosition>(_positions(count, "a")));
  }

  @Test
  public void repeatingNestedSequenceIsNotFlattened() throws Exception
  {
    // a, (b, c)*, d: the one d already there leaves no room for another
    assertEquals(Set.of(), _positions(_root("nested", "<a/><b/><c/><b/><c/><d/>"), "d"));
  }

  @Test
  public void containersWithoutSequence() throws Exception
  {
    // The choice container gives null, while the next two containers give an empty set.
    assertNull(_positions(_root("choice", ""), "a"));
    assertEquals(Set.of(), _positions(_root("version", "2"), "a"));
    // a complex type with no content group
    assertEquals(Set.of(), _positions(_root("item", ""), "a"));
  }

  @Test
  public void chooseAndInsert() throws Exception
  {
    Element seq = _root("seq", "<a/><c/>");
    Set<DomPosition> valid = _positions(seq, "b");
    DomPosition end = DomPositionFactory.inside(seq);
    // Asked for the end of seq, chooseBestPosition returns the one valid spot before c; given an
    // empty set it returns null.
    assertEquals(DomPositionFactory.before(seq.getLastChild()),
                 ProspectiveValidator.chooseBestPosition(_CONTEXT, _key(seq, "b"), null,
                                                         end, null, valid));
    assertNull(ProspectiveValidator.chooseBestPosition(_CONTEXT, _key(seq, "b"), null,
                                                       end, null, Set.of()));

    Element b = seq.getOwnerDocument().createElementNS("urn:v", "b");
    // The same node comes back, and the next assertion finds it between a and c, not at the end
    // position passed in.
    assertSame(b, ProspectiveValidator.insertNodeAtValidPosition(_CONTEXT, b, end));
    assertSame(b, seq.getFirstChild().getNextSibling());
  }

  private static Set<DomPosition> _positions(Element container, String name)
  {
    return ProspectiveValidator.findValidInsertionPositions(_CONTEXT,
      _key(container, name), null, DomPositionFactory.inside(container), null);
  }

  private static XmlKey _key(Element container, String name)
  {
    // Copied so the container's key is left unchanged; for seq the result is [urn:v seq, urn:v b].
    List<QualifiedName> path =
      new ArrayList<QualifiedName>(_CONTEXT.getNodeXmlKey(container).getElementQNamePath());
    path.add(QualifiedName.getQualifiedName("urn:v", name));
    return ImmutableXmlKey.createElementKey(path);
  }

  private static Element _root(String name, String content) throws Exception
  {
    return ValidatorTestSupport.parse(name, "", content).getDocumentElement();
  }

  /**
   * Keys are element paths; the ElementDef of a key is found down its path.
   */
  private static final ProspectiveValidationContext _CONTEXT =
    new ProspectiveValidationContext()
  {
    public XmlKey getNodeXmlKey(Node node)
    {
      List<QualifiedName> path = new ArrayList<QualifiedName>();
      // Walks up until the parent is no longer an Element, so the Document ends the loop;
      // inserting at index 0 keeps the path root-first.
      for (Node n = node; n instanceof Element; n = n.getParentNode())
        path.add(0, QualifiedName.getQualifiedName(n.getNamespaceURI(), n.getLocalName()));
      return ImmutableXmlKey.createElementKey(path);
    }

    public GrammarComponent getGrammarComponent(XmlKey key)
    {
      ElementDef def = null;
      for (QualifiedName name : key.getElementQNamePath())
      {
        // The first name is looked up as a global element in its namespace's grammar, and each
        // later name as a child of the def found so far; an empty path returns null.
        def = (def == null) ?
          getGrammarResolver().getGrammarForNamespace(name.getNamespace())
            .getElementDefByName(name.getName()) :
          def.getElementDefByName(name.getNamespace(), name.getName());
      }
      return def;
    }

    public GrammarResolver getGrammarResolver()
    {
      return ValidatorTestSupport.resolver();
    }

    public Comparator<Node> getInsertionComparator(Node parent)
    {
      return null;
    }
  };
}
