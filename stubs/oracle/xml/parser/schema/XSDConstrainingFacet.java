// Stand-in for the schema processor's facet (oracle.xml.parser.schema), written for this
// project over a Xerces facet or multi-value facet.
package oracle.xml.parser.schema;

import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import org.apache.xerces.xs.XSFacet;
import org.apache.xerces.xs.XSMultiValueFacet;
import org.apache.xerces.xs.XSObject;

/**
 * A constraining facet of a simple type.
 */
public class XSDConstrainingFacet
{
  /**
   * Returns 1 minInclusive, 2 minExclusive, 3 maxInclusive, 4 maxExclusive,
   * 5 totalDigits, 6 fractionDigits, 7 length, 8 maxLength, 9 minLength,
   * 10 enumeration, 11 pattern or 12 whiteSpace.
   */
  public int getFacetId()
  {
    return _IDS[_kindIndex()];
  }

  public String getFacetName()
  {
    return _NAMES[_kindIndex()];
  }

  /**
   * Returns the value; the values of a multi-value facet separated by spaces.
   */
  public String getValue()
  {
    if (_facet instanceof XSFacet)
      return ((XSFacet)_facet).getLexicalFacetValue();
    return String.join(" ", _values());
  }

  /**
   * Returns the values of an enumeration facet, or null.
   */
  public Vector getEnumeration()
  {
    return (getFacetId() == 10) ? new Vector<String>(_values()) : null;
  }

  XSDConstrainingFacet(XSObject facet)
  {
    _facet = facet;
  }

  // the Xerces facet kinds are the bits 1 (length) to 2048 (enumeration)
  private int _kindIndex()
  {
    short kind = (_facet instanceof XSFacet) ?
                   ((XSFacet)_facet).getFacetKind() : ((XSMultiValueFacet)_facet).getFacetKind();
    return Integer.numberOfTrailingZeros(kind);
  }

  private List<String> _values()
  {
    return Arrays.asList(XSDNode.strings(((XSMultiValueFacet)_facet).getLexicalFacetValues()));
  }

  private final XSObject _facet;

  private static final int[] _IDS = { 7, 9, 8, 11, 12, 3, 4, 2, 1, 5, 6, 10 };
  private static final String[] _NAMES =
  {
    "length", "minLength", "maxLength", "pattern", "whiteSpace", "maxInclusive",
    "maxExclusive", "minExclusive", "minInclusive", "totalDigits", "fractionDigits",
    "enumeration"
  };
}
