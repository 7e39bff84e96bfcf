/*
 * Presents an XDT element declaration or element reference through the ElementDef interface, with
 * most values read from the wrapped declaration on each call. Substitution groups are built from
 * two directions: the constructor registers with the factory each non-reference element that names
 * a substitution head, updateSubstitutionGroup later adds that element to its head, and
 * getSubstitutionGroup reads the head's members from XDT, reading them again when the factory's
 * schema object has changed. Identity constraints are built once, and the keys among them are
 * registered with the factory by name.
 */
package oracle.bali.xml.grammar.schema;

import java.util.ArrayList;
import java.util.Collection;

import oracle.bali.xml.grammar.Annotation;
import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.IdentityConstraint;
import oracle.bali.xml.grammar.SubstitutionGroup;
import oracle.bali.xml.grammar.Type;
import oracle.bali.xml.grammar.common.AbstractElementDef;
import oracle.xml.parser.schema.XSDElement;
import oracle.xml.parser.schema.XSDIdentity;

/**
 * This class implements the ElementDef interface
 * using Oracle's XDT object model.
 */
public class OracleElementDef extends AbstractElementDef
{
  public String getTargetNamespace()
  {
    return "".equals(_xsdElement.getTargetNS()) ? null : _xsdElement.getTargetNS();
  }

  public String getName()
  {
    return _xsdElement.getName();
  }

  /**
   * Returns the substitution group; a global head's group holds its
   * non-abstract members, a reference shares the group of the global.
   * The members are read again after each build of the factory.
   */
  public SubstitutionGroup getSubstitutionGroup()
  {
    // Read before the check so that the members are read again whenever the factory returns a
    // different schema object from the one recorded in _readFrom; the comparison is by identity.
    Object built = _factory.getXMLSchema();
    if (_substitutionGroup == null || _readFrom != built)
    {
      synchronized (this)
      {
        if (_substitutionGroup == null || _readFrom != built)
        {
          ElementDef referencedElementDef = getReferencedElementDef();
          if (referencedElementDef != null)
          {
            // A reference keeps no members of its own; it takes over the group object of the
            // element it refers to.
            _substitutionGroup = referencedElementDef.getSubstitutionGroup();
          }
          else
          {
            // An existing group is reused and added to rather than replaced, so the members it
            // already holds are kept when the members are read again.
            SubstitutionGroup group = (_substitutionGroup == null) ? new SubstitutionGroup() : _substitutionGroup;
            for (XSDElement member : _xsdElement.getSubstitutionMembers())
            {
              if (!member.isAbstract())
              {
                group.addElementDef(_factory.getElementWrapper(member));
              }
            }
            _substitutionGroup = group;
          }
          // Set only after the group is stored, so if reading the members throws, the old value
          // stays and the next call tries again.
          _readFrom = built;
        }
      }
    }
    return _substitutionGroup;
  }

  public Type getType()
  {
    return _factory.getTypeWrapper(_xsdElement.getType());
  }

  public boolean isAbstract()
  {
    return _xsdElement.isAbstract();
  }

  public boolean isReference()
  {
    return getReferencedElementDef() != null;
  }

  public ElementDef getReferencedElementDef()
  {
    return _factory.getElementWrapper(_xsdElement.getRefElement());
  }

  public int getMinOccurs()
  {
    return _xsdElement.getMinOccurs();
  }

  public int getMaxOccurs()
  {
    return _xsdElement.getMaxOccurs();
  }

  public Annotation getAnnotation()
  {
    return _annotation;
  }

  public String getDefaultValue()
  {
    return _xsdElement.getDefaultValue();
  }

  public String getFixedValue()
  {
    return _xsdElement.getFixedValue();
  }

  public boolean hasIdentityConstraints()
  {
    // Checks the raw XDT identities, so it neither builds nor registers the wrappers that
    // getIdentityConstraints creates.
    return _xsdElement.getIdentities().length != 0;
  }

  public Collection<IdentityConstraint> getIdentityConstraints()
  {
    if (_identityConstraints == null)
    {
      synchronized (this)
      {
        if (_identityConstraints == null)
        {
          Collection<IdentityConstraint> constraints = new ArrayList<IdentityConstraint>();
          for (XSDIdentity identity : _xsdElement.getIdentities())
          {
            OracleIdentityConstraint constraint =
              new OracleIdentityConstraint(identity, _factory, this, _xsdElement);
            // a key is registered for keyrefs to find it
            if (constraint.getType() == IdentityConstraint.ConstraintType.KEY)
            {
              _factory.addKeyIdentityConstraint(constraint.getName(), constraint);
            }
            constraints.add(constraint);
          }
          _identityConstraints = constraints;
        }
      }
    }
    return _identityConstraints;
  }

  OracleElementDef(OracleSchemaFactory factory, XSDElement xsdElement)
  {
    _factory = factory;
    _xsdElement = xsdElement;
    _annotation = new OracleAnnotation(xsdElement);
    // Only a declaration, not a reference, that names a substitution head is registered, so each
    // member is added to its head through updateSubstitutionGroup rather than once per reference.
    if (xsdElement.getRefElement() == null && xsdElement.getSubstitutionGroupHead() != null)
    {
      factory.addElementDefWithSubstitutionGroup(this);
    }
  }

  /**
   * Adds this element, unless abstract, to the group of its substitution head.
   */
  void updateSubstitutionGroup()
  {
    // Abstract members are left out, the same filter getSubstitutionGroup applies.
    if (!isAbstract())
    {
      _factory.getElementWrapper(_xsdElement.getSubstitutionGroupHead()).addToSubstitutionGroup(this);
    }
  }

  private OracleSchemaFactory _factory = null;
  private XSDElement _xsdElement = null;
  private volatile SubstitutionGroup _substitutionGroup = null;
  private volatile Object _readFrom = null;
  private final Annotation _annotation;
  private volatile Collection<IdentityConstraint> _identityConstraints = null;
}
