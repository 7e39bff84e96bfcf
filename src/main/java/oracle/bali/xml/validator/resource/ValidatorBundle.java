/*
 * Holds the English message patterns for validator warnings and errors, each stored under a string
 * key that is declared as a constant in this class. The static accessors load the bundle once by
 * this class's own name and then reuse it. get looks up the raw pattern for a key, and format
 * fills the pattern's {n} placeholders from the caller's arguments through MessageFormat.
 */
package oracle.bali.xml.validator.resource;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * This class provides access to the resource string bundle for the validator.
 */
public class ValidatorBundle extends ListResourceBundle
{
  /**
   * Returns cached resource bundle.
   */
  public static final ResourceBundle getBundle()
  {
    // The first call loads the bundle and every later call returns that same object. The bundle is
    // resolved for the default locale in effect at that first call, so later changes to the
    // default locale do not change which bundle is used.
    if (instance == null)
    {
      // Passing this class's name makes it the base bundle that the lookup resolves to. Its table
      // is supplied by getContents.
      instance = ResourceBundle.getBundle(ValidatorBundle.class.getName());
    }
    return instance;
  }

  /**
   * Returns localised string value for specified key
   */
  public static String get(String key)
  {
    // ResourceBundle.getString throws MissingResourceException when the key is not in the table,
    // and NullPointerException when the key is null.
    return getBundle().getString(key);
  }

  /**
   * Short-hand version of get()
   * @return localized string
   * @see #get(String)
   */
  public static String res(String key)
  {
    // Delegates to get, so it has the same lookup and the same exceptions for unknown or null
    // keys.
    return get(key);
  }

  /**
   * Returns formatted message
   * @return formatted message.
   */
  public static String format(String key, Object... arguments)
  {
    // For example, format(ERROR_ELEMENT_MISSING, "b", "a") gives "Missing required child b inside
    // of element a". MessageFormat ignores extra arguments and prints a placeholder such as {1}
    // literally when no argument exists at that index. It also treats a single quote in a pattern
    // as a quoting character.
    return MessageFormat.format(get(key), arguments);
  }

  /**
   * ListResourceBundle overriden method
   * @return the table
   */
  @Override
  public Object[][] getContents()
  {
    // ListResourceBundle calls this method to build its key lookup. The array returned is the
    // shared static table.
    return contents;
  }

  /**
   * Stays null until the first getBundle call.
   */
  private static ResourceBundle instance;
  /**
   * Each row pairs a key constant with its pattern. Placeholder indices are positional, and some
   * patterns skip lower indices. For example, WARNING_ABSENT_NS_GRAMMAR_UNAVAILABLE reads only
   * {1}, and KEYREF_KEY_IS_NULL_OR_BLANK reads {1} and {3} to {5}. For these, callers must still
   * place each value at the index the pattern names. The rows refer to constants declared further
   * down, which works because those constants are compile-time string constants and so already
   * hold their values here.
   */
  static final Object[][] contents =
  {
    { ValidatorBundle.WARNING_GRAMMAR_UNAVAILABLE, "No grammar available for namespace {0}, contents of element {1} cannot be validated" },
    { ValidatorBundle.WARNING_ABSENT_NS_GRAMMAR_UNAVAILABLE, "No grammar available for the absent namespace, contents of element {1} cannot be validated" },
    { ValidatorBundle.ERROR_ELEMENT_UNKNOWN, "Element {0} not defined in parent {1}" },
    { ValidatorBundle.ERROR_ELEMENT_UNEXPECTED, "Element {0} not expected" },
    { ValidatorBundle.ERROR_ELEMENT_UNEXPECTED_DETAILED, "Element {0} not expected, expected {1}" },
    { ValidatorBundle.ERROR_ELEMENT_SIMPLE_TYPE, "Value of element {0} not of {1} type" },
    { ValidatorBundle.ERROR_ELEMENT_SIMPLE_TYPE_ANON, "Value of element {0} not of expected type" },
    { ValidatorBundle.ERROR_ELEMENT_MISSING, "Missing required child {0} inside of element {1}" },
    { ValidatorBundle.ERROR_ELEMENT_MISSING_UNSPECIFIED, "Missing required child inside element {0}" },
    { ValidatorBundle.ERROR_ELEMENT_MISSING_BEFORE, "Missing required element {0} before {1}" },
    { ValidatorBundle.ERROR_ELEMENT_MISSING_BEFORE_UNSPECIFIED, "Missing required element before {0}" },
    { ValidatorBundle.ERROR_ELEMENT_AMBIGUOUS, "Element {0} is ambiguous, unable to validate until previous missing elements added" },
    { ValidatorBundle.ERROR_ELEMENT_RESTRICTED, "Element {0} not allowed in parent {1}" },
    { ValidatorBundle.ERROR_ELEMENT_FIXED, "Element {0} must have fixed value: {1}" },
    { ValidatorBundle.WARNING_ELEMENT_TYPE_NULL, "Element {0} defined in grammar but has null type" },
    { ValidatorBundle.ERROR_ATTRIBUTE_UNKNOWN, "Attribute {0} not defined on element {1}" },
    { ValidatorBundle.ERROR_ATTRIBUTE_SIMPLE_TYPE, "Value of attribute {0} not of {1} type" },
    { ValidatorBundle.ERROR_ATTRIBUTE_SIMPLE_TYPE_ANON, "Value of attribute {0} not of expected type" },
    { ValidatorBundle.ERROR_ATTRIBUTE_MISSING, "Required attribute {0} missing from element {1}" },
    { ValidatorBundle.ERROR_ATTRIBUTE_FIXED, "Attribute {0} must have fixed value: {1}" },
    { ValidatorBundle.ERROR_ATTRIBUTE_UNEXPECTED, "Attribute {0} not expected " },
    { ValidatorBundle.ERROR_ATTRIBUTES_MUTUALLY_EXCLUSIVE, "Only one of attributes {0} and {1} can be specified " },
    { ValidatorBundle.WARNING_ATTRIBUTE_TYPE_NULL, "Attribute {0} on element {1} defined in grammar but has null type" },
    { ValidatorBundle.WARNING_ATTRIBUTE_UNKNOWN, "Attribute {0} not defined on element {1}" },
    { ValidatorBundle.WARNING_ATTRIBUTE_UNEXPECTED, "Attribute {0} not expected" },
    { ValidatorBundle.ERROR_CHARACTER_DATA_NOT_ALLOWED, "Character data not allowed in element {0}" },
    { ValidatorBundle.ERROR_TOO_MANY, "Element {0} not allowed in parent more than {1} times" },
    { ValidatorBundle.ERROR_TOO_FEW, "Element {0} must occur in parent at least {1} times" },
    { ValidatorBundle.ERROR_SEQUENCE, "Element {0} out of sequence in parent {1}" },
    { ValidatorBundle.ERROR_UNIQUE_IN_FILE, "Duplicate id \"{0}\", value must be unique within the document" },
    { ValidatorBundle.ERROR_UNBOUND_IDREF, "{0} is not a valid reference to an id defined in the document" },
    { ValidatorBundle.UNIQUE_IDENTITY_CONSTRAINT_VIOLATION, "Value: \"{0}\" for {1} {2} must be unique within scope (container={3} selectExpr={4} fieldExpr={5})" },
    { ValidatorBundle.KEY_IDENTITY_CONSTRAINT_VIOLATION, "Value: \"{0}\" for {1} {2} must be unique within scope (container={3} selectExpr={4} fieldExpr={5})" },
    { ValidatorBundle.KEYREF_IDENTITY_CONSTRAINT_VIOLATION, "Value: \"{0}\" for {1} {2} is not a valid reference (container={3} selectExpr={4} fieldExpr={5} refer={6})" },
    { ValidatorBundle.KEYREF_KEY_IS_NULL_OR_BLANK, "Key value for {1} must not be null or blank (container={3} selectExpr={4} fieldExpr={5})" },
  };
  // associate keys with bundle messages by creating static strings
  public static final String WARNING_GRAMMAR_UNAVAILABLE = "WARNING_GRAMMAR_UNAVAILABLE";
  /**
   * Each key's value equals its constant name, and the table rows use these same constants.
   * Renaming a value therefore moves both the lookup key and the table entry together.
   */
  public static final String WARNING_ABSENT_NS_GRAMMAR_UNAVAILABLE = "WARNING_ABSENT_NS_GRAMMAR_UNAVAILABLE";
  public static final String ERROR_ELEMENT_UNKNOWN = "ERROR_ELEMENT_UNKNOWN";
  public static final String ERROR_ELEMENT_UNEXPECTED = "ERROR_ELEMENT_UNEXPECTED";
  /**
   * The detailed variant adds {1} for the expected content.
   */
  public static final String ERROR_ELEMENT_UNEXPECTED_DETAILED = "ERROR_ELEMENT_UNEXPECTED_DETAILED";
  public static final String ERROR_ELEMENT_SIMPLE_TYPE = "ERROR_ELEMENT_SIMPLE_TYPE";
  public static final String ERROR_ELEMENT_SIMPLE_TYPE_ANON = "ERROR_ELEMENT_SIMPLE_TYPE_ANON";
  public static final String ERROR_ELEMENT_MISSING = "ERROR_ELEMENT_MISSING";
  /**
   * The UNSPECIFIED variants take one argument fewer than their named counterparts, and the parent
   * or following element moves to {0}.
   */
  public static final String ERROR_ELEMENT_MISSING_UNSPECIFIED = "ERROR_ELEMENT_MISSING_UNSPECIFIED";
  public static final String ERROR_ELEMENT_MISSING_BEFORE = "ERROR_ELEMENT_MISSING_BEFORE";
  public static final String ERROR_ELEMENT_MISSING_BEFORE_UNSPECIFIED = "ERROR_ELEMENT_MISSING_BEFORE_UNSPECIFIED";
  public static final String ERROR_ELEMENT_AMBIGUOUS = "ERROR_ELEMENT_AMBIGUOUS";
  public static final String ERROR_ELEMENT_RESTRICTED = "ERROR_ELEMENT_RESTRICTED";
  public static final String ERROR_ELEMENT_FIXED = "ERROR_ELEMENT_FIXED";
  /**
   * Starts with WARNING_ rather than ERROR_, although every row in the table has the same
   * structure.
   */
  public static final String WARNING_ELEMENT_TYPE_NULL = "WARNING_ELEMENT_TYPE_NULL";
  public static final String ERROR_ATTRIBUTE_UNKNOWN = "ERROR_ATTRIBUTE_UNKNOWN";
  public static final String ERROR_ATTRIBUTE_SIMPLE_TYPE = "ERROR_ATTRIBUTE_SIMPLE_TYPE";
  public static final String ERROR_ATTRIBUTE_SIMPLE_TYPE_ANON = "ERROR_ATTRIBUTE_SIMPLE_TYPE_ANON";
  public static final String ERROR_ATTRIBUTE_MISSING = "ERROR_ATTRIBUTE_MISSING";
  public static final String ERROR_ATTRIBUTE_FIXED = "ERROR_ATTRIBUTE_FIXED";
  public static final String ERROR_ATTRIBUTE_UNEXPECTED = "ERROR_ATTRIBUTE_UNEXPECTED";
  public static final String ERROR_ATTRIBUTES_MUTUALLY_EXCLUSIVE = "ERROR_ATTRIBUTES_MUTUALLY_EXCLUSIVE";
  public static final String WARNING_ATTRIBUTE_TYPE_NULL = "WARNING_ATTRIBUTE_TYPE_NULL";
  /**
   * Has the same text as ERROR_ATTRIBUTE_UNKNOWN. Only the key differs, so the reported message is
   * identical under either key.
   */
  public static final String WARNING_ATTRIBUTE_UNKNOWN = "WARNING_ATTRIBUTE_UNKNOWN";
  public static final String WARNING_ATTRIBUTE_UNEXPECTED = "WARNING_ATTRIBUTE_UNEXPECTED";
  public static final String ERROR_CHARACTER_DATA_NOT_ALLOWED = "ERROR_CHARACTER_DATA_NOT_ALLOWED";
  public static final String ERROR_TOO_MANY = "ERROR_TOO_MANY";
  /**
   * {1} is the minimum count, while in ERROR_TOO_MANY {1} is the maximum.
   */
  public static final String ERROR_TOO_FEW = "ERROR_TOO_FEW";
  public static final String ERROR_SEQUENCE = "ERROR_SEQUENCE";
  public static final String ERROR_UNIQUE_IN_FILE = "ERROR_UNIQUE_IN_FILE";
  public static final String ERROR_UNBOUND_IDREF = "ERROR_UNBOUND_IDREF";
  /**
   * Shares its text with KEY_IDENTITY_CONSTRAINT_VIOLATION, and both read arguments {0} to {5}.
   */
  public static final String UNIQUE_IDENTITY_CONSTRAINT_VIOLATION = "UNIQUE_IDENTITY_CONSTRAINT_VIOLATION";
  public static final String KEY_IDENTITY_CONSTRAINT_VIOLATION = "KEY_IDENTITY_CONSTRAINT_VIOLATION";
  /**
   * This is the only pattern that reads seven arguments, with {6} as the refer value.
   */
  public static final String KEYREF_IDENTITY_CONSTRAINT_VIOLATION = "KEYREF_IDENTITY_CONSTRAINT_VIOLATION";
  /**
   * Last key in the table, and its pattern reads {1} and {3} to {5} only.
   */
  public static final String KEYREF_KEY_IS_NULL_OR_BLANK = "KEYREF_KEY_IS_NULL_OR_BLANK";
}
