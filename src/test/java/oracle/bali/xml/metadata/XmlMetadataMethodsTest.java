/*
 * Checks the typed getters of XmlMetadataMethods, which each ask a MetadataEvaluator for one
 * well-known item and return it in a fixed Java type. With the widget grammar, each getter returns
 * its item in the expected type, and an item the grammar leaves out gives null. A stub evaluator
 * that answers 7 for every item and throws for global metadata shows that a value of the wrong
 * type, or a failure, gives null instead of an exception.
 */
package oracle.bali.xml.metadata;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Collection;
import java.util.List;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.grammar.GrammarMetadataProvider;
import oracle.bali.xml.metadata.structured.StructuredMetadataBean;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

class XmlMetadataMethodsTest
{
  @Test
  void gettersGiveTypedValuesOrNull() throws Exception
  {
    Widgets widgets = new Widgets();
    MetadataEvaluator evaluator =
      new CoreMetadataEvaluator(new GrammarMetadataProvider(widgets.resolver), widgets.resolver);
    XmlKey key = Widgets.widgetKey();
    Element gear = Widgets.widget("gear", "secret");

    assertEquals("Widget", XmlMetadataMethods.getShortDisplayName(evaluator, key, gear));
    assertEquals(Boolean.TRUE, XmlMetadataMethods.isHidden(evaluator, key, gear));
    // The evaluator has already coerced the value to the Integer 3, so the getter passes it
    // through.
    assertEquals(3, XmlMetadataMethods.getDisplayOrder(evaluator, key, gear));
    assertEquals(String.class, XmlMetadataMethods.getJavaType(evaluator, key, gear));
    assertEquals(List.of("part", "label"), XmlMetadataMethods.getPreferredChildren(evaluator, key, gear));
    // The id property of the first category definition is basic.
    assertEquals("basic", XmlMetadataMethods.getCategoryDefinitions(evaluator).get(0).getProperties()
                                            .get(QualifiedName.getQualifiedName(null, "id")));
    // The grammar has no shortDescription for widget, so the getter gives null.
    assertNull(XmlMetadataMethods.getShortDescription(evaluator, key, gear));

    // A stub that returns the Integer 7 for every item, whatever the key.
    MetadataEvaluator wrongTypes = new MetadataEvaluator()
    {
      public Object getMetadataItem(Object key, Object itemKey, Node node)
      {
        return 7;
      }

      public List<StructuredMetadataBean> getGlobalMetadata(QualifiedName globalItemName)
      {
        throw new IllegalStateException();
      }

      public Collection getPseudoXmlKeys(Object masterKey)
      {
        return List.of();
      }
    };
    // 7 is not a String, Boolean or List, so each of these getters gives null instead of failing a
    // cast.
    assertNull(XmlMetadataMethods.getShortDisplayName(wrongTypes, key, gear));
    assertNull(XmlMetadataMethods.isHidden(wrongTypes, key, gear));
    assertNull(XmlMetadataMethods.getPreferredChildren(wrongTypes, key, gear));
    // getGlobalMetadata throws IllegalStateException here, and the getter still returns null.
    assertNull(XmlMetadataMethods.getCategoryDefinitions(wrongTypes));
  }
}
