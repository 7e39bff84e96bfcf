/*
 * Adapts a Xerces schema wildcard, optionally with the particle that holds it, to the grammar
 * Wildcard interface. Occurrence bounds come from the particle. The variety, namespace list,
 * processing rule and annotation are each computed on first use with double-checked locking on
 * volatile fields. One synchronized pass in _determineVariety fills both the variety and the
 * namespace list, so whichever getter is called first builds both.
 */
package oracle.bali.xml.grammar.schema.xerces;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import oracle.bali.xml.grammar.Annotation;
import oracle.bali.xml.grammar.Wildcard;

import org.apache.xerces.xs.StringList;
import org.apache.xerces.xs.XSParticle;
import org.apache.xerces.xs.XSWildcard;

/**
 * XML Schema implementation for Wildcard.
 */
public class XercesWildcard implements Wildcard
{
  public int getMinOccurs()
  {
    int minOccurs = 0;
    if (_xsParticle != null)
    {
      minOccurs = _xsParticle.getMinOccurs();
    }
    return minOccurs;
  }

  public int getMaxOccurs()
  {
    // With no particle the bounds default to minOccurs 0 and maxOccurs 1; an unbounded particle
    // reports -1.
    int maxOccurs = 1;
    if (_xsParticle != null)
    {
      if (_xsParticle.getMaxOccursUnbounded())
      {
        maxOccurs = -1;
      }
      else
      {
        maxOccurs = _xsParticle.getMaxOccurs();
      }
    }
    return maxOccurs;
  }

  public int getVariety()
  {
    // The value -1 means not yet computed; rechecking under the lock keeps two threads from both
    // running _determineVariety.
    if (_variety == -1)
    {
      synchronized (this)
      {
        if (_variety == -1)
        {
          _determineVariety();
        }
      }
    }
    return _variety;
  }

  public List getNamespaceConstraintList()
  {
    if (_namespaceConstraints == null)
    {
      synchronized (this)
      {
        if (_namespaceConstraints == null)
        {
          _determineVariety();
        }
      }
    }
    return _namespaceConstraints;
  }
  
  public Pattern getNamePattern()
  {
    return null;
  }

  public int getProcessingRule()
  {
    if (_processingRule == -1)
    {
      synchronized (this)
      {
        if (_processingRule == -1)
        {
          // Maps Xerces process-contents to 0 for strict, 1 for lax and 2 for skip; any
          // unrecognised value falls through to strict.
          short xsProcessContents = _xsWildcard.getProcessContents();
          switch(xsProcessContents)
          {
            case XSWildcard.PC_LAX:
              _processingRule = 1;
              break;
            
            case XSWildcard.PC_SKIP:
              _processingRule = 2;
              break;
            
            case XSWildcard.PC_STRICT:
            default:
              _processingRule = 0;
          }
        }
      }
    }
    return _processingRule;
  }

  public String getName()
  {
    return _xsWildcard.getName();
  }

  public String getTargetNamespace()
  {
    String namespace = _xsWildcard.getNamespace();
    // a "not" wildcard answers the namespace it excludes
    if (_xsWildcard.getConstraintType() == XSWildcard.NSCONSTRAINT_NOT)
      namespace = _xsWildcard.getNsConstraintList().item(0);
    // An empty namespace is reported as null, meaning no namespace.
    if (namespace != null && namespace.length() == 0)
    {
      namespace = null;
    }
    return namespace;
  }
  
  public Annotation getAnnotation()
  {
    if (_annotation == null)
    {
      synchronized (this)
      {
        if (_annotation == null)
        {
          // If both the particle and the wildcard are null, _annotation stays null and every call
          // takes the lock and checks again.
          if (_xsParticle != null)
          {
            // particle annotations take precedence over wildcard annotations
            _annotation =
              new XercesAnnotation(_xsParticle.getAnnotations());
          }
          else if (_xsWildcard != null)
          {
            _annotation = new XercesAnnotation(_xsWildcard.getAnnotations());
          }
        }
      }
    }
    return _annotation;
  }

  XercesWildcard(XSWildcard xsWildcard) 
  {
    this(null, xsWildcard);
  }

  XercesWildcard(XSParticle xsParticle, XSWildcard xsWildcard) 
  {
    _xsParticle = xsParticle;
    _xsWildcard = xsWildcard;
  }
  
  /**
   * Variety codes are 0 for any namespace, 1 for a "not" constraint and 2 for an explicit
   * namespace list; only code 2 fills the list, the other two leave it empty rather than null.
   */
  private synchronized void _determineVariety()
  {
    if (_variety == -1)
    {
      // create a local reference that we will assign to the internal
      // namespaceConstraints reference at the end, in order to prevent
      // another thread from getting access to the object and modifying
      // it while we are constructing it
      List<String> newNamespaceConstraints =
                                          Collections.<String>emptyList();
      
      // The variety is set before the list, but both getters synchronize on this instance, so
      // neither returns until the whole pass has finished.
      if (_xsWildcard.getConstraintType() == XSWildcard.NSCONSTRAINT_ANY)
      {
        _variety = 0;
      }
      else if (_xsWildcard.getConstraintType() == XSWildcard.NSCONSTRAINT_NOT)
      {
        _variety = 1;
      }
      else
      {
        _variety = 2;

        StringList allowedNamespaces = _xsWildcard.getNsConstraintList();
        if (allowedNamespaces != null)
        {
          newNamespaceConstraints =
                  new ArrayList<String>(allowedNamespaces.getLength());
          for (int i = 0; i < allowedNamespaces.getLength(); i++)
          {
            String namespace = allowedNamespaces.item(i);
            // Empty entries become null, so a constraint list of "" and "urn:a" yields null and
            // "urn:a".
            if (namespace != null && namespace.length() == 0)
            {
              namespace = null;
            }
            newNamespaceConstraints.add(namespace);
          }
        }
      }

      // now that we're done, update the private field
      _namespaceConstraints = newNamespaceConstraints;
    }
  }

  private XSParticle _xsParticle = null;
  private XSWildcard _xsWildcard = null;
  /**
   * These four fields use -1 or null as the "not yet computed" sentinel that the lazy getters
   * test.
   */
  private volatile int _variety = -1;
  private volatile int _processingRule = -1;
  private volatile List<String> _namespaceConstraints = null;
  private volatile Annotation _annotation = null;
}
