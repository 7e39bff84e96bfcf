/*
 * Wraps a parsed schema identity constraint (an XSDIdentity) for the grammar API. The constructor
 * copies everything once: the name, kind, field expressions, referenced key name, selector and the
 * namespace prefixes in scope at the declaring element. Unprefixed names are qualified with the
 * parent element definition's target namespace. The referenced key constraint is looked up through
 * the shared schema factory only when it is asked for.
 */
package oracle.bali.xml.grammar.schema;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.IdentityConstraint;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.util.NamespaceUtils;
import oracle.xml.parser.schema.XSDElement;
import oracle.xml.parser.schema.XSDIdentity;

/**
 * This class implements the IdentityConstraint interface
 * using Oracle's XDT object model.
 */
public class OracleIdentityConstraint implements IdentityConstraint
{
  /**
   * Node-type codes compared against XSDIdentity.getNodeType(); a node type matching none of the
   * three leaves the constraint type null.
   */
  public static final int IDENTITY_UNIQUE = 22;
  public static final int IDENTITY_KEY = 23;
  public static final int IDENTITY_KEYREF = 24;
  
  public OracleIdentityConstraint(XSDIdentity identity, OracleSchemaFactory factory,  OracleElementDef parentElementDef, XSDElement xsdElement)
  {
    // A name with a colon after its first character is treated as already prefixed; otherwise a
    // plain name such as "orderKey" is qualified with the parent element's target namespace.
    if (identity.getName().indexOf(":") > 0)
    {
      _name = QualifiedName.getQualifiedName(identity.getName());
    }
    else
    {
      _name = QualifiedName.getQualifiedName(parentElementDef.getTargetNamespace(), identity.getName());
    }
    if (identity.getNodeType() == IDENTITY_UNIQUE)
    {
      _type = ConstraintType.UNIQUE;
    }
    else if (identity.getNodeType() == IDENTITY_KEY)
    {
      _type = ConstraintType.KEY;
    }
    else if (identity.getNodeType() == IDENTITY_KEYREF)
    {
      _type = ConstraintType.KEYREF;
    }
    
    _parentElementDef = parentElementDef;
    _factory = factory;
    
    _fields = new ArrayList<String>();
    // Null field expressions are dropped, so the collection holds only non-null expressions, in
    // the order the identity returns them.
    for (String fieldExpr : identity.getFields())
    {
      if (fieldExpr != null)
      {
        _fields.add(fieldExpr);
      }
    }
    
    if (identity.getRefer() != null)
    {
      // Unlike the name check above, any colon here, including one in first position, selects the
      // prefixed form.
      if (identity.getRefer().indexOf(":") > -1)
      {
        _refer = QualifiedName.getQualifiedName(identity.getRefer());
      }
      else
      {
        _refer = QualifiedName.getQualifiedName(parentElementDef.getTargetNamespace(), identity.getRefer());
      }
    }

    _selector = identity.getSelector();
    
    // Captured once from the declaring element's DOM node and returned unchanged by
    // getPrefixNamespaceMap.
    _prefixNamespaceMap = NamespaceUtils.getPrefixesInScope(xsdElement.getDomNode());
  }
  
  public QualifiedName getName()
  {
    return _name;
  }

  public ConstraintType getType()
  {
    return _type;
  }

  public Collection<String> getFields()
  {
    return _fields;
  }

  public QualifiedName getRefer()
  {
    return _refer;
  }

  public String getSelector()
  {
    String selectExpr = _selector;
    
    if (selectExpr == null) return null;

    return selectExpr;
  }

  public ElementDef getParentElementDef()
  {
    return _parentElementDef;
  }

  /**
   * Looks up the referenced key through the factory on every call, and returns null when this
   * constraint has no refer name.
   */
  public IdentityConstraint getKeyIdentityConstraint()
  {
    if (getRefer() == null)
    {
      return null;
    }
    
    return _factory.getKeyIdentityConstraint(getRefer());
  }

  @Override
  public Map<String, String> getPrefixNamespaceMap()
  {
    return _prefixNamespaceMap;
  }

  private QualifiedName _name;
  private ConstraintType _type;
  private Collection<String> _fields;
  private QualifiedName _refer;
  private String _selector;
  private OracleElementDef _parentElementDef;
  private OracleSchemaFactory _factory;
  private Map<String, String> _prefixNamespaceMap;
}
