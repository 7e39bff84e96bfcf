package oracle.bali.xml.grammar;

import java.util.Collection;
import java.util.List;

/**
 * A simple type.
 */
public interface SimpleType extends Type
{
  /**
   * Returns the nearest built-in ancestor of this type.
   */
  public SimpleType getBuiltInBaseType();

  public SimpleType getPrimitiveType();

  /**
   * Returns the facets of this type, never null.
   */
  public Collection<ConstrainingFacet> getConstrainingFacets();

  public List<SimpleType> getUnionMemberTypes();

  public SimpleType getListItemType();

  /**
   * Throws a GrammarException explaining why the value is not valid.
   */
  public void validateValue(String value) throws GrammarException;

  public Object convertToJavaType(String value) throws GrammarException;
}
