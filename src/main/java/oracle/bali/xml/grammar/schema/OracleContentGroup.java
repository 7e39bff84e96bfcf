package oracle.bali.xml.grammar.schema;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import oracle.bali.xml.grammar.Annotation;
import oracle.bali.xml.grammar.ContentGroup;
import oracle.bali.xml.grammar.Particle;
import oracle.xml.parser.schema.XSDAny;
import oracle.xml.parser.schema.XSDElement;
import oracle.xml.parser.schema.XSDGroup;
import oracle.xml.parser.schema.XSDNode;

/**
 * This class implements the ContentGroup interface
 * using Oracle's XDT object model: a global group, or a
 * model group occurring in a content model.
 */
public class OracleContentGroup implements ContentGroup
{
  /**
   * Returns the name of a global group, null for an occurrence.
   */
  public String getName()
  {
    return _xsdGroup.getName();
  }

  public String getTargetNamespace()
  {
    return "".equals(_xsdGroup.getTargetNS()) ? null : _xsdGroup.getTargetNS();
  }

  public int getMinOccurs()
  {
    return _xsdGroup.getMinOccurs();
  }

  public int getMaxOccurs()
  {
    return _xsdGroup.getMaxOccurs();
  }

  public boolean isReference()
  {
    return getReferencedContentGroup() != null;
  }

  /**
   * Returns the global group an occurrence refers to, or null.
   */
  public ContentGroup getReferencedContentGroup()
  {
    return _factory.getContentGroupWrapper(_xsdGroup.getRefGroup());
  }

  /**
   * Returns the ElementDefs, ContentGroups and Wildcards of the group in order.
   */
  public Collection<Particle> getComponents()
  {
    if (_components == null)
    {
      synchronized (this)
      {
        if (_components == null)
        {
          XSDNode[] children = _xsdGroup.getChildren();
          List<Particle> components = new ArrayList<Particle>(children.length);
          for (XSDNode child : children)
          {
            if (child instanceof XSDElement)
            {
              components.add(_factory.getElementWrapper((XSDElement)child));
            }
            else if (child instanceof XSDGroup)
            {
              components.add(_factory.getContentGroupWrapper((XSDGroup)child));
            }
            else if (child instanceof XSDAny)
            {
              components.add(_factory.getWildcardWrapper((XSDAny)child));
            }
          }
          _components = components;
        }
      }
    }
    return _components;
  }

  /**
   * Returns 7 for all, 8 for choice, 9 for sequence.
   */
  public int getVariety()
  {
    int index = Arrays.asList("all", "choice", "sequence").indexOf(_xsdGroup.getCompositor());
    return (index < 0) ? 10 : 7 + index;
  }

  public Annotation getAnnotation()
  {
    return _annotation;
  }

  OracleContentGroup(OracleSchemaFactory factory, XSDGroup xsdGroup)
  {
    _factory = factory;
    _xsdGroup = xsdGroup;
    _annotation = new OracleAnnotation(xsdGroup);
  }

  private OracleSchemaFactory _factory = null;
  private XSDGroup _xsdGroup = null;
  private final Annotation _annotation;
  private volatile List<Particle> _components = null;
}
