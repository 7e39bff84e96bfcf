package oracle.bali.xml.grammar.schema;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import oracle.bali.xml.grammar.Annotation;
import oracle.bali.xml.grammar.ConstrainingFacet;
import oracle.bali.xml.grammar.GrammarException;
import oracle.bali.xml.grammar.SimpleType;
import oracle.bali.xml.grammar.common.ConstrainingFacetImpl;
import oracle.bali.xml.grammar.util.JavaTypeManager;
import oracle.bali.xml.grammar.util.TypeUtils;
import oracle.xml.parser.schema.XSDConstrainingFacet;
import oracle.xml.parser.schema.XSDSimpleType;
import oracle.xml.parser.schema.XSDTypeConstants;

/**
 * Representation of an XML Schema Simple Type which is based
 * on the Oracle XSDSimpleType.
 * 
 *  @see SimpleType
 */
public class OracleSimpleType implements SimpleType {
    /**
     * Get the local name of the type.  If the type is anonymous, this method will
     * return null.
     * @return name as a String, can be null for an anonymous type
     */
    public String getName() {
        String name = _xsdSimpleType.getName();
        if (name != null && name.length() == 0) {
            name = null;
        }
        return name;
    }

    /**
     * Returns the target namespace for the schema in which the type was defined.
     * @return - the target namespace as a String
     */
    public String getTargetNamespace() {
        String tns = _xsdSimpleType.getTargetNS();
        if (tns != null && tns.length() == 0) {
            return null;
        } else {
            return(tns == null) ? "http://www.w3.org/2001/XMLSchema" : tns;
        }
    }

    /**
     * Returns the built-in base type for this type, or null if this type has no
     * built-in base type.
     * 
     * @return built-in base type, or null if none exists
     */
    public SimpleType getBuiltInBaseType() {
        if (_builtInType == null) {
            synchronized (this) {
                if (_builtInType == null) {
                    try {
                        XSDSimpleType testType = _xsdSimpleType;
                        Hashtable builtInTypes =
                            XSDSimpleType.getBuiltInDatatypes();
                        XSDSimpleType builtInType = null;
                        XSDSimpleType oldType = null;

                        // Start with initial type and check if it or any base type matches a built-in type
                        // This will be the top-most base type that is a built-in type
                        while (testType != null && testType != oldType) {
                            String typeLocalName = testType.getName();

                            if (typeLocalName != null) {
                                builtInType =
                                        (XSDSimpleType)builtInTypes.get(typeLocalName);
                                if (builtInType != null &&
                                        testType == builtInType) {
                                    break;
                                }
                            }
                            oldType = testType;
                            testType = testType.getBase();
                        }

                        if (testType != null) {
                            _builtInType =
                                    _factory.getSimpleTypeWrapper(testType);
                        }
                    }
                    // Catch exceptions and set the builtInType to null
                    catch (Exception e) {
                        _builtInType = null;
                    }
                }
            }
        }
        return _builtInType;
    }

    /**
     * Returns the primitive base type that this type ultimately derives from.  If
     * this is itself a primitive type, this method must return itself.
     * 
     * @return primitive type, or itself if this is a primitive type
     */
    public SimpleType getPrimitiveType() {
        if (_primitiveType == null) {
            synchronized (this) {
                if (_primitiveType == null) {
                    try {
                        int primitiveIndex =
                            _xsdSimpleType.getBasicType(); // Gets the primitive index
                        String primitiveTypeName =
                            XSDTypeConstants.sTypes[primitiveIndex];
                        Hashtable builtInTypes =
                            XSDSimpleType.getBuiltInDatatypes();
                        XSDSimpleType xsdPrimitiveType =
                            (XSDSimpleType)builtInTypes.get(primitiveTypeName);
                        _primitiveType =
                                _factory.getSimpleTypeWrapper(xsdPrimitiveType);
                    } catch (Exception e) {
                        _primitiveType = null;
                    }
                }
            }
        }
        return _primitiveType;
    }

    /**
     * Returns <code>atomic</code>, <code>list</code>, or <code>union</code>,
     * depending on this simple type's variety.
     * @return variety as 0 (atomic), 1 (list), 2 (union) or 10 (none)
     */
    public int getVariety() {
        String xsdVariety = _xsdSimpleType.getVariety();
        if ("atomic".equals(xsdVariety)) {
            return 0;
        } else if ("list".equals(xsdVariety)) {
            return 1;
        } else if ("union".equals(xsdVariety)) {
            return 2;
        } else {
            return 10;
        }
    }

    /**
     * Returns the constraining facets for this type. Together, all of the facets
     * returned from this method and from the parent type restrict this type's
     * value space.  If there are no facets, this method returns an
     * empty collection.
     * 
     * @return collection of facets (empty if no facets)
     */
    public Collection getConstrainingFacets() {
        if (_constrainingFacets == null) {
            synchronized (this) {
                if (_constrainingFacets == null) {
                    List<ConstrainingFacet> foundFacets =
                        new ArrayList<ConstrainingFacet>(3);
                    XSDConstrainingFacet[] xsdFacets =
                        _xsdSimpleType.getFacets();
                    if (xsdFacets != null) {
                        XSDConstrainingFacet wsFacet = null;
                        for (int i = 0; i < xsdFacets.length; i++) {
                            XSDConstrainingFacet xsdFacet = xsdFacets[i];
                            if (xsdFacet != null) {
                                // 12 is the whitespace facet id
                                if (xsdFacet.getFacetId() == 12) {
                                    wsFacet = xsdFacet;
                                } else {
                                    foundFacets.add(new OracleConstrainingFacet(xsdFacet));
                                }
                            }
                        }

                        String bogusWSValue = _xsdSimpleType.getWSFacetValue();
                        if (bogusWSValue != null && bogusWSValue.length() != 0) {
                            foundFacets.add(new ConstrainingFacetImpl("whitespace", 12,
                                                                      bogusWSValue, null));
                        } else if (wsFacet != null) {
                            foundFacets.add(new OracleConstrainingFacet(wsFacet));
                        }
                    }

                    if (foundFacets.isEmpty()) {
                        foundFacets = Collections.emptyList();
                    }
                    _constrainingFacets = foundFacets;
                }
            }
        }
        return _constrainingFacets;
    }

    /**
     * Returns the list of member types for a union simple type.  The order
     * of the types in this list affects evaluation rules for types and values.
     * Can only be called if this simple type has a variety of UNION.
     * 
     * @return list of member simple types
     * @see #getVariety
     */
    public List getUnionMemberTypes() {
        if (_unionMemberTypes == null) {
            synchronized (this) {
                if (_unionMemberTypes == null) {
                    List<SimpleType> foundMemberTypes =
                        new ArrayList<SimpleType>(2);
                    Vector xsdMembers = _xsdSimpleType.getMemberTypes();
                    if (xsdMembers != null) {
                        int numMembers = xsdMembers.size();
                        for (int i = 0; i < numMembers; ++i) {
                            XSDSimpleType xsdMember =
                                (XSDSimpleType)xsdMembers.get(i);
                            if (xsdMember != null) {
                                OracleSimpleType wrapper =
                                    _factory.getSimpleTypeWrapper(xsdMember);
                                foundMemberTypes.add(wrapper);
                            }
                        }
                    }

                    if (foundMemberTypes.isEmpty()) {
                        foundMemberTypes = Collections.emptyList();
                    }
                    _unionMemberTypes = foundMemberTypes;
                }
            }
        }
        return _unionMemberTypes;
    }

    /**
     * Returns the type for list items.  Can only be called if this simple type
     * has a variety of LIST.
     * @return type for list items, or null if none
     * @see #getVariety
     */
    public SimpleType getListItemType() {
        if (_listItemType == null) {
            synchronized (this) {
                if (_listItemType == null) {
                    XSDSimpleType xsdItemType = _xsdSimpleType.getItemType();
                    if (xsdItemType != null) {
                        OracleSimpleType wrapper =
                            _factory.getSimpleTypeWrapper(xsdItemType);
                        _listItemType = wrapper;
                    }
                }
            }
        }
        return _listItemType;
    }

    /**
     * Validates a value to determine if it is valid according to this simple
     * type.  Typically an implementation will try to convert the value to the
     * appropriate Java type (using the result of conversion for other checks
     * as well).  If successful, the method also does additional type-specific
     * checking, such as examining constraining facets.
     * 
     * @param value value to validate
     * @throws GrammarException if validation fails
     *                            (wraps underlying exceptions, if any)
     */
    public void validateValue(String value) throws GrammarException {
        try {
            _xsdSimpleType.validateValue(value);
        } catch (StringIndexOutOfBoundsException se) {
            // Log a warning.
            LogRecord lr =
                new LogRecord(Level.WARNING, "Error validating value!");
            lr.setThrown(se);
            _LOGGER.log(lr);
        } catch (Exception e) {
            String message = TypeUtils.getSimpleTypeMessage(this);
            if (message == null || message.isEmpty()) {
                message = e.getMessage();
            }
            throw new GrammarException(message, e);
        }
    }

    /**
     * Converts a string value into an appropriate Java object.  The implementation
     * can optionally use other XML utility facilities.
     * 
     * <p>If there is no suitable Java object to return, this method must
     * return the string value. If the string value does not represent a valid
     * instance of this type, this method must fail and throw a
     * <code>GrammarException</code>.
     * 
     * <p>If the string value represents a list, this method must return an
     * array of objects for each list item using the same conversion rules.
     * For union types, this method must convert to the type that handled the
     * string value.
     * 
     * @param value string value to convert
     * @return object Java object, string value, or array of either
     * @throws GrammarException if the string value does not represent a valid
     *                            instance of this type
     */
    public Object convertToJavaType(String value) throws GrammarException {
        return JavaTypeManager.getInstance().convertToJavaType(value, this);
    }

    /**
     * Returns the annotation for this type, or null if no annotation is
     * available.  Must return the same object for each invocation.
     * @return annotation, or null if none
     */
    public Annotation getAnnotation() {
        if (_annotation == null) {
            synchronized (this) {
                if (_annotation == null) {
                    _annotation = new OracleAnnotation(_xsdSimpleType);
                }
            }
        }
        return _annotation;
    }


    /*
     * Returns the name of the SimpleType.
     * @return the name of this type as a String
     */
    @Override
    public String toString() {
        return this.getName();
    }

    OracleSimpleType(OracleSchemaFactory factory,
                     XSDSimpleType xsdSimpleType) {
        _factory = factory;
        _xsdSimpleType = xsdSimpleType;
    }

    private static final Logger _LOGGER =
        Logger.getLogger(OracleSimpleType.class.getName());

    private OracleSchemaFactory _factory = null;
    private XSDSimpleType _xsdSimpleType = null;

    // lazily initialised members
    private volatile OracleSimpleType _builtInType = null;
    private volatile OracleSimpleType _primitiveType = null;
    private volatile OracleSimpleType _listItemType = null;
    private volatile List<SimpleType> _unionMemberTypes = null;
    private volatile Collection<ConstrainingFacet> _constrainingFacets = null;
    private volatile Annotation _annotation = null;
}
