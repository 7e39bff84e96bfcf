/*
 * Holds one shared description of the metadata language: the grammars parsed from the metadata.xsd
 * resource beside this class, a GrammarResolver over those grammars, and a GrammarMetadataProvider
 * that reads the metadata those grammars carry. All three are built once, in that order, when the
 * class initializes, and getInstance hands out that single instance.
 */
package oracle.bali.xml.metadata;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.bali.xml.grammar.Grammar;
import oracle.bali.xml.grammar.GrammarException;
import oracle.bali.xml.grammar.GrammarProvider;
import oracle.bali.xml.grammar.resolver.GrammarResolver;
import oracle.bali.xml.grammar.schema.xerces.XercesSchemaFactory;
import oracle.bali.xml.metadata.grammar.GrammarMetadataProvider;

/**
 * The metadata language itself: the grammar of its schema (metadata.xsd,
 * which declares each item and its type) and the metadata that grammar
 * carries.
 */
public final class MetadataSchemaRegistry
{
  public static MetadataSchemaRegistry getInstance()
  {
    return _INSTANCE;
  }

  /**
   * Returns the metadata the metadata language grammar carries.
   */
  public MetadataProvider getMetadataProvider()
  {
    return _provider;
  }

  public GrammarProvider getMetadataGrammars()
  {
    return _grammars;
  }

  public GrammarResolver getMetadataGrammarResolver()
  {
    return _resolver;
  }

  private MetadataSchemaRegistry()
  {
    // Starts as an empty list so that a schema that fails to build still leaves a usable registry
    // whose resolver and provider find nothing; the failure is only logged.
    Collection<Grammar> grammars = Collections.emptyList();
    try
    {
      grammars = Collections.<Grammar>unmodifiableList(Arrays.<Grammar>asList(
        new XercesSchemaFactory().buildSchemas(MetadataSchemaRegistry.class.getResource("metadata.xsd"))));
    }
    catch (GrammarException e)
    {
      Logger.getLogger("oracle.bali.xml.metadata").log(Level.SEVERE,
                                                       "Cannot load the metadata language schema", e);
    }
    // The anonymous provider can capture only a final local, and grammars is reassigned above; the
    // provider returns this same unmodifiable collection on every call.
    final Collection<Grammar> loaded = grammars;
    _grammars = new GrammarProvider()
    {
      public Collection<Grammar> getGrammars()
      {
        return loaded;
      }
    };
    _resolver = new GrammarResolver(_grammars);
    _provider = new GrammarMetadataProvider(_resolver);
  }

  private final GrammarProvider _grammars;
  private final GrammarResolver _resolver;
  private final MetadataProvider _provider;

  private static final MetadataSchemaRegistry _INSTANCE = new MetadataSchemaRegistry();
}
