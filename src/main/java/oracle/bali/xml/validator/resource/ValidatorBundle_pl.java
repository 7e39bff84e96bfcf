package oracle.bali.xml.validator.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for Polish locales through the _pl name suffix. A key
 * that is absent here is looked up in the parent bundle chain, if one exists.
 */
public class ValidatorBundle_pl extends ListResourceBundle
{

  /**
   * Returns the shared static table itself, not a copy. ListResourceBundle reads it when it first
   * builds its key lookup, so later edits to the array do not reach lookups.
   */
  public Object [][] getContents()
  {
    return contents;
  }


  /**
   * Each row is a two-element {key, text} pair. The {n} markers are argument slots filled by
   * whoever formats the text, so a translation may move them within the sentence but must keep
   * their indexes. Double quotes are escaped as \", and if the text goes through
   * java.text.MessageFormat, a literal apostrophe has to be doubled.
   * WARNING_ABSENT_NS_GRAMMAR_UNAVAILABLE reads only {1}, and KEYREF_KEY_IS_NULL_OR_BLANK reads
   * {1} and {3} through {5}, skipping {0} and {2}.
   */
  static final Object[][] contents =
  {

    { "WARNING_GRAMMAR_UNAVAILABLE", "Nie ma \u017cadnej gramatyki dost\u0119pnej " +
                                   "dla przestrzeni nazw {0}, nie mo\u017cna zweryfikowa\u0107 " +
                                   "zawarto\u015bci elementu {1}" },
    { "WARNING_ABSENT_NS_GRAMMAR_UNAVAILABLE", "Nie ma \u017cadnej gramatyki dost\u0119pnej " +
                                             "dla nieobecnej przestrzeni nazw, nie mo\u017cna " +
                                             "zweryfikowa\u0107 zawarto\u015bci elementu " +
                                             "{1}" },
    { "ERROR_ELEMENT_UNKNOWN", "Element {0} nie jest zdefiniowany w nadrz\u0119dnym " +
                             "elemencie {1}" },
    { "ERROR_ELEMENT_UNEXPECTED", "Nie oczekiwano elementu {0}" },
    { "ERROR_ELEMENT_UNEXPECTED_DETAILED", "Nie oczekiwano elementu {0}; " +
                                         "oczekiwano {1}" },
    { "ERROR_ELEMENT_SIMPLE_TYPE", "Warto\u015b\u0107 elementu {0} nie jest typu {1}" },
    { "ERROR_ELEMENT_SIMPLE_TYPE_ANON", "Warto\u015b\u0107 elementu {0} nie jest oczekiwanego " +
                                      "typu" },
    { "ERROR_ELEMENT_MISSING", "Brak wymaganego elementu podrz\u0119dnego {0} w " +
                             "elemencie {1}" },
    { "ERROR_ELEMENT_MISSING_UNSPECIFIED", "Brak wymaganego elementu podrz\u0119dnego " +
                                         "w elemencie {0}" },
    { "ERROR_ELEMENT_MISSING_BEFORE", "Brak wymaganego elementu podrz\u0119dnego {0} " +
                                    "przed {1}" },
    { "ERROR_ELEMENT_MISSING_BEFORE_UNSPECIFIED", "Brak wymaganego elementu podrz\u0119dnego " +
                                                "przed {0}" },
    { "ERROR_ELEMENT_AMBIGUOUS", "Element {0} nie jest jednoznaczny; nie mo\u017cna " +
                               "zweryfikowa\u0107, dop\u00f3ki nie zostan\u0105 dodane " +
                               "poprzednie brakuj\u0105ce elementy" },
    { "ERROR_ELEMENT_RESTRICTED", "Element {0} nie jest dozwolony w nadrz\u0119dnym " +
                                "elemencie {1}" },
    { "ERROR_ELEMENT_FIXED", "Element {0} musi mie\u0107 ustalon\u0105 warto\u015b\u0107: " +
                           "{1}" },
    { "WARNING_ELEMENT_TYPE_NULL", "Element {0} jest zdefiniowany w gramatyce, " +
                                 "lecz jego typ ma warto\u015b\u0107 Null" },
    { "ERROR_ATTRIBUTE_UNKNOWN", "Atrybut {0} nie jest zdefiniowany dla elementu " +
                               "{1}" },
    { "ERROR_ATTRIBUTE_SIMPLE_TYPE", "Warto\u015b\u0107 atrybutu {0} nie jest typu {1}" },
    { "ERROR_ATTRIBUTE_SIMPLE_TYPE_ANON", "Warto\u015b\u0107 atrybutu {0} nie jest " +
                                        "oczekiwanego typu" },
    { "ERROR_ATTRIBUTE_MISSING", "Nie ma wymaganego atrybutu {0} w elemencie {1}" },
    { "ERROR_ATTRIBUTE_FIXED", "Atrybut {0} musi mie\u0107 ustalon\u0105 warto\u015b\u0107: " +
                             "{1}" },
    { "ERROR_ATTRIBUTE_UNEXPECTED", "Nie oczekiwano atrybutu {0} " },
    { "ERROR_ATTRIBUTES_MUTUALLY_EXCLUSIVE", "Mo\u017cna okre\u015bli\u0107 tylko jeden z " +
                                           "atrybut\u00f3w {0} i {1} " },
    { "WARNING_ATTRIBUTE_TYPE_NULL", "Atrybut {0} elementu {1} jest zdefiniowany " +
                                   "w gramatyce, lecz jego typ ma warto\u015b\u0107 Null" },
    { "WARNING_ATTRIBUTE_UNKNOWN", "Atrybut {0} nie jest zdefiniowany dla elementu " +
                                 "{1}" },
    { "WARNING_ATTRIBUTE_UNEXPECTED", "Nie oczekiwano atrybutu {0}" },
    { "ERROR_CHARACTER_DATA_NOT_ALLOWED", "Dane znakowe nie s\u0105 dozwolone w " +
                                        "elemencie {0}" },
    { "ERROR_TOO_MANY", "Element {0} jest dozwolony w elemencie nadrz\u0119dnym " +
                      "co najwy\u017cej {1} razy" },
    { "ERROR_TOO_FEW", "Element {0} musi wyst\u0119powa\u0107 w elemencie nadrz\u0119dnym " +
                     "co najmniej {1} razy" },
    { "ERROR_SEQUENCE", "Element {0} jest spoza sekwencji w elemencie " +
                      "nadrz\u0119dnym {1}" },
    { "ERROR_UNIQUE_IN_FILE", "Zduplikowany identyfikator \"{0}\", warto\u015b\u0107 " +
                            "musi by\u0107 unikatowa w obr\u0119bie dokumentu" },
    { "ERROR_UNBOUND_IDREF",  "{0} nie jest poprawnym odwo\u0142aniem do " +
                            "identyfikatora zdefiniowanego w dokumencie" },
    { "UNIQUE_IDENTITY_CONSTRAINT_VIOLATION",
       "Warto\u015b\u0107: \"{0}\" dla {1} {2} musi by\u0107 unikatowa w ramach " +
       "zakresu (container={3} selectExpr={4} fieldExpr={5})" },
    { "KEY_IDENTITY_CONSTRAINT_VIOLATION",
       "Warto\u015b\u0107: \"{0}\" dla {1} {2} musi by\u0107 unikatowa w ramach " +
       "zakresu (container={3} selectExpr={4} fieldExpr={5})" },
    { "KEYREF_IDENTITY_CONSTRAINT_VIOLATION",
       "Warto\u015b\u0107: \"{0}\" dla {1} {2}nie jest poprawnym odwo\u0142aniem " +
       "(container={3} selectExpr={4} fieldExpr={5} refer={6})" },
    { "KEYREF_KEY_IS_NULL_OR_BLANK",
      "Warto\u015b\u0107 klucza dla {1} nie mo\u017ce mie\u0107 warto\u015bci Null " +
      "ani by\u0107 pusta (container={3} selectExpr={4} fieldExpr={5})" }

  };

  /**
   * In this key's text, {0} is the namespace and {1} is the element whose content cannot be
   * checked.
   */
  public static final String WARNING_GRAMMAR_UNAVAILABLE =
    "WARNING_GRAMMAR_UNAVAILABLE";

  public static final String WARNING_ABSENT_NS_GRAMMAR_UNAVAILABLE =
    "WARNING_ABSENT_NS_GRAMMAR_UNAVAILABLE";

  public static final String ERROR_ELEMENT_UNKNOWN =
    "ERROR_ELEMENT_UNKNOWN";

  public static final String ERROR_ELEMENT_UNEXPECTED =
    "ERROR_ELEMENT_UNEXPECTED";

  /**
   * This is the detailed form of ERROR_ELEMENT_UNEXPECTED: {1} carries what was expected in place
   * of element {0}.
   */
  public static final String ERROR_ELEMENT_UNEXPECTED_DETAILED =
    "ERROR_ELEMENT_UNEXPECTED_DETAILED";

  public static final String ERROR_ELEMENT_SIMPLE_TYPE =
    "ERROR_ELEMENT_SIMPLE_TYPE";

  /**
   * The _ANON keys, this one and ERROR_ATTRIBUTE_SIMPLE_TYPE_ANON, leave out the type name and use
   * only {0}.
   */
  public static final String ERROR_ELEMENT_SIMPLE_TYPE_ANON =
    "ERROR_ELEMENT_SIMPLE_TYPE_ANON";

  public static final String ERROR_ELEMENT_MISSING =
    "ERROR_ELEMENT_MISSING";

  /**
   * The _UNSPECIFIED variants drop the child's name, so their single argument {0} is the parent
   * element, not the child as in ERROR_ELEMENT_MISSING.
   */
  public static final String ERROR_ELEMENT_MISSING_UNSPECIFIED =
    "ERROR_ELEMENT_MISSING_UNSPECIFIED";

  public static final String ERROR_ELEMENT_MISSING_BEFORE =
    "ERROR_ELEMENT_MISSING_BEFORE";

  /**
   * Here {0} is the element that the missing child would have to precede.
   */
  public static final String ERROR_ELEMENT_MISSING_BEFORE_UNSPECIFIED =
    "ERROR_ELEMENT_MISSING_BEFORE_UNSPECIFIED";

  public static final String ERROR_ELEMENT_AMBIGUOUS =
    "ERROR_ELEMENT_AMBIGUOUS";

  public static final String ERROR_ELEMENT_RESTRICTED =
    "ERROR_ELEMENT_RESTRICTED";

  public static final String ERROR_ELEMENT_FIXED =
    "ERROR_ELEMENT_FIXED";

  /**
   * {0} is the element named in the grammar whose type came back null.
   */
  public static final String WARNING_ELEMENT_TYPE_NULL =
    "WARNING_ELEMENT_TYPE_NULL";

  public static final String ERROR_ATTRIBUTE_UNKNOWN =
    "ERROR_ATTRIBUTE_UNKNOWN";

  public static final String ERROR_ATTRIBUTE_SIMPLE_TYPE =
    "ERROR_ATTRIBUTE_SIMPLE_TYPE";

  public static final String ERROR_ATTRIBUTE_SIMPLE_TYPE_ANON =
    "ERROR_ATTRIBUTE_SIMPLE_TYPE_ANON";

  public static final String ERROR_ATTRIBUTE_MISSING =
    "ERROR_ATTRIBUTE_MISSING";

  public static final String ERROR_ATTRIBUTE_FIXED =
    "ERROR_ATTRIBUTE_FIXED";

  public static final String ERROR_ATTRIBUTE_UNEXPECTED =
    "ERROR_ATTRIBUTE_UNEXPECTED";

  /**
   * Both {0} and {1} are attribute names, and only one of the two may be present.
   */
  public static final String ERROR_ATTRIBUTES_MUTUALLY_EXCLUSIVE =
    "ERROR_ATTRIBUTES_MUTUALLY_EXCLUSIVE";

  public static final String WARNING_ATTRIBUTE_TYPE_NULL =
    "WARNING_ATTRIBUTE_TYPE_NULL";

  /**
   * The Polish text is the same as ERROR_ATTRIBUTE_UNKNOWN, so only the key tells a warning from
   * an error.
   */
  public static final String WARNING_ATTRIBUTE_UNKNOWN =
    "WARNING_ATTRIBUTE_UNKNOWN";

  public static final String WARNING_ATTRIBUTE_UNEXPECTED =
    "WARNING_ATTRIBUTE_UNEXPECTED";

  public static final String ERROR_CHARACTER_DATA_NOT_ALLOWED =
    "ERROR_CHARACTER_DATA_NOT_ALLOWED";

  /**
   * {1} is the upper bound on occurrences; ERROR_TOO_FEW uses the same slot for the lower bound.
   */
  public static final String ERROR_TOO_MANY =
    "ERROR_TOO_MANY";

  public static final String ERROR_TOO_FEW =
    "ERROR_TOO_FEW";

  public static final String ERROR_SEQUENCE =
    "ERROR_SEQUENCE";

  /**
   * {0} is the duplicated ID value; the text wraps it in escaped double quotes.
   */
  public static final String ERROR_UNIQUE_IN_FILE =
    "ERROR_UNIQUE_IN_FILE";

  public static final String ERROR_UNBOUND_IDREF =
    "ERROR_UNBOUND_IDREF";

  /**
   * The text is the same as KEY_IDENTITY_CONSTRAINT_VIOLATION. Arguments {3} to {5} fill the
   * container, selector and field expressions shown in parentheses after the value.
   */
  public static final String UNIQUE_IDENTITY_CONSTRAINT_VIOLATION =
    "UNIQUE_IDENTITY_CONSTRAINT_VIOLATION";

  public static final String KEY_IDENTITY_CONSTRAINT_VIOLATION =
    "KEY_IDENTITY_CONSTRAINT_VIOLATION";

  /**
   * Adds {6}, the refer target, one slot beyond the other identity-constraint keys.
   */
  public static final String KEYREF_IDENTITY_CONSTRAINT_VIOLATION =
    "KEYREF_IDENTITY_CONSTRAINT_VIOLATION";

  /**
   * The text reads only {1} and {3} through {5}, so callers keep the argument positions of the
   * other identity-constraint messages.
   */
  public static final String KEYREF_KEY_IS_NULL_OR_BLANK =
    "KEYREF_KEY_IS_NULL_OR_BLANK";

}
