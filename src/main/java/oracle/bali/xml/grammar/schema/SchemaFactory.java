package oracle.bali.xml.grammar.schema;

import java.net.URL;

import oracle.bali.xml.grammar.Grammar;
import oracle.bali.xml.grammar.GrammarException;

/**
 * Builds the grammars of XML Schemas.
 */
public interface SchemaFactory
{
  /**
   * Returns a grammar for each target namespace new to this factory that the
   * schema at the URL holds or imports.
   */
  public Grammar[] buildSchemas(URL url) throws GrammarException;

  public Grammar[] buildSchemas(URL url, boolean useResolverForRoot)
    throws GrammarException;

  public void clearCache();
}
