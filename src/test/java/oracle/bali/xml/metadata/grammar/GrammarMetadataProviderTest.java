/*
 * Tests GrammarMetadataProvider, which reads metadata items as raw, unevaluated text straight from
 * the grammars of a GrammarResolver. The tests cover lookups through namespace, element, variant,
 * attribute and pseudo-element keys, and global category definitions with their owner namespace.
 * They also cover functions declared by the grammar, an element reached through a key path, and
 * the provider following the resolver when its grammars are removed.
 */
package oracle.bali.xml.metadata.grammar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collection;
import java.util.List;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.metadata.MetadataFunction;
import oracle.bali.xml.metadata.Widgets;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.metadata.XmlMetadataConstants;
import oracle.bali.xml.metadata.structured.StructuredMetadataBean;

import org.junit.jupiter.api.Test;

class GrammarMetadataProviderTest
{
  private static QualifiedName _md(String name)
  {
    return QualifiedName.getQualifiedName(XmlMetadataConstants.METADATA_NAMESPACE, name);
  }

  @Test
  void readsTheRawItemsOfEachKindOfKey() throws Exception
  {
    GrammarMetadataProvider provider = new GrammarMetadataProvider(new Widgets().resolver);
    QualifiedName name = _md("shortDisplayName");

    // A namespace key reads items attached to the grammar as a whole.
    assertEquals("Widgets", provider.getMetadataItem(ImmutableXmlKey.createNamespaceKey(Widgets.NS), name));
    // The expression text comes back as written; nothing is evaluated at this level.
    assertEquals("#{w:upper(node.attr.name)}",
                 provider.getMetadataItem(Widgets.widgetKey(), _md("longDisplayName")));
    // a variant's own items over the master's, the master's for the rest
    assertEquals("Big widget", provider.getMetadataItem(Widgets.variantKey("big"), name));
    // The master's displayOrder comes back still as the string 3, since the provider does no
    // coercion.
    assertEquals("3", provider.getMetadataItem(Widgets.variantKey("big"), _md("displayOrder")));
    // small declares no shortDisplayName of its own, so the master's Widget is returned.
    assertEquals("Widget", provider.getMetadataItem(Widgets.variantKey("small"), name));
    // an attribute's items and the grammar's shared attribute items
    assertEquals("Name of #{node.ownerElement.localName}",
                 provider.getMetadataItem(Widgets.attributeKey("name"), name));
    assertEquals("true", provider.getMetadataItem(Widgets.attributeKey("kind"), _md("translatable")));

    // widget has exactly one pseudo key. The local part of its element name is summary, and it
    // answers item lookups like any element key.
    Collection pseudoKeys = provider.getPseudoXmlKeys(Widgets.widgetKey());
    assertEquals(1, pseudoKeys.size());
    XmlKey pseudoKey = (XmlKey)pseudoKeys.iterator().next();
    assertEquals("summary", pseudoKey.getElementQName().getIdentifier());
    assertEquals("Summary", provider.getMetadataItem(pseudoKey, name));

    List<StructuredMetadataBean> beans = provider.getGlobalMetadata(XmlMetadataConstants.CATEGORY_DEFINITIONS);
    assertEquals(1, beans.size());
    assertEquals("basic", beans.get(0).getProperties().get(QualifiedName.getQualifiedName(null, "id")));
    // The owner of the bean equals, by value, a freshly built namespace key for the widget
    // namespace.
    assertEquals(ImmutableXmlKey.createNamespaceKey(Widgets.NS), beans.get(0).getOwnerNS());
    // The grammar's function w:upper is handed out as a MetadataFunction instance.
    assertInstanceOf(MetadataFunction.class, provider.getFunction("w", "upper"));
  }

  @Test
  void readsTheDeclarationOfAnElementUsedThroughRef() throws Exception
  {
    // A key path of widget then note; the items come from note's declaration, giving Note.
    XmlKey noteInWidget = ImmutableXmlKey.createElementKey(
      List.of(Widgets.WIDGET, QualifiedName.getQualifiedName(Widgets.NS, "note")));
    assertEquals("Note", new GrammarMetadataProvider(new Widgets().resolver).getMetadataItem(
      noteInWidget, _md("shortDisplayName")));
  }

  @Test
  void followsTheGrammarsOfTheResolver() throws Exception
  {
    Widgets widgets = new Widgets();
    GrammarMetadataProvider provider = new GrammarMetadataProvider(widgets.resolver);
    assertEquals("Widget", provider.getMetadataItem(Widgets.widgetKey(), _md("shortDisplayName")));

    widgets.removeGrammars();

    // Once the grammars are removed, every lookup comes up empty: null items, no function, and an
    // empty list of beans rather than null.
    assertNull(provider.getMetadataItem(Widgets.widgetKey(), _md("shortDisplayName")));
    assertNull(provider.getFunction("w", "upper"));
    assertTrue(provider.getGlobalMetadata(XmlMetadataConstants.CATEGORY_DEFINITIONS).isEmpty());
  }
}
