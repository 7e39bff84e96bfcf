package oracle.jdeveloper.xml.dtd.grammar;

import java.util.ArrayList;
import java.util.List;

import oracle.bali.xml.grammar.common.ConstrainingFacetImpl;

/**
 * A facet of a DTD attribute type: the enumeration of an enumerated or
 * NOTATION attribute, filled one token at a time.
 */
public class DtdConstrainingFacet
  extends ConstrainingFacetImpl
{
  DtdConstrainingFacet(int facetID)
  {
    this(facetID, new ArrayList<String>());
  }

  /**
   * Adds a token.
   *
   * @throws IllegalArgumentException if the token is there already
   */
  public void setValue(String token)
  {
    if (_tokens.contains(token))
      throw new IllegalArgumentException(token);
    _tokens.add(token);
  }

  /**
   * Returns the tokens, separated by spaces.
   */
  @Override
  public String getConstraintValue()
  {
    return String.join(" ", _tokens);
  }

  private DtdConstrainingFacet(int facetID, List<String> tokens)
  {
    super(_NAMES[facetID], facetID, null, tokens);
    _tokens = tokens;
  }

  private final List<String> _tokens;

  private static final String[] _NAMES =
  {
    null, "minInclusive", "minExclusive", "maxInclusive", "maxExclusive", "totalDigits",
    "fractionDigits", "length", "maxLength", "minLength", "enumeration", "pattern", "whiteSpace"
  };
}
