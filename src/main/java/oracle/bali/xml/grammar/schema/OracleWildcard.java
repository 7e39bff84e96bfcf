package oracle.bali.xml.grammar.schema;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import oracle.bali.xml.grammar.Annotation;
import oracle.bali.xml.grammar.Wildcard;
import oracle.xml.parser.schema.XSDAny;

/**
 * This class implements the Wildcard interface
 * using Oracle's XDT object model.
 */
public class OracleWildcard implements Wildcard
{
  public int getMinOccurs()
  {
    return _xsdAny.getMinOccurs();
  }

  public int getMaxOccurs()
  {
    return _xsdAny.getMaxOccurs();
  }

  /**
   * Returns 0 for any, 1 for not (##other), 2 for a list.
   */
  public int getVariety()
  {
    return Arrays.asList("any", "not", "list").indexOf(_xsdAny.getConstraintType());
  }

  /**
   * Returns the namespaces of a list wildcard, null standing for no namespace.
   */
  public List<String> getNamespaceConstraintList()
  {
    if (getVariety() != 2)
    {
      return Collections.emptyList();
    }
    List<String> namespaces = new ArrayList<String>();
    for (String namespace : _xsdAny.getNamespaceList())
    {
      namespaces.add("".equals(namespace) ? null : namespace);
    }
    return namespaces;
  }

  public Pattern getNamePattern()
  {
    return null;
  }

  /**
   * Returns 0 for strict, 1 for lax, 2 for skip.
   */
  public int getProcessingRule()
  {
    return Arrays.asList("strict", "lax", "skip").indexOf(_xsdAny.getProcessContents());
  }

  public String getName()
  {
    return _xsdAny.getName();
  }

  /**
   * Returns the namespace a not wildcard excludes, else null.
   */
  public String getTargetNamespace()
  {
    return "".equals(_xsdAny.getTargetNS()) ? null : _xsdAny.getTargetNS();
  }

  public Annotation getAnnotation()
  {
    return _annotation;
  }

  OracleWildcard(XSDAny xsdAny)
  {
    _xsdAny = xsdAny;
    _annotation = new OracleAnnotation(xsdAny);
  }

  private XSDAny _xsdAny = null;
  private final Annotation _annotation;
}
