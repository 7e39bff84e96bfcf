/*
 * Converts a Xerces identity-constraint definition (key, keyref or unique) into an
 * IdentityConstraint, computing every value in the constructor. A name without a prefix is
 * qualified with the parent element's target namespace. Field and selector expressions are kept as
 * strings. When the definition is Xerces's internal IdentityConstraint class, the parsed XPaths
 * are also scanned to build a prefix-to-URI map. A keyref adds the map of its key, which it finds
 * through the factory where XercesElementDef registers keys; a key registered after this
 * constructor runs contributes nothing.
 */
package oracle.bali.xml.grammar.schema.xerces;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.IdentityConstraint;
import oracle.bali.xml.grammar.QualifiedName;

import org.apache.xerces.impl.xpath.XPath;
import org.apache.xerces.xs.StringList;
import org.apache.xerces.xs.XSIDCDefinition;

/**
 * Xml Schema implementation of an IdentityConstraint.
 */
public class XercesIdentityConstraint implements IdentityConstraint
{
    
  /**
   * Returns the Qualified name of the IdentityConstraint.
   */
  public QualifiedName getName()
  {
    return _name;
  }
  
  /**
   * Returns the type of this IdentityConstraint.
   * <p>
   * @see oracle.bali.xml.grammar.IdentityConstraint
   */
  public ConstraintType getType()
  {
    return _type;
  }
   
  /**
   * Returns the fields
   */
  public Collection<String> getFields()
  {
    return _fields;
  }
  
  /**
   * Returns the refer of the IdentityConstraint. This is needed if the type is keyref.
   */
  public QualifiedName getRefer()
  {
    return _refer;
  }
  
  /**
   * Returns the xpath expression for this IdentityConstraint.
   */
  public String getSelector()
  {
    String selectExpr = _selector;
    
    if (selectExpr == null)
      return null;
    else 
    {
      return selectExpr;
    }
  }
  
  public ElementDef getParentElementDef()
  {
    return _parentElementDef;
  }
  
  /**
   * Returns the key IdentityConstraint referred to by this IdentityConstraint,
   * or null if there is none.
   */
  @Override
  public IdentityConstraint getKeyIdentityConstraint()
  {
    // Only keyrefs have a referenced key. The factory lookup returns whatever was registered for
    // that definition.
    if (_xsIdentity.getRefKey() == null)
    {
      return null;
    }
    
    return _factory.getKeyIdentityConstraint(_xsIdentity.getRefKey());
  }
  
  public Map<String, String> getPrefixNamespaceMap()
  {
    return _prefixNamespaceMap;
  }    
  
  public XercesIdentityConstraint(XSIDCDefinition xsIdentity, XercesSchemaFactory factory, XercesElementDef parentElementDef)
  {
    _xsIdentity = xsIdentity;
    
    // A colon at position 0 does not count as a prefix here. For example, "po:orderKey" is parsed
    // as a whole, while "orderKey" is paired with the parent's namespace.
    if (xsIdentity.getName().indexOf(":") > 0)
      _name = QualifiedName.getQualifiedName(xsIdentity.getName());
    else
      _name = QualifiedName.getQualifiedName(parentElementDef.getTargetNamespace(), xsIdentity.getName());
    
    switch (xsIdentity.getCategory())
    {
     case XSIDCDefinition.IC_KEY:
       _type = ConstraintType.KEY;
       break;
       
     case XSIDCDefinition.IC_KEYREF:
       _type = ConstraintType.KEYREF;
       break;
       
     case XSIDCDefinition.IC_UNIQUE:
       _type = ConstraintType.UNIQUE;
       break;
       
     // Any other category leaves _type null.
     default:
    }
    
    _parentElementDef = parentElementDef;
    _factory = factory;
    
    if (xsIdentity.getRefKey() != null)
    {
      String referName = xsIdentity.getRefKey().getName();
      // Unlike the name check above, a leading colon counts as a prefix here.
      if (referName.indexOf(":") > -1)
        _refer = QualifiedName.getQualifiedName(referName);
      else
        _refer = QualifiedName.getQualifiedName(parentElementDef.getTargetNamespace(), referName);
    }
    
    org.apache.xerces.impl.xs.identity.IdentityConstraint idc = null;
    // Parsed XPaths are only available on the Xerces implementation class; otherwise the map can
    // only gain entries from a referenced key.
    if (xsIdentity instanceof org.apache.xerces.impl.xs.identity.IdentityConstraint)
      idc = (org.apache.xerces.impl.xs.identity.IdentityConstraint)xsIdentity;
    
    _prefixNamespaceMap = new HashMap<String, String>();    
    _fields = new ArrayList<String>();
    
    StringList fields = xsIdentity.getFieldStrs();
    
    for (int i = 0; i < fields.getLength(); i++)
    {
      String fieldExpr = fields.item(i);
            
      // A null field string is left out of _fields, but its XPath is still scanned at the same
      // index i. As a result, _fields can be shorter than the Xerces field list.
      if (fieldExpr != null)
      {
        _fields.add(fieldExpr);
      }
      
      if (idc != null)
        _processXPath(idc.getFieldAt(i).getXPath());
    }
    
    _selector = xsIdentity.getSelectorStr();

    if (idc != null)
      _processXPath(idc.getSelector().getXPath());

    // putAll lets the key's entries overwrite this constraint's own entries for the same prefix.
    if (getKeyIdentityConstraint() != null)
      _prefixNamespaceMap.putAll(getKeyIdentityConstraint().getPrefixNamespaceMap());
  }

  private void _processXPath(XPath xPath)
  {    
    for (int i = 0; i < xPath.getLocationPaths().length; i++)
    {
      XPath.LocationPath locPath = xPath.getLocationPaths()[i];
      for (int j = 0; j < locPath.steps.length; j++)
      {
        XPath.NodeTest nodeTest = locPath.steps[j].nodeTest;
        // Only node tests with both a prefix and a URI are recorded; unprefixed names are skipped.
        // A prefix seen again is overwritten with the newer URI.
        if (nodeTest != null && (nodeTest.name.uri != null && nodeTest.name.prefix != null))
          _prefixNamespaceMap.put(nodeTest.name.prefix, nodeTest.name.uri);
      }
    }    
  }
    
  private XSIDCDefinition _xsIdentity;
  private QualifiedName _name;
  private ConstraintType _type;
  private Collection<String> _fields;
  private QualifiedName _refer;
  private String _selector;
  private XercesElementDef _parentElementDef;  
  private XercesSchemaFactory _factory;
  private Map<String, String> _prefixNamespaceMap;
}
