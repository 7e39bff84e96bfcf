package oracle.bali.xml.grammar;

import java.util.Collection;

/**
 * Provides a set of grammars.
 */
public interface GrammarProvider
{
  public Collection<Grammar> getGrammars();
}
