/*
 * Exercises BaliElEvaluator, which turns text holding #{...} and ${...} expressions into a value
 * of a requested type. The private _eval helper fixes the variables and unwraps the value field of
 * the result. The first test shows how two providers are asked for functions, how node.attr
 * reaches DOM attributes, and how bad input fails. The second test shows that a dollar sign with
 * no following brace passes through as plain text.
 */
package oracle.bali.xml.metadata;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Map;

import oracle.bali.xml.metadata.grammar.GrammarMetadataProvider;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;

class BaliElEvaluatorTest
{
  private static Object _eval(BaliElEvaluator evaluator, String value, Class type, Element node)
    throws MetadataException
  {
    // locale and node are supplied in separate maps. The assertions read locale through both
    // ${locale} and #{locale}, and node through #{node...}.
    return evaluator.evaluateValue(value, type, Map.of("locale", "fr"), Map.of("node", node)).value;
  }

  @Test
  void evaluatesWithProviderFunctionsAndNodeAttributes() throws Exception
  {
    Widgets widgets = new Widgets();
    MetadataProvider grammarProvider = new GrammarMetadataProvider(widgets.resolver);
    // An anonymous subclass whose getLayerFunction always returns null, so this provider declares
    // no functions. The evaluators below put it first or second to show which provider answers a
    // function call.
    MetadataProvider none = new GrammarMetadataProvider(new Widgets().resolver)
    {
      @Override
      protected Object getLayerFunction(String prefix, String name)
      {
        return null;
      }
    };
    Element gear = Widgets.widget("gear", "secret");
    // A namespace-qualified attribute; the test reads it with the bracket form node.attr['x:tag']
    // because of the colon in its name.
    gear.setAttributeNS("urn:x", "x:tag", "t1");

    // the provider's functions first, then the metadata language provider's
    assertEquals("GEAR fr", _eval(new BaliElEvaluator(grammarProvider, none),
                                  "#{w:upper(node.attr.name)} ${locale}", Object.class, gear));
    // The order is swapped here, and w:upper is still found, now through the second provider,
    // because the first declares none.
    BaliElEvaluator evaluator = new BaliElEvaluator(none, grammarProvider);
    assertEquals("GEAR", _eval(evaluator, "#{w:upper(node.attr.name)}", Object.class, gear));
    assertEquals("t1", _eval(evaluator, "#{node.attr['x:tag']}", Object.class, gear));
    // the same text for another type
    assertEquals(Boolean.FALSE, _eval(evaluator, "#{node.attr.kind == 'x'}", Boolean.class, gear));
    // The same expression coerced to String gives the text false instead of a Boolean.
    assertEquals("false", _eval(evaluator, "#{node.attr.kind == 'x'}", String.class, gear));

    // Both an unclosed expression and an unknown function w:lower raise MetadataException rather
    // than returning the raw text.
    assertThrows(MetadataException.class, () -> _eval(evaluator, "#{node.attr.name", Object.class, gear));
    assertThrows(MetadataException.class, () -> _eval(evaluator, "#{w:lower('A')}", Object.class, gear));
  }

  @Test
  void keepsADollarThatOpensNoExpression() throws Exception
  {
    // Null providers are enough here, since none of these texts calls a function.
    BaliElEvaluator evaluator = new BaliElEvaluator(null, null);
    Element gear = Widgets.widget("gear", "secret");
    assertEquals("costs $5", _eval(evaluator, "costs $5", Object.class, gear));
    assertEquals("costs $5", _eval(evaluator, "#{'costs $5'}", Object.class, gear));
    // ${3} evaluates to 3 and the trailing $ stays as text, giving fr pays 3$.
    assertEquals("fr pays 3$", _eval(evaluator, "#{locale} pays ${3}$", Object.class, gear));
  }
}
