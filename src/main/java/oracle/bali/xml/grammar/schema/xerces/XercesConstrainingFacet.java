/*
 * Presents one Xerces facet, either a single-valued XSFacet or a multi-valued XSMultiValueFacet,
 * as a ConstrainingFacet. Each constructor sets only one of the two fields, and the methods check
 * the single-valued facet first before falling back to the multi-valued one. Facet kinds are
 * translated into this grammar's integer IDs, and multi-valued lexical values are exposed either
 * as one space-joined string or, for enumerations, as a list of strings.
 */
package oracle.bali.xml.grammar.schema.xerces;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.bali.xml.grammar.ConstrainingFacet;

import org.apache.xerces.xs.StringList;
import org.apache.xerces.xs.XSFacet;
import org.apache.xerces.xs.XSMultiValueFacet;
import org.apache.xerces.xs.XSSimpleTypeDefinition;

/**
 * Xerces Implementation of ConstrainingFacet interface.
 */
 public class XercesConstrainingFacet
   implements ConstrainingFacet
{

   /**
    * Returns the name of this constraining facet.
    */
   public String getName()
   {
       // Returns null only when neither facet field was set.
       if (_xsFacet != null)
       {
           return _xsFacet.getName();
       }
       else
       {
           if (_xsMultiFacet != null)
           {
               return _xsMultiFacet.getName();
           }
           else
           {
               return null;
           }
       }
   }

    
   /**
    * Returns the ID of the facet, or -1 if the facet kind is unknown.
    */
   public int getFacetID()
   {
       // The kind comes from whichever facet is wrapped; the switch then translates it, for
       // example FACET_MAXLENGTH gives 8 and FACET_ENUMERATION gives 10.
       short xsdFacetID = (_xsFacet != null) ?
                              _xsFacet.getFacetKind() : _xsMultiFacet.getFacetKind();

      switch (xsdFacetID)
      {
          case XSSimpleTypeDefinition.FACET_LENGTH:
              return 7;
          case XSSimpleTypeDefinition.FACET_MINLENGTH:
              return 9;
          case XSSimpleTypeDefinition.FACET_MAXLENGTH:
              return 8;
          case XSSimpleTypeDefinition.FACET_PATTERN:
              return 11;
          case XSSimpleTypeDefinition.FACET_WHITESPACE:
              return 12;
          case XSSimpleTypeDefinition.FACET_ENUMERATION:
              return 10;
          case XSSimpleTypeDefinition.FACET_MAXINCLUSIVE:
              return 3;
          case XSSimpleTypeDefinition.FACET_MAXEXCLUSIVE:
              return 4;
          case XSSimpleTypeDefinition.FACET_MINEXCLUSIVE:
              return 2;
          case XSSimpleTypeDefinition.FACET_MININCLUSIVE:
              return 1;
          case XSSimpleTypeDefinition.FACET_TOTALDIGITS:
              return 5;
          case XSSimpleTypeDefinition.FACET_FRACTIONDIGITS:
              return 6;
      }

      // Any facet kind not matched by the switch yields -1.
      return -1;
   }

    
   /**
    * Returns the value of this constraining facet as a string.
    */
   public String getConstraintValue()
   {
       if (_xsFacet != null)
       {
           return _xsFacet.getLexicalFacetValue();
       }
       else
       {
           if (_xsMultiFacet != null)
           {
               // Values are joined with single spaces and no trailing space: "red", "green",
               // "blue" give "red green blue", and an empty list gives "".
               StringList strList = _xsMultiFacet.getLexicalFacetValues();
               String value = "";
               for (int i = 0; i < strList.getLength(); i++)
               {
                  value += strList.item(i);
                  // The separator is appended after every value except the last.
                  if (i != strList.getLength() -1)
                  {
                      value += " ";
                  }
               }

               return value;
           }
           else
           {
               return null;
           }

       }
      
   }

    
   /**
    * Return a collection of string values which are the
    * legal enumeration values for this facet, indirectly 
    * defined in a given schema grammar.
    */
   public Collection getEnumerationValues()
   {
       // 10 is the enumeration facet ID
       if (_xsMultiFacet != null &&
       this.getFacetID() == 10)
       {
           // Reached only for a multi-valued facet whose ID is 10, the enumeration ID from
           // getFacetID; each lexical value becomes one list entry, in the same order.
           StringList strList = _xsMultiFacet.getLexicalFacetValues();
           List<String> enums = new ArrayList<String>(strList.getLength());
           for (int i = 0; i < strList.getLength(); i++)
           {
               enums.add(strList.item(i));
           }

           return enums;
       }
       else
       {
           // Single-valued facets and non-enumeration multi-valued facets have no enumeration
           // list, so null is returned.
           return null;
       }
   }

    
   /**
    * Wraps a single-valued facet; the multi-valued field stays null, so every getter reads this
    * facet.
    */
   XercesConstrainingFacet(XSFacet xsFacet)
   {
       _xsFacet = xsFacet;
   }
    

   /**
    * Wraps a multi-valued facet such as pattern or enumeration; the single-valued field stays
    * null, so the getters take their fallback branches.
    */
   XercesConstrainingFacet(XSMultiValueFacet xsMultiFacet)
   {
       _xsMultiFacet = xsMultiFacet;
   }
    

   /**
    * At most one of these is non-null, decided by which constructor was used.
    */
   private XSFacet _xsFacet = null;
   private XSMultiValueFacet _xsMultiFacet = null;

}
