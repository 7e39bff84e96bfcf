package oracle.bali.xml.grammar.schema.xerces;

import oracle.bali.xml.grammar.Annotation;
import oracle.bali.xml.grammar.AttributeDef;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.grammar.SimpleType;

import org.apache.xerces.xs.XSAttributeDeclaration;
import org.apache.xerces.xs.XSAttributeUse;
import org.apache.xerces.xs.XSConstants;
import org.apache.xerces.xs.XSSimpleTypeDefinition;

/**
 * Xerces Implementation of AttributeDef interface.
 */
public class XercesAttributeDef
   implements AttributeDef
{

   /**
    * Returns the target namespace of the attribute definition,
    * or null if it does not exist.
    */
   public String getTargetNamespace()
   {
      String namespace = _xsAttribute.getNamespace();
      if (namespace != null && namespace.length() == 0)
      {
        return null;
      }

      return namespace;
   }
   
   /**
    * Returns the name of the attribute definition.
    */
   public String getName()
   {
      return _xsAttribute.getName();
   }
   
   /**
    * Returns the qualified name of the attribute definition.
    */
   public QualifiedName getQualifiedName()
   {
      return QualifiedName.getQualifiedName(_xsAttribute.getNamespace(), 
                                            _xsAttribute.getName());
   }
   
   /**
    * Returns the type of the attribute definition.
    */
   public SimpleType getType()
   {
      if (_simpleType == null)
      {
         synchronized (this)
         {
            if (_simpleType == null)
            {
               XSSimpleTypeDefinition simpleType = _xsAttribute.getTypeDefinition();
               if (simpleType != null)
               {
                  _simpleType = _factory.getSimpleTypeWrapper(simpleType);
               }
            }
         }
      }
      
      return _simpleType;
   }
   
   /**
    * Returns the constrained default value on the attribute definition
    * or <code>null</code> if it does not exist.
    */
   public String getDefaultValue()
   {
      if (_xsAttributeUse != null &&
          _xsAttributeUse.getConstraintType() == 
          XSConstants.VC_DEFAULT)
      {
         return _xsAttributeUse.getValueConstraintValue().getNormalizedValue();
      }    
      else if (_xsAttribute.getConstraintType() ==
               XSConstants.VC_DEFAULT)
      {
         return _xsAttribute.getValueConstraintValue().getNormalizedValue();
      }
      
      return null;
   }
   
   /**
    * Returns the constrained fixed value on the attribute definition
    * or <code>null</code> if it does not exist.
    */
   public String getFixedValue()
   {
      if (_xsAttributeUse != null &&
          _xsAttributeUse.getConstraintType() ==
          XSConstants.VC_FIXED)
      {
         return _xsAttributeUse.getValueConstraintValue().getNormalizedValue();
      }
      else if (_xsAttribute.getConstraintType() ==
               XSConstants.VC_FIXED)
      {
         return _xsAttribute.getValueConstraintValue().getNormalizedValue();
      }
      
      return null;
   }
   
   /**
    * Returns <code>true</code> if the owner element definition
    * declares the attribute to be required.
    */
   public boolean isRequired()
   {
      if (_xsAttributeUse != null)
      {
         return _xsAttributeUse.getRequired();
      }

      return false;
   }
   
   /**
    * Returns <code>true</code> if the attribute declared is
    * a reference to a global attribute.
    */
   public boolean isReference()
   {
      AttributeDef reference = getReferencedAttributeDef();
      
      return reference != null;
   }
   
   /**
    * Returns the reference global attribute declared.
    * If the attribute is not a reference (ie. it is a
    * global or it is a local) then it returns null.
    */
   public AttributeDef getReferencedAttributeDef()
   {
      if (_referencedAttributeDef == null)
      {
         synchronized (this)
         {
            if (_referencedAttributeDef == null)
            {
               if (_xsAttributeUse == null)
               {
                  // it is a global
                  _referencedAttributeDef = null;
               }
               else if (_xsAttribute.getScope() == 
                        XSConstants.SCOPE_GLOBAL)
               {
                  _referencedAttributeDef = _factory.getAttributeWrapper(_xsAttribute);
               }
            }
         }
      }
      
      return _referencedAttributeDef;
   }

   /**
    * Gets the annotation associated with this attribute definition.
    */
   public Annotation getAnnotation()
   {
      if (_annotation == null)
      {
         synchronized (this)
         {
            if (_annotation == null)
            {
               if (_xsAttributeUse != null)
               {
                  _annotation = new XercesAnnotation(_xsAttributeUse.getAnnotations());
               }
               else if (_xsAttribute != null)
               {
                  _annotation = new XercesAnnotation(_xsAttribute.getAnnotations());
               }
            }
         }
      }
      
      return _annotation;
   }

   @Override
   public String toString()
   {
      return getName();
   }
   
   XercesAttributeDef(XercesSchemaFactory factory, XSAttributeDeclaration xsAttribute)
   {
      _factory = factory;
      _xsAttributeUse = null;
      _xsAttribute = xsAttribute;
   }

   XercesAttributeDef(XercesSchemaFactory factory, XSAttributeUse xsAttributeUse)
   {
      _factory = factory;
      _xsAttributeUse = xsAttributeUse;
      _xsAttribute = xsAttributeUse.getAttrDeclaration();
   }
   
   private XercesSchemaFactory _factory = null;
   private XSAttributeUse _xsAttributeUse = null;
   private XSAttributeDeclaration _xsAttribute = null;
   private volatile SimpleType _simpleType = null;
   private volatile Annotation _annotation = null;
   private volatile AttributeDef _referencedAttributeDef = null;
}
