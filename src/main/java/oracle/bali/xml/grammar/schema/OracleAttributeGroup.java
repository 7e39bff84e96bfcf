/*
 * Wraps an XDT attribute group so it can be read through the AttributeGroup interface. The name,
 * namespace and wildcard are read from the wrapped group on each call, while the list of attribute
 * wrappers is built once through the shared factory.
 */
package oracle.bali.xml.grammar.schema;

import java.util.Collection;

import oracle.bali.xml.grammar.Annotation;
import oracle.bali.xml.grammar.AttributeGroup;
import oracle.bali.xml.grammar.GrammarComponent;
import oracle.bali.xml.grammar.Wildcard;
import oracle.xml.parser.schema.XSDAttrGroup;

/**
 * This class implements the AttributeGroup interface
 * using Oracle's XDT object model.
 */
public class OracleAttributeGroup implements AttributeGroup
{
  public String getName()
  {
    return _xsdAttrGroup.getName();
  }

  public String getTargetNamespace()
  {
    // An empty target namespace is reported as null, meaning no namespace.
    return "".equals(_xsdAttrGroup.getTargetNS()) ? null : _xsdAttrGroup.getTargetNS();
  }

  public Annotation getAnnotation()
  {
    return _annotation;
  }

  /**
   * Returns the AttributeDefs of the group.
   */
  public Collection<GrammarComponent> getComponents()
  {
    // Double-checked locking: the volatile field lets the unlocked check see only a fully built
    // list, and the second check inside the lock keeps two threads from both building it.
    if (_attributes == null)
    {
      synchronized (this)
      {
        if (_attributes == null)
        {
          _attributes = OracleComplexType.attributeDefs(_factory,
                                                        _xsdAttrGroup.getAttributeDeclarations());
        }
      }
    }
    return _attributes;
  }

  public Wildcard getAttributeWildcard()
  {
    return _factory.getWildcardWrapper(_xsdAttrGroup.getAttributeWildcard());
  }

  OracleAttributeGroup(OracleSchemaFactory factory, XSDAttrGroup xsdAttrGroup)
  {
    _factory = factory;
    _xsdAttrGroup = xsdAttrGroup;
    _annotation = new OracleAnnotation(xsdAttrGroup);
  }

  private OracleSchemaFactory _factory = null;
  private XSDAttrGroup _xsdAttrGroup = null;
  private final Annotation _annotation;
  private volatile Collection<GrammarComponent> _attributes = null;
}
