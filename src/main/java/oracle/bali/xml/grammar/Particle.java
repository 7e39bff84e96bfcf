package oracle.bali.xml.grammar;

/**
 * A component of a content model, with its occurrence bounds.
 */
public interface Particle extends GrammarComponent
{
  public int getMinOccurs();

  /**
   * Returns the maximum occurrences, or -1 for unbounded.
   */
  public int getMaxOccurs();
}
