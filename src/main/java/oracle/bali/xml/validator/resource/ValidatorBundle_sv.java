/*
 * Provides the Swedish validator messages through java.util.ListResourceBundle. The inherited
 * lookup calls getContents when it needs the table, then resolves a key constant to its Swedish
 * pattern. The key constants have the same names and values as in the Slovak bundle. The numbered
 * placeholders in each pattern are left for the caller to fill with element or attribute names,
 * types, namespaces, counts or identity-constraint details. Grammar warnings, element and
 * attribute errors, ID checks and key/keyref violations all live in the single static contents
 * table.
 */
package oracle.bali.xml.validator.resource;

import java.util.ListResourceBundle;

/**
 * Translation Bundle for the XML Validator.
 */
public class ValidatorBundle_sv extends ListResourceBundle {
  /**
   * Must be public and take no arguments so that ResourceBundle.getBundle can create this bundle
   * by reflection when the Swedish locale is requested. No state is set here.
   */
  public ValidatorBundle_sv() {
  }

  /**
   * Hands the shared static table to ListResourceBundle. Each row is a two-element array, with the
   * key first and the Swedish pattern second.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each key constant's value is its own name, and ResourceBundle matches keys by exact string. A
   * misspelled or renamed value leaves that message unresolved here, so the lookup goes on up the
   * parent chain and ends in MissingResourceException if no bundle has the key.
   */
  public static final String WARNING_GRAMMAR_UNAVAILABLE =
    "WARNING_GRAMMAR_UNAVAILABLE"; //NOI18N
  public static final String WARNING_ABSENT_NS_GRAMMAR_UNAVAILABLE =
    "WARNING_ABSENT_NS_GRAMMAR_UNAVAILABLE"; //NOI18N
  public static final String ERROR_ELEMENT_UNKNOWN =
    "ERROR_ELEMENT_UNKNOWN"; //NOI18N
  public static final String ERROR_ELEMENT_UNEXPECTED =
    "ERROR_ELEMENT_UNEXPECTED"; //NOI18N
  /**
   * Takes two arguments: {0} is the element that appeared and {1} is what was expected in its
   * place. For example, the values a and b give "Elementet a förväntades inte, istället
   * förväntades b".
   */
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
  /**
   * ERROR_ATTRIBUTE_UNKNOWN and WARNING_ATTRIBUTE_UNKNOWN map to the same Swedish text, with {0}
   * as the attribute and {1} as the element. The rendered message therefore does not show whether
   * it was raised as an error or a warning.
   */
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
    "WARNING_ATTRIBUTE_TYPE_NULL"; //NOI18N
  public static final String WARNING_ATTRIBUTE_UNKNOWN =
    "WARNING_ATTRIBUTE_UNKNOWN"; //NOI18N
  public static final String WARNING_ATTRIBUTE_UNEXPECTED =
    "WARNING_ATTRIBUTE_UNEXPECTED"; //NOI18N
  public static final String ERROR_CHARACTER_DATA_NOT_ALLOWED =
    "ERROR_CHARACTER_DATA_NOT_ALLOWED"; //NOI18N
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
   * and {5} fill the container, selectExpr and fieldExpr labels. Only the keyref pattern reads
   * {6}, for refer.
   */
  public static final String UNIQUE_IDENTITY_CONSTRAINT_VIOLATION =
    "UNIQUE_IDENTITY_CONSTRAINT_VIOLATION";
  public static final String KEY_IDENTITY_CONSTRAINT_VIOLATION =
    "KEY_IDENTITY_CONSTRAINT_VIOLATION";
  public static final String KEYREF_IDENTITY_CONSTRAINT_VIOLATION =
    "KEYREF_IDENTITY_CONSTRAINT_VIOLATION";
  /**
   * This pattern reads only {1} and {3} to {5}. It therefore lines up with the argument layout of
   * the other identity-constraint messages while printing no value.
   */
  public static final String KEYREF_KEY_IS_NULL_OR_BLANK =
    "KEYREF_KEY_IS_NULL_OR_BLANK";
  
  /**
   * Lookup goes by key, so row order does not matter, and \" sequences print as literal double
   * quotes. WARNING_ABSENT_NS_GRAMMAR_UNAVAILABLE reads only {1}, which keeps the element in the
   * same slot as in WARNING_GRAMMAR_UNAVAILABLE, where {0} is the namespace.
   */
  static final Object[][] contents = {
    {WARNING_GRAMMAR_UNAVAILABLE,
     "Ingen grammatik tillgänglig för namnrymd {0}, innehållet i element {1} kan inte valideras."},
    {WARNING_ABSENT_NS_GRAMMAR_UNAVAILABLE,
     "Ingen grammatik tillgänglig för den saknade namnrymden, innehållet i element {1} kan inte valideras."},
    {ERROR_ELEMENT_UNKNOWN,
     "Element {0} är inte definierat i överordnad {1}"},
    {ERROR_ELEMENT_UNEXPECTED,
     "Element {0} är inte förväntat"},
    {ERROR_ELEMENT_UNEXPECTED_DETAILED,
     "Elementet {0} förväntades inte, istället förväntades {1}"},
    {ERROR_ELEMENT_SIMPLE_TYPE,
     "Värdet för element {0} är inte av typ {1}"},
    {ERROR_ELEMENT_SIMPLE_TYPE_ANON,
     "Värdet för element {0} är inte av förväntad typ"},
    {ERROR_ELEMENT_MISSING,
     "Obligatoriskt underordnat {0} saknas i elementet {1}"},
    {ERROR_ELEMENT_MISSING_UNSPECIFIED,
     "Obligatoriskt underordnat element saknas i elementet {0}"},
    {ERROR_ELEMENT_MISSING_BEFORE,
     "Obligatoriskt element {0} saknas innan {1}"},
    {ERROR_ELEMENT_MISSING_BEFORE_UNSPECIFIED,
     "Obligatoriskt element saknas innan {0}"},
    {ERROR_ELEMENT_AMBIGUOUS,
     "Elementet {0} är tvetydigt, kan inte validera innan föregående element som saknas läggs till"},
    {ERROR_ELEMENT_RESTRICTED,
     "Element {0} är inte tillåtet i överordnad {1}"},
    {ERROR_ELEMENT_FIXED,
     "Element {0} måste ha fast värde: {1}"},
    {WARNING_ELEMENT_TYPE_NULL, 
     "Element {0} är definierat i grammatiken men är av null-typ"},
    {ERROR_ATTRIBUTE_UNKNOWN,
     "Attribut {0} är inte definierat i element {1}"},
    {ERROR_ATTRIBUTE_SIMPLE_TYPE,
     "Värdet för attribut {0} är inte av typ {1}"},
    {ERROR_ATTRIBUTE_SIMPLE_TYPE_ANON,
     "Värdet för attribut {0} är inte av förväntad typ"},
    {ERROR_ATTRIBUTE_MISSING,
     "Obligatoriskt attribut {0} saknas från element {1}"},
    {ERROR_ATTRIBUTE_FIXED,
     "Attribut {0} måste ha fast värde: {1}"},
    {ERROR_ATTRIBUTE_UNEXPECTED,
     "Attributet {0} förväntades inte "},
    {ERROR_ATTRIBUTES_MUTUALLY_EXCLUSIVE,
     "Endast ett av attributen {0} och {1} kan anges "},
    {WARNING_ATTRIBUTE_TYPE_NULL,
     "Attribut {0} i element {1} är definierad i grammatiken men är av null-typ"},
    {WARNING_ATTRIBUTE_UNKNOWN,
     "Attribut {0} är inte definierat i element {1}"},
    {WARNING_ATTRIBUTE_UNEXPECTED,
     "Attributet {0} förväntades inte"},
    {ERROR_CHARACTER_DATA_NOT_ALLOWED,
     "Teckendata är inte tillåtna i element {0}"},
    {ERROR_TOO_MANY,
     "Element {0} är inte tillåtet i överordnad mer än {1} gånger"},
    {ERROR_TOO_FEW,
     "Element {0} måste finnas i överordnad minst {1} gånger"},
    {ERROR_SEQUENCE,
     "Element {0} är i fel ordning i överordnad {1}"},
    {ERROR_UNIQUE_IN_FILE,
     "Dubblett-id \"{0}\", värdet måste vara unikt i dokumentet"},
    {ERROR_UNBOUND_IDREF,
     "{0} är inte en giltig referens till ett id som är definierat i dokumentet"},
    {UNIQUE_IDENTITY_CONSTRAINT_VIOLATION,
     "Värde: \"{0}\" för {1} {2} måste vara unikt i omfattningen "+
     "(container={3} selectExpr={4} fieldExpr={5})"},
    {KEY_IDENTITY_CONSTRAINT_VIOLATION,
     "Värde: \"{0}\" för {1} {2} måste vara unikt i omfattningen "+
     "(container={3} selectExpr={4} fieldExpr={5})"},
    {KEYREF_IDENTITY_CONSTRAINT_VIOLATION,
     "Värde: \"{0}\" för {1} {2} är inte en giltig referens "+
     "(container={3} selectExpr={4} fieldExpr={5} refer={6})"},
    {KEYREF_KEY_IS_NULL_OR_BLANK,
     "Nyckelvärdet för {1} får inte vara null eller tomt "+
     "(container={3} selectExpr={4} fieldExpr={5})"}
  };
}
