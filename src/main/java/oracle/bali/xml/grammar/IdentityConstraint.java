package oracle.bali.xml.grammar;

import java.util.Collection;
import java.util.Map;

/**
 * An xs:unique, xs:key or xs:keyref constraint.
 */
public interface IdentityConstraint
{
  public enum ConstraintType
  {
    KEY,
    KEYREF,
    UNIQUE
  }

  public QualifiedName getName();

  public ConstraintType getType();

  public Collection<String> getFields();

  /**
   * Returns the name of the key a keyref refers to, or null.
   */
  public QualifiedName getRefer();

  public String getSelector();

  public ElementDef getParentElementDef();

  /**
   * Returns the key a keyref refers to, or null.
   */
  public IdentityConstraint getKeyIdentityConstraint();

  /**
   * Returns the prefix to namespace map in scope of the XPaths.
   */
  public Map<String, String> getPrefixNamespaceMap();
}
