package oracle.bali.xml.validator;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.w3c.dom.Node;
import org.xml.sax.SAXParseException;

/**
 * Defines an exception reported by an XML validator for a node that did
 * not pass validation.
 */
public class ValidationException extends SAXParseException
{

  /**
   * The element is of an unspecified type
   */
  public static final int TYPE_UNKNOWN                       = 0;

  /**
   * The grammar for the document is unavailable.
   */
  public static final int WARNING_GRAMMAR_UNAVAILABLE        = 10;

  /**
   * The grammar for the document element is unavailable.
   */
  public static final int WARNING_DOCUMENT_GRAMMAR_UNAVAILABLE = 11;

  /**
   * The grammar for the document is unavailable.
   */
  public static final int ERROR_GRAMMAR_UNAVAILABLE          = 12;

  /**
   * The grammar for the document element is unavailable.
   */
  public static final int ERROR_DOCUMENT_GRAMMAR_UNAVAILABLE = 13;

  /**
   * The element is not known in the context.
   */
  public static final int ERROR_ELEMENT_UNKNOWN              = 20;

  /**
   * The element is not expected in the context.
   */
  public static final int ERROR_ELEMENT_UNEXPECTED           = 21;

  /**
   * The element is of a simple tye.
   */
  public static final int ERROR_ELEMENT_SIMPLE_TYPE          = 22;

  /**
   * An element is expected in the context of the element.
   */
  public static final int ERROR_ELEMENT_MISSING              = 23;

  /**
   * Element membership of the containing element is constricted
   * by the value of an attribute. The attribute is particular
   * to a document.
   */
  public static final int ERROR_ELEMENT_RESTRICTED           = 24;

  /**
   * The element is fixed to a value that is not fixed.
   */
  public static final int ERROR_ELEMENT_FIXED              = 25;

  /**
   * The element is of an unknown type.
   */
  public static final int WARNING_ELEMENT_TYPE_NULL          = 26;

  /**
   * The attribute is not known in the context.
   */
  public static final int ERROR_ATTRIBUTE_UNKNOWN            = 30;

  /**
   * The attribute is of a simple tye.
   */
  public static final int ERROR_ATTRIBUTE_SIMPLE_TYPE        = 31;

  /**
   * An attribute is expected in the context of the element.
   */
  public static final int ERROR_ATTRIBUTE_MISSING            = 32;

  /**
   * The attribute is fixed to a value that is not fixed.
   */
  public static final int ERROR_ATTRIBUTE_FIXED            = 33;

  /**
   * The attribute is not allowed in the context.
   */
  public static final int ERROR_ATTRIBUTE_UNEXPECTED            = 61;

  /**
   * The attribute is not allowed for this element instance.
   */
  public static final int ERROR_ATTRIBUTES_MUTUALLY_EXCLUSIVE            = 62;

  /**
   * The attribute is of an unknown type.
   */
  public static final int WARNING_ATTRIBUTE_TYPE_NULL        = 34;

  /**
   * The attribute is not known in the context.
   */
  public static final int WARNING_ATTRIBUTE_UNKNOWN          = 35;

  /**
   * An attribute is expected in the context of the element.
   */
  public static final int WARNING_ATTRIBUTE_MISSING          = 36;

  /**
   * An attribute is not allowed in the context.
   */
  public static final int WARNING_ATTRIBUTE_UNEXPECTED          = 60;


  /**
   * The value of a property of the element or attribute
   * is constrained by a type that is not the type of
   * element or attribute node type.
   */
  public static final int WARNING_PROPERTY_VALUE_CONSTRAINED = 37;

  /**
   * Character data is not valid in the context.
   */
  public static final int ERROR_CHARACTER_DATA_NOT_ALLOWED   = 38;

  /**
   * Too many nodes of a particular type are present.
   */
  public static final int ERROR_TOO_MANY                     = 40;

  /**
   * Too few nodes of a particular type are present.
   */
  public static final int ERROR_TOO_FEW                      = 41;

  /**
   * Expected elements in same sequence.
   */
  public static final int ERROR_SEQUENCE                     = 42;

  /**
   * No matching declaration or definition in the same document
   * of an <code>idref</code> included in the document element.
   */
  public static final int ERROR_UNBOUND_IDREF                = 45;

  /**
   * The argument for the document root does not implement the native
   * interface type.
   */
  public static final int USAGE_ERROR_ROOT_WRONG_TYPE        = 50;

  /**
   * The expected root document element checker argument is null.
   */
  public static final int USAGE_ERROR_ROOT_ARG_NULL          = 51;

  /**
   * The setOwnerDocument method could not execute because there was no
   * ancestor Document node.
   */
  public static final int USAGE_ERROR_NO_OWNER               = 52;

  /**
   * The document contains no elements.
   */
  public static final int USAGE_ERROR_NULL_DOCUMENT_ELEMENT  = 53;

  /**
   * ValidationException keys.
   */
  public static final String XML_TYPE_UNKNOWN          = "XML-TYPE-UNKNOWN";

  public static final String XML_WARNING_GRAMMAR_UNAVAILABLE
                                                       = "XML-WARNING-GRAMMAR-UNAVAILABLE";

  public static final String XML_WARNING_DOCUMENT_GRAMMAR_UNAVAILABLE
                                                       = "XML-WARNING-DOCUMENT-GRAMMAR-UNAVAILABLE";

  public static final String XML_ERROR_ELEMENT_UNKNOWN = "XML-ELEMENT-UNKNOWN";

  public static final String XML_ERROR_ELEMENT_UNEXPECTED = "XML-ELEMENT-UNEXPECTED";

  public static final String XML_ERROR_ELEMENT_SIMPLE_TYPE
                                                       = "XML-ELEMENT-SIMPLE-TYPE";

  public static final String XML_ERROR_ELEMENT_MISSING = "XML-ELEMENT-MISSING";

  public static final String XML_ERROR_ELEMENT_RESTRICTED
                                                       = "XML-ELEMENT-RESTRICTED";

  public static final String XML_ERROR_ELEMENT_FIXED = "XML-ELEMENT-FIXED";

  public static final String XML_WARNING_ELEMENT_TYPE_NULL
                                                       = "XML-WARNING-ELEMENT-TYPE-NULL";

  public static final String XML_ERROR_ATTRIBUTE_UNKNOWN
                                                       = "XML-ATTRIBUTE-UNKNOWN";

  public static final String XML_ERROR_ATTRIBUTE_SIMPLE_TYPE
                                                       = "XML-ATTRIBUTE-SIMPLE-TYPE";

  public static final String XML_ERROR_ATTRIBUTE_MISSING
                                                       = "XML-ATTRIBUTE-MISSING";

  public static final String XML_ERROR_ATTRIBUTE_FIXED
                                                       = "XML-ATTRIBUTE-FIXED";

  public static final String XML_ERROR_ATTRIBUTE_UNEXPECTED
                                                       = "XML-ATTRIBUTE-UNEXPECTED";

  public static final String XML_ERROR_ATTRIBUTES_MUTUALLY_EXCLUSIVE
                                                       = "XML-ATTRIBUTES-MUTUALLY-EXCLUSIVE";

  public static final String XML_WARNING_ATTRIBUTE_TYPE_NULL
                                                       = "XML-WARNING-ATTRIBUTE-TYPE-NULL";
  public static final String XML_WARNING_ATTRIBUTE_UNKNOWN
                                                       = "XML-WARNING-ATTRIBUTE-UNKNOWN";
  public static final String XML_WARNING_ATTRIBUTE_MISSING
                                                       = "XML-WARNING-ATTRIBUTE-MISSING";
  public static final String XML_WARNING_ATTRIBUTE_UNEXPECTED
                                                       = "XML-WARNING-ATTRIBUTE-UNEXPECTED";


  public static final String XML_ERROR_CHARACTER_DATA_NOT_ALLOWED
                                                       = "XML-CHARACTER-DATA-NOT-ALLOWED";
  public static final String XML_ERROR_TOO_MANY        = "XML-TOO-MANY";

  public static final String XML_ERROR_TOO_FEW         = "XML-TOO-FEW";

  public static final String XML_ERROR_SEQUENCE = "XML-SEQUENCE";

  public static final String XML_ERROR_UNBOUND_IDREF   = "XML-UNBOUND-IDREF";

  public static final String XML_USAGE_ERROR_ROOT_WRONG_TYPE
                                                       = "XML-USAGE-ROOT-WRONG-TYPE";

  public static final String XML_USAGE_ERROR_ROOT_ARG_NULL
                                                       = "XML-USAGE-ROOT-ARG-NULL";

  public static final String XML_USAGE_ERROR_NO_OWNER  = "XML-USAGE-NO-OWNER";

  public static final String XML_USAGE_ERROR_NULL_DOCUMENT_ELEMENT
                                                       = "XML-USAGE-NULL-DOCUMENT-ELEMENT";

  /**
   * Parameter map key to specify whether error may be resolved by
   * adding additional nodes during completion
   *
   */
  public static final String PARAM_COULD_BE_RESOLVED_BY_ADDING_NODES = "COULD_BE_RESOLVED_BY_ADDING_NODES";

  /**
   * Parameter map key to specify whether error should be displayed
   * as an incompleteness severity warning
   *
   */
  public static final String PARAM_DISPLAY_AS_INCOMPLETE_SEVERITY = "DISPLAY_AS_INCOMPLETE_SEVERITY";

  /**
   * Creates a validation exception.
   *
   * @param  type  the exception type
   *                  <ul>
   *          <li>{@link ValidationException#TYPE_UNKNOWN TYPE_UNKNOWN}</li>
   *          <li>{@link ValidationException#WARNING_GRAMMAR_UNAVAILABLE WARNING_GRAMMAR_UNAVAILABLE}</li>
   *          <li>{@link ValidationException#WARNING_DOCUMENT_GRAMMAR_UNAVAILABLE WARNING_DOCUMENT_GRAMMAR_UNAVAILABLE}</li>
   *          <li>{@link ValidationException#ERROR_GRAMMAR_UNAVAILABLE ERROR_GRAMMAR_UNAVAILABLE}</li>
   *          <li>{@link ValidationException#ERROR_DOCUMENT_GRAMMAR_UNAVAILABLE ERROR_DOCUMENT_GRAMMAR_UNAVAILABLE}</li>
   *          <li>{@link ValidationException#ERROR_ELEMENT_UNKNOWN ERROR_ELEMENT_UNKNOWN}</li>
   *          <li>{@link ValidationException#ERROR_ELEMENT_UNEXPECTED ERROR_ELEMENT_UNEXPECTED}</li>
   *          <li>{@link ValidationException#ERROR_ELEMENT_SIMPLE_TYPE ERROR_ELEMENT_SIMPLE_TYPE}</li>
   *          <li>{@link ValidationException#ERROR_ELEMENT_MISSING ERROR_ELEMENT_MISSING}</li>
   *          <li>{@link ValidationException#ERROR_ELEMENT_RESTRICTED ERROR_ELEMENT_RESTRICTED}</li>
   *          <li>{@link ValidationException#ERROR_ELEMENT_FIXED ERROR_ELEMENT_FIXED}</li>
   *          <li>{@link ValidationException#WARNING_ELEMENT_TYPE_NULL WARNING_ELEMENT_TYPE_NULL}</li>
   *          <li>{@link ValidationException#ERROR_ATTRIBUTE_UNKNOWN ERROR_ATTRIBUTE_UNKNOWN}</li>
   *          <li>{@link ValidationException#ERROR_ATTRIBUTE_SIMPLE_TYPE ERROR_ATTRIBUTE_SIMPLE_TYPE}</li>
   *          <li>{@link ValidationException#ERROR_ATTRIBUTE_MISSING ERROR_ATTRIBUTE_MISSING}</li>
   *          <li>{@link ValidationException#ERROR_ATTRIBUTE_FIXED ERROR_ATTRIBUTE_FIXED}</li>
   *          <li>{@link ValidationException#ERROR_ATTRIBUTE_UNEXPECTED ERROR_ATTRIBUTE_UNEXPECTED}</li>
   *          <li>{@link ValidationException#ERROR_ATTRIBUTES_MUTUALLY_EXCLUSIVE ERROR_ATTRIBUTES_MUTUALLY_EXCLUSIVE}</li>
   *          <li>{@link ValidationException#WARNING_ATTRIBUTE_TYPE_NULL WARNING_ATTRIBUTE_TYPE_NULL}</li>
   *          <li>{@link ValidationException#WARNING_ATTRIBUTE_UNKNOWN WARNING_ATTRIBUTE_UNKNOWN}</li>
   *          <li>{@link ValidationException#WARNING_ATTRIBUTE_MISSING WARNING_ATTRIBUTE_MISSING}</li>
   *          <li>{@link ValidationException#WARNING_ATTRIBUTE_UNEXPECTED WARNING_ATTRIBUTE_UNEXPECTED}</li>
   *          <li>{@link ValidationException#WARNING_PROPERTY_VALUE_CONSTRAINED WARNING_PROPERTY_VALUE_CONSTRAINED}</li>
   *          <li>{@link ValidationException#ERROR_CHARACTER_DATA_NOT_ALLOWED ERROR_CHARACTER_DATA_NOT_ALLOWED}</li>
   *          <li>{@link ValidationException#ERROR_TOO_MANY ERROR_TOO_MANY}</li>
   *          <li>{@link ValidationException#ERROR_TOO_FEW ERROR_TOO_FEW}</li>
   *          <li>{@link ValidationException#ERROR_SEQUENCE ERROR_SEQUENCE}</li>
   *          <li>{@link ValidationException#ERROR_UNBOUND_IDREF ERROR_UNBOUND_IDREF}</li>
   *          <li>{@link ValidationException#USAGE_ERROR_ROOT_WRONG_TYPE USAGE_ERROR_ROOT_WRONG_TYPE}</li>
   *          <li>{@link ValidationException#USAGE_ERROR_ROOT_ARG_NULL USAGE_ERROR_ROOT_ARG_NULL}</li>
   *          <li>{@link ValidationException#USAGE_ERROR_NO_OWNER USAGE_ERROR_NO_OWNER}</li>
   *          <li>{@link ValidationException#USAGE_ERROR_NULL_DOCUMENT_ELEMENT USAGE_ERROR_NULL_DOCUMENT_ELEMENT}</li>
   *                  </ul>
   * @param  invalidNode  the node that the validator extracted from the XML source.
   *               The <code>invalidNode</code> parameter can be <code>null</code>.
   * @param  message  the message explaining what the validation error is.
   */
  public ValidationException(int type,
                             String message,
                             Node invalidNode)
  {
    super(message, "", "", 0, 0);
    _invalidNode = invalidNode;
    _type = type;
  }

  /**
   * Creates a validation exception with an embedded exception. Specifies
   * a validation exception, that an error occurred. In addition, when an
   * embedded exception is supplied, it is made available. For example, if
   * this exception was caused by a <code>java.io.IOException</code>, the
   * <code>java.io.IOException</code> is embedded.
   *
   * @param  type  the exception type
   *                  <ul>
   *          <li>{@link ValidationException#TYPE_UNKNOWN TYPE_UNKNOWN}</li>
   *          <li>{@link ValidationException#WARNING_GRAMMAR_UNAVAILABLE WARNING_GRAMMAR_UNAVAILABLE}</li>
   *          <li>{@link ValidationException#WARNING_DOCUMENT_GRAMMAR_UNAVAILABLE WARNING_DOCUMENT_GRAMMAR_UNAVAILABLE}</li>
   *          <li>{@link ValidationException#ERROR_GRAMMAR_UNAVAILABLE ERROR_GRAMMAR_UNAVAILABLE}</li>
   *          <li>{@link ValidationException#ERROR_DOCUMENT_GRAMMAR_UNAVAILABLE ERROR_DOCUMENT_GRAMMAR_UNAVAILABLE}</li>
   *          <li>{@link ValidationException#ERROR_ELEMENT_UNKNOWN ERROR_ELEMENT_UNKNOWN}</li>
   *          <li>{@link ValidationException#ERROR_ELEMENT_UNEXPECTED ERROR_ELEMENT_UNEXPECTED}</li>
   *          <li>{@link ValidationException#ERROR_ELEMENT_SIMPLE_TYPE ERROR_ELEMENT_SIMPLE_TYPE}</li>
   *          <li>{@link ValidationException#ERROR_ELEMENT_MISSING ERROR_ELEMENT_MISSING}</li>
   *          <li>{@link ValidationException#ERROR_ELEMENT_RESTRICTED ERROR_ELEMENT_RESTRICTED}</li>
   *          <li>{@link ValidationException#ERROR_ELEMENT_FIXED ERROR_ELEMENT_FIXED}</li>
   *          <li>{@link ValidationException#WARNING_ELEMENT_TYPE_NULL WARNING_ELEMENT_TYPE_NULL}</li>
   *          <li>{@link ValidationException#ERROR_ATTRIBUTE_UNKNOWN ERROR_ATTRIBUTE_UNKNOWN}</li>
   *          <li>{@link ValidationException#ERROR_ATTRIBUTE_SIMPLE_TYPE ERROR_ATTRIBUTE_SIMPLE_TYPE}</li>
   *          <li>{@link ValidationException#ERROR_ATTRIBUTE_MISSING ERROR_ATTRIBUTE_MISSING}</li>
   *          <li>{@link ValidationException#ERROR_ATTRIBUTE_FIXED ERROR_ATTRIBUTE_FIXED}</li>
   *          <li>{@link ValidationException#ERROR_ATTRIBUTE_UNEXPECTED ERROR_ATTRIBUTE_UNEXPECTED}</li>
   *          <li>{@link ValidationException#ERROR_ATTRIBUTES_MUTUALLY_EXCLUSIVE ERROR_ATTRIBUTES_MUTUALLY_EXCLUSIVE}</li>
   *          <li>{@link ValidationException#WARNING_ATTRIBUTE_TYPE_NULL WARNING_ATTRIBUTE_TYPE_NULL}</li>
   *          <li>{@link ValidationException#WARNING_ATTRIBUTE_UNKNOWN WARNING_ATTRIBUTE_UNKNOWN}</li>
   *          <li>{@link ValidationException#WARNING_ATTRIBUTE_MISSING WARNING_ATTRIBUTE_MISSING}</li>
   *          <li>{@link ValidationException#WARNING_ATTRIBUTE_UNEXPECTED WARNING_ATTRIBUTE_UNEXPECTED}</li>
   *          <li>{@link ValidationException#WARNING_PROPERTY_VALUE_CONSTRAINED WARNING_PROPERTY_VALUE_CONSTRAINED}</li>
   *          <li>{@link ValidationException#ERROR_CHARACTER_DATA_NOT_ALLOWED ERROR_CHARACTER_DATA_NOT_ALLOWED}</li>
   *          <li>{@link ValidationException#ERROR_TOO_MANY ERROR_TOO_MANY}</li>
   *          <li>{@link ValidationException#ERROR_TOO_FEW ERROR_TOO_FEW}</li>
   *          <li>{@link ValidationException#ERROR_SEQUENCE ERROR_SEQUENCE}</li>
   *          <li>{@link ValidationException#ERROR_UNBOUND_IDREF ERROR_UNBOUND_IDREF}</li>
   *          <li>{@link ValidationException#USAGE_ERROR_ROOT_WRONG_TYPE USAGE_ERROR_ROOT_WRONG_TYPE}</li>
   *          <li>{@link ValidationException#USAGE_ERROR_ROOT_ARG_NULL USAGE_ERROR_ROOT_ARG_NULL}</li>
   *          <li>{@link ValidationException#USAGE_ERROR_NO_OWNER USAGE_ERROR_NO_OWNER}</li>
   *          <li>{@link ValidationException#USAGE_ERROR_NULL_DOCUMENT_ELEMENT USAGE_ERROR_NULL_DOCUMENT_ELEMENT}</li>
   *                  </ul>
   * @param  invalidNode  the first node that the validator extracted from the XML
   *               source that did not pass the test of the rule.
   * @param  message  a message explaining what the validation error is.
   * @param  source  the embedded exception.
   */
  public ValidationException(int type,
                             String message,
                             Node invalidNode,
                             Exception source)
  {
    super(message, "", "", 0, 0, source);
    _invalidNode = invalidNode;
    _type = type;
  }

  /**
   * Returns a node that the validator extracted from the XML source and that
   * did not pass the test of the rule.
   *
   * @return  invalidNode.
   */
  public Node getInvalidNode()
  {
    return _invalidNode;
  }

  /**
   * Returns the type of this validation exception.
   *
   * @return  the error type
   *             <ul>
   *      <li>{@link ValidationException#TYPE_UNKNOWN TYPE_UNKNOWN}</li>
   *      <li>{@link ValidationException#WARNING_GRAMMAR_UNAVAILABLE
   *      WARNING_GRAMMAR_UNAVAILABLE}</li>
   *      <li>{@link ValidationException#WARNING_DOCUMENT_GRAMMAR_UNAVAILABLE
   *      WARNING_DOCUMENT_GRAMMAR_UNAVAILABLE}</li>
   *      <li>{@link ValidationException#ERROR_GRAMMAR_UNAVAILABLE
   *      ERROR_GRAMMAR_UNAVAILABLE}</li>
   *      <li>{@link ValidationException#ERROR_DOCUMENT_GRAMMAR_UNAVAILABLE
   *      ERROR_DOCUMENT_GRAMMAR_UNAVAILABLE}</li>
   *      <li>{@link ValidationException#ERROR_ELEMENT_UNKNOWN
   *      ERROR_ELEMENT_UNKNOWN}</li>
   *      <li>{@link ValidationException#ERROR_ELEMENT_UNEXPECTED
   *      ERROR_ELEMENT_UNEXPECTED}</li>
   *      <li>{@link ValidationException#ERROR_ELEMENT_SIMPLE_TYPE
   *      ERROR_ELEMENT_SIMPLE_TYPE}</li>
   *      <li>{@link ValidationException#ERROR_ELEMENT_MISSING
   *      ERROR_ELEMENT_MISSING}</li>
   *      <li>{@link ValidationException#ERROR_ELEMENT_RESTRICTED
   *      ERROR_ELEMENT_RESTRICTED}</li>
   *      <li>{@link ValidationException#ERROR_ELEMENT_FIXED
   *      ERROR_ELEMENT_FIXED}</li>
   *      <li>{@link ValidationException#WARNING_ELEMENT_TYPE_NULL
   *      WARNING_ELEMENT_TYPE_NULL}</li>
   *      <li>{@link ValidationException#ERROR_ATTRIBUTE_UNKNOWN
   *      ERROR_ATTRIBUTE_UNKNOWN}</li>
   *      <li>{@link ValidationException#ERROR_ATTRIBUTE_SIMPLE_TYPE
   *      ERROR_ATTRIBUTE_SIMPLE_TYPE}</li>
   *      <li>{@link ValidationException#ERROR_ATTRIBUTE_MISSING
   *      ERROR_ATTRIBUTE_MISSING}</li>
   *      <li>{@link ValidationException#ERROR_ATTRIBUTE_FIXED
   *      ERROR_ATTRIBUTE_FIXED}</li>
   *      <li>{@link ValidationException#ERROR_ATTRIBUTE_UNEXPECTED
   *      ERROR_ATTRIBUTE_UNEXPECTED}</li>
   *      <li>{@link ValidationException#ERROR_ATTRIBUTES_MUTUALLY_EXCLUSIVE
   *      ERROR_ATTRIBUTES_MUTUALLY_EXCLUSIVE}</li>
   *      <li>{@link ValidationException#WARNING_ATTRIBUTE_TYPE_NULL
   *      WARNING_ATTRIBUTE_TYPE_NULL}</li>
   *      <li>{@link ValidationException#WARNING_ATTRIBUTE_UNKNOWN
   *      WARNING_ATTRIBUTE_UNKNOWN}</li>
   *      <li>{@link ValidationException#WARNING_ATTRIBUTE_MISSING
   *      WARNING_ATTRIBUTE_MISSING}</li>
   *      <li>{@link ValidationException#WARNING_ATTRIBUTE_UNEXPECTED
   *      WARNING_ATTRIBUTE_UNEXPECTED}</li>
   *      <li>{@link ValidationException#WARNING_PROPERTY_VALUE_CONSTRAINED
   *      WARNING_PROPERTY_VALUE_CONSTRAINED}</li>
   *      <li>{@link ValidationException#ERROR_CHARACTER_DATA_NOT_ALLOWED
   *      ERROR_CHARACTER_DATA_NOT_ALLOWED}</li>
   *      <li>{@link ValidationException#ERROR_TOO_MANY ERROR_TOO_MANY}</li>
   *      <li>{@link ValidationException#ERROR_TOO_FEW ERROR_TOO_FEW}</li>
   *      <li>{@link ValidationException#ERROR_SEQUENCE ERROR_SEQUENCE}</li>
   *      <li>{@link ValidationException#ERROR_UNBOUND_IDREF
   *      ERROR_UNBOUND_IDREF}</li>
   *      <li>{@link ValidationException#USAGE_ERROR_ROOT_WRONG_TYPE
   *      USAGE_ERROR_ROOT_WRONG_TYPE}</li>
   *      <li>{@link ValidationException#USAGE_ERROR_ROOT_ARG_NULL
   *      USAGE_ERROR_ROOT_ARG_NULL}</li>
   *      <li>{@link ValidationException#USAGE_ERROR_NO_OWNER
   *      USAGE_ERROR_NO_OWNER}</li>
   *      <li>{@link ValidationException#USAGE_ERROR_NULL_DOCUMENT_ELEMENT
   *      USAGE_ERROR_NULL_DOCUMENT_ELEMENT}</li>
   *             </ul>
   */
  public int getType()
  {
    return _type;
  }

  /**
   * Returns a string describing the type of this validation exception.
   *
   * @return  the key mapped to the error type, or <code>null</code> if the
   *          type has no key
   */
  public String getTypeString()
  {
    return _errorTypeMap.get(getType());
  }

  /**
   * Returns the object relating to the exception.
   *
   * @return    The relatedObject
   * @see       #setRelatedObject(Object)
   */
  public Object getRelatedObject()
  {
    return _relatedObject;
  }

  /**
   * Records an object relating to the exception.
   *
   * @param   relatedObject             The object relating to the exception
   * @see       #getRelatedObject()
   */
  public void setRelatedObject(Object relatedObject)
  {
    _relatedObject = relatedObject;
  }


  /**
   * Returns a Map of all parameters set via {@link #putParameter} or
   * {@link #putAllParameters}.
   *
   * @return  Map of the parameters of this exception.
   *          The map may be empty.
   */

  public Map<String, Object> getParameters()
  {
    return _parametersMap;
  }

  /**
   * Returns the value of a parameter.  Any parameter may be set
   * either by {@link #putParameter} or {@link #putAllParameters}.
   *
   * @param name the parameter key.
   * @return  Object value.
   *          If no such parameter exists, null is returned.
   */
  public Object getParameter(String name)
  {
    return _parametersMap.get(name);
  }

  /**
   * Sets the value of a parameter.  Any parameter may be read
   * either by {@link #getParameter} or {@link #getParameters}.
   *
   * @param name the parameter key.
   * @param value the parameter value.
   * @return  previous Object value.
   *          If no such parameter existed, null is returned.
   */
  public Object putParameter(String name, Object value)
  {
    return _parametersMap.put(name, value);
  }

  /**
   * Copies all parameters from the supplied Map into this Exception's map.
   *
   * @param params the map to read from.
   */
  public void putAllParameters(Map<String, Object> params)
  {
    _parametersMap.putAll(params);
  }

  /**
   * Specifies incompleteness options for display and resolution.
   * Specifically, the value set for displayAsIncompletenessSeverity
   * must be false if couldBeResolvedByAddingNodes is false.
   *
   * @param couldBeResolvedByAddingNodes whether or not this error could be
   * resolved by adding additional nodes during completion
   * @param displayAsIncompleteSeverity whether or not this error should be
   * displayed as an incompleteness severity warning
   *
   * @throws IllegalArgumentException if displayAsIncompleteSeverity = true
   * while couldBeResolvedByAddingNodes = false
   */
  public void setIncompletenessParams(boolean couldBeResolvedByAddingNodes,
    boolean displayAsIncompleteSeverity)
  {
    if (displayAsIncompleteSeverity && !couldBeResolvedByAddingNodes)
    {
      throw new IllegalArgumentException("Invalid incompleteness options: " +
        "attempted to set displayAsIncompleteSeverity to true while " +
        "couldBeResolvedByAddingNodes is false");
    }

    _parametersMap.put(PARAM_COULD_BE_RESOLVED_BY_ADDING_NODES,
      couldBeResolvedByAddingNodes);
    _parametersMap.put(PARAM_DISPLAY_AS_INCOMPLETE_SEVERITY,
      displayAsIncompleteSeverity);
  }

  /**
   * Returns whether or not this error can be reduced to an incompleteness
   * error by adding additional nodes (during incomplete vaidation).
   *
   * @return true if this error can be reduced to an incompleteness error, false
   * otherwise
   *
   * @see #setIncompletenessParams(boolean, boolean)
   */
  public boolean couldBeResolvedByAddingNodes()
  {
    Boolean param = (Boolean) getParameter(PARAM_COULD_BE_RESOLVED_BY_ADDING_NODES);

    if (param != null)
    {
      return param.booleanValue();
    }

    return false;
  }

  /**
   * Returns whether or not this should be displayed as an incompleteness
   * severity error (severity with incompleteness suppressed).
   *
   * @return true if this should be displayed as an incompleteness severity
   * error, false otherwise
   *
   * @see #setIncompletenessParams(boolean, boolean)
   */
  public boolean displayAsIncompleteSeverity()
  {
    Boolean param = (Boolean) getParameter(PARAM_DISPLAY_AS_INCOMPLETE_SEVERITY);

    if (param != null)
    {
      return param.booleanValue();
    }

    return false;
  }

  // Member fields
  private static final Map<Integer, String> _errorTypeMap = new HashMap<Integer, String>();

  private int                    _type = TYPE_UNKNOWN;
  private Node                   _invalidNode = null;
  private Object                 _relatedObject = null;
  private Map<String, Object>    _parametersMap = new ConcurrentHashMap<String, Object>(2);

  // Set up the type to key map
  static {
    _errorTypeMap.put(ValidationException.TYPE_UNKNOWN, XML_TYPE_UNKNOWN);
    _errorTypeMap.put(ValidationException.WARNING_GRAMMAR_UNAVAILABLE, XML_WARNING_GRAMMAR_UNAVAILABLE);
    _errorTypeMap.put(ValidationException.WARNING_DOCUMENT_GRAMMAR_UNAVAILABLE, XML_WARNING_DOCUMENT_GRAMMAR_UNAVAILABLE);
    _errorTypeMap.put(ValidationException.ERROR_GRAMMAR_UNAVAILABLE, XML_WARNING_GRAMMAR_UNAVAILABLE);
    _errorTypeMap.put(ValidationException.ERROR_DOCUMENT_GRAMMAR_UNAVAILABLE, XML_WARNING_DOCUMENT_GRAMMAR_UNAVAILABLE);
    _errorTypeMap.put(ValidationException.ERROR_ELEMENT_UNKNOWN, XML_ERROR_ELEMENT_UNKNOWN);
    _errorTypeMap.put(ValidationException.ERROR_ELEMENT_UNEXPECTED, XML_ERROR_ELEMENT_UNEXPECTED);
    _errorTypeMap.put(ValidationException.ERROR_ELEMENT_SIMPLE_TYPE, XML_ERROR_ELEMENT_SIMPLE_TYPE);
    _errorTypeMap.put(ValidationException.ERROR_ELEMENT_MISSING, XML_ERROR_ELEMENT_MISSING);
    _errorTypeMap.put(ValidationException.ERROR_ELEMENT_RESTRICTED, XML_ERROR_ELEMENT_RESTRICTED);
    _errorTypeMap.put(ValidationException.ERROR_ELEMENT_FIXED, XML_ERROR_ELEMENT_FIXED);
    _errorTypeMap.put(ValidationException.WARNING_ELEMENT_TYPE_NULL, XML_WARNING_ELEMENT_TYPE_NULL);
    _errorTypeMap.put(ValidationException.ERROR_ATTRIBUTE_UNKNOWN, XML_ERROR_ATTRIBUTE_UNKNOWN);
    _errorTypeMap.put(ValidationException.ERROR_ATTRIBUTE_SIMPLE_TYPE, XML_ERROR_ATTRIBUTE_SIMPLE_TYPE);
    _errorTypeMap.put(ValidationException.ERROR_ATTRIBUTE_MISSING, XML_ERROR_ATTRIBUTE_MISSING);
    _errorTypeMap.put(ValidationException.ERROR_ATTRIBUTE_FIXED, XML_ERROR_ATTRIBUTE_FIXED);
    _errorTypeMap.put(ValidationException.ERROR_ATTRIBUTE_UNEXPECTED, XML_ERROR_ATTRIBUTE_UNEXPECTED);
    _errorTypeMap.put(ValidationException.ERROR_ATTRIBUTES_MUTUALLY_EXCLUSIVE, XML_ERROR_ATTRIBUTES_MUTUALLY_EXCLUSIVE);
    _errorTypeMap.put(ValidationException.WARNING_ATTRIBUTE_TYPE_NULL, XML_WARNING_ATTRIBUTE_TYPE_NULL);
    _errorTypeMap.put(ValidationException.WARNING_ATTRIBUTE_UNKNOWN, XML_WARNING_ATTRIBUTE_UNKNOWN);
    _errorTypeMap.put(ValidationException.WARNING_ATTRIBUTE_MISSING, XML_WARNING_ATTRIBUTE_MISSING);
    _errorTypeMap.put(ValidationException.WARNING_ATTRIBUTE_UNEXPECTED, XML_WARNING_ATTRIBUTE_UNEXPECTED);
    _errorTypeMap.put(ValidationException.ERROR_CHARACTER_DATA_NOT_ALLOWED, XML_ERROR_CHARACTER_DATA_NOT_ALLOWED);
    _errorTypeMap.put(ValidationException.ERROR_TOO_MANY, XML_ERROR_TOO_MANY);
    _errorTypeMap.put(ValidationException.ERROR_TOO_FEW, XML_ERROR_TOO_FEW);
    _errorTypeMap.put(ValidationException.ERROR_SEQUENCE, XML_ERROR_SEQUENCE);
    _errorTypeMap.put(ValidationException.ERROR_UNBOUND_IDREF, XML_ERROR_UNBOUND_IDREF);
    _errorTypeMap.put(ValidationException.USAGE_ERROR_ROOT_WRONG_TYPE, XML_USAGE_ERROR_ROOT_WRONG_TYPE);
    _errorTypeMap.put(ValidationException.USAGE_ERROR_ROOT_ARG_NULL, XML_USAGE_ERROR_ROOT_ARG_NULL);
    _errorTypeMap.put(ValidationException.USAGE_ERROR_NO_OWNER, XML_USAGE_ERROR_NO_OWNER);
    _errorTypeMap.put(ValidationException.USAGE_ERROR_NULL_DOCUMENT_ELEMENT, XML_USAGE_ERROR_NULL_DOCUMENT_ELEMENT);
  }
}
