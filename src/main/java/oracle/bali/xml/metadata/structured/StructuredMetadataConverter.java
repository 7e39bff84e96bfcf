package oracle.bali.xml.metadata.structured;

import java.util.Map;

import oracle.bali.xml.grammar.QualifiedName;

/**
 * Copies a StructuredMetadataBean, with each property and text value passed
 * through addProperty and setBeanTextValue, which subclasses override to
 * change the values.
 */
public class StructuredMetadataConverter
{
  /**
   * Returns a copy of the bean and its children.
   * @param parent the bean the copy is added to as a child, or null
   */
  public StructuredMetadataBean convertStructuredMetadataBean(StructuredMetadataBean bean,
                                                              MutableStructuredMetadataBean parent)
  {
    MutableStructuredMetadataBean copy = new StructuredMetadataBeanImpl(bean.getName(), bean.getOwnerNS());
    for (Map.Entry<QualifiedName, String> property : bean.getProperties().entrySet())
      addProperty(copy, property.getKey(), property.getValue());
    setBeanTextValue(copy, bean.getValue());
    for (StructuredMetadataBean child : bean.getChildren())
      convertStructuredMetadataBean(child, copy);
    if (parent != null)
      parent.addChild(copy);
    return copy;
  }

  public void addProperty(MutableStructuredMetadataBean bean, QualifiedName propertyName, String value)
  {
    bean.addProperty(propertyName, value);
  }

  public void setBeanTextValue(MutableStructuredMetadataBean bean, String beanTextValue)
  {
    bean.setValue(beanTextValue);
  }
}
