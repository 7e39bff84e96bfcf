/*
 * Builds one grammar resolver over two XML Schemas and offers helpers the validator tests share.
 * resolver() compiles both schemas into a single list that one GrammarResolver serves. parse()
 * wraps content in a root that declares the default and w: namespaces. Collector is a validation
 * context that reuses the cached resolver, switches on extra features and records errors and
 * warnings in separate lists for tests to assert on.
 */
package oracle.bali.xml.validator;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.bali.xml.grammar.Grammar;
import oracle.bali.xml.grammar.GrammarException;
import oracle.bali.xml.grammar.resolver.GrammarResolver;
import oracle.bali.xml.grammar.schema.xerces.XercesSchemaFactory;

import org.w3c.dom.Document;

import org.xml.sax.InputSource;

/**
 * Loads validator/model.xsd (urn:v) and validator/other.xsd (urn:w), parses
 * instances, and collects what the Validator reports.
 */
public final class ValidatorTestSupport
{
  /**
   * Synchronized so the lazy build below runs once even when tests run in parallel; every later
   * call returns the cached resolver.
   */
  public static synchronized GrammarResolver resolver()
  {
    if (_resolver == null)
    {
      Collection<Grammar> grammars = new ArrayList<Grammar>();
      XercesSchemaFactory factory = new XercesSchemaFactory();
      try
      {
        // Both files go into the same collection, so one resolver answers for urn:v and urn:w
        // alike.
        for (String name : new String[] { "model.xsd", "other.xsd" })
          grammars.addAll(Arrays.asList(factory.buildSchemas(
            ValidatorTestSupport.class.getResource("/validator/" + name))));
      }
      catch (GrammarException e)
      {
        // Wrapped so resolver() declares no checked exception; _resolver stays null, so a later
        // call tries the build again.
        throw new IllegalStateException(e);
      }
      _resolver = new GrammarResolver(() -> grammars);
    }
    return _resolver;
  }

  /**
   * Parses a document whose elements are in urn:v by default and w: is urn:w.
   */
  public static Document parse(String root, String attributes, String content)
    throws Exception
  {
    // For parse("seq", "", "<a/><c/>") this yields <seq xmlns='urn:v' xmlns:w='urn:w'
    // ><a/><c/></seq>; attributes are pasted in as raw text, so they must already be well-formed
    // XML.
    String xml = "<" + root + " xmlns='urn:v' xmlns:w='urn:w' " + attributes +
                 ">" + content + "</" + root + ">";
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    // Without this, elements would carry no namespace URI or local name, and the grammar lookups
    // match on both.
    factory.setNamespaceAware(true);
    return factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
  }

  /**
   * A ValidationContext keeping what it is told, with extra features on.
   */
  static class Collector
    extends ValidationContext
  {
    Collector(String... features)
    {
      _resolver = resolver();
      // Duplicates collapse in the set; with no arguments only the base class defaults apply.
      _features = new HashSet<String>(Arrays.asList(features));
    }

    @Override
    public GrammarResolver getGrammarResolver()
    {
      return _resolver;
    }

    @Override
    public boolean getFeature(String name)
    {
      // Features can only be added this way; a name the base class enables stays on.
      return _features.contains(name) || super.getFeature(name);
    }

    @Override
    protected void handleProblem(ValidationException problem, boolean isError)
    {
      (isError ? errors : warnings).add(problem);
    }

    /**
     * Returns the error codes in the order reported.
     */
    List<Integer> codes()
    {
      List<Integer> codes = new ArrayList<Integer>();
      // Warnings are left out; only errors are mapped to their type codes, in the order they were
      // reported.
      for (ValidationException error : errors)
        codes.add(error.getType());
      return codes;
    }

    /**
     * Package-visible so tests read the lists directly after validating.
     */
    final List<ValidationException> errors = new ArrayList<ValidationException>();
    final List<ValidationException> warnings = new ArrayList<ValidationException>();
    private final GrammarResolver _resolver;
    private final Set<String> _features;
  }

  private static GrammarResolver _resolver;

  private ValidatorTestSupport()
  {
  }
}
