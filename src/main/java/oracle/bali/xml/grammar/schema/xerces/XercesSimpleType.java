package oracle.bali.xml.grammar.schema.xerces;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import oracle.bali.xml.grammar.Annotation;
import oracle.bali.xml.grammar.ConstrainingFacet;
import oracle.bali.xml.grammar.GrammarException;
import oracle.bali.xml.grammar.SimpleType;
import oracle.bali.xml.grammar.util.JavaTypeManager;
import oracle.bali.xml.grammar.util.TypeUtils;

import org.apache.xerces.impl.dv.ValidatedInfo;
import org.apache.xerces.impl.dv.XSSimpleType;
import org.apache.xerces.impl.validation.ValidationState;
import org.apache.xerces.impl.xs.SchemaGrammar;
import org.apache.xerces.util.NamespaceSupport;
import org.apache.xerces.xni.NamespaceContext;
import org.apache.xerces.xs.XSFacet;
import org.apache.xerces.xs.XSMultiValueFacet;
import org.apache.xerces.xs.XSNamedMap;
import org.apache.xerces.xs.XSObjectList;
import org.apache.xerces.xs.XSSimpleTypeDefinition;
import org.apache.xerces.xs.XSTypeDefinition;

/**
 * An implementation of the Simple Type wrapper for Xerces
 */
public class XercesSimpleType implements SimpleType {

    /**
     * Gets the name of this SimpleType, null if no name was explicitly given.
     * @return the name of this SimpleType
     */
    public String getName() {
        String name = _xsSimpleType.getName();
        if (name != null && name.length() == 0) {
            name = null;
        }
        return name;
    }

    public String getTargetNamespace() {
        String tns = _xsSimpleType.getNamespace();
        if (tns != null && tns.length() == 0) {
            return null;
        }
        return tns;
    }

    /**
     * Gets the builtin base type, if any, by walking up the base types
     * until one of the schema namespace's builtin simple types is found.
     * @return a built in type, or null if not applicable
     */
    public SimpleType getBuiltInBaseType() {
        if (_builtInType == null) {
            synchronized (this) {
                if (_builtInType == null) {
                    try {
                        XSSimpleTypeDefinition current = _xsSimpleType;
                        SchemaGrammar.BuiltinSchemaGrammar grammar = SchemaGrammar.SG_SchemaNS;
                        XSNamedMap types =
                            grammar.getComponents(XSTypeDefinition.SIMPLE_TYPE);
                        while (types.itemByName(current.getNamespace(), current.getName())
                               == null) {
                            current =
                                (XSSimpleTypeDefinition)current.getBaseType();
                        }
                        if (current != null) {
                            _builtInType =
                                _factory.getSimpleTypeWrapper(current);
                        }
                    } catch (Exception e) {
                        _builtInType = null;
                    }
                }
            }
        }
        return _builtInType;
    }

    /**
     * Get the primitive base type
     * @return The primitive type, a simple type. Can be null if
     * the primitive type is not known or if it does not exist
     */
    public SimpleType getPrimitiveType() {
        if (_primitiveType == null) {
            synchronized (this) {
                if (_primitiveType == null) {
                    try {
                        XSSimpleTypeDefinition xsPrimitiveType = _xsSimpleType.getPrimitiveType();
                        _primitiveType =
                                _factory.getSimpleTypeWrapper(xsPrimitiveType);
                    } catch (Exception e) {
                        _primitiveType = null;
                    }
                }
            }
        }
        return _primitiveType;
    }

    /**
     * Get the variety of this SimpleType
     * @return the variety of this SimpleType: 0 for atomic, 1 for list,
     * 2 for union, -1 if absent
     */
    public int getVariety() {
        switch (_xsSimpleType.getVariety()) {
        case XSSimpleTypeDefinition.VARIETY_ABSENT:
            return -1;
        case XSSimpleTypeDefinition.VARIETY_ATOMIC:
            return 0;
        case XSSimpleTypeDefinition.VARIETY_LIST:
            return 1;
        case XSSimpleTypeDefinition.VARIETY_UNION:
            return 2;
        default:
            return 10;
        }
    }

    /**
     * Returns the constraining facets of this SimpleType, including
     * the multi-value facets.
     * @return a collection of ConstraintFacet s, could be empty, but not null
     */
    public Collection getConstrainingFacets() {
        if (_constrainingFacets == null) {
            synchronized (this) {
                if (_constrainingFacets == null) {
                    List<ConstrainingFacet> foundFacets = new ArrayList<ConstrainingFacet>(3);
                    XSObjectList xsFacets = _xsSimpleType.getFacets();
                    for (int i = 0; i < xsFacets.getLength(); i++) {
                        XSFacet xsFacet = (XSFacet)xsFacets.item(i);
                        foundFacets.add(new XercesConstrainingFacet(xsFacet));
                    }

                    xsFacets = _xsSimpleType.getMultiValueFacets();
                    for (int i = 0; i < xsFacets.getLength(); i++) {
                        XSMultiValueFacet xsFacet = (XSMultiValueFacet)xsFacets.item(i);
                        foundFacets.add(new XercesConstrainingFacet(xsFacet));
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
     * If the variety is UNION, return the list of members of the union
     * Otherwise return an empty list.
     * @return a List of SimpleTypes, must be at least two members
     * of the list, but that is not enforced
     */
    public List getUnionMemberTypes() {
        if (_unionMemberTypes == null) {
            synchronized (this) {
                if (_unionMemberTypes == null) {
                    List<SimpleType> foundMemberTypes = new ArrayList<SimpleType>(2);

                    //find types for the union
                    XSObjectList xsMembers = _xsSimpleType.getMemberTypes();
                    if (xsMembers != null) {
                        int numMembers = xsMembers.getLength();
                        for (int i = 0; i < numMembers; i++) {
                            XSSimpleTypeDefinition xsMember =
                                (XSSimpleTypeDefinition)xsMembers.item(i);
                            if (xsMember != null) {
                                XercesSimpleType wrapper =
                                    _factory.getSimpleTypeWrapper(xsMember);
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
     * Gets list item type.  List item type cannot be another list
     * @return the list item SimpleType
     */
    public SimpleType getListItemType() {
        if (_listItemType == null) {
            synchronized (this) {
                if (_listItemType == null) {
                    XSSimpleTypeDefinition xsItemType = _xsSimpleType.getItemType();
                    if (xsItemType != null) {
                        XercesSimpleType wrapper =
                            _factory.getSimpleTypeWrapper(xsItemType);
                        _listItemType = wrapper;
                    }
                }
            }
        }

        return _listItemType;
    }

    /**
     * Validate the passed in string representation of a Simple type instance
     * @param value a lexical representation of a SimpleType instance
     * @throws GrammarException if the validation failed, carrying a
     * message explaining the error.
     */
    public void validateValue(String value) throws GrammarException {
        try {
            // lexical check only: no document gives prefixes or entities here
            ValidationState state = new ValidationState();
            state.setExtraChecking(false);
            state.setNamespaceSupport(_ANY_PREFIX);
            _xsSimpleType.validate(value, state, new ValidatedInfo());
        } catch (StringIndexOutOfBoundsException se) {
            LogRecord lr = new LogRecord(Level.WARNING, "Error validating value!");
            lr.setThrown(se);
            _LOGGER.log(lr);
        } catch (Exception e) {
            //fix up the message
            String message = TypeUtils.getSimpleTypeMessage(this);
            if (message == null || message.isEmpty()) {
                message = e.getMessage();
            }
            throw new GrammarException(message, e);
        }
    }

    /**
     * Returns the corresponding Java type instance
     * @param value a lexical representation of a SimpleType instance
     * @return the Java object, could be null if the convertion was not
     * successful.
     * @throws GrammarException if the cannonical value could not be
     * created from the string
     * @see JavaTypeManager
     */
    public Object convertToJavaType(String value) throws GrammarException {
        return JavaTypeManager.getInstance().convertToJavaType(value, this);
    }

    /**
     * Returns the design time annotation for this SimpleType
     * @return the Annotation info
     */
    public Annotation getAnnotation() {
        if (_annotation == null) {
            synchronized (this) {
                if (_annotation == null) {
                    _annotation =
new XercesAnnotation(_xsSimpleType.getAnnotations());
                }
            }
        }
        return _annotation;
    }



    @Override
    public String toString() {
        return getName();
    }

    //
    //==== internal =============================================================
    //

    XercesSimpleType(XercesSchemaFactory factory, XSSimpleTypeDefinition xsSimpleType) {
        _factory = factory;
        _xsSimpleType = (XSSimpleType)xsSimpleType;

    }

    private static final Logger _LOGGER = Logger.getLogger(XercesSimpleType.class.getName());

    // binds every prefix, so that a prefixed QName passes the lexical check
    private static final NamespaceContext _ANY_PREFIX = new NamespaceSupport() {
        @Override
        public String getURI(String prefix) {
            return "";
        }
    };

    private XercesSchemaFactory _factory = null;
    private XSSimpleType _xsSimpleType = null;

    // lazily computed and cached
    private volatile XercesSimpleType _builtInType = null;
    private volatile XercesSimpleType _primitiveType = null;

    private volatile XercesSimpleType _listItemType = null;
    private volatile List<SimpleType> _unionMemberTypes = null;
    private volatile Collection<ConstrainingFacet> _constrainingFacets = null;
    private volatile Annotation _annotation = null;

}
