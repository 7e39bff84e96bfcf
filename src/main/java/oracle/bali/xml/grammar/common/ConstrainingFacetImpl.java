/*
 * Holds a facet's name, numeric id, constraint value and enumeration values exactly as passed to
 * the constructor, and returns them unchanged. Nothing is checked or copied.
 */
package oracle.bali.xml.grammar.common;

import java.util.Collection;

import oracle.bali.xml.grammar.ConstrainingFacet;

/**
 * A ConstrainingFacet holding its values.
 */
public class ConstrainingFacetImpl
  implements ConstrainingFacet
{
  public ConstrainingFacetImpl(String name, int facetID, String constraintValue,
                               Collection enumerationValues)
  {
    _name = name;
    _facetID = facetID;
    _constraintValue = constraintValue;
    // Kept by reference, so later changes to the caller's collection show through
    // getEnumerationValues.
    _enumerationValues = enumerationValues;
  }

  public String getName()
  {
    return _name;
  }

  public int getFacetID()
  {
    return _facetID;
  }

  public String getConstraintValue()
  {
    return _constraintValue;
  }

  public Collection getEnumerationValues()
  {
    return _enumerationValues;
  }

  private final String _name;
  private final int _facetID;
  private final String _constraintValue;
  private final Collection _enumerationValues;
}
