// Stand-in for the schema processor's component base class (oracle.xml.parser.schema), written
// for this project over a Xerces schema object and, for an occurrence, its particle.
package oracle.xml.parser.schema;

import java.util.ArrayList;
import java.util.List;

import org.apache.xerces.dom.DocumentImpl;
import org.apache.xerces.xs.StringList;
import org.apache.xerces.xs.XSAnnotation;
import org.apache.xerces.xs.XSObject;
import org.apache.xerces.xs.XSObjectList;
import org.apache.xerces.xs.XSParticle;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A schema component.
 */
public class XSDNode
{
  public String getName()
  {
    return ((XSObject)_object).getName();
  }

  /**
   * Returns the namespace of the component, "" for none.
   */
  public String getTargetNS()
  {
    String namespace = ((XSObject)_object).getNamespace();
    return (namespace == null) ? "" : namespace;
  }

  /**
   * Returns the minimum occurrence of a particle, 0 for a component that is none.
   */
  public int getMinOccurs()
  {
    return (_particle == null) ? 0 : _particle.getMinOccurs();
  }

  /**
   * Returns the maximum occurrence of a particle, -1 for unbounded, 1 for a
   * component that is no particle.
   */
  public int getMaxOccurs()
  {
    if (_particle == null)
      return 1;
    return _particle.getMaxOccursUnbounded() ? -1 : _particle.getMaxOccurs();
  }

  /**
   * Returns the xsd:annotation elements of the component (of its particle first).
   */
  public Element[] getAnnotations()
  {
    XSObjectList annotations = (_particle != null) ? _particle.getAnnotations() : annotations();
    List<Element> elements = new ArrayList<Element>();
    if (annotations != null && !annotations.isEmpty())
    {
      DocumentImpl document = new DocumentImpl();
      Element holder = document.createElement("annotationHolder");
      document.appendChild(holder);
      for (int i = 0; i < annotations.getLength(); i++)
      {
        XSAnnotation annotation = (XSAnnotation)annotations.item(i);
        String text = annotation.getAnnotationString();
        if (text != null && !text.isEmpty())
          annotation.writeAnnotation(holder, XSAnnotation.W3C_DOM_ELEMENT);
      }
      for (Node n = holder.getFirstChild(); n != null; n = n.getNextSibling())
      {
        if (n instanceof Element)
          elements.add((Element)n);
      }
    }
    return elements.toArray(new Element[elements.size()]);
  }

  XSDNode(XSDBuilder builder, XSParticle particle, Object object)
  {
    _builder = builder;
    _particle = particle;
    _object = object;
  }

  XSObjectList annotations()
  {
    return null;
  }

  static String[] strings(StringList list)
  {
    String[] strings = new String[list.getLength()];
    for (int i = 0; i < strings.length; i++)
      strings[i] = list.item(i);
    return strings;
  }

  XSDNode node(XSParticle particle, Object object)
  {
    return XSDBuilder.node(_builder, particle, object);
  }

  final XSDBuilder _builder;
  final XSParticle _particle;
  final Object _object;
}
