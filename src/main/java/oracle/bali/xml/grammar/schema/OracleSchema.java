/*
 * Exposes one parsed XML schema (an XMLSchemaNode) through the Grammar interface, turning its
 * global elements, attributes, types, content groups and attribute groups into wrapper objects
 * obtained from a shared OracleSchemaFactory. Each kind is collected into its own name-keyed map
 * the first time an accessor for it is called. This uses double-checked locking on this object
 * with volatile fields, and the annotation is built the same way. The static helper
 * getParticlesForType works out which particles a complex type adds beyond its base type.
 * populateAttributeGroupMap fills a caller's map from attribute definitions to the group that
 * declares them.
 */
package oracle.bali.xml.grammar.schema;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Iterator;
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
import oracle.xml.parser.schema.XMLSchemaNode;
import oracle.xml.parser.schema.XSDAttrGroup;
import oracle.xml.parser.schema.XSDAttribute;
import oracle.xml.parser.schema.XSDElement;
import oracle.xml.parser.schema.XSDGroup;
import oracle.xml.parser.schema.XSDNode;

/**
 * This class implements the Grammar interface
 * using Oracle's XDT object model.
 */
public class OracleSchema implements Grammar
{
  public String getName()
  {
    return _schemaNode.getName();
  }
  
  public String getTargetNamespace()
  {
    // An empty target namespace string is reported as null, so a schema without a target namespace
    // and one with an empty one look the same to callers.
    return "".equals(_schemaNode.getTargetNS()) ? null : _schemaNode.getTargetNS();
  }
  
  public Collection getElementDefs()
  {
    return _getElementMap().values();
  }
  
  public ElementDef getElementDefByName(String elementName)
  {
    return _getElementMap().get(elementName);
  }
  
  public Collection getAttributeDefs()
  {
    return _getAttributeMap().values();
  }
  
  public AttributeDef getAttributeDefByName(String attributeName)
  {
    return _getAttributeMap().get(attributeName);
  }
  
  public Collection getTypes()
  {
    return _getTypeMap().values();
  }
  
  public Type getTypeByName(String typeName)
  {
    return _getTypeMap().get(typeName);
  }
  
  public Collection getContentGroups()
  {
    return _getContentGroupMap().values();
  }
  
  public ContentGroup getContentGroupByName(String groupName)
  {
    return _getContentGroupMap().get(groupName);
  }
  
  public Collection getAttributeGroups()
  {
    return _getAttributeGroupMap().values();
  }
  
  public GrammarIdentifier getGrammarIdentifier()
  {
    return _identifier;
  }

  public int getGrammarVariety()
  {
    return 0;
  }

  /**
   * Get the location of this schema, if one is
   * available.
   * 
   * @return the URL of the location of this schema
   */
  public URL getLocation()
  {
    return _schemaLocation;
  }

  public Annotation getAnnotation()
  {
    // Lazily built with double-checked locking: the volatile field lets the unsynchronized first
    // check see a fully constructed annotation, and the second check inside the lock stops two
    // threads from both creating one.
    if (_annotation == null)
    {
      synchronized (this)
      {
        if (_annotation == null)
        {
          _annotation = new OracleAnnotation(_schemaNode);
        }
      }
    }
    return _annotation;
  }

  /**
   * Walks every attribute group's components and maps each AttributeDef to the group with the
   * fewest components that contains it. For example, an attribute found in a 5-component group and
   * in a 2-component group ends up mapped to the 2-component group, whichever is seen first. On
   * equal sizes the first group seen is kept, because the comparison is strict. Entries already in
   * the caller's map take part in the comparison.
   */
  public void populateAttributeGroupMap(Map<AttributeDef, AttributeGroup> attrMap)
  {
    Collection<AttributeGroup> groups = getAttributeGroups();
    
    for (AttributeGroup group : groups)
    {
      Collection<GrammarComponent> gcs = group.getComponents();
      
      for (GrammarComponent gc : gcs)
      {
        // keep the smallest group, the one that declares the attribute
        AttributeGroup cachedGroup = attrMap.get(gc);
        if (gc instanceof AttributeDef &&
            (cachedGroup == null || cachedGroup.getComponents().size() > gcs.size()))
        {
          attrMap.put((AttributeDef)gc, group);
        }
      }
    }
  }

  /**
   * Return a list of Particles (i.e. the "value space") for the
   * specified ComplexType. This list eliminates Particles which
   * are duplicates between this ComplexType and its super-type.
   * @param complexType the type whose particles are collected
   * @return the particles of the type
   */
  public static Collection<Particle> getParticlesForType(ComplexType complexType)
  {
    // The returned list is mutable here, but the early return for an empty base may instead return
    // an immutable singleton list.
    Collection<Particle> particles = new ArrayList<Particle>();
    Type baseType = complexType.getBaseType();
    // Derivation method 1 from any base other than the XML Schema anyType returns an empty list at
    // once.
    if (complexType.getDerivationMethod() == 1 && 
        !isGlobalAnyType(baseType))
    {
      // derivation method 1 from anything but the global anyType
      // yields no particles here
      return particles;
    }
    
    // Stays empty unless the base is a complex type derived with method 0 that has a content
    // group. In that case it holds that group's direct components, which are then excluded below.
    Collection baseParticles = Collections.emptyList();
    if (TypeUtils.isComplexType(baseType))
    {
      // for derivation method 0 the particles of the base type's
      // content group are excluded from the result
      if(complexType.getDerivationMethod() == 0 &&
         ((ComplexType)baseType).getContentGroup() != null)
      {
        baseParticles = ((ComplexType)baseType).getContentGroup().getComponents();
      }
    }

    // get particles declared in the sub-type
    ContentGroup contentGroup = complexType.getContentGroup();

    // With nothing to exclude, the result is either empty (no content group) or the sub-type's
    // whole content group as one particle, not its individual components.
    if (baseParticles.isEmpty())
    {
      // optimization: if base type has no particles defined,
      // the value space is just that of the sub-type itself, if any
      return (contentGroup == null) ? particles : Collections.singletonList((Particle)contentGroup);
    }

    // Only particles that are themselves content groups contribute: their components not found
    // among the base particles are added, flattened one level. Example: base components {a, b},
    // sub-type components {a, G} with G holding {b, c}, gives [c]; a direct non-group particle
    // adds nothing.
    Collection<? extends Particle> components = contentGroup.getComponents();
    for (Particle particle : components)
    {
      if (baseParticles.contains(particle))
      {
        // this particle belongs to the base type,
        // so just skip
        continue;
      }
      
      // assume here that the OracleElementDef and OracleAttributeDef
      // implementations behave correctly with
      // respect to equals() and hashCode()
      if (particle instanceof ContentGroup)
      {
        Collection<? extends Particle> subParticles = ((ContentGroup)particle).getComponents();
        for (Particle subParticle : subParticles)
        {
          if (baseParticles.contains(subParticle))
          {
            // this particle belongs to the base type,
            // so just skip
            continue;
          }
          particles.add(subParticle);
        }
      }
    }
    return particles;
  }

  private static boolean isGlobalAnyType(Type type)
  {
    // True only for the type named "anyType" in the XML Schema namespace, so a same-named type in
    // another namespace does not match.
    return (XML_SCHEMA_NS.equals(type.getTargetNamespace()) &&
            GLOBAL_ANY_TYPE.equals(type.getName()));
  }

  /**
   * Returns the factory associated with this schema.
   */
  public OracleSchemaFactory getFactory()
  {
    return _factory;
  }

  OracleSchema(OracleSchemaFactory factory,
               XMLSchemaNode schemaNode, URL location)
  {
    _factory = factory;
    _schemaNode = schemaNode;
    _schemaLocation = location;

    // Built from the raw target namespace, so here an empty namespace string is passed on as is
    // rather than turned into null as getTargetNamespace does.
    _identifier = GrammarIdentifier.getGrammarIdentifier(_schemaNode.getTargetNS(), null);
  }
  
  /**
   * Builds the element map on first use under the same double-checked locking as the annotation.
   * The map is filled completely in a local variable before being published to the volatile field,
   * so other threads never see it half built. Elements keep schema order, elements with a null
   * name are left out, and a later element with the same name replaces an earlier one.
   */
  private Map<String, ElementDef> _getElementMap()
  {
    if (_elementMap == null)
    {
      synchronized (this)
      {
        if (_elementMap == null)
        {
          Map<String, ElementDef> newElementMap = new LinkedHashMap<String, ElementDef>();
          XSDNode schemaElements[] = _schemaNode.getElementSet();
          if (schemaElements != null)
          {
            for (int iter = 0; iter < schemaElements.length; iter++)
            {
              XSDElement xsdElement = (XSDElement)schemaElements[iter];
              OracleElementDef elementWrapper = _factory.getElementWrapper(xsdElement);
              if (elementWrapper.getName() != null)
              {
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
  
  private Map<String, AttributeDef> _getAttributeMap()
  {
    if (_attributeMap == null)
    {
      synchronized (this)
      {
        if (_attributeMap == null)
        {
          // Starts as the shared immutable empty map, so a schema with no global attributes
          // allocates nothing and its attribute map cannot be modified.
          Map<String, AttributeDef> newAttributeMap = _EMPTY_ATTRIBUTE_MAP;
          XSDAttribute globalAttributes[] = _schemaNode.getAttributeDeclarations();
          OracleAttributeDef attributeWrapper;
          String attributeName;
          if (globalAttributes != null && globalAttributes.length > 0)
          {
            newAttributeMap = new LinkedHashMap<String, AttributeDef>(8);
            for (int i=0; i < globalAttributes.length; i++)
            {
              XSDAttribute anAttribute = globalAttributes[i];
              // Null array entries are skipped, as are wrappers with no name; a repeated name
              // keeps the last attribute.
              if (anAttribute != null)
              {
                attributeWrapper = _factory.getAttributeWrapper(anAttribute);
                attributeName = attributeWrapper.getName();
                if (attributeName != null)
                {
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
  
  
  
  private Map<String, Type> _getTypeMap()
  {
    if (_typeMap == null)
    {
      synchronized (this)
      {
        if (_typeMap == null)
        {
          Map<String, Type> newTypeMap = new LinkedHashMap<String, Type>(31);
          Type wrapper;
          // Entries come from the values of a Hashtable, so the resulting type map follows the
          // Hashtable's iteration order, not declaration order.
          Hashtable typeTable = _schemaNode.getTypeDefinitionTable();
          if (typeTable != null)
          {
            Collection xsdTypes = typeTable.values();
            if (xsdTypes != null)
            {
              Iterator iter = xsdTypes.iterator();
              XSDNode xsdType;
              String typeName;
              while (iter.hasNext())
              {
                xsdType = (XSDNode)iter.next();
                wrapper = _factory.getTypeWrapper(xsdType);
                // Types for which the factory returns no wrapper, or whose wrapper has no name,
                // are left out of the map.
                if (wrapper != null)
                {
                  typeName = wrapper.getName();
                  if (typeName != null)
                  {
                    newTypeMap.put(typeName, wrapper);
                  }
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
  
  private Map<String, ContentGroup> _getContentGroupMap()
  {
    if (_contentGroupMap == null)
    {
      synchronized (this)
      {
        if (_contentGroupMap == null)
        {
          // Same lazy, publish-when-complete pattern as the element map, keyed by group name in
          // schema order.
          Map<String, ContentGroup> newContentGroupMap = new LinkedHashMap<String, ContentGroup>();
          XSDNode schemaGroups[] = _schemaNode.getGroupSet();
          if (schemaGroups != null)
          {
            for (int iter = 0; iter < schemaGroups.length; iter++)
            {
              XSDGroup xsdGroup = (XSDGroup)schemaGroups[iter];
              OracleContentGroup groupWrapper = _factory.getContentGroupWrapper(xsdGroup);
              if (groupWrapper.getName() != null)
              {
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


  private Map<String, AttributeGroup> _getAttributeGroupMap()
  {
    if (_attributeGroupMap == null)
    {
      synchronized (this)
      {
        if (_attributeGroupMap == null)
        {
          // Attribute groups with a null name are left out; getAttributeGroups exposes only this
          // map's values, and populateAttributeGroupMap walks them.
          Map<String, AttributeGroup> newAttrGroupMap = new LinkedHashMap<String, AttributeGroup>();
          XSDNode attributeGroups[] = _schemaNode.getAttrGroupSet();
          if (attributeGroups != null)
          {
            for (int iter = 0; iter < attributeGroups.length; iter++)
            {
              XSDAttrGroup xsdAttrGroup = (XSDAttrGroup)attributeGroups[iter];
              OracleAttributeGroup groupWrapper = _factory.getAttributeGroupWrapper(xsdAttrGroup);
              if (groupWrapper.getName() != null)
              {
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


  private OracleSchemaFactory _factory = null;
  private XMLSchemaNode _schemaNode = null;
  private URL _schemaLocation = null;

  /**
   * Volatile so that the unsynchronized null checks in the lazy getters see either null or a fully
   * built map.
   */
  private volatile Map<String, ElementDef> _elementMap = null;
  private volatile Map<String, AttributeDef> _attributeMap = null;
  private volatile Map<String, Type> _typeMap = null;
  private volatile Map<String, ContentGroup> _contentGroupMap = null;
  private volatile Map<String, AttributeGroup> _attributeGroupMap = null;
  private volatile Annotation _annotation = null;
  private GrammarIdentifier _identifier = null;

  /**
   * Shared immutable empty map used when a schema declares no global attributes.
   */
  private static final Map<String, AttributeDef> _EMPTY_ATTRIBUTE_MAP =
    Collections.emptyMap();
  /**
   * Namespace and local name that isGlobalAnyType checks to pick out the built-in anyType.
   */
  private static final String XML_SCHEMA_NS = "http://www.w3.org/2001/XMLSchema";
  private static final String GLOBAL_ANY_TYPE = "anyType";
}
