/*
 * Supplies the Italian texts of validator warnings and errors as a java.util.ListResourceBundle,
 * which ResourceBundle.getBundle selects for an Italian locale because of the _it class-name
 * suffix. ListResourceBundle reads getContents once on the first lookup and answers later
 * getString calls from that table; keys missing from it go to the parent bundle, if one is set.
 * Each text is a pattern with numbered placeholders such as {0} and {1} that the caller fills with
 * names, types or counts. The public String constants repeat the keys.
 */
package oracle.bali.xml.validator.resource;

import java.util.ListResourceBundle;

public class ValidatorBundle_it
  extends ListResourceBundle
{
  /**
   * ResourceBundle.getBundle instantiates the class reflectively, which needs this public
   * no-argument constructor. The class has no instance state.
   */
  public ValidatorBundle_it()
  {
  }

  /**
   * Hands back the shared static array itself on every call. ListResourceBundle builds its lookup
   * map from it once: a null key or text throws NullPointerException, and a repeated key keeps its
   * later text.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Italian apostrophes are written doubled (dell''elemento) because java.text.MessageFormat
   * prints '' as one apostrophe. A single apostrophe would open a quoted span and leave the
   * placeholders after it unreplaced. The two messages that start with È contain no such quote. In
   * WARNING_ABSENT_NS_GRAMMAR_UNAVAILABLE only {1} appears, so callers keep the element in the
   * second argument slot.
   */
  static final Object[][] contents =
  {
    { "WARNING_GRAMMAR_UNAVAILABLE",
      "Nessuna grammatica disponibile per lo spazio di nomi {0}. Impossibile convalidare il contenuto dell''elemento {1}." },
    { "WARNING_ABSENT_NS_GRAMMAR_UNAVAILABLE",
      "Nessuna grammatica disponibile per lo spazio di nomi assente. Impossibile convalidare il contenuto dell''elemento {1}." },
    { "ERROR_ELEMENT_UNKNOWN",
      "Elemento {0} non definito nel padre {1}" },
    { "ERROR_ELEMENT_UNEXPECTED",
      "Elemento {0} non previsto" },
    { "ERROR_ELEMENT_UNEXPECTED_DETAILED",
      "Elemento {0} non previsto, previsto {1}" },
    { "ERROR_ELEMENT_SIMPLE_TYPE",
      "Valore dell''elemento {0} non di tipo {1}" },
    { "ERROR_ELEMENT_SIMPLE_TYPE_ANON",
      "Valore dell''elemento {0} non del tipo previsto" },
    { "ERROR_ELEMENT_MISSING",
      "Elemento figlio necessario mancante {0} all''interno dell''elemento {1}" },
    { "ERROR_ELEMENT_MISSING_UNSPECIFIED",
      "Elemento figlio necessario mancante all''interno dell''elemento {0}" },
    { "ERROR_ELEMENT_MISSING_BEFORE",
      "Elemento necessario mancante {0} prima di {1}" },
    { "ERROR_ELEMENT_MISSING_BEFORE_UNSPECIFIED",
      "Elemento necessario mancante prima di {0}" },
    { "ERROR_ELEMENT_AMBIGUOUS",
      "L''elemento {0} è ambiguo. Impossibile convalidare fino all''aggiunta degli elementi mancanti precedenti." },
    { "ERROR_ELEMENT_RESTRICTED",
      "Elemento {0} non consentito nel padre {1}" },
    { "ERROR_ELEMENT_FIXED",
      "L''elemento {0} deve avere un valore fisso: {1}"},
    { "WARNING_ELEMENT_TYPE_NULL",
      "Elemento {0} definito nella grammatica ma con tipo nullo" },
    { "ERROR_ATTRIBUTE_UNKNOWN",
      "Attributo {0} non definito nell''elemento {1}" },
    { "ERROR_ATTRIBUTE_SIMPLE_TYPE",
      "Valore dell''attributo {0} non di tipo {1}" },
    { "ERROR_ATTRIBUTE_SIMPLE_TYPE_ANON",
      "Valore dell''attributo {0} non del tipo previsto" },
    { "ERROR_ATTRIBUTE_MISSING",
      "Attributo obbligatorio {0} mancante nell''elemento {1}" },
    { "ERROR_ATTRIBUTE_FIXED",
      "L''attributo {0} deve avere un valore fisso: {1}"},
    { "ERROR_ATTRIBUTE_UNEXPECTED",
      "Attributo {0} non previsto. "},
    { "ERROR_ATTRIBUTES_MUTUALLY_EXCLUSIVE",
      "È possibile specificare solo uno degli attributi {0} e {1} "},
    { "WARNING_ATTRIBUTE_TYPE_NULL",
      "Attributo {0} nell''elemento {1} definito nella grammatica ma con tipo nullo"},
    { "WARNING_ATTRIBUTE_UNKNOWN",
      "Attributo {0} non definito nell''elemento {1}" },
    { "WARNING_ATTRIBUTE_UNEXPECTED",
      "Attributo {0} non previsto."},
    { "ERROR_CHARACTER_DATA_NOT_ALLOWED",
      "Dati carattere non consentiti nell''elemento {0}"},
    { "ERROR_TOO_MANY",
      "L''elemento {0} non è consentito nel padre più di {1} volte" },
    { "ERROR_TOO_FEW",
      "L''elemento {0} deve essere presente nel padre almeno {1} volte" },
    { "ERROR_SEQUENCE",
      "Elemento {0} fuori sequenza nel padre {1}" },
    { "ERROR_UNIQUE_IN_FILE",
      "ID duplicato \"{0}\". Il valore deve essere univoco all''interno del documento." },
    { "ERROR_UNBOUND_IDREF",
      "{0} non è un riferimento valido a un ID definito nel documento" },
    { "UNIQUE_IDENTITY_CONSTRAINT_VIOLATION",
      "Il valore: \"{0}\" per {1} {2} deve essere univoco nell''ambito (container={3} selectExpr={4} fieldExpr={5})" },
    { "KEY_IDENTITY_CONSTRAINT_VIOLATION",
      "Il valore: \"{0}\" per {1} {2} deve essere univoco nell''ambito (container={3} selectExpr={4} fieldExpr={5})" },
    { "KEYREF_IDENTITY_CONSTRAINT_VIOLATION",
      "Il valore: \"{0}\" per {1} {2} non è un riferimento valido (container={3} selectExpr={4} fieldExpr={5} reference={6})" },
    { "KEYREF_KEY_IS_NULL_OR_BLANK",
      "Il valore chiave per {1} non deve essere nullo o vuoto (container={3} selectExpr={4} fieldExpr={5})" },
  };

  /**
   * Every constant's value is its own name and matches a key in contents, so it can be passed
   * straight to getString. Keep the constant's value and the row's key identical.
   */
  public static final String WARNING_GRAMMAR_UNAVAILABLE =
    "WARNING_GRAMMAR_UNAVAILABLE";
  public static final String WARNING_ABSENT_NS_GRAMMAR_UNAVAILABLE =
    "WARNING_ABSENT_NS_GRAMMAR_UNAVAILABLE";
  public static final String ERROR_ELEMENT_UNKNOWN =
    "ERROR_ELEMENT_UNKNOWN";
  public static final String ERROR_ELEMENT_UNEXPECTED =
    "ERROR_ELEMENT_UNEXPECTED";
  public static final String ERROR_ELEMENT_UNEXPECTED_DETAILED =
    "ERROR_ELEMENT_UNEXPECTED_DETAILED";
  public static final String ERROR_ELEMENT_SIMPLE_TYPE =
    "ERROR_ELEMENT_SIMPLE_TYPE";
  public static final String ERROR_ELEMENT_SIMPLE_TYPE_ANON =
    "ERROR_ELEMENT_SIMPLE_TYPE_ANON";
  public static final String ERROR_ELEMENT_MISSING =
    "ERROR_ELEMENT_MISSING";
  public static final String ERROR_ELEMENT_MISSING_UNSPECIFIED =
    "ERROR_ELEMENT_MISSING_UNSPECIFIED";
  public static final String ERROR_ELEMENT_MISSING_BEFORE =
    "ERROR_ELEMENT_MISSING_BEFORE";
  public static final String ERROR_ELEMENT_MISSING_BEFORE_UNSPECIFIED =
    "ERROR_ELEMENT_MISSING_BEFORE_UNSPECIFIED";
  public static final String ERROR_ELEMENT_AMBIGUOUS =
    "ERROR_ELEMENT_AMBIGUOUS";
  public static final String ERROR_ELEMENT_RESTRICTED =
    "ERROR_ELEMENT_RESTRICTED";
  public static final String ERROR_ELEMENT_FIXED =
    "ERROR_ELEMENT_FIXED";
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
  public static final String ERROR_ATTRIBUTES_MUTUALLY_EXCLUSIVE =
    "ERROR_ATTRIBUTES_MUTUALLY_EXCLUSIVE";
  public static final String WARNING_ATTRIBUTE_TYPE_NULL =
    "WARNING_ATTRIBUTE_TYPE_NULL";
  /**
   * The unknown-attribute and unexpected-attribute texts read alike under their ERROR_ and
   * WARNING_ keys, so the key alone carries the severity.
   */
  public static final String WARNING_ATTRIBUTE_UNKNOWN =
    "WARNING_ATTRIBUTE_UNKNOWN";
  public static final String WARNING_ATTRIBUTE_UNEXPECTED =
    "WARNING_ATTRIBUTE_UNEXPECTED";
  public static final String ERROR_CHARACTER_DATA_NOT_ALLOWED =
    "ERROR_CHARACTER_DATA_NOT_ALLOWED";
  /**
   * {1} is a count: with arguments item and 3, ERROR_TOO_MANY says item may occur no more than 3
   * times in the parent, and ERROR_TOO_FEW says at least 3.
   */
  public static final String ERROR_TOO_MANY =
    "ERROR_TOO_MANY";
  public static final String ERROR_TOO_FEW =
    "ERROR_TOO_FEW";
  public static final String ERROR_SEQUENCE =
    "ERROR_SEQUENCE";
  /**
   * The escaped double quotes make the duplicate ID appear quoted in the message.
   */
  public static final String ERROR_UNIQUE_IN_FILE =
    "ERROR_UNIQUE_IN_FILE";
  public static final String ERROR_UNBOUND_IDREF =
    "ERROR_UNBOUND_IDREF";
  public static final String UNIQUE_IDENTITY_CONSTRAINT_VIOLATION =
    "UNIQUE_IDENTITY_CONSTRAINT_VIOLATION";
  public static final String KEY_IDENTITY_CONSTRAINT_VIOLATION =
    "KEY_IDENTITY_CONSTRAINT_VIOLATION";
  /**
   * This text takes the value as {0}, two adjacent words as {1} {2}, and the container, selector
   * and field expressions as {3} to {5}, like the two constants above. It adds the referenced
   * constraint as {6}.
   */
  public static final String KEYREF_IDENTITY_CONSTRAINT_VIOLATION =
    "KEYREF_IDENTITY_CONSTRAINT_VIOLATION";
  /**
   * Only {1} and {3} to {5} appear in this text, so callers still pass arguments in the same
   * positions as for the constraint-violation messages.
   */
  public static final String KEYREF_KEY_IS_NULL_OR_BLANK =
    "KEYREF_KEY_IS_NULL_OR_BLANK";
}
