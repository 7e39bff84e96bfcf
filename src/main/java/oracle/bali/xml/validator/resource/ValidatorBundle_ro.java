/*
 * Supplies the Romanian texts for the same validator warnings and errors, also as a
 * ListResourceBundle. A static table maps each key to a message, and getContents exposes that
 * table to ListResourceBundle, which turns it into a map on first lookup. The String constants
 * repeat every key so callers can refer to messages by constant. The placeholders keep the same
 * argument numbers as the other locale bundles, so one argument list formats the message in any
 * language.
 */
package oracle.bali.xml.validator.resource;

import java.util.ListResourceBundle;

/**
 * Chosen by ResourceBundle.getBundle for any locale whose language is ro when the family's base
 * name matches this class name without the _ro suffix; keys not found here fall back to the parent
 * bundles chained behind it.
 */
public class ValidatorBundle_ro extends ListResourceBundle
{
  /**
   * Read by ListResourceBundle only when its lookup map is first needed; later getString calls use
   * that map and never call this method again.
   */
  @Override
  public Object[][] getContents()
  {
    // Hands back the static array itself, not a copy. Keys and messages must all be non-null, or
    // ListResourceBundle throws NullPointerException while loading, and a repeated key would leave
    // only its last message in the map.
    return contents;
  }

  /**
   * Rows are {key, message} pairs whose order is irrelevant to lookup. Non-ASCII letters are
   * written as backslash-u escapes, which javac translates before parsing, so the source stays
   * ASCII and compiles the same under any source encoding; new text is best written the same way.
   */
  static final Object[][] contents = 
  { 
    { "WARNING_GRAMMAR_UNAVAILABLE", "Nu este disponibil\u0103 nici o gramatic\u0103 pt. spa\u0163iul de nume {0}, con\u0163inutul elementului {1} nu poate fi validat" },
    { "WARNING_ABSENT_NS_GRAMMAR_UNAVAILABLE", "Nu este disponibil\u0103 nici o gramatic\u0103 pt. spa\u0163iul de nume absent, con\u0163inutul elementului {1} nu poate fi validat" },
    { "ERROR_ELEMENT_UNKNOWN", "Elementul {0} nu este definit \u00een p\u0103rintele {1}"},
    { "ERROR_ELEMENT_UNEXPECTED", "Elementul {0} nu este a\u015fteptat" },
    { "ERROR_ELEMENT_UNEXPECTED_DETAILED", "Elementul {0} nu era preconizat, se a\u015ftepta {1}" },
    { "ERROR_ELEMENT_SIMPLE_TYPE", "Valoarea elementului {0} nu este de tip {1}" },
    { "ERROR_ELEMENT_SIMPLE_TYPE_ANON", "Valoarea elementului {0} nu este de tipul a\u015fteptat" },
    { "ERROR_ELEMENT_MISSING", "Lipse\u015fte fiul obligatoriu {0} din elementul {1}" },
    { "ERROR_ELEMENT_MISSING_UNSPECIFIED", "Lipse\u015fte fiul obligatoriu din elementul {0}" },
    { "ERROR_ELEMENT_MISSING_BEFORE", "Lipse\u015fte elementul {0} de dinainte de {1}" },
    { "ERROR_ELEMENT_MISSING_BEFORE_UNSPECIFIED", "Lipse\u015fte elementul obligatoriu de dinainte de {0}" },
    { "ERROR_ELEMENT_AMBIGUOUS", "Elementul {0} este ambiguu, nu se poate valida p\u00e2n\u0103 nu sunt ad\u0103ugate elementele anterioare lips\u0103" }, 
    { "ERROR_ELEMENT_RESTRICTED", "Elementul {0} nu este permis \u00een p\u0103rintele {1}" }, 
    { "ERROR_ELEMENT_FIXED", "Elementul {0} trebuie s\u0103 aib\u0103 o valoare fix\u0103: {1}"},
    { "WARNING_ELEMENT_TYPE_NULL", "Elementul {0} este definit \u00een gramatic\u0103, dar are tipul nul" },
    { "ERROR_ATTRIBUTE_UNKNOWN", "Atributul {0} nu este definit pt. elementul {1}" },
    { "ERROR_ATTRIBUTE_SIMPLE_TYPE", "Valoarea atributului {0} nu este de tip {1}" },
    { "ERROR_ATTRIBUTE_SIMPLE_TYPE_ANON", "Valoarea atributului {0} nu este de tipul a\u015fteptat" },
    { "ERROR_ATTRIBUTE_MISSING", "Atributul obligatoriu {0} lipse\u015fte din elementul {1}" },
    { "ERROR_ATTRIBUTE_FIXED", "Atributul {0} trebuie s\u0103 aib\u0103 o valoare fix\u0103: {1}"},
    { "ERROR_ATTRIBUTE_UNEXPECTED", "Atributul {0} nu era a\u015fteptat" },
    { "ERROR_ATTRIBUTES_MUTUALLY_EXCLUSIVE", "Numai unul dintre atributele {0} \u015fi {1} poate fi specificat" },
    { "WARNING_ATTRIBUTE_TYPE_NULL", "Atributul {0} pt. elementul {1} este definit \u00een gramatic\u0103, dar este de tip nul"},
    { "WARNING_ATTRIBUTE_UNKNOWN", "Atributul {0} nu este definit pt. elementul {1}" },
    { "WARNING_ATTRIBUTE_UNEXPECTED", "Atributul {0} nu era a\u015fteptat" },
    { "ERROR_CHARACTER_DATA_NOT_ALLOWED", "Datele pt. caractere nu sunt permise \u00een elementul {0}" },
    { "ERROR_TOO_MANY", "Elementul {0} nu este permis \u00een p\u0103rinte de mai mult de {1} ori" },
    { "ERROR_TOO_FEW", "Elementul {0} trebuie s\u0103 apar\u0103 \u00een p\u0103rinte de cel pu\u0163in {1} ori" },
    { "ERROR_SEQUENCE", "Elementul {0} este \u00een afara secven\u0163ei \u00een p\u0103rintele {1}" },
    { "ERROR_UNIQUE_IN_FILE", "ID duplicat, \"{0}\", valoarea trebuie s\u0103 fie unic\u0103 \u00een cadrul documentului" }, 
    { "ERROR_UNBOUND_IDREF", "{0} nu este o referin\u0163\u0103 valid\u0103 la un ID definit \u00een document" },
    { "UNIQUE_IDENTITY_CONSTRAINT_VIOLATION", "Valoarea: \"{0}\" pt. {1} {2} trebuie s\u0103 fie unic\u0103 pe domeniul (container={3} selectExpr={4} fieldExpr={5})" },
    { "KEY_IDENTITY_CONSTRAINT_VIOLATION", "Valoarea: \"{0}\" pt. {1} {2} trebuie s\u0103 fie unic\u0103 pe domeniul (container={3} selectExpr={4} fieldExpr={5})" },
    { "KEYREF_IDENTITY_CONSTRAINT_VIOLATION", "Valoarea: \"{0}\" pt. {1} {2} nu este o referin\u0163\u0103 valid\u0103 (container={3} selectExpr={4} fieldExpr={5} refer={6})" },
    { "KEYREF_KEY_IS_NULL_OR_BLANK", "Valoarea cheie pt. {1} nu trebuie s\u0103 fie null sau goal\u0103 (container={3} selectExpr={4} fieldExpr={5})" },
  };

  /**
   * Each value here has to match a key in contents exactly, or getString throws
   * MissingResourceException for it unless a parent bundle defines that key.
   */
  public static final String WARNING_GRAMMAR_UNAVAILABLE = "WARNING_GRAMMAR_UNAVAILABLE";
  /**
   * Only {1} appears in this text, so the element name stays the second argument; turning it into
   * {0} would print whatever the caller passes first.
   */
  public static final String WARNING_ABSENT_NS_GRAMMAR_UNAVAILABLE = "WARNING_ABSENT_NS_GRAMMAR_UNAVAILABLE";
  public static final String ERROR_ELEMENT_UNKNOWN = "ERROR_ELEMENT_UNKNOWN";
  public static final String ERROR_ELEMENT_UNEXPECTED = "ERROR_ELEMENT_UNEXPECTED";
  public static final String ERROR_ELEMENT_UNEXPECTED_DETAILED = "ERROR_ELEMENT_UNEXPECTED_DETAILED";
  public static final String ERROR_ELEMENT_SIMPLE_TYPE = "ERROR_ELEMENT_SIMPLE_TYPE";
  public static final String ERROR_ELEMENT_SIMPLE_TYPE_ANON = "ERROR_ELEMENT_SIMPLE_TYPE_ANON";
  public static final String ERROR_ELEMENT_MISSING = "ERROR_ELEMENT_MISSING";
  public static final String ERROR_ELEMENT_MISSING_UNSPECIFIED = "ERROR_ELEMENT_MISSING_UNSPECIFIED";
  public static final String ERROR_ELEMENT_MISSING_BEFORE = "ERROR_ELEMENT_MISSING_BEFORE";
  public static final String ERROR_ELEMENT_MISSING_BEFORE_UNSPECIFIED = "ERROR_ELEMENT_MISSING_BEFORE_UNSPECIFIED";
  public static final String ERROR_ELEMENT_AMBIGUOUS = "ERROR_ELEMENT_AMBIGUOUS";
  public static final String ERROR_ELEMENT_RESTRICTED = "ERROR_ELEMENT_RESTRICTED";
  public static final String ERROR_ELEMENT_FIXED = "ERROR_ELEMENT_FIXED";
  public static final String WARNING_ELEMENT_TYPE_NULL = "WARNING_ELEMENT_TYPE_NULL";
  public static final String ERROR_ATTRIBUTE_UNKNOWN = "ERROR_ATTRIBUTE_UNKNOWN";
  public static final String ERROR_ATTRIBUTE_SIMPLE_TYPE = "ERROR_ATTRIBUTE_SIMPLE_TYPE";
  public static final String ERROR_ATTRIBUTE_SIMPLE_TYPE_ANON = "ERROR_ATTRIBUTE_SIMPLE_TYPE_ANON";
  public static final String ERROR_ATTRIBUTE_MISSING = "ERROR_ATTRIBUTE_MISSING";
  public static final String ERROR_ATTRIBUTE_FIXED = "ERROR_ATTRIBUTE_FIXED";
  public static final String ERROR_ATTRIBUTE_UNEXPECTED = "ERROR_ATTRIBUTE_UNEXPECTED";
  public static final String ERROR_ATTRIBUTES_MUTUALLY_EXCLUSIVE = "ERROR_ATTRIBUTES_MUTUALLY_EXCLUSIVE";
  public static final String WARNING_ATTRIBUTE_TYPE_NULL = "WARNING_ATTRIBUTE_TYPE_NULL";
  public static final String WARNING_ATTRIBUTE_UNKNOWN = "WARNING_ATTRIBUTE_UNKNOWN";
  public static final String WARNING_ATTRIBUTE_UNEXPECTED = "WARNING_ATTRIBUTE_UNEXPECTED";
  public static final String ERROR_CHARACTER_DATA_NOT_ALLOWED = "ERROR_CHARACTER_DATA_NOT_ALLOWED";
  public static final String ERROR_TOO_MANY = "ERROR_TOO_MANY";
  public static final String ERROR_TOO_FEW = "ERROR_TOO_FEW";
  public static final String ERROR_SEQUENCE = "ERROR_SEQUENCE";
  public static final String ERROR_UNIQUE_IN_FILE = "ERROR_UNIQUE_IN_FILE";
  public static final String ERROR_UNBOUND_IDREF = "ERROR_UNBOUND_IDREF";
  /**
   * The identity-constraint messages place the value at {0}, two descriptive parts at {1} and {2},
   * the container at {3}, the select expression at {4}, the field expression at {5} and, for
   * keyref, the refer value at {6}. The unique and key texts are identical.
   */
  public static final String UNIQUE_IDENTITY_CONSTRAINT_VIOLATION = "UNIQUE_IDENTITY_CONSTRAINT_VIOLATION";
  public static final String KEY_IDENTITY_CONSTRAINT_VIOLATION = "KEY_IDENTITY_CONSTRAINT_VIOLATION";
  public static final String KEYREF_IDENTITY_CONSTRAINT_VIOLATION = "KEYREF_IDENTITY_CONSTRAINT_VIOLATION";
  /**
   * Uses {1} and {3} to {5} but not {0} or {2}, so it can take the same argument list as the
   * identity-constraint messages above without renumbering.
   */
  public static final String KEYREF_KEY_IS_NULL_OR_BLANK = "KEYREF_KEY_IS_NULL_OR_BLANK";
}
