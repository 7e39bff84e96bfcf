package oracle.bali.xml.grammar.schema;

import oracle.bali.xml.grammar.common.ConstrainingFacetImpl;
import oracle.xml.parser.schema.XSDConstrainingFacet;

/**
 * This class implements the ConstrainingFacet interface
 * using Oracle's XDT object model.
 */
public class OracleConstrainingFacet extends ConstrainingFacetImpl
{
  public OracleConstrainingFacet(XSDConstrainingFacet xsdFacet)
  {
    super(xsdFacet.getFacetName(), xsdFacet.getFacetId(), xsdFacet.getValue(),
          xsdFacet.getEnumeration());
  }
}
