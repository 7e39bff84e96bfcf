package oracle.jdeveloper.xml.dtd.grammar;

import java.util.Collection;
import java.util.Collections;

import oracle.bali.xml.grammar.Annotation;
import oracle.bali.xml.grammar.AttributeDef;
import oracle.bali.xml.grammar.ComplexType;
import oracle.bali.xml.grammar.ContentGroup;
import oracle.bali.xml.grammar.Type;
import oracle.bali.xml.grammar.Wildcard;

/**
 * The type of a DTD element's declared content.  It has no attributes:
 * those are the element's own.
 */
public class DtdComplexType
  implements ComplexType
{
  /**
   * @param variety 3 element-only, 4 mixed, 5 text only, 6 empty
   */
  public DtdComplexType(DtdContentGroup group, String namespace, int variety)
  {
    this(group, namespace, variety, 2);
  }

  DtdComplexType(DtdContentGroup group, String namespace, int variety, int derivationMethod)
  {
    _group = group;
    _namespace = namespace;
    _variety = variety;
    _derivationMethod = derivationMethod;
  }

  public ContentGroup getContentGroup()
  {
    return _group;
  }

  /**
   * Returns the string type for text-only content, else null.
   */
  public Type getBaseType()
  {
    return (_variety == 5) ? GrammarFactory.getBuiltInType(3) : null;
  }

  /**
   * Returns 2, or -1 for ANY content.
   */
  public int getDerivationMethod()
  {
    return _derivationMethod;
  }

  public boolean isAbstract()
  {
    return false;
  }

  public Wildcard getAttributeWildcard()
  {
    return null;
  }

  public Collection<AttributeDef> getAttributeDefs()
  {
    return Collections.emptyList();
  }

  public int getVariety()
  {
    return _variety;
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

  private final DtdContentGroup _group;
  private final String _namespace;
  private final int _variety;
  private final int _derivationMethod;
}
