package oracle.bali.xml.grammar;

import java.util.Collection;

import org.w3c.dom.Node;

/**
 * The annotation of a grammar component.
 */
public interface Annotation
{
  /**
   * Returns the appinfo elements, or null.
   */
  public Collection<Node> getApplicationInformation();

  public String getApplicationInformationSource();

  public Collection getUserInformation();

  public String getUserInformationSource();

  public Collection getAttributes();
}
