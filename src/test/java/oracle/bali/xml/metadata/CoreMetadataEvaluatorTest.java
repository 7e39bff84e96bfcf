/*
 * Tests CoreMetadataEvaluator, which reads raw items from a MetadataProvider, evaluates them as EL
 * against the node passed in, and coerces the result to the item's declared type. Each test builds
 * a fresh Widgets fixture, so grammar changes in one test do not leak into another. The tests
 * cover typed results, logging of items that fail to evaluate, global metadata, falling back to a
 * lower evaluator, five constructor forms, and clearing of cached values when the resolver's
 * grammars change.
 */
package oracle.bali.xml.metadata;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.grammar.GrammarMetadataProvider;
import oracle.bali.xml.metadata.structured.StructuredMetadataBean;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;

class CoreMetadataEvaluatorTest
{
  /**
   * Builds an item name in the metadata namespace, the form that getMetadataItem expects as its
   * itemKey.
   */
  private static QualifiedName _md(String name)
  {
    return QualifiedName.getQualifiedName(XmlMetadataConstants.METADATA_NAMESPACE, name);
  }

  @Test
  void evaluatesItemsAsElAndCoercesThemToTheirDeclaredType() throws Exception
  {
    Widgets widgets = new Widgets();
    MetadataEvaluator evaluator =
      new CoreMetadataEvaluator(new GrammarMetadataProvider(widgets.resolver), widgets.resolver);
    Element gear = Widgets.widget("gear", "secret");

    // longDisplayName is an expression over node.attr.name, so the gear widget gives GEAR.
    assertEquals("GEAR", evaluator.getMetadataItem(Widgets.widgetKey(), _md("longDisplayName"), gear));
    // hidden depends on the node: kind secret gives TRUE and kind plain gives FALSE, so the value
    // is worked out for each node rather than once per key.
    assertEquals(Boolean.TRUE, evaluator.getMetadataItem(Widgets.widgetKey(), _md("hidden"), gear));
    assertEquals(Boolean.FALSE, evaluator.getMetadataItem(Widgets.widgetKey(), _md("hidden"),
                                                          Widgets.widget("gear", "plain")));
    // displayOrder is stored as the text 3 in the grammar and comes back as the Integer 3 after
    // coercion.
    assertEquals(3, evaluator.getMetadataItem(Widgets.widgetKey(), _md("displayOrder"), gear));
    // javaType is coerced to a Class object.
    assertEquals(String.class, evaluator.getMetadataItem(Widgets.widgetKey(), _md("javaType"), gear));
    // preferredChildren is coerced to a list of names.
    assertEquals(List.of("part", "label"),
                 evaluator.getMetadataItem(Widgets.widgetKey(), _md("preferredChildren"), gear));
    // Attribute items are evaluated with the attribute node as context, so Name of
    // #{node.ownerElement.localName} becomes Name of widget.
    assertEquals("Name of widget", evaluator.getMetadataItem(Widgets.attributeKey("name"),
                                                             _md("shortDisplayName"),
                                                             gear.getAttributeNode("name")));
  }

  @Test
  void anItemThatIsNotElIsLoggedAndGivesNull() throws Exception
  {
    Widgets widgets = new Widgets();
    MetadataEvaluator evaluator =
      new CoreMetadataEvaluator(new GrammarMetadataProvider(widgets.resolver), widgets.resolver);
    // Collects every record published to the handler, so the test can look for the warning after
    // the call.
    List<LogRecord> records = new ArrayList<LogRecord>();
    Handler handler = new Handler()
    {
      public void publish(LogRecord record)
      {
        records.add(record);
      }

      public void flush()
      {
      }

      public void close()
      {
      }
    };
    // Records reach this handler only if the evaluator logs under this logger name or a child of
    // it.
    Logger logger = Logger.getLogger("oracle.bali.xml.metadata");
    logger.addHandler(handler);
    try
    {
      // helpTopic fails to evaluate for a plain widget; the evaluator catches the
      // MetadataException, logs it at WARNING and returns null instead of throwing.
      assertNull(evaluator.getMetadataItem(Widgets.widgetKey(), _md("helpTopic"),
                                           Widgets.widget("gear", "plain")));
    }
    finally
    {
      // The handler is removed in finally because the logger is shared by the whole JVM and would
      // otherwise keep collecting records in later tests.
      logger.removeHandler(handler);
    }
    assertTrue(records.stream().anyMatch(r -> r.getLevel() == Level.WARNING &&
                                              r.getThrown() instanceof MetadataException));
  }

  @Test
  void globalMetadataHasItsTextEvaluated() throws Exception
  {
    Widgets widgets = new Widgets();
    MetadataEvaluator evaluator =
      new CoreMetadataEvaluator(new GrammarMetadataProvider(widgets.resolver), widgets.resolver);

    List<StructuredMetadataBean> beans = evaluator.getGlobalMetadata(XmlMetadataConstants.CATEGORY_DEFINITIONS);

    assertEquals(1, beans.size());
    // The bean's text evaluates to the widget namespace string.
    assertEquals(Widgets.NS, beans.get(0).getValue());
  }

  @Test
  void aLowerLayerGivesWhatThisLayerLacks() throws Exception
  {
    Widgets widgets = new Widgets();
    // A hand-written lower provider that answers only mediumDisplayName, with an expression over
    // the key, and offers no functions, global metadata or pseudo keys.
    MetadataProvider lower = new MetadataProvider()
    {
      public Object getFunction(String prefix, String name)
      {
        return null;
      }

      public Object getMetadataItem(Object key, Object itemKey)
      {
        // Inside the expression, key is the XmlKey being looked up, so widgetKey yields lower
        // widget.
        return _md("mediumDisplayName").equals(itemKey) ? "lower #{key.elementQName.name}" : null;
      }

      public List<StructuredMetadataBean> getGlobalMetadata(QualifiedName globalItemName)
      {
        return Collections.emptyList();
      }

      public Collection getPseudoXmlKeys(Object masterKey)
      {
        return Collections.emptyList();
      }
    };
    // The third argument is a lower evaluator, consulted for items that this layer's provider
    // lacks.
    MetadataEvaluator evaluator =
      new CoreMetadataEvaluator(new GrammarMetadataProvider(widgets.resolver), widgets.resolver,
                                new CoreMetadataEvaluator(lower, widgets.resolver));
    Element gear = Widgets.widget("gear", "plain");

    // The grammar gives widget no mediumDisplayName, so the lower layer's text is evaluated
    // instead.
    assertEquals("lower widget", evaluator.getMetadataItem(Widgets.widgetKey(), _md("mediumDisplayName"), gear));
    // shortDisplayName exists in this layer, so the lower layer is not used for it.
    assertEquals("Widget", evaluator.getMetadataItem(Widgets.widgetKey(), _md("shortDisplayName"), gear));
    // The lower provider adds no pseudo keys, so the single key comes from the grammar.
    assertEquals(1, evaluator.getPseudoXmlKeys(Widgets.widgetKey()).size());
  }

  @Test
  void everyConstructorTypesValuesThroughTheMetadataLanguage() throws Exception
  {
    Widgets widgets = new Widgets();
    MetadataProvider provider = new GrammarMetadataProvider(widgets.resolver);
    MetadataSchemaRegistry registry = MetadataSchemaRegistry.getInstance();
    // Five constructor forms, some taking the registry's metadata-language provider, resolver or
    // grammars and the French locale. Each must give the same coerced displayOrder.
    List<MetadataEvaluator> evaluators = List.of(
      new CoreMetadataEvaluator(provider, widgets.resolver),
      new CoreMetadataEvaluator(provider, widgets.resolver, null, Locale.FRENCH),
      new CoreMetadataEvaluator(provider, widgets.resolver, registry.getMetadataProvider(),
                                registry.getMetadataGrammarResolver(), null, Locale.FRENCH),
      new CoreMetadataEvaluator(provider, (oracle.bali.xml.grammar.GrammarProvider)widgets.resolver),
      new CoreMetadataEvaluator(provider, (oracle.bali.xml.grammar.GrammarProvider)widgets.resolver,
                                registry.getMetadataProvider(), registry.getMetadataGrammars(),
                                null, Locale.FRENCH));
    // A null node is passed, since displayOrder needs none.
    for (MetadataEvaluator evaluator : evaluators)
      assertEquals(3, evaluator.getMetadataItem(Widgets.widgetKey(), _md("displayOrder"), null));
  }

  @Test
  void cachedValuesAreForgottenWhenTheGrammarsChange() throws Exception
  {
    Widgets widgets = new Widgets();
    MetadataEvaluator evaluator =
      new CoreMetadataEvaluator(new GrammarMetadataProvider(widgets.resolver), widgets.resolver);
    assertEquals("Widget", evaluator.getMetadataItem(Widgets.widgetKey(), _md("shortDisplayName"), null));

    // This refreshes the resolver with an empty grammar list. The evaluator must drop its cached
    // values on that refresh, or the next lookup would still return Widget.
    widgets.removeGrammars();

    assertNull(evaluator.getMetadataItem(Widgets.widgetKey(), _md("shortDisplayName"), null));
  }
}
