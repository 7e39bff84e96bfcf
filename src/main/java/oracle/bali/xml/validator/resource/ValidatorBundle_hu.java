/*
 * Supplies the Hungarian texts of validator warnings and errors as a java.util.ListResourceBundle,
 * which ResourceBundle.getBundle selects for a Hungarian locale because of the _hu class-name
 * suffix. The key/text pairs come from getContents, which ListResourceBundle reads once on the
 * first lookup; later getString calls are answered from that table, and keys missing from it are
 * looked up in the parent bundle, if one is set. Each text holds numbered placeholders such as {0}
 * and {1} in java.text.MessageFormat style for the caller's element, attribute, type or count
 * values. The public String constants repeat the keys.
 */
package oracle.bali.xml.validator.resource;

import java.util.ListResourceBundle;

public class ValidatorBundle_hu
  extends ListResourceBundle
{
  /**
   * ResourceBundle.getBundle creates the bundle through a public no-argument constructor, so this
   * one has to stay public and parameterless. All content lives in the static table.
   */
  public ValidatorBundle_hu()
  {
  }

  /**
   * Returns the same static array on every call, without a copy. ListResourceBundle loads it into
   * a map: a null key or text throws NullPointerException there, and a repeated key keeps only its
   * later text.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is {key, text}, and each key must be spelled exactly like the matching constant
   * below. Otherwise getString falls through to the parent bundle or throws
   * MissingResourceException. WARNING_ABSENT_NS_GRAMMAR_UNAVAILABLE uses only {1}, so the element
   * still goes in the second argument, as in the namespace variant where {0} is the namespace.
   * KEYREF_KEY_IS_NULL_OR_BLANK likewise reads only {1}, {3}, {4} and {5}, so the unused argument
   * positions still need slots.
   */
  static final Object[][] contents =
  {
    { "WARNING_GRAMMAR_UNAVAILABLE",
      "A(z) {0} névterülethez nincs elérhető nyelvi struktúra, a(z) {1} elem tartalmát nem lehet érvényesíteni" },
    { "WARNING_ABSENT_NS_GRAMMAR_UNAVAILABLE",
      "A hiányzó névterülethez nem áll rendelkezésre nyelvi struktúra, a(z) {1}  elem tartalmát nem lehet érvényesíteni" },
    { "ERROR_ELEMENT_UNKNOWN",
      "A(z) {0} elem nem definiált a(z) {1} szülőben" },
    { "ERROR_ELEMENT_UNEXPECTED",
      "Váratlan elem: {0}" },
    { "ERROR_ELEMENT_UNEXPECTED_DETAILED",
      "{0} nem várt elem, a várt elem: {1}" },
    { "ERROR_ELEMENT_SIMPLE_TYPE",
      "A(z) {0} elem értéke nem {1} típusú" },
    { "ERROR_ELEMENT_SIMPLE_TYPE_ANON",
      "A(z) {0} elem értéke nem a várt típusú" },
    { "ERROR_ELEMENT_MISSING",
      "A kötelező {0} alárendelt hiányzik a(z) {1} elemből" },
    { "ERROR_ELEMENT_MISSING_UNSPECIFIED",
      "Egy kötelező alárendelt hiányzik a(z) {0} elemből" },
    { "ERROR_ELEMENT_MISSING_BEFORE",
      "A(z) {1} elől hiányzik a kötelező {0} elem" },
    { "ERROR_ELEMENT_MISSING_BEFORE_UNSPECIFIED",
      "A(z) {0} elől hiányzik egy kötelező elem" },
    { "ERROR_ELEMENT_AMBIGUOUS",
      "A(z) {0} elem nem egyértelmű, csak az azt megelőző hiányzó elemek felvétele után lehet érvényesíteni" },
    { "ERROR_ELEMENT_RESTRICTED",
      "A(z) {0} elem nem engedélyezett a(z) {1} szülőben" },
    { "ERROR_ELEMENT_FIXED",
      "A(z) {0} elemnek pontos értékkel kell rendelkeznie: {1}" },
    { "WARNING_ELEMENT_TYPE_NULL",
      "A(z) {0} elem definiálva van a nyelvi struktúrában, de null típusú" },
    { "ERROR_ATTRIBUTE_UNKNOWN",
      "A(z) {0} attribútum nincs definiálva a(z) {1} elemre vonatkozóan" },
    { "ERROR_ATTRIBUTE_SIMPLE_TYPE",
      "A(z) {0} attribútum értéke nem {1} típusú" },
    { "ERROR_ATTRIBUTE_SIMPLE_TYPE_ANON",
      "A(z) {0} attribútum értéke nem a várt típussal rendelkezik" },
    { "ERROR_ATTRIBUTE_MISSING",
      "A szükséges {0} attribútum hiányzik a(z) {1} elemből" },
    { "ERROR_ATTRIBUTE_FIXED",
      "A(z) {0} attribútumnak pontos értékkel kell rendelkeznie: {1}" },
    { "ERROR_ATTRIBUTE_UNEXPECTED",
      "Nem várt attribútum ({0}) " },
    { "ERROR_ATTRIBUTES_MUTUALLY_EXCLUSIVE",
      "A(z) {0} és {1} attribútomok közül csak egy adható meg " },
    { "WARNING_ATTRIBUTE_TYPE_NULL",
      "A(z) {1} elemen található {0} attribútum definiálva van a nyelvi struktúrában, de null típussal rendelkezik" },
    { "WARNING_ATTRIBUTE_UNKNOWN",
      "A(z) {0} attribútum nincs definiálva a(z) {1} elemre vonatkozóan" },
    { "WARNING_ATTRIBUTE_UNEXPECTED",
      "Nem várt attribútum ({0})" },
    { "ERROR_CHARACTER_DATA_NOT_ALLOWED",
      "A karakteradatok nem engedélyezettek a(z) {0} elemben" },
    { "ERROR_TOO_MANY",
      "A(z) {0} elem maximális előfordulási száma a szülőben {1}" },
    { "ERROR_TOO_FEW",
      "A(z) {0} elem minimális előfordulási száma a szülőben {1}" },
    { "ERROR_SEQUENCE",
      "A(z) {0} elem nem megfelelő sorrendben van a(z) {1} szülőben" },
    { "ERROR_UNIQUE_IN_FILE",
      "Többszörös azonosító: \"{0}\", a dokumentumon belül az értéknek egyedinek kell lennie" },
    { "ERROR_UNBOUND_IDREF",
      "{0} nem érvényes hivatkozás a dokumentumban definiált azonosítóra" },
    { "UNIQUE_IDENTITY_CONSTRAINT_VIOLATION",
      "A(z) {1} {2} \"{0}\" értékének egyedinek kell lennie a hatókörön belül (container={3} selectExpr={4} fieldExpr={5})" },
    { "KEY_IDENTITY_CONSTRAINT_VIOLATION",
      "A(z) {1} {2} \"{0}\" értékének egyedinek kell lennie a hatókörön belül (container={3} selectExpr={4} fieldExpr={5})" },
    { "KEYREF_IDENTITY_CONSTRAINT_VIOLATION",
      "A(z) {1} {2} \"{0}\" értéke nem érvényes hivatkozás (container={3} selectExpr={4} fieldExpr={5} refer={6})" },
    { "KEYREF_KEY_IS_NULL_OR_BLANK",
      "A(z) {1} kulcsértéke nem lehet null vagy üres (container={3} selectExpr={4} fieldExpr={5})" },
  };

  /**
   * Each constant holds exactly its own name, which is also a key in contents, so a caller can
   * pass it straight to getString. Changing a value without changing the matching row breaks that
   * lookup.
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
   * The ERROR_ and WARNING_ keys for an unknown attribute carry the same wording, so only the key
   * the caller picks decides the severity.
   */
  public static final String WARNING_ATTRIBUTE_UNKNOWN =
    "WARNING_ATTRIBUTE_UNKNOWN";
  public static final String WARNING_ATTRIBUTE_UNEXPECTED =
    "WARNING_ATTRIBUTE_UNEXPECTED";
  public static final String ERROR_CHARACTER_DATA_NOT_ALLOWED =
    "ERROR_CHARACTER_DATA_NOT_ALLOWED";
  /**
   * In ERROR_TOO_MANY and ERROR_TOO_FEW, {1} is the occurrence limit. For example, arguments item
   * and 2 name item with a maximum or minimum of 2.
   */
  public static final String ERROR_TOO_MANY =
    "ERROR_TOO_MANY";
  public static final String ERROR_TOO_FEW =
    "ERROR_TOO_FEW";
  public static final String ERROR_SEQUENCE =
    "ERROR_SEQUENCE";
  /**
   * {0} sits inside escaped double quotes, so the duplicate value appears quoted in the message.
   */
  public static final String ERROR_UNIQUE_IN_FILE =
    "ERROR_UNIQUE_IN_FILE";
  public static final String ERROR_UNBOUND_IDREF =
    "ERROR_UNBOUND_IDREF";
  /**
   * The UNIQUE_ and KEY_ texts are identical. Both take the value as {0}, two adjacent words as
   * {1} and {2}, and container, selector and field expressions as {3} to {5}. The KEYREF_ text
   * adds {6} for the referred constraint.
   */
  public static final String UNIQUE_IDENTITY_CONSTRAINT_VIOLATION =
    "UNIQUE_IDENTITY_CONSTRAINT_VIOLATION";
  public static final String KEY_IDENTITY_CONSTRAINT_VIOLATION =
    "KEY_IDENTITY_CONSTRAINT_VIOLATION";
  public static final String KEYREF_IDENTITY_CONSTRAINT_VIOLATION =
    "KEYREF_IDENTITY_CONSTRAINT_VIOLATION";
  public static final String KEYREF_KEY_IS_NULL_OR_BLANK =
    "KEYREF_KEY_IS_NULL_OR_BLANK";
}
