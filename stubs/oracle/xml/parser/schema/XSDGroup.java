// Stand-in for the schema processor's model group (oracle.xml.parser.schema), written for this
// project over a Xerces model group definition, or a model group and its particle.
package oracle.xml.parser.schema;

import org.apache.xerces.xs.XSModelGroup;
import org.apache.xerces.xs.XSModelGroupDefinition;
import org.apache.xerces.xs.XSObject;
import org.apache.xerces.xs.XSObjectList;
import org.apache.xerces.xs.XSParticle;

/**
 * A global group, or a model group occurring in a content model.
 */
public class XSDGroup
  extends XSDNode
{
  /**
   * Returns "all", "choice" or "sequence".
   */
  public String getCompositor()
  {
    return _COMPOSITORS[_group().getCompositor() - XSModelGroup.COMPOSITOR_SEQUENCE];
  }

  /**
   * Returns the particles' XSDElements, XSDGroups and XSDAnys in order.
   */
  public XSDNode[] getChildren()
  {
    XSObjectList particles = _group().getParticles();
    XSDNode[] nodes = new XSDNode[particles.getLength()];
    for (int i = 0; i < nodes.length; i++)
    {
      XSParticle particle = (XSParticle)particles.item(i);
      nodes[i] = node(particle, particle.getTerm());
    }
    return nodes;
  }

  /**
   * Returns the global group whose model group this occurrence is, or null.
   */
  public XSDGroup getRefGroup()
  {
    if (_object instanceof XSModelGroupDefinition)
      return null;
    return (XSDGroup)node(null, _builder.groupDefinition(_object));
  }

  XSDGroup(XSDBuilder builder, XSParticle particle, XSObject group)
  {
    super(builder, particle, group);
  }

  @Override
  XSObjectList annotations()
  {
    if (_object instanceof XSModelGroupDefinition)
      return ((XSModelGroupDefinition)_object).getAnnotations();
    return _group().getAnnotations();
  }

  private XSModelGroup _group()
  {
    if (_object instanceof XSModelGroupDefinition)
      return ((XSModelGroupDefinition)_object).getModelGroup();
    return (XSModelGroup)_object;
  }

  private static final String[] _COMPOSITORS = { "sequence", "choice", "all" };
}
