/*
 * Supplies Korean message texts for validator warnings and errors as a ListResourceBundle, keyed
 * by the same strings that the public constants at the end of the class hold.
 * ResourceBundle.getBundle picks the class by its _ko locale suffix, creates it through the public
 * no-argument constructor, and reads the key/value pairs through getContents. Each value is a
 * pattern with numbered placeholders such as {0} and {1}, which the caller fills with names of
 * elements, attributes, namespaces or types, or with values. Keys not found here are looked up in
 * the parent bundle of the chain that getBundle builds.
 */
package oracle.bali.xml.validator.resource;

import java.util.ListResourceBundle;

/**
 * Lookup by key is inherited from ListResourceBundle, which turns the array from getContents into
 * a map the first time a key is requested. A key found neither here nor in any parent makes
 * getString or getObject throw MissingResourceException. Each constant declared at the end holds
 * exactly its own name, so code can pass ERROR_TOO_MANY instead of typing the string. A row in
 * contents that is renamed must be matched by a renamed constant, or the lookup misses.
 */
public class ValidatorBundle_ko extends ListResourceBundle {
  /**
   * Kept public and without arguments because ResourceBundle.getBundle creates locale bundle
   * classes reflectively through such a constructor. It does no work, since all the data sits in
   * the static contents array.
   */
  public ValidatorBundle_ko() {
  }

  /**
   * Returns the shared static array itself rather than a copy, so every instance hands out the
   * same rows. ListResourceBundle reads it while building its lookup map: the first entry of each
   * row is cast to a String key, and a null key or value there raises NullPointerException. Rows
   * changed in the array after that map is built are not seen by later lookups through the same
   * instance.
   */
  public Object[][] getContents() {
    return contents;
  }


  /**
   * Each row pairs a key with its pattern. Row order does not matter for lookup, but a repeated
   * key would leave only one of its values. The comment above a row says what each placeholder
   * number stands for, and a placeholder is chosen by its number, not by its place in the text. In
   * ERROR_ELEMENT_MISSING, for example, the arguments {"name", "address"} put address, the {1}
   * element, ahead of name, the {0} child. Some patterns skip numbers:
   * WARNING_ABSENT_NS_GRAMMAR_UNAVAILABLE reads only {1}, and KEYREF_KEY_IS_NULL_OR_BLANK reads
   * {1}, {3}, {4} and {5} but not {0} or {2}.
   */
  static final Object[][] contents = new Object[][] {

      // {0} namespace, {1} element
      {"WARNING_GRAMMAR_UNAVAILABLE", 
       "{0} \ub124\uc784\uc2a4\ud398\uc774\uc2a4\uc5d0 \uc0ac\uc6a9 \uac00\ub2a5\ud55c \ubb38\ubc95\uc774 \uc5c6\uc2b5\ub2c8\ub2e4. " +
       "{1} \uc694\uc18c\uc758 \ub0b4\uc6a9\uc744 \uac80\uc99d\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
      // {1} element
      {"WARNING_ABSENT_NS_GRAMMAR_UNAVAILABLE", 
       "\uc5c6\ub294 \ub124\uc784\uc2a4\ud398\uc774\uc2a4\uc5d0 \uc0ac\uc6a9 \uac00\ub2a5\ud55c \ubb38\ubc95\uc774 \uc5c6\uc2b5\ub2c8\ub2e4. " +
       "{1} \uc694\uc18c\uc758 \ub0b4\uc6a9\uc744 \uac80\uc99d\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},

      // {0} element, {1} parent
      {"ERROR_ELEMENT_UNKNOWN", 
       "{0} \uc694\uc18c\uac00 {1} \uc0c1\uc704\uc5d0\uc11c \uc815\uc758\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4."},
      // {0} element
      {"ERROR_ELEMENT_UNEXPECTED",  
       "{0} \uc694\uc18c\ub294 \ud544\uc694\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."},
      // {0} element, {1} expected
      {"ERROR_ELEMENT_UNEXPECTED_DETAILED",  
       "{0} \uc694\uc18c\ub294 \ud544\uc694\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. " +
       "{1}\uc774(\uac00) \ud544\uc694\ud569\ub2c8\ub2e4."},
      // {0} element, {1} expected type
      {"ERROR_ELEMENT_SIMPLE_TYPE",  
       "{0} \uc694\uc18c\uc758 \uac12\uc740 {1} \uc720\ud615\uc774 " +
       "\uc544\ub2d9\ub2c8\ub2e4."}, 
      // {0} element
      {"ERROR_ELEMENT_SIMPLE_TYPE_ANON",  
       "{0} \uc694\uc18c\uc758 \uac12\uc740 " + 
       "\uc608\uc0c1\ud55c \uc720\ud615\uc774 \uc544\ub2d9\ub2c8\ub2e4."}, 
      // {0} missing child, {1} element
      {"ERROR_ELEMENT_MISSING",  
       "{1} \uc694\uc18c \ub0b4\ubd80\uc5d0 \ud544\uc218 \ud558\uc704 " +
       "\ud56d\ubaa9 {0}\uc774(\uac00) \ub204\ub77d\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
      // {0} element
      {"ERROR_ELEMENT_MISSING_UNSPECIFIED",  
       "{0} \uc694\uc18c \ub0b4\ubd80\uc5d0 \ud544\uc218 \ud558\uc704 " +
       "\ud56d\ubaa9\uc774 \ub204\ub77d\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
      // {0} missing element, {1} following element
      {"ERROR_ELEMENT_MISSING_BEFORE",  
       "{1} \uc55e\uc5d0 \ud544\uc218 \uc694\uc18c {0}\uc774(\uac00) " +
       "\ub204\ub77d\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
      // {0} element
      {"ERROR_ELEMENT_MISSING_BEFORE_UNSPECIFIED",  
       "{0} \uc55e\uc5d0 \ud544\uc218 \uc694\uc18c\uac00 " +
       "\ub204\ub77d\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
      // {0} element
      {"ERROR_ELEMENT_AMBIGUOUS",
       "{0} \uc694\uc18c\uac00 \ubaa8\ud638\ud569\ub2c8\ub2e4. \uc774\uc804 " + 
       "\ub204\ub77d\ub41c \uc694\uc18c\ub97c \ucd94\uac00\ud560 \ub54c\uae4c\uc9c0 \uac80\uc99d\ud560 \uc218 " +
       "\uc5c6\uc2b5\ub2c8\ub2e4."},
      // {0} element, {1} parent
      {"ERROR_ELEMENT_RESTRICTED",  
       "{0} \uc694\uc18c\ub294 \uc0c1\uc704 {1}\uc5d0\uc11c \ud5c8\uc6a9\ub418\uc9c0 " +
       "\uc54a\uc2b5\ub2c8\ub2e4."},
      // {0} element, {1} fixed value
      {"ERROR_ELEMENT_FIXED",  
       "{0} \uc694\uc18c\uc5d0\ub294 \uace0\uc815 \uac12\uc774 " +
       "\uc788\uc5b4\uc57c \ud568: {1}"},
      // {0} element
      {"WARNING_ELEMENT_TYPE_NULL", 
       "{0} \uc694\uc18c\ub294 \ubb38\ubc95\uc5d0\uc11c \uc815\uc758\ub418\uc5c8\uc9c0\ub9cc " +
       "\ub110 \uc720\ud615\uc744 \uac00\uc9c0\uace0 \uc788\uc2b5\ub2c8\ub2e4."},

      // {0} attribute, {1} element
      {"ERROR_ATTRIBUTE_UNKNOWN",
       "{0} \uc18d\uc131\uc740 {1} \uc694\uc18c\uc5d0\uc11c " +
       "\uc815\uc758\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4."},
      // {0} attribute, {1} expected type
      {"ERROR_ATTRIBUTE_SIMPLE_TYPE",  
       "{0} \uc18d\uc131\uac12\uc740 {1} \uc720\ud615\uc774 " +
       "\uc544\ub2d9\ub2c8\ub2e4."},
      // {0} attribute
      {"ERROR_ATTRIBUTE_SIMPLE_TYPE_ANON",  
       "{0} \uc18d\uc131\uac12\uc740 "+
       "\uc608\uc0c1\ud55c \uc720\ud615\uc774 \uc544\ub2d9\ub2c8\ub2e4."}, 
      // {0} attribute, {1} element
      {"ERROR_ATTRIBUTE_MISSING", 
       "\ud544\uc218 \uc18d\uc131 {0}\uc774(\uac00) {1} \uc694\uc18c\uc5d0\uc11c " +
       "\ub204\ub77d\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
      // {0} attribute, {1} fixed value
      {"ERROR_ATTRIBUTE_FIXED",  
       "{0} \uc18d\uc131\uc5d0\ub294 \uace0\uc815 \uac12\uc774 " +
       "\uc788\uc5b4\uc57c \ud568: {1}"},
      // {0} attribute
      {"ERROR_ATTRIBUTE_UNEXPECTED", 
       "{0} \uc18d\uc131\uc740 \ud544\uc694\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. "
       },
      // {0}, {1}
      {"ERROR_ATTRIBUTES_MUTUALLY_EXCLUSIVE", 
       "{0} \ubc0f {1} \uc18d\uc131 \uc911 \ud558\ub098\ub9cc " +
       "\uc9c0\uc815\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4. " 
       },
      // {0} attribute, {1} element
      {"WARNING_ATTRIBUTE_TYPE_NULL", 
       "{1} \uc694\uc18c\uc758 {0} \uc18d\uc131\uc740 \ubb38\ubc95\uc5d0\uc11c " +
       "\uc815\uc758\ub418\uc5c8\uc9c0\ub9cc \ub110 \uc720\ud615\uc744 " +
       "\uac00\uc9c0\uace0 \uc788\uc2b5\ub2c8\ub2e4."},

      // {0} attribute, {1} element
      {"WARNING_ATTRIBUTE_UNKNOWN",
       "{0} \uc18d\uc131\uc740 {1} \uc694\uc18c\uc5d0\uc11c " +
       "\uc815\uc758\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4."},
      // {0} attribute
      {"WARNING_ATTRIBUTE_UNEXPECTED", 
       "{0} \uc18d\uc131\uc740 \ud544\uc694\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."
       },

      // {0} element
     {"ERROR_CHARACTER_DATA_NOT_ALLOWED",
       "\ubb38\uc790 \ub370\uc774\ud130\ub294 {0} \uc694\uc18c\uc5d0\uc11c " +
       "\ud5c8\uc6a9\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."
       },

      // {0}, {1}
      {"ERROR_TOO_MANY",  
       "{0} \uc694\uc18c\uac00 \uc0c1\uc704\uc5d0\uc11c {1}\ud68c " +
       "\uc774\uc0c1 \ud5c8\uc6a9\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4."},
      // {0}, {1}
      {"ERROR_TOO_FEW",  
       "{0} \uc694\uc18c\ub294 \uc0c1\uc704\uc5d0\uc11c \uc801\uc5b4\ub3c4 {1}\ud68c " +
       "\ub098\ud0c0\ub098\uc57c \ud569\ub2c8\ub2e4."},
      // {0}, {1}
      {"ERROR_SEQUENCE",
       "\uc0c1\uc704 {1}\uc5d0\uc11c {0} \uc694\uc18c\uc758 \uc21c\uc11c\uac00 " +
       "\uc798\ubabb\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
      //{0}
      {"ERROR_UNIQUE_IN_FILE", 
       "\uc911\ubcf5 ID \"{0}\" \uac12\uc740 " +
       "\ubb38\uc11c \ub0b4\uc5d0\uc11c \uace0\uc720\ud574\uc57c " +
       "\ud569\ub2c8\ub2e4."},
      // {0} value
      {"ERROR_UNBOUND_IDREF", 
       "{0}\uc740(\ub294) \ubb38\uc11c\uc5d0\uc11c \uc815\uc758\ub41c ID\uc5d0 \ub300\ud574 " +
       "\uc801\ud569\ud55c \ucc38\uc870\uac00 \uc544\ub2d9\ub2c8\ub2e4."},
      // {0} value of key/keyref, {1}, {2} location, {3} container, {4} selector, {5} field
      {"UNIQUE_IDENTITY_CONSTRAINT_VIOLATION", 
       "{1} {2}\uc5d0 \ub300\ud55c \"{0}\" \uac12\uc740 " +
       "\ubc94\uc704 \ub0b4\uc5d0\uc11c \uace0\uc720\ud574\uc57c \ud569\ub2c8\ub2e4" +
       "(container={3} selectExpr={4} fieldExpr={5})."},
      // {0} value of key/keyref {1}, {2} location, {3} container, {4} selector, {5} field
      {"KEY_IDENTITY_CONSTRAINT_VIOLATION", 
       "{1} {2}\uc5d0 \ub300\ud55c \"{0}\" \uac12\uc740 " +
       "\ubc94\uc704 \ub0b4\uc5d0\uc11c \uace0\uc720\ud574\uc57c \ud569\ub2c8\ub2e4" +
       "(container={3} selectExpr={4} fieldExpr={5})."},
      // {0} value of key/keyref {1}, {2} location, {3} container, {4} selector, {5} field, {6} refer
      {"KEYREF_IDENTITY_CONSTRAINT_VIOLATION", 
       "{1} {2}\uc5d0 \ub300\ud55c \"{0}\" \uac12\uc740 " +
       "\uc801\ud569\ud55c \ucc38\uc870\uac00 \uc544\ub2d9\ub2c8\ub2e4" +
       "(container={3} selectExpr={4} fieldExpr={5} refer={6})."},
      // {1} location, {3} container, {4} selector, {5} field
      {"KEYREF_KEY_IS_NULL_OR_BLANK", 
       "{1}\uc5d0 \ub300\ud55c \ud0a4 \uac12\uc740 " +
       "\ub110\uc774 \uc544\ub2c8\uac70\ub098 \ube44\uc5b4 \uc788\uc9c0 \uc54a\uc544\uc57c \ud569\ub2c8\ub2e4" +
       "(container={3} selectExpr={4} fieldExpr={5})."}

  };

  // {0} namespace, {1} element
  public static final String WARNING_GRAMMAR_UNAVAILABLE =
    "WARNING_GRAMMAR_UNAVAILABLE";
  // {1} element
  public static final String WARNING_ABSENT_NS_GRAMMAR_UNAVAILABLE =
    "WARNING_ABSENT_NS_GRAMMAR_UNAVAILABLE";

  // {0} element, {1} parent
  public static final String ERROR_ELEMENT_UNKNOWN = 
    "ERROR_ELEMENT_UNKNOWN";
  // {0} element
  public static final String ERROR_ELEMENT_UNEXPECTED = 
    "ERROR_ELEMENT_UNEXPECTED";
  // {0} element, {1} expected
  public static final String ERROR_ELEMENT_UNEXPECTED_DETAILED = 
    "ERROR_ELEMENT_UNEXPECTED_DETAILED";
  // {0} element, {1} expected type
  public static final String ERROR_ELEMENT_SIMPLE_TYPE= 
    "ERROR_ELEMENT_SIMPLE_TYPE";
  // {0} element
  public static final String ERROR_ELEMENT_SIMPLE_TYPE_ANON =
    "ERROR_ELEMENT_SIMPLE_TYPE_ANON";
  // {0} missing child, {1} element
  public static final String ERROR_ELEMENT_MISSING = 
    "ERROR_ELEMENT_MISSING";
  // {0} element
  public static final String ERROR_ELEMENT_MISSING_UNSPECIFIED = 
    "ERROR_ELEMENT_MISSING_UNSPECIFIED";
  // {0} missing element, {1} following element
  public static final String ERROR_ELEMENT_MISSING_BEFORE = 
    "ERROR_ELEMENT_MISSING_BEFORE";
  // {0} element
  public static final String ERROR_ELEMENT_MISSING_BEFORE_UNSPECIFIED = 
    "ERROR_ELEMENT_MISSING_BEFORE_UNSPECIFIED";
  // {0} element
  public static final String ERROR_ELEMENT_AMBIGUOUS = 
    "ERROR_ELEMENT_AMBIGUOUS";
  // {0} element, {1} parent
  public static final String ERROR_ELEMENT_RESTRICTED = 
    "ERROR_ELEMENT_RESTRICTED";
  // {0} element, {1} fixed value
  public static final String ERROR_ELEMENT_FIXED = 
    "ERROR_ELEMENT_FIXED";
  // {0} element
  public static final String WARNING_ELEMENT_TYPE_NULL = 
    "WARNING_ELEMENT_TYPE_NULL";

  // {0} attribute, {1} element
  public static final String ERROR_ATTRIBUTE_UNKNOWN =
    "ERROR_ATTRIBUTE_UNKNOWN";
  // {0} attribute, {1} expected type
  public static final String ERROR_ATTRIBUTE_SIMPLE_TYPE = 
    "ERROR_ATTRIBUTE_SIMPLE_TYPE";
  // {0} attribute
  public static final String ERROR_ATTRIBUTE_SIMPLE_TYPE_ANON =
    "ERROR_ATTRIBUTE_SIMPLE_TYPE_ANON";
  // {0} attribute, {1} element
  public static final String ERROR_ATTRIBUTE_MISSING =
    "ERROR_ATTRIBUTE_MISSING";
  // {0}, {1}
  public static final String ERROR_ATTRIBUTE_FIXED = 
    "ERROR_ATTRIBUTE_FIXED";
  // {0} attribute
  public static final String ERROR_ATTRIBUTE_UNEXPECTED =
    "ERROR_ATTRIBUTE_UNEXPECTED";
  // {0}, {1}
  public static final String ERROR_ATTRIBUTES_MUTUALLY_EXCLUSIVE =
    "ERROR_ATTRIBUTES_MUTUALLY_EXCLUSIVE";
  // {0} attribute, {1} element
  public static final String WARNING_ATTRIBUTE_TYPE_NULL =
    "WARNING_ATTRIBUTE_TYPE_NULL";

  // {0} attribute, {1} element
  public static final String WARNING_ATTRIBUTE_UNKNOWN =
    "WARNING_ATTRIBUTE_UNKNOWN";
  // {0} attribute
  public static final String WARNING_ATTRIBUTE_UNEXPECTED =
    "WARNING_ATTRIBUTE_UNEXPECTED";
  
  // character data
  public static final String ERROR_CHARACTER_DATA_NOT_ALLOWED =
    "ERROR_CHARACTER_DATA_NOT_ALLOWED";

  // {0}, {1}
  public static final String ERROR_TOO_MANY = 
    "ERROR_TOO_MANY";
  // {0}, {1}
  public static final String ERROR_TOO_FEW = 
    "ERROR_TOO_FEW";
  // {0}, {1}
  public static final String ERROR_SEQUENCE = 
    "ERROR_SEQUENCE";
  //{0}
  public static final String ERROR_UNIQUE_IN_FILE =
    "ERROR_UNIQUE_IN_FILE";
  // {0} value
  public static final String ERROR_UNBOUND_IDREF =
    "ERROR_UNBOUND_IDREF";

  // {0} value of key/keyref, {1}, {2} location, {3} container, {4} selector, {5} field
  public static final String UNIQUE_IDENTITY_CONSTRAINT_VIOLATION =
    "UNIQUE_IDENTITY_CONSTRAINT_VIOLATION";
  // {0} value of key/keyref {1}, {2} location, {3} container, {4} selector, {5} field
  public static final String KEY_IDENTITY_CONSTRAINT_VIOLATION =
    "KEY_IDENTITY_CONSTRAINT_VIOLATION";
  // {0} value of key/keyref{1}, {2} location, {3} container, {4} selector, {5} field, {6} refer
  public static final String KEYREF_IDENTITY_CONSTRAINT_VIOLATION =
    "KEYREF_IDENTITY_CONSTRAINT_VIOLATION";
  // {1} location, {3} container, {4} selector, {5} field
  public static final String KEYREF_KEY_IS_NULL_OR_BLANK =
    "KEYREF_KEY_IS_NULL_OR_BLANK";
}
