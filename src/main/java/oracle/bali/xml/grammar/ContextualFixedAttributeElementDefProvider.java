package oracle.bali.xml.grammar;

import java.util.Collection;

import org.w3c.dom.Element;

/**
 * Provides the variants of an ElementDef chosen by the value of one
 * attribute.
 */
public abstract class ContextualFixedAttributeElementDefProvider
{
  public abstract QualifiedName getFixedAttributeName();

  /**
   * Returns the variant for the attribute value, or null.
   * @param optionalElement an element giving the context of the value, or null
   */
  public abstract FixedAttributeElementDef getFixedAttributeElementDef(
    Element optionalElement, String fixedAttrValue);

  public abstract Collection getFixedAttributeElementDefs();
}
