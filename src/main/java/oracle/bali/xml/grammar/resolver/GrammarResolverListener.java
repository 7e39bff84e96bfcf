package oracle.bali.xml.grammar.resolver;

/**
 * Told when the grammars of a GrammarResolver change.
 */
public interface GrammarResolverListener
{
  public void grammarResolverChanged(GrammarResolverEvent event);
}
