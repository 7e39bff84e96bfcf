package oracle.bali.xml.grammar.schema.xerces;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import oracle.bali.xml.grammar.Annotation;
import oracle.bali.xml.grammar.ContentGroup;
import oracle.bali.xml.grammar.Particle;

import org.apache.xerces.xs.XSElementDeclaration;
import org.apache.xerces.xs.XSModelGroup;
import org.apache.xerces.xs.XSModelGroupDefinition;
import org.apache.xerces.xs.XSObjectList;
import org.apache.xerces.xs.XSParticle;
import org.apache.xerces.xs.XSTerm;
import org.apache.xerces.xs.XSWildcard;

/**
 * Xerces Implementation of ContentGroup interface.
 * A wrapper is built either from a model group definition
 * or from a particle and its model group. If a model group
 * definition is present its name is used, otherwise the
 * model group name is used.
 */
public class XercesContentGroup
   implements ContentGroup
{

   /**
    * Returns the name of the group definition/reference.
    * If this object wraps a model group definition then it
    * returns the definition name, otherwise it returns
    * the model group name.
    */
   public String getName()
   {
      if (_xsGroupDef != null)
      {
         return _xsGroupDef.getName();
      }
      else
      {
         return _xsGroup.getName();
      }
   }

   /**
    * Returns the target namespace of the group definition/reference.
    * If this object wraps a model group definition then it
    * returns the definition namespace, otherwise it returns
    * the model group namespace.
    */
   public String getTargetNamespace()
   {
      String namespace = (_xsGroupDef != null) ?
                          _xsGroupDef.getNamespace() : _xsGroup.getNamespace();

      if (namespace != null && namespace.length() == 0)
      {
        return null;
      }

      return namespace;
   }

   /**
    * Returns the minimum number of occurrences defined on the
    * model group reference, otherwise it returns 0.
    */
   public int getMinOccurs()
   {
      int minOccurs = 0;
      if (_xsParticle != null)
      {
         minOccurs = _xsParticle.getMinOccurs();
      }

      return minOccurs;
   }

   /**
    * Returns the maximum number of occurrences defined on the
    * model group reference, otherwise it returns 1.
    */
   public int getMaxOccurs()
   {
      int maxOccurs = 1;

      if (_xsParticle != null)
      {
         if (_xsParticle.getMaxOccursUnbounded())
         {
            maxOccurs = -1;
         }
         else
         {
            maxOccurs = _xsParticle.getMaxOccurs();
         }
      }

      return maxOccurs;
   }

   /**
    * Returns <code>true</code> if the model group used a reference
    * to a global group.
    */
   public boolean isReference()
   {
      ContentGroup reference = getReferencedContentGroup();

      return reference != null;
   }

   /**
    * Returns the reference model group referenced if the group used
    * a reference, otherwise it returns null.
    */
   public ContentGroup getReferencedContentGroup()
   {
      if (_referencedContentGroup == null)
      {
         synchronized (this)
         {
            if (_referencedContentGroup == null &&
                _xsGroupDef == null)
            {
                XSModelGroupDefinition xsGroupDef =_factory.getGroupDefinition(_xsGroup);
                if (xsGroupDef != null)
                {
                      _referencedContentGroup = _factory.getContentGroupWrapper(xsGroupDef);
                }
            }
         }
      }
      return _referencedContentGroup;
   }

   /**
    * Returns the particles that make up the
    * model group of this object.
    * The collection may contain particles that are
    * referencing other model group definitions/references.
    */
   public Collection getComponents()
   {
      return _getComponents();
   }

   /**
    * Returns the model group variety constant for the
    * compositor of the model group.
    */
   public int getVariety()
   {
      short groupVariety = _xsGroup.getCompositor();
      if (XSModelGroup.COMPOSITOR_ALL == groupVariety)
      {
        return 7;
      }
      else if (XSModelGroup.COMPOSITOR_CHOICE == groupVariety)
      {
        return 8;
      }
      else if (XSModelGroup.COMPOSITOR_SEQUENCE == groupVariety)
      {
        return 9;
      }
      return 10;
   }

   /**
    * Gets the annotation associated with this content group.
    * For this implementation an annotation is taken from the
    * particle, otherwise from the model group definition, otherwise
    * from the model group.
    */
   public Annotation getAnnotation()
   {
      if (_annotation == null)
      {
         synchronized (this)
         {
            if (_annotation == null)
            {
               if (_xsParticle != null)
               {
                  _annotation = new XercesAnnotation(_xsParticle.getAnnotations());
               }
               else if (_xsGroupDef != null)
               {
                  _annotation = new XercesAnnotation(_xsGroupDef.getAnnotations());
               }
               else if (_xsGroup != null)
               {
                  _annotation = new XercesAnnotation(_xsGroup.getAnnotations());
               }
            }
         }
      }

      return _annotation;
   }


   XercesContentGroup(XercesSchemaFactory factory,
                      XSModelGroupDefinition xsGroupDef)
   {
      _factory = factory;
      _xsParticle = null;
      _xsGroupDef = xsGroupDef;
      _xsGroup = xsGroupDef.getModelGroup();
   }

   XercesContentGroup(XercesSchemaFactory factory,
                      XSParticle xsParticle,
                      XSModelGroup xsGroup)

   {
      _factory = factory;
      _xsParticle = xsParticle;
      _xsGroupDef = null;
      _xsGroup = xsGroup;
   }

   private List<Particle> _getComponents()
   {
      if (_components == null)
      {
         synchronized (this)
         {
            if (_components == null)
            {
               List<Particle> newComponentList = _EMPTY_PARTICLE_LIST;

               XSObjectList xsParticles = _xsGroup.getParticles();
               if (xsParticles != null)
               {
                   newComponentList =
                     new ArrayList<Particle>(xsParticles.getLength());

                  for (int i = 0; i < xsParticles.getLength(); i++)
                  {
                     XSParticle xsParticle = (XSParticle) xsParticles.item(i);
                     XSTerm term = xsParticle.getTerm();

                     if (term instanceof XSModelGroup)
                     {
                        XSModelGroup xsGroup = (XSModelGroup) term;
                        XercesContentGroup groupWrapper =
                          _factory.getContentGroupWrapper(xsParticle, xsGroup);
                        newComponentList.add(groupWrapper);
                     }
                     else if (term instanceof XSElementDeclaration)
                     {
                        XSElementDeclaration xsElement = (XSElementDeclaration) term;
                        XercesElementDef elementWrapper =
                          _factory.getElementWrapper(xsParticle, xsElement);

                        newComponentList.add(elementWrapper);
                     }
                     else if (term instanceof XSWildcard)
                     {
                        XSWildcard xsWildcard = (XSWildcard) term;
                        XercesWildcard wildcardWrapper =
                          _factory.getWildcardWrapper(xsParticle, xsWildcard);
                        newComponentList.add(wildcardWrapper);
                     }
                  }
               }

               _components = newComponentList;

            }
         }
      }

      return _components;
   }

   private XercesSchemaFactory _factory = null;
   private XSParticle _xsParticle = null;
   private XSModelGroupDefinition _xsGroupDef = null;
   private XSModelGroup _xsGroup = null;
   private volatile List<Particle> _components = null;
   private volatile Annotation _annotation = null;
   private volatile ContentGroup _referencedContentGroup = null;
   private static final List<Particle> _EMPTY_PARTICLE_LIST =
      Collections.emptyList();
}
