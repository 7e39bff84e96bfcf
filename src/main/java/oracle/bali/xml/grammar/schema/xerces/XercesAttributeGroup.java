/*
 * Wraps a Xerces attribute group definition and exposes its name, target namespace, annotation,
 * attribute uses and attribute wildcard through the grammar's AttributeGroup interface. The
 * attribute list, wildcard and annotation are built on first request with double-checked locking
 * on the instance and kept in volatile fields, so later calls return the same cached objects.
 * Attribute and wildcard wrappers are obtained from the factory passed to the constructor.
 */
package oracle.bali.xml.grammar.schema.xerces;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import oracle.bali.xml.grammar.Annotation;
import oracle.bali.xml.grammar.AttributeGroup;
import oracle.bali.xml.grammar.GrammarComponent;
import oracle.bali.xml.grammar.Wildcard;

import org.apache.xerces.xs.XSAttributeGroupDefinition;
import org.apache.xerces.xs.XSAttributeUse;
import org.apache.xerces.xs.XSObjectList;
import org.apache.xerces.xs.XSWildcard;

/**
 * Xerces Implementation of AttributeGroup interface.
 */
public class XercesAttributeGroup
   implements AttributeGroup
{

   /**
    * Returns the name of attribute group definition.
    */
   public String getName()
   {
      return _xsAttrGroup.getName();
   }
   
   /**
    * Returns the target namespace of the attribute group definition.
    */
   public String getTargetNamespace()
   {
      String namespace = _xsAttrGroup.getNamespace();
      // An empty namespace string is reported as null, so a group with no target namespace yields
      // null whether Xerces gives "" or null.
      if (namespace != null && namespace.length() == 0)
      {
        return null;
      }
      
      return namespace;
   }
   
   /**
    * Gets the annotation associated with this attribute group.
    */
   public Annotation getAnnotation()
   {
      // Double-checked locking: the outer check skips the lock once the value is cached, and the
      // inner check stops two racing threads from each creating an annotation.
      if (_annotation == null)
      {
         synchronized (this)
         {
            if (_annotation == null)
            {
               _annotation = new XercesAnnotation(_xsAttrGroup.getAnnotations());
            }
         }
      }
      
      return _annotation;
   }
   
   /**
    * A collection of attribute components (AttributeDef).
    */
   public Collection getComponents()
   {
      return _getComponents();
   }
   
   /**
    * Returns the wildcard associated with the attribute group.
    */
   public Wildcard getAttributeWildcard()
   {
      return _getAttributeWildcard();
   }

   XercesAttributeGroup(XercesSchemaFactory factory,
                        XSAttributeGroupDefinition xsdAttrGroup)
   {
      _factory = factory;
      _xsAttrGroup = xsdAttrGroup;
   }

   private List<GrammarComponent> _getComponents()
   {
      if (_attributes == null)
      {
         synchronized (this)
         {
            if (_attributes == null)
            {
               // Starts from the shared immutable empty list so a group with no attribute uses
               // returns an empty collection rather than null; a fresh ArrayList replaces it
               // before anything is added.
               List<GrammarComponent> newAttributeList = _EMPTY_ATTRIBUTE_LIST;
               XSObjectList xsAttrs = _xsAttrGroup.getAttributeUses();
      
               if (xsAttrs != null && xsAttrs.getLength() > 0)
               {
                  newAttributeList = new ArrayList<GrammarComponent>(xsAttrs.getLength());
                  for (int i = 0; i < xsAttrs.getLength(); i++)
                  {
                     XSAttributeUse attrUse = (XSAttributeUse) xsAttrs.item(i);
                     // The factory receives the attribute use rather than its declaration, so the
                     // resulting def can report use-level required, default and fixed values.
                     XercesAttributeDef attributeWrapper = _factory.getAttributeWrapper(attrUse);
                     newAttributeList.add(attributeWrapper);
                  }
               }
               
               // The field is assigned only after the list is complete, so another thread reading
               // the volatile field never sees a partly filled list.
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
               XSWildcard xsWildcard = _xsAttrGroup.getAttributeWildcard();
               // With no wildcard the field stays null, so each later call takes the lock and asks
               // Xerces again, getting null each time.
               if (xsWildcard != null)
               {
                  _attributeWildcard = _factory.getWildcardWrapper(xsWildcard);
               }
            }
         }
      }
      
      return _attributeWildcard;
   }
   
   private XercesSchemaFactory _factory = null;
   private XSAttributeGroupDefinition _xsAttrGroup = null;
   /**
    * Lazily filled caches; volatile lets the double-checked locking in the getters publish fully
    * built values to other threads.
    */
   private volatile List<GrammarComponent> _attributes = null;
   private volatile Annotation _annotation = null;
   private volatile Wildcard _attributeWildcard = null;
   /**
    * Returned for groups without attribute uses; it rejects additions, so it is only ever
    * assigned.
    */
   private static final List<GrammarComponent> _EMPTY_ATTRIBUTE_LIST = 
      Collections.emptyList();
}
