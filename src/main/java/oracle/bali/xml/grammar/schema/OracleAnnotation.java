/*
 * Exposes the xsd:appinfo and xsd:documentation children of a schema node's annotation elements as
 * two lists of DOM nodes. The lists are gathered lazily: the first getter call runs
 * _parseAnnotation, which reads every annotation once and then drops the node, so later calls
 * return the stored lists.
 */
package oracle.bali.xml.grammar.schema;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.grammar.Annotation;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.xml.parser.schema.XSDNode;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * This class implements the Annotation interface
 * using Oracle's XDT object model.
 */
public class OracleAnnotation implements Annotation
{
  /**
   * Returns the xsd:appinfo elements, or null if there is no annotation.
   */
  public Collection<Node> getApplicationInformation()
  {
    _parseAnnotation();
    return _appInfos;
  }

  public String getApplicationInformationSource()
  {
    return null;
  }

  /**
   * Returns the xsd:documentation elements, or null if there is no annotation.
   */
  public Collection getUserInformation()
  {
    _parseAnnotation();
    return _docs;
  }

  public String getUserInformationSource()
  {
    return null;
  }

  public Collection getAttributes()
  {
    return null;
  }

  OracleAnnotation(XSDNode xsdNode)
  {
    _xsdNode = xsdNode;
  }

  /**
   * Synchronized so that two threads cannot parse at the same time; because _xsdNode is cleared at
   * the end, the parse runs at most once per instance.
   */
  private synchronized void _parseAnnotation()
  {
    if (_xsdNode != null)
    {
      Element[] annotations = _xsdNode.getAnnotations();
      // With no annotations both lists stay null, and the getters return null rather than empty
      // lists.
      if (annotations.length > 0)
      {
        _appInfos = new ArrayList<Node>();
        _docs = new ArrayList<Node>();
        for (Element annotation : annotations)
        {
          _appInfos.addAll(DomUtils.getNamedChildElements(annotation, _APP_INFO));
          _docs.addAll(DomUtils.getNamedChildElements(annotation, _DOC));
        }
      }
      // Cleared even when no annotations were found, so later calls return the stored result
      // without reading the node again.
      _xsdNode = null;
    }
  }

  private XSDNode _xsdNode;
  private List<Node> _appInfos = null;
  private List<Node> _docs = null;
  private static final QualifiedName _APP_INFO =
    QualifiedName.getQualifiedName("http://www.w3.org/2001/XMLSchema", "appinfo");
  private static final QualifiedName _DOC =
    QualifiedName.getQualifiedName("http://www.w3.org/2001/XMLSchema", "documentation");
}
