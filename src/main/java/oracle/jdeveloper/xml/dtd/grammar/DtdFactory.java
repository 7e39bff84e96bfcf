package oracle.jdeveloper.xml.dtd.grammar;

import oracle.bali.xml.grammar.SimpleType;

/**
 * Creates the attribute types of a DTD grammar.
 */
public class DtdFactory
{
  /**
   * Returns a new facet; 10 is the enumeration.
   */
  public static DtdConstrainingFacet getConstrainingFacet(DtdLoader loader, int facetID)
  {
    return new DtdConstrainingFacet(facetID);
  }

  /**
   * Returns a new anonymous type of the loader's namespace, restricting base.
   */
  public static DtdSimpleType getSimpleType(DtdLoader loader, SimpleType base)
  {
    return new DtdSimpleType(base, loader.getNamespace());
  }

  /**
   * Returns the DTD keyword of an attribute type code of
   * GrammarFactory.getBuiltInType, or null.
   */
  public static String typeToString(int code)
  {
    switch (code)
    {
      case 1: return "IDREF";
      case 2: return "ENTITY";
      case 3: return "CDATA";
      case 5: return "NMTOKEN";
      case 6: return "IDREFS";
      case 7: return "ENTITIES";
      case 8: return "NMTOKENS";
      case 9: return "NOTATION";
      case 14: return "ID";
      default: return null;
    }
  }

  private DtdFactory()
  {
  }
}
