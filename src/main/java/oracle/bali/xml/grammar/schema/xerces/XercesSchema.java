package oracle.bali.xml.grammar.schema.xerces;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.bali.xml.grammar.Annotation;
import oracle.bali.xml.grammar.AttributeDef;
import oracle.bali.xml.grammar.AttributeGroup;
import oracle.bali.xml.grammar.ComplexType;
import oracle.bali.xml.grammar.ContentGroup;
import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.Grammar;
import oracle.bali.xml.grammar.GrammarComponent;
import oracle.bali.xml.grammar.GrammarIdentifier;
import oracle.bali.xml.grammar.Particle;
import oracle.bali.xml.grammar.Type;
import oracle.bali.xml.grammar.util.TypeUtils;

import org.apache.xerces.xs.XSAttributeDeclaration;
import org.apache.xerces.xs.XSAttributeGroupDefinition;
import org.apache.xerces.xs.XSConstants;
import org.apache.xerces.xs.XSElementDeclaration;
import org.apache.xerces.xs.XSModel;
import org.apache.xerces.xs.XSModelGroupDefinition;
import org.apache.xerces.xs.XSNamedMap;
import org.apache.xerces.xs.XSTypeDefinition;

public class XercesSchema implements Grammar {

	// -----------------------------------------------------
	//
	// implementation of oracle.bali.xml.grammar.Grammar
	//
	// -----------------------------------------------------

	/**
	 * @return the target namespace for convenience.
	 */
	public String getName() {
		return _schemaTargetNS;
	}

	/**
	 * Returns the namespace identifier of this schema, also known as the target namespace.
	 *
	 * @return the namespace identifier of this schema.
	 */
	public String getTargetNamespace() {
		return _schemaTargetNS;
	}

	/**
	 * Returns the global element definitions defined for this schema.  The global elements are
	 * children of the capital S Schema element.
	 *
	 * @return the global element definitions defined for this schema.
	 */
	public Collection getElementDefs() {
		return _getElementMap().values();
	}

	/**
	 * Returns the global element definition with the specified name.  The name should be a local
	 * name (that is, without any namespace qualifier).
	 *
	 * @return the global element definition with the specified name or <code>null</code> if no
	 *         such element is defined.
	 */
	public ElementDef getElementDefByName(String elementName) {
		return _getElementMap().get(elementName);
	}

	/**
	 * Returns the global attribute definitions defined for this schema.  The global attributes are
	 * children of the capital S Schema element.
	 *
	 * @return the global attribute definitions defined for this schema.
	 */
	public Collection getAttributeDefs() {
		return _getAttributeMap().values();
	}

	/**
	 * Returns the global attribute definition with the specified name.  The name should be a local
	 * name (that is, without any namespace qualifier).
	 *
	 * @return the global attribute definition with the specified name or <code>null</code> if no
	 *         such attribute is defined.
	 */
	public AttributeDef getAttributeDefByName(String attributeName) {
		return _getAttributeMap().get(attributeName);
	}

	/**
	 * Returns the global type definitions defined for this schema.  The global types are the
	 * top-level complexType and simpleType definitions.
	 *
	 * @return the global type definitions defined for this schema.
	 */
	public Collection getTypes() {
		return _getTypeMap().values();
	}

	/**
	 * Returns the global type with the specified name.  The name should be a local name (that is,
	 * without any namespace qualifier).
	 *
	 * @return the global type with the specified name or <code>null</code> if no type is found with
	 *         the given name.
	 */
	public Type getTypeByName(String typeName) {
		return _getTypeMap().get(typeName);
	}

	/**
	 * Returns the content group definitions (model group definitions) defined for this schema.
	 *
	 * @return the content group definitions defined for this schema.
	 */
	public Collection getContentGroups() {
		return _getContentGroupMap().values();
	}

	/**
	 * Returns the content group definition with the given name.
	 *
	 * @return the content group definition with the given name (a local name). May return
	 * <code>null</code> if no group could be found.
	 */
	public ContentGroup getContentGroupByName(String groupName) {
		return _getContentGroupMap().get(groupName);
	}

	/**
	 * Returns the attribute group definitions defined for this schema.
	 *
	 * @return the attribute group definitions defined for this schema.
	 */
	public Collection getAttributeGroups() {
		return _getAttributeGroupMap().values();
	}

	/**
	 * Returns the <code>GrammarIdentifier</code> for this schema, built from the target namespace.
	 *
	 * @return a grammar identifier.
	 */
	public GrammarIdentifier getGrammarIdentifier() {
		return _identifier;
	}

	/**
	 * @return the variety of this grammar.
	 */
	public int getGrammarVariety() {
		return 0;
	}

	/**
	 * @return the location of this schema.
	 */
	public URL getLocation() {
		return _schemaLocation;
	}

	/**
	 * @return the annotation attached to this schema, created lazily from the schema model.
	 */
	public Annotation getAnnotation() {
		if (_annotation == null) {
			synchronized (this) {
				if (_annotation == null) {
					_annotation = new XercesAnnotation(_schemaModel.getAnnotations());
				}
			}
		}
		return _annotation;
	}

	/**
	 * @return the factory that created the wrapper for this schema
	 */
	public XercesSchemaFactory getFactory() {
		return _factory;
	}

	/**
	 * Fills the given <code>Map</code> with each attribute definition found in the
	 * <code>AttributeGroup</code> definitions of this <code>Grammar</code>, mapped to a
	 * containing <code>AttributeGroup</code>.
	 */
	public void populateAttributeGroupMap(Map<AttributeDef, AttributeGroup> attrMap) {
		Collection<AttributeGroup> groups = getAttributeGroups();
		for (AttributeGroup group : groups) {
			Collection<GrammarComponent> gcs = group.getComponents();
			for (GrammarComponent gc : gcs) {
				if (gc instanceof AttributeDef) {
					// Keep the smallest containing group
					AttributeGroup cachedGroup = attrMap.get(gc);
					if (cachedGroup == null || cachedGroup.getComponents().size() > gcs.size()) {
						attrMap.put((AttributeDef)gc, group);
					}
				}
			}
		}
	}

	public static Collection<Particle> getParticlesForType(ComplexType complexType) {
		Collection<Particle> particles = new ArrayList<Particle>();
		Type baseType = complexType.getBaseType();
		// Derivation method 1 contributes no particles of its own unless the base
		// type is the global xs:anyType
		if (complexType.getDerivationMethod() == 1 &&
		    !isGlobalAnyType(baseType)) {
			return particles;
		}
		// For derivation method 0 from a complex type, note the base type's content group
		ContentGroup baseGroup = null;
		if (TypeUtils.isComplexType(baseType) &&
		    complexType.getDerivationMethod() == 0) {
			baseGroup = ((ComplexType)baseType).getContentGroup();
		}
		ContentGroup contentGroup = complexType.getContentGroup();
		// The content group might just be the one of the base type
		if (contentGroup == baseGroup) {
			return particles;
		}
		// Without a base group, the whole content group is the single particle
		if (baseGroup == null) {
			return Collections.singletonList((Particle)contentGroup);
		}
		// Otherwise collect every component except the base group
		Collection<? extends Particle> components = contentGroup.getComponents();
		for (Particle particle : components) {
			if (particle != baseGroup) {
				particles.add(particle);
			}
		}
		return particles;
	}

	private static boolean isGlobalAnyType(Type type) {
		return XML_SCHEMA_NS.equals(type.getTargetNamespace()) &&
		       GLOBAL_ANY_TYPE.equals(type.getName());
	}

	// -----------------------------------------------------
	//
	// implementation
	//
	// -----------------------------------------------------

	XercesSchema(XercesSchemaFactory factory,
		         XSModel schemaModel,
		         String schemaTargetNS,
		         URL location) {
		_factory = factory;
		_schemaModel = schemaModel;
		_schemaTargetNS = schemaTargetNS;
		_schemaLocation = location;
		_identifier = GrammarIdentifier.getGrammarIdentifier(_schemaTargetNS, null);
	}

	private Map<String, ElementDef> _getElementMap() {
		if (_elementMap == null) {
			synchronized (this) {
				if (_elementMap == null) {
					Map<String, ElementDef> newElementMap = new LinkedHashMap<String, ElementDef>();
					XSNamedMap schemaElements =
						_schemaModel.getComponentsByNamespace(XSConstants.ELEMENT_DECLARATION,
						                                      _schemaTargetNS);

					if (schemaElements != null) {
						for (int iter = 0; iter < schemaElements.getLength(); iter++) {
							XSElementDeclaration xsElement =
								(XSElementDeclaration)schemaElements.item(iter);

							// Get the factory's wrapper for this element declaration
							XercesElementDef elementWrapper =
								_factory.getElementWrapper(xsElement);

							// Name-less elements are not added to the map
							if (elementWrapper.getName() != null) {
								newElementMap.put(elementWrapper.getName(), elementWrapper);
							}
						}
					}
					_elementMap = newElementMap;
				}
			}
		}

		return _elementMap;
	}

	private Map<String, AttributeDef> _getAttributeMap() {
		if (_attributeMap == null) {
			synchronized (this) {
				if (_attributeMap == null) {
					Map<String, AttributeDef> newAttributeMap = _EMPTY_ATTRIBUTE_MAP;
					XSNamedMap globalAttributes =
						_schemaModel.getComponentsByNamespace(XSConstants.ATTRIBUTE_DECLARATION,
						                                      _schemaTargetNS);

					if (globalAttributes != null && globalAttributes.getLength() > 0) {
						newAttributeMap = new LinkedHashMap<String, AttributeDef>(8);

						for (int i = 0; i < globalAttributes.getLength(); i++) {
							XSAttributeDeclaration anAttribute =
								(XSAttributeDeclaration)globalAttributes.item(i);

							if (anAttribute != null) {
								// Get the factory's wrapper for this attribute declaration
								XercesAttributeDef attributeWrapper =
									_factory.getAttributeWrapper(anAttribute);

								// Name-less attributes are not added to the map
								String attributeName = attributeWrapper.getName();
								if (attributeName != null) {
									newAttributeMap.put(attributeName, attributeWrapper);
								}
							}
						}
					}
					_attributeMap = newAttributeMap;
				}
			}
		}

		return _attributeMap;
	}

	private Map<String, Type> _getTypeMap() {
		if (_typeMap == null) {
			synchronized (this) {
				if (_typeMap == null) {
					Map<String, Type> newTypeMap = new LinkedHashMap<String, Type>(31);
					XSNamedMap xsdTypes = _schemaModel.getComponentsByNamespace(XSConstants.TYPE_DEFINITION,
					                                                            _schemaTargetNS);
					if (xsdTypes != null) {
						for (int i = 0; i < xsdTypes.getLength(); i++) {
							XSTypeDefinition xsdType = (XSTypeDefinition)xsdTypes.item(i);
							Type wrapper = _factory.getTypeWrapper(xsdType);
							if (wrapper != null) {
								// May not have a name if it's an anonymous type
								String typeName = wrapper.getName();
								if (typeName != null) {
									newTypeMap.put(typeName, wrapper);
								}
							}
						}
					}
					_typeMap = newTypeMap;
				}
			}
		}
		return _typeMap;
	}

	private Map<String, ContentGroup> _getContentGroupMap() {
		if (_contentGroupMap == null) {
			synchronized (this) {
				if (_contentGroupMap == null) {
					Map<String, ContentGroup> newContentGroupMap = new LinkedHashMap<String, ContentGroup>();
					XSNamedMap schemaGroups =
						_schemaModel.getComponentsByNamespace(XSConstants.MODEL_GROUP_DEFINITION,
						                                      _schemaTargetNS);

					if (schemaGroups != null) {
						for (int iter = 0; iter < schemaGroups.getLength(); iter++) {
							XSModelGroupDefinition xsdGroup =
								(XSModelGroupDefinition)schemaGroups.item(iter);

							XercesContentGroup groupWrapper =
								_factory.getContentGroupWrapper(xsdGroup);

							// Name-less groups are not added to the map
							if (groupWrapper.getName() != null) {
								newContentGroupMap.put(groupWrapper.getName(), groupWrapper);
							}
						}
					}
					_contentGroupMap = newContentGroupMap;
				}
			}
		}

		return _contentGroupMap;
	}

	private Map<String, AttributeGroup> _getAttributeGroupMap() {
		if (_attributeGroupMap == null) {
			synchronized (this) {
				if (_attributeGroupMap == null) {
					Map<String, AttributeGroup> newAttrGroupMap =
						new LinkedHashMap<String, AttributeGroup>();
					XSNamedMap attributeGroups =
						_schemaModel.getComponentsByNamespace(XSConstants.ATTRIBUTE_GROUP,
						                                      _schemaTargetNS);

					if (attributeGroups != null) {
						for (int iter = 0; iter < attributeGroups.getLength(); iter++) {
							XSAttributeGroupDefinition xsdAttrGroup =
								(XSAttributeGroupDefinition)attributeGroups.item(iter);

							XercesAttributeGroup groupWrapper =
								_factory.getAttributeGroupWrapper(xsdAttrGroup);

							// Name-less groups are not added to the map
							if (groupWrapper.getName() != null) {
								newAttrGroupMap.put(groupWrapper.getName(), groupWrapper);
							}
						}
					}
					_attributeGroupMap = newAttrGroupMap;
				}
			}
		}

		return _attributeGroupMap;
	}

	// Instance members:
	private XercesSchemaFactory _factory = null;
	private XSModel _schemaModel = null;
	private String _schemaTargetNS = null;
	private URL _schemaLocation = null;
	private volatile Map<String, ElementDef> _elementMap = null;
	private volatile Map<String, AttributeDef> _attributeMap = null;
	private volatile Map<String, Type> _typeMap = null;
	private volatile Map<String, ContentGroup> _contentGroupMap = null;
	private volatile Map<String, AttributeGroup> _attributeGroupMap = null;
	private volatile Annotation _annotation = null;
	private GrammarIdentifier _identifier = null;

	private static final Map<String, AttributeDef> _EMPTY_ATTRIBUTE_MAP =
		Collections.emptyMap();

	// Class constants:
	private static final String XML_SCHEMA_NS = "http://www.w3.org/2001/XMLSchema";
	private static final String GLOBAL_ANY_TYPE = "anyType";
}
