/*
 * Loads metadata/widgets.xsd with the Xerces schema factory into a mutable grammar list and wraps
 * that list in a GrammarResolver whose supplier hands back the same list. Because the list is
 * shared, removeGrammars can empty it and refresh the resolver, so that providers and evaluators
 * built on the resolver see the change. Static helpers build XmlKeys for the widget element, a
 * variant of it and its attributes, plus DOM widget elements to evaluate against.
 */
package oracle.bali.xml.metadata;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.bali.xml.grammar.Grammar;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.grammar.resolver.GrammarResolver;
import oracle.bali.xml.grammar.schema.xerces.XercesSchemaFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The test grammar metadata/widgets.xsd behind a resolver whose grammars a
 * test may take away, its keys, and widget elements.
 */
public class Widgets
{
  public static final String NS = "urn:test:widgets";
  public static final QualifiedName WIDGET = QualifiedName.getQualifiedName(NS, "widget");

  public final List<Grammar> grammars = new ArrayList<Grammar>();
  /**
   * The supplier returns the live list rather than a copy, so clearing grammars changes what the
   * resolver sees once it is refreshed.
   */
  public final GrammarResolver resolver = new GrammarResolver(() -> grammars);

  public Widgets() throws Exception
  {
    grammars.addAll(Arrays.asList(new XercesSchemaFactory().buildSchemas(
      Widgets.class.getResource("/metadata/widgets.xsd"))));
    // The resolver is refreshed only after loading, so that it picks up the grammars just added.
    resolver.refresh(Collections.<Grammar>emptySet());
  }

  /**
   * Takes the grammars away and tells the resolver's listeners.
   */
  public void removeGrammars()
  {
    grammars.clear();
    resolver.refresh(Collections.<Grammar>emptySet());
  }

  public static XmlKey widgetKey()
  {
    return ImmutableXmlKey.createElementKey(List.of(WIDGET));
  }

  /**
   * A variant key is tied to the value of the kind attribute, so variantKey("big") names widget
   * elements whose kind is big.
   */
  public static XmlKey variantKey(String kind)
  {
    return ImmutableXmlKey.createElementKey(
      List.of(QualifiedName.getVariantQualifiedName(NS, "widget", null, "kind", kind)));
  }

  public static XmlKey attributeKey(String name)
  {
    return ImmutableXmlKey.createAttributeKey(List.of(WIDGET), QualifiedName.getQualifiedName(null, name));
  }

  public static Element widget(String name, String kind) throws Exception
  {
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setNamespaceAware(true);
    Document doc = factory.newDocumentBuilder().newDocument();
    Element widget = doc.createElementNS(NS, "widget");
    widget.setAttributeNS(null, "name", name);
    widget.setAttributeNS(null, "kind", kind);
    // The widget becomes the document element, so it has an owner document and a parent when
    // expressions navigate from it.
    doc.appendChild(widget);
    return widget;
  }
}
