package oracle.bali.xml.grammar;

import java.util.List;
import java.util.regex.Pattern;

/**
 * An element or attribute wildcard.  For a "not" wildcard,
 * getTargetNamespace() returns the namespace it excludes.
 */
public interface Wildcard extends Particle
{
  /**
   * Returns 0 for any, 1 for not (##other), 2 for a list of namespaces.
   */
  public int getVariety();

  /**
   * Returns the namespaces of a list wildcard; a null entry is no namespace.
   */
  public List<String> getNamespaceConstraintList();

  /**
   * Returns the pattern names must match, or null.
   */
  public Pattern getNamePattern();

  /**
   * Returns 0 for strict, 1 for lax, 2 for skip.
   */
  public int getProcessingRule();
}
