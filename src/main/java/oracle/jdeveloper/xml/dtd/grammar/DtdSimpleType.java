/*
 * An anonymous attribute type that DtdFactory.getSimpleType creates over a built-in base, in the
 * loader's namespace; facets are added after construction. Validation runs the base check first,
 * then each enumeration facet. Variety, built-in base, primitive and list item type are all taken
 * from the base.
 */
package oracle.jdeveloper.xml.dtd.grammar;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import oracle.bali.xml.grammar.Annotation;
import oracle.bali.xml.grammar.ConstrainingFacet;
import oracle.bali.xml.grammar.GrammarException;
import oracle.bali.xml.grammar.SimpleType;
import oracle.bali.xml.grammar.util.JavaTypeManager;
import oracle.bali.xml.grammar.util.TypeUtils;

/**
 * An anonymous attribute type of a DTD: a built-in type restricted by
 * facets, such as the enumeration of an enumerated attribute.
 */
public class DtdSimpleType
  implements SimpleType
{
  DtdSimpleType(SimpleType base, String namespace)
  {
    _base = base;
    _namespace = namespace;
  }

  public void addConstrainingFacet(DtdConstrainingFacet facet)
  {
    // Duplicate facets are not checked for; validateValue visits facets in the order they were
    // added.
    _facets.add(facet);
  }

  public Collection<ConstrainingFacet> getConstrainingFacets()
  {
    // The view is read-only but live, so facets added later still show through it.
    return Collections.unmodifiableList(_facets);
  }

  /**
   * Checks the value against the base type, then against each enumeration.
   */
  public void validateValue(String value) throws GrammarException
  {
    // A value the base type rejects fails here with the base's exception, before any enumeration
    // is consulted.
    _base.validateValue(value);
    for (ConstrainingFacet facet : _facets)
    {
      // Only enumeration facets (ID 10) are checked; other facets are ignored here. The value is
      // trimmed first, so " a " passes an enumeration holding "a".
      if (facet.getFacetID() == 10 && !facet.getEnumerationValues().contains(value.trim()))
        throw new GrammarException(TypeUtils.getSimpleTypeMessage(this));
    }
  }

  public Object convertToJavaType(String value) throws GrammarException
  {
    // Passes this type rather than the base, so the converter sees the restricted type.
    return JavaTypeManager.getInstance().convertToJavaType(value, this);
  }

  public SimpleType getBuiltInBaseType()
  {
    return _base.getBuiltInBaseType();
  }

  public SimpleType getPrimitiveType()
  {
    return _base.getPrimitiveType();
  }

  public int getVariety()
  {
    return _base.getVariety();
  }

  public List<SimpleType> getUnionMemberTypes()
  {
    return Collections.emptyList();
  }

  public SimpleType getListItemType()
  {
    return _base.getListItemType();
  }

  public String getName()
  {
    return null;
  }

  public String getTargetNamespace()
  {
    return _namespace;
  }

  public Annotation getAnnotation()
  {
    return null;
  }

  private final SimpleType _base;
  private final String _namespace;
  private final List<ConstrainingFacet> _facets = new ArrayList<>();
}
