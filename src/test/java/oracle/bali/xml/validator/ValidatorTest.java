/*
 * Tests Validator against validator/model.xsd, one schema rule per test. Each test names a root
 * element, its attributes and its content, and ValidatorTestSupport.parse builds a document from
 * them. The validate helper runs validateDocument with a Collector, asserts that the verdict
 * agrees with the collected errors, and returns the Collector so tests can compare problem codes,
 * messages and related objects. Feature names passed to validate switch on optional checks, such
 * as tolerating unknown attributes or checking unique, key and keyref constraints. A few tests
 * call validateElement, validateAttribute and validateSubtree directly on nodes of a parsed
 * document.
 */
package oracle.bali.xml.validator;

import java.util.List;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.grammar.automata.State;
import oracle.bali.xml.validator.ValidatorTestSupport.Collector;

import org.junit.jupiter.api.Test;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Validator.validateDocument on validator/model.xsd, one rule per test.
 */
public class ValidatorTest
{
  @Test
  public void sequence() throws Exception
  {
    // A complete sequence gives an empty list of codes.
    assertEquals(List.of(), codes("seq", "", "<a/><b/><c/>"));
    Collector missing = validate("seq", "", "<a/><b/>");
    // Stopping early gives one error with code 23 that names urn:v:c, and whose related object is
    // a State of the content model's automaton.
    assertEquals(List.of(23), missing.codes());
    assertTrue(missing.errors.get(0).getMessage().contains("urn:v:c"));
    assertTrue(missing.errors.get(0).getRelatedObject() instanceof State);
    // a missing before b, then validation goes on from b
    assertEquals(List.of(23), codes("seq", "", "<b/><c/>"));
    // A stray x gives a single code 21, and validation resumes at c without raising a second
    // error.
    Collector unexpected = validate("seq", "", "<a/><x/><c/>");
    assertEquals(List.of(21), unexpected.codes());
    assertTrue(unexpected.errors.get(0).getMessage().contains("urn:v:b, urn:v:c"));
  }

  @Test
  public void choice() throws Exception
  {
    assertEquals(List.of(), codes("choice", "", "<b/>"));
    // A second alternative of the same choice gives 21, and no content at all gives 23.
    assertEquals(List.of(21), codes("choice", "", "<a/><b/>"));
    assertEquals(List.of(23), codes("choice", "", ""));
  }

  @Test
  public void allGroupReportsEachProblemOnce() throws Exception
  {
    // Children of an all group may come in any order.
    assertEquals(List.of(), codes("all", "", "<c/><b/><a/>"));
    Collector missing = validate("all", "", "<a/>");
    assertEquals(List.of(23), missing.codes());
    assertTrue(missing.errors.get(0).getMessage().contains("child c "));
    // A repeated a and an unknown x each produce just one code 21.
    assertEquals(List.of(21), codes("all", "", "<a/><c/><a/>"));
    assertEquals(List.of(21), codes("all", "", "<a/><c/><x/>"));
  }

  @Test
  public void occurrenceBounds() throws Exception
  {
    // a{2,3}, (b?){0,2}, c*: no false ambiguity from unrolling
    assertEquals(List.of(), codes("count", "", "<a/><a/><a/><b/><b/><c/><c/>"));
    // Tracing the bounds: two a's followed by c are enough; a single a stops short (23); a fourth
    // a goes past the upper bound of 3 (21); and three b's go past the two that (b?){0,2} allows
    // (21).
    assertEquals(List.of(), codes("count", "", "<a/><a/><c/>"));
    assertEquals(List.of(23), codes("count", "", "<a/>"));
    assertEquals(List.of(21), codes("count", "", "<a/><a/><a/><a/>"));
    assertEquals(List.of(21), codes("count", "", "<a/><a/><b/><b/><b/>"));
  }

  @Test
  public void substitutionGroup() throws Exception
  {
    // cat and kitten are both accepted; animal itself gives 21 and then 23, and the message for
    // empty content lists cat and kitten.
    assertEquals(List.of(), codes("zoo", "", "<cat/><kitten/>"));
    assertEquals(List.of(21, 23), codes("zoo", "", "<animal/>"));
    Collector empty = validate("zoo", "", "");
    assertTrue(empty.errors.get(0).getMessage().contains("urn:v:cat, urn:v:kitten"));
  }

  @Test
  public void xsiTypeChoosesTheDerivedType() throws Exception
  {
    String xsi = "xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:v='urn:v'";
    // With xsi:type Circle, shape needs an a child; without one the result is code 23.
    assertEquals(List.of(), codes("shapes", xsi, "<shape xsi:type='v:Circle'><a/></shape>"));
    assertEquals(List.of(23), codes("shapes", xsi, "<shape xsi:type='v:Circle'/>"));
  }

  @Test
  public void xsiTypeOnSingleNodeCalls() throws Exception
  {
    Document document = ValidatorTestSupport.parse("shapes",
      "xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:v='urn:v'",
      "<shape xsi:type='v:Circle' filled='true'><a/></shape>");
    Element shape = (Element)document.getDocumentElement().getFirstChild();
    Collector context = new Collector();
    // Validating the element alone, and its filled attribute alone, both succeed when the xsi:type
    // is given on the node itself.
    assertTrue(Validator.validateElement(context, shape));
    assertTrue(Validator.validateAttribute(context, shape.getAttributeNode("filled")));
    // A Collector that reports FEATURE_RESPECT_GROUP_RULES as off and defers every other feature
    // to its superclass; the same document must still validate under it.
    Collector ignoringGroups = new Collector()
    {
      @Override
      public boolean getFeature(String name)
      {
        return !name.equals(ValidationContext.FEATURE_RESPECT_GROUP_RULES) &&
               super.getFeature(name);
      }
    };
    assertTrue(Validator.validateDocument(ignoringGroups, document));
  }

  @Test
  public void wildcards() throws Exception
  {
    // strict checks known elements (x in known gives 22) and rejects unknown ones (21). lax checks
    // known elements but lets unknown ones pass. skip checks neither, yet an a element in that
    // spot still gives 21 and 23.
    assertEquals(List.of(), codes("strict", "", "<w:known>1</w:known>"));
    assertEquals(List.of(22), codes("strict", "", "<w:known>x</w:known>"));
    assertEquals(List.of(21), codes("strict", "", "<w:unknown/>"));
    assertEquals(List.of(), codes("lax", "", "<w:unknown/>"));
    assertEquals(List.of(22), codes("lax", "", "<w:known>x</w:known>"));
    assertEquals(List.of(), codes("skip", "", "<w:known>x</w:known>"));
    assertEquals(List.of(21, 23), codes("skip", "", "<a/>"));
  }

  @Test
  public void mixedAndSimpleContent() throws Exception
  {
    // para takes text between its children, while text inside seq gives 38. price accepts 1.50
    // with a currency attribute but rejects cheap with 22. version accepts 2 but rejects 3 with
    // 25.
    assertEquals(List.of(), codes("para", "", "text<b/>more"));
    assertEquals(List.of(38), codes("seq", "", "<a/>text<c/>"));
    assertEquals(List.of(), codes("price", "currency='EUR'", "1.50"));
    assertEquals(List.of(22), codes("price", "", "cheap"));
    assertEquals(List.of(), codes("version", "", "2"));
    assertEquals(List.of(25), codes("version", "", "3"));
  }

  @Test
  public void attributes() throws Exception
  {
    assertEquals(List.of(), codes("item", "name='x' kind='k' n='1'", ""));
    Collector missing = validate("item", "", "");
    // A missing name attribute gives 32, with the attribute's no-namespace QualifiedName as the
    // related object.
    assertEquals(List.of(32), missing.codes());
    assertEquals(QualifiedName.getQualifiedName(null, "name"),
                 missing.errors.get(0).getRelatedObject());
    // An undeclared attribute gives 30, kind='z' gives 33, and n='one' gives 31.
    assertEquals(List.of(30), codes("item", "name='x' other='1'", ""));
    assertEquals(List.of(33), codes("item", "name='x' kind='z'", ""));
    assertEquals(List.of(31), codes("item", "name='x' n='one'", ""));

    // With FEATURE_TOLERATE_UNKNOWN_ATTRS on, the undeclared attribute is no longer an error; it
    // is reported as a warning of type 35 instead.
    Collector tolerant = validate("item", "name='x' other='1'", "",
                                  ValidationContext.FEATURE_TOLERATE_UNKNOWN_ATTRS);
    assertEquals(List.of(), tolerant.codes());
    assertEquals(35, tolerant.warnings.get(0).getType());
  }

  @Test
  public void idAndIdRefs() throws Exception
  {
    // A duplicate id a gives 100 as a UniqueException. Its invalid node is the second id
    // attribute, and its first conflicting node belongs to the previous sibling.
    Collector duplicate = validate("ids", "", "<node id='a'/><node id='a'/>");
    assertEquals(List.of(100), duplicate.codes());
    UniqueException unique = (UniqueException)duplicate.errors.get(0);
    Element second = ((Attr)unique.getInvalidNode()).getOwnerElement();
    assertSame(second.getPreviousSibling(),
               ((Attr)unique.getConflictingNodes().get(0)).getOwnerElement());
    // A ref to an id that no node declares gives 45.
    assertEquals(List.of(45), codes("ids", "", "<node id='a' ref='b'/>"));
    // IDREFS split on any XML white space
    assertEquals(List.of(), codes("ids", "",
      "<node id='a'/><node id='b'/><node refs='a&#9;b&#10; a'/>"));
    // a is declared but c is not, so there is one error 45.
    assertEquals(List.of(45), codes("ids", "", "<node id='a'/><node refs='a&#9;c'/>"));
  }

  @Test
  public void keyKeyRefUnique() throws Exception
  {
    String content = "<book isbn='1' title='A'/><book isbn='1' title='A'/>" +
                     "<book title='B'/><loan book='1'/><loan book='2'/>";
    // Without FEATURE_UNIQUE_KEY_KEYREF_VALIDATION, the identity constraints are not checked and
    // the content passes. With it, there are four errors: isbn 1 twice, a book with no isbn, loan
    // book 2 with no matching key, and title A twice.
    assertEquals(List.of(), codes("lib", "", content));
    Collector checked = validate("lib", "", content,
      ValidationContext.FEATURE_UNIQUE_KEY_KEYREF_VALIDATION);
    String messages = "";
    // Joins the type and message of every error so that the checks below can find each one by
    // substring, whatever order the errors arrive in.
    for (ValidationException error : checked.errors)
      messages += error.getType() + " " + error.getMessage() + "\n";
    assertEquals(4, checked.errors.size());
    assertTrue(messages.contains("100 Value: \"1\" for key isbnKey must be unique"));
    assertTrue(messages.contains("100 Key value for isbnKey must not be null"));
    assertTrue(messages.contains("45 Value: \"2\" for keyref loanRef is not"));
    assertTrue(messages.contains("100 Value: \"A\" for unique titleUnique"));
  }

  @Test
  public void entryPoints() throws Exception
  {
    Document document = ValidatorTestSupport.parse("lib", "",
      "<book isbn='1' other='x'/>");
    Element lib = document.getDocumentElement();
    Element book = (Element)lib.getFirstChild();
    Collector context = new Collector();
    // The call with false passes, while the default call fails on book's attribute other, so only
    // the default call goes down to child elements.
    assertTrue(Validator.validateElement(context, lib, false));
    assertFalse(Validator.validateElement(context, lib));
    assertFalse(Validator.validateSubtree(context, book));
    assertFalse(Validator.validateAttribute(context, book.getAttributeNode("other")));
    assertTrue(Validator.validateAttribute(context, book.getAttributeNode("isbn")));
    assertFalse(Validator.validateSubtree(context, document));
    // Each of the four failing calls reports other once, giving four 30s; the isbn call adds
    // nothing.
    assertEquals(List.of(30, 30, 30, 30), context.codes());
    // The first error points at the other attribute node itself.
    assertSame(book.getAttributeNode("other"), context.errors.get(0).getInvalidNode());
  }

  private static List<Integer> codes(String root, String attributes, String content)
    throws Exception
  {
    return validate(root, attributes, content).codes();
  }

  private static Collector validate(String root, String attributes,
                                    String content, String... features)
    throws Exception
  {
    // Every run asserts that validateDocument returns true exactly when no errors were collected,
    // so a run with only warnings must still count as valid.
    Collector context = new Collector(features);
    Document document = ValidatorTestSupport.parse(root, attributes, content);
    boolean valid = Validator.validateDocument(context, document);
    assertEquals(context.errors.isEmpty(), valid);
    return context;
  }
}
