package oracle.bali.xml.grammar;

/**
 * A simple or complex type.
 */
public interface Type extends GrammarComponent
{
  /**
   * Returns the variety: for simple types -1 absent, 0 atomic, 1 list,
   * 2 union; for complex types 3 element-only, 4 mixed, 5 simple content,
   * 6 empty; 10 unknown.
   */
  public int getVariety();
}
