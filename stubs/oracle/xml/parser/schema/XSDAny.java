// Stand-in for the schema processor's wildcard (oracle.xml.parser.schema), written for this
// project over a Xerces wildcard and, for an element wildcard, its particle.
package oracle.xml.parser.schema;

import org.apache.xerces.xs.XSObject;
import org.apache.xerces.xs.XSObjectList;
import org.apache.xerces.xs.XSParticle;
import org.apache.xerces.xs.XSWildcard;

/**
 * An element or attribute wildcard.
 */
public class XSDAny
  extends XSDNode
{
  /**
   * Returns the namespace a "not" wildcard excludes, else "".
   */
  @Override
  public String getTargetNS()
  {
    String namespace = null;
    if (_wildcard().getConstraintType() == XSWildcard.NSCONSTRAINT_NOT)
      namespace = _wildcard().getNsConstraintList().item(0);
    return (namespace == null) ? "" : namespace;
  }

  /**
   * Returns "any", "not" or "list".
   */
  public String getConstraintType()
  {
    return _CONSTRAINTS[_wildcard().getConstraintType() - XSWildcard.NSCONSTRAINT_ANY];
  }

  /**
   * Returns the namespaces of a "list" wildcard, null standing for none.
   */
  public String[] getNamespaceList()
  {
    return strings(_wildcard().getNsConstraintList());
  }

  /**
   * Returns "strict", "lax" or "skip".
   */
  public String getProcessContents()
  {
    return _PROCESS_CONTENTS[_wildcard().getProcessContents() - XSWildcard.PC_STRICT];
  }

  XSDAny(XSDBuilder builder, XSParticle particle, XSObject wildcard)
  {
    super(builder, particle, wildcard);
  }

  @Override
  XSObjectList annotations()
  {
    return _wildcard().getAnnotations();
  }

  private XSWildcard _wildcard()
  {
    return (XSWildcard)_object;
  }

  private static final String[] _CONSTRAINTS = { "any", "not", "list" };
  private static final String[] _PROCESS_CONTENTS = { "strict", "skip", "lax" };
}
