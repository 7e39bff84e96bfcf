/*
 * Supplies the Slovak message texts for the XML validator as a java.util.ListResourceBundle, which
 * gets its key/value pairs by calling getContents. Each public String constant is a lookup key
 * whose value is spelled exactly like its own name. The static contents table pairs each key with
 * a Slovak pattern. The numbered placeholders in a pattern, such as {0} and {1}, are filled by
 * callers with element, attribute, type, namespace or count values. One table holds all of them:
 * warnings about unavailable grammars or null types, element and attribute errors, character-data
 * and occurrence-count errors, and ID and identity-constraint violations.
 */
package oracle.bali.xml.validator.resource;

import java.util.ListResourceBundle;

/**
 * Translation Bundle for the XML Validator.
 */
public class ValidatorBundle_sk extends ListResourceBundle {
  /**
   * ResourceBundle.getBundle creates class-based bundles by reflection, so this public no-argument
   * constructor must stay. It does no work because all data lives in the static contents table.
   */
  public ValidatorBundle_sk() {
  }

  /**
   * Called by ListResourceBundle when it builds its lookup. It returns the same static contents
   * array on every call, where element [0] of each row is the key and element [1] is the message
   * pattern.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Lookups match the exact key string, so the Slovak and Swedish bundles and any getString caller
   * must use identical spellings. If one value here is changed alone, the key no longer resolves
   * in this bundle, and the lookup falls back to the parent bundle or throws
   * MissingResourceException.
   */
  public static final String WARNING_GRAMMAR_UNAVAILABLE =
    "WARNING_GRAMMAR_UNAVAILABLE"; //NOI18N
  /**
   * This pattern uses only {1} for the element and leaves position 0 unused. That keeps the
   * element in the same argument slot as in WARNING_GRAMMAR_UNAVAILABLE, where {0} holds the
   * namespace.
   */
  public static final String WARNING_ABSENT_NS_GRAMMAR_UNAVAILABLE =
    "WARNING_ABSENT_NS_GRAMMAR_UNAVAILABLE"; //NOI18N
  public static final String ERROR_ELEMENT_UNKNOWN =
    "ERROR_ELEMENT_UNKNOWN"; //NOI18N
  public static final String ERROR_ELEMENT_UNEXPECTED =
    "ERROR_ELEMENT_UNEXPECTED"; //NOI18N
  public static final String ERROR_ELEMENT_UNEXPECTED_DETAILED =
    "ERROR_ELEMENT_UNEXPECTED_DETAILED"; //NOI18N
  public static final String ERROR_ELEMENT_SIMPLE_TYPE =
    "ERROR_ELEMENT_SIMPLE_TYPE"; //NOI18N
  public static final String ERROR_ELEMENT_SIMPLE_TYPE_ANON =
    "ERROR_ELEMENT_SIMPLE_TYPE_ANON"; //NOI18N
  public static final String ERROR_ELEMENT_MISSING =
    "ERROR_ELEMENT_MISSING"; //NOI18N
  public static final String ERROR_ELEMENT_MISSING_UNSPECIFIED =
    "ERROR_ELEMENT_MISSING_UNSPECIFIED"; //NOI18N
  public static final String ERROR_ELEMENT_MISSING_BEFORE =
    "ERROR_ELEMENT_MISSING_BEFORE"; //NOI18N
  public static final String ERROR_ELEMENT_MISSING_BEFORE_UNSPECIFIED =
    "ERROR_ELEMENT_MISSING_BEFORE_UNSPECIFIED"; //NOI18N
  public static final String ERROR_ELEMENT_AMBIGUOUS =
    "ERROR_ELEMENT_AMBIGUOUS"; //NOI18N
  public static final String ERROR_ELEMENT_RESTRICTED =
    "ERROR_ELEMENT_RESTRICTED"; //NOI18N
  public static final String ERROR_ELEMENT_FIXED =
    "ERROR_ELEMENT_FIXED"; //NOI18N
  public static final String WARNING_ELEMENT_TYPE_NULL =
    "WARNING_ELEMENT_TYPE_NULL"; //NOI18N
  public static final String ERROR_ATTRIBUTE_UNKNOWN =
    "ERROR_ATTRIBUTE_UNKNOWN"; //NOI18N
  public static final String ERROR_ATTRIBUTE_SIMPLE_TYPE =
    "ERROR_ATTRIBUTE_SIMPLE_TYPE"; //NOI18N
  public static final String ERROR_ATTRIBUTE_SIMPLE_TYPE_ANON =
    "ERROR_ATTRIBUTE_SIMPLE_TYPE_ANON"; //NOI18N
  public static final String ERROR_ATTRIBUTE_MISSING =
    "ERROR_ATTRIBUTE_MISSING"; //NOI18N
  public static final String ERROR_ATTRIBUTE_FIXED =
    "ERROR_ATTRIBUTE_FIXED"; //NOI18N
  public static final String ERROR_ATTRIBUTE_UNEXPECTED =
    "ERROR_ATTRIBUTE_UNEXPECTED"; //NOI18N
  public static final String ERROR_ATTRIBUTES_MUTUALLY_EXCLUSIVE =
    "ERROR_ATTRIBUTES_MUTUALLY_EXCLUSIVE"; //NOI18N
  public static final String WARNING_ATTRIBUTE_TYPE_NULL =
    "WARNING_ATTRIBUTE_TYPE_NULL";  //NOI18N
  public static final String WARNING_ATTRIBUTE_UNKNOWN =
    "WARNING_ATTRIBUTE_UNKNOWN";  //NOI18N
  public static final String WARNING_ATTRIBUTE_UNEXPECTED =
    "WARNING_ATTRIBUTE_UNEXPECTED";  //NOI18N
  public static final String ERROR_CHARACTER_DATA_NOT_ALLOWED =
    "ERROR_CHARACTER_DATA_NOT_ALLOWED"; //NOI18N
  /**
   * ERROR_TOO_MANY and ERROR_TOO_FEW put the occurrence bound {1} directly before "-krát". Filling
   * the placeholders with item and 3 gives "Prvok item nie je v nadradenom objekte povolený viac
   * než 3-krát".
   */
  public static final String ERROR_TOO_MANY =
    "ERROR_TOO_MANY"; //NOI18N
  public static final String ERROR_TOO_FEW =
    "ERROR_TOO_FEW"; //NOI18N
  public static final String ERROR_SEQUENCE =
    "ERROR_SEQUENCE"; //NOI18N
  public static final String ERROR_UNIQUE_IN_FILE =
    "ERROR_UNIQUE_IN_FILE"; //NOI18N
  public static final String ERROR_UNBOUND_IDREF =
    "ERROR_UNBOUND_IDREF"; //NOI18N
  /**
   * The identity-constraint patterns share argument slots. {0} is the quoted value, and {3}, {4}
   * and {5} fill the container, selectExpr and fieldExpr labels. Only the keyref pattern also
   * reads {6}, for refer.
   */
  public static final String UNIQUE_IDENTITY_CONSTRAINT_VIOLATION =
    "UNIQUE_IDENTITY_CONSTRAINT_VIOLATION"; //NOI18N
  public static final String KEY_IDENTITY_CONSTRAINT_VIOLATION =
    "KEY_IDENTITY_CONSTRAINT_VIOLATION"; //NOI18N
  public static final String KEYREF_IDENTITY_CONSTRAINT_VIOLATION =
    "KEYREF_IDENTITY_CONSTRAINT_VIOLATION";//NOI18N
  /**
   * This pattern reads only {1} and {3} to {5} and skips {0} and {2}. Its positions therefore line
   * up with the argument layout of the other identity-constraint messages, even though no value is
   * printed.
   */
  public static final String KEYREF_KEY_IS_NULL_OR_BLANK =
    "KEYREF_KEY_IS_NULL_OR_BLANK";//NOI18N
  
  /**
   * Lookup goes by key, so row order does not matter. The \" sequences are Java escapes that print
   * as literal double quotes around {0}. Long patterns are joined with + only to split source
   * lines, so each one is still a single string.
   */
  static final Object[][] contents = {
    {WARNING_GRAMMAR_UNAVAILABLE,
     "K dispozícii nie je žiadna gramatika pre priestor názvov {0}, "+
     "obsah prvku {1} nemožno overiť"},
    {WARNING_ABSENT_NS_GRAMMAR_UNAVAILABLE,
     "K dispozícii nie je žiadna gramatika pre chýbajúci priestor názvov, "+
     "obsah prvku {1} nemožno overiť"},
    {ERROR_ELEMENT_UNKNOWN,
     "Prvok {0} nie je definovaný v nadradenom objekte {1}"},
    {ERROR_ELEMENT_UNEXPECTED,
     "Prvok {0} sa neočakáva"},
    {ERROR_ELEMENT_UNEXPECTED_DETAILED,
     "Neočakával sa prvok {0}, očakávalo sa {1}"},
    {ERROR_ELEMENT_SIMPLE_TYPE,
     "Hodnota prvku {0} nemá typ {1}"},
    {ERROR_ELEMENT_SIMPLE_TYPE_ANON,
     "Hodnota prvku {0} nemá očakávaný typ"},
    {ERROR_ELEMENT_MISSING,
     "Chýba požadovaná podradená položka {0} vnútri prvku {1}"},
    {ERROR_ELEMENT_MISSING_UNSPECIFIED,
     "Chýba požadovaná podradená položka vnútri prvku {0}"},
    {ERROR_ELEMENT_MISSING_BEFORE,
     "Chýba požadovaná položka {0} pred {1}"},
    {ERROR_ELEMENT_MISSING_BEFORE_UNSPECIFIED,
     "Chýba požadovaná položka pred {0}"},
    {ERROR_ELEMENT_AMBIGUOUS,
     "Prvok {0} je nejednoznačný, nie je možné ho overiť, kým sa nepridajú predchádzajúce chýbajúce prvky"},
    {ERROR_ELEMENT_RESTRICTED,
     "Prvok {0} nie je povolený v nadradenom objekte {1}"},
    {ERROR_ELEMENT_FIXED,
     "Prvok {0} musí mať pevnú hodnotu: {1}"},
    {WARNING_ELEMENT_TYPE_NULL, 
     "Prvok {0} je definovaný v gramatike, ale má typ null"},
    {ERROR_ATTRIBUTE_UNKNOWN,
     "Atribút {0} nie je definovaný pre prvok {1}"},
    {ERROR_ATTRIBUTE_SIMPLE_TYPE,
     "Hodnota atribútu {0} nemá typ {1}"},
    {ERROR_ATTRIBUTE_SIMPLE_TYPE_ANON,
     "Hodnota atribútu {0} nemá očakávaný typ"},
    {ERROR_ATTRIBUTE_MISSING,
     "Požadovaný atribút {0} chýba v prvku {1}"},
    {ERROR_ATTRIBUTE_FIXED,
     "Atribút {0} musí mať pevnú hodnotu: {1}"},
    {ERROR_ATTRIBUTE_UNEXPECTED,
     "Atribút {0} sa neočakával "},
    {ERROR_ATTRIBUTES_MUTUALLY_EXCLUSIVE,
     "Zadať možno iba jeden z atribútov {0} alebo {1} "},
    {WARNING_ATTRIBUTE_TYPE_NULL,
     "Atribút {0} pre prvok {1} je definovaný v gramatike, ale má typ null"},
    {WARNING_ATTRIBUTE_UNKNOWN,
     "Atribút {0} nie je definovaný pre prvok {1}"},
    {WARNING_ATTRIBUTE_UNEXPECTED,
     "Atribút {0} sa neočakával"},
    {ERROR_CHARACTER_DATA_NOT_ALLOWED,
     "Znakové dáta nie sú v prvku {0} povolené"},
    {ERROR_TOO_MANY,
     "Prvok {0} nie je v nadradenom objekte povolený viac než {1}-krát"},
    {ERROR_TOO_FEW,
     "Prvok {0} sa musí v nadradenom objekte vyskytovať najmenej {1}-krát"},
    {ERROR_SEQUENCE,
     "Prvok {0} sa v nadradenom objekte {1} nachádza mimo sekvencie"},
    {ERROR_UNIQUE_IN_FILE,
     "Duplicitné ID \"{0}\", hodnota musí byť v rámci dokumentu jedinečná"},
    {ERROR_UNBOUND_IDREF,
     "{0} nie je platnou referenciou na ID definované v dokumente"},
    {UNIQUE_IDENTITY_CONSTRAINT_VIOLATION,
     "Hodnota: \"{0}\" pre {1} {2} musí byť jednoznačná v rámci "+
     "rozsahu (container={3} selectExpr={4} fieldExpr={5})"},
    {KEY_IDENTITY_CONSTRAINT_VIOLATION,
     "Hodnota: \"{0}\" pre {1} {2} musí byť jednoznačná v rámci "+
     "rozsahu (container={3} selectExpr={4} fieldExpr={5})"},
    {KEYREF_IDENTITY_CONSTRAINT_VIOLATION,
     "Hodnota: \"{0}\" pre {1} {2} nie je platná referencia "+
     "(container={3} selectExpr={4} fieldExpr={5} refer={6})"},
    {KEYREF_KEY_IS_NULL_OR_BLANK,
     "Hodnota kľúča pre {1} nesmie byť null ani prázdna "+
     "(container={3} selectExpr={4} fieldExpr={5})"}
  };
}
