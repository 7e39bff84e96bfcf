package oracle.bali.xml.grammar.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.regex.Pattern;

import oracle.bali.xml.grammar.ComplexType;
import oracle.bali.xml.grammar.ConstrainingFacet;
import oracle.bali.xml.grammar.ContentGroup;
import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.Grammar;
import oracle.bali.xml.grammar.GrammarComponent;
import oracle.bali.xml.grammar.GrammarProvider;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.grammar.SimpleType;
import oracle.bali.xml.grammar.Type;
import oracle.bali.xml.grammar.Wildcard;

/**
 * Utility class containing helper functions for processing types.
 */
public class TypeUtils {

  /**
   * Returns true if the type of the given element def, or one of its
   * base types, has the given namespace and name.
   *
   *
   * @param elem 
   * @param namespace 
   * @param typeName 
   * @return boolean 
   */
  public static boolean isElementDefOfType(ElementDef elem,
    String namespace,
    String typeName) {
    QualifiedName[] types = { QualifiedName.getQualifiedName(namespace, typeName) } ;
    return matchElementDefToType(elem, types) == 0;
  }
    
  /**
   * Returns the index of the match in the QName array passed in to match 
   * the given element def.  returns -1 if there is no match.
   *
   *
   * @param elem 
   * @param theQNames 
   * @return int 
   */
  public static int matchElementDefToType(ElementDef elem, QualifiedName[] theQNames) {
    int index = -1;

    if (elem == null || (theQNames == null || theQNames.length <= 0)) return index;
  
    Type theType = elem.getType();

    while (theType != null) {
      for (int i = 0; i < theQNames.length; i++) {
        if (theQNames[i].getName().equals(theType.getName()) && 
           (Objects.equals(theQNames[i].getNamespace(), theType.getTargetNamespace()))) {
          return i;
        }
      }
      //walk up to the base type
      if (theType instanceof ComplexType) {
        ComplexType cType = ((ComplexType)theType);
        Type prevType = theType;
        theType = cType.getBaseType();
        //infinite loop check
        if (prevType == theType)
          return -1;
      }
      else {
        theType = null;
      }
    }
    return index;
  }
    

  /**
   * Returns true if the given GrammarComponent is an ElementDef whose
   * type is a simple type.
   *
   *
   * @param grammarComponent 
   * @return boolean 
   */
  public static boolean isSimpleTypeElement(GrammarComponent grammarComponent) {
    boolean isSimpleTypeElement = false;

    if (grammarComponent instanceof ElementDef) {
      ElementDef elementDef = (ElementDef) grammarComponent;
      Type      type        = elementDef.getType();

      isSimpleTypeElement = isSimpleType(type);
    }

    return isSimpleTypeElement;
  }

  /**
   * Returns true if the given Type is a simple type.
   *
   *
   * @param type 
   * @return boolean 
   */
  public static boolean isSimpleType(Type type) {
    if (type == null) {
      return false;
    }
    int typeVariety = type.getVariety();
    return ((typeVariety == 0) ||
            (typeVariety == 1) ||
            (typeVariety == 2) ||
            (typeVariety == -1));
  }

  /**
   * Returns true if the given Type is a complex type.
   *
   *
   * @param type 
   * @return boolean 
   */
  public static boolean isComplexType(Type type) {
    if (type == null) {
      return false;
    }
    int typeVariety = type.getVariety();
    // variety codes of complex types
    int[] complexTypeVarieties = {
      3,
      6,
      4,
      5};
      
    for (int i = 0; i < complexTypeVarieties.length; i++ ) {    
      if (typeVariety == complexTypeVarieties[i]) {
        return true;
      }
    }
    return false;
  }


  /**
   * Returns true if the given GrammarComponent is an ElementDef that
   * either has a simple type or a complex type whose content model is
   * text only.
   *
   *
   * @param grammarComponent 
   * @return boolean 
   */
  public static boolean isSimpleTypeOrComplexTextOnlyElement(GrammarComponent grammarComponent) {
    boolean isSimpleTypeOrComplexTextOnlyElement = false;

    if (grammarComponent instanceof ElementDef) {
      ElementDef elementDef = (ElementDef) grammarComponent;
      Type      type        = elementDef.getType();

      isSimpleTypeOrComplexTextOnlyElement = type.getVariety() == 0 ||
                                             type.getVariety() == 1 ||
                                             type.getVariety() == 2 ||
                                             type.getVariety() == 5;
    }

    return isSimpleTypeOrComplexTextOnlyElement;
  }


  public static SimpleType getSimpleTypeAncestor(Type type) {
    while (type != null) {
      //special case for simple types
      if (type instanceof SimpleType) {
        return ((SimpleType)type);
      }
      if (type instanceof ComplexType) {
        type = ((ComplexType)type).getBaseType();
      }
      else {
        break;
      }
    }
    return null;
  }
    

  /**
   * Retrieves the facet of the given type from the Collection of
   * ConstrainingFacet's for the given SimpleType.
   *
   *
   * @param simple 
   * @param facetID 
   * @return The ConstrainingFacet or null if none is found.  
   */
  public static ConstrainingFacet findFacet(SimpleType simple, 
                                            int        facetID) {
    Collection facets = simple.getConstrainingFacets();
    if (facets != null) {
      Iterator itor = facets.iterator();
      while (itor.hasNext()) {
        ConstrainingFacet facet = (ConstrainingFacet) itor.next();
        if (facet.getFacetID() == facetID) {
          return facet;
        }
      }
    }
    return null;
  }



  /**
   * Retrieves the Wildcards allowed by a type.
   * Returns an empty list for simple types or types without
   * wildcards.
   *
   *
   * @param elementDef 
   * @return List of Wildcard. 
   */
  public static List/*<Wildcard>*/ getElementWildcards(ElementDef elementDef) {
    Type type = elementDef.getType();
    if (type instanceof ComplexType) {
      ComplexType complexType = (ComplexType) type;
      return getElementWildcards(complexType);
    }
    return Collections.EMPTY_LIST;
  }



  /**
   * Retrieves the Wildcards allowed by a complex type, searching
   * its content group and all nested content groups.
   * Returns an empty list if the type is null or has no wildcards.
   *
   *
   * @param complexType 
   * @return List of Wildcard. 
   */
  public static List/*<Wildcard>*/ getElementWildcards(ComplexType complexType) {
    List wildcards = new ArrayList();
    if (complexType == null) return wildcards;
    ContentGroup group = complexType.getContentGroup();
    _addGroupWildcards(group, wildcards);
    return wildcards;
  }
  


  /**
   * Returns the first wildcard that allows the given namespace string
   * from the given list of wildcards (or null if none).
   *
   *
   * @param wildcards 
   * @param namespace 
   * @return Wildcard 
   */
  public static Wildcard getMatchingWildcard(List/*<Wildcard>*/ wildcards,
    String namespace) {
    Wildcard match = null;

    if (wildcards != null) {
      
      Iterator iter = wildcards.iterator();
      while (iter.hasNext()) {
        Wildcard wildcard = (Wildcard) iter.next();
        if (wildcardAllowsNamespace(wildcard, namespace)) {
          match = wildcard;
          break;
        }
      }
    }
    
    return match;
  }

  public static List<Grammar> getAllowableGrammars(GrammarProvider gp, List wildcards) {
    List<Grammar> allowableGs = new ArrayList<Grammar>();
    Collection grammars = gp.getGrammars();
    Iterator iter = grammars.iterator();
    while (iter.hasNext()) {
      Grammar g = (Grammar) iter.next();
      if (wildcardsAllowNamespace(wildcards, g.getTargetNamespace())) {
        allowableGs.add(g);
      }
    }
    return Collections.unmodifiableList(allowableGs);
  }

  /**
   * Returns true if the list of wildcards allows
   * the namespace.
   *
   *
   * @param wildcards list of wildcards
   * @param namespace namespace
   * @return boolean 
   */
  public static boolean wildcardsAllowNamespace(List wildcards, String namespace) {
    Iterator iter = wildcards.iterator();
    while (iter.hasNext()) {
      Wildcard wc = (Wildcard) iter.next();
      if (TypeUtils.wildcardAllowsNamespace(wc, namespace)) {
        return true;
      }
    }
    return false;
  }


  /**
   * Returns true if the given wildcard allows the
   * namespace.
   *
   *
   * @param wildcard 
   * @param namespace 
   * @return boolean 
   */
  public static boolean wildcardAllowsNamespace(Wildcard wildcard, String namespace) {
    boolean allows = false;
    int variety = wildcard.getVariety();
    switch (variety) {
      case 0: {
        allows = true;
        break;
      }
      case 1: {
        if (namespace != null) {
          String tNS = wildcard.getTargetNamespace();
          if (!namespace.equals(tNS)) allows = true;
        }
        break;
      }
      case 2: {
        List namespaceList = wildcard.getNamespaceConstraintList();
        if (namespaceList.contains(namespace)) allows = true;
        break;
      }
    }
    return allows;
  }

  /**
   * Returns true if the given wildcard allows the
   * QualifiedName.
   *
   *
   * @param wildcard 
   * @param qName 
   * @return boolean 
   */
  public static boolean wildcardAllowsName(Wildcard wildcard, QualifiedName qName) {
    boolean allows = false;
    String namespace = qName.getNamespace();
    int variety = wildcard.getVariety();
    switch (variety) {
      case 0: {
        allows = true;
        break;
      }
      case 1: {
        if (namespace != null) {
          String tNS = wildcard.getTargetNamespace();
          if (!namespace.equals(tNS)) allows = true;
        }
        break;
      }
      case 2: {
        List namespaceList = wildcard.getNamespaceConstraintList();
        Pattern pattern    = wildcard.getNamePattern();
        if (namespaceList.contains(namespace)) {
          if ((pattern == null || pattern.matcher(qName.getName()).matches())) {
            allows = true;
          }
        }
        break;
      }
    }
    return allows;
  }


  /**
   * Returns true if this is a simpleType derived from <code>xsd:ID</code>.
   * <samp>
   * &lt;xsd:simpleType name="MIDVEXTEND" xmlns="http://www.w3.org/2001/XMLSchema"&gt;
   *   &lt;xsd:restriction base="xsd:ID"/&gt;
   * &gt;/xsd:simpleType&lt;
   * <samp>
   * @param The SimpleType to be examined.
   * @return boolean True if it is of base type <code>xsd:ID</code>, False otherwise.
   */
  public static boolean isIdType(SimpleType simpleType) {
    return instanceOfBuiltInType(simpleType, _TYPE_ID);
  }
  /**
   * Returns true if this is a simpleType derived from <code>xsd:IDREF</code>.
   * <samp>
   * &lt;xsd:simpleType name="MIDVEXTEND" xmlns="http://www.w3.org/2001/XMLSchema"&gt;
   *   &lt;xsd:restriction base="xsd:IDREF"/&gt;
   * &gt;/xsd:simpleType&lt;
   * <samp>
   * @param The SimpleType to be examined.
   * @return boolean True if it is of base type <code>xsd:IDREF</code>, False otherwise.
   */
  public static boolean isIdRefType(SimpleType simpleType) {
    return instanceOfBuiltInType(simpleType, _TYPE_IDREF);
  }
  /**
   * Returns true if this is a simpleType derived from <code>xsd:IDREFS</code>.
   * <samp>
   * &lt;xsd:simpleType name="MIDVEXTEND" xmlns="http://www.w3.org/2001/XMLSchema"&gt;
   *   &lt;xsd:restriction base="xsd:IDREFS"/&gt;
   * &gt;/xsd:simpleType&lt;
   * <samp>
   * @param The SimpleType to be examined.
   * @return boolean True if it is of base type <code>xsd:IDREFS</code>, False otherwise.
   */
  public static boolean isIdRefsType(SimpleType simpleType) {
    return instanceOfBuiltInType(simpleType, _TYPE_IDREFS);
  }
  /**
   * Returns true if this SimpleType is an instance of a BuiltInType.
   * <samp>
   * &lt;xsd:simpleType name="MIDVEXTEND" xmlns="http://www.w3.org/2001/XMLSchema"&gt;
   *   &lt;xsd:restriction base="xsd:IDREFS"/&gt;
   * &gt;/xsd:simpleType&lt;
   * <samp>
   * @param simpleType   The SimpleType to be examined.
   * @param typeRef      The QualifiedName of the type to compare.
   * @return             boolean True if this simpleType is of the base type referenced by
   *                     the QualifiedName typeRef. For example, if "MIDVEXTEND" is an
   *                     instance of "xsd:IDREFS" returns true. If simpleType were of
   *                     base type "xsd:ID", returns false.
   */
  public static boolean instanceOfBuiltInType(SimpleType simpleType, QualifiedName typeRef) {
    boolean matches = false;
    SimpleType builtInType = simpleType.getBuiltInBaseType();
    if (builtInType != null) {
      String localName = builtInType.getName();
      if (localName != null) {
        QualifiedName qName = QualifiedName.getQualifiedName(builtInType.getTargetNamespace(), localName);
        if (qName.equals(typeRef)) {
          matches = true;
        }
      }
    }
    return matches;
  }
  

  /**
  * Return an appropriate message string for the given SimpleType. The
  * contents of the string may vary by type.
  * @param type 
  * @return String
  */
  public static String getSimpleTypeMessage(SimpleType type) {
    StringBuffer message = new StringBuffer();

    if ("http://www.w3.org/2001/XMLSchema".equals(type.getTargetNamespace()) && "Name".equals(type.getName())) {
      message.append(_getTranslatedString(_KEY_SIMPLETYPE_VALIDATION_NAME));
    }
    else {
      // variety 2 is a union type
      if (type.getVariety() == 2) {
        message.append(_getUnionMessage(type.getUnionMemberTypes()));
      }
      else {
        //type name
        message.append(_getTranslatedString(_KEY_SIMPLETYPE_VALIDATION_TYPE));
        message.append("\n\n");
        message.append(_getTranslatedString(_KEY_SIMPLETYPE_TYPE_NAME));
        message.append("  ");
        if (type.getName() != null) {
          message.append(type.getName());
        }
        else {
          message.append(_getTranslatedString(_KEY_SIMPLETYPE_TYPE_ANONYMOUS));
        }
        //type base
        SimpleType baseType = type.getBuiltInBaseType();
        if (baseType != null && baseType != type) {
          message.append("\n");
          message.append(_getTranslatedString(_KEY_SIMPLETYPE_TYPE_BASE));
          message.append("  ");
          message.append(baseType.getName());
        }
        //primitive type base
        SimpleType primitiveType = type.getPrimitiveType();
        if (primitiveType != null) {
          message.append("\n");
          message.append(_getTranslatedString(_KEY_SIMPLETYPE_TYPE_PRIMITIVE));
          message.append("  ");
          message.append(primitiveType.getName());
        }
        //type facets
        Collection facets = type.getConstrainingFacets();
        if (!facets.isEmpty()) {
          String fullList = _getFacetDescriptions(facets);
          if (fullList != null) {
            message.append("\n\n");
            message.append(_getTranslatedString(_KEY_SIMPLETYPE_VALIDATION_FACETS));
            message.append("\n\n");
            message.append(fullList);
          }
        }
      }
    }
    return message.toString();
  }

  private static String _getFacetDescriptions(Collection facets) {
    String message = "";
    Iterator i = facets.iterator();
    while (i.hasNext()) {
      ConstrainingFacet facet = (ConstrainingFacet) i.next();
      String facetValue = _getFacetErrorValue(facet);
      if (facetValue != null) {
        message += (facetValue + "\n");
      }
    }
    return "".equals(message) ? null : message;
  }

  private static String _getUnionMessage(List types) {
    String message =
      _getTranslatedString(_KEY_SIMPLETYPE_VALIDATION_UNION_TYPES) + "\n";
    Iterator i = types.iterator();
    while (i.hasNext()) {
      SimpleType type = (SimpleType) i.next();
      if ("unknownType".equals(type.getName())) {
        continue;
      }
      message += "\n" + type.getName();
      Collection facets = type.getConstrainingFacets();
      if (facets.isEmpty()) {
        message += "\n";
        continue;
      }
      String facetValues = _getFacetDescriptions(facets);
      if (facetValues != null) {
        message += (" " +
          _getTranslatedString(_KEY_SIMPLETYPE_VALIDATION_FACETS) +
          "\n" + facetValues);
      }
      else {
        message += "\n";
      }
    }
    return message;
  }
  
  private static String _getFacetErrorValue(ConstrainingFacet facet) {
    switch(facet.getFacetID()) {
      case 1: 
        return _getTranslatedString(_KEY_SIMPLETYPE_FACET_MININCLUSIVE) +
          "  " + facet.getConstraintValue();
      case 2: 
        return _getTranslatedString(_KEY_SIMPLETYPE_FACET_MINEXCLUSIVE) +
          "  " + facet.getConstraintValue();
      case 3: 
        return _getTranslatedString(_KEY_SIMPLETYPE_FACET_MAXINCLUSIVE) +
          "  " + facet.getConstraintValue();
      case 4: 
        return _getTranslatedString(_KEY_SIMPLETYPE_FACET_MAXEXCLUSIVE) +
          "  " + facet.getConstraintValue();
      case 6:
        return _getTranslatedString(_KEY_SIMPLETYPE_FACET_FRACTION_DIGITS) +
          "  " + facet.getConstraintValue();
      case 7:
        return _getTranslatedString(_KEY_SIMPLETYPE_FACET_LENGTH) +
          "  " + facet.getConstraintValue();
      case 5: 
        return _getTranslatedString(_KEY_SIMPLETYPE_FACET_TOTAL_DIGITS) +
          "  " + facet.getConstraintValue();
      case 8: 
        return _getTranslatedString(_KEY_SIMPLETYPE_FACET_MAXLENGTH) +
          "  " + facet.getConstraintValue();
      case 9: 
        return _getTranslatedString(_KEY_SIMPLETYPE_FACET_MINLENGTH) +
          "  " + facet.getConstraintValue();
      case 11: 
        return _getTranslatedString(_KEY_SIMPLETYPE_FACET_PATTERN) +
          "  " + facet.getConstraintValue();
      case 10: {
        Collection enu = facet.getEnumerationValues();
        String message = 
          _getTranslatedString(_KEY_SIMPLETYPE_FACET_ENUMERATION);
        Iterator i = enu.iterator();
        while (i.hasNext()) {
          message += (i.next() + " ");
        }
        return message;
      }
    }
    return null;
  }

  private static String _getTranslatedString(String key) {
    try {
      ResourceBundle b = ResourceBundle.getBundle(_BUNDLE_NAME,
        Locale.getDefault());
      return b.getString(key);
    }
    catch (Exception e) {
      return new StringBuffer("???").append(key).append("???").toString();
    }
  }



  /**
   * For debugging only.
   */
  public static void printContentGroup(ContentGroup group) {
    int  variety       = group.getVariety();
    String varietyString = "UNKNOWN-GROUP";
    if (variety == 7) {
      varietyString = "ALL";
    }
    else if (variety == 8) {
      varietyString = "CHOICE";
    }
    else if (variety == 9) {
      varietyString = "SEQUENCE";
    }
    System.out.println("<"+ varietyString + ">");
    Collection grammarComponents = group.getComponents();
    Iterator iter = grammarComponents.iterator();
    while (iter.hasNext()) {
      GrammarComponent component = (GrammarComponent) iter.next();
      if (component instanceof ContentGroup) {
        printContentGroup((ContentGroup)component);
      }
      else if (component instanceof Wildcard) {
        System.out.println("WILDCARD");
      }
      else if (component instanceof ElementDef) {
        ElementDef def = (ElementDef) component;
        System.out.println(def.getQualifiedName().getQualifiedName());
      }
      else {
        System.out.println("UNKNOWN PARTICLE");
      }
    }
    System.out.println("</" + varietyString + ">");
  }


  private static void _addGroupWildcards(ContentGroup group, List wildcards) {
    if (group != null) {
      Collection groupComponents = group.getComponents();
      if (groupComponents != null) {
        Iterator iter = groupComponents.iterator();
        while(iter.hasNext()) {
          GrammarComponent component = (GrammarComponent) iter.next();
          if (component instanceof Wildcard) {
            Wildcard wildcard = (Wildcard) component;
            wildcards.add(wildcard);
          }
          else if (component instanceof ContentGroup) {
            ContentGroup subGroup = (ContentGroup) component;
            _addGroupWildcards(subGroup, wildcards);
          }
        }
      }
    }
  }

  private TypeUtils() {}


  private static final QualifiedName _TYPE_ID = QualifiedName.getQualifiedName("http://www.w3.org/2001/XMLSchema", "ID");
  private static final QualifiedName _TYPE_IDREF = QualifiedName.getQualifiedName("http://www.w3.org/2001/XMLSchema", "IDREF");
  private static final QualifiedName _TYPE_IDREFS = QualifiedName.getQualifiedName("http://www.w3.org/2001/XMLSchema", "IDREFS");

  private static final String _BUNDLE_NAME =
    "oracle.bali.xml.grammar.schema.error.resource.ErrorBundle";  
  private static final String _KEY_SIMPLETYPE_VALIDATION_NAME =
    "SIMPLETYPE_VALIDATION_NAME";
  private static final String _KEY_SIMPLETYPE_VALIDATION_TYPE =
    "SIMPLETYPE_VALIDATION_TYPE";
  private static final String _KEY_SIMPLETYPE_VALIDATION_FACETS =
    "SIMPLETYPE_VALIDATION_FACETS";
  private static final String _KEY_SIMPLETYPE_VALIDATION_UNION_TYPES =
    "SIMPLETYPE_VALIDATION_UNION_TYPES";
  private static final String _KEY_SIMPLETYPE_TYPE_ANONYMOUS =
    "SIMPLETYPE_TYPE_ANONYMOUS";
  private static final String _KEY_SIMPLETYPE_TYPE_NAME =
    "SIMPLETYPE_TYPE_NAME";
  private static final String _KEY_SIMPLETYPE_TYPE_BASE =
    "SIMPLETYPE_TYPE_BASE";
  private static final String _KEY_SIMPLETYPE_TYPE_PRIMITIVE =
    "SIMPLETYPE_TYPE_PRIMITIVE";
  private static final String _KEY_SIMPLETYPE_FACET_LENGTH =
    "SIMPLETYPE_FACET_LENGTH";
  private static final String _KEY_SIMPLETYPE_FACET_MINLENGTH =
    "SIMPLETYPE_FACET_MINLENGTH";
  private static final String _KEY_SIMPLETYPE_FACET_MAXLENGTH =
    "SIMPLETYPE_FACET_MAXLENGTH";
  private static final String _KEY_SIMPLETYPE_FACET_PATTERN =
    "SIMPLETYPE_FACET_PATTERN";
  private static final String _KEY_SIMPLETYPE_FACET_ENUMERATION =
    "SIMPLETYPE_FACET_ENUMERATION";
  private static final String _KEY_SIMPLETYPE_FACET_MININCLUSIVE =
    "SIMPLETYPE_FACET_MININCLUSIVE";
  private static final String _KEY_SIMPLETYPE_FACET_MINEXCLUSIVE =
    "SIMPLETYPE_FACET_MINEXCLUSIVE";
  private static final String _KEY_SIMPLETYPE_FACET_MAXINCLUSIVE =
    "SIMPLETYPE_FACET_MAXINCLUSIVE";
  private static final String _KEY_SIMPLETYPE_FACET_MAXEXCLUSIVE =
    "SIMPLETYPE_FACET_MAXEXCLUSIVE";
  private static final String _KEY_SIMPLETYPE_FACET_TOTAL_DIGITS =
    "SIMPLETYPE_FACET_TOTAL_DIGITS";
  private static final String _KEY_SIMPLETYPE_FACET_FRACTION_DIGITS =
    "SIMPLETYPE_FACET_FRACTION_DIGITS";

}
