/*
 * Adapts a Xerces complex type definition to the grammar's ComplexType interface, translating
 * Xerces derivation and content-type constants into this grammar's integer codes. Content group,
 * base type, attribute defs, attribute wildcard and annotation are computed on first call by
 * private builders using double-checked locking and cached in volatile fields; the public getters
 * only delegate to them. Child wrappers all come from the factory given at construction, which
 * must be able to wrap particles, simple types, complex types, attribute uses and wildcards.
 */
package oracle.bali.xml.grammar.schema.xerces;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import oracle.bali.xml.grammar.Annotation;
import oracle.bali.xml.grammar.AttributeDef;
import oracle.bali.xml.grammar.ComplexType;
import oracle.bali.xml.grammar.ContentGroup;
import oracle.bali.xml.grammar.Type;
import oracle.bali.xml.grammar.Wildcard;

import org.apache.xerces.xs.XSAttributeUse;
import org.apache.xerces.xs.XSComplexTypeDefinition;
import org.apache.xerces.xs.XSConstants;
import org.apache.xerces.xs.XSModelGroup;
import org.apache.xerces.xs.XSObjectList;
import org.apache.xerces.xs.XSParticle;
import org.apache.xerces.xs.XSSimpleTypeDefinition;
import org.apache.xerces.xs.XSTypeDefinition;
import org.apache.xerces.xs.XSWildcard;

/**
 * Xerces Implementation of ComplexType interface.
 */
public class XercesComplexType
   implements ComplexType
{

   /**
    * Returns the name of the complex type definition.
    */
   public String getName()
   {
      return _xsComplexType.getName();
   }
   
   /**
    * Returns the target namespace of the complex type definition.
    */
   public String getTargetNamespace()
   {
      String namespace = _xsComplexType.getNamespace();
      // An empty namespace string is returned as null, the same convention the other wrappers use.
      if (namespace != null && namespace.length() == 0)
      {
        return null;
      }
      
      return namespace;
   }

   /**
    * Returns the content group.
    */
   public ContentGroup getContentGroup()
   {
      return _getContentGroup();
   }
   
   /**
    * Returns true if complex type is abstract.
    */
   public boolean isAbstract()
   {
      return _xsComplexType.getAbstract();
   }
   
   /**
    * Returns the attribute definitions.
    */
   public Collection getAttributeDefs()
   {
      return _getAttributeDefs();
   }
   
   /**
    * Returns the wildcard associated with the attributes.
    */
   public Wildcard getAttributeWildcard()
   {
      return _getAttributeWildcard();
   }
   /**
    * Returns the base type definition.
    */
   public Type getBaseType()
   {
      return _getBaseType();
   }

   /**
    * Returns the derivation method used to derive this complex
    * type off its base: 0 for extension, 1 for restriction,
    * and 2 for anything else.
    * Note: XSD 1.0 does not allow complex types to be derived by
    * substitution.
    */
   public int getDerivationMethod()
   {
      // Extension maps to 0 and restriction to 1; any other Xerces value falls through to 2.
      switch(_xsComplexType.getDerivationMethod())
      {
         case XSConstants.DERIVATION_EXTENSION:
            return 0;
         case XSConstants.DERIVATION_RESTRICTION:
            return 1;
         default:
            return 2;
      }
   }
   
   /**
    * Returns the complex type variety constant mapped from the
    * Xerces content type.
    * @see org.apache.xerces.xs.XSComplexTypeDefinition#getContentType
    */
   public int getVariety()
   {
      // Content types map to varieties as empty 6, simple 5, element-only 3 and mixed 4; for
      // example a mixed="true" type with child elements reports 4. A content type outside these
      // four reaches the final return of 10.
      switch(_xsComplexType.getContentType())
      {
      case XSComplexTypeDefinition.CONTENTTYPE_EMPTY:
        return 6;
      case XSComplexTypeDefinition.CONTENTTYPE_SIMPLE:
        return 5;
      case XSComplexTypeDefinition.CONTENTTYPE_ELEMENT:
        return 3;
      case XSComplexTypeDefinition.CONTENTTYPE_MIXED:
        return 4;
      }
      // should not happen
      return 10;
   }
   
   /**
    * Gets the annotation associated with this complex type definition.
    */
   public Annotation getAnnotation()
   {
      if (_annotation == null)
      {
         synchronized (this)
         {
            if (_annotation == null)
            {
               // XercesAnnotation parses its annotation list only when its application or user
               // information is first requested, so creating it here costs little.
               _annotation = new XercesAnnotation(_xsComplexType.getAnnotations());
            }
         }
      }
      
      return _annotation;
   }

   XercesComplexType(XercesSchemaFactory factory, 
                     XSComplexTypeDefinition xsComplexType)
   {
      _factory = factory;
      _xsComplexType = xsComplexType;
   }

   private ContentGroup _getContentGroup()
   {
      if (_contentGroup == null)
      {
         synchronized (this)
         {
            if (_contentGroup == null)
            {
               // Types with empty or simple content have no particle, so the content group stays
               // null for them and getContentGroup returns null.
               XSParticle xsParticle = _xsComplexType.getParticle();

               if (xsParticle != null)
               {
                  // The particle's term is cast to a model group; the particle itself is passed
                  // along so the wrapper can report the group's minOccurs and maxOccurs.
                  _contentGroup = _factory.getContentGroupWrapper(xsParticle,
                                                                   (XSModelGroup) xsParticle.getTerm());
               }
            }
         }
      }
      
      return _contentGroup;
   }
   
   private Type _getBaseType()
   {
      if (_baseType == null)
      {
         synchronized (this)
         {
            if (_baseType == null)
            {
               XSTypeDefinition xsType = _xsComplexType.getBaseType();
               // A type whose base is itself is treated as having no base, so callers walking up
               // the base chain get null instead of the same type again.
               if (xsType != null &&
                   xsType != _xsComplexType)
               {
                  // A simple base (for example simple content extending xs:string) gets a simple
                  // type wrapper, a complex base a complex type wrapper; any other kind leaves the
                  // base null.
                  if (xsType instanceof XSSimpleTypeDefinition)
                  {
                     XSSimpleTypeDefinition simpleType = (XSSimpleTypeDefinition) xsType;
                     _baseType = _factory.getSimpleTypeWrapper(simpleType);
                  }
                  else if (xsType instanceof XSComplexTypeDefinition)
                  {
                     XSComplexTypeDefinition complexType = (XSComplexTypeDefinition) xsType;
                     _baseType = _factory.getComplexTypeWrapper(complexType);
                  }                        
               }
            }
         }
      }
      
      return _baseType;
   }
   
   private List<AttributeDef> _getAttributeDefs()
   {
      if (_attributes == null)
      {
         synchronized (this)
         {
            if (_attributes == null)
            {
               // Starts from the shared empty list so a type without attribute uses returns an
               // empty collection; a fresh ArrayList replaces it before any add.
               List<AttributeDef> newAttributeList = _EMPTY_ATTRIBUTE_LIST;
               XSObjectList attrs = _xsComplexType.getAttributeUses();
      
               if (attrs != null && attrs.getLength() > 0)
               {
                  newAttributeList = new ArrayList<AttributeDef>(attrs.getLength());
                  for (int i = 0; i < attrs.getLength(); i++)
                  {
                     XSAttributeUse anAttribute = (XSAttributeUse) attrs.item(i);
                     // Null entries are skipped, so the list can end up shorter than
                     // attrs.getLength().
                     if (anAttribute != null)
                     {
                        XercesAttributeDef attributeWrapper = 
                           _factory.getAttributeWrapper(anAttribute);
                        newAttributeList.add(attributeWrapper);
                     }
                  }
               }
               
               // Assigned only once the list is complete, so no thread sees a partly built list
               // through the volatile field.
               _attributes = newAttributeList;
            }
         }
      }
      
      return _attributes;
   }
   
   private Wildcard _getAttributeWildcard()
   {
      if (_attributeWildcard == null)
      {
         synchronized (this)
         {
            if (_attributeWildcard == null)
            {
               XSWildcard xsWildcard = _xsComplexType.getAttributeWildcard();
               // With no attribute wildcard the field stays null and each later call repeats the
               // locked lookup.
               if (xsWildcard != null)
               {
                  _attributeWildcard = _factory.getWildcardWrapper(xsWildcard);
               }
            }
         }
      }
      
      return _attributeWildcard;
   }
   
   private XercesSchemaFactory _factory                   = null;
   private XSComplexTypeDefinition _xsComplexType         = null;
   /**
    * Lazily filled caches; volatile is what makes the double-checked locking in the builders
    * publish complete objects.
    */
   private volatile Type _baseType                        = null;
   private volatile List<AttributeDef> _attributes        = null;
   private volatile ContentGroup _contentGroup            = null;
   private volatile Annotation _annotation                = null;
   private volatile Wildcard _attributeWildcard           = null;
   /**
    * Returned for types with no attribute uses; it rejects additions and is only ever assigned.
    */
   private static final List<AttributeDef> _EMPTY_ATTRIBUTE_LIST = 
      Collections.emptyList();
}
