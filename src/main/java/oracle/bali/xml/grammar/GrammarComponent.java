package oracle.bali.xml.grammar;

/**
 * A named component of a Grammar.
 */
public interface GrammarComponent
{
  /**
   * Returns the local name of the component, or null if it is anonymous.
   */
  public String getName();

  /**
   * Returns the target namespace of the component, or null for none.
   */
  public String getTargetNamespace();

  /**
   * Returns the annotation of the component, or null if it has none.
   */
  public Annotation getAnnotation();
}
