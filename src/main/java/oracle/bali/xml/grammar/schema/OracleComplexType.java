/*
 * Presents an XDT complex type through the ComplexType interface, mapping its string-valued
 * derivation method and content type to the int codes the interface uses. Related components such
 * as the content group, base type and attribute wildcard are turned into wrappers by the shared
 * OracleSchemaFactory on each call, while the attribute list is built once and kept. The static
 * attributeDefs helper is also used by OracleAttributeGroup.
 */
package oracle.bali.xml.grammar.schema;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import oracle.bali.xml.grammar.Annotation;
import oracle.bali.xml.grammar.AttributeDef;
import oracle.bali.xml.grammar.ComplexType;
import oracle.bali.xml.grammar.ContentGroup;
import oracle.bali.xml.grammar.Type;
import oracle.bali.xml.grammar.Wildcard;
import oracle.xml.parser.schema.XSDAttribute;
import oracle.xml.parser.schema.XSDComplexType;

/**
 * This class implements the ComplexType interface
 * using Oracle's XDT object model.
 */
public class OracleComplexType implements ComplexType
{
  public String getName()
  {
    return _xsdComplexType.getName();
  }

  public String getTargetNamespace()
  {
    return "".equals(_xsdComplexType.getTargetNS()) ? null : _xsdComplexType.getTargetNS();
  }

  /**
   * Returns the content group, or null if the type has no particle.
   */
  public ContentGroup getContentGroup()
  {
    return _factory.getContentGroupWrapper(_xsdComplexType.getContent());
  }

  public boolean isAbstract()
  {
    return _xsdComplexType.isAbstract();
  }

  public Collection<AttributeDef> getAttributeDefs()
  {
    if (_attributes == null)
    {
      synchronized (this)
      {
        if (_attributes == null)
        {
          _attributes = attributeDefs(_factory, _xsdComplexType.getAttributeDeclarations());
        }
      }
    }
    return _attributes;
  }

  public Wildcard getAttributeWildcard()
  {
    return _factory.getWildcardWrapper(_xsdComplexType.getAttributeWildcard());
  }

  /**
   * Returns the base type, or null for anyType.
   */
  public Type getBaseType()
  {
    return _factory.getTypeWrapper(_xsdComplexType.getBase());
  }

  /**
   * Returns 0 for extension, 1 for restriction, 2 for anything else.
   */
  public int getDerivationMethod()
  {
    // The position in the list is the code: "restriction" is found at index 1 and returned as 1,
    // while any other string, or null, gives -1 and falls through to 2.
    int index = Arrays.asList("extension", "restriction").indexOf(_xsdComplexType.getDerivedBy());
    return (index < 0) ? 2 : index;
  }

  /**
   * Returns 3 for element-only, 4 for mixed, 5 for simple and 6 for empty
   * content.
   */
  public int getVariety()
  {
    int index = Arrays.asList("elementOnly", "mixed", "simple", "empty")
                      .indexOf(_xsdComplexType.getContentType());
    // Codes start at 3, so "mixed" at index 1 gives 4; a content type not in the list gives 10, a
    // value the comment above does not list.
    return (index < 0) ? 10 : 3 + index;
  }

  public Annotation getAnnotation()
  {
    return _annotation;
  }

  OracleComplexType(OracleSchemaFactory factory, XSDComplexType xsdComplexType)
  {
    _factory = factory;
    _xsdComplexType = xsdComplexType;
    _annotation = new OracleAnnotation(xsdComplexType);
  }

  /**
   * Returns the wrappers of attribute declarations.
   */
  static <T> List<T> attributeDefs(OracleSchemaFactory factory, XSDAttribute[] attributes)
  {
    // The list is sized to the input array and gets one wrapper per declaration, in the same
    // order.
    List<T> attributeDefs = new ArrayList<T>(attributes.length);
    for (XSDAttribute attribute : attributes)
    {
      // The cast to T is erased and checked nowhere here, which lets one helper fill both the
      // Collection<AttributeDef> of a complex type and the Collection<GrammarComponent> of an
      // attribute group.
      attributeDefs.add((T)factory.getAttributeWrapper(attribute));
    }
    return attributeDefs;
  }

  private OracleSchemaFactory _factory = null;
  private XSDComplexType _xsdComplexType = null;
  private final Annotation _annotation;
  private volatile Collection<AttributeDef> _attributes = null;
}
