package oracle.bali.xml.grammar;

import java.util.Collection;

/**
 * A complex type.
 */
public interface ComplexType extends Type
{
  /**
   * Returns the content model, or null if there is none.
   */
  public ContentGroup getContentGroup();

  /**
   * Returns the base type, or null.
   */
  public Type getBaseType();

  /**
   * Returns 0 for extension, 1 for restriction, 2 for neither; -1 for a
   * DTD's ANY type.
   */
  public int getDerivationMethod();

  public boolean isAbstract();

  public Wildcard getAttributeWildcard();

  public Collection<AttributeDef> getAttributeDefs();
}
