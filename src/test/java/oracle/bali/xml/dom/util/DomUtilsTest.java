/*
 * Exercises DomUtils against small namespace-aware documents parsed from inline strings. It covers
 * type checks, attribute and text edits, namespace lookups, child search, index paths, insertion
 * positions, copying between documents, range cloning, serialization, tree walking and list
 * adapters. Each test builds its own trees through parse or root, and most structural assertions
 * compare against the space-separated child names that the names helper produces. The key helper
 * builds a minimal XmlKey, so node creation can be driven by a node type and a qualified name
 * alone.
 */
package oracle.bali.xml.dom.util;

import static org.junit.jupiter.api.Assertions.*;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.dom.position.DomPositionFactory;
import oracle.bali.xml.dom.position.DomRange;
import oracle.bali.xml.dom.ref.NodeRef;
import oracle.bali.xml.dom.traversal.DocumentTreeTraversal;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.XmlKey;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.traversal.NodeFilter;
import org.w3c.dom.traversal.TreeWalker;
import org.xml.sax.InputSource;

class DomUtilsTest
{
  /**
   * The one traversal handed to every DomUtils call that takes one, such as findNode,
   * rationalizeCollectionOfNodes and createTreeWalker.
   */
  private static final DocumentTreeTraversal DTT = DocumentTreeTraversal.INSTANCE;

  /**
   * Namespace awareness is switched on so that getNamespaceURI, getLocalName and the NS attribute
   * accessors return values; without it the parser yields no namespaces and the namespace and
   * qualified-name assertions below would fail.
   */
  private static Document parse(String xml) throws Exception
  {
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setNamespaceAware(true);
    return factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
  }

  private static Element root(String xml) throws Exception
  {
    return parse(xml).getDocumentElement();
  }

  /**
   * Joins the node names of the direct children with single spaces, and trim drops the trailing
   * one. Per DOM naming, text, comment and CDATA children show up as #text, #comment and
   * #cdata-section.
   */
  private static String names(Node parent)
  {
    StringBuilder sb = new StringBuilder();
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
    {
      sb.append(n.getNodeName()).append(' ');
    }
    return sb.toString().trim();
  }

  /**
   * The anonymous key carries only a node type and an element name; the attribute name is always
   * null and the path holds just that one name. getTargetNamespace dereferences name, so it would
   * throw for the keys built below with a null name.
   */
  private static XmlKey key(final int type, final QualifiedName name)
  {
    return new XmlKey()
    {
      public int getNodeType() { return type; }
      public QualifiedName getElementQName() { return name; }
      public QualifiedName getAttributeQName() { return null; }
      public List<QualifiedName> getElementQNamePath() { return Collections.singletonList(name); }
      public String getTargetNamespace() { return name.getNamespace(); }
    };
  }

  @Test
  void nodeTypesAndNames() throws Exception
  {
    // p:a holds element b and then the text t, and carries attribute x, so its first child and
    // that child's next sibling are known to be an element and a text node.
    Element a = root("<p:a xmlns:p='urn:p' x='1'><b/>t</p:a>");
    Node b = a.getFirstChild();
    Node text = b.getNextSibling();
    assertTrue(DomUtils.isElement(a) && DomUtils.isText(text) && DomUtils.isDocument(a.getOwnerDocument()));
    assertTrue(DomUtils.isAttribute(a.getAttributeNode("x")));
    assertNull(DomUtils.asElement(text));
    // isAllNodeType holds only when every listed node has the given type; adding the text node
    // makes it false.
    assertTrue(DomUtils.isAllNodeType(Arrays.asList(a, b), Node.ELEMENT_NODE));
    assertFalse(DomUtils.isAllNodeType(Arrays.asList(a, text), Node.ELEMENT_NODE));
    assertEquals(QualifiedName.getQualifiedName("urn:p", "a"), DomUtils.getQualifiedName(a));
    // createElement without a namespace gives a DOM level 1 node whose own getLocalName is null,
    // so this checks that DomUtils.getLocalName still yields the name.
    assertEquals("level1", DomUtils.getLocalName(a.getOwnerDocument().createElement("level1")));
    assertSame(a.getOwnerDocument(), DomUtils.getOwnerDocument(a.getOwnerDocument()));
    // A whitespace-only string counts as empty.
    assertTrue(DomUtils.isEmpty(" \t") && !DomUtils.isEmpty("x"));
  }

  @Test
  void setAttributeDeclaresAFreePrefixOnTheRoot() throws Exception
  {
    // The root already binds ns to urn:other, so an attribute in urn:x needs a new prefix; the
    // test expects ns1 to be declared on the root, not on c.
    Element r = root("<r xmlns:ns='urn:other'><c/></r>");
    Element c = (Element)r.getFirstChild();
    DomUtils.setAttribute(c, "urn:x", "att", "v");
    assertEquals("urn:x", r.getAttributeNS(DomUtils.XMLNS_NAMESPACE_URI, "ns1"));
    assertEquals("ns1:att", c.getAttributeNodeNS("urn:x", "att").getName());
    // A namespace already bound in scope reuses its existing prefix instead of getting a new
    // declaration.
    DomUtils.setAttribute(c, "urn:other", "b", "w");
    assertEquals("ns:b", c.getAttributeNodeNS("urn:other", "b").getName());
    QualifiedName att = QualifiedName.getQualifiedName("urn:x", "att");
    assertEquals("v", DomUtils.getAttribute(c, att).getValue());
    assertEquals("v", DomUtils.getSAXAttributesProxy(c).getValue("urn:x", "att"));
    // c holds only ns1:att and ns:b; any namespace declaration placed on c itself would raise this
    // count.
    assertEquals(2, DomUtils.getAttributeCount(c));
    assertNotNull(DomUtils.removeAttribute(c, att));
    assertEquals(1, DomUtils.getAttributeCount(c));
  }

  @Test
  void textContent() throws Exception
  {
    // Mixed content: the text x, a comment, CDATA y, and element b wrapping z.
    Element a = root("<a>x<!--c--><![CDATA[y]]><b>z</b></a>");
    // Direct text and CDATA are joined into xy, while the comment and the nested b are skipped;
    // getTextNodeValue gives only x.
    assertEquals("xy", DomUtils.getTextContent(a));
    assertEquals("x", DomUtils.getTextNodeValue(a));
    // Afterwards no #text child remains and the CDATA node keeps its place, yet the text content
    // reads back as new; the comment and b are untouched.
    DomUtils.setTextContent(a, "new", false);
    assertEquals("new", DomUtils.getTextContent(a));
    assertEquals("#comment #cdata-section b", names(a));
    // Once all text is removed, getTextContent gives null rather than an empty result.
    DomUtils.removeTextContent(a);
    assertNull(DomUtils.getTextContent(a));
    DomUtils.setTextNodeValue(a, "t");
    assertEquals("t", DomUtils.getTextNodeValue(a));
  }

  @Test
  void namespaceLookups() throws Exception
  {
    // urn:d is the default namespace, p maps to urn:p on r, and e rebinds p to urn:q, so a
    // lookup's result depends on where it starts.
    Document doc = parse("<r xmlns='urn:d' xmlns:p='urn:p'><p:c><e xmlns:p='urn:q'/></p:c></r>");
    Element r = doc.getDocumentElement();
    Element c = (Element)r.getFirstChild();
    Node e = c.getFirstChild();
    assertEquals("p", DomUtils.lookupPrefix("urn:p", c));
    // A default-namespace binding is reported as the empty prefix.
    assertEquals("", DomUtils.lookupPrefix("urn:d", r));
    // Lookups also accept a DomPosition; the position before c still sees p as bound on r.
    assertEquals("p", DomUtils.lookupPrefix("urn:p", DomPositionFactory.before(c)));
    // The innermost binding wins: from e, p is urn:q; from c, p is urn:p.
    assertEquals("urn:q", DomUtils.lookupNamespacePrefix("p", e));
    assertEquals("urn:p", DomUtils.lookupNamespacePrefix("p", c));
    // A null prefix looks up the default namespace.
    assertEquals("urn:d", DomUtils.lookupNamespacePrefix(null, e));
    // urn:q is declared but names no element, and it is absent here, so the set holds the
    // namespaces that element names use.
    assertEquals(Set.of("urn:d", "urn:p"), DomUtils.getNamespacesInSubtree(doc));
    // Each namespace maps to the prefixes used for it; urn:d, reached only through the default
    // binding, maps to an empty set.
    assertEquals(Map.of("urn:d", Set.of(), "urn:p", Set.of("p")), DomUtils.getNamespacesMapInSubtree(r));
  }

  @Test
  void childrenByName() throws Exception
  {
    Element r = root("<r xmlns:x='urn:x'><x:a>1</x:a><b/><x:a>2</x:a></r>");
    QualifiedName xa = QualifiedName.getQualifiedName("urn:x", "a");
    Node first = r.getFirstChild();
    assertSame(first, DomUtils.getNamedChild(r, "urn:x", "a"));
    assertEquals(2, DomUtils.getNamedChildElements(r, xa).size());
    // The path goes from the document through r to x:a, and of the two matching x:a children the
    // first is returned.
    assertSame(first, DomUtils.findNode(r.getOwnerDocument(),
                                        Arrays.asList(QualifiedName.getQualifiedName(null, "r"), xa), DTT));
    // b exists, so its value is set in place; n does not, so a new n element is appended after the
    // last child, as the names check shows.
    DomUtils.setNamedChildValue(r, null, "b", "v");
    DomUtils.setNamedChildValue(r, null, "n", "w");
    assertEquals("v", DomUtils.getTextNodeValue(first.getNextSibling()));
    assertEquals("x:a b x:a n", names(r));
    assertSame(first, DomUtils.getFirstElementChild(r));
    assertEquals("b", DomUtils.getNextElementSibling(first).getNodeName());
    // In document order the last descendant is the text w inside the new n.
    assertEquals("w", DomUtils.getLastDescendant(r).getNodeValue());
  }

  @Test
  void positionArithmetic() throws Exception
  {
    // The leading processing instruction is a document-level child before r, so r has index 1
    // among the document's children.
    Document doc = parse("<?pi x?><r><a><b/></a><c/></r>");
    Element r = doc.getDocumentElement();
    Node a = r.getFirstChild();
    Node b = a.getFirstChild();
    Node c = a.getNextSibling();
    // With this xml-target instruction ahead of a, c still counts as child 1 of r, and the path to
    // b reads 1, 0, 0, so the index helpers skip it.
    r.insertBefore(doc.createProcessingInstruction("xml", "v"), a);  // not a standard child
    // Counting from the document, r is at depth 1, a at 2 and b at 3.
    assertEquals(3, DomUtils.getNodeDepth(b));
    assertEquals(1, DomUtils.getChildIndex(c));
    int[] path = DomUtils.getPathToNode(b);
    assertArrayEquals(new int[] { 1, 0, 0 }, path);
    assertSame(b, DomUtils.getNodeFromPath(doc, path));
    assertSame(r, DomUtils.lowestCommonAncestor(b, c));
    // b comes first in preorder because it lies inside a, which precedes c.
    assertSame(b, DomUtils.earlierPreorderNode(c, b));
    // isDescendant is strict, while isNodeOrDescendant also accepts the node itself.
    assertTrue(DomUtils.isDescendant(b, r) && !DomUtils.isDescendant(r, r) && DomUtils.isNodeOrDescendant(r, r));
    // An element that was created but never attached is outside the document hierarchy.
    assertFalse(DomUtils.isInDocumentHierarchy(doc.createElement("d")));
    // The path runs from the document element down to the node itself, and the document is not
    // included.
    assertEquals(Arrays.asList(r, a, b), DomUtils.getNodePath(b, null));
    // b is dropped because its ancestor a is also in the collection, which leaves a and c.
    assertEquals(Arrays.asList(a, c),
                 DomUtils.rationalizeCollectionOfNodes(DTT, new ArrayList<Node>(Arrays.asList(b, a, c))));
    // The subtree of a yields a itself first, then b.
    assertEquals(Arrays.asList(a, b), new ArrayList<Node>(DomUtils.getNodesInSubtree(DTT, a)));
  }

  @Test
  void insertionPositions() throws Exception
  {
    Element r = root("<r><i n='a'/><i n='c'/></r>");
    Node a = r.getFirstChild();
    Node c = r.getLastChild();
    Element b = r.getOwnerDocument().createElement("i");
    b.setAttribute("n", "b");
    // The comparator ranks siblings by their n attribute; since b falls between a and c, the
    // result is the position before c.
    DomPosition pos = DomUtils.getPositionFromComparator(
      r, b, DomUtils.getNodeByAttributeValueComparator(QualifiedName.getQualifiedName(null, "n"), true));
    assertEquals(DomPositionFactory.before(c), pos);
    DomUtils.insertNodeAtPosition(pos, b);
    assertSame(b, a.getNextSibling());
    // Once b follows a, the positions after a and before b mark the same gap, so they count as
    // equivalent.
    assertTrue(DomUtils.containsPositionOrEquivalent(DTT, Set.of(DomPositionFactory.after(a)),
                                                     DomPositionFactory.before(b)));
    // Inside r is treated as equivalent to after its last child, c.
    assertTrue(DomUtils.containsPositionOrEquivalent(DTT, Set.of(DomPositionFactory.after(c)),
                                                     DomPositionFactory.inside(r)));
    // After a is no longer the same as before c, because b now sits between them.
    assertFalse(DomUtils.containsPositionOrEquivalent(DTT, Set.of(DomPositionFactory.after(a)),
                                                      DomPositionFactory.before(c)));
    // b is wrapped in a new w element, which takes b's place among r's children.
    Node w = DomUtils.surroundNode(b, null, "w");
    assertEquals("i w i", names(r));
    assertSame(w, b.getParentNode());
  }

  @Test
  void copyAndSyncAcrossDocuments() throws Exception
  {
    Element r = root("<r xmlns:p='urn:p' p:at='1'><a>t</a><!--c--></r>");
    Document other = parse("<o><x/><y/></o>");
    // The copy belongs to other, keeps the prefixed attribute, and serializes exactly like the
    // source.
    Element copy = (Element)DomUtils.copyNode(r, other);
    assertSame(other, copy.getOwnerDocument());
    assertEquals("1", copy.getAttributeNS("urn:p", "at"));
    assertEquals(DomUtils.nodeToText(r), DomUtils.nodeToText(copy));

    // a NodeRef to the second child of the document element
    final int[] path = { 0, 1 };
    // Both methods use the same slot: getCorrespondingNode resolves path 0, 1 in whichever
    // document is passed, and putCorrespondingNode inserts at index 1 of that document's first
    // child.
    NodeRef ref = new NodeRef()
    {
      public Node getCorrespondingNode(Document doc)
      {
        return DomUtils.getNodeFromPath(doc, path);
      }

      public void putCorrespondingNode(Document doc, Node node)
      {
        DomUtils.insertChildAtIndex(node, DomUtils.getNodeFromPath(doc, new int[] { 0 }), 1);
      }
    };
    Element o = other.getDocumentElement();
    // o starts as x y; replacing the node in the slot, y, with a from r gives x a.
    DomUtils.replaceChild(other, ref, r.getFirstChild());
    assertEquals("x a", names(o));
    // Removing the node at the slot leaves only x.
    DomUtils.removeChild(other, ref);
    assertEquals("x", names(o));
    // The slot is now empty, and addChild puts r's comment there, after x.
    DomUtils.addChild(other, ref, r.getLastChild());
    assertEquals("x #comment", names(o));
  }

  @Test
  void nodesFromKeysAndQNames() throws Exception
  {
    Document doc = parse("<r/>");
    // A text key produces a text node even though its name is null.
    assertEquals(Node.TEXT_NODE,
                 DomUtils.createNodeFromKey(doc, key(Node.TEXT_NODE, null)).getNodeType());
    // The variant name carries the attribute kind=big, which is written onto the new element.
    Element e = DomUtils.createElementNode(
      doc, QualifiedName.getVariantQualifiedName("urn:e", "e", null, "kind", "big"));
    assertEquals("big", e.getAttribute("kind"));
    // A notation key is rejected with IllegalArgumentException.
    assertThrows(IllegalArgumentException.class,
                 () -> DomUtils.createNodeFromKey(doc, key(Node.NOTATION_NODE, null)));
  }

  @Test
  void cloneRange() throws Exception
  {
    Element r = root("<r><a>hello</a><b/><c>world</c></r>");
    Node hello = r.getFirstChild().getFirstChild();
    Node world = r.getLastChild().getFirstChild();
    // The range runs from offset 2 in hello to offset 3 in world, so llo and wor are kept, each
    // inside a clone of its partly covered parent, and b is copied whole.
    DomRange range = new DomRange(new DomPosition(hello, DomPosition.INSIDE, null, 2),
                                  new DomPosition(world, DomPosition.INSIDE, null, 3));
    List<String> texts = new ArrayList<String>();
    for (Node n : DomUtils.cloneRangeToList(DTT, range))
    {
      texts.add(DomUtils.nodeToText(n));
    }
    assertEquals(Arrays.asList("<a>llo</a>", "<b/>", "<c>wor</c>"), texts);
    QualifiedName att = QualifiedName.getQualifiedName(null, "v");
    // When both ends lie inside r on the attribute name v, offsets 0 to 1, no nodes are cloned.
    assertTrue(DomUtils.cloneRangeToList(DTT, new DomRange(new DomPosition(r, DomPosition.INSIDE, att, 0),
                                                           new DomPosition(r, DomPosition.INSIDE, att, 1))).isEmpty());
  }

  @Test
  void nodeToText() throws Exception
  {
    Element r = root("<r xmlns:p='urn:p' a='1&amp;&quot;'><p:c>x &lt; y</p:c><!--n--><?pi d?><e/><![CDATA[<z>]]></r>");
    // Attributes are written before namespace declarations, & and quotes stay escaped in values
    // and < stays escaped in text, while CDATA content is written raw.
    assertEquals("<r a=\"1&amp;&quot;\" xmlns:p=\"urn:p\"><p:c>x &lt; y</p:c><!--n--><?pi d?><e/><![CDATA[<z>]]></r>",
                 DomUtils.nodeToText(r));
  }

  @Test
  void treeWalkerSkipsAndRejects() throws Exception
  {
    Element r = root("<r>t<s><a/></s><x><b/></x><c/></r>");
    // s is skipped, so its child a is exposed; x is rejected together with its subtree, so b never
    // appears; SHOW_ELEMENT hides the text t.
    NodeFilter filter = n -> "s".equals(n.getNodeName()) ? NodeFilter.FILTER_SKIP :
                             "x".equals(n.getNodeName()) ? NodeFilter.FILTER_REJECT : NodeFilter.FILTER_ACCEPT;
    TreeWalker walker = DomUtils.createTreeWalker(r, NodeFilter.SHOW_ELEMENT, filter, DTT);
    assertEquals("a", walker.firstChild().getNodeName());
    assertEquals("c", walker.nextSibling().getNodeName());
    assertEquals("a", walker.previousSibling().getNodeName());
    // From a the walker climbs to r, passing over the skipped s, and at r it returns null because
    // the walk stays inside r.
    assertSame(r, walker.parentNode());
    assertNull(walker.parentNode());
    // From r, nextNode walks in preorder and yields a, then c, then nothing.
    assertEquals("a", walker.nextNode().getNodeName());
    assertEquals("c", walker.nextNode().getNodeName());
    assertNull(walker.nextNode());
  }

  @Test
  void nodeListsAndCollections() throws Exception
  {
    Element r = root("<r><a/><b/></r>");
    NodeList list = DomUtils.collectionToNodeList(Arrays.asList(r.getFirstChild(), r.getLastChild()));
    assertEquals(2, list.getLength());
    assertSame(r.getLastChild(), list.item(1));
    // An index past the end gives null, as NodeList requires.
    assertNull(list.item(2));
    List<Node> nodes = DomUtils.nodeListToList(r.getChildNodes());
    assertEquals(Arrays.asList(r.getFirstChild(), r.getLastChild()), nodes);
    // The list from nodeListToList rejects removal.
    assertThrows(UnsupportedOperationException.class, () -> nodes.remove(0));
    DocumentFragment fragment = r.getOwnerDocument().createDocumentFragment();
    fragment.appendChild(r.getFirstChild());
    // A fragment is turned into the list of its children.
    assertEquals(Arrays.asList(fragment.getFirstChild()), DomUtils.nodeToList(fragment));
  }

  @Test
  void documentServices() throws Exception
  {
    Document scratch = DomUtils.getScratchDocument();
    // Repeated calls return the same document, whose root is scratch-document in
    // scratch-namespace.
    assertSame(scratch, DomUtils.getScratchDocument());
    assertEquals("scratch-namespace", scratch.getDocumentElement().getNamespaceURI());
    assertEquals("scratch-document", scratch.getDocumentElement().getLocalName());
    Document doc = DomUtils.getDOMImplementation().createDocument("urn:n", "n:r", null);
    assertEquals("urn:n", doc.getDocumentElement().getNamespaceURI());
    Document withJunk = parse("<?pi a?><r><!--c--><a/><?pi b?></r><!--d-->");
    // Comments and processing instructions are removed at every level, including those outside the
    // root, leaving r with only a.
    DomUtils.removeCommentsAndProcessingInstructions(withJunk);
    assertEquals("r", names(withJunk));
    assertEquals("a", names(withJunk.getDocumentElement()));
  }

  // Slips mended in place

  @Test
  void moveChildElementsMovesOnlyElements() throws Exception
  {
    Element s = root("<s>t<a/><b/></s>");
    Element d = s.getOwnerDocument().createElement("d");
    // Only the elements a and b move; the text t stays behind in s.
    DomUtils.moveChildElements(s, d);
    assertEquals("a b", names(d));
    assertEquals("#text", names(s));
  }

  @Test
  void syncNodeWithinOneDocumentAppendsTheRightChildren() throws Exception
  {
    Element s = root("<s><x/><y/><z/></s>");
    Element d = s.getOwnerDocument().createElement("s");
    d.appendChild(s.getOwnerDocument().createElement("q"));
    // Afterwards d holds x, y, z in that order and q is gone.
    DomUtils.syncNode(d, s);
    assertEquals("x y z", names(d));
  }

  @Test
  void copyNodeOfEntityReferenceKeepsItsName() throws Exception
  {
    Element r = root("<r/>");
    r.appendChild(r.getOwnerDocument().createEntityReference("ent"));
    Node copy = DomUtils.copyNode(r, parse("<o/>"));
    // The copy in the other document keeps an entity reference node of the same name.
    assertEquals(Node.ENTITY_REFERENCE_NODE, copy.getFirstChild().getNodeType());
    assertEquals("ent", copy.getFirstChild().getNodeName());
  }

  @Test
  void copyNodeOfAttributeIntoAnotherDocument() throws Exception
  {
    Attr attr = root("<r xmlns:p='urn:p' p:a='v'/>").getAttributeNodeNS("urn:p", "a");
    Document other = parse("<o/>");
    // The attribute is copied on its own: it keeps its namespace and value and belongs to other,
    // but with no owner element it is outside the hierarchy.
    Attr copy = (Attr)DomUtils.copyNode(attr, other);
    assertSame(other, copy.getOwnerDocument());
    assertEquals("urn:p", copy.getNamespaceURI());
    assertEquals("v", copy.getValue());
    assertFalse(DomUtils.isInDocumentHierarchy(copy));
  }

  @Test
  void afterIsEquivalentToBeforeTheNextSiblingNotTheFirstChild() throws Exception
  {
    Element r = root("<r><a><b/></a><c/></r>");
    Node a = r.getFirstChild();
    // After a matches before c, its next sibling, but not before b, a's first child.
    assertTrue(DomUtils.containsPositionOrEquivalent(DTT, Set.of(DomPositionFactory.before(r.getLastChild())),
                                                     DomPositionFactory.after(a)));
    assertFalse(DomUtils.containsPositionOrEquivalent(DTT, Set.of(DomPositionFactory.before(a.getFirstChild())),
                                                      DomPositionFactory.after(a)));
  }

  @Test
  void createNodeFromKeyLeavesTheRootBindingsAlone() throws Exception
  {
    // The root binds ns to other, and building a variant element must leave that binding as it is.
    Document doc = parse("<r xmlns:ns='other'/>");
    QualifiedName variant = QualifiedName.getVariantQualifiedName("urn:e", "e", "A", "a", "v");
    Element e = (Element)DomUtils.createNodeFromKey(doc, key(Node.ELEMENT_NODE, variant));
    // The variant attribute lies in namespace A and is e's only attribute, so no declaration was
    // added to e either.
    assertEquals("v", e.getAttributeNS("A", "a"));
    assertEquals(1, e.getAttributes().getLength());
    assertEquals("other", doc.getDocumentElement().getAttribute("xmlns:ns"));
  }

  @Test
  void prefixLookupsFromAChildOfTheDocument() throws Exception
  {
    // The comment sits at document level before r, so no binding declared on r is in scope for it
    // and both lookups give null.
    Node comment = parse("<!--c--><r xmlns:x='urn:x'/>").getFirstChild();
    assertNull(DomUtils.lookupPrefix("urn:x", comment));
    assertNull(DomUtils.lookupNamespacePrefix("x", comment));
  }

  @Test
  void copyNodeKeepsPrefixes() throws Exception
  {
    Element r = root("<p:r xmlns='urn:d' xmlns:p='urn:p' p:a='1'/>");
    Document other = parse("<o/>");
    // Copies keep the source prefix p on both the element and its attribute.
    assertEquals("p:r", DomUtils.copyNode(r, other).getNodeName());
    assertEquals("p:a", DomUtils.copyNode(r.getAttributeNodeNS("urn:p", "a"), other).getNodeName());
  }

  @Test
  void copyNodeOfKeptEntityReference() throws Exception
  {
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setNamespaceAware(true);
    // With expansion off, r keeps an entity reference child e, and the copy must keep it by name.
    factory.setExpandEntityReferences(false);
    Document doc = factory.newDocumentBuilder().parse(
      new InputSource(new StringReader("<!DOCTYPE r [<!ENTITY e 'x'>]><r>&e;</r>")));
    Node copy = DomUtils.copyNode(doc.getDocumentElement(), parse("<o/>"));
    assertEquals("e", copy.getFirstChild().getNodeName());
  }

  @Test
  void nodeToTextOfSubtreeDeclaresInScopeNamespaces() throws Exception
  {
    Element r = root("<r xmlns='urn:d' xmlns:p='urn:p' xmlns:q='urn:q'><c p:a='1'><p:n/></c></r>");
    // Serializing c on its own adds declarations for the inherited namespaces it uses, urn:d and
    // urn:p, but not the unused q.
    assertEquals("<c p:a=\"1\" xmlns=\"urn:d\" xmlns:p=\"urn:p\"><p:n/></c>", DomUtils.nodeToText(r.getFirstChild()));
  }
}
