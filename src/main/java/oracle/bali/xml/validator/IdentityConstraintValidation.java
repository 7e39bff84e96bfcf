/*
 * Checks an element's identity constraints by evaluating each constraint's selector and fields
 * over the DOM and reporting violations to the ValidationContext. validateConstraints routes
 * keyref constraints to _validateKeyRef and unique and key constraints to _validateUnique. Both
 * take their rows from _evaluate, which maps each selected node to its list of field values, and
 * both send failures through _report as UniqueException. An XPath error on one constraint is
 * logged, and the remaining constraints are still checked.
 */
package oracle.bali.xml.validator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.XMLConstants;
import javax.xml.namespace.NamespaceContext;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.IdentityConstraint;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.validator.resource.ValidatorBundle;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Checks the xs:unique, xs:key and xs:keyref constraints of an element
 * within its scope.  The selector and field XPaths are evaluated with the
 * JDK's javax.xml.xpath, prefixes resolved by the constraint's prefix map;
 * values are compared as trimmed strings.
 */
public final class IdentityConstraintValidation
{
  public static void validateConstraints(Element element,
                                         ElementDef elementDef,
                                         ValidationContext context,
                                         PerValidationState state)
  {
    for (IdentityConstraint constraint : elementDef.getIdentityConstraints())
    {
      try
      {
        if (constraint.getType() == IdentityConstraint.ConstraintType.KEYREF)
          _validateKeyRef(element, elementDef, constraint, context, state);
        else
          _validateUnique(element, constraint, context, state);
      }
      catch (XPathExpressionException e)
      {
        Logger.getLogger("oracle.bali.xml.validator").log(Level.WARNING,
          "Cannot evaluate identity constraint " + constraint.getName(), e);
      }
    }
  }

  private static void _validateUnique(Element element,
                                      IdentityConstraint constraint,
                                      ValidationContext context,
                                      PerValidationState state)
    throws XPathExpressionException
  {
    boolean key = (constraint.getType() == IdentityConstraint.ConstraintType.KEY);
    Map<List<String>, Node> seen = new LinkedHashMap<List<String>, Node>();
    for (Map.Entry<Node, List<String>> row : _evaluate(element, constraint).entrySet())
    {
      Node node = row.getKey();
      List<String> value = row.getValue();
      // A row with a missing field takes no part in the uniqueness check; only a key constraint
      // reports it, since a key needs every field.
      if (value.contains(null))
      {
        if (key)
          _report(context, state, ValidatorBundle.KEYREF_KEY_IS_NULL_OR_BLANK,
                  null, constraint, element, node, Collections.<Node>emptyList());
        continue;
      }
      // putIfAbsent keeps the first node for each value, so every later duplicate is reported
      // against that first node. Example: three nodes with value ["a"] give two reports, each
      // naming the first node as the conflict. Lists compare by content, so one ["a","b"] equals
      // another ["a","b"].
      Node first = seen.putIfAbsent(value, node);
      if (first != null)
        _report(context, state,
                key ? ValidatorBundle.KEY_IDENTITY_CONSTRAINT_VIOLATION :
                      ValidatorBundle.UNIQUE_IDENTITY_CONSTRAINT_VIOLATION,
                value, constraint, element, node,
                Collections.singletonList(first));
    }
  }

  private static void _validateKeyRef(Element element, ElementDef elementDef,
                                      IdentityConstraint keyRef,
                                      ValidationContext context,
                                      PerValidationState state)
    throws XPathExpressionException
  {
    IdentityConstraint key = keyRef.getKeyIdentityConstraint();
    // A keyref whose key is not resolved is skipped without a report.
    if (key == null)
      return;
    // the key is evaluated on this element, or on each descendant it is
    // declared on
    List<Element> scopes = new ArrayList<Element>();
    // Example: a keyref on order whose key is declared on catalog collects key values from every
    // catalog element under order, but a key declared on order itself is evaluated on order.
    ElementDef keyOwner = key.getParentElementDef();
    if (keyOwner == null ||
        keyOwner.getQualifiedName().equals(elementDef.getQualifiedName()))
      scopes.add(element);
    else
    {
      QualifiedName owner = keyOwner.getQualifiedName();
      NodeList owners =
        element.getElementsByTagNameNS(owner.getNamespace(), owner.getName());
      for (int i = 0; i < owners.getLength(); i++)
        scopes.add((Element)owners.item(i));
    }
    // Keys from all scopes go into one list, so a reference matches a value from any scope;
    // contains searches that list linearly for each reference.
    List<List<String>> keys = new ArrayList<List<String>>();
    for (Element scope : scopes)
      keys.addAll(_evaluate(scope, key).values());

    for (Map.Entry<Node, List<String>> row : _evaluate(element, keyRef).entrySet())
    {
      List<String> value = row.getValue();
      // References with a missing field are not checked against the keys.
      if (!value.contains(null) && !keys.contains(value))
        _report(context, state, ValidatorBundle.KEYREF_IDENTITY_CONSTRAINT_VIOLATION,
                value, keyRef, element, row.getKey(),
                Collections.<Node>emptyList());
    }
  }

  /**
   * Returns the field values of each node the selector selects; a field
   * that selects nothing, or only blank text, gives null.
   */
  private static Map<Node, List<String>> _evaluate(Element scope,
                                                   IdentityConstraint constraint)
    throws XPathExpressionException
  {
    // A new XPath is created on every call; the selector is evaluated with the scope element as
    // context node, and each field with a selected node as context.
    XPath xpath = XPathFactory.newInstance().newXPath();
    xpath.setNamespaceContext(new PrefixContext(constraint.getPrefixNamespaceMap()));
    NodeList selected = (NodeList)xpath.evaluate(constraint.getSelector(), scope,
                                                 XPathConstants.NODESET);
    Map<Node, List<String>> rows = new LinkedHashMap<Node, List<String>>();
    for (int i = 0; i < selected.getLength(); i++)
    {
      Node node = selected.item(i);
      List<String> value = new ArrayList<String>();
      for (String field : constraint.getFields())
      {
        NodeList fieldNodes = (NodeList)xpath.evaluate(field, node,
                                                       XPathConstants.NODESET);
        // Only the first node a field selects is used, and its text is trimmed, so " a " and "a"
        // compare equal.
        String text = (fieldNodes.getLength() == 0) ? null :
                      fieldNodes.item(0).getTextContent().trim();
        value.add((text == null || text.length() == 0) ? null : text);
      }
      rows.put(node, value);
    }
    return rows;
  }

  private static void _report(ValidationContext context,
                              PerValidationState state, String key,
                              List<String> value, IdentityConstraint constraint,
                              Element container, Node node,
                              List<Node> conflictingNodes)
  {
    String name = constraint.getName().getName();
    QualifiedName refer = constraint.getRefer();
    // The bundle message gets, in order: the joined values, the constraint kind (or its name when
    // there is no value), the name, the container's tag, the selector, the fields joined by " | ",
    // and the referred key's local name or "".
    String message = ValidatorBundle.format(key,
      (value == null) ? "" : String.join(", ", value),
      (value == null) ? name : constraint.getType().name().toLowerCase(),
      name, container.getTagName(), constraint.getSelector(),
      String.join(" | ", constraint.getFields()),
      (refer == null) ? "" : refer.getName());
    // Keyref failures use the unbound-IDREF code; unique and key failures, including a key with a
    // missing field, use the not-unique code.
    int type = (constraint.getType() == IdentityConstraint.ConstraintType.KEYREF) ?
               ValidationException.ERROR_UNBOUND_IDREF :
               UniqueException.ERROR_NOT_UNIQUE;
    context.reportError(state,
                        new UniqueException(type, message, node, conflictingNodes));
  }

  /**
   * Resolves XPath prefixes through a constraint's prefix map.
   */
  private static final class PrefixContext
    implements NamespaceContext
  {
    PrefixContext(Map<String, String> prefixes)
    {
      _prefixes = prefixes;
    }

    public String getNamespaceURI(String prefix)
    {
      String namespace = (_prefixes == null) ? null : _prefixes.get(prefix);
      // An unmapped prefix, or a null map, resolves to the empty namespace rather than null.
      return (namespace == null) ? XMLConstants.NULL_NS_URI : namespace;
    }

    public String getPrefix(String namespace)
    {
      // Reverse lookups from a namespace to a prefix always report none.
      return null;
    }

    public Iterator<String> getPrefixes(String namespace)
    {
      return Collections.emptyIterator();
    }

    private final Map<String, String> _prefixes;
  }

  private IdentityConstraintValidation()
  {
  }
}
