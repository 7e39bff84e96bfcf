/*
 * Turns metadata strings into values by parsing them as EL expressions and evaluating them against
 * a per-call map of variables. evaluateValue normalizes the text and reuses a cached parsed
 * Expression when one exists. Otherwise it parses with a shared parser, function mapper and
 * property resolver. It then evaluates against a resolver over the merged implicit and additional
 * objects. Function names resolve through two MetadataProviders, and each hit is wrapped as an EL
 * Function and memoized. Property access named attr on a DOM Node yields a read-only Map of
 * attribute values, and metadata functions see the EL variables through a similar read-only Map.
 */
package oracle.bali.xml.metadata;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.bali.xml.metadata.el.ELException;
import oracle.bali.xml.metadata.el.Expression;
import oracle.bali.xml.metadata.el.Function;
import oracle.bali.xml.metadata.el.PropertyResolver;
import oracle.bali.xml.metadata.el.PropertyResolverProxy;
import oracle.bali.xml.metadata.el.VariableResolver;
import oracle.bali.xml.metadata.el.impl.DefaultPropertyResolver;
import oracle.bali.xml.metadata.el.parser.ExpressionParser;
import oracle.bali.xml.metadata.el.parser.ExpressionParserFactory;
import oracle.bali.xml.metadata.el.parser.FunctionMapper;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Evaluates metadata values as EL expressions.
 * <p>
 * Every "${" in a value is treated as "#{" before the value is parsed.
 * Functions are looked up in the metadata provider first and then in the
 * metadata language provider. For a DOM Node, the property <code>attr</code>
 * resolves to a Map of the node's attribute values.
 */
public class BaliElEvaluator
{
  /**
   * Creates a new evaluator
   * @param provider The Metadata Provider that supplies configured values
   * @param metadataLanguageProvider The Metadata provider of the metadata language, used for functions the first provider does not supply
   */
  public BaliElEvaluator(MetadataProvider provider, MetadataProvider metadataLanguageProvider)
  {
    _provider= provider;
    _metadataLanguageProvider= metadataLanguageProvider;
    // A single parser, function mapper and property resolver are built once and shared by every
    // evaluateValue call on this instance.
    _parser= ExpressionParserFactory.newInstance().newExpressionParser();
    _fmapper= new MetadataFunctionMapper();
    _presolver= new MetadataPropertyResolver();
  }

  /**
   * Evaluates a metadata value
   * @param value the value, interpreted as an EL expression
   * @param expectedType the type that the value must comply with
   * @param implicitObjects the general implicit objects available to the expression
   * @param additionalArguments any additional implicit objects that are specific to this particular expression
   * @return the evaluated value along with its cache type
   * @throws MetadataException Expression is incorrect
   */
  public LayeredMetadataEvaluator.MetadataInfo evaluateValue(String value, Class expectedType, Map implicitObjects, Map additionalArguments) throws MetadataException
  {
    try
    {
      // Rewriting first means "${a.b}" and "#{a.b}" both become "#{a.b}" and share one cache
      // entry; a '$' not followed by '{' is left as written.
      value= value.replace("${", "#{");

      // A hit is always a non-constant expression, since only those are stored below; the key
      // holds the expected type too, since the parsed expression coerces to it.
      String exprKey= expectedType.getName() + '\0' + value;
      Expression expr= _exprMap.get(exprKey);

      // Both maps are copied into a fresh map, so the caller's implicitObjects map is never
      // changed; additionalArguments go in second, so for a name present in both, such as "node",
      // the per-call value wins.
      Map evaluationObjects= new HashMap();
      if (implicitObjects != null)
        evaluationObjects.putAll(implicitObjects);

      if (additionalArguments != null)
        evaluationObjects.putAll(additionalArguments);

      VariableResolver vresolver= new MetadataVariableResolver(evaluationObjects);
      // Cache hits and non-constant parses report 0; only a fresh parse that proves constant
      // reports 1.
      int cacheType= 0;

      if (expr == null)
      {
        // The resolver given at parse time belongs to this call only; later calls that reuse the
        // cached Expression pass their own resolver to getValue.
        expr= _parser.parseExpression(value, expectedType, _fmapper, _presolver, vresolver);
        // constant expressions report a cacheable value;
        // only non-constant expressions are kept for reuse
        boolean isConstant= expr.isConstant();
        // An expression the parser reports as constant gives 1 and is never stored, so each later
        // call with the same text parses it again.
        cacheType= (isConstant ? 1 : 0);
        if (cacheType == 0)
        {
          _exprMap.put(exprKey, expr);
        }
      }

      // Evaluation runs on every call, cached or not, so the result always reflects the current
      // variables.
      Object metadataValue= expr.getValue(vresolver);
      return new LayeredMetadataEvaluator.MetadataInfo(metadataValue, cacheType);
    }
    catch (ELException e)
    {
      // Parse and evaluation failures, including those raised by metadata functions through the
      // adapter, are logged with their stack and rethrown as MetadataException.
      _sLogger.log(Level.WARNING, e.getMessage(), e);
      throw new MetadataException(e.getMessage(), e);
    }
  }

  /**
   * Maps EL function names to the MetadataFunctions of the providers.
   * Resolved functions are cached by qualified name.
   */
  private class MetadataFunctionMapper implements FunctionMapper
  {
    /**
     * Get the EL Function associated with the given Prefix and local name.
     * @param prefix The namespace prefix
     * @param name The local name
     * @return the EL Function associated with the given Prefix and local name
     */
    public Function resolveFunction(String prefix, String name)
    {
      // A null prefix becomes the text "null" here by string concatenation, so (null, "upper") is
      // keyed as "null:upper", apart from "fn:upper".
      String qname= prefix + ":" + name;
      Function elFunction= _functionMap.get(qname);

      if (elFunction == null)
      {
        Object metadataFunction= null;
        // Find a MetadataFunction using the provider,
        // and if the result is not a function,
        // we use the metadata language provider.
        metadataFunction= _provider.getFunction(prefix, name);
        // The metadata language provider is asked only when the first result is not a
        // MetadataFunction, which includes a null result.
        if (!(metadataFunction instanceof MetadataFunction))
          metadataFunction= _metadataLanguageProvider.getFunction(prefix, name);
        if (metadataFunction instanceof MetadataFunction)
        {
          // Only successful lookups are memoized; a missing name is looked up again and logged
          // each time an expression naming it is parsed.
          elFunction= new MetadataFunctionAdapter((MetadataFunction)metadataFunction);
          _functionMap.put(qname, elFunction);
        }
        else
        {
          _sLogger.log(Level.WARNING, "function {0} not found or of wrong type. Got: {1}", new Object[]{qname, metadataFunction});
        }
      }

      return elFunction;
    }

    /**
     * Keyed by "prefix:name"; entries are never removed, so once found a function stays fixed for
     * the life of this evaluator.
     */
    private Map<String, Function> _functionMap= new HashMap<String, Function>();
  }

  /** An adapter that wraps a MetadataFunction as an EL Function */
  private class MetadataFunctionAdapter extends Function
  {
    private MetadataFunction _function;

    /**
     * Creates a new instance
     * @param function the wrapped metadata function
     */
    public MetadataFunctionAdapter(MetadataFunction function)
    {
      _function= function;
    }

    /** Passes the variable resolver on to the metadata function as a Map. */
    @Override
    public Object evaluate(VariableResolver vresolver, Object[] args)
    {
      try
      {
        // Each call wraps the current resolver, so the function reads the same variables the
        // expression sees.
        return _function.evaluate(new VariableResolverMap(vresolver), args);
      }
      catch (MetadataException e)
      {
        // Converting to ELException lets the failure pass through EL evaluation; evaluateValue
        // then wraps it back into a MetadataException.
        _sLogger.log(Level.WARNING, e.getMessage());
        throw new ELException(e);
      }
    }

    /** From Function, tells the ELEvaluator */
    @Override
    public Class[] getArgumentTypes()
    {
      // Argument types, return type and macro flag all come straight from the wrapped function.
      return _function.getArgumentTypes();
    }

    /** From Function, tells the ELEvaluator */
    @Override
    public Class getReturnType()
    {
      return _function.getReturnType();
    }

    /** From Function, tells the ELEvaluator */
    @Override
    public boolean isMacro()
    {
      return _function.isMacro();
    }

  }

  /**
   * Resolves variables from the map of evaluation objects.
   */
  private class MetadataVariableResolver implements VariableResolver
  {
    /**
     * @param evaluationObjects the objects available to the expression, keyed by variable name
     */
    public MetadataVariableResolver(Map evaluationObjects)
    {
      // The map is held by reference, not copied; evaluateValue builds a new one for every call.
      _evaluationObjects= evaluationObjects;
    }

    public Object resolveVariable(String name)
    {
      // Unknown names resolve to null rather than failing.
      return _evaluationObjects.get(name);
    }

    private Map _evaluationObjects;
  }

  /**
   * Property resolver that supplies 
   * the property 
   * <code>attr</code>
   * as an accessor of the NamedNodeMap of the node.
   */
  private class MetadataPropertyResolver extends PropertyResolverProxy
    {
    @Override
    protected PropertyResolver getPropertyResolver()
      {
      // Supplies the DefaultPropertyResolver shared instance held in the field below to the proxy
      // base class.
      return _presolver;
      }

    @Override
    public Object getValue(Object base, String name) throws ELException
      {
      // Only the exact name attr on a Node is intercepted; any other base or property name goes to
      // the proxy's normal lookup, and a new attribute view is built on each access.
      if ("attr".equals(name) && base instanceof Node)
        return new NamedNodeJavaMap(((Node)base).getAttributes());
      else
        return super.getValue(base, name);
      }

    private PropertyResolver _presolver= DefaultPropertyResolver.sharedInstance();
    }

  /**
   * Read-only Map view of the attribute values in a NamedNodeMap
   */
  private static class NamedNodeJavaMap extends BaseMap
    {
    public NamedNodeJavaMap(NamedNodeMap nodeMap)
      {
      super();
      _nodeMap= nodeMap;
      }

    public int size()
      {
      // Size and emptiness follow the DOM attribute count.
      return _nodeMap.getLength();
      }

    public boolean isEmpty()
      {
      return size() == 0;
      }

    public boolean containsKey(Object key)
      {
      // Non-String keys never match.
      return get(key) != null;
      }

    public Object get(Object key)
      {
      if (key instanceof String)
        {
          // Looks up by a null namespace URI with the key as local name, then by node name, and
          // returns the attribute's value text, or null when absent.
          Node node= _nodeMap.getNamedItemNS(null, (String)key);
          if (node == null)
            node= _nodeMap.getNamedItem((String)key);
          return node != null ? node.getNodeValue() : null;
        }
        else
        return null;
      }

    private final NamedNodeMap _nodeMap;
    }

  /**
   * Base for the read-only Map views; all operations other than
   * size, isEmpty, containsKey and get are unsupported.
   */
  private abstract static class BaseMap implements Map
    {
    /**
     * Every mutator and every view method throws, so these maps support only lookups; iterating
     * keySet or entrySet raises UnsupportedOperationException.
     */
    public boolean containsValue(Object value)
      {
      throw new UnsupportedOperationException("not implemented");
      }

    public Object put(Object key, Object value)
      {
      throw new UnsupportedOperationException("not implemented");
      }

    public Object remove(Object key)
      {
      throw new UnsupportedOperationException("not implemented");
      }

    public void putAll(Map t)
      {
      throw new UnsupportedOperationException("not implemented");
      }

    public void clear()
      {
      throw new UnsupportedOperationException("not implemented");
      }

    public Set keySet()
      {
      throw new UnsupportedOperationException("not implemented");
      }

    public Collection values()
      {
      throw new UnsupportedOperationException("not implemented");
      }

    public Set entrySet()
      {
      throw new UnsupportedOperationException("not implemented");
      }
    }

  // Map view of a VariableResolver, passed to metadata functions
  private static class VariableResolverMap extends BaseMap
    {
    public VariableResolverMap(VariableResolver resolver)
      {
      super();
      _resolver= resolver;
      }

    public int size()
      {
      // A resolver cannot enumerate its names, so size and isEmpty are unsupported here as well.
      throw new UnsupportedOperationException("not implemented");
      }

    public boolean isEmpty()
      {
      throw new UnsupportedOperationException("not implemented");
      }

    public boolean containsKey(Object key)
      {
      // A variable bound to null counts as absent.
      return get(key) != null;
      }

    public Object get(Object key)
      {
      // Non-String keys return null without consulting the resolver.
      if (key instanceof String)
        return _resolver.resolveVariable((String)key);
      else
        return null;
      }

    private final VariableResolver _resolver;
    }

  /**
   * The provider is asked first for functions; the metadata language provider is the fallback.
   */
  private final MetadataProvider _provider;
  private final MetadataProvider _metadataLanguageProvider;

  private final ExpressionParser _parser;
  private final FunctionMapper _fmapper;
  private final PropertyResolver _presolver;

  // parsed non-constant expressions, keyed by expected type and expression text
  private final ConcurrentHashMap<String, Expression> _exprMap= new ConcurrentHashMap<String, Expression>(53, .75f, 5);

  // local logger
  private static final Logger _sLogger= Logger.getLogger("oracle.bali.xml.metadata");

}
