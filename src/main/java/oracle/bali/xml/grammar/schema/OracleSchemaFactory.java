package oracle.bali.xml.grammar.schema;

import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.bali.xml.grammar.AttributeDef;
import oracle.bali.xml.grammar.ContentGroup;
import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.GrammarException;
import oracle.bali.xml.grammar.IdentityConstraint;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.grammar.Type;
import oracle.bali.xml.grammar.schema.error.XmlErrorLog;
import oracle.xml.parser.schema.XMLSchema;
import oracle.xml.parser.schema.XMLSchemaNode;
import oracle.xml.parser.schema.XSDAny;
import oracle.xml.parser.schema.XSDAttrGroup;
import oracle.xml.parser.schema.XSDAttribute;
import oracle.xml.parser.schema.XSDBuilder;
import oracle.xml.parser.schema.XSDComplexType;
import oracle.xml.parser.schema.XSDElement;
import oracle.xml.parser.schema.XSDGroup;
import oracle.xml.parser.schema.XSDNode;
import oracle.xml.parser.schema.XSDSimpleType;
import oracle.xml.parser.v2.XMLError;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * Class which processes and provides access to a collection of XML Schemas.
 * After invoking buildSchemas(), all schema information can be accessed through
 * an instance of this class.
 */
public final class OracleSchemaFactory implements SchemaFactory
{
  public OracleSchemaFactory()
  {        
  }
  
  public OracleSchemaFactory(EntityResolver resolver) 
  {
    _resolver = resolver;
  }
  
  @Deprecated
  public static OracleSchemaFactory getSharedInstance()
  {
    return _sSharedInstance;
  }
  
  /**
   * Convenience method to determine whether a schemaLocation refers to a
   * valid XML Schema.  If the schema is valid, returns the target namespace.
   * An invalid schema causes an exception.  If more robust error processing
   * is needed, create an instance of XSDBuilder and interpret any failures
   * yourself.
   * @param schemaLocation located of schema
   * @param error an XMLError to handle errors
   * @return targetNamespace
   */
  public static String validateSchemas(URL schemaLocation, XMLError error)
    throws Exception
  {
    if (schemaLocation == null)
    {
      throw new GrammarException("OracleSchema:: Schema Location cannot be null");
    }
    if (error == null)
    {
      // Automatically eat the error stream
      error = new XMLError();
      error.setErrorStream(new NullOutputStream());
    }
    XSDBuilder privateBuilder = null;
    try
    {
      // Create our custom builder
      privateBuilder = new XSDBuilder();
      privateBuilder.setDebugMode(true);
    }
    catch (Exception e)
    {
      throw new GrammarException("OracleSchemaFactory:: Could not instantiate the Oracle Schema Processor");
    }
    // Set our error handler
    privateBuilder.setError(error);

    // Construct a dummy schema.
    XMLSchema dummy = privateBuilder.build(schemaLocation);

    // And just pull off the target namespace
    return dummy.getSchemaTargetNS();
  }
  
  /**
   * Reads and processes a schemaLocation that refers to a valid XML schema.
   * An invalid schema might cause an exception.  Furthermore, subsequent
   * <code>xsd:include</code> directives might also throw an exception for an
   * invalid schema.  The arrays obtained from the processed schemas are cached 
   * in the OracleSchemaFactory until the <code>clearCache</code> method is 
   * invoked on the factory.
   *
   * @param schemaLocation The URL location of the schema, including the root or
   * base schema of a set of included or redefined schemas.
   * @return The array of OracleSchemas created and processed from the <code>
   * schemaLocation</code>.
   * @throws GrammarException
   */
  public OracleSchema[] buildSchemas(URL schemaLocation)
    throws GrammarException
  {
    return buildSchemas(schemaLocation, false);
  }

  /**
   * Reads and processes a schemaLocation that refers to a valid XML schema.
   * An invalid schema might cause an exception.  Furthermore, subsequent
   * <code>xsd:include</code> directives might also throw an exception for an
   * invalid schema.  The arrays obtained from the processed schemas are cached 
   * in the OracleSchemaFactory until the <code>clearCache</code> method is 
   * invoked on the factory.
   *
   * @param schemaLocation The URL location of the schema, including the root or
   * base schema of a set of included or redefined schemas.
   * @param useEntityResolverForRoot - a flag indicating whether the <code>resolveEntity</code>
   *                                   method of the <code>EntityResolver</code>
   *                                   should be used to resolve the schemaLocation, if
   *                                   an <code>EntityResolver</code> has been set
   * @return The array of OracleSchemas created and processed from the <code>
   * schemaLocation</code>.
   * @throws GrammarException
   */
  public OracleSchema[] buildSchemas(URL schemaLocation, boolean useEntityResolverForRoot)
    throws GrammarException
  {
    return buildSchemas(schemaLocation, useEntityResolverForRoot, null);
  }

  /**
   * Reads and processes a schemaLocation that refers to a valid XML schema.
   * An invalid schema might cause an exception.  Furthermore, subsequent
   * <code>xsd:include</code> directives might also throw an exception for an
   * invalid schema.  The arrays obtained from the processed schemas are cached 
   * in the OracleSchemaFactory until the <code>clearCache</code> method is 
   * invoked on the factory.
   *
   * @param schemaLocation The URL location of the schema, including the root or
   * base schema of a set of included or redefined schemas.
   * @param error an {@link oracle.xml.parser.v2.XMLError} instance used to 
   *              log errors encountered while processing schemas.
   * @return The array of OracleSchemas created and processed from the <code>
   * schemaLocation</code>.
   * @throws GrammarException
   */
  public synchronized OracleSchema[] buildSchemas(URL schemaLocation, XMLError error)
    throws GrammarException
  {
    return buildSchemas(schemaLocation, false, error);
  }

  /**
   * Method to read and process a schemaLocation that refers to a valid XML schema.
   * An invalid schema might cause an exception.  Furthermore, subsequent
   * <code>xsd:include</code> directives might also throw an exception for an
   * invalid schema.  The arrays obtained from the processed schemas are cached 
   * in the OracleSchemaFactory until the <code>clearCache</code> method is 
   * invoked on the factory.
   *
   * @param schemaLocation The URL location of the schema, including the root or
   * base schema of a set of included or redefined schemas.
   * @param useEntityResolverForRoot - a flag indicating whether the <code>resolveEntity</code>
   *                                   method of the <code>EntityResolver</code>
   *                                   should be used to resolve the schemaLocation, if
   *                                   an <code>EntityResolver</code> has been set
   * @param error an {@link oracle.xml.parser.v2.XMLError} instance used to 
   *              log errors encountered while processing schemas.
   * @return The array of OracleSchemas created and processed from the <code>
   * schemaLocation</code>.
   * @throws GrammarException
   */
  public synchronized OracleSchema[] buildSchemas(URL schemaLocation, boolean useEntityResolverForRoot, XMLError error)
    throws GrammarException
  {
    if (schemaLocation == null)
    {
      throw new GrammarException("OracleSchema:: Schema Location cannot be null");
    }

    // hasErrorLog - Keep track to see if we should process errors
    //  We create a dummy event handler only if the user never provided one.
    //  This means we will also do a dump to the log for messages.
    boolean hasErrorLog = false;
    if (error == null)
    {
      error = new XmlErrorLog();
      // Automatically eat the default error stream
      error.setErrorStream(new NullOutputStream());
      hasErrorLog = true;
    }

    List newSchemas = Collections.EMPTY_LIST;

    XMLSchema xmlSchema = null;

    if (_xsdBuilder == null)
    {
      try
      {
        // Create a default builder that preprocesses
        _xsdBuilder = new XSDBuilder();
        
        // Set a resolver if one was provided
        if (_resolver != null) {
          _xsdBuilder.setEntityResolver(_resolver);
        }
        
        //set builder to display true messages only in debug mode.
        boolean debugMode = false;
        try
        {
          debugMode = Boolean.getBoolean("oracle.bali.xml.grammar.schema.debug");
        }
        catch (SecurityException se) 
        {
          // ignore 
        }
        _xsdBuilder.setDebugMode(debugMode);
      }
      catch (Exception e)
      {
        // The Schema module is not available!
        throw new GrammarException("OracleSchemaFactory:: Could not instantiate the Oracle Schema Processor");
      }
    }

    // Use our error handler
    _xsdBuilder.setError(error);


    try
    {
      InputSource is = null;

      // Try resolving the root schema using the entity resolver
      if (useEntityResolverForRoot && _resolver != null) {
          is = _resolver.resolveEntity(null, schemaLocation.toExternalForm());        
      }  
      
      if (is != null) {
        xmlSchema = _xsdBuilder.build(is);
      } else {
        // Build the schema  
        xmlSchema = _xsdBuilder.build(schemaLocation);        
      }
    }
    catch (Exception e)
    {
      _getLogger().log(Level.WARNING, "Errors processing schema:" + schemaLocation, e);

      // Something may have gone wrong so we will have to build out of whatever schema stuff is left
      xmlSchema = (XMLSchema)_xsdBuilder.getObject();
    }
    
    // See if we need to output the Schema Errors
    if (hasErrorLog)
    {
        final XmlErrorLog log = (XmlErrorLog)error;
        if (log.hasAnyErrors())
        {
            String errors = log.toString(true); 
            _getLogger().log(Level.INFO, "Errors processing schema:" + schemaLocation + '\n' + errors);
        }
    }


    if (xmlSchema != null)
    {
      // Create our list of schemas
      String[] namespaces = xmlSchema.getAllTargetNS();
      newSchemas = new ArrayList(namespaces.length);

      for (int i = 0; i < namespaces.length; ++i)
      {
        String ns = namespaces[i];
        XMLSchemaNode currentNode = xmlSchema.getSchemaByTargetNS(ns);
        if (!(_SCHEMA_NAMESPACE.equals(ns) && (currentNode.getElementSet() == null || currentNode.getElementSet().length == 0)))
        {
          // We know we have a different namespace
          OracleSchema currentSchema = (OracleSchema)_schemaCache.get(currentNode);

          if (currentSchema == null)
          {
            // Create a new schema
            currentSchema = new OracleSchema(this, currentNode, schemaLocation);
            _schemaCache.put(currentNode, currentSchema);
            newSchemas.add(currentSchema);
          }
        }
      }

      // Now update all the substitution groups
      _updateSubstitutionGroups();
    }

    // Return the new array 
    OracleSchema[] schemaArray = new OracleSchema[newSchemas.size()];
    schemaArray = (OracleSchema[])newSchemas.toArray(schemaArray);

    return schemaArray;
  }


  public Collection getOracleSchemas()
  {
    return Collections.unmodifiableCollection(_schemaCache.values());
  }

  public ElementDef resolveElementReference(String refNamespace, String refLocalName)
  {
    ElementDef referencedElementDef = null;

    if (refLocalName != null)
    {
      XMLSchema xmlSchema = this.getXMLSchema();

      if (xmlSchema != null)
      {
        XMLSchemaNode schemaNode = xmlSchema.getSchemaByTargetNS(refNamespace);
        OracleSchema oracleSchema = (OracleSchema)_schemaCache.get(schemaNode);
        if (oracleSchema != null)
        {
          referencedElementDef = oracleSchema.getElementDefByName(refLocalName);
        }
      }
    }

    return referencedElementDef;
  }

  public AttributeDef resolveAttributeReference(String refNamespace, String refLocalName)
  {
    AttributeDef referencedAttributeDef = null;

    if (refNamespace != null && refLocalName != null)
    {
      XMLSchema xmlSchema = this.getXMLSchema();

      if (xmlSchema != null)
      {
        XMLSchemaNode schemaNode = xmlSchema.getSchemaByTargetNS(refNamespace);
        OracleSchema oracleSchema = (OracleSchema)_schemaCache.get(schemaNode);
        if (oracleSchema != null)
        {
          referencedAttributeDef = oracleSchema.getAttributeDefByName(refLocalName);
        }
      }
    }

    return referencedAttributeDef;
  }

  public Type resolveTypeReference(String refNamespace, String refLocalName)
  {
    Type referencedType = null;

    if (refNamespace != null && refLocalName != null)
    {
      XMLSchema xmlSchema = this.getXMLSchema();

      if (xmlSchema != null)
      {
        XMLSchemaNode schemaNode = xmlSchema.getSchemaByTargetNS(refNamespace);
        OracleSchema oracleSchema = (OracleSchema)_schemaCache.get(schemaNode);
        if (oracleSchema != null)
        {
          referencedType = oracleSchema.getTypeByName(refLocalName);
        }
      }
    }

    return referencedType;
  }

  public ContentGroup resolveContentGroupReference(String refNamespace, String refLocalName)
  {
    ContentGroup referencedContentGroup = null;

    if (refNamespace != null && refLocalName != null)
    {
      XMLSchema xmlSchema = this.getXMLSchema();

      if (xmlSchema != null)
      {
        XMLSchemaNode schemaNode = xmlSchema.getSchemaByTargetNS(refNamespace);
        OracleSchema oracleSchema = (OracleSchema)_schemaCache.get(schemaNode);
        if (oracleSchema != null)
        {
          referencedContentGroup = oracleSchema.getContentGroupByName(refLocalName);
        }
      }
    }

    return referencedContentGroup;
  }


  /**
   * Since we always preprocess, it is ok to just return the raw XMLSchema
   */
  public synchronized XMLSchema getXMLSchema()
  { 
    XMLSchema schema = null;
    
    if (_xsdBuilder != null)
    {
      schema = (XMLSchema)_xsdBuilder.getObject();
    }

    return schema;
  }

  public synchronized void clearCache()
  {
    _xsdBuilder = null;

    _schemaCache.clear();
    _wrapperCache.clear();
    _typeCache.clear();
    _wildcardCache.clear();
    _elementDefsWithSubstitutionGroupList.clear();
    _identityConstraintKeyCache.clear();
  }

  OracleElementDef getElementWrapper(XSDElement xsdElement)
  {
    OracleElementDef wrapper = null;
    
    if (xsdElement != null)
    {
      wrapper = (OracleElementDef)_wrapperCache.get(xsdElement);
      if (wrapper == null)
      {
        wrapper = new OracleElementDef(this, xsdElement);
        _wrapperCache.put(xsdElement, wrapper);
      }
    }

    return wrapper;
  }

  OracleAttributeDef getAttributeWrapper(XSDAttribute xsdAttribute)
  {
    OracleAttributeDef wrapper = null;
    
    if (xsdAttribute != null)
    {
      wrapper = (OracleAttributeDef)_wrapperCache.get(xsdAttribute);
      if (wrapper == null)
      {
        wrapper = new OracleAttributeDef(this, xsdAttribute);
        _wrapperCache.put(xsdAttribute, wrapper);
      }
    }

    return wrapper;
  }

  OracleSimpleType getSimpleTypeWrapper(XSDSimpleType xsdSimpleType)
  {
    OracleSimpleType wrapper = null;
    
    if (xsdSimpleType != null)
    {
      wrapper = (OracleSimpleType)_typeCache.get(xsdSimpleType);
      if (wrapper == null)
      {
        wrapper = new OracleSimpleType(this, xsdSimpleType);
        _typeCache.put(xsdSimpleType, wrapper);
      }
    }

    return wrapper;
  }

  OracleComplexType getComplexTypeWrapper(XSDComplexType xsdComplexType)
  {
    OracleComplexType wrapper = null;
    
    if (xsdComplexType != null)
    {
      wrapper = (OracleComplexType)_typeCache.get(xsdComplexType);
      if (wrapper == null)
      {
        wrapper = new OracleComplexType(this, xsdComplexType);
        _typeCache.put(xsdComplexType, wrapper);
      }
    }

    return wrapper;
  }

  Type getTypeWrapper(XSDNode xsdType)
  {
    Type wrapper = null;
    
    if (xsdType != null)
    {
      if (xsdType instanceof XSDSimpleType)
      {
        XSDSimpleType simpleType = (XSDSimpleType)xsdType;
        wrapper = this.getSimpleTypeWrapper(simpleType);
      }
      else if (xsdType instanceof XSDComplexType)
      {
        XSDComplexType complexType = (XSDComplexType)xsdType;
        wrapper = this.getComplexTypeWrapper(complexType);
      }
    }
    return wrapper;
  }

  OracleContentGroup getContentGroupWrapper(XSDGroup xsdGroup)
  {
    OracleContentGroup wrapper = null;
    
    if (xsdGroup != null)
    {
      wrapper = (OracleContentGroup)_typeCache.get(xsdGroup);
      if (wrapper == null)
      {
        wrapper = new OracleContentGroup(this, xsdGroup);
        _typeCache.put(xsdGroup, wrapper);
      }
    }

    return wrapper;
  }

  OracleAttributeGroup getAttributeGroupWrapper(XSDAttrGroup xsdAttrGroup)
  {
    OracleAttributeGroup wrapper = null;
    
    if (xsdAttrGroup != null)
    {
      wrapper = (OracleAttributeGroup)_typeCache.get(xsdAttrGroup);
      if (wrapper == null)
      {
        wrapper = new OracleAttributeGroup(this, xsdAttrGroup);
        _typeCache.put(xsdAttrGroup, wrapper);
      }
    }

    return wrapper;
  }

  OracleWildcard getWildcardWrapper(XSDAny xsdAny)
  {
    OracleWildcard wrapper = null;
    
    if (xsdAny != null)
    {
      wrapper = (OracleWildcard)_wildcardCache.get(xsdAny);
      if (wrapper == null)
      {
        wrapper = new OracleWildcard(xsdAny);
        _wildcardCache.put(xsdAny, wrapper);
      }
    }

    return wrapper;
  }
 void addElementDefWithSubstitutionGroup(OracleElementDef elementDef)
  {
    _elementDefsWithSubstitutionGroupList.add(elementDef);
  }

  private void _updateSubstitutionGroups()
  {
    int size = _elementDefsWithSubstitutionGroupList.size();
    OracleElementDef current = null;
    for(int i=0; i<size; i++)
    {
      current = _elementDefsWithSubstitutionGroupList.get(i);
      current.updateSubstitutionGroup();
    }
  }

  void addKeyIdentityConstraint(QualifiedName keyName, IdentityConstraint keyIdentityConstraintDef)
  {
    _identityConstraintKeyCache.put(keyName, keyIdentityConstraintDef);
  }

  IdentityConstraint getKeyIdentityConstraint(QualifiedName keyName)
  {
    return _identityConstraintKeyCache.get(keyName);
  }

  static class NullOutputStream extends OutputStream
  {
    @Override
    public void write(int b)
    {
    }
  }

  //two to one mapping from Node to oracle wrapper type
  // All elements, attributes, simpletypes, and complex types are cached
  // to be resolved again later if need be by any other component.
  private Map _wrapperCache = Collections.synchronizedMap(new IdentityHashMap(313));
  private Map _typeCache = Collections.synchronizedMap(new IdentityHashMap(313));
  private Map _wildcardCache = Collections.synchronizedMap(new IdentityHashMap());
  
  private Map _schemaCache = Collections.synchronizedMap(new IdentityHashMap());
  private List<OracleElementDef> _elementDefsWithSubstitutionGroupList = Collections.synchronizedList(new ArrayList<OracleElementDef>());
  private Map<QualifiedName, IdentityConstraint> _identityConstraintKeyCache = Collections.synchronizedMap(new HashMap<QualifiedName, IdentityConstraint>());
  private XSDBuilder _xsdBuilder = null;
  private EntityResolver _resolver;
  private static Logger _logger = null;
  
  private static final OracleSchemaFactory _sSharedInstance = new OracleSchemaFactory();

  private static final String _SCHEMA_NAMESPACE = "http://www.w3.org/2001/XMLSchema";
  
  private static Logger _getLogger()
  {
      if (_logger == null )
        _logger = Logger.getLogger("oracle.bali.xml.grammar");
      return _logger;
  }
}
