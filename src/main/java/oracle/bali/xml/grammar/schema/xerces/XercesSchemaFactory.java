package oracle.bali.xml.grammar.schema.xerces;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.bali.xml.grammar.GrammarException;
import oracle.bali.xml.grammar.IdentityConstraint;
import oracle.bali.xml.grammar.Type;
import oracle.bali.xml.grammar.schema.SchemaFactory;

import org.apache.xerces.impl.xs.XMLSchemaLoader;
import org.apache.xerces.util.EntityResolverWrapper;
import org.apache.xerces.util.XMLGrammarPoolImpl;
import org.apache.xerces.xni.grammars.Grammar;
import org.apache.xerces.xni.grammars.XMLGrammarPool;
import org.apache.xerces.xni.grammars.XSGrammar;
import org.apache.xerces.xni.parser.XMLInputSource;
import org.apache.xerces.xs.XSAttributeDeclaration;
import org.apache.xerces.xs.XSAttributeGroupDefinition;
import org.apache.xerces.xs.XSAttributeUse;
import org.apache.xerces.xs.XSComplexTypeDefinition;
import org.apache.xerces.xs.XSConstants;
import org.apache.xerces.xs.XSElementDeclaration;
import org.apache.xerces.xs.XSIDCDefinition;
import org.apache.xerces.xs.XSModel;
import org.apache.xerces.xs.XSModelGroup;
import org.apache.xerces.xs.XSModelGroupDefinition;
import org.apache.xerces.xs.XSNamedMap;
import org.apache.xerces.xs.XSParticle;
import org.apache.xerces.xs.XSSimpleTypeDefinition;
import org.apache.xerces.xs.XSTypeDefinition;
import org.apache.xerces.xs.XSWildcard;
import org.w3c.dom.DOMConfiguration;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * The XercesSchemaFactory class is responsible for building new XercesSchema instances
 * and managing their caches.
 */
public final class XercesSchemaFactory implements SchemaFactory {

    /**
     * Constructs a new XercesSchemaFactory object with no entity resolver.
     */
    public XercesSchemaFactory() {
    }

    /**
     * Constructs a new XercesSchemaFactory object using the provided entity resolver
     * @param resolver an entity resolver
     */
    public XercesSchemaFactory(EntityResolver resolver) {
        _resolver = resolver;
    }

    /**
     * Validates schema at the specified location, returns the namespace of
     * the target of the schema (if it exists)
     * @param schemaLocation  the URL of the schema to validate
     * @param error an XercesError instance used to handle any
     * errors or warnings that occur during validation
     * @throws Exception if the schema fails validation
     * @return the schema namespace, if one exists
     */
    public static String validateSchemas(URL schemaLocation, XercesError error) throws Exception {
        if (schemaLocation == null)
            throw new GrammarException("XercesSchema:: Schema Location cannot be null");

        if (error == null)
            error = new XercesError();

        XMLSchemaLoader privateLoader = null;
        try {
            privateLoader = new XMLSchemaLoader();
        } catch (Exception e) {
            throw new GrammarException("XercesSchemaFactory:: Could not instantiate the Xerces Schema Processor");
        }

        privateLoader.setProperty(XSSCHEMA_LOADER_GRAMMAR_POOL, new XMLGrammarPoolImpl());

        privateLoader.setErrorHandler(error);
        final DOMConfiguration config = privateLoader.getConfig();
        config.setParameter("validate", Boolean.TRUE);
        privateLoader.setFeature("http://apache.org/xml/features/namespace-growth", true);
        // load grammar for the schemaLocation
        Grammar grammar =
            privateLoader.loadGrammar(new XMLInputSource(null, schemaLocation.toExternalForm(),
                                                         null));
        //return namespace for schema
        return grammar.getGrammarDescription().getNamespace();
    }

    /**
     * Factory method for building Schema instances for a given schema URL.
     * Only schemas that were not already cached are returned.
     * Using this method does not report errors/warnings that occured during the
     * parsing to the caller, if you want to capture those see
     * buildSchemas(URL initialSchemaURL, XercesError error);
     * @param initialSchemaURL
     * @return an array of XercesSchema objects, or an empty array
     * @throws GrammarException if an exception is raised during schema processing
     */
    public XercesSchema[] buildSchemas(URL initialSchemaURL) throws GrammarException {
        return buildSchemas(initialSchemaURL, false);
    }

    /**
     * Factory method for building Schema instances for a given schema URL.
     * Only schemas that were not already cached are returned.
     * Using this method does not report errors/warnings that occured during the
     * parsing to the caller, if you want to capture those see
     * buildSchemas(URL initialSchemaURL, boolean useEntityResolverForRoot, XercesError error);
     * @param initialSchemaURL the URL of the schema to process
     * @param useEntityResolverForRoot if true, the initial schema will use
     * the entity resolver provided at construction time
     * @return an array of XercesSchema objects, or an empty array
     * @throws GrammarException if an exception is raised during schema processing
     */
    public XercesSchema[] buildSchemas(URL initialSchemaURL,
                                       boolean useEntityResolverForRoot)
        throws GrammarException {
        return buildSchemas(initialSchemaURL, useEntityResolverForRoot, null);
    }

    /**
     * Factory method for building Schema instances for a given schema URL.
     * Only schemas that were not already cached are returned.
     * @param initialSchemaURL
     * @param error an XercesError instance used to handle any
     * errors or warnings that occur during processing
     * @return an array of XercesSchema objects, or an empty array
     * @throws GrammarException if an exception is raised during schema processing
     */
    public synchronized XercesSchema[] buildSchemas(URL initialSchemaURL, XercesError error) 
        throws GrammarException {
        return buildSchemas(initialSchemaURL, false, error);
    }

    /**
     * Factory method for building Schema instances for a given schema URL.
     * Only schemas that were not already cached are returned.
     * @param initialSchemaURL
     * @param useEntityResolverForRoot if true, the initial schema will use
     * the entity resolver provided at construction time
     * @param error an XercesError instance used to handle any
     * errors or warnings that occur during processing
     * @return an array of XercesSchema objects, or an empty array
     * @throws GrammarException if an exception is raised during schema processing
     */
    public synchronized XercesSchema[] buildSchemas(URL initialSchemaURL,
                                                    boolean useEntityResolverForRoot,
                                                    XercesError error)
        throws GrammarException {
        if (initialSchemaURL == null)
            throw new GrammarException("XercesSchema:: Schema Location cannot be null");

        boolean hasErrorLog = false;

        if (error == null) {
            error = new XercesError();
            hasErrorLog = true;
        }

        // the xerces schema
        XSGrammar xsGrammar = null;

        // Must reuse the loader when possible because otherwise
        // memory consumption can become a problem when large
        // schemas are loaded multiple times and can't be reused
        if (_xsLoader == null) {
            try {
                _xsLoader = new XMLSchemaLoader();
                // Initialize an external grammar pool
                _xsGrammarPool = new XMLGrammarPoolImpl();
                _xsLoader.setProperty(XSSCHEMA_LOADER_GRAMMAR_POOL, _xsGrammarPool);
                final DOMConfiguration config = _xsLoader.getConfig();
                config.setParameter("validate", Boolean.TRUE);
                _xsLoader.setFeature("http://apache.org/xml/features/namespace-growth", true);
                //set the entity resolver passed to the constructor to the loader
                //the only time this can be null is if the user used the no arg constructor
                //for this class
                if (_resolver != null) {
                    _xsLoader.setEntityResolver(new EntityResolverWrapper(_resolver));
                }

            } catch (Exception e) {
                throw new GrammarException("XercesSchemaFactory:: Could not instantiate the Xerces Schema Processor");
            }
        }
        _xsLoader.setErrorHandler(error);

        try {
            InputSource is = null;

            // if set to true, and resolver is provided, resolve the initial schemaLocation
            // and pass the fully resolved path to the schemaLoader
            if (useEntityResolverForRoot && (_resolver != null)) {
                is = _resolver.resolveEntity(null, initialSchemaURL.toExternalForm());
            }

            XMLInputSource xmlIS = null;
            if (is != null) {
                xmlIS =
                        new XMLInputSource(is.getPublicId(), is.getSystemId(), null, is.getByteStream(),
                                           is.getEncoding());
            } else {
                xmlIS = new XMLInputSource(null, initialSchemaURL.toExternalForm(), null);
            }
            // construct the Xerces Schema for docSource
            xsGrammar = (XSGrammar)_xsLoader.loadGrammar(xmlIS);
        } catch (Exception e) {
            // the schema has errors, but still generated the grammar...
            // we are relying on Xerces to gracefully recover (this schema might
            // have been cached)
            _getLogger().log(Level.WARNING, "Errors processing schema:" + initialSchemaURL,
                             e);
            xsGrammar = null;
        }

        if (hasErrorLog && error.hasAnyErrors()) {
            String errors = error.toString(true);
            _getLogger().log(Level.WARNING, "Errors processing schema!\n" + errors);
        }

        // we will keep a list of new schemas added to the cache so we know which to return
        // can't just return the entire map as that would include ALL schemas processed
        // over the life of this instance
        List<XercesSchema> newSchemas = new ArrayList<XercesSchema>();
        List<XSGrammar> newGrammars = new ArrayList<XSGrammar>();

        // retrieve grammars
        Grammar[] grammars = _xsGrammarPool.retrieveInitialGrammarSet("http://www.w3.org/2001/XMLSchema");
        for (int i = 0; i < grammars.length; i++) {
            XSGrammar grammar = (XSGrammar)grammars[i];
            String namespace = grammar.getGrammarDescription().getNamespace();

            if (_SCHEMA_NAMESPACE.equals(namespace)) {
                //if the namespace is the schema namespace
                //then check if there are any elements in it
                XSModel model = grammar.toXSModel();
                XSNamedMap components = model.getComponentsByNamespace(XSConstants.ELEMENT_DECLARATION, namespace);
                if (components == null || components.getLength() == 0) {
                    //if no elements found for this namespace...dont process this grammar
                    //no sense trying to process an empty schema namespace
                    continue;
                }
            }

            // check caches for existence of wrapper XercesSchema
            XercesSchema currentSchema = (XercesSchema)_schemaCache.get(grammar);

            // if necessary create and cache the wrapper
            if (currentSchema == null) {
                currentSchema =
                        new XercesSchema(this, grammar.toXSModel(), namespace, initialSchemaURL);
                _schemaCache.put(grammar, currentSchema);

                newSchemas.add(currentSchema);
                newGrammars.add(grammar);
            }
        }

        _updateSubstitutionGroups(newGrammars);
        _updateContentGroupDefinitions(newGrammars);

        XercesSchema[] schemaArray = new XercesSchema[newSchemas.size()];
        schemaArray = newSchemas.toArray(schemaArray);
        return schemaArray;
    }

    /**
     * Get all XercesSchema objects in the current cache
     * @return a Collection containing XercesSchema objects
     */
    public Collection getXercesSchemas() {
        return Collections.unmodifiableCollection(_schemaCache.values());
    }

    /**
     * Empty the schema caches
     */
    public synchronized void clearCache() {
        _xsLoader = null;
        _schemaCache.clear();
        _wrapperCache.clear();
        _typeCache.clear();
        _wildcardCache.clear();
        _identityConstraintCache.clear();
        _groupCache.clear();
    }

    // find a wrapper in the cache or create one if none exists
    XercesElementDef getElementWrapper(XSElementDeclaration xsElement) {

        XercesElementDef wrapper = null;
        if (xsElement != null) {
            wrapper = (XercesElementDef)_wrapperCache.get(xsElement);
            if (wrapper == null) {
                wrapper = new XercesElementDef(this, xsElement);
                _wrapperCache.put(xsElement, wrapper);
            }
        }
        return wrapper;
    }

    // create a particle wrapper
    // TODO: fix this up more elegantly...
    XercesElementDef getElementWrapper(XSParticle xsParticle, XSElementDeclaration xsElement) {
        XercesElementDef wrapper = null;
        if (xsParticle != null) {
            wrapper = (XercesElementDef)_wrapperCache.get(xsParticle);
            if (wrapper == null) {
                wrapper = new XercesElementDef(this, xsParticle, xsElement);
                _wrapperCache.put(xsParticle, wrapper);
            }
        }
        return wrapper;
    }

    XercesAttributeDef getAttributeWrapper(XSAttributeDeclaration xsAttribute) {

        XercesAttributeDef wrapper = null;
        if (xsAttribute != null) {
            wrapper = (XercesAttributeDef)_wrapperCache.get(xsAttribute);
            if (wrapper == null) {
                wrapper = new XercesAttributeDef(this, xsAttribute);
                _wrapperCache.put(xsAttribute, wrapper);
            }
        }
        return wrapper;
    }

    XercesAttributeDef getAttributeWrapper(XSAttributeUse xsAttributeUse) {

        XercesAttributeDef wrapper = null;
        if (xsAttributeUse != null) {
            wrapper = (XercesAttributeDef)_wrapperCache.get(xsAttributeUse);
            if (wrapper == null) {
                wrapper = new XercesAttributeDef(this, xsAttributeUse);
                _wrapperCache.put(xsAttributeUse, wrapper);
            }
        }
        return wrapper;
    }

    public XercesSimpleType getSimpleTypeWrapper(XSSimpleTypeDefinition xsdSimpleType) {

        XercesSimpleType wrapper = null;
        if (xsdSimpleType != null) {
            wrapper = (XercesSimpleType)_typeCache.get(xsdSimpleType);
            if (wrapper == null) {
                wrapper = new XercesSimpleType(this, xsdSimpleType);
                _typeCache.put(xsdSimpleType, wrapper);
            }
        }
        return wrapper;
    }

    XercesComplexType getComplexTypeWrapper(XSComplexTypeDefinition xsdComplexType) {

        XercesComplexType wrapper = null;
        if (xsdComplexType != null) {
            wrapper = (XercesComplexType)_typeCache.get(xsdComplexType);
            if (wrapper == null) {
                wrapper = new XercesComplexType(this, xsdComplexType);
                _typeCache.put(xsdComplexType, wrapper);
            }
        }
        return wrapper;
    }

    Type getTypeWrapper(XSTypeDefinition xsdType) {
        Type wrapper = null;
        if (xsdType != null) {
            if (xsdType instanceof XSSimpleTypeDefinition) {
                XSSimpleTypeDefinition simpleType = (XSSimpleTypeDefinition)xsdType;
                wrapper = getSimpleTypeWrapper(simpleType);
            } else if (xsdType instanceof XSComplexTypeDefinition) {
                XSComplexTypeDefinition complexType = (XSComplexTypeDefinition)xsdType;
                wrapper = getComplexTypeWrapper(complexType);
            }
        }
        return wrapper;
    }

    XercesContentGroup getContentGroupWrapper(XSModelGroupDefinition xsGroupDef) {
        XercesContentGroup wrapper = null;
        if (xsGroupDef != null) {
            wrapper = (XercesContentGroup)_typeCache.get(xsGroupDef);
            if (wrapper == null) {
                wrapper = new XercesContentGroup(this, xsGroupDef);
                _typeCache.put(xsGroupDef, wrapper);
            }
        }
        return wrapper;
    }

    XercesContentGroup getContentGroupWrapper(XSParticle xsParticle, XSModelGroup xsGroup) {
        XercesContentGroup wrapper = null;
        if (xsParticle != null) {
            wrapper = (XercesContentGroup)_typeCache.get(xsParticle);
            if (wrapper == null) {
                wrapper = new XercesContentGroup(this, xsParticle, xsGroup);
                _typeCache.put(xsParticle, wrapper);
            }
        }
        return wrapper;
    }

    XercesAttributeGroup getAttributeGroupWrapper(XSAttributeGroupDefinition xsdAttrGroup) {

        XercesAttributeGroup wrapper = null;
        if (xsdAttrGroup != null) {
            wrapper = (XercesAttributeGroup)_typeCache.get(xsdAttrGroup);
            if (wrapper == null) {
                wrapper = new XercesAttributeGroup(this, xsdAttrGroup);
                _typeCache.put(xsdAttrGroup, wrapper);
            }
        }
        return wrapper;
    }

    XercesWildcard getWildcardWrapper(XSWildcard xsWildcard) {
        XercesWildcard wrapper = null;
        if (xsWildcard != null) {
            wrapper = (XercesWildcard)_wildcardCache.get(xsWildcard);
            if (wrapper == null) {
                wrapper = new XercesWildcard(xsWildcard);
                _wildcardCache.put(xsWildcard, wrapper);
            }
        }
        return wrapper;
    }


    XercesWildcard getWildcardWrapper(XSParticle xsParticle, XSWildcard xsWildcard) {
        XercesWildcard wrapper = null;
        if (xsParticle != null) {
            wrapper = (XercesWildcard)_wildcardCache.get(xsParticle);
            if (wrapper == null) {
                wrapper = new XercesWildcard(xsParticle, xsWildcard);
                _wildcardCache.put(xsParticle, wrapper);
            }
        }
        return wrapper;
    }

    void addKeyIdentityConstraint(XSIDCDefinition xsIdentity, XercesIdentityConstraint wrapper) {
        _identityConstraintCache.put(xsIdentity, wrapper);
    }

    XercesIdentityConstraint getKeyIdentityConstraint(XSIDCDefinition xsIdentity) {
        return (XercesIdentityConstraint)_identityConstraintCache.get(xsIdentity);
    }

    XSModelGroupDefinition getGroupDefinition(XSModelGroup group) {
        return _groupCache.get(group);
    }

    /**
     * Only update substitution groups for schemas just processed
     * instead of ALL cached schemas.
     */
    private void _updateSubstitutionGroups(List<XSGrammar> grammars) {
        for (XSGrammar grammar : grammars) {
            String namespace = grammar.getGrammarDescription().getNamespace();
            XSModel model = grammar.toXSModel();

            XSNamedMap schemaElements = model.getComponentsByNamespace(XSConstants.ELEMENT_DECLARATION, namespace);

            //TODO: cannot cache the substitution groups here, need to handle this
            // differently...should only set the substitution group after all schemas have been
            // processed...
            for (int iter = 0; iter < schemaElements.getLength(); iter++) {
                XSElementDeclaration xsElement = (XSElementDeclaration)schemaElements.item(iter);

                if (!xsElement.getAbstract()) {
                    if (xsElement.getSubstitutionGroupAffiliation() != null) {
                        XercesElementDef elementWrapper =
                            getElementWrapper(xsElement.getSubstitutionGroupAffiliation());
                        elementWrapper.addToSubstitutionGroup(getElementWrapper(xsElement));
                    }
                }
            }
        }
    }

    /**
     * Only update content group definitions for schemas just processed
     * instead of ALL cached schemas.
     */
    private void _updateContentGroupDefinitions(List<XSGrammar> grammars) {
        for (XSGrammar grammar : grammars) {
            String namespace = grammar.getGrammarDescription().getNamespace();
            XSModel model = grammar.toXSModel();

            XSNamedMap schemaGroups = model.getComponentsByNamespace(XSConstants.MODEL_GROUP_DEFINITION, namespace);

            for (int iter = 0; iter < schemaGroups.getLength(); iter++) {
                XSModelGroupDefinition xsGrpDef =
                    (XSModelGroupDefinition)schemaGroups.item(iter);
                _groupCache.put(xsGrpDef.getModelGroup(), xsGrpDef);                
            }
        }

    }
    
    private static Logger _getLogger() {
        if (_logger == null) {
            _logger = Logger.getLogger("oracle.bali.xml.grammar");
        }
        return _logger;
    }

    private Map _wrapperCache = Collections.synchronizedMap(new IdentityHashMap(313));
    private Map _typeCache = Collections.synchronizedMap(new IdentityHashMap(313));
    private Map _wildcardCache = Collections.synchronizedMap(new IdentityHashMap());
    private Map _schemaCache = Collections.synchronizedMap(new IdentityHashMap());

    private Map<XSIDCDefinition,IdentityConstraint> _identityConstraintCache =
            Collections.synchronizedMap(new IdentityHashMap());

    private Map<XSModelGroup,XSModelGroupDefinition> _groupCache = 
            Collections.synchronizedMap(new IdentityHashMap());

    private XMLSchemaLoader _xsLoader = null; //must be a single schema loader
    private XMLGrammarPool _xsGrammarPool = null;
    private EntityResolver _resolver;

    private static Logger _logger = null;

    private static final String XSSCHEMA_LOADER_GRAMMAR_POOL =
        "http://apache.org/xml/properties/internal/grammar-pool";

    private static final String _SCHEMA_NAMESPACE = "http://www.w3.org/2001/XMLSchema";    
}
