/*
 * Wraps a Xerces element declaration, and optionally the particle that uses it, as an ElementDef.
 * Derived values (type, substitution group, annotation, referenced element and identity
 * constraints) are built on first request. Each uses double-checked locking on a volatile field:
 * some lock on this object, others on their own lock objects. The particle supplies the occurrence
 * bounds and takes precedence for annotations. A particle that points at a global declaration
 * makes this element a reference, and its substitution group then comes from the wrapper the
 * factory returns for that declaration.
 */
package oracle.bali.xml.grammar.schema.xerces;

import java.util.ArrayList;
import java.util.Collection;

import oracle.bali.xml.grammar.Annotation;
import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.IdentityConstraint;
import oracle.bali.xml.grammar.SubstitutionGroup;
import oracle.bali.xml.grammar.Type;
import oracle.bali.xml.grammar.common.AbstractElementDef;

import org.apache.xerces.xs.XSConstants;
import org.apache.xerces.xs.XSElementDeclaration;
import org.apache.xerces.xs.XSIDCDefinition;
import org.apache.xerces.xs.XSNamedMap;
import org.apache.xerces.xs.XSParticle;
import org.apache.xerces.xs.XSTypeDefinition;

/**
 * Xml Schema implementation of an ElementDef.
 */
public class XercesElementDef extends AbstractElementDef
{
  
  /**
   * Returns the namespace of the urn for this ElementDef
   * 
   * @see oracle.bali.xml.grammar.ElementDef#getTargetNamespace()
   */
  public String getTargetNamespace()
  {
    String namespace = _xsElement.getNamespace();
    
    // An empty namespace string is turned into null, so an element with no namespace gives null
    // whether Xerces reports "" or null.
    if (namespace != null)
    {
      if (namespace.length() == 0)
        return null;
    }
      
    return namespace;
  }

  /**
   * Returns the name of the element
   * 
   * @see oracle.bali.xml.grammar.ElementDef#getName()
   */
  public String getName()
  {
    return _xsElement.getName();
  }

  public SubstitutionGroup getSubstitutionGroup()
  {
    return _getSubstitutionGroup();
  }

  public Type getType()
  {
    return _getType();
  }

  /**
   * Returns true if this element is Xml abstract
   * 
   * @see oracle.bali.xml.grammar.ElementDef#isAbstract()
   */
  public boolean isAbstract()
  {
    return _xsElement.getAbstract();
  }
  
  public boolean isReference()
  {
    ElementDef reference = getReferencedElementDef();
    
    return reference != null;
  }

  public ElementDef getReferencedElementDef()
  {
    if (_referencedElementDef == null)
    {
      synchronized (_referencedElementLock)
      {
        if (_referencedElementDef == null)
        {
          // Only an element built with a particle whose declaration is global counts as a
          // reference. Local declarations, and wrappers made by the two-argument constructor, stay
          // null and are checked again on every call.
          if (_xsParticle != null && _xsElement.getScope() == XSConstants.SCOPE_GLOBAL)
            _referencedElementDef = _factory.getElementWrapper(_xsElement);
        }
      }
    }
    
    return _referencedElementDef;
  }  

  public int getMinOccurs()
  {
    int minOccurs = 0;
    
    // Without a particle the bounds default to minOccurs 0 and maxOccurs 1.
    if (_xsParticle != null)
      minOccurs = _xsParticle.getMinOccurs();
    
    return minOccurs;
  }
  
  public int getMaxOccurs()
  {
    int maxOccurs = 1;
    
    if (_xsParticle != null)
    {
      // An unbounded maximum is reported as -1, so maxOccurs="unbounded" gives -1 and
      // maxOccurs="3" gives 3.
      if (_xsParticle.getMaxOccursUnbounded())
        maxOccurs = -1;
      else
        maxOccurs = _xsParticle.getMaxOccurs();
    }
    
    return maxOccurs;
  }
  
  public Annotation getAnnotation()
  {
    if (_annotation == null)
    {
      synchronized (this)
      {
        if (_annotation == null)
        {
          // Particle annotations win over declaration annotations. If both the particle and the
          // element are null, _annotation stays null and the check runs again on the next call.
          if (_xsParticle != null)
            _annotation = new XercesAnnotation(_xsParticle.getAnnotations());
          else if (_xsElement != null)
            _annotation = new XercesAnnotation(_xsElement.getAnnotations());
        }
      }
    }
    
    return _annotation;
  }
  
  public String getDefaultValue()
  {
    // The declaration holds a single constraint type, so at most one of getDefaultValue and
    // getFixedValue returns a value.
    if (_xsElement.getConstraintType() == XSConstants.VC_DEFAULT)
    {
      return _xsElement.getValueConstraintValue().getNormalizedValue();
    }
    else
    {
      return null;
    }
  }

  public String getFixedValue()
  {
    if (_xsElement.getConstraintType() == XSConstants.VC_FIXED)
    {
      return _xsElement.getValueConstraintValue().getNormalizedValue();
    }
    else
    {
      return null;
    }
  }
  
  public boolean hasIdentityConstraints()
  {
    // This reads the Xerces map directly, so it builds no wrappers and registers no keys with the
    // factory.
    return _xsElement.getIdentityConstraints().getLength() != 0;
  }
  
  public Collection<IdentityConstraint> getIdentityConstraints()
  {
    if (_identityConstraints == null)
    {
      synchronized (this)
      {
        if (_identityConstraints == null)
        {
          // The list is filled in a local variable and published only when complete. A thread
          // passing the unsynchronized null check therefore never sees a half-built list.
          Collection<IdentityConstraint> constraints = new ArrayList<IdentityConstraint>();
          
          XSNamedMap identities = _xsElement.getIdentityConstraints();
                  
          for (int i = 0; i < identities.getLength(); i++)
          {
              XSIDCDefinition xsIdentity = (XSIDCDefinition)identities.item(i);
              XercesIdentityConstraint identityConstraint = new XercesIdentityConstraint(xsIdentity, _factory, this);
              // if this is key, add a reference for keyref.refer to find this
              if (identityConstraint.getType().equals(IdentityConstraint.ConstraintType.KEY))
                _factory.addKeyIdentityConstraint(xsIdentity, identityConstraint);
              
              // Key registration happens only once, while the list is first built.
              constraints.add(identityConstraint);
            }
          _identityConstraints = constraints;
        }
      }
    }
    
    return _identityConstraints;
  }
    
  XercesElementDef(XercesSchemaFactory factory, XSElementDeclaration xsElement)
  {
    // A wrapper with no particle has minOccurs 0 and maxOccurs 1, and is never a reference.
    this(factory, null, xsElement);
  }
  
  XercesElementDef(XercesSchemaFactory factory, XSParticle xsParticle, XSElementDeclaration xsElement)
  {
    _factory = factory;
    _xsParticle = xsParticle;
    _xsElement = xsElement;
  }
  
  private Type _getType()
  {
    if (_type == null)
    {
      synchronized (this)
      {
        if (_type == null)
        {
          XSTypeDefinition xsType = _xsElement.getTypeDefinition();
          
          // A null type definition leaves _type null, so the lookup is tried again on each call.
          if (xsType != null)
          {
            _type = _factory.getTypeWrapper(xsType);
          }
        }
      }
    }
    
    return _type;
  }
  
  private SubstitutionGroup _getSubstitutionGroup()
  {
    if (_substitutionGroup == null)
    {
      synchronized (_substitutionGroupLock)
      {
        if (_substitutionGroup == null)
        {
          // This takes _referencedElementLock while holding _substitutionGroupLock, so the two
          // locks are always acquired in that order.
          ElementDef referencedElementDef = getReferencedElementDef();
          
          // A reference shares the referenced element's group; any other element gets its own new,
          // empty group.
          if (referencedElementDef != null)
            _substitutionGroup = referencedElementDef.getSubstitutionGroup();
          else
            _substitutionGroup = new SubstitutionGroup();
        }
      }
    }
    
    return _substitutionGroup;
  }
  
  private XercesSchemaFactory _factory = null;
  private XSParticle _xsParticle = null;
  private XSElementDeclaration _xsElement = null;
  /**
   * The lazily set fields are volatile so the first, unlocked null check sees a fully published
   * value.
   */
  private volatile Type _type = null;
  private volatile SubstitutionGroup _substitutionGroup = null;
  private volatile Annotation _annotation = null;
  private volatile ElementDef _referencedElementDef = null;
  private Object _substitutionGroupLock = new Object();
  private Object _referencedElementLock = new Object();
  private volatile Collection _identityConstraints = null;
  
}
