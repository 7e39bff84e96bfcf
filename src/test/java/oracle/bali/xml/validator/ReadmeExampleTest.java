/*
 * Runs the README example from end to end. validate builds grammars from an XSD, puts them behind
 * a GrammarResolver, and parses the instance with a namespace-aware DOM parser. It then validates
 * the document through a ValidationContext that prints each problem as an error or a warning. The
 * test captures that output and checks both the verdict and the exact two errors reported for
 * example/order.xml.
 */
package oracle.bali.xml.validator;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.URL;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.bali.xml.grammar.Grammar;
import oracle.bali.xml.grammar.resolver.GrammarResolver;
import oracle.bali.xml.grammar.schema.xerces.XercesSchemaFactory;

import org.junit.jupiter.api.Test;

import org.w3c.dom.Document;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

/**
 * The example of README.md: validate example/order.xml against
 * example/order.xsd and print each problem.
 */
public class ReadmeExampleTest
{
  /**
   * Returns validateDocument's verdict, and writes each problem to out as a single line while
   * validation runs.
   */
  static boolean validate(URL xsd, URL xml, PrintStream out) throws Exception
  {
    List<Grammar> grammars = List.of(new XercesSchemaFactory().buildSchemas(xsd));
    GrammarResolver resolver = new GrammarResolver(() -> grammars);

    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    // Without namespace awareness, DOM nodes would carry no namespace URI to match against the
    // grammar.
    factory.setNamespaceAware(true);
    Document document = factory.newDocumentBuilder().parse(xml.toString());

    ValidationContext context = new ValidationContext()
    {
      public GrammarResolver getGrammarResolver()
      {
        return resolver;
      }

      // Called by the validator for each problem; isError decides between the error and warning
      // prefixes.
      protected void handleProblem(ValidationException problem, boolean isError)
      {
        out.println((isError ? "error: " : "warning: ") + problem.getMessage());
      }
    };
    return Validator.validateDocument(context, document);
  }

  @Test
  public void example() throws Exception
  {
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    boolean valid = validate(getClass().getResource("/example/order.xsd"),
                             getClass().getResource("/example/order.xml"),
                             new PrintStream(printed, true, "UTF-8"));
    System.out.print(printed.toString("UTF-8"));
    assertFalse(valid);
    // Carriage returns are stripped because println writes the platform line separator, which is
    // \r\n on Windows.
    assertEquals("error: Required attribute sku missing from element item\n" +
                 "error: Value of attribute qty not of positiveInteger type\n",
                 printed.toString("UTF-8").replace("\r", ""));
  }
}
