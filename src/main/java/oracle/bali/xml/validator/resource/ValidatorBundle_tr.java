/*
 * Supplies the Turkish message templates for the XML validator as a ListResourceBundle.
 * ResourceBundle.getBundle picks this class for a Turkish locale because of its _tr suffix. It
 * then calls getContents to build its key-to-text lookup. Callers look up a template by one of the
 * string constants declared at the bottom, then fill its numbered placeholders with
 * MessageFormat-style arguments. Each constant's value is spelled exactly like its own name, so it
 * matches the key of one row in the contents table.
 */
package oracle.bali.xml.validator.resource;

import java.util.ListResourceBundle;

/**
 * Bali XML Validator resource bundle (Turkish)
 */
public class ValidatorBundle_tr extends ListResourceBundle
{
  /**
   * Returns the shared static table itself rather than a copy. ListResourceBundle uses it to fill
   * its own key map when a key is first looked up. A key absent here falls back to a parent
   * bundle, if one exists, or else raises MissingResourceException.
   */
  @Override
  public Object[][] getContents() { return contents; }
  /**
   * Each row pairs a key with a template whose {n} markers are argument indexes. For example,
   * ERROR_ELEMENT_UNEXPECTED_DETAILED formatted with "foo" and "bar" yields "foo öğesi
   * beklenmiyor, bar beklendi". Some templates skip indexes: the absent-namespace warning reads
   * only {1}, and the keyref blank-key row reads {1} and {3} to {5}. Callers must still put each
   * value at the index the template reads. MessageFormat ignores any argument at an index no
   * marker uses.
   */
  static final Object[][] contents = 
  {
    { "WARNING_GRAMMAR_UNAVAILABLE",
      "{0} ad alanı için kullanılabilir dilbilgisi yok, {1} öğesinin içeriği doğrulanamıyor" },
    { "WARNING_ABSENT_NS_GRAMMAR_UNAVAILABLE",
      "Boş ad alanı için kullanılabilir dilbilgisi yok, {1} öğesinin içeriği doğrulanamıyor" },
    { "ERROR_ELEMENT_UNKNOWN",
      "{0} öğesi, {1} üst öğesinde tanımlı değil" },
    { "ERROR_ELEMENT_UNEXPECTED",
      "{0} öğesi beklenmiyor" },
    { "ERROR_ELEMENT_UNEXPECTED_DETAILED",
      "{0} öğesi beklenmiyor, {1} beklendi" },
    { "ERROR_ELEMENT_SIMPLE_TYPE",
      "{0} öğesinin değeri {1} türünde değil" },
    { "ERROR_ELEMENT_SIMPLE_TYPE_ANON",
      "{0} öğesinin değeri beklenen türde değil" },
    { "ERROR_ELEMENT_MISSING",
      "{1} öğesinin içinde gerekli alt {0} eksik" },
    { "ERROR_ELEMENT_MISSING_UNSPECIFIED",
      "{0} öğesinin içinde gerekli alt öğe eksik" },
    { "ERROR_ELEMENT_MISSING_BEFORE",
      "{1} öncesinde gerekli {0} öğesi eksik" },
    { "ERROR_ELEMENT_MISSING_BEFORE_UNSPECIFIED",
      "{0} öncesinde gerekli öğe eksik" },
    { "ERROR_ELEMENT_AMBIGUOUS",
      "{0} öğesi belirsiz; önceki eksik öğeler eklenmeden doğrulanamaz" },
    { "ERROR_ELEMENT_RESTRICTED",
      "{1} üst öğesinde {0} öğesine izin verilmiyor" },
    { "ERROR_ELEMENT_FIXED",
      "{0} öğesinin sabit değeri {1} olmalıdır" },
    { "WARNING_ELEMENT_TYPE_NULL",
      "{0} öğesi dilbilgisinde tanımlı ancak boş bir türe sahip" },
    { "ERROR_ATTRIBUTE_UNKNOWN",
      "{0} özelliği {1} öğesinde tanımlı değil" },
    { "ERROR_ATTRIBUTE_SIMPLE_TYPE",
      "{0} özelliğinin değeri {1} türünde değil" },
    { "ERROR_ATTRIBUTE_SIMPLE_TYPE_ANON",
      "{0} özelliğinin değeri beklenen türde değil" },
    { "ERROR_ATTRIBUTE_MISSING",
      "{1} öğesinde gerekli {0} özelliği eksik" },
    { "ERROR_ATTRIBUTE_FIXED",
      "{0} özelliği {1} sabit değerine sahip olmalıdır" },
    { "ERROR_ATTRIBUTE_UNEXPECTED",
      "{0} özelliği beklenmiyor "},
    { "ERROR_ATTRIBUTES_MUTUALLY_EXCLUSIVE",
      "{0} ve {1} özelliklerinden sadece biri belirlenebilir "},
    { "WARNING_ATTRIBUTE_TYPE_NULL",
      "{1} öğesindeki {0} özelliği dilbilgisinde tanımlanmış ancak boş bir türe sahip" },
    { "WARNING_ATTRIBUTE_UNKNOWN",
      "{0} özelliği {1} öğesinde tanımlı değil" },
    { "WARNING_ATTRIBUTE_UNEXPECTED",
      "{0} özelliği beklenmiyor" },
    { "ERROR_CHARACTER_DATA_NOT_ALLOWED",
      "{0} öğesinde karakter verilerine izin verilmiyor" },
    { "ERROR_TOO_MANY",
      "{0} öğesine üst öğede en çok {1} kez izin veriliyor" },
    { "ERROR_TOO_FEW",
      "{0} öğesi üst öğede en az {1} kez geçmelidir" },
    { "ERROR_SEQUENCE",
      "{0} öğesinin {1} üst öğesinde sırası yanlış" },
    { "ERROR_UNIQUE_IN_FILE",
      "Tekrarlanan No \"{0}\", değerin doküman içinde benzersiz olması gerekir" },
    { "ERROR_UNBOUND_IDREF",
      "{0}, dokümanda tanımlanan bir No için geçerli bir başvuru değil" },
    { "UNIQUE_IDENTITY_CONSTRAINT_VIOLATION",
      "Değer: {1} {2} için \"{0}\" kapsam içinde benzersiz olmalıdır (container={3} selectExpr={4} fieldExpr={5})" },
    { "KEY_IDENTITY_CONSTRAINT_VIOLATION",
      "Değer: {1} {2} için \"{0}\" kapsam içinde benzersiz olmalıdır (container={3} selectExpr={4} fieldExpr={5})" },    
    { "KEYREF_IDENTITY_CONSTRAINT_VIOLATION",
      "Değer: {1} {2} için \"{0}\" geçerli bir başvuru değil (container={3} selectExpr={4} fieldExpr={5} refer={6})" },
    { "KEYREF_KEY_IS_NULL_OR_BLANK",
      "{1} için anahtar değer boş olmalıdır (container={3} selectExpr={4} fieldExpr={5})" },
  };

  /**
   * The constants below exist only so that callers can name keys without typing string literals.
   * Each one must equal a row key above, character for character. If a key is renamed in only one
   * place, its lookup fails at run time, not at compile time.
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

  /**
   * The MISSING and MISSING_BEFORE keys come in pairs. The _UNSPECIFIED form drops the
   * element-name argument, so it takes one argument where the detailed form takes two.
   */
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
   * These warning keys share their Turkish wording with the matching ERROR_ attribute keys. The
   * key alone tells callers whether the report is an error or a warning.
   */
  public static final String WARNING_ATTRIBUTE_UNKNOWN =
    "WARNING_ATTRIBUTE_UNKNOWN";

  public static final String WARNING_ATTRIBUTE_UNEXPECTED =
    "WARNING_ATTRIBUTE_UNEXPECTED";

  public static final String ERROR_CHARACTER_DATA_NOT_ALLOWED =
    "ERROR_CHARACTER_DATA_NOT_ALLOWED";

  public static final String ERROR_TOO_MANY =
    "ERROR_TOO_MANY";

  public static final String ERROR_TOO_FEW =
    "ERROR_TOO_FEW";

  public static final String ERROR_SEQUENCE =
    "ERROR_SEQUENCE";

  /**
   * Document-wide ID checks use this key and the next. Each takes the offending value as its first
   * argument.
   */
  public static final String ERROR_UNIQUE_IN_FILE =
    "ERROR_UNIQUE_IN_FILE";

  public static final String ERROR_UNBOUND_IDREF =
    "ERROR_UNBOUND_IDREF";

  /**
   * The three identity-constraint keys take the constraint name, the values, the container, and
   * the select and field expressions at indexes {0} to {5}. The keyref form also reads the
   * referred key at {6}. The unique and key templates carry the same text, so only the key tells
   * the two apart.
   */
  public static final String UNIQUE_IDENTITY_CONSTRAINT_VIOLATION =
    "UNIQUE_IDENTITY_CONSTRAINT_VIOLATION";

  public static final String KEY_IDENTITY_CONSTRAINT_VIOLATION =
    "KEY_IDENTITY_CONSTRAINT_VIOLATION";

  public static final String KEYREF_IDENTITY_CONSTRAINT_VIOLATION =
    "KEYREF_IDENTITY_CONSTRAINT_VIOLATION";
    
  /**
   * Its template reads {1} and {3} to {5}, so it takes the same argument layout as the
   * identity-constraint keys above.
   */
  public static final String KEYREF_KEY_IS_NULL_OR_BLANK =
    "KEYREF_KEY_IS_NULL_OR_BLANK";
}
