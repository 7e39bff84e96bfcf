package oracle.bali.xml.grammar;

import java.util.Collection;

/**
 * A named group of attribute definitions.
 */
public interface AttributeGroup extends GrammarComponent
{
  /**
   * Returns the AttributeDefs of the group.
   */
  public Collection<GrammarComponent> getComponents();

  public Wildcard getAttributeWildcard();
}
