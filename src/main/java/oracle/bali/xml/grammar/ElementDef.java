package oracle.bali.xml.grammar;

import java.util.Collection;

/**
 * The definition of an element.
 */
public interface ElementDef extends Particle
{
  public QualifiedName getQualifiedName();

  public Type getType();

  public boolean isAbstract();

  public boolean isReference();

  public ElementDef getReferencedElementDef();

  /**
   * Returns the substitution group headed by this element, or null.
   */
  public SubstitutionGroup getSubstitutionGroup();

  public String getDefaultValue();

  public String getFixedValue();

  public boolean hasIdentityConstraints();

  public Collection<IdentityConstraint> getIdentityConstraints();

  public Collection<AttributeDef> getAttributeDefs();

  /**
   * Returns the attribute of this element with the given name, or null.
   */
  public AttributeDef getAttributeDefByName(String namespace, String name);

  /**
   * Returns the child element with the given name that this element's
   * content model allows, or null.
   */
  public ElementDef getElementDefByName(String namespace, String name);
}
