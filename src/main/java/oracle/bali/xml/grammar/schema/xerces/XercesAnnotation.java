package oracle.bali.xml.grammar.schema.xerces;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.grammar.Annotation;
import oracle.bali.xml.grammar.QualifiedName;

import org.apache.xerces.xs.XSAnnotation;
import org.apache.xerces.xs.XSObjectList;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Xerces Implementation of Annotation interface.
 */
public class XercesAnnotation
   implements Annotation
{

   /**
    * Returns the collection of application information.
    * This is typically DOM elements of type xsd:appinfo.
    */
   public Collection<Node> getApplicationInformation()
   {
      if (_appInfos == null)
      {
         _parseAnnotation();
      }
      
      return _appInfos;
   }
   
   /**
    * Returns the source of the application information.
    * This is not part of the XSD standard and hence provided as an
    * extension for the caller to determine the source of
    * the application information.
    */
   public String getApplicationInformationSource()
   {
      return null;
   }
   
   /**
    * Returns the collection of user information.
    * This is typically DOM elements of type xsd:documentation.
    */
   public Collection getUserInformation()
   {
      if (_docs == null)
      {
         _parseAnnotation();
      }
      
      return _docs;
   }
   
   /**
    * Returns the source of the user information.
    * This is not part of the XSD standard and hence provided as an
    * extension for the caller to determine the source of
    * the user information.
    */
   public String getUserInformationSource()
   {
      return null;
   }
   
   /**
    * Returns the collection of attributes in the annotation.
    */
   public Collection getAttributes()
   {
      return null;
   }
   
   XercesAnnotation(XSObjectList xsAnnotations)
   {
      _xsAnnotations = xsAnnotations;
   }
   
   private synchronized void _parseAnnotation()
   {
      if (_appInfos == null &&
          _docs     == null &&
          _xsAnnotations != null &&
          !_xsAnnotations.isEmpty())
      {        
         try
         {
            DocumentBuilderFactory docFactory = 
               DocumentBuilderFactory.newInstance();
            DocumentBuilder docBuilder = 
               docFactory.newDocumentBuilder();
      
            Document doc = docBuilder.newDocument();
            Element child = doc.createElementNS(null, "annotationHolder");
            doc.appendChild(child);
      
            for(int i=0; i<_xsAnnotations.getLength(); i++)
            {
               XSAnnotation xsAnnotation = (XSAnnotation) _xsAnnotations.get(i);
               if (xsAnnotation.getAnnotationString() != null && !xsAnnotation.getAnnotationString().
                           isEmpty())
               {
                 xsAnnotation.writeAnnotation(child, XSAnnotation.W3C_DOM_ELEMENT);
               }
            }
            
            List<Element> annotations = DomUtils.getNamedChildElements(child,
                                                                       ANNOTATION);
            List<Node> appInfos = new ArrayList<Node>();
            List<Node> docs     = new ArrayList<Node>();
            for (Element annotation:annotations)
            {
               appInfos.addAll(DomUtils.getNamedChildElements(annotation, 
                                                              APP_INFO));
               docs.addAll(DomUtils.getNamedChildElements(annotation, 
                                                          DOC));
            }
            
            _appInfos = appInfos;
            _docs = docs;
         }
         catch (ParserConfigurationException ex)
         {
            // ignore
         }
      }
   }
   
   private XSObjectList _xsAnnotations = null;
   private List<Node> _appInfos = null;
   private List<Node> _docs = null;
   private static QualifiedName ANNOTATION = 
      QualifiedName.getQualifiedName("http://www.w3.org/2001/XMLSchema",
                                     "annotation");
   private static QualifiedName APP_INFO = 
      QualifiedName.getQualifiedName("http://www.w3.org/2001/XMLSchema",
                                     "appinfo");
   private static QualifiedName DOC = 
      QualifiedName.getQualifiedName("http://www.w3.org/2001/XMLSchema",
                                     "documentation");
}
