/*
 * Builds per-key metadata maps for XML elements, attributes and grammars from the
 * application-information annotations of grammars supplied by a GrammarResolver, reading child
 * elements of the metadata namespace. A requested XmlKey is resolved to a grammar component, and
 * its snapshot layers three sources: shared metadata for the key's namespace, the component's own
 * annotation entries, and extra entries for pseudo or variant keys taken from the master key's
 * snapshot. Snapshots, shared per-namespace maps and per-grammar global structured metadata are
 * cached. The function registry is filled from the same annotations. A resolver listener clears or
 * rebuilds these caches whenever grammars are added, removed or changed.
 */
package oracle.bali.xml.metadata.grammar;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.grammar.Annotation;
import oracle.bali.xml.grammar.AttributeDef;
import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.Grammar;
import oracle.bali.xml.grammar.GrammarComponent;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.grammar.resolver.GrammarResolver;
import oracle.bali.xml.grammar.resolver.GrammarResolverEvent;
import oracle.bali.xml.grammar.resolver.GrammarResolverListener;
import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.metadata.MetadataException;
import oracle.bali.xml.metadata.MetadataFunctionRegistry;
import oracle.bali.xml.metadata.MetadataProvider;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.metadata.XmlMetadataProvider;
import oracle.bali.xml.metadata.structured.StructuredMetadataBean;
import oracle.bali.xml.metadata.structured.StructuredMetadataUtils;
import oracle.bali.xml.metadata.util.MetadataProviderUtils;
import oracle.bali.xml.metadata.util.PseudoXmlKeyUtil;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * MetadataProvider implementation that reads metadata from a GrammarResolver
 */
public class GrammarMetadataProvider extends XmlMetadataProvider {
    /**
     * Creates a grammar metadata provider with no parent.
     * @param resolver a grammar resolver to read metadata from
     */
    public GrammarMetadataProvider(GrammarResolver resolver) {
        // Passes a null base, so this provider is built without a parent provider.
        this(null, resolver);
    }

    /**
     * Creates a grammar metadata provider with a parent.  If metadata
     * for an item is not found in this MetadataProvider, its parent
     * will be consulted for it.
     * @param base the parent provider of this provider
     * @param resolver the GrammarResolver to read grammar metadata from
     */
    public GrammarMetadataProvider(MetadataProvider base, GrammarResolver resolver) {
        super(base);
        _grammarResolver = resolver;
        // The listener is registered before the global scan, but both run under _lockObj, so a
        // resolver event delivered meanwhile waits until every currently known grammar has been
        // processed.
        synchronized (_lockObj) {
            _grammarResolver.addGrammarResolverListener(_grammarListener);
            // Initialize metadata
            _initGlobalMetadataAndFunctions();
        }
    }

    /**
     * Returns the cached snapshot for the key, building it on the first request. Keys that are not
     * XmlKeys get an empty map. Empty results are cached too, so a later call with the same key is
     * answered from the cache until a grammar change clears it.
     */
    @Override
    protected Map getLayerMetadata(Object key) {
        // _metadataCache is a ConcurrentHashMap, so a null key throws NullPointerException here
        // instead of being treated as a miss.
        Map metadata = _metadataCache.get(key);
        if (metadata == null) {
            if (key instanceof XmlKey) {
                XmlKey xmlKey = (XmlKey)key;
                metadata = _createLayerMetadata(xmlKey);
            } else {
                metadata = Collections.EMPTY_MAP;
            }
            _metadataCache.put(key, metadata);
        }
        return metadata;
    }
  
    /**
     * Reads one item from the snapshot built by getLayerMetadata, so a lookup also fills the
     * snapshot cache. The result is null when the snapshot has no entry for itemKey.
     */
    @Override
    protected Object getLayerMetadataItem(Object key, Object itemKey) {

        Object metadataItem = null;
        Map metadata = getLayerMetadata(key);
        if (metadata != null) {
            metadataItem = metadata.get(itemKey);
        }
        return metadataItem;
    }

    /**
     * The registry is filled and emptied only by _processGlobalMetadataAndFunctions, both at
     * construction and after grammar changes.
     */
    @Override
    protected Object getLayerFunction(String prefix, String name) {
        return _functionRegistry.getFunction(prefix, name);
    }

    /**
     * Synchronized on this, the same monitor _processGlobalMetadataAndFunctions holds, so the walk
     * never overlaps a change to _globalMetadataCache. Beans for the name are joined grammar by
     * grammar in the cache's insertion order, and within each grammar in document order. Example:
     * grammar A defines two beans for the name and grammar B one, giving [A1, A2, B1]. A fresh
     * list is returned when anything matched, otherwise the immutable empty list.
     */
    @Override
    protected synchronized List<StructuredMetadataBean> getLayerGlobalMetadata(QualifiedName globalItemName) {
        List<StructuredMetadataBean> combinedList = new ArrayList<StructuredMetadataBean>();

        Iterator<Map<QualifiedName, List<StructuredMetadataBean>>> iter =
            _globalMetadataCache.values().iterator();
        while (iter.hasNext()) {
            Map<QualifiedName, List<StructuredMetadataBean>> perGrammarMap = iter.next();
            List<StructuredMetadataBean> perGrammarList = perGrammarMap.get(globalItemName);
            if (perGrammarList != null) {
                combinedList.addAll(perGrammarList);
            }
        }
        if (combinedList.isEmpty()) {
            return Collections.<StructuredMetadataBean>emptyList();
        } else {
            return combinedList;
        }
    }

    /**
     * Pseudo keys exist only for XmlKeys whose own snapshot holds a PseudoXmlKeyUtil, which
     * _createLayerMetadata stores when it reads a pseudoXmlKeys element. Each identifier yields
     * one pseudo element key on the same element path. In every other case the immutable empty
     * list is returned.
     */
    @Override
    protected Collection getLayerPseudoXmlKeys(Object baseKey) {
        Collection keys = Collections.EMPTY_LIST;
        if (baseKey instanceof XmlKey) {
            XmlKey baseXmlKey = (XmlKey)baseKey;
            PseudoXmlKeyUtil pseudoXmlKeyUtil = (PseudoXmlKeyUtil)
                getLayerMetadataItem(baseKey, _PSEUDO_XMLKEY_METADATA);
            if (pseudoXmlKeyUtil != null) {
                Collection identifiers = pseudoXmlKeyUtil.getPseudoXmlKeyIdentifiers();
                keys = new ArrayList(identifiers.size());
                Iterator idIter = identifiers.iterator();
                while (idIter.hasNext()) {
                    String id = (String)idIter.next();
                    XmlKey pseudoKey =
                        ImmutableXmlKey.createPseudoElementKey(baseXmlKey.getElementQNamePath(), id);
                    keys.add(pseudoKey);
                }
            }
        }
        return keys;
    }

    /**
     * Subclasses can override this method to perform post-processing on the result of
     * {@link #getLayerMetadata(Object)}
     * @param key
     * @param map
     */
    protected void postProcessMetadataMap(XmlKey key, Map map) {
        // subclasses can override to do post-processing if they need to.
    }

    /**
     * Creates a metadata snapshot of all the metadata for the given key at
     * this layer of the metadata provider. This snapshot includes any metadata
     * specifically attached to the given component and any shared metadata
     * defined in the grammar for the given name's namespace.
     * @param xmlKey an XmlKey identifying the component to create metadata for
     * @return a Map of the metadata for the given key at this layer of the
     *        MetadataProvider
     */
    private Map _createLayerMetadata(XmlKey xmlKey) {
        
        // Starts from a copy of the shared metadata for the key's namespace and node type. The
        // cached shared map may be the immutable empty map, and it is shared by every key in that
        // namespace, so it must not be written to. Entries added later override shared ones with
        // the same name.
        Map metadata = new HashMap(_getSharedMetadata(xmlKey));
        // the extra metadata of a variant key, applied over the master's own
        Map variantMetadata = null;

        // Only element keys can be pseudo or variant keys; attribute and other keys go straight to
        // grammar lookup.
        if (xmlKey.getNodeType() == Node.ELEMENT_NODE) {
            // if this is a pseudo xml key, pick up any metadata defined for it
            // in the pseudoXmlKeys annotation of its master key
            QualifiedName elementName = xmlKey.getElementQName();
            String identifier = elementName.getIdentifier();
            // A non-null identifier marks a pseudo key. Its metadata comes from the pseudoXmlKeys
            // annotation of its master key, whose snapshot is built and cached through
            // getLayerMetadataItem if needed. The early return means a pseudo key's snapshot is
            // shared metadata plus pseudo entries, with no post-processing even when non-empty.
            if (identifier != null) {
                XmlKey baseKey = _getMasterKey(xmlKey);
                PseudoXmlKeyUtil pseudoXmlKeyUtil = (PseudoXmlKeyUtil)
                    getLayerMetadataItem(baseKey, _PSEUDO_XMLKEY_METADATA);
                if (pseudoXmlKeyUtil != null) {
                    Map pseudoMetadata = pseudoXmlKeyUtil.getMetadataMap(identifier);
                    if (pseudoMetadata != null) {
                        metadata.putAll(pseudoMetadata);
                    }
                }
                // do not continue processing if we just handled a pseudo-xml-key,
                // since it won't have any local metadata
                return metadata;
            }
            // if this is a variant key, pick up any extra metadata defined for
            // this attribute value
            String attrNamespace = elementName.getAttributeNamespace();
            String attrName = elementName.getAttributeName();
            String attrValue = elementName.getAttributeValue();
            // A variant key carries both an attribute name and value. The master snapshot stores,
            // under _EXTRA_FIXED_ATTR_METADATA, a map from attribute QName to a map from value to
            // metadata. Example: if the master maps attribute type to {"text": M}, a variant key
            // with type="text" picks M. It is held here and applied at the end, after the
            // component's own metadata.
            if (attrName != null && attrValue != null) {
                XmlKey masterKey = _getMasterKey(xmlKey);
                Map extraFixedAttrMetadata =
                    (Map)getLayerMetadataItem(masterKey, _EXTRA_FIXED_ATTR_METADATA);
                if (extraFixedAttrMetadata != null) {
                    QualifiedName attrQName =
                        QualifiedName.getQualifiedName(attrNamespace, attrName);
                    Map valueMap = (Map)extraFixedAttrMetadata.get(attrQName);
                    if (valueMap != null) {
                        variantMetadata = (Map)valueMap.get(attrValue);
                    }
                }
            }
        }

        // When no component resolves for the key, appInfos stays empty and the snapshot keeps only
        // shared, pseudo or variant entries.
        GrammarComponent grammarComponent = GrammarUtils.getGrammarComponent(_grammarResolver, xmlKey);
        Collection<Node> appInfos = Collections.emptyList();
        String metadataElementName = null;
        if (grammarComponent != null) {
            // check for annotation for the resolved grammar component
            Annotation annotation = grammarComponent.getAnnotation();
            if (annotation != null) {
                appInfos = annotation.getApplicationInformation();
                if (appInfos == null) {
                    appInfos = Collections.emptyList();
                }
            }
            // Picks which metadata child to look for by component kind. Any other kind leaves the
            // name null, and its annotations are skipped.
            if (grammarComponent instanceof Grammar) {
                metadataElementName = GRAMMAR_METADATA_ELEMENT;
            } else if (grammarComponent instanceof ElementDef) {
                metadataElementName = ELEMENT_METADATA_ELEMENT;
            } else if (grammarComponent instanceof AttributeDef) {
                metadataElementName = ATTRIBUTE_METADATA_ELEMENT;
            }
        }

        if (metadataElementName != null && !appInfos.isEmpty()) {
            Iterator appInfoIter = appInfos.iterator();
            while (appInfoIter.hasNext()) {
                Node appInfoItem = (Node)appInfoIter.next();
                if (appInfoItem.getNodeType() == Node.ELEMENT_NODE) {
                    Element infoElement = (Element)appInfoItem;
                    try {
                        // getElementsByTagNameNS searches all descendants of the
                        // application-information element in document order, and only the first
                        // match is read. item(0) yields null for an empty list, which skips the
                        // block.
                        NodeList elementList = infoElement.getElementsByTagNameNS("http://xmlns.oracle.com/bali/xml/metadata",
                                                                                 metadataElementName);
                        Element metadataElement = null;
                        if (elementList != null) {
                            metadataElement = (Element)elementList.item(0);
                        }
                        if (metadataElement != null) {
                            Node child = metadataElement.getFirstChild();
                            while (child != null) {
                                if (child.getNodeType() == Node.ELEMENT_NODE) {

                                    Element childElement = (Element)child;
                                    // fixedAttribute and pseudoXmlKeys children are stored under
                                    // private QName keys, so a snapshot carries both public items
                                    // and the data that variant and pseudo lookups read back from
                                    // the master key. A later fixedAttribute child replaces an
                                    // earlier one's entry, and an empty result leaves any earlier
                                    // entry in place.
                                    if (_FIXED_ATTRIBUTE.equals(child.getLocalName()) &&
                                        "http://xmlns.oracle.com/bali/xml/metadata".equals(child.getNamespaceURI())) {
                                        // fixedAttribute element; process it.
                                        Map fixedAttrMetadata =
                                            MetadataProviderUtils.processFixedAttributeElement(childElement);
                                        if (!fixedAttrMetadata.isEmpty()) {
                                            metadata.put(_EXTRA_FIXED_ATTR_METADATA,
                                                         Collections.unmodifiableMap(fixedAttrMetadata));
                                        }
                                    } else if (_PSEUDO_XML_KEYS.equals(child.getLocalName()) &&
                                               "http://xmlns.oracle.com/bali/xml/metadata".equals(child.getNamespaceURI())) {
                                        // pseudoXmlKeys element; process it
                                        metadata.put(_PSEUDO_XMLKEY_METADATA, new PseudoXmlKeyUtil(childElement));
                                    } else {
                                        // metadata element; add to metadata map
                                        MetadataProviderUtils.addMetadataToMap(metadata, childElement);
                                    }
                                }
                                child = child.getNextSibling();
                            }
                        }
                    } catch (Exception e) {
                        // A failure in one application-information element is logged and the loop
                        // moves on to the next, keeping any entries already added from the failing
                        // one.
                        getLogger().log(Level.SEVERE,
                                        "Error getting metadata for key: " + xmlKey,
                                        e);
                    }
                }
            }
        }
        // Applied last so variant-specific values win over the same names from shared metadata and
        // from the component's own annotation.
        if (variantMetadata != null) {
            metadata.putAll(variantMetadata);
        }
        // Empty snapshots become the shared immutable empty map. Only non-empty maps reach
        // postProcessMetadataMap, so an override can write to the map it receives.
        if (metadata.isEmpty()) {
            metadata = Collections.EMPTY_MAP;
        } else {
            this.postProcessMetadataMap(xmlKey, metadata);
        }

        return metadata;
    }

    /**
     * Runs once from the constructor under _lockObj. It adds global metadata and registers
     * functions for every grammar the resolver reports at that moment.
     */
    private void _initGlobalMetadataAndFunctions() {
        Collection grammars = _grammarResolver.getGrammars();
        Iterator iter = grammars.iterator();
        while (iter.hasNext()) {
            Grammar g = (Grammar)iter.next();
            _processGlobalMetadataAndFunctions(g, true);
        }
    }

    /**
     * With add true, it caches the grammar's global structured metadata and registers its
     * functions. With add false, it drops the cached entry and passes false on to
     * processFunctionsElement. Both modes walk the same grammarMetadata children, so removal finds
     * the same functions elements an add would. A grammar with no annotation or no application
     * information gets no cache entry when added.
     */
    private synchronized void _processGlobalMetadataAndFunctions(Grammar grammar, boolean add) {
        // process global metadata, and register metadata functions.
        if (!add) {
            // Removed before the annotation checks, so a grammar whose annotation is now missing
            // still loses its cached global metadata.
            _globalMetadataCache.remove(grammar);
        }
        Annotation annotation = grammar.getAnnotation();
        if (annotation != null) {
            Collection<Node> appInfoNodes = annotation.getApplicationInformation();
            if (appInfoNodes != null) {
                Map<QualifiedName, List<StructuredMetadataBean>> globalMetadataMap =
                    new LinkedHashMap<QualifiedName, List<StructuredMetadataBean>>();
                // functions elements found inside the global metadata element
                List<Element> newFunctions = new LinkedList<Element>();
                // list of all functions elements for this grammar (we have to process all
                // of the grammar metadata first to find the preferred-prefix, so we have
                // to remember the old functions element for later processing)
                List<Element> oldFunctions = new LinkedList<Element>();
                // If several preferred-prefix elements appear, the last one read wins, after
                // trimming. A null text value leaves the earlier value unchanged.
                String preferredPrefix = null;
                Iterator<Node> appInfoNodeIter = appInfoNodes.iterator();
                while (appInfoNodeIter.hasNext()) {
                    Node appInfoNode = appInfoNodeIter.next();
                    if (DomUtils.isElement(appInfoNode)) {
                        Element appInfoElement = (Element)appInfoNode;
                        Node grammarMetadata =
                            DomUtils.getNamedChild(appInfoElement,
                                                   "http://xmlns.oracle.com/bali/xml/metadata",
                                                   GRAMMAR_METADATA_ELEMENT);
                        if (grammarMetadata != null) {
                            // look for global metadata items, and process metadata functions.
                            // save function list for a second pass
                            for (Node child = grammarMetadata.getFirstChild(); 
                                 child != null;
                                 child = child.getNextSibling()) {
                                if (DomUtils.isElement(child)) {
                                    QualifiedName childQName = DomUtils.getQualifiedName(child);
                                    if (MetadataProviderUtils.FUNCTIONS_QNAME.equals(childQName)) {
                                        oldFunctions.add((Element)child);
                                    } else if (MetadataProviderUtils.PREFERRED_PREFIX_QNAME.equals(childQName)) {
                                        String found = DomUtils.getTextNodeValue(child);
                                        if (found != null) {
                                            preferredPrefix = found.trim();
                                        }
                                    } else if (MetadataProviderUtils.GLOBAL_METADATA_QNAME.equals(childQName)) {
                                        // process as global metadata item
                                        for (Node globalChild = child.getFirstChild(); 
                                             globalChild != null;
                                             globalChild = globalChild.getNextSibling()) {
                                            if (DomUtils.isElement(globalChild)) {
                                                Element globalChildElem = (Element)globalChild;
                                                QualifiedName globalChildName =
                                                    DomUtils.getQualifiedName(globalChildElem);
                                                if (MetadataProviderUtils.FUNCTIONS_QNAME.equals(globalChildName)) {
                                                    // process metadata functions later
                                                    newFunctions.add((Element)globalChild);
                                                } else if (add) {
                                                    // create/replace structured metadata item, add
                                                    // it to the global metadata map
                                                    XmlKey ownerNSKey = ImmutableXmlKey.createNamespaceKey(grammar.getTargetNamespace());
                                                    // Each bean is owned by the namespace key of the
                                                    // grammar's target namespace. Elements for which
                                                    // createStructuredMetadata returns null are dropped.
                                                    StructuredMetadataBean bean =
                                                        StructuredMetadataUtils.createStructuredMetadata(globalChildElem,
                                                                                                         ownerNSKey);
                                                    if (bean != null) {
                                                        List<StructuredMetadataBean> smdList =
                                                            globalMetadataMap.get(globalChildName);
                                                        if (smdList == null) {
                                                            // One list per QName keeps beans in document order.
                                                            // The LinkedHashMap keeps QNames in first-seen
                                                            // order.
                                                            smdList = new ArrayList<StructuredMetadataBean>(5);
                                                            globalMetadataMap.put(globalChildName, smdList);
                                                        }
                                                        smdList.add(bean);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The map built in this pass replaces the grammar's cache entry, even when it is
                // empty.
                if (add) {
                    // put the global metadata map into the cache
                    _globalMetadataCache.put(grammar, globalMetadataMap);
                } else {
                    _globalMetadataCache.remove(grammar);
                }

                // now we can process the old metadata functions, since we are
                // certain to have encountered any preferred-prefix attribute:
                Iterator<Element> oldFunctionsIter = oldFunctions.iterator();
                while (oldFunctionsIter.hasNext()) {
                    Element functions = oldFunctionsIter.next();
                    try {
                        MetadataProviderUtils.processFunctionsElement(functions,
                                                                      _functionRegistry,
                                                                      preferredPrefix,
                                                                      add);
                    } catch (MetadataException e) {
                        // A failing functions element is logged with the grammar identifier as the
                        // message parameter, and the remaining elements are still processed.
                        LogRecord lr = new LogRecord(Level.WARNING,
                            "Error registering metadata functions for grammar {0}!");
                        lr.setThrown(e);
                        lr.setParameters(new Object[] {grammar.getGrammarIdentifier()});
                        _LOGGER.log(lr);                    
                    }
                }

                // now we can process the new metadata functions
                Iterator<Element> newFunctionsIter = newFunctions.iterator();
                while (newFunctionsIter.hasNext()) {
                    Element functions = newFunctionsIter.next();
                    try {
                        // Functions nested in global metadata are always processed with a null
                        // prefix, whatever preferred-prefix was found.
                        MetadataProviderUtils.processFunctionsElement(functions, _functionRegistry, null, add);
                    } catch (MetadataException e) {
                        LogRecord lr = new LogRecord(Level.WARNING,
                            "Error registering metadata functions for grammar {0}!");
                        lr.setThrown(e);
                        lr.setParameters(new Object[] {grammar.getGrammarIdentifier()});
                        _LOGGER.log(lr);                    
                    }
                }
          }
        }
    }

    /**
     * Builds the element and attribute shared maps for a namespace together, and stores both per
     * namespace key. A rebuild happens when either one is missing. Empty maps are stored as the
     * immutable empty map. Keys whose node type is neither element nor attribute get an empty map,
     * though both caches are still filled.
     */
    private Map _getSharedMetadata(XmlKey key) {

        String namespace = key.getTargetNamespace();

        XmlKey namespaceKey = ImmutableXmlKey.createNamespaceKey(namespace);

        Map sharedElementMetadata = _sharedElementMetadataCache.get(namespaceKey);
        Map sharedAttributeMetadata = _sharedAttributeMetadataCache.get(namespaceKey);

        if (sharedElementMetadata == null || sharedAttributeMetadata == null) {
            // create the cache maps
            sharedElementMetadata = new HashMap(11);
            sharedAttributeMetadata = new HashMap(11);

            // When no grammar serves the namespace, both maps stay empty and are cached that way
            // until a listener event evicts the namespace.
            Grammar g = _grammarResolver.getGrammarForNamespace(namespace);
            if (g != null) {
                _buildSharedMetadataForGrammar(g, sharedElementMetadata, sharedAttributeMetadata);
            }

            if (sharedElementMetadata.isEmpty()) {
                sharedElementMetadata = Collections.emptyMap();
            }
            if (sharedAttributeMetadata.isEmpty()) {
                sharedAttributeMetadata = Collections.emptyMap();
            }
            _sharedElementMetadataCache.put(namespaceKey, sharedElementMetadata);
            _sharedAttributeMetadataCache.put(namespaceKey, sharedAttributeMetadata);
        }

        if (key.getNodeType() == Node.ELEMENT_NODE) {
            return sharedElementMetadata;
        } else if (key.getNodeType() == Node.ATTRIBUTE_NODE) {
            return sharedAttributeMetadata;
        }
        return Collections.emptyMap();
    }

    /**
     * Reads only the first application-information element that has a grammarMetadata child,
     * because of the break below. Within it, only the first sharedElementMetadata and first
     * sharedAttributeMetadata children that getNamedChild returns are used.
     */
    private static void _buildSharedMetadataForGrammar(Grammar grammar,
                                                       Map sharedElementMetadata,
                                                       Map sharedAttributeMetadata) {
        if (null == grammar) {
            return;
        }

        Annotation annotation = grammar.getAnnotation();
        if (annotation == null) {
            return;
        }

        Collection<Node> appInfoNodes = annotation.getApplicationInformation();
        if (appInfoNodes == null) {
            return;
        }

        Iterator<Node> iter = appInfoNodes.iterator();

        while (iter.hasNext()) {
            Node appInfoElement = iter.next();
            if (appInfoElement.getNodeType() == Node.ELEMENT_NODE) {
                Node grammarMetadata =
                    DomUtils.getNamedChild(appInfoElement,
                                           "http://xmlns.oracle.com/bali/xml/metadata",
                                           GRAMMAR_METADATA_ELEMENT);
                if (grammarMetadata != null) {
                    Node sharedElementNode =
                        DomUtils.getNamedChild(grammarMetadata,
                                               "http://xmlns.oracle.com/bali/xml/metadata",
                                               SHARED_ELEMENT_METADATA_ELEMENT);
                    if (sharedElementNode != null) {
                        _addSharedMetadata(sharedElementNode.getFirstChild(),
                                           sharedElementMetadata);
                    }
                    Node sharedAttributeNode =
                        DomUtils.getNamedChild(grammarMetadata,
                                               "http://xmlns.oracle.com/bali/xml/metadata",
                                               SHARED_ATTRIBUTE_METADATA_ELEMENT);
                    if (sharedAttributeNode != null) {
                        _addSharedMetadata(sharedAttributeNode.getFirstChild(),
                                           sharedAttributeMetadata);
                    }
                    // Stops after the first grammarMetadata found, so shared metadata in later
                    // application-information elements of the same grammar is never read.
                    break;
                }
            }
        }
    }

    /**
     * Walks metadataItem and all of its following siblings, passing each element to
     * addMetadataToMap and skipping text, comment and other non-element nodes. A null start adds
     * nothing.
     */
    private static void _addSharedMetadata(Node metadataItem,
                                           Map metadataMap) {
        while (metadataItem != null) {
            if (metadataItem.getNodeType() == Node.ELEMENT_NODE) {
                MetadataProviderUtils.addMetadataToMap(metadataMap, (Element)metadataItem);
            }
            metadataItem = metadataItem.getNextSibling(); 
        }
    }

    /**
     * Runs under _lockObj, so it never overlaps construction or another event. Every cached
     * snapshot is cleared, because any change may alter shared or component metadata. Added
     * grammars are processed with add, removed ones with remove, and changed ones with remove then
     * add, so their globals and functions are rebuilt from the grammar as it is now. Each
     * grammar's namespace is evicted from both shared caches, so the next snapshot rebuilds shared
     * metadata.
     */
    private class GrammarListener implements GrammarResolverListener {
        public void grammarResolverChanged(GrammarResolverEvent e) {
            // invalidate local cache
            synchronized (_lockObj) {
                _metadataCache.clear();

                Set<Grammar> grammarsAdded = e.getGrammarsAdded();
                Set<Grammar> grammarsRemoved = e.getGrammarsRemoved();
                Set<Grammar> grammarsChanged = e.getGrammarsChanged();
                // register global metadata and functions for new / changed grammars
                Iterator<Grammar> addIter = grammarsAdded.iterator();
                while (addIter.hasNext()) {
                    Grammar added = addIter.next();
                    _processGlobalMetadataAndFunctions(added, true);
                    XmlKey namespaceKey = ImmutableXmlKey.createNamespaceKey(added.getTargetNamespace());
                    _sharedElementMetadataCache.remove(namespaceKey);
                    _sharedAttributeMetadataCache.remove(namespaceKey);
                }
                Iterator<Grammar> removeIter = grammarsRemoved.iterator();
                while (removeIter.hasNext()) {
                    Grammar removed = removeIter.next();
                    _processGlobalMetadataAndFunctions(removed, false);
                    XmlKey namespaceKey = ImmutableXmlKey.createNamespaceKey(removed.getTargetNamespace());
                    _sharedElementMetadataCache.remove(namespaceKey);
                    _sharedAttributeMetadataCache.remove(namespaceKey);
                }
                Iterator<Grammar> changeIter = grammarsChanged.iterator();
                while (changeIter.hasNext()) {
                    Grammar changed = changeIter.next();
                    _processGlobalMetadataAndFunctions(changed, false);
                    _processGlobalMetadataAndFunctions(changed, true);
                    XmlKey namespaceKey = ImmutableXmlKey.createNamespaceKey(changed.getTargetNamespace());
                    _sharedElementMetadataCache.remove(namespaceKey);
                    _sharedAttributeMetadataCache.remove(namespaceKey);
                }
            }
        }
    }
  
    /**
     * Builds the master key by replacing the last step of the element path with a name made from
     * its namespace and local name only, which drops any identifier or attribute qualifier.
     * Example: path [a, b with attribute x="1"] becomes [a, b]. The path must not be empty, or
     * get(-1) throws IndexOutOfBoundsException.
     */
    private static XmlKey _getMasterKey(XmlKey elementKey) {
        ArrayList strippedPath = new ArrayList(elementKey.getElementQNamePath());
        int lastIndex = strippedPath.size() - 1;
        QualifiedName variantName = (QualifiedName)strippedPath.get(lastIndex);
        QualifiedName masterName = QualifiedName.getQualifiedName(variantName.getNamespace(),
                                                                  variantName.getName());
        strippedPath.set(lastIndex, masterName);
        return ImmutableXmlKey.createElementKey(strippedPath);
    }

    // keeps between snapshots of all the metadata components that exist
    // at this layer of the MetadataProvider.
    private final   GrammarResolverListener _grammarListener = new GrammarListener();
    /**
     * Maps each requested key to its finished snapshot. It is filled lazily by getLayerMetadata
     * and cleared in full on every resolver event.
     */
    private final   ConcurrentHashMap<Object, Map> _metadataCache =
        new ConcurrentHashMap<Object, Map>(173, // initial capacity
                                       0.75f, // load factor
                                       5);
    /**
     * Keyed by namespace XmlKey. The attribute cache below is always filled in the same step, and
     * the listener evicts both for the same namespace.
     */
    private final   ConcurrentHashMap<XmlKey, Map> _sharedElementMetadataCache =
        new ConcurrentHashMap<XmlKey, Map>(11, // initial capacity
                                       0.75f, // load factor
                                       5);
    private final   ConcurrentHashMap<XmlKey, Map> _sharedAttributeMetadataCache =
        new ConcurrentHashMap<XmlKey, Map>(11, // initial capacity
                                       0.75f, // load factor
                                       5);
    /**
     * Holds the functions registered from grammar annotations, and getLayerFunction answers from
     * it.
     */
    private final   MetadataFunctionRegistry _functionRegistry = new MetadataFunctionRegistry();
    // caches all the global metadata for each grammar.  Maps Grammar ->
    // (Map of QName -> list of global metadata beans (per-QName grammar order))
    // The outermost map is in grammar order.
    private final   Map<Grammar, Map<QualifiedName, List<StructuredMetadataBean>>> _globalMetadataCache =
        new LinkedHashMap<Grammar, Map<QualifiedName, List<StructuredMetadataBean>>>();
    /**
     * Supplies grammars and components for every lookup. Its listener drives cache invalidation.
     */
    private final   GrammarResolver _grammarResolver;
    /**
     * Serializes construction-time setup and listener events. It is a separate monitor from this,
     * which the synchronized methods use.
     */
    private final   Object _lockObj = new Object();

    /**
     * Local names, in the metadata namespace, of the annotation children that hold grammar,
     * element, attribute and shared metadata.
     */
    public static final String GRAMMAR_METADATA_ELEMENT = "grammarMetadata";
    public static final String ELEMENT_METADATA_ELEMENT = "elementMetadata";
    public static final String ATTRIBUTE_METADATA_ELEMENT = "attributeMetadata";
    public static final String SHARED_ELEMENT_METADATA_ELEMENT = "sharedElementMetadata";
    public static final String SHARED_ATTRIBUTE_METADATA_ELEMENT = "sharedAttributeMetadata";

    /**
     * Internal snapshot keys whose namespace is this class's name. They sit in the same snapshot
     * maps as metadata items read from annotations.
     */
    private static final QualifiedName _EXTRA_FIXED_ATTR_METADATA =
        QualifiedName.getQualifiedName("oracle.bali.xml.metadata.grammar.GrammarMetadataProvider",
                                       "extraFixedAttributeMetadata");
    private static final QualifiedName _PSEUDO_XMLKEY_METADATA =
        QualifiedName.getQualifiedName("oracle.bali.xml.metadata.grammar.GrammarMetadataProvider",
                                       "pseudoXmlKeyMetadata");

    /**
     * Local names of special children of a component's metadata element. They are matched only
     * together with the metadata namespace.
     */
    private static final String _FIXED_ATTRIBUTE = "fixedAttribute";
    private static final String _PSEUDO_XML_KEYS = "pseudoXmlKeys";

    /**
     * Used for function registration warnings. Snapshot build errors go through getLogger()
     * instead.
     */
    private static final Logger _LOGGER = Logger.getLogger(GrammarMetadataProvider.class.getName());
}
