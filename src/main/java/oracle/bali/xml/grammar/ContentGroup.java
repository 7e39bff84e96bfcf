package oracle.bali.xml.grammar;

import java.util.Collection;

/**
 * A model group.
 */
public interface ContentGroup extends Particle
{
  public Collection<Particle> getComponents();

  /**
   * Returns 7 for all, 8 for choice, 9 for sequence, 10 unknown.
   */
  public int getVariety();

  public boolean isReference();

  public ContentGroup getReferencedContentGroup();
}
