/*
 * Supplies one layer of metadata by reading raw items from a MetadataProvider and evaluating their
 * String values as EL expressions through a BaliElEvaluator. The many constructors all funnel into
 * the six-argument one. It checks its arguments, builds the implicit objects map (evaluator,
 * provider, locale), the value converter and the EL evaluator, and registers for grammar
 * invalidation. getLayerMetadataInfo picks the type to ask EL for, evaluates String items and
 * coerces each result to the item's expected type. getLayerGlobalMetadata rewrites every property
 * and text value of global beans. Invalidation from the grammar resolver clears the inherited
 * metadata cache, so values are evaluated afresh.
 */
package oracle.bali.xml.metadata;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import oracle.bali.xml.grammar.GrammarProvider;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.grammar.resolver.GrammarResolver;
import oracle.bali.xml.grammar.resolver.GrammarResolverAdapter;
import oracle.bali.xml.grammar.resolver.GrammarResolverEvent;
import oracle.bali.xml.metadata.structured.MutableStructuredMetadataBean;
import oracle.bali.xml.metadata.structured.StructuredMetadataBean;
import oracle.bali.xml.metadata.structured.StructuredMetadataConverter;

import org.w3c.dom.Node;

/**
 * Implementation of MetadataEvaluator which uses the core model.
 *
 * @see MetadataEvaluator
 */
public class CoreMetadataEvaluator extends LayeredMetadataEvaluator
{
  /**
   * Creates a new CoreMetadataEvaluator.
   * @param provider the metadata provider
   * @param grammarProvider the grammar provider
   */
  public CoreMetadataEvaluator(MetadataProvider provider,
                               GrammarProvider grammarProvider)
  {
    // A null base means no lower layer; the default Locale is filled in further down the chain.
    this(provider, grammarProvider, null);
  }

  /**
   * Creates a new CoreMetadataEvaluator, using the given provider and grammar
   * and underlying MetadataEvaluator.
   * @param provider the metadata provider
   * @param grammarProvider the grammar provider
   * @param base the MetadataEvaluator that is one layer below this one
   */
  public CoreMetadataEvaluator(MetadataProvider provider,
                               GrammarProvider grammarProvider,
                               MetadataEvaluator base)
  {
    this(provider, grammarProvider, base, Locale.getDefault());
  }

  /**
   * Creates a new CoreMetadataEvaluator, using the given provider and grammar
   * and underlying MetadataEvaluator with the given Locale.
   * @param provider the metadata provider
   * @param grammarProvider the grammar provider
   * @param base the MetadataEvaluator that is one layer below this one
   * @param locale the Locale made available to expressions as <code>locale</code>
   */
  public CoreMetadataEvaluator(MetadataProvider provider,
                               GrammarProvider grammarProvider,
                               MetadataEvaluator base,
                               Locale locale)
  {
    // The metadata language provider and grammars come from the MetadataSchemaRegistry singleton,
    // read once at construction.
    this(provider,
         grammarProvider,
         MetadataSchemaRegistry.getInstance().getMetadataProvider(),
         MetadataSchemaRegistry.getInstance().getMetadataGrammars(),
         base,
         locale);
  }

  /**
   * Creates a new CoreMetadataEvaluator, using the given provider and grammar
   * along with the metadata grammar and provider, underlying MetadataEvaluator
   * and locale.
   * @param provider the metadata provider
   * @param grammarProvider the grammar provider
   * @param metadataLanguageProvider The metadata language provider.
   * This provider supplies the metadata for the metadata grammar.
   * @param metadataLanguageGrammarProvider The metadata grammar provider.
   * @param base the MetadataEvaluator that is one layer below this one
   * @param locale the Locale made available to expressions as <code>locale</code>
   */
  public CoreMetadataEvaluator(MetadataProvider provider,
                               GrammarProvider grammarProvider,
                               MetadataProvider metadataLanguageProvider,
                               GrammarProvider metadataLanguageGrammarProvider,
                               MetadataEvaluator base,
                               Locale locale)
  {
    // Each GrammarProvider is wrapped in a new GrammarResolver, so the invalidation listener
    // registered in the final constructor attaches to this fresh resolver.
    this(provider, new GrammarResolver(grammarProvider),
         metadataLanguageProvider, new GrammarResolver(metadataLanguageGrammarProvider),
         base,
         locale);
  }

  /**
   * Creates a new CoreMetadataEvaluator using the given provider and grammar
   * resolver.
   * @param provider the metadata provider
   * @param grammarResolver the grammar resolver
   */
  public CoreMetadataEvaluator(MetadataProvider provider,
                               GrammarResolver grammarResolver)
  {
    // Same defaults as the GrammarProvider chain: no base layer, then the default Locale, then the
    // registry's metadata language provider and grammar resolver.
    this(provider, grammarResolver, null);
  }

  /**
   * Creates a new CoreMetadataEvaluator using the given provider and grammar
   * resolver and underlying MetadataEvaluator.
   * @param provider the metadata provider
   * @param grammarResolver the grammar resolver
   * @param base the MetadataEvaluator that is one layer below this one
   */
  public CoreMetadataEvaluator(MetadataProvider provider,
                               GrammarResolver grammarResolver,
                               MetadataEvaluator base)
  {
    this(provider, grammarResolver, base, Locale.getDefault());
  }

  /**
   * Creates a new CoreMetadataEvaluator using the given provider and grammar
   * resolvers, underlying MetadataEvaluator, and locale.  Both the provider
   * and grammar resolver must not be null.
   * @param provider the metadata provider
   * @param grammarResolver the grammar resolver
   * @param base the MetadataEvaluator that is one layer below this one
   * @param locale the Locale made available to expressions as <code>locale</code>
   */
  public CoreMetadataEvaluator(MetadataProvider provider,
                               GrammarResolver grammarResolver,
                               MetadataEvaluator base,
                               Locale locale)
  {
    // Unlike the GrammarProvider chain, this path reuses the registry's grammar resolver instead
    // of wrapping a new one.
    this(provider,
         grammarResolver,
         MetadataSchemaRegistry.getInstance().getMetadataProvider(),
         MetadataSchemaRegistry.getInstance().getMetadataGrammarResolver(),
         base,
         locale);
  }

  /**
   * Creates a new CoreMetadataEvaluator, using the underlying provider and grammar
   * along with the metadata grammar and provider, underlying MetadataEvaluator
   * and locale.
   * @param provider the metadata provider
   * @param grammarResolver the grammar resolver
   * @param metadataLanguageProvider The metadata language provider.
   * This provider supplies the metadata for the metadata grammar.
   * @param metadataLanguageGrammarResolver The metadata grammar resolver.
   * @param base the MetadataEvaluator that is one layer below this one
   * @param locale the Locale made available to expressions as <code>locale</code>
   */
  public CoreMetadataEvaluator(MetadataProvider provider,
                               GrammarResolver grammarResolver,
                               MetadataProvider metadataLanguageProvider,
                               GrammarResolver metadataLanguageGrammarResolver,
                               MetadataEvaluator base,
                               Locale locale)
  {
    // base may be null here when one of the shorter constructors was used.
    super(base);

    // All four collaborators are required, including the registry-supplied ones, so a registry
    // returning null fails here with IllegalArgumentException.
    if (provider == null)
      throw new IllegalArgumentException("MetadataProvider must not be null");
    if (grammarResolver == null)
      throw new IllegalArgumentException("GrammarResolver must not be null");
    if (metadataLanguageProvider == null)
      throw new IllegalArgumentException("metadataLanguageProvider must not be null");
    if (metadataLanguageGrammarResolver == null)
      throw new IllegalArgumentException("metadataLanguageGrammarResolver must not be null");

    _provider= provider;
    _grammarResolver= grammarResolver;
    _metadataLanguageProvider= metadataLanguageProvider;
    _metadataLanguageGrammarResolver= metadataLanguageGrammarResolver;
    // These three objects are visible to every expression; per-call objects such as node, key,
    // itemKey or ownerNS are merged on top by BaliElEvaluator, which copies this map rather than
    // changing it.
    _implicitObjects= new HashMap();
    _implicitObjects.put("evaluator", this);
    _implicitObjects.put("provider", provider);
    _implicitObjects.put("locale", locale);
    // Expected types and coercion are driven by the metadata language grammar resolver, not the
    // user grammar resolver.
    _converter= new MetadataValueConverter(_metadataLanguageGrammarResolver);
    // getMetadataProvider is called here during construction, so function lookup uses whatever it
    // returns at this point, then falls back to the metadata language provider.
    _elEvaluator= new BaliElEvaluator(getMetadataProvider(), _metadataLanguageProvider);
    // Every invalidate event from this resolver empties this layer's cache for as long as the
    // resolver holds the listener.
    _grammarResolver.addGrammarResolverListener(new GrammarResolverListener());
  }


  /**
   * {@inheritDoc}
   */
  @Override
  protected Collection getLayerPseudoXmlKeys(Object masterKey)
  {
    // Pseudo XML keys come straight from the provider with no EL evaluation.
    return _provider.getPseudoXmlKeys(masterKey);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected List<StructuredMetadataBean> getLayerGlobalMetadata(QualifiedName globalItemName)
  {
    // Each bean gets its own converter so that its expressions can read the bean's owner namespace
    // as ownerNS.
    List<StructuredMetadataBean> beans= _provider.getGlobalMetadata(globalItemName);
    List<StructuredMetadataBean> convertedBeans= new ArrayList<StructuredMetadataBean>();

    // Property and text values of the beans are evaluated as EL expressions,
    // e.g. "#{firstName} #{lastName}", and replaced by their results.
    for (StructuredMetadataBean bean : beans)
    {
      // Use a new converter a convert each value as we go along
      StructuredMetadataConverter converter= new NamespaceStructuredMetadataConverter(bean.getOwnerNS());
      // The converter's overrides below evaluate each property and text value as it is added to
      // the copy; a value that fails to evaluate keeps its original text.
      convertedBeans.add(converter.convertStructuredMetadataBean(bean, null));
    }

    return convertedBeans;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected MetadataInfo getLayerMetadataInfo(Object key,
                                              Object itemKey,
                                              Node node)
  {
    // Stays null, meaning no value at this layer, when the item is missing, is an empty String,
    // has the wrong type or throws.
    MetadataInfo info= null;

    try
    {
      // Set up additional objects needed for implicit objects
      Map additionalObjects= new HashMap();
      // These reach expressions as node, key and itemKey; a name also present in the implicit
      // objects is replaced for this call only.
      additionalObjects.put("node", node);
      additionalObjects.put("key", key);
      additionalObjects.put("itemKey", itemKey);

      // Get expected type of the metadata item
      Class expectedType= _converter.getExpectedMetadataType(itemKey);
      // EL is asked for the expected type only when it is String or one of the listed wrappers;
      // for anything else, such as a List, EL is asked for Object and the converter coerces the
      // result below.
      Class elSupportedType= Object.class;
      if (_TYPES_EL_SUPPORTS.contains(expectedType))
      {
        // if expected type is among the ones el supports, use it
        elSupportedType= expectedType;
      }

      // Now get the actual metadata
      Object metadata= getMetadataProvider().getMetadataItem(key, itemKey);

      if (metadata != null)
      {
        if (metadata instanceof String)
        {
          String value= (String)metadata;

          // Empty strings are not evaluated
          if (value.length() > 0)
          {
            // All String items are evaluated
            info= evaluateValue(value, elSupportedType, additionalObjects);
            // Coercion runs even when EL already produced the expected type, and info keeps the
            // cache type the EL evaluator reported.
            if (info != null)
              // coerce the evaluated value to the expected type
              info.value= _converter.coerceMetadataValue(info.value, itemKey);
          }
        }
        else if (expectedType.isInstance(metadata))
        {
          // Metadata item was not a String but that is OK
          info= new MetadataInfo(metadata, 0);
        }
        else
        {
          // A non-String value that is not an instance of the expected type is dropped with a
          // warning, leaving info null.
          getLogger().log(Level.WARNING, "Metadata for key " + key +
                           ", item key " + itemKey + ", node " + node + 
                           "is not of expected type: " + expectedType);
        }
      }
    }
    catch (Exception e)
    {
      // Any failure, including a MetadataException from evaluation or an exception from coercion,
      // is logged and becomes a null result, so one bad item does not abort the lookup.
      getLogger().log(Level.WARNING, "Error getting metadata for key " + key +
                       ", item key " + itemKey + ", node " + node, e);
    }

    return info;
  }

  /**
   * Evaluates a metadata item.
   * @param value the expression to evaluate
   * @param expectedType the expected resulting type
   * @param additionalObjects additional objects for resolving
   * @return the result of evaluating the expression
   * @throws MetadataException if the expression cannot be evaluated
   */
  protected MetadataInfo evaluateValue(String value,
                                       Class expectedType,
                                       Map additionalObjects)
              throws MetadataException
  {
    // Now interpret the value as an EL expression.
    return _elEvaluator.evaluateValue(value, expectedType, getImplicitObjects(), additionalObjects);
  }

  /**
   * Gets the MetadataProvider used to obtain metadata objects.
   * @return the MetadataProvider
   */
  protected MetadataProvider getMetadataProvider()
  {
    // Both item lookup and, at construction, function lookup go through this method.
    return _provider;
  }

  /**
   * Gets the map of implicit objects that should be available in the 
   * EL scope of each metadata evaluation.
   * @return the map of implicit objects
   */
  protected Map getImplicitObjects()
  {
    // The same map instance is returned every time and handed to each evaluation.
    return _implicitObjects;
  }

  /**
   * Converter that evaluates the String values of
   * structured metadata beans as EL expressions.
   */
  private class NamespaceStructuredMetadataConverter extends StructuredMetadataConverter
  {
    /**
     * ownerNSKey is the owner namespace of the bean being converted, exposed to expressions as
     * ownerNS.
     */
    public NamespaceStructuredMetadataConverter(XmlKey ownerNSKey)
    {
      _ownerNSKey= ownerNSKey;
    }

    @Override
    public void addProperty(MutableStructuredMetadataBean bean,
                            QualifiedName propertyName,
                            String value)
    {
      // Property values are stored already evaluated.
      bean.addProperty(propertyName, convertValue(value));
    }

    @Override
    public void setBeanTextValue(MutableStructuredMetadataBean bean,
                                 String beanTextValue)
    {
      bean.setValue(convertValue(beanTextValue));
    }

    /**
     * Expressions are evaluated as String; the original text comes back unchanged when it is null
     * or empty, when evaluation returns null, or when it fails.
     */
    private String convertValue(String value)
    {
      String convertedValue= value;

      try
      {
        // Set up additional objects needed for implicit objects
        Map additionalObjects= new HashMap();
        additionalObjects.put("ownerNS", _ownerNSKey);
  
        // String value
        if (value != null && value.length() > 0)
        {
          // Now interpret the value as an EL expression.
          MetadataInfo info= evaluateValue(value, String.class, additionalObjects);
  
          // The cast relies on String.class having been requested as the expected type.
          if (info != null)
            // The expression was evaluated!
            convertedValue= (String)info.value;
          // otherwise leave the converted value as is
        }
        // else empty string we don't evaluate
      }
      catch (Exception e)
      {
        // Errors are logged and swallowed so one bad value does not stop the rest of the bean from
        // converting.
        getLogger().log(Level.WARNING, "Error converting value,  " + value, e);
      }

      return convertedValue;
    }

    private final XmlKey _ownerNSKey;
  }

  private class GrammarResolverListener extends GrammarResolverAdapter
  {
    @Override
    public void invalidate(GrammarResolverEvent e)
    {
      // Any invalidation from the grammar resolver discards this layer's cached metadata through
      // the inherited clearMetadataCache.
      clearMetadataCache();
    }
  }

  private final MetadataProvider _provider;
  private final GrammarResolver _grammarResolver;
  private final MetadataProvider _metadataLanguageProvider;
  private final GrammarResolver _metadataLanguageGrammarResolver;
  private final Map _implicitObjects;
  private final MetadataValueConverter _converter;
  private final BaliElEvaluator _elEvaluator;

  // the preferred prefix property
  private static final QualifiedName _PREFERRED_PREFIX= QualifiedName.getQualifiedName("http://xmlns.oracle.com/bali/xml/metadata", "preferredPrefix");
  /**
   * Only String and boxed wrappers are listed, so a primitive Class such as int.class, or any
   * other type, is evaluated as Object and left to the converter.
   */
  private static final Set<Class<?>> _TYPES_EL_SUPPORTS=
          new HashSet<Class<?>>(Arrays.asList(new Class<?>[]{String.class, Boolean.class, Integer.class,
                                              Float.class, Double.class, Number.class,
                                              Short.class, Long.class, 
                                              Byte.class, Character.class}));
}
