/*
 * Holds one mutable metadata bean: the name and owner key are fixed at construction, while
 * properties, text value and children are filled in afterwards through the add and set methods.
 * Readers get unmodifiable views of the live collections, so anything added later also shows
 * through views handed out earlier.
 */
package oracle.bali.xml.metadata.structured;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.XmlKey;

/**
 * The MutableStructuredMetadataBean.
 */
public class StructuredMetadataBeanImpl
  implements MutableStructuredMetadataBean
{
  public StructuredMetadataBeanImpl(QualifiedName name, XmlKey ownerNS)
  {
    _name = name;
    _ownerNS = ownerNS;
  }

  public QualifiedName getName()
  {
    return _name;
  }

  public XmlKey getOwnerNS()
  {
    return _ownerNS;
  }

  public Map<QualifiedName, String> getProperties()
  {
    return Collections.unmodifiableMap(_properties);
  }

  public String getValue()
  {
    return _value;
  }

  public List<StructuredMetadataBean> getChildren()
  {
    return Collections.unmodifiableList(_children);
  }

  public void addProperty(QualifiedName name, String value)
  {
    // A repeated property name replaces the earlier value but keeps its first position in the
    // LinkedHashMap's order.
    _properties.put(name, value);
  }

  public void setValue(String value)
  {
    _value = value;
  }

  public void addChild(StructuredMetadataBean child)
  {
    _children.add(child);
  }

  @Override
  public String toString()
  {
    // A null value is left out of the text instead of being printed as "null".
    return _name + _properties.toString() + ((_value == null) ? "" : _value) + _children;
  }

  private final QualifiedName _name;
  private final XmlKey _ownerNS;
  private final Map<QualifiedName, String> _properties = new LinkedHashMap<QualifiedName, String>();
  private String _value;
  private final List<StructuredMetadataBean> _children = new ArrayList<StructuredMetadataBean>();
}
