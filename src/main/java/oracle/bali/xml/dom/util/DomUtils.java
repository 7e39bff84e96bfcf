/*
 * Static helpers for reading and reshaping DOM trees: type tests, attribute and text access,
 * namespace prefix resolution, position arithmetic (depths, child indices, paths, common
 * ancestors, preorder order), syncing and copying nodes across documents, and cloning a DomRange.
 * Most navigation helpers come in pairs. The short form passes DocumentTreeTraversal.INSTANCE to a
 * TreeTraversal overload, so a filtering traversal can stand in for the plain DOM links. Child
 * indices count only nodes accepted by isStandardChildNode, which keeps getChildIndex,
 * getChildAtIndex, getPathToNode and getNodeFromPath consistent with one another. Shared state is
 * limited to a lazily built scratch document and an immutable empty attribute map.
 */
package oracle.bali.xml.dom.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.dom.position.DomPositionFactory;
import oracle.bali.xml.dom.position.DomRange;
import oracle.bali.xml.dom.ref.NodeRef;
import oracle.bali.xml.dom.traversal.ConcreteTreeTraversalTreeWalker;
import oracle.bali.xml.dom.traversal.DocumentTreeTraversal;
import oracle.bali.xml.dom.traversal.NodeFilterTreeTraversal;
import oracle.bali.xml.dom.traversal.TreeTraversal;
import oracle.bali.xml.dom.traversal.TreeTraversalNodeIterator;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.sax.StringCaptureXmlFilter;
import oracle.bali.xml.sax.TreeWalkerXmlReader;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Attr;
import org.w3c.dom.DOMException;
import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.ProcessingInstruction;
import org.w3c.dom.Text;
import org.w3c.dom.events.MutationEvent;
import org.w3c.dom.traversal.DocumentTraversal;
import org.w3c.dom.traversal.NodeFilter;
import org.w3c.dom.traversal.NodeIterator;
import org.w3c.dom.traversal.TreeWalker;
import org.xml.sax.Attributes;

/*-------------------------------------------------------------------------------------
DESCRIPTION: General utility methods for dealing with the DOM.
-------------------------------------------------------------------------------------*/
public class DomUtils
{
  // --------------------------------------------------------------------------------
  // CONSTANT DEFINITIONS
  // --------------------------------------------------------------------------------  
  
  public static final String DOM_SUBTREE_MODIFIED_EVENT_TYPE =
                                                         "DOMSubtreeModified";
  /**
   * getEventDebugMsg compares these mutation event type names against MutationEvent.getType() to
   * choose a readable label.
   */
  public static final String DOM_NODE_INSERTED_EVENT_TYPE = "DOMNodeInserted";
  public static final String DOM_NODE_REMOVED_EVENT_TYPE = "DOMNodeRemoved";
  public static final String DOM_ATTR_MODIFIED_EVENT_TYPE = "DOMAttrModified";
  public static final String DOM_CHARACTER_DATA_MODIFIED_EVENT_TYPE =
                                                 "DOMCharacterDataModified";

  /**
   * DOM level 2 puts xmlns declaration attributes in this reserved namespace. addXmlns writes
   * declarations into it. setAttribute skips prefix resolution for it, so the caller's raw name is
   * used as given.
   */
  public static final String XMLNS_NAMESPACE_URI = 
    "http://www.w3.org/2000/xmlns/";

  //
  // Schemaspecific strings
  // e.g: xsi:schemaLocation=""
  //
  public static final String XSI_NAMESPACE        = 
                          "http://www.w3.org/2001/XMLSchema-instance";
  /**
   * Local attribute names that are paired with XSI_NAMESPACE to address schema-instance
   * attributes.
   */
  public static final String SCHEMA_LOCATION_ATTR = "schemaLocation";
  public static final String NO_NAMESPACE_ATTR    = "noNamespaceSchemaLocation";
  public static final String TYPE_ATTR            = "type";

  /**
   * Return the qualfied name from a DOM node 
   */
  public static QualifiedName getQualifiedName(Node node)
  {
    // A null node yields null rather than a QualifiedName. getLocalName supplies the name, so a
    // node created without a namespace still gets its node name.
    if (node == null)
    {
      return null;
    }
    return QualifiedName.getQualifiedName(node.getNamespaceURI(),
                                          getLocalName(node));
  }

  /**
   * Returns true for an empty collection. A null element makes the result false, because
   * isNodeType rejects null.
   */
  public static boolean isAllNodeType(Collection<? extends Node> nodes, int type)
  {
    Iterator<? extends Node> itor = nodes.iterator();
    while (itor.hasNext())
    {
      Node node = itor.next();

      if ( !isNodeType(node, type))
      {
        return false;
      }
    }

    return true;
  }
  
  public static boolean isNodeType(Node node, int type)
  {
    // Null-tolerant: a null node never matches any type. As a result, every isX helper returns
    // false for null and asElement returns null.
    return (node != null) && (node.getNodeType() == type);
  }

  public static boolean isAttribute(Node node)
  {
    return isNodeType(node, Node.ATTRIBUTE_NODE);
  }

  public static boolean isText(Node node)
  {
    return isNodeType(node, Node.TEXT_NODE);
  }

  public static boolean isElement(Node node)
  {
    return isNodeType(node, Node.ELEMENT_NODE);
  }

  public static boolean isDocument(Node node)
  {
    return isNodeType(node, Node.DOCUMENT_NODE);
  }
  
  public static Element asElement(Node node)
  {
    // Returns null both for non-elements and for null, so callers can test the result instead of
    // risking a ClassCastException.
    return isElement(node) ? (Element)node : null;
  }

  /**
   *  Set and attribute 
   */
  public static void setAttribute(Element ownerElement,
                                  String namespaceURI, 
                                  String localName, 
                                  String value)
  {
      // Delegates with the preferred prefix "ns". If that prefix is already bound to another URI,
      // the full overload goes on to try ns1, ns2 and so on.
      setAttribute(ownerElement, namespaceURI, localName, value, "ns");
  }

  /**
   *  Set and attribute using the supplied preferred prefix
   */
  public static void setAttribute(Element ownerElement, 
                                  String namespaceURI,
                                  String localName, 
                                  String value, 
                                  String preferredPrefix)
  {
    // New prefix declarations go on the document element, so a document element must exist
    // whenever setAttribute has to declare a fresh prefix.
    Document doc = ownerElement.getOwnerDocument();
    Element  root = doc.getDocumentElement();
    setAttribute(ownerElement, 
                 namespaceURI, 
                 localName,  
                 value, 
                 preferredPrefix,
                 root);
  }
    
  /**
   *  Set and attribute using the supplied preferred prefix and addXmlns
   *  on the supplied root element.
   */
  public static void setAttribute(Element ownerElement, 
                                  String namespaceURI,
                                  String localName, 
                                  String value, 
                                  String preferredPrefix,
                                  Element rootElement)
  {
    // Prefix lookups start at the owner element itself, so a declaration close to the element is
    // seen before one made higher up.
    setAttribute(ownerElement, 
                 namespaceURI, 
                 localName, 
                 value,
                 preferredPrefix,
                 rootElement,
                 ownerElement);
  }

  /**
   *  Set an attribute, resolving namespace prefixes from the search element and
   *  declaring a new prefix on the root element if none is found.
   */
  public static void setAttribute(Element ownerElement, 
                                  String namespaceURI,
                                  String localName, 
                                  String value, 
                                  String preferredPrefix,
                                  Element rootElement,
                                  Element searchElement)
  {
    // With no namespace the raw name stays the plain local name. Only a non-empty namespace other
    // than the xmlns namespace gets a prefix prepended.
    String rawName = localName;
    if (namespaceURI != null)
    {
      // An empty namespace is treated as no namespace, so setAttributeNS receives null rather than
      // the empty string.
      if (namespaceURI.length() == 0)
      {
        namespaceURI = null;
      }
      // is an explicit namespace, but xmlns
      else if ( !XMLNS_NAMESPACE_URI.equals(namespaceURI))
      {
        String prefix;
        // Does a preferred prefix exist to use, and does it have teh same namespace?
        if (namespaceURI.equals(lookupNamespacePrefix(preferredPrefix, searchElement)) )
        {
          prefix = preferredPrefix;
        }
        // Does a prefix for the URI exist?
        else
        {
          // Otherwise the search element and its ancestors are searched for any prefix bound to
          // the URI. The final false argument rejects the default namespace, because an unprefixed
          // attribute never takes the default namespace.
          prefix = _lookupNamespacePrefix(DocumentTreeTraversal.INSTANCE, namespaceURI, searchElement, searchElement, false);
        }
        // No prefix, so we need to create one
        if (prefix == null)
        {
          // Candidate prefixes are tried as preferredPrefix, preferredPrefix1, preferredPrefix2
          // and so on, until one is unbound as seen from the search element. For example, with
          // "ns" already bound elsewhere, i=0 tries "ns" and i=1 tries "ns1".
          int i = 0;
          do
          {
            prefix = i == 0 ? preferredPrefix : preferredPrefix + i;
            i++;
          }
          while (lookupNamespacePrefix(prefix, searchElement) != null);
          // The declaration goes on rootElement, not on the search element. The new prefix is
          // therefore only in scope for the attribute when rootElement is the search element or
          // one of its ancestors.
          addXmlns(rootElement, prefix, namespaceURI);
        }
        // rawName becomes prefix:localName, for example "ns1:foo", which setAttributeNS splits
        // back into a prefix and a local name.
        rawName = prefix + ':' + localName;
      }
    }
    // call setAttributeNS with the new rawName  
    ownerElement.setAttributeNS(namespaceURI, rawName, value);
  } 
  
  /**
   * Return the attribute node with the specified qualified name
   * @return null if the attribute was not found
   */
  public static Attr getAttribute(Element element, QualifiedName qname)
  {
    // Matches on namespace and local name only; any attribute parts of the QualifiedName are
    // ignored. A null qname throws.
    return element.getAttributeNodeNS(qname.getNamespace(), qname.getName());
  }
  
  /**
   * @return 0 if the node is null or the node has no attributes
   */
  public static int getAttributeCount(Node node) 
  {
    if (node == null)
    {
      return 0;
    }
    else
    {
      // Non-element nodes usually return a null attribute map, which counts as zero attributes.
      NamedNodeMap attrs = node.getAttributes();
      
      if (attrs == null)
      {
        return 0;
      }
      else
      {
        return attrs.getLength();
      }
    }
  }

  public static Attr removeAttribute(Element element, QualifiedName qname)
  {
    // The exact node that was found is removed and then returned, so the caller can put it back
    // later, for example with addAttr. Returns null when nothing matched.
    Attr attr = getAttribute(element, qname);
    
    if (attr != null)
    {
      element.removeAttributeNode(attr);
    }

    return attr;
  }
  
  /**
   * Return a text node value if it exists otherwise null
   */
  public static final String getTextNodeValue(Node node)
  {
    // Only the first TEXT_NODE child is returned. CDATA sections are skipped and later text
    // siblings are ignored, so children "a", a comment, then "b" give "a". Returns null when there
    // is no text child, even if a CDATA child exists.
    if (node.hasChildNodes())
    {
      for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling())
      {
        if (child.getNodeType() == Node.TEXT_NODE)
        {
          return child.getNodeValue();
        }
      }      
    }
    return null;
  }
  
  /**
   * Set a text node value, creating a text node to hold the value if it does
   * not exist
   */
  public static final void setTextNodeValue(Node node, final String value)
  {
    // Unlike setTextContent, this leaves any other text nodes in place and never reuses a CDATA
    // section; only the first TEXT_NODE child is rewritten.
    Node textNode = null;

    if (node.hasChildNodes())
    {
      NodeList children = node.getChildNodes();
      for (int i = 0; i < children.getLength(); i++)
      {
        Node child = children.item(i);
        
        if (child.getNodeType() == Node.TEXT_NODE)
        {
          textNode = child;
          break;
        }        
      }      
    }
    
    // The new text node is created with the value already set; the setNodeValue call below then
    // writes the same value again.
    if (textNode == null)
    {
      // Create a new text node
      textNode = node.getOwnerDocument().createTextNode(value);
      node.appendChild(textNode);
    }
    
    // Set the new value
    textNode.setNodeValue(value);
  }
  
  public static final String getTextContent(Node node)
  {
    // bFound separates "no text children" (null result) from "text children whose values are
    // empty" (empty string result).
    boolean bFound = false;
    
    StringBuffer stringBuffer = new StringBuffer();
    
    for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling())
    {
      // Concatenates only the direct TEXT and CDATA children, in document order. Text nested
      // inside child elements is left out, so <a>x<b>y</b>z</a> gives "xz".
      if (child.getNodeType() == Node.TEXT_NODE || 
          child.getNodeType() == Node.CDATA_SECTION_NODE)
      {
        String nodeValue = child.getNodeValue();
        
        if (nodeValue != null)
        {
          stringBuffer.append(nodeValue);
          bFound = true;
        }
      }
    }

    if (bFound)
    {
      return stringBuffer.toString();
    }
    
    return null;
  }
  
  /**
   * Sets the text content of the node. If there is a pre-existing node that
   * textContent can be set against then this node is used, otherwise a new
   * node is created. Only one text node or cdata node may exist as a child
   * element. Any other text nodes need to be removed.
   * 
   * @param node
   * @param textContent
   * @param createCdataNode
   */
  public static final void setTextContent(Node node, String textContent, boolean createCdataNode)
  {
    // Comparing against the concatenated old value means a repeated call with the same string
    // changes nothing in the tree and so causes no DOM mutation.
    String oldTextContent = getTextContent(node);
    
    // If we are changing the textContent. Don't do anything
    // unless something has actually changed
    if (textContent == oldTextContent ||
        (textContent != null && textContent.equals(oldTextContent)))
    {
      return;
    }
    
    Document document = node.getOwnerDocument();

    // There can only ever be one instance of a text node or cdata node so find the
    // last node that is text or cdata, and delete any data that is not
    // the last node.
    Node lastExistingChild = null;
    
    // Walks backwards and reads the previous sibling before any removal, so removing currChild
    // does not break the walk. The last text or CDATA child is kept and every earlier one is
    // removed.
    Node child = node.getLastChild();
    
    while (child != null)
    {
      Node currChild = child;
      
      child = child.getPreviousSibling();
      
      if (isText(currChild) || (currChild.getNodeType() == Node.CDATA_SECTION_NODE))
      {
        if (lastExistingChild == null)
        {
          lastExistingChild = currChild;
         }
        else
        {
          // There should only ever be one instance of a text node
          node.removeChild(currChild);
        }
      }
    }

    if (lastExistingChild != null)
    {
      // NOTE: The 'createCdataNode' setting will have no effect in this case
      lastExistingChild.setNodeValue(textContent);
    }
    else
    {
      // Reached only when the node has no text or CDATA child at all. The new node is appended
      // after any existing element children.
      Node text =   (createCdataNode == true)? 
                    document.createCDATASection(textContent) :
                    document.createTextNode(textContent);
      
      node.appendChild(text);  
    }
  }

  /**
   * Removes any text and cdata nodes that are children elements of the
   * supplied node with no attempt to normalize.
    */
  public static final void removeTextContent(Node node)
  {
    // Iterates from the last child and reads the previous sibling before each removal, so the
    // remaining walk stays intact. Element children, and the text inside them, are kept.
    Node child = node.getLastChild();
    
    while (child != null)
    {
      Node currChild = child;
      
      child = child.getPreviousSibling();
      
      if (isText(currChild) || (currChild.getNodeType() == Node.CDATA_SECTION_NODE))
      {
         node.removeChild(currChild);
      }
    }
  }

  /**
   * @param parentNode The Node that we want to insert/find the childNode
   * @param childNamespace The namespace of the childNode
   * 
   * @param childLocalName The local name of the childNode
   * @param childValue The value of the childNode
   * @see #getNamedChild
   */
  public static void setNamedChildValue(Node parentNode, String childNamespace, String childLocalName, String childValue)
  {
    // Finds the first child with this namespace and local name through the default traversal. A
    // found child has only its first text child rewritten. A missing child is created with the
    // value and appended last.
    Node existingChild = getNamedChild(parentNode, childNamespace, childLocalName);

    if (existingChild == null)
    {
      existingChild = createNode(parentNode, childNamespace, childLocalName, childValue);
      parentNode.appendChild(existingChild);
    }
    else
    {
      DomUtils.setTextNodeValue(existingChild, childValue);
    }
  }

  /**
   * Create an element in the parent node's document, with a text child holding
   * the value if one is given. The element is not added to the parent.
   */
  public static Node createNode(Node parentNode, String childNamespace, String elementName, String textValue)
  {
    // getOwnerDocument also accepts a Document as the parent, so an element can be created for a
    // document that has no root yet.
    Document doc = getOwnerDocument(parentNode);
    Element element = doc.createElementNS(childNamespace, elementName);

    // A null value creates an empty element, while an empty string still adds an empty text child.
    if (textValue != null)
    {
      Text textNode = doc.createTextNode(textValue);
      element.appendChild(textNode);
    }
    return element;
  }

  public static final boolean isEmpty(String s)
  {
    // Whitespace-only strings count as empty: "  \t" trims to "" and returns true.
    return s == null || "".equals(s.trim());
  }

  /**
   * Add the xmlns:prefix=namespaceURI attribute on the supplied element.
   */
  public static void addXmlns(Element ownerElement, String prefix, String uri)
  {
    // Declares prefix for uri by adding an attribute named xmlns:prefix in the reserved xmlns
    // namespace. An existing declaration of the same prefix on this element is overwritten.
    ownerElement.setAttributeNS(XMLNS_NAMESPACE_URI, "xmlns:" + prefix, uri);
  }
  
  public static String getLocalName(Node node)
  {
    if (node != null)
    {
      // Only elements and attributes have local names here; every other node type, and null, gives
      // null.
      switch (node.getNodeType())
      {
        case Node.ELEMENT_NODE:
        case Node.ATTRIBUTE_NODE:
          {
            // This is a kludge for a parser that implements DOM level 1.
            // If the namespace URI was registered, then it's safe to use
            // DOM level 2.
            if (node.getNamespaceURI() == null)
            {
              return node.getNodeName();
            }
            
            return node.getLocalName();
          }
        default:
          break;
      }
    }
    
    return null;
  }

  /**
   * Returns a position for inserting newChild into the children of parent where
   * the position has been determined by using the binarySearch algorithm with
   * the supplied comparator over the parent's children sorted by that comparator.
   * 
   * @param parent parent node
   * @param newChild node to be inserted
   * @param comparator comparator
   * @return the insertion position, or null if parent or newChild is null, or if
   * the parent has children and the comparator is null
   */
  public static DomPosition getPositionFromComparator(final Node parent, final Node newChild, final Comparator comparator)
  {
    if ((parent == null) || (newChild == null))
    {
      //If the parent or newChild is null, returns null because it won't be possible to add anyway.
      return null;
    }

    // An empty parent has only one possible spot, so no comparator is needed; the inside position
    // means appending as a child.
    if ( !parent.hasChildNodes())
    {
      return DomPositionFactory.inside(parent);
    }
    
    if (comparator == null)
    {
      return null;
    }

    // The live NodeList is copied into an array before sorting, so the DOM order itself is
    // untouched. The sort is needed because binarySearch requires sorted input.
    NodeList existingNodeList = parent.getChildNodes();
    int numOldChildren = existingNodeList.getLength();    
    Node[] existingChildren = new Node[numOldChildren];
    
    for (int i = 0; i < numOldChildren; i++)
    {
      existingChildren[i] = existingNodeList.item(i);
    }
    
    Arrays.sort(existingChildren, comparator);    
  	
    // A hit (result >= 0) means a child already compares equal, so the new node goes directly
    // after it.
    int searchResult = Arrays.binarySearch(existingChildren, newChild, comparator);
    if (searchResult >= 0)
    {
      // We found the new child in the tree
      return DomPositionFactory.after(existingChildren[searchResult]);
    }
    // binarySearch encodes a miss as -(insertionPoint) - 1. For example, a result of -3 gives
    // insertion index 2, so the new child goes before the third child in sorted order.
    int insertionIndex = (-1 * searchResult) - 1;
    // An insertion index equal to the child count means the new node sorts after every child, so
    // it is appended inside the parent.
    if (insertionIndex >= numOldChildren)
    {
      return DomPositionFactory.inside(parent);
    }
    // The target is found in sorted order. It lands in the matching DOM spot only when the
    // parent's children already sit in comparator order.
    return DomPositionFactory.before(existingChildren[insertionIndex]);
  }

  /**
   * Insert the node at the specified position
   */
  public static void insertNodeAtPosition(DomPosition position, Node node)
  {
    // Only node-level positions are supported. Attribute and text-offset positions have no single
    // child slot, so they are rejected before the tree is touched.
    if (position.hasAttributeQName() || position.hasTextOffset()) 
    {
      throw new IllegalArgumentException("position had attr qname or text offset!");
    }
    Node target = position.getTargetNode();
    if (position.isInside())
    {
      target.appendChild(node);
    }
    else
    {
      Node parent = target.getParentNode();
      // An after position is handled by inserting before the next sibling. When the target is the
      // last child, refChild is null and insertBefore appends.
      Node refChild = position.isBefore() ? target : target.getNextSibling();
      parent.insertBefore(node, refChild);
    }
  }

  /**
   * Utility method used to insert a newChild a a specific position in the parent node.  
   * 
   * @param newChild the child to insert
   * @param parent the parent to insert the new child into
   * @param index the position to insert the child node.  This is an index among the standard child nodes (see isStandardChildNode)
   * 
   */
  public static void insertChildAtIndex(Node newChild, Node parent, int index)
  {
    // The index counts standard children only. Any index with no matching child, whether negative
    // or too large, gives null, and insertBefore with null appends at the end.
    Node nextSibling = getChildAtIndex(parent, index);

    parent.insertBefore(newChild, nextSibling);
  }
  
  public static Node insertAfter(Node newChild, Node refChild)
  {
    // A null next sibling makes insertBefore append, so inserting after the last child works.
    // refChild must have a parent.
    Node parentNode = refChild.getParentNode();
    Node nextSibling = refChild.getNextSibling();    
    return parentNode.insertBefore(newChild, nextSibling);
  }

  /**
   * Return true if node == possibleDescendent or it is a descendent of this node.
   */
  public static boolean isNodeOrDescendant(Node possibleDescendent, Node possibleAncestor)
  {
    return isNodeOrDescendant(DocumentTreeTraversal.INSTANCE, possibleDescendent, possibleAncestor);
  }
  public static boolean isNodeOrDescendant(TreeTraversal traversal, Node possibleDescendent, Node possibleAncestor)
  {
    // The identity check comes first, so here a node counts as its own ancestor, while
    // isDescendant alone returns false for the same node.
    if ((possibleDescendent == possibleAncestor) && (possibleDescendent != null))
    {
      return true;
    }
    
    return isDescendant(traversal, possibleDescendent, possibleAncestor);
  }

  public static boolean isDescendant(TreeTraversal traversal, Node possibleDescendent, Node possibleAncestor)
  {
    if (possibleDescendent == null || possibleAncestor == null)
      return false;
    
    // Nodes from different documents are rejected before any walking, which avoids climbing a
    // whole branch for nothing.
    Document descendantDocument = getOwnerDocument(possibleDescendent);
    Document ancestorDocument = getOwnerDocument(possibleAncestor);
    
    if (descendantDocument != ancestorDocument)
      return false;
    
    // Climbs through the traversal rather than getParentNode, so a filtering traversal can hide
    // intermediate ancestors. The walk ends on a match or when the traversal reports no parent.
    Node nextAncestor = possibleDescendent;
    
    for(;;) 
    {
      nextAncestor = traversal.getParentNode(nextAncestor);
      
      if (nextAncestor == possibleAncestor)
      {
        return true;
      }
      
      if (nextAncestor == null)
      {
        return false;
      }
    } 
  }

  public static boolean isDescendant(Node possibleDescendant, Node possibleAncestor)
  {
    return isDescendant(DocumentTreeTraversal.INSTANCE, possibleDescendant, possibleAncestor);
  }
  
  public static String lookupPrefix(String namespaceURI, Node lookupNode)
  {
    // Test for special case of a null namespace URI.  There is no
    // prefix for that.
    if (namespaceURI != null)
    {
      return lookupPrefix(DocumentTreeTraversal.INSTANCE, namespaceURI, lookupNode);
    }
  
    return null;    
  }

  /**
   * Look up the prefix associated to the given namespace URI, starting from
   * the specified node.
   *
   * This is a best-effort attempt.  It still has some deficiencies in some
   * boundary cases.
   *
   * @param lookupNode the node to start searching for namespace declarations.
   * @param namespaceURI the namespace URI to collect prefixes for.
   * @return the associated prefix.
   * @see Node#lookupPrefix
   */  
  public static String lookupPrefix(TreeTraversal traversal, String namespaceURI, Node lookupNode)
  {
    // Elements search from themselves and attributes from their owner element. Documents search
    // from their document element, and other child nodes from their parent. Entities, fragments,
    // notations and doctypes have no namespace context and give null.
    short type = lookupNode.getNodeType();
  
    switch (type)
    {
      case Node.ELEMENT_NODE:
        {
          // Element lookups allow the default namespace. An element in the default namespace whose
          // xmlns declaration matches can therefore yield the empty string as its prefix.
          return _lookupNamespacePrefix(traversal, namespaceURI, (Element)lookupNode, (Element)lookupNode, true);
        }
      case Node.ATTRIBUTE_NODE:
        {
          Element ownerElement = ((Attr)lookupNode).getOwnerElement();
  
          if (ownerElement != null)
          {
            return _lookupNamespacePrefix(traversal, namespaceURI, ownerElement);
          }
                
          return null;
        }
      case Node.ENTITY_NODE:
      case Node.DOCUMENT_FRAGMENT_NODE:
      case Node.NOTATION_NODE:
      case Node.DOCUMENT_TYPE_NODE:
        {
          return null;
        }
      case Node.DOCUMENT_NODE:
        {
          return _lookupNamespacePrefix(traversal, namespaceURI, ((Document)lookupNode).getDocumentElement());
        }
      default:
        {
          Element ancestor = asElement(traversal.getParentNode(lookupNode));
      
          if (ancestor != null)
          {
            return _lookupNamespacePrefix(traversal, namespaceURI, ancestor);
          }

          return null;
        }
    }
  }

  /**
   * Look up the prefix associated to the given namespace URI, starting
   * from the given node.
   *
   * @param lookupPosition The DOM position from which to look up the namespace.
   * @see #lookupPrefix(String, Node)
   */  
  public static String lookupPrefix(String namespaceURI, DomPosition lookupPosition)
  {

    Node lookupNode = null;

    // Positions before or after a node look up the namespace from the node's parent
    if (lookupPosition.getRelativePosition() == DomPosition.AFTER 
      || lookupPosition.getRelativePosition() == DomPosition.BEFORE)
    {
      lookupNode = lookupPosition.getTargetNode().getParentNode();
    }
    else
    {
      lookupNode = lookupPosition.getTargetNode();
    }

    // Delegates to the null-checked overload, so a null namespaceURI gives null without any
    // lookup.
    return lookupPrefix(namespaceURI, lookupNode);
  }
  
  /**
   * Look up the namespace URI associated to the given prefix,
   * starting from the specified node.
   * 
   * @param prefix the prefix to search for
   * @param lookupNode the node to start searching from
   * @see Node#lookupNamespaceURI
   */
  public static String lookupNamespacePrefix(String prefix, Node lookupNode)
  {
    // Returns the namespace URI bound to prefix, found by matching the declaration's attribute
    // name on the node or its ancestors.
    return lookupNamespacePrefix(DocumentTreeTraversal.INSTANCE, prefix, lookupNode);
  }
  
  public static String lookupNamespacePrefix(TreeTraversal traversal, String prefix, Node lookupNode)
  {
    // A null or empty prefix maps to the bare attribute name "xmlns", which is the default
    // namespace declaration; "foo" maps to "xmlns:foo".
    String fullPrefix = "xmlns";
    if (prefix != null && !"".equals(prefix))
    {
      fullPrefix = fullPrefix + ':' + prefix;
    }
    short type = lookupNode.getNodeType();
  
    switch (type)
    {
      
      case Node.ELEMENT_NODE:
      {
        // Each case picks a starting element in the same way as lookupPrefix, then matches
        // declaration attribute names upward from there.
        return _lookupPrefixNamespace(traversal, fullPrefix, (Element)lookupNode);
      }
        
      case Node.ATTRIBUTE_NODE:
      {
        Element ownerElement = ((Attr)lookupNode).getOwnerElement();
  
        if (ownerElement != null)
        {
          return _lookupPrefixNamespace(traversal, fullPrefix, ownerElement);
        }
  
        return null;
      }
      case Node.ENTITY_NODE:
      case Node.DOCUMENT_FRAGMENT_NODE:
      case Node.NOTATION_NODE:
      case Node.DOCUMENT_TYPE_NODE:
        {
          return null;
        }
      case Node.DOCUMENT_NODE:
        {
          return _lookupPrefixNamespace(traversal, fullPrefix, ((Document)lookupNode).getDocumentElement());
        }
      default:
        {
          Element ancestor = asElement(traversal.getParentNode(lookupNode));
      
          if (ancestor != null)
          {
            return _lookupPrefixNamespace(traversal, fullPrefix, ancestor);
          }
  
          return null;
        }
        
    }
  }
  
  /**
   * Find the closest common ancestor of two nodes, where a node counts as its own ancestor.
   * If node1 == node2, node1 is returned.  If only one node is null, the non-null node is
   * returned.  If one node is the owner document of the other, that document is returned.
   * If the nodes do not share a (non-null) owner document, node2 is returned.  If only one
   * of the nodes is in the document hierarchy, that node is returned.
   * 
   * @param node1 one of the two nodes to find a common ancestor for
   * @param node2 one of the two nodes to find a common ancestor for
   * @return the closest (to the two nodes) common ancestor for the two nodes.  Note the two nodes themselves
   * can participate as the result.
   * @exception IllegalStateException Neither node1 nor node2 is in the document hierarchy
   */
  public static Node lowestCommonAncestor(TreeTraversal traversal, Node node1, Node node2)
  {
    if (node1 == node2) return node1;
    if (node1 == null) return node2;
    if (node2 == null) return node1;
    Document ownerDocument1 = node1.getOwnerDocument();
    Document ownerDocument2 = node2.getOwnerDocument();
    if (ownerDocument1 == node2) return node2;
    if (ownerDocument2 == node1) return node1; // we return the document here.
    if (ownerDocument1 != ownerDocument2 || ownerDocument1 == null) return node2;  // Not on the same DOM hierarchy (or not attached to one), returning node2.
    // we need to bring both nodes to the same depth
    int depth1 = getNodeDepth(traversal, node1);
    int depth2 = getNodeDepth(traversal, node2);
    if (depth1 == -1) 
    {
      if (depth2 == -1) throw new IllegalStateException("neither node is in the tree");
      return node2; // only node2 is in the tree
    }
    else if (depth2 == -1) 
    {
      return node1; // only node1 is in the tree
    }
    
    if (depth1 < depth2)
    {
      node2 = getAncestor(traversal, node2, depth2 - depth1);
    }
    else if (depth2 < depth1)
    {
      node1 = getAncestor(traversal, node1, depth1 - depth2);
    }
    
    // now both nodes are at same depth
    // continue getting both parents
    for (;;)
    {
      // check if they are the same
      if (node1 == node2) return node1;
      else
      {
        // Both nodes belong to the same document and sit at equal depth in the traversal, so the
        // climb meets at the document at the latest and the loop ends.
        node1 = traversal.getParentNode(node1);
        node2 = traversal.getParentNode(node2);
      }
    }
  }

  
  public static Node lowestCommonAncestor(Node node1, Node node2)
  {
    return lowestCommonAncestor(DocumentTreeTraversal.INSTANCE, node1, node2);
  }
  
  /**
   * Get the ancestor of the supplied node (or the node itself if generations == 0).
   */
  public static Node getAncestor(TreeTraversal traversal, Node node, int generations)
  {
    // Climbs the given number of parents through the traversal. A count of zero or less returns
    // the node itself.
    for (int i = generations; i > 0; i--)
    {
      node = traversal.getParentNode(node);
    }
    return node;
  }
  public static Node getAncestor(Node node, int generations)
  {
    return getAncestor(DocumentTreeTraversal.INSTANCE, node, generations);
  }

  /**
   * Return whether the node is in a document hierarchy.  For an attribute, its owner element
   * is tested.  The result is true for a document itself.
   */
  public static boolean isInDocumentHierarchy(TreeTraversal traversal, Node node)
  {
    Node testNode = node;
    // An attribute has no parent in the tree, so its owner element is tested in its place.
    if (isAttribute(testNode))
    {
      testNode = ((Attr)testNode).getOwnerElement();
    }
    return testNode != null && getNodeDepth(traversal, testNode) != -1;
  }
  
  public static boolean isInDocumentHierarchy(Node node)
  {
    return isInDocumentHierarchy(DocumentTreeTraversal.INSTANCE, node);
  }
  
  /**
   * just a shortcut for isInDocumentHierarchy on the position's target node
   */
  public static boolean isInDocumentHierarchy(DomPosition pos)
  {
    return isInDocumentHierarchy(DocumentTreeTraversal.INSTANCE, pos);
  }
  
  public static boolean isInDocumentHierarchy(TreeTraversal traversal, DomPosition pos)
  {
    if (pos == null) return false;
    return isInDocumentHierarchy(traversal, pos.getTargetNode());
  }
  
  /** returns whichever of node1 or node2 comes last in a preorder traversal. Note this means that
   * an ancestor is before a descendant. If one of the nodes is null, the non-null node is returned.
   * If both are null, null is returned. If node1 == node2, node1 is returned.
   * @exception IllegalArgumentException if node1 and node2 are not in the same Document.
   */
  public static Node laterPreorderNode(TreeTraversal traversal, Node node1, Node node2)
  {
    if (node1 == node2) return node1;
    if (node1 == null) return node2;
    if (node2 == null) return node1;
    
    // Only one ordering computation is needed: the later node is whichever one earlierPreorderNode
    // did not pick.
    Node earlierNode = earlierPreorderNode(traversal, node1, node2);
    
    return (earlierNode == node1) ? node2 : node1;
  }
  public static Node laterPreorderNode(Node node1, Node node2)
  {
    return laterPreorderNode(DocumentTreeTraversal.INSTANCE, node1, node2);
  }
  
  /**
   * Get whichever node comes first in a preorder traversal of a tree. Note this
   * means that an ancestor has priority over a descendant. If one of the nodes is
   * null, the non-null node is returned. If both are null, null is returned. If
   * node1 == node2, node1 is returned.
   * 
   * @param traversal The TreeTraversal used to determine the relative order of the nodes.
   * @param node1 The first node
   * @param node2 The second node
   * @return The node that appears earlier in a preorder traversal.
   * @exception IllegalArgumentException node1 and node2 are not in the same document.
   */
  public static Node earlierPreorderNode(TreeTraversal traversal, Node node1, Node node2)
  {
    if (node1 == node2)
      return node1;
    if (node1 == null)
      return node2;
    if (node2 == null)
      return node1;
 
    // Different owner documents throw, because there is no shared root from which to compare child
    // indices.
    Document node1Document = getOwnerDocument(node1);
    Document node2Document = getOwnerDocument(node2);
    
    if (node1Document != node2Document)
    {
      throw new IllegalArgumentException("nodes must be in same document");
    }
    
    // Both depths come from the same traversal. Index i walks from the document (depth 0) down to
    // the shallower node's depth, comparing the ancestors of node1 and node2 at each level.
    int node1Depth = getNodeDepth(traversal, node1);
    int node2Depth = getNodeDepth(traversal, node2); 
    int comparisonCount = (node1Depth < node2Depth) ? node1Depth: node2Depth;
    
    // Algorithm works by walking down from the root along both node1's ancestors
    // and node2's ancestors together, and comparing the child index of the
    // first ancestors that differ.
    for (int i = 0; i <= comparisonCount; i ++)
    {
      // getAncestor climbs again from the node at every level; for example, at i=2 with a depth of
      // 5 the node climbs 3 parents.
      Node currParent1 = getAncestor(traversal, node1, node1Depth - i);
      Node currParent2 = getAncestor(traversal, node2, node2Depth - i);
      
      assert traversal.getParentNode(currParent1) == traversal.getParentNode(currParent2);
      
      // Identical ancestors mean the two paths have not split yet. The first differing pair are
      // siblings under one parent, so their standard child indices decide the order. For example,
      // doc/html/head and doc/html/body split at head (index 0) versus body (index 1), so the node
      // under head comes first.
      if (currParent1 == currParent2)
      {
        continue;
      }
      
      int index1 = DomUtils.getChildIndex(traversal, currParent1);
      int index2 = DomUtils.getChildIndex(traversal, currParent2);
      
      if (index1 < index2)
      {
        return node1;
      }
      else
      {
        return node2;
      }
    }
    
    // We've run out of one of node1's or node2's parents. Therefore we must
    // be the ancestor of the other with the ancestor coming first in a
    // preorder traversal 
    return (node1Depth < node2Depth) ? node1 : node2;
  }
  public static Node earlierPreorderNode(Node node1, Node node2)
  {
    return earlierPreorderNode(DocumentTreeTraversal.INSTANCE, node1, node2);
  }
  
  /**
   * Get the depth of a node in a DOM tree. The document has a depth of 0, its
   * children a depth of 1, their children a depth of 2, and so on.
   * If the node is not in the document hierarchy, this method returns -1.
   */
  public static int getNodeDepth(TreeTraversal traversal, Node node)
  {    
    // The document itself gets depth 0, because the loop body never runs.
    Document ownerDoc = getOwnerDocument(node);
    
    int pathLength = 0;
 
    while (node != ownerDoc)
    {
      pathLength++;

      Node childNode = node;
      // Parents come from the traversal, so depth is counted in the traversal's view of the tree,
      // which may differ from getParentNode.
      node = traversal.getParentNode(node);
      
      if (childNode == ownerDoc.getDocumentElement())
      {
        // The childNode is the document element. Make sure that it's parent
        // *actually* is the owner document as well and not some other
        // document 
        boolean childNodeFoundUsingTraversal = false;
        
        for (Node currChild = traversal.getFirstChild(node); currChild != null; currChild = traversal.getNextSibling(currChild))
        {
          if (currChild == childNode)
          {
            childNodeFoundUsingTraversal = true;
            break;
          }
        }
        
        if (!childNodeFoundUsingTraversal)
        {
          // The child node isn't a child of the node. Set it to null and
          // we'll trigger the early return
          node = null;
        }
      }
      
      if (node == null)
      {
        // Running up the parents we hit a null pointer. It means that our 
        // node isn't connected to the document tree
        return -1;
      }
    } 
    
    // Each parent link adds one, so body in document > html > body has depth 2.
    return pathLength;
  }
  public static int getNodeDepth(Node node)
  {
    return getNodeDepth(DocumentTreeTraversal.INSTANCE, node);
  }
  
  /**
   * Get the path from the document to a node as the standard child index of
   * each node along the way, starting with the child of the document.
   * 
   * @exception IllegalArgumentException if node is null
   * @exception IllegalStateException if the node is not in the document hierarchy
   */
  public static int[] getPathToNode(Node node)
  {
    return getPathToNode(DocumentTreeTraversal.INSTANCE, node);
  }
  
  public static int[] getPathToNode(TreeTraversal traversal, Node node)
  {
    if (node == null)
    {
      throw new IllegalArgumentException("null node");
    }
          
    
    // The depth equals the path length, so the array is sized exactly; the document itself gives
    // an empty array.
    int depth = getNodeDepth(traversal, node);
    
    if (depth == -1)
    {
      throw new IllegalStateException("node not in tree: " + node);
    }
    
    int[] path = new int[depth];
    
    Node walkNode = node;
    
    // The array is filled from the end while climbing, so path[0] ends up as the index of the
    // document's own child. For example, {1, 0} means the second standard child of the document,
    // then that node's first standard child.
    for (int i = depth - 1; i >= 0; i--)
    {
      int index = getChildIndex(traversal, walkNode);
      
      // getChildIndex returns -1 for nodes that isStandardChildNode rejects, so such nodes cannot
      // be expressed as a path.
      if (index == -1)
      {
        throw new IllegalStateException("node not in tree: " + walkNode);
      }
      
      path[i] = index;
      
      walkNode = traversal.getParentNode(walkNode);
    }
    
    return path;
  }

  /**
   * Convert a path of standard child indices, starting from the document, to a
   * node of the document.
   * 
   * @return the node, or null if the path does not lead to a node
   */
  public static Node getNodeFromPath(Document doc, int[] path)
  {
    return getNodeFromPath(DocumentTreeTraversal.INSTANCE, doc, path);
  }
  public static Node getNodeFromPath(TreeTraversal traversal, Document doc, int[] path)
  {
    // The walk starts at the document, so an empty path returns the document itself. Each step
    // counts standard children only, matching getPathToNode.
    Node walkNode = doc;
    
    for (int i = 0; i < path.length; i++)
    {
      walkNode = getChildAtIndex(traversal, walkNode, path[i]);
      
      if (walkNode == null)
      {
        return null;
      }
    }
    
    return walkNode;
  }

  /**
   * Generate a path from the specified node to the root. The path will be print
   * as a list with the root node having the index 0. An empty path is vacuous
   * since the target node itself will be the root, in which case an empty list
   * is returned.
   * If targetList is not null, it will be used, otherwise a new <code>List</code> object will be created.
   * If did not reach a node whose isDocument method returns true, the list is made empty before returning
   * - this case might occur if the traversal was designed for a sub-tree of the document, for example using
   * a <code>NodeFilterTreeTraversal</code>.
   */
  public static List getNodePath(Node targetNode, List<Node> targetList)
  {
     return getNodePath(DocumentTreeTraversal.INSTANCE, targetNode, targetList);
  }
  
  /**
   * Generate a path from the specified node to the root. The path will be print
   * as a list with the root node having the index 0. An empty path is vacuous
   * since the target node itself will be the root, in which case an empty list
   * is returned.
   * If targetList is not null, it will be used, otherwise a new <code>List</code> object will be created.
   * If it did not reach a node whose isDocument method returns true, the list is made empty before returning
   * - this case might occur if the traversal was designed for a sub-tree of the document, for example using
   * a <code>NodeFilterTreeTraversal</code>.
   */
  public static List<Node> getNodePath(TreeTraversal traversal, Node targetNode, List<Node> targetList)
  {
    // A supplied list is cleared, reused and returned as the same instance, so repeated calls need
    // not allocate.
    if (targetList == null)
    {
      targetList = new LinkedList<Node>();
    }
    else
    {
      targetList.clear();
    }
   
    if (targetNode != null)
    {
      // Simply traverse up the tree building the list as you go.
      Node currParent;
  
      // Each node is prepended while climbing, so the list starts at the document's child and ends
      // with the target; the document itself is never added. A document target stops the loop at
      // once and gives an empty list.
      for (currParent = targetNode; 
           currParent != null && !isDocument(currParent);
           currParent = traversal.getParentNode(currParent))
      {
        targetList.add(0, currParent);
      }
      if (currParent == null)
      {
        // never found the document, so make the list empty - it is no good
        targetList.clear();
      }
    }

    return targetList;
  }
     
  /**
   * Count the node and all of its ancestors reachable through the traversal.
   * A null node has a count of 0, a node without a parent a count of 1, and so forth.
   */
  public static int getNodeSubtreeDepth(TreeTraversal traversal, Node node)
  {
    // Unlike getNodeDepth, no document is required, and a detached subtree is counted up to its
    // top. Under a document, the document is counted too: an element directly under the document
    // element gives 3.
    int pathLength = 0;

    while (node != null)
    {
      pathLength++;
      
      node = traversal.getParentNode(node);
    }
    
    return pathLength;
  }
  public static int getNodeSubtreeDepth(Node node)
  {
    return getNodeSubtreeDepth(DocumentTreeTraversal.INSTANCE, node);
  }
  
  /**
   * Gets the index of the specified node under the specified parent, where the index is based
   * on the node's location and does not necessarily have a direct correlation to any particular
   * property of the node.  The child's children are not taken into account when calculating the index.
   * @param traversal TreeTraversal to navigate the DOM hierarchy.
   * @param childNode the child node.
   * @return >= 0 if the index of the node wrt its parent's children, or -1 if the node 
   * is null, has no parent, or is not a standard child node.
   * @exception IllegalStateException if the parent's children do not include the node
   */
  public static int getChildIndex(TreeTraversal traversal, Node childNode)
  {
    if (childNode == null)
    {
      return -1;
    }
    
    // The parent comes from the traversal, and siblings are counted from the traversal's first
    // child of that parent. Both must agree, or the loop below throws.
    Node parent = traversal.getParentNode(childNode);
    
    if ((parent != null) && isStandardChildNode(childNode))
    {
      int childIndex = 0;

      // Counts only the standard siblings before the child. A processing instruction with target
      // xml, then a comment, then an element gives the element index 1, because the xml
      // instruction is skipped.
      for (Node currSibling = traversal.getFirstChild(parent); currSibling != childNode; currSibling = traversal.getNextSibling(currSibling))
      {
        if (currSibling == null)
        {
          throw new IllegalStateException("Traversal " + traversal + 
                                          " thinks " + parent + " is the parent of " + childNode +
                                          " but the parent doesn't believe that it is its child");
        }
        
        if (isStandardChildNode(currSibling))
        {
          childIndex++;
        }
      }
      
      return childIndex;
    }
    
    return -1;
  }
  
  public static int getChildIndex(Node childNode)
  {
    return getChildIndex(DocumentTreeTraversal.INSTANCE, childNode);
  }
  
  /**
   * Returns true if a node qualifies as node in a  
   * child-content model (ie: a child node as defined in 
   * DocumentTreeTraversal).
   */
  public static boolean isStandardChildNode(Node node)
  {
    // Attributes, document fragments and notations return false, so they never get a child index
    // and getChildAtIndex skips them.
    switch (node.getNodeType())
    {
      // Document isn't a child, but it needs to be returned
      // as if it were one so that we don't get an
      // IllegalStateException when navigating a DOM position.
      case Node.DOCUMENT_NODE:
      case Node.ELEMENT_NODE:
      case Node.DOCUMENT_TYPE_NODE:
      case Node.TEXT_NODE:
      case Node.CDATA_SECTION_NODE:
      case Node.ENTITY_REFERENCE_NODE:
      case Node.ENTITY_NODE:
      case Node.COMMENT_NODE:
        return true;      
      case Node.PROCESSING_INSTRUCTION_NODE                                 :
        // An instruction whose target is exactly "xml" is left out of the content model and so
        // never receives a child index; all other processing instructions count.
        return !"xml".equals(((ProcessingInstruction)node).getTarget());
      default :
        return false;
    }
  }
  
  /**
   * Given a parent, return the child with the specified namespace and localname
   * @return null if not found
   */
  public static Node getNamedChild(TreeTraversal traversal, Node parentNode, String childNamespace, String childLocalName)
  {
    Node currChild = traversal.getFirstChild(parentNode);
    
    while (currChild != null)
    {
      // Matches by local name and namespace, returning only the first hit. A null namespace
      // matches only nodes that have no namespace. getLocalName is null for non-elements other
      // than attributes, so text and comment children never match.
      if (childLocalName.equals(getLocalName(currChild)) && 
          (childNamespace == currChild.getNamespaceURI() ||
           (childNamespace != null && childNamespace.equals(currChild.getNamespaceURI()))
          ))
      {
        return currChild;
      }
      
      currChild = traversal.getNextSibling(currChild);
    }
    
    return null;
  }
  public static Node getNamedChild(Node parentNode, String childNamespace, String childLocalName)
  {
    return getNamedChild(DocumentTreeTraversal.INSTANCE, parentNode, childNamespace, childLocalName);
  }
  
  /**
   * Get all child elements which match the QNames in the passed in list,
   * in document order
   * @return never null
   */  
  public static List<Element> getNamedChildElements(TreeTraversal traversal, Element parent, List<QualifiedName> names)
  {
    // The list is created lazily, so the common no-match case allocates nothing. names.contains
    // depends on QualifiedName equality.
    List<Element> list = null;
    for (Node currChild = traversal.getFirstChild(parent); currChild != null; currChild = traversal.getNextSibling(currChild))
    {
      if (isElement(currChild) && names.contains(getQualifiedName(currChild)))
      {
        if (list == null)
        {
          list = new ArrayList<Element>(5);
        }
        list.add((Element)currChild);
      }
    }
    if (list == null)
    {
      list = Collections.emptyList();
    }
    // Both branches are wrapped unmodifiable, so callers cannot change the result whether or not
    // anything matched.
    return Collections.unmodifiableList(list);
  }
  public static List<Element> getNamedChildElements(Element parent, List<QualifiedName> names)
  {
    return getNamedChildElements(DocumentTreeTraversal.INSTANCE, parent, names);
  }

  /**
   * Get all child elements which match the QName
   * @return never null
   */ 
  public static List<Element> getNamedChildElements(TreeTraversal traversal, Element parent, QualifiedName name)
  {
    return getNamedChildElements(traversal, parent, Collections.singletonList(name));
  }
  public static List<Element> getNamedChildElements(Element parent, QualifiedName name)
  {
    return getNamedChildElements(DocumentTreeTraversal.INSTANCE, parent, name);
  }
  
  /**
   * @param parentNode The parent whose child we want
   * @param childIndex The zero based index of the child
   *
   * @return The child node
   */
  public static Node getChildAtIndex(Node parentNode, int childIndex)
  {
    return getChildAtIndex(DocumentTreeTraversal.INSTANCE, parentNode, childIndex);
  }
  public static Node getChildAtIndex(TreeTraversal traversal, Node parentNode, int childIndex)
  {
    // Counts standard children only, the same rule getChildIndex uses, so the two methods invert
    // each other. A negative or too-large index yields null.
    int i = 0;
    
    Node child = traversal.getFirstChild(parentNode);

    while (child != null)
    {
      if (isStandardChildNode(child))
      {
        if (i == childIndex)
        {
          return child;
        }
        i++;          
      }
      
      child = traversal.getNextSibling(child);
    }

    return null;
  }
  
  /**
   * Return the last "descendant" of the parentNode; where lastDescendant is
   * relative to the traversal, found by repeatedly following the last child.
   * 
   * getLastDescendant() will return null only if the parentNode has no
   * descendantNodes.
   */
  public static Node getLastDescendant(TreeTraversal traversal, Node parentNode)
  {
    // Follows the last child downward repeatedly, and the start node itself is never returned, so
    // a childless node gives null. For <a><b/><c><d/></c></a>, the result from a is d.
    Node lastChild = parentNode;
    
    for(;;)
    {
      Node nextChild = traversal.getLastChild(lastChild);
      if (nextChild == null)
      {
        return (lastChild != parentNode) ? lastChild: null;
      }
      else
      {
        lastChild = nextChild;
      }
    }
  }
  
  public static Node getLastDescendant(Node parentNode)
  {
    return getLastDescendant(DocumentTreeTraversal.INSTANCE, parentNode);
  }

  /**
   * Return the first child element of this node
   */
  public static Element getFirstElementChild(Node parentNode)
  {
    // Uses the raw DOM child links rather than a traversal, so filtering traversals have no effect
    // here.
    Node currSibling = parentNode.getFirstChild();
    
    while (currSibling != null)
    {
      if (currSibling.getNodeType() == Node.ELEMENT_NODE)
      {
        return (Element)currSibling;
      }
      
      currSibling = currSibling.getNextSibling();
    }    
    
    return null;
  } 

  public static Element getNextElementSibling(Node node)
  {
    Node currSibling = node.getNextSibling();

    while (currSibling != null)
    {
      if (currSibling.getNodeType() == Node.ELEMENT_NODE)
      {
        return (Element)currSibling;
      }
      currSibling = currSibling.getNextSibling();
    }    

    return null;
  } 
  
  public static TreeWalker createTreeWalker(Node root, int whatToShow,
                                            NodeFilter filter,
                                            TreeTraversal baseTraversal)
  {
    // The filter is layered over the base traversal, and the walker moves through that filtered
    // view starting at root.
    TreeTraversal traversal = 
      new NodeFilterTreeTraversal(baseTraversal, whatToShow, filter);
    
    return new ConcreteTreeTraversalTreeWalker(traversal, root);
  } 
  
  /**
   * Removes CommentNodes and ProcessingInstructions form a document.
   */
  public static void removeCommentsAndProcessingInstructions(Document doc)
  {
    // The document must implement DocumentTraversal; otherwise the cast throws ClassCastException.
    DocumentTraversal traversal = (DocumentTraversal) doc;
    
    // The SHOW_PROCESSING_INSTRUCTION | SHOW_COMMENT mask limits the iterator to those two node
    // types across the whole document.
    NodeIterator removeIterator = 
      traversal.createNodeIterator(doc, 
                                   NodeFilter.SHOW_PROCESSING_INSTRUCTION |
                                   NodeFilter.SHOW_COMMENT, null, true);

    for (;;)
    {
      Node currNode = removeIterator.nextNode();
      if (currNode == null)
      {
        break;
      }
      // Each match is detached as soon as it is reached. The document root passed in is never
      // itself a match, so every match has a parent.
      currNode.getParentNode().removeChild(currNode);
    }
    
    removeIterator.detach();
  }

  /**
   * A null safe method to return an attribute value. This is a null safe implementation over
   * the following code:
   * <pre> 
   * Attr attr =  (Attr) node.getAttributes().getNamedItem(attrName);
   * String attrValue = attr.getValue();
   * </pre>
   * @param node
   * @param attrName
   * @return The attribute value or null if some node was null
   */
  public static String getAttribute(Node node, String attrName)
  {
    // getNamedItem matches the full node name, so a prefixed attribute must be asked for as
    // "p:name". The node itself must not be null.
    NamedNodeMap map = node.getAttributes();
    if (map == null)
    {
      return null;
    }
    else
    {
      Node attrNode = map.getNamedItem(attrName);
      if (attrNode == null)
      {
        return null;
      }
      return ((Attr)attrNode).getValue();
    }
  }

  /**
   * @see #getAttribute(Node, String)
   */
  public static String getAttributeNS(Node node, String namespace, String attrName)
  {
    NamedNodeMap map = node.getAttributes();
    if (map == null)
    {
      return null;
    }
    else
    {
      // A namespace-aware lookup by local name; a null namespace finds only attributes that have
      // no namespace.
      Node attrNode = map.getNamedItemNS(namespace, attrName);
      if (attrNode == null)
      {
        return null;
      }
      return ((Attr)attrNode).getValue();
    }
  }

  /**
   * Return the DOM implementation of a namespace aware JAXP document builder.
   */
  public static DOMImplementation getDOMImplementation() 
  {
    // A new factory and builder are created on every call; only the DOMImplementation is kept.
    try
    {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      DocumentBuilder builder = factory.newDocumentBuilder();
      return builder.getDOMImplementation();
    }
    catch (Throwable error)
    {
      String message = "DomUtils.getScratchDocument() no namespace awareJAXP " +
                       "parser could be located.";
      RuntimeException newException = new IllegalStateException(message);
      // Any failure, errors included, is wrapped in an IllegalStateException with the original as
      // its cause.
      newException.initCause(error);
      throw newException;
    }
  }

  /**
   * Get a single, static "scratch" document node which can be used for whatever purpose
   * serves the user. The document node should not be altered since it is shared.
   * 
   * The scratch document node will be of type XMLDocument.
   */
  public static Document getScratchDocument()
  {
    // The unsynchronized first check skips the lock once the document exists. The second check
    // inside the lock stops two threads from each creating a document.
    if (_sScratchDocument == null)
    {
      synchronized (_sScratchDocumentLock)
      {
        if (_sScratchDocument == null)
        {
          _sScratchDocument = new XMLDocument();   
          ((XMLDocument) _sScratchDocument).setNodeFlag(33554432);
          
          // Gives the shared document a document element, so callers that need
          // getDocumentElement() find one.
          _sScratchDocument.appendChild(
            _sScratchDocument.createElementNS("scratch-namespace", 
                                              "scratch-document"));
        }
      }
    }
    return _sScratchDocument;
  }
  
  /**
   * Print the nodes of a document. 
   */
  public static void printNode(Node node)
  {
    // Prints recursively in preorder to standard output: one line for the node, one per attribute,
    // then each child in turn.
    if (node == null)
    {
      System.out.println("Node: is null");
    }
    else
    {
      System.out.println("Node: " + node.getNamespaceURI() + " " +
                         node.getNodeName() + " " + "\"" + node.getNodeValue() + "\"");

      if (isElement(node))
      {
        Element element = (Element) node;
    
        NamedNodeMap attrs = element.getAttributes();
      
        // The attrs should be null if no attrs
        if (attrs != null)
        {
          for (int i = 0; i < attrs.getLength(); i++)
          {
            Attr attr = (Attr) attrs.item(i);

            System.out.println("Attribute:  " + attr.getNamespaceURI() + " "
                               + attr.getName() + " " + attr.getValue());
          }
        }
      }
      
      for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling())
      {
        printNode(child);
      }
      
    }
  }  
  /**
   * Get a debg message out of a MutationEvent
   */
  public static String getEventDebugMsg(MutationEvent event)
  {
    // showValues is set only for attribute modification and character-data changes, the cases in
    // which prevValue and newValue are printed.
    boolean showValues = false;
    String type = event.getType();
    if (DOM_ATTR_MODIFIED_EVENT_TYPE.equals(type))
    {
       type = "attr ";
       switch (event.getAttrChange())
       {
          case MutationEvent.ADDITION:
             type += "added";
          break;
          case MutationEvent.MODIFICATION:
             type += "modified";
             showValues = true;
          break;
          case MutationEvent.REMOVAL:
             type += "removed";
          break;
          default:
             // An unknown attrChange code is shown as its raw number rather than dropped.
             type += "??? " + event.getAttrChange();
       }
    }
    else if (DOM_CHARACTER_DATA_MODIFIED_EVENT_TYPE.equals(type))
    {
      type = "char data modified";
      showValues = true;
    }
    else if (DOM_NODE_INSERTED_EVENT_TYPE.equals(type))
    {
      type = "node inserted";
    }
    else if (DOM_NODE_REMOVED_EVENT_TYPE.equals(type))
    {
      type = "node removed";
    }
    else if (DOM_SUBTREE_MODIFIED_EVENT_TYPE.equals(type))
    {
      type = "subtree modified";
    }

    // Event types that match none of the known names keep their original string in the message.
    String ret= "MutationEvent: " + type +
                                " target=" + event.getTarget() +
                                " related=" + event.getRelatedNode();
    if (showValues)
    {
      ret += " prevValue=" + event.getPrevValue();
      ret += " newValue=" + event.getNewValue();
    }
    return ret;
  }
  
  /**
   * Move child elements of one node to the end of another. The
   * order of children added to the frament is the same and preserved.
   * For example: if the original parent had this structure:
   * <pre>
   * -- orig root
   * ------ child1
   * ------ child 2
   * ------ child 3
   * 
   * Then the parent passed into this method will look like this:
   * 
   * -- parent (empty element)
   * 
   * Upon completion of this method, the parent will look like
   * 
   * -- parent
   * ------ child1
   * ------ child 2
   * ------ child 3
   * </pre>
   * 
   * Children which are not elements are left in the source.
   */
  public static void moveChildElements(Node source, Node destination)
  {
    // Delegates to moveChildNodes with a type collection that holds only ELEMENT_NODE.
    moveChildNodes(source, destination, Collections.singletonList(new Integer(Node.ELEMENT_NODE)));
  }

  /**
   * 
   * @param source The node from which to remove child nodes
   * @param destination The node to receive the removed child nodes
   * @param childTypes Node types to move - this is a collection of Integer objects which
   * specify the integer node type as defined in Node e.g. Node.ELEMENT_NODE,
   * @see moveChildElements(Node, Node)
   */
  public static void moveChildNodes(Node source, Node destination, Collection<Integer> childTypes)
  {
    Node child = source.getFirstChild();
    while (child != null)
    {
      // Remember the next sibling before the child is moved away from the source
      Node nextChild = child.getNextSibling();
      if (childTypes.contains((int)child.getNodeType()))
      {
        // appendChild takes the child out of the source first, which is why its next sibling had
        // to be read beforehand.
        destination.appendChild(child);
      }
      child = nextChild;
    }
  }
  
  /**
   * Surround the target node with a new node specified by (namespace, localName).
   * @param targetNode The targetNode to be surrounded
   * @param namespace The namespace of the surrounding node
   * @param localName The localName of the surrounding node
   * @return The newly inserted node
   */
  public static Node surroundNode(Node targetNode, String namespace, String localName)
  {
     // A document has no owner document, so this check rejects documents. The target also needs a
     // parent for replaceChild.
     Document ownerDoc = targetNode.getOwnerDocument();

     if (ownerDoc == null)
     {
        throw new IllegalArgumentException("Can't surround a document with an element");
     }

     Node originalParent = targetNode.getParentNode();
     Node surroundingNode = ownerDoc.createElementNS(namespace, localName);

     // replaceChild puts the wrapper into the target's old slot and returns the removed target.
     // The target is then appended as the wrapper's only child, so sibling order is kept.
     targetNode = originalParent.replaceChild(surroundingNode, targetNode);
     surroundingNode.appendChild(targetNode); 

     return surroundingNode;
  }

  /**
   * Ensures a collection of nodes are all of the correct owner doc. If any node does not have
   * the specified ownerDoc, a new collection is created with all nodes imported, otherwise the
   * original collecion is returned. Do not modify the return value because it might actually be the
   * input orig parameter.
   * @param doc
   * @param orig
   * @return
   */
  public static Collection getNodesForOwnerDoc(Document doc, Collection orig)
  {
    // Fast path: when every node already belongs to doc, the same collection instance is returned.
    // Otherwise every node, including those already in doc, is deep-imported into a new list.
    if (areNodesOfOwnerDoc(doc, orig))
    {
      return orig;
    }
    
    ArrayList ret = new ArrayList(orig.size());
    Iterator itor = orig.iterator();
    while (itor.hasNext())
    {
      Node node = (Node)itor.next();
      ret.add(doc.importNode(node, true));
    }
    return ret;
  }
  
  /**
   * tests a list of nodes to see if they are all of the same owner doc
   * @param doc to test for - can't be null
   * @param nodes collection of nodes to test, can't be null
   * @return true if all the nodes belong to doc, false otherwise
   */
  public static boolean areNodesOfOwnerDoc(Document doc, Collection<? extends Node> nodes)
  {
    // getOwnerDocument treats a document as its own owner, so doc itself passes the test. An empty
    // collection gives true.
    Iterator<? extends Node> itor = nodes.iterator();
    while (itor.hasNext())
    {
      Node node = itor.next();
      if (getOwnerDocument(node) != doc)
      {
        return false;
      }
    }
    return true;
  }

  public static void addAttr(Element parent, Attr attrClone)
  {
    // The attribute is deep-imported into the parent's document before it is set, so it may come
    // from another document. An attribute with the same namespace and local name is replaced.
    Document doc = parent.getOwnerDocument();
    Attr importedAttr = (Attr)doc.importNode(attrClone, true);
    parent.setAttributeNodeNS(importedAttr);
  }

  public static void removeAttr(Element parent, Attr attrClone)
  {
    // Only the namespace and local name are used, so the passed attribute need not be the node
    // actually on the element.
    parent.removeAttributeNS(attrClone.getNamespaceURI(), getLocalName(attrClone));
  }

  public static void removeChild(Document doc, NodeRef ref)
  {
    // The ref is resolved against doc to find the live node, which must have a parent.
    Node child = ref.getCorrespondingNode(doc);
    Node parent = child.getParentNode();
    parent.removeChild(child);
  }

  public static void addChild(Document doc, NodeRef ref, Node childClone)
  {
    // The clone is imported into doc before the ref receives it; the ref decides where it goes.
    Node importedChild = doc.importNode(childClone, true);
    ref.putCorrespondingNode(doc, importedChild);
  }

  public static void replaceChild(Document doc, NodeRef ref, Node newChildClone)
  {
    // The clone is imported first, then swapped into the slot the ref resolves to, so sibling
    // order is kept.
    Node importedChild = doc.importNode(newChildClone, true);
    Node currentChild = ref.getCorrespondingNode(doc);
    Node currentParent = currentChild.getParentNode();
    currentParent.replaceChild(importedChild, currentChild);
  }

  /**
   * Sync (copy) the contents of sourceNode into destNode. During the sync process, attributes and
   * elements may be added/removed/replaced.
   * If the nodes have a different owner doc, child nodes of the source are copied into 
   * the destination document.
   * The nodes must have the same type and are expected to represent the same typically named data
   * (the local name and namespace of the nodes are never altered during the sync process.)
   * 
   * @param destNode The destination node which other data is copied into. This node is mutated to 
   * represent the data of the source node. 
   * @param sourceNode The source of the data which is synced into the destination node.
   * @exception IllegalArgumentException if either node is null or destNode is in a document type hierarchy.
   * 
   */
  public static void syncNode(Node destNode, Node sourceNode)
  {
    if ((destNode == null) || (sourceNode == null))
    {
      throw new IllegalArgumentException("nodes must be non null");
    }
    
    if (isInDocumentHierarchy(destNode))
    {
      throw new IllegalArgumentException("destNode must be in a document.");
    }
    
    // For text-like nodes this copies the content; element node values are null.
    destNode.setNodeValue(sourceNode.getNodeValue());
    
    NamedNodeMap destAttrs = destNode.getAttributes();
    NamedNodeMap srcAttrs = sourceNode.getAttributes();
    
    int destCount = (destAttrs == null) ? 0 : destAttrs.getLength();
    int srcCount = (srcAttrs == null) ? 0 : srcAttrs.getLength();
    
    // we need to remove destination attrs which are not in the source, we do it backwards because
    // removeNamedItem is side-effecting
    for (int i = destCount - 1; i >= 0; i--)
    {
      Node destAttr = destAttrs.item(i);
      String ns = destAttr.getNamespaceURI();
      String name = getLocalName(destAttr);
      // A destination attribute survives only when the source has one with the same namespace and
      // local name. With destination {a, b} and source {b, c}, a is removed, then the copy loop
      // sets b and adds c.
      Node match = (srcAttrs == null) ? null : srcAttrs.getNamedItemNS(ns, name);
      if (match == null)
      {
        destAttrs.removeNamedItemNS(ns, name);
      }
    }
    
    // Copy the source attribute values onto the destination element
    if (isElement(destNode))
    {
      for (int i = 0; i < srcCount; i++)
      {
        Node srcAttr = srcAttrs.item(i);
        String ns = srcAttr.getNamespaceURI();
        // The qualified node name, prefix included, is passed to setAttributeNS, so the
        // destination keeps the source's prefix.
        String name = srcAttr.getNodeName();
        ((Element)destNode).setAttributeNS(ns, name, srcAttr.getNodeValue());
      }
    }
    
    // Children can be moved directly only within one document; across documents, they are rebuilt
    // through copyNode.
    boolean needCopy = sourceNode.getOwnerDocument() != destNode.getOwnerDocument();
    
    // Insert or remove any child nodes.
    NodeList srcChildNodes = sourceNode.getChildNodes();
    NodeList destChildNodes = destNode.getChildNodes();
    
    int srcNodeCount = srcChildNodes.getLength();
    int destNodeCount = destChildNodes.getLength();
    
    if (srcNodeCount > destNodeCount)
    {
      // Replaces or syncs the child nodes of destNodes which already exist
      // (the first destNodeCount of them do).
      // Use a temp array, because as nodes are added to the destNode, the
      // source node list is altered.  
      // With 5 source children and 3 destination children, the first 3 pairs are synced and then
      // source children 3 and 4 are appended.
      Node[] array =  new Node[srcNodeCount - destNodeCount];
      
      for (int i = 0; i < array.length; i++)
      {
        array[i] = srcChildNodes.item(destNodeCount + i);
      }
      _syncNodeLists(srcChildNodes, destChildNodes, destNode, destNodeCount, needCopy);
      for (int i = 0; i < array.length; i++)
      {
        Node srcChildNode = array[i];
        if (needCopy)
        {
          // Need to clone the node as we are going to add it to the destNode
          srcChildNode = copyNode(srcChildNode, destNode.getOwnerDocument());
        }
        destNode.appendChild(srcChildNode);
      }
    }
    else if (destNodeCount > srcNodeCount)
    {
      // Replaces or syncs the child nodes of destNodes which already exist
      // (the first srcNodeCount of them do).
      // The fewer destChild nodes are "synced". The residual destNodes can be
      // removed.
      _syncNodeLists(srcChildNodes, destChildNodes, destNode, srcNodeCount, needCopy);
      // Surplus destination children are removed from the end, so the live list indices below i
      // stay valid. With 2 source and 4 destination children, indices 3 then 2 are removed.
      for (int i = destNodeCount - 1; i >= srcNodeCount; i--)
      {
        Node destChildNode = destChildNodes.item(i);
        destNode.removeChild(destChildNode);
      }
    }
    else
    {
      _syncNodeLists(srcChildNodes, destChildNodes, destNode, srcNodeCount, needCopy);
    }
  }
  
  /**
   * @param node The node
   * @return the Owner Document for this node OR the node itself if it is a document
   */
  public static Document getOwnerDocument(Node node)
  {
    // Documents return themselves because their getOwnerDocument is null; this lets callers
    // compare owner documents uniformly for any node.
    assert node != null : "Node was null!";

    if (node.getNodeType() == Node.DOCUMENT_NODE)
    {
      return (Document)node; 
    }
    else
    {    
      return node.getOwnerDocument();
    }
  }
  
  public static Set<String> getNamespacesInSubtree(Node node)
  {
    assert node != null : "Node was null!";
    
    // Collects the namespace URIs of elements only. Attribute namespaces, including those of xmlns
    // declarations, are not included.
    NodeFilterTreeTraversal traversal = new NodeFilterTreeTraversal(NodeFilter.SHOW_ELEMENT, null);
    NodeIterator itor = new TreeTraversalNodeIterator(traversal, node);
    Set<String> nsSet = new HashSet<String>();
    Node next = itor.nextNode(); 
    while (next != null)
    {
      String ns = next.getNamespaceURI();
      if (ns != null)
      {
        nsSet.add(ns);
      }
      next = itor.nextNode();
    }
    itor.detach();
    return nsSet;
  }
  
  public static Map<String, Set<String>> getNamespacesMapInSubtree(Node node)
  {
    assert node != null : "Node was null!";
    
    NodeFilterTreeTraversal traversal = new NodeFilterTreeTraversal(NodeFilter.SHOW_ELEMENT, null);
    NodeIterator itor = new TreeTraversalNodeIterator(traversal, node);
    Map<String, Set<String>> nsMap = new HashMap<String, Set<String>>();
    Node next = itor.nextNode(); 
    while (next != null)
    {
      String ns = next.getNamespaceURI();
      if (ns != null)
      {
        String prefix = next.getPrefix();
        Set<String> prefixSet = null;
        // Each namespace gets a prefix set even when only unprefixed elements use it, so a
        // namespace seen only as a default maps to an empty set.
        if(! nsMap.containsKey(ns))
        {
          prefixSet = new HashSet<String>();
          nsMap.put(ns, prefixSet);  
        }
        else
        {
          prefixSet = nsMap.get(ns);
        }
        if (prefix != null && !"".equals(prefix))
        {
          prefixSet.add(prefix);
        }
      }
      next = itor.nextNode();
    }
    itor.detach();
    return nsMap;
  }
  
  /** returns an ordered set of all nodes in a subtree, with the earliest nodes (in a preorder traversal)
   * first. 
   */
  public static Set<Node> getNodesInSubtree(TreeTraversal traversal, Node root)
  {
    LinkedHashSet<Node> set = new LinkedHashSet<Node>();
    // LinkedHashSet keeps insertion order, and the helper adds each node before its children,
    // which gives preorder.
    addNodesInSubtreeToSet(set,traversal, root);
    return set;
  }

  /** adds the nodes in the subtree (beginning at root) to an existing set, with the earliest nodes
   * (in a preorder traversal) first.
   */
  public static void addNodesInSubtreeToSet(Set<? super Node> set, TreeTraversal traversal, Node root)
  {
    // The root is added first, then each child's subtree in sibling order, producing preorder. A
    // node already in the set keeps its earlier position.
    set.add(root); 
    for (Node child = traversal.getFirstChild(root); child != null; child = traversal.getNextSibling(child))
    {
       addNodesInSubtreeToSet(set, traversal, child);
    }
  }
  
  /** returns the nodes of a collection which have no ancestor in the collection, in the
   *  iteration order of the collection. The input collection is not changed.
   *  If the collection has size 0 or 1, it is simply returned unchanged.
   */
  public static Collection<Node> rationalizeCollectionOfNodes(final TreeTraversal traversal, final Collection<Node> in)
  {
    // A collection of zero or one node is returned as the same instance; larger inputs produce a
    // new list.
    if (in.size() <= 1) return in;
    List<Node> out = new LinkedList<Node>();
    // A LinkedHashSet input is used directly, keeping its order and fast contains. Any other
    // collection is copied into one, which also drops duplicates.
    Set<? extends Node> set = (in instanceof LinkedHashSet) ? (LinkedHashSet)in : new LinkedHashSet<Node>(in); 
    Iterator<? extends Node> itor = set.iterator();
    while (itor.hasNext())
    {
      Node node = itor.next();
      boolean foundParent = false;
      // Climbs through all ancestors, not just the parent, so a node is dropped when any ancestor
      // is in the set. For example, {body, p inside body, head} gives {body, head}.
      Node parent = traversal.getParentNode(node);
      while (parent != null)
      {
        if (set.contains(parent))
        {
          foundParent = true;
          break;
        }
        parent = traversal.getParentNode(parent);
      }
      if (!foundParent)
      {
        out.add(node);
      }
    }
    return out;
  }

  
  public static NodeList collectionToNodeList(Collection<? extends Node> in)
  {
    int size = in.size();
    if (size == 0)
    {
      // Empty input shares a single empty NodeList instance; otherwise the nodes are copied into
      // an array in iteration order.
      return EmptyNodeList.INSTANCE;
    }
    else
    {
      return new ArrayNodeList(in.toArray(new Node[size]));
    }
  }

  public static List<Node> nodeListToList(NodeList in)
  {
    int size = in.getLength();
    // The result is always unmodifiable: the empty and singleton lists are immutable and the
    // general case is wrapped. It is a snapshot, so later changes to a live NodeList are not
    // reflected.
    switch(size)
    {
      case 0:
        return Collections.emptyList();
      case 1:
        return Collections.singletonList(in.item(0));
      default:
        ArrayList< Node> list = new ArrayList(size);
        for (int i = 0; i < size; i++)
        {
          list.add(in.item(i));
        }
        return Collections.unmodifiableList(list);
    }
  }

  /** returns a list of the node's children if it is a DocumentFragment, or a list containing the node itself otherwise
   *  @exception IllegalArgumentException if node is null
   */
  public static List<Node> nodeToList(Node in)
  {
    if (in == null) throw new IllegalArgumentException("null input");
    // A fragment expands to a snapshot of its children, which lets callers treat inserting a
    // fragment and inserting a single node alike.
    return isNodeType(in, Node.DOCUMENT_FRAGMENT_NODE) ? nodeListToList(in.getChildNodes()) : Collections.singletonList(in);
  }
  
  
  
  /** returns a set containing a node and all of its ancestors */
  public static Set<Node> getAncestorSet(TreeTraversal traversal, Node node)
  {
    // Includes the node itself and every ancestor the traversal reports, so for a detached subtree
    // the set ends at that subtree's top node.
    Set<Node> s = new HashSet<Node>(17);
    while (node != null)
    {
      s.add(node);
      node = traversal.getParentNode(node);
    }
    return s;
  }

  /** Sorts a list of nodes according to their depth in the tree. Nodes which are not in the tree
   * get a depth of -1 and so sort as the shallowest.
   * @param traversal Nodes which do not share a common traversal are a problem. The results are unpredictable 
   * if this occurs.
   * @param nodes list of nodes to sort, sorted in place.
   * @param childrenFirst is true, nodes are sorted by deepest (from the root) first, otherwise they are sorted by the shallowest first. 
   */
  public static void sortByDepth(final TreeTraversal traversal, final List<? extends Node> nodes, final boolean childrenFirst)
  {
    Comparator<Node> comp = new Comparator<Node>()
      {
        public int compare(Node na, Node nb)
        {
          // Depth is recomputed on every comparison. Detached nodes get -1, so in shallowest-first
          // order they sort before the document.
          int depthA = getNodeDepth(traversal, na);
          int depthB = getNodeDepth(traversal, nb);
          int delta = depthA - depthB;   
          // Negating the delta puts deeper nodes first. Collections.sort is stable, so nodes of
          // equal depth keep their list order.
          return childrenFirst ? -delta : delta;
        }
      };
    Collections.sort(nodes, comp);
  }
  
  /**
   * Returns true if a position is contained in a set OR if the set contains an
   * equivalent position. Two positions will be equivalent iff they don't have
   * an attribute or span and all the following are true:
   * 
   * <pre>
   * (a) positions are in the same document hierarchy or are disconnected
   * (b) isInside()==true for both and their parent nodes are the same
   *  OR
   * (c) isBefore()==true for both and their target nodes are the same
   *  OR
   * (d) isAfter()=true and their target nodes are the same
   *  OR 
   * (e) isBefore for one position and isAfter==true for one position AND 
   *     the two positions are next to each other in a preorder traversal
   * </pre>
   */
  public static boolean containsPositionOrEquivalent(TreeTraversal traversal, Set<DomPosition> set, DomPosition pos)
  {
    if (pos == null) return false;
    // An exact match in the set ends the check at once. Otherwise a single neighbouring equivalent
    // position is built and looked up.
    if (set.contains(pos)) return true;

    DomPosition other = null;
    Node targetNode = pos.getTargetNode();

    // before(x) names the same spot as after(x's previous sibling), so that is the one alternative
    // checked.
    if (pos.isBefore())
    {
      // Case (e) - check if the previous sibling is after 
      Node prevSibling = traversal.getPreviousSibling(targetNode);
      if (prevSibling != null)
      {
        other = DomPositionFactory.after(prevSibling);
      }
    }
    else if (pos.isAfter())
    {
      // Case (e) - Check if the next sibling is before
      Node nextSibling = traversal.getNextSibling(targetNode);
      if (nextSibling != null)
      {
        other = DomPositionFactory.before(nextSibling);
      }

    }
    else if (pos.isInside() && !pos.hasTextOffset())
    {
      // Case (e) - check if the last child is after
      Node lastChild = traversal.getLastChild(targetNode);
      // inside(x) appends at the end of x, which is the same spot as after(x's last child).
      if (lastChild != null)
      {
        other = DomPositionFactory.after(lastChild);
      }

    }
    // Without a neighbour, as for before(first child), no alternative exists and the result is
    // false.
    return other != null && set.contains(other);
  }
  
  /**
   * for syncNode use only.
   * Replaces or syncs the child nodes of destNodes which already exist (the first count of
   * them do). None of the parameters may be null
   * 
   * @param needCopy if true, the nodes are non-local to destNode and so need to be copied
   */
  private static void _syncNodeLists(NodeList srcChildNodes, NodeList destChildNodes, Node destNode, int count, boolean needCopy)
  {
    // Walks index-aligned pairs from the last index down to 0. Pairs with the same namespace and
    // local name are synced in place; all other pairs have the destination child replaced by the
    // source child.
    for (int i = count - 1; i >= 0; i--)
    {
      Node srcChild = srcChildNodes.item(i);
      Node destChild = destChildNodes.item(i);
      
      // See if the nodes are the same type
      if (_stringEquals(srcChild.getNamespaceURI(), destChild.getNamespaceURI()) &&
          _stringEquals(getLocalName(srcChild), getLocalName(destChild)))
      {
        // The same node type so just sync some attributes
        syncNode(destChild, srcChild);
      }
      else
      {
        // The node type is different so we have to replace this one
        if (needCopy)
        {
          // Need to clone the node as we are going to add it to the destNode
          srcChild = copyNode(srcChild, destNode.getOwnerDocument());
        }
        
        // Within one document the source child itself is moved. It leaves the source list at index
        // i, and because the walk goes backwards, the lower source indices still to be read stay
        // in place.
        destNode.replaceChild(srcChild, destChild);
      }
    }
  }
  
  /** This method creates a copy of a node by creating a node of the same kind in a destination
   * document and then syncing the result.
   */
  public static Node copyNode(Node n, Document d)
  {
    // A node that is already in d is returned as it is, not duplicated.
    if (n.getOwnerDocument() == d)
    {
      return n;
    }
    
    Node copy = null;
    
    switch(n.getNodeType())
    {
      case Node.ELEMENT_NODE :
      {
        // Creates an empty shell of the same kind from the qualified name, so the prefix is
        // carried over; syncNode then fills in the value, attributes and children.
        copy = d.createElementNS(n.getNamespaceURI(), n.getNodeName());        
        break;
      }
      case Node.ATTRIBUTE_NODE :
      {
        copy = d.createAttributeNS(n.getNamespaceURI(),n.getNodeName());
        break;
      }
      case Node.TEXT_NODE :
      {
        copy = d.createTextNode(n.getNodeValue());        
        break;
      }
      case Node.CDATA_SECTION_NODE :
      {
        copy = d.createCDATASection(n.getNodeValue());        
        break;
      }      
      case Node.ENTITY_REFERENCE_NODE                                       :
      {
        // The new reference already holds the entity's read-only children, so it is not synced
        return d.createEntityReference(n.getNodeName());
      }
      case Node.ENTITY_NODE :
      case Node.DOCUMENT_NODE :
      case Node.DOCUMENT_TYPE_NODE :
      case Node.NOTATION_NODE :
      {
        // Entity, Document, DTD and Notation return the same node
        return n;
      }
      case Node.PROCESSING_INSTRUCTION_NODE                                 :
      {
        ProcessingInstruction pi = (ProcessingInstruction)n;
        copy = d.createProcessingInstruction(pi.getTarget(), pi.getData());
        break;
      }
      case Node.COMMENT_NODE :
      {
        copy = d.createComment(n.getNodeValue());
        break;
      }
      case Node.DOCUMENT_FRAGMENT_NODE :
      {
        copy = d.createDocumentFragment();
        break;
      }      
      default  :
      {
        // An unknown node type leaves copy null, and syncNode then rejects it with
        // IllegalArgumentException.
        break;
      }
    }
    
    syncNode(copy, n);
    return copy;
  }
  
  /** creates a Tree Walker (using DocumentTreeTraversal.INSTANCE as the base traversal for a NodeFilterTreeTraversal),
   * and recursively generates an xml representation of a node, and returns it as a String.
   * The node should not be a document fragment.
   */
  public static String nodeToText(Node node)
  {
    // An element below another is written from a copy that declares the namespaces in scope above
    // it that the names in its subtree use, so the text reads back into the same names.
    if (isElement(node) && isElement(node.getParentNode()))
    {
      Element root = (Element)node.cloneNode(true);
      for (Node n : getNodesInSubtree(DocumentTreeTraversal.INSTANCE, node))
      {
        if (isElement(n))
        {
          _declareInScope(root, node, (n.getPrefix() == null) ? "" : n.getPrefix());
          Iterable<Attr> attrs = getAttributesIterable(n);
          if (attrs != null)
          {
            for (Attr attr : attrs)
            {
              if (attr.getPrefix() != null)
              {
                _declareInScope(root, node, attr.getPrefix());
              }
            }
          }
        }
      }
      node = root;
    }
    // SHOW_ALL sets every SHOW bit, so the filtered traversal shows all node types; with a null
    // filter it mirrors the base traversal.
    TreeWalker walker = createTreeWalker(node, NodeFilter.SHOW_ALL, null, DocumentTreeTraversal.INSTANCE);
    TreeWalkerXmlReader xmlReader = new TreeWalkerXmlReader(walker);
    xmlReader.setNamespacePrefixesFeature(true);
    StringCaptureXmlFilter captureFilter = new StringCaptureXmlFilter(xmlReader,false);
    try 
    {
      // The reader walks the tree rather than parsing input, so the system id passed to parse is
      // not read. Any exception is rethrown unchecked.
      captureFilter.parse("ignored");
    } 
    catch (Exception ex) 
    {
      throw new RuntimeException(ex);
    }
    return captureFilter.getXMLSource();
  }
  
  
  /** for nodeToText use only: declares prefix on copy as it is bound in scope at node, unless
   * copy declares it already or it is bound to no namespace there.
   */
  private static void _declareInScope(Element copy, Node node, String prefix)
  {
    String uri = lookupNamespacePrefix(prefix, node);
    String name = "".equals(prefix) ? "xmlns" : "xmlns:" + prefix;
    if (!isEmpty(uri) && !copy.hasAttribute(name))
    {
      copy.setAttributeNS(XMLNS_NAMESPACE_URI, name, uri);
    }
  }
  
  /** returns whether the two nodes have the same namespace and local name */
  public static boolean isSameName(Node node1, Node node2)
  {
    // Two null namespaces count as equal, and getLocalName is used so nodes created without a
    // namespace compare by node name.
    return _stringEquals(node1.getNamespaceURI(), node2.getNamespaceURI()) && _stringEquals(DomUtils.getLocalName(node1), DomUtils.getLocalName(node2));
  }
  
  /** returns a comparator for sorting nodes which sorts by the value of an attribute. Non-element
   * nodes are treated as having no value.
   * @param attrQName the attribute key. If it is present on neither node, the hash code of the nodes is used.
   * @param caseSensitive whether the comparison should be done on a case sensitive basis 
   */
  public static Comparator<Node> getNodeByAttributeValueComparator(final QualifiedName attrQName, final boolean caseSensitive)
  {
    return new Comparator<Node>()
      {
        public int compare(final Node a, final Node b)
        {
          // Values come from the namespace-aware attribute lookup. A node lacking the attribute
          // sorts before a node that has it.
          final String valA = _attrValue(a);
          final String valB = _attrValue(b);
          
          if (valA == null && valB == null) return a.hashCode() - b.hashCode();
          if (valA == null) return -1; 
          if (valB == null) return 1;
          
          // With caseSensitive false, "apple" and "Apple" compare as 0, so
          // getPositionFromComparator would place a new node directly after the match.
          return caseSensitive ? valA.compareTo(valB) : valA.compareToIgnoreCase(valB);
        }
       
        private String _attrValue(Node a)
        {
          return isElement(a) ? getAttributeNS(a, attrQName.getNamespace(), attrQName.getName()) : null;
        }
      };
    
  }
  
  /** returns a new Node of the correct type for the given key, with all the qualified names set. This method
   * should only be used to instantiate internal client data (such as temporary nodes for referencing). It should
   * not form part of document structure as it may not be structured validly. 
   */
  public static Node createNodeFromKey(final Document doc, final XmlKey key)
  {
    if (doc == null || key == null) throw new IllegalArgumentException("null doc or key!"); 
    // The key's node type picks what is created. An element key's qualified name may carry a fixed
    // attribute, which is added to the element.
    final int type = key.getNodeType();
    switch (type)
    {
      case Node.ATTRIBUTE_NODE:
        return createAttributeNode(doc, key.getAttributeQName());
      case Node.ELEMENT_NODE:
        final QualifiedName qName = key.getElementQName();
        return createElementNode(doc, qName);
      case Node.TEXT_NODE:
        // Character-based nodes start empty, because a key carries no content.
        return doc.createTextNode("");
      case Node.CDATA_SECTION_NODE:
        return doc.createCDATASection("");
      case Node.COMMENT_NODE:
        return doc.createComment("");
      case Node.PROCESSING_INSTRUCTION_NODE:
        // The key does not store a target, so a placeholder target is used.
        return doc.createProcessingInstruction("target", "");  
      default:
        throw new IllegalArgumentException("can't create node for key: " + key);
        
    }
  }
  
  /** creates an attribute node with the qualified name. */
  public static Attr createAttributeNode(final Document doc, QualifiedName name)
  {
    return doc.createAttributeNS(name.getNamespace(), name.getName());
  }
  
  /** creates an element node with the qualified name. */
  public static Element createElementNode(final Document doc, QualifiedName name)
  {
    // The qualified name's getName is passed to createElementNS as the element's name.
    final Element elem = doc.createElementNS(name.getNamespace(), name.getName());
    final String fixedAttrNS = name.getAttributeNamespace();
    final String fixedAttrName = name.getAttributeName();
    final String fixedAttrValue = name.getAttributeValue();
    if (fixedAttrName != null && fixedAttrValue != null)
    {
      elem.setAttributeNS(fixedAttrNS, fixedAttrName, fixedAttrValue);
    }
    return elem;
  }

  /** returns a <code>Attributes</code> proxy for the given element's attributes. 
   * The <code>Attributes</code> methods will change if changes are made to the element.*/
  public static Attributes getSAXAttributesProxy(Element element)
  {
    // The proxy reads the element's current attribute map on every call, so later attribute
    // changes show through.
    if (element == null) return null;
    return new DomToAttributes(element);
  }
  
  /** returns an iterable for the attributes in a node, or null if the node is null or has no attributes.
   * Mutations to the mapping during the iteration are not guaranteed work, but will not throw
   * a <code>ConcurrentModificationException</code>.
   */
  public static Iterable<Attr> getAttributesIterable(final Node node)
  {
    // Returns null, not an empty iterable, for a node without attributes, so callers must check
    // before a for-each loop.
    if (node == null) return null;
    final NamedNodeMap map = node.getAttributes();
    if (map == null) return null;
    // size is captured once, so hasNext does not see attributes added or removed afterwards. An
    // index past a map that has since shrunk comes back as null.
    final int size = map.getLength();
    if (size == 0) return null;
    return new Iterable<Attr>()
    {
      public Iterator<Attr> iterator()
      {
        return new I();
      }
      class I implements Iterator<Attr>
      {
        /**
         * _next belongs to each iterator, so every iterator() call starts again from the first
         * attribute.
         */
        private int _next = 0;
        public boolean hasNext()
        {
          return _next < size;
        }

        public Attr next()
        {
          // Any failure reading the item is rethrown as NoSuchElementException, carrying the index
          // and the original cause, as the Iterator contract expects.
          try
          {
            final Node item = map.item(_next);
            _next++;
            return (Attr)item;
          }
          catch (Exception ex)
          {
            NoSuchElementException nsee = new NoSuchElementException("index " + _next);
            nsee.initCause(ex);
            throw nsee;
          }
        }

        public void remove()
        {
          // The iterators are read-only; attributes must be changed through the element itself.
          throw new UnsupportedOperationException();
        }
        
      }
      
    }; 
  }
  
  /**
   * Convenience method for comparing strings.
   *
   * @param s1 the first string
   * @param s2 the second string
   * @return s1 == s2 or s1.equals(s2)
   */
  private static boolean _stringEquals(String s1, String s2)
  {
    // The reference check also covers the case where both are null; a null s1 with a non-null s2
    // gives false.
    if (s1 == s2)
    {
      return true;
    }
    
    if (s1 != null)
    {
      return s1.equals(s2);
    }
    
    return false;
  }
  
  /**
   * This shorter form allows the default namespace, so an element in the default namespace can
   * yield the empty prefix.
   */
  private static String _lookupNamespacePrefix(TreeTraversal traversal, String namespaceURI, Element currentElement)
  {
    // The element the search starts from is the one prefixes are resolved against
    return _lookupNamespacePrefix(traversal, namespaceURI, currentElement, currentElement, true);
  }
  
  private static String _lookupNamespacePrefix(TreeTraversal traversal, String namespaceURI, Element currentElement, 
      Element originalElement, boolean allowDefaultNamespace)
  {
    // The element's own prefix is tried first. It is accepted only when, seen from the original
    // element, that prefix still maps to the URI, so a redeclaration between the two elements is
    // caught.
    String currentElementNS = currentElement.getNamespaceURI();
    if (currentElementNS != null && currentElementNS.equals(namespaceURI))
    {
      String prefix = currentElement.getPrefix();
      if (prefix == null)
      {
        prefix = "";
      }
      if (namespaceURI.equals(lookupNamespacePrefix(prefix, originalElement)))
      {
        // With allowDefaultNamespace false, an empty prefix is rejected here, and the search
        // continues with attributes and ancestors.
        if (allowDefaultNamespace || (! "".equals(prefix)))
        {
          return prefix;
        }
      }
    }
    // Next, the xmlns:p declarations on this element are scanned, and p is returned for the first
    // one whose value equals the URI. A bare xmlns declaration has no xmlns prefix, so it is only
    // found through the element-prefix check above.
    NamedNodeMap attributes = currentElement.getAttributes();
    if (attributes != null )
    {
      for (int i = 0; i < attributes.getLength(); i++)
      {
        Attr attr = (Attr)attributes.item(i);
        String attrPrefix = attr.getPrefix();
        String attrLocalName = getLocalName(attr);
        String attrValue = attr.getValue();
        if (attrPrefix != null && attrPrefix.equals("xmlns") &&
            attrValue != null && attrValue.equals(namespaceURI))
        {
          return attrLocalName;
        }
      }
    }
    // The recursion climbs through element ancestors only; at the document or any other
    // non-element parent, the search ends with null.
    Node ancestor = traversal.getParentNode(currentElement);
    if (ancestor != null && isElement(ancestor))
    {
      return _lookupNamespacePrefix(traversal, namespaceURI, (Element)ancestor, originalElement, allowDefaultNamespace);
    }
    return null;
  }  

  private static String _lookupPrefixNamespace(TreeTraversal traversal, String prefix, Element currentElement)
  {
    // prefix here is the full attribute name, "xmlns" or "xmlns:p", matched against each
    // attribute's qualified name. The search climbs outward from the start, so the nearest
    // declaring element wins.
    NamedNodeMap attributes = currentElement.getAttributes();
    if (attributes != null )
    {
      for (int i = 0; i < attributes.getLength(); i++)
      {
        Attr attr = (Attr)attributes.item(i);
        String attrName = attr.getName();
        String attrValue = attr.getValue();
        if (prefix.equals(attrName))
          return attrValue;
      }
    }
    Node ancestor = traversal.getParentNode(currentElement);
    if (ancestor != null && isElement(ancestor))
      return _lookupPrefixNamespace(traversal, prefix, (Element)ancestor);
    return null;
  }
  
  /**
   * Return a List of Nodes representing a DOM clone of a DomRange.
   * 
   * @param traversal 
   * @param range
   * @return a list of nodes representing the contents of the range, empty if the
   * range is inside an attribute value
   */
  public static List<Node> cloneRangeToList(TreeTraversal traversal, DomRange range)
  {
    // A range inside an attribute value produces no nodes, because an attribute value has no child
    // structure to clone.
    if (range.isInsideAttributeValue())
    {
      return Collections.emptyList(); 
    }
    // Both ends become (container, offset) pairs: a text container gets a character offset, any
    // other container a standard child index.
    Position pos = flatten(traversal, range.getStart());
    Node startNode = pos.node;
    int startOffset = pos.index;
    pos = flatten(traversal, range.getEnd());
    Node endNode = pos.node;
    int endOffset = pos.index;
    // When both ends share one container, only that slice is cloned. For an element container, the
    // shallow clone is dropped and its cloned children are returned; a text slice is returned as a
    // single text node.
    if (startNode == endNode)
    {
      Node clonedPart = cloneWithin(startNode, startOffset, endOffset);
      if (! isText(clonedPart))
      {
        NodeList children = clonedPart.getChildNodes();
        return nodeListToList(children);
      }
      else
      {
        return Collections.singletonList(clonedPart);
      }
    }
    ArrayList<Node> list = new ArrayList<Node>(20);
    // Otherwise the range splits into three parts: a partial left branch, the whole children of
    // the common ancestor in between, and a partial right branch.
    Node commonAncestor = lowestCommonAncestor(startNode, endNode);
    Node endClone = null;
    Node startClone = null;
    int commonEnd = endOffset;
    int commonStart = startOffset;
    // Right branch: endNode is cloned up to endOffset, then wrapped in shallow clones of each
    // ancestor below the common ancestor, each holding only the children before the branch.
    // commonEnd ends as the index of the branch's top child.
    if (endNode != commonAncestor)
    {
      endClone = cloneWithin(endNode, 0, endOffset);
      Node endAncestor = endNode.getParentNode();
      commonEnd = getChildIndex(endNode);
      while (endAncestor != commonAncestor)
      {
        Node ancestorClone = cloneWithin(endAncestor, 0, commonEnd);
        ancestorClone.appendChild(endClone);
        endClone = ancestorClone;
        commonEnd = getChildIndex(endAncestor);
        endAncestor = endAncestor.getParentNode();
      }
    }
    // The left branch mirrors this: each ancestor clone keeps the children after the branch, with
    // the partial clone inserted first. commonStart ends as the index of the branch's top child
    // and is then incremented, so that child is not copied twice.
    if (startNode != commonAncestor)
    {
      startClone = cloneWithin(startNode, startOffset, getLastOffset(traversal, startNode));
      Node startAncestor = startNode.getParentNode();
      commonStart = getChildIndex(startNode);
      while (startAncestor != commonAncestor)
      {
        Node ancestorClone = cloneWithin(startAncestor, commonStart + 1, getLastOffset(traversal, startAncestor));
        ancestorClone.insertBefore(startClone, ancestorClone.getFirstChild());
        startClone = ancestorClone;
        commonStart = getChildIndex(startAncestor);
        startAncestor = startAncestor.getParentNode();
      }
      commonStart++;
    }
    if (startClone != null)
    {
      list.add(startClone);
    }
    // The children strictly between the two branches are deep-cloned whole. For example, a start
    // in child 1 and an end in child 4 of the common ancestor copies children 2 and 3.
    for (int i = commonStart; i < commonEnd; i++)
    {
      Node child = getChildAtIndex(commonAncestor, i);
      Node copy = child.cloneNode(true);
      list.add(copy);
    }
    if (endClone != null)
    {
      list.add(endClone);
    }
    list.trimToSize();
    return list;   
  }

  public static Node cloneWithin(Node node, int startOffset, int endOffset)
  {
    Node clone;
    // A container is shallow-cloned and then given deep clones of its standard children in
    // [startOffset, endOffset); offsets 1 and 3 copy children 1 and 2.
    if (DomPosition.isContainerNode(node))
    {
      clone = node.cloneNode(false);
      for (int i = startOffset; i < endOffset; i++)
      {
        Node child = getChildAtIndex(node, i);
        Node clonedChild = child.cloneNode(true);
        clone.appendChild(clonedChild);
      }
    }
    else if (isText(node))
    {
      String text = ((Text)node).getData();
      // Text is sliced by character offsets with the end exclusive, so "hello" with 1 and 4 gives
      // "ell". Offsets out of range throw StringIndexOutOfBoundsException.
      text = text.substring(startOffset, endOffset);
      clone = getOwnerDocument(node).createTextNode(text);
    }
    else
    {
      // Any other leaf, such as a comment, is cloned whole, because offsets have no meaning for
      // it.
      clone = node.cloneNode(true);
    }
    return clone;
  }  

  private static int getLastOffset(TreeTraversal traversal, Node node)
  {
    if (isText(node))
    {
      // The end offset is a text node's character count, or for any other node its child count in
      // the traversal.
      return ((Text)node).getLength();
    }
    return traversal.getChildCount(node);
  }
  
  /** represents a DomPosition as a pair of (container node, index) values. The index is -1 if it
   * could not be determined.
   */ 
  private static class Position
  {
    public Node node;
    public int index;
  }
  
  private static Position flatten(TreeTraversal traversal, DomPosition position)
  {
    Position pos = new Position();
    // The position resolves its own container. An inside position uses its text offset when it has
    // one, and otherwise the container's end offset.
    pos.node = position.getContainerNode(traversal);
    try
    {
      if (position.isInside())
      {
        if (position.hasTextOffset() && !position.hasAttributeQName())
        {
          pos.index = position.getTextOffset();
        }
        else
        {
          pos.index = getLastOffset(traversal, pos.node); 
        }
      } 
      else 
      {
        // A before position maps to the target's child index and an after position to the next
        // index, so after the child at index 2 gives offset 3.
        pos.index =  getChildIndex(traversal, position.getTargetNode());
        if (position.isAfter()) pos.index++;
      }
    }
    catch (IllegalStateException exc)
    {
      // This occurs for synthetic nodes, etc.  The anomalous position gets an
      // index of -1
      pos.index = -1;
    }
    return pos;      
  }
  
  /**
   * Find the node within the supplied contextNode's graph if it exists There is
   * no index based position to a node. Note that it's important to supply the 
   * list with a defined order for searching - you can't use an unordered Set.
   */
  public static Node findNode(final Node contextNode, final Collection<QualifiedName> qNamePath, final TreeTraversal treeTraversal)
  {
    // Each step picks the first child that matches by namespace and name, so later siblings with
    // the same name are never explored. An empty path returns the context node.
    Node currNode = contextNode;
    for (QualifiedName qn : qNamePath)
    {
      Node newNode = getNamedChild(treeTraversal, currNode, qn.getNamespace(), qn.getName());
      if (newNode == null)
      {
        return null;
      }
      currNode = newNode;
    }
    return currNode;
  }

  /**
   * Read-only view on an element's attrs as an {@link Attributes} object.
   */
  private static class DomToAttributes implements Attributes
  {
    public DomToAttributes(Element element)
    {
      // Holds only the element, and every accessor re-reads its attribute map, so the view is
      // live.
      _element = element;
    }

    public int getIndex(String qName)
    {
      NamedNodeMap attrs = _attrs();
      // Finds the node by name, then its position by identity within the same map. An unknown name
      // gives -1, because _findIndex never matches null.
      return _findIndex(attrs, attrs.getNamedItem(qName));
    }

    public int getIndex(String uri, String localName)
    {
      NamedNodeMap attrs = _attrs();
      // SAX uses "" for no namespace while DOM uses null, so the URI is converted before the
      // lookup.
      return _findIndex(attrs, attrs.getNamedItemNS(_nsSaxToDom(uri), localName));
    }

    public int getLength()
    {
      return _attrs().getLength();
    }

    public String getLocalName(int index)
    {
      Node node = _item(index);
      return node == null ? null : DomUtils.getLocalName(node);
    }

    public String getQName(int index)
    {
      Node node = _item(index);
      return node == null ? null : node.getNodeName();
    }

    public String getType(int index)
    {
      // No declared attribute types are available from the element, so every attribute reports the
      // SAX default type CDATA.
      return "CDATA";
    }

    public String getType(String qName)
    {
      return "CDATA";
    }

    public String getType(String uri, String localName)
    {
      return "CDATA";
    }

    public String getURI(int index)
    {
      Node node = _item(index);
      return node == null ? null : _nsDomToSax(node.getNamespaceURI());
    }

    public String getValue(int index)
    {
      Node node = _item(index);
      return node == null ? null : node.getNodeValue();
    }

    public String getValue(String qName)
    {
      Node node = _attrs().getNamedItem(qName);
      return node == null ? null : node.getNodeValue();
    }

    public String getValue(String uri, String localName)
    {
      Node node = _attrs().getNamedItemNS(_nsSaxToDom(uri), localName);
      return node == null ? null : node.getNodeValue();
    }
    
    /** Convert dom namespace to sax namespace */
    private String _nsDomToSax(String domNamespace)
    {
      // The reverse conversion: a DOM null namespace becomes the SAX empty string.
      if (domNamespace == null) return "";
      else return domNamespace;
    }

    private String _nsSaxToDom(String saxNamespace)
    {
      if ("".equals(saxNamespace)) return null;
      else return saxNamespace;
    }

    private int _findIndex(NamedNodeMap attrs, Node itemToFind)
    {
      for (int i = 0; i < attrs.getLength(); i++)
      {
        if (attrs.item(i) == itemToFind) return i;
      }
      return -1;
    }

    private Node _item(int index)
    {
      // An index out of range yields null from the map, which each accessor turns into a null
      // result.
      return _attrs().item(index);
    }

    private NamedNodeMap _attrs()
    {
      // A null element or a missing map falls back to the shared empty map, so the view reports
      // zero attributes.
      if (_element != null)
      {
        NamedNodeMap attrs = _element.getAttributes();
        if (attrs != null) return attrs;
      }
      return _EMPTY_NODE_MAP;
    }

    private final Element _element;
  }
  
  /**
   * An empty, read-only attribute map: every lookup returns null or 0, and every mutator throws
   * NO_MODIFICATION_ALLOWED_ERR, so a single instance can be shared.
   */
  private static class EmptyNamedNodeMap implements NamedNodeMap
  {
    public int getLength()
    {
      return 0;
    }

    public Node getNamedItem(String name)
    {
      return null;
    }

    public Node getNamedItemNS(String namespaceURI, String localName)
    {
      return null;
    }

    public Node item(int index)
    {
      return null;
    }

    public Node removeNamedItem(String name) throws DOMException
    {
      return _err();
    }

    public Node removeNamedItemNS(String namespaceURI, String localName) throws DOMException
    {
      return _err();
    }

    public Node setNamedItem(Node arg) throws DOMException
    {
      return _err();
    }

    public Node setNamedItemNS(Node arg) throws DOMException
    {
      return _err();
    }
    
    private Node _err()
    {
      throw new DOMException(DOMException.NO_MODIFICATION_ALLOWED_ERR, "Can't mutate empty NamedNodeMap object!");
    }
    
  }

  /**
   * The private constructor stops instantiation; all members are static.
   */
  private DomUtils()
  {
    // no construction outside of static methods
  }

  // --------------------------------------------------------------------------------
  // PRIVATE MEMBERS AND METHODS
  // --------------------------------------------------------------------------------  

  // the scratch document and its lock allow lazy creation without synchronizing
  // the whole getScratchDocument() method
  private volatile static Document _sScratchDocument = null;
  private final static Object _sScratchDocumentLock = new Object();
  
  /**
   * Shared by every DomToAttributes view whose element has no attribute map; it cannot be mutated,
   * so one instance serves them all.
   */
  private static final NamedNodeMap _EMPTY_NODE_MAP = new EmptyNamedNodeMap();
}
