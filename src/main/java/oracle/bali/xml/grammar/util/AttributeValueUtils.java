package oracle.bali.xml.grammar.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import oracle.bali.xml.grammar.AttributeDef;
import oracle.bali.xml.grammar.ConstrainingFacet;
import oracle.bali.xml.grammar.SimpleType;

/**
 * Utility class for handling grammar model <code>AttributeDef</code>
 * and <code>SimpleType</code> instances.
 *
 */
public class AttributeValueUtils
{

  private AttributeValueUtils()
  {
    super();
  }

  /**
   * Gets all the possible enumerated string values for the given
   * AttributeDef, or only its fixed value if it has one.
   * @param attrDef The AttributeDef
   * @param simpleType The SimpleType whose enumerations are used
   * @return a Set of Strings representing all the values in
   * enumeration for this attribute. Returns an empty set if none
   * are found.
   */
  static public Set<String> getAttributeValues(AttributeDef attrDef,
                                               SimpleType simpleType)
   {
   if (attrDef.getFixedValue() != null)
     return Collections.singleton(attrDef.getFixedValue());

   return getAttributeValues(simpleType);
   }


  /**
   * Gets all the possible enumerated string values for the given
   * AttributeDef.
   * @param attrDef The AttributeDef
   * @return a Set of Strings representing all the values in
   * enumeration for this attribute. Returns an empty set if none
   * are found.
   */
  static public Set<String> getAttributeValues(AttributeDef attrDef)
  {
     return getAttributeValues(attrDef, attrDef.getType());
  }

  /**
   * Gets all the possible enumerated string values for the given
   * SimpleType.
   * @param attributeType The SimpleType
   * @return a Set of Strings representing all the values in
   * enumeration for this SimpleType. Returns an empty set if none
   * are found.
   */
  static public Set<String> getAttributeValues(SimpleType attributeType)
  {
    Set<String> values = Collections.emptySet();

    if (attributeType != null)
    {
      Collection facets = attributeType.getConstrainingFacets();

      if (facets != null && !facets.isEmpty())
      {
        values = new TreeSet<String>();

        for (Iterator facetIter = facets.iterator();
             facetIter.hasNext(); )
        {
          ConstrainingFacet aFacet =
            (ConstrainingFacet)facetIter.next();

          Collection facetEnumValues =
            aFacet.getEnumerationValues();

          if (facetEnumValues != null && !facetEnumValues.isEmpty())
          {
            ArrayList enumValueList = new ArrayList(facetEnumValues);

            for (int j = 0; j < enumValueList.size(); j++)
            {
              String enumValue = enumValueList.get(j).toString();

              values.add(enumValue);
            }
          }
        }
      }

      // union variety
      if (attributeType.getVariety() == 2)
      {
        List unionMembers = attributeType.getUnionMemberTypes();

        if (unionMembers != null)
        {
          for (Iterator unionIter = unionMembers.iterator();
               unionIter.hasNext(); )
          {
            SimpleType type = (SimpleType)unionIter.next();

            Set<String> newSet = getAttributeValues(type);

            if (newSet != null && newSet.size() > 0)
            {
              if (values.isEmpty())
                values = new TreeSet<String>();

              values.addAll(newSet);
            }
          }
        }
      }
    }

    return values;
  }

  /**
   * Indicates whether an AttributeDef is constrained to enumerated
   * string values, or not.
   * @param attrDef The AttributeDef
   * @return <code>true</code> if the AttributeDef is constrained
   * to enumerated values or <code>false</code> if not.
   */
  static public boolean isConstrainedToEnumerations(AttributeDef
                                                      attrDef)
  {
    return isConstrainedToEnumerations(attrDef.getType());
  }

  /**
    * Indicates whether a SimpleType is constrained to enumerated
    * string values, or not. Note that if the SimpleType is a union,
    * <i>all</i> the union member types must be constrained
    * to enumerations for <code>true</code> to be returned.
    * @param attributeType The SimpleType
    * @return <code>true</code> if the SimpleType is constrained
    * to enumerated values or <code>false</code> if not.
    */
  static public boolean isConstrainedToEnumerations(SimpleType attributeType)
  {
    boolean constrainedToEnumerations = false;

    if (attributeType != null)
    {
      int variety = attributeType.getVariety();

      // atomic variety
      if (0 == variety)
      {
        Collection facets = attributeType.getConstrainingFacets();

        if (facets != null && !facets.isEmpty())
        {
          for (Iterator facetIter = facets.iterator();
               facetIter.hasNext(); )
          {
            ConstrainingFacet aFacet =
              (ConstrainingFacet)facetIter.next();

            // enumeration facet
            if (aFacet.getFacetID() == 10)
            {
              constrainedToEnumerations = true;
              break;
            }
          }
        }
      }
      // union variety
      else if (2 == variety)
      {
        // To be constrained to enumerations, all union member types
        // must be constrained to enumerations.
        List members = attributeType.getUnionMemberTypes();

        if (members != null)
        {
          for (Iterator memberIter = members.iterator();
               memberIter.hasNext(); )
          {
            SimpleType memberType = (SimpleType)memberIter.next();

            if (!isConstrainedToEnumerations(memberType))
            {
              constrainedToEnumerations = false;
              break;
            }

            // There's at least 1 constrained member...
            constrainedToEnumerations = true;
          }
        }
      }
    }

    return constrainedToEnumerations;
  }

  /**
   * Indicates whether a SimpleType contains <i>any</i>
   * enumerated string values, or not. Note that if the SimpleType is
   * a union, it returns <code>true</code> if <i>any</i> the member
   * types contains an enumerated string value.
   * @param attributeType The SimpleType
   * @return <code>true</code> if the SimpleType contains <i>any</i>
   * enumerations.
   */
  static public boolean containsEnumerations(SimpleType attributeType)
  {
    boolean containsEnumerations = false;

    if (attributeType != null)
    {
      int variety = attributeType.getVariety();

      // atomic variety
      if (0 == variety)
      {
        Collection facets = attributeType.getConstrainingFacets();

        if (facets != null && !facets.isEmpty())
        {
          for (Iterator facetIter = facets.iterator();
               facetIter.hasNext(); )
          {
            ConstrainingFacet aFacet =
              (ConstrainingFacet)facetIter.next();

            // enumeration facet
            if (aFacet.getFacetID() == 10)
            {
              containsEnumerations = true;
              break;
            }
          }
        }
      }
      // union variety
      else if (2 == variety)
      {
        // Any union member type containing enumerations is enough.
        List members = attributeType.getUnionMemberTypes();

        if (members != null)
        {
          for (Iterator memberIter = members.iterator();
               memberIter.hasNext(); )
          {
            SimpleType memberType = (SimpleType)memberIter.next();

            if (containsEnumerations(memberType))
            {
              containsEnumerations = true;
              break;
            }
          }
        }
      }
    }

    return containsEnumerations;
  }
}
