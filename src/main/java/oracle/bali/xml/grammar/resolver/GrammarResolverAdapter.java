package oracle.bali.xml.grammar.resolver;

/**
 * A GrammarResolverListener that invalidates on every change.
 */
public class GrammarResolverAdapter
  implements GrammarResolverListener
{
  public void grammarResolverChanged(GrammarResolverEvent event)
  {
    invalidate(event);
  }

  /**
   * Called for each change; does nothing by default.
   */
  public void invalidate(GrammarResolverEvent event)
  {
  }
}
