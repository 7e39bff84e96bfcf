package oracle.bali.xml.grammar;

import java.util.Collection;

/**
 * A facet of a simple type.
 */
public interface ConstrainingFacet
{
  public String getName();

  /**
   * Returns 1 minInclusive, 2 minExclusive, 3 maxInclusive, 4 maxExclusive,
   * 5 totalDigits, 6 fractionDigits, 7 length, 8 maxLength, 9 minLength,
   * 10 enumeration, 11 pattern, 12 whiteSpace, -1 unknown.
   */
  public int getFacetID();

  public String getConstraintValue();

  /**
   * Returns the values of an enumeration facet, else null.
   */
  public Collection getEnumerationValues();
}
