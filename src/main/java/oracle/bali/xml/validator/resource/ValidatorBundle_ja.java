/*
 * Supplies the Japanese texts for validator warnings and errors through the standard
 * ResourceBundle lookup. ListResourceBundle calls getContents to build its key-to-text table. Each
 * row pairs a key with a message pattern whose numbered placeholders, such as {0}, the caller
 * fills in. The String constants repeat each key verbatim, so callers can name a message without a
 * literal, but nothing checks the two lists against each other.
 */
package oracle.bali.xml.validator.resource;

import java.util.ListResourceBundle;

/**
 * Keys missing here fall back to the parent bundle that ResourceBundle links by locale.
 */
public class ValidatorBundle_ja extends ListResourceBundle
{
  /**
   * Returns the shared array itself, not a copy. ListResourceBundle reads it once, on the first
   * lookup, to fill its own table, and a null key or value makes that load throw
   * NullPointerException.
   */
  public Object [][] getContents()
  {
    return contents;
  }
  
  /**
   * Arguments follow placeholder numbers, not reading order: in ERROR_ELEMENT_MISSING the missing
   * child is {0} and the enclosing element is {1}. WARNING_ABSENT_NS_GRAMMAR_UNAVAILABLE uses only
   * {1}, so the element name still goes in the second slot. The identity-constraint texts take the
   * value as {0}, two names as {1} and {2}, the container, select and field expressions as {3} to
   * {5}, and for keyref the referred name as {6}. KEYREF_KEY_IS_NULL_OR_BLANK uses only {1} and
   * {3} to {5}.
   */
  static final Object[][] contents = 
  {
    {"WARNING_GRAMMAR_UNAVAILABLE", 
     "ネームスペース{0}には使用できる構文がないため、要素{1}の内容を検証できません"},
    {"WARNING_ABSENT_NS_GRAMMAR_UNAVAILABLE", 
     "存在しないネームスペースには使用できる構文がないため、要素{1}の内容を検証できません"},
    {"ERROR_ELEMENT_UNKNOWN", 
     "要素{0}は親{1}に定義されていません"},
    {"ERROR_ELEMENT_UNEXPECTED", "予測しない要素{0}です"},
    {"ERROR_ELEMENT_UNEXPECTED_DETAILED", "要素{0}は予測しない要素であり、{1}が必要です"},
    {"ERROR_ELEMENT_SIMPLE_TYPE", 
     "要素{0}の値は{1}タイプではありません"},
    {"ERROR_ELEMENT_SIMPLE_TYPE_ANON", 
     "要素{0}の値は予測されたタイプではありません"},
    {"ERROR_ELEMENT_MISSING", "要素{1}内に必須の子{0}がありません"},
    {"ERROR_ELEMENT_MISSING_UNSPECIFIED", "要素{0}内に必須の子がありません"},
    {"ERROR_ELEMENT_MISSING_BEFORE", 
     "{1}の前に必須の要素{0}がありません"},
    {"ERROR_ELEMENT_MISSING_BEFORE_UNSPECIFIED", 
     "{0}の前に必須の要素がありません"},
    {"ERROR_ELEMENT_AMBIGUOUS", 
     "要素{0}が曖昧なため、欠落している前の要素が追加されるまで検証できません"},
    {"ERROR_ELEMENT_RESTRICTED", 
     "要素{0}は親{1}では使用できません"},
    {"ERROR_ELEMENT_FIXED", 
     "要素{0}には固定値が必要です: {1}"},
    {"WARNING_ELEMENT_TYPE_NULL", 
     "要素{0}は構文で定義されていますが、nullタイプがあります"},
    {"ERROR_ATTRIBUTE_UNKNOWN", 
     "属性{0}は要素{1}に定義されていません"},
    {"ERROR_ATTRIBUTE_SIMPLE_TYPE", 
     "属性{0}の値は{1}タイプではありません"},
    {"ERROR_ATTRIBUTE_SIMPLE_TYPE_ANON", 
     "属性{0}の値は予測されたタイプではありません"},
    {"ERROR_ATTRIBUTE_MISSING",
     "要素{1}には必須属性{0}がありません"},
    {"ERROR_ATTRIBUTE_FIXED",
     "属性{0}には固定値が必要です: {1}"},
    {"ERROR_ATTRIBUTE_UNEXPECTED",
     "属性{0}は要求されていません "},
    {"ERROR_ATTRIBUTES_MUTUALLY_EXCLUSIVE",
     "{0}と{1}のいずれか一方の属性のみ指定できます "},
    {"WARNING_ATTRIBUTE_TYPE_NULL",
     "要素{1}の属性{0}は構文で定義されていますが、nullタイプがあります"},
    {"WARNING_ATTRIBUTE_UNKNOWN",
     "属性{0}は要素{1}に定義されていません"},
    {"WARNING_ATTRIBUTE_UNEXPECTED", 
     "属性{0}は要求されていません"},
    {"ERROR_CHARACTER_DATA_NOT_ALLOWED", 
     "文字データは要素{0}では使用できません"},
    {"ERROR_TOO_MANY", 
     "親では要素{0}を{1}回より多く使用できません"},
    {"ERROR_TOO_FEW", 
     "要素{0}は、親で少なくとも{1}回発生する必要があります"},
    {"ERROR_SEQUENCE", 
     "要素{0}は、親{1}でシーケンス外です"},
    {"ERROR_UNIQUE_IN_FILE",
      "重複ID\"{0}\"、値はドキュメント内で一意である必要があります"},
    {"ERROR_UNBOUND_IDREF",
      "{0}はドキュメントで定義されたIDに有効な参照ではありません"},
    {"UNIQUE_IDENTITY_CONSTRAINT_VIOLATION", 
      "{1} {2}の値: \"{0}\"はスコープ内で一意である必要があります(container={3} selectExpr={4} fieldExpr={5})"},
    {"KEY_IDENTITY_CONSTRAINT_VIOLATION", 
      "{1} {2}の値: \"{0}\"はスコープ内で一意である必要があります(container={3} selectExpr={4} fieldExpr={5})"},
    {"KEYREF_IDENTITY_CONSTRAINT_VIOLATION", 
      "{1} {2}の値: \"{0}\"は有効な参照ではありません(container={3} selectExpr={4} fieldExpr={5} refer={6})"},
    {"KEYREF_KEY_IS_NULL_OR_BLANK", 
      "{1}のキー値はnullや空白にできません(container={3} selectExpr={4} fieldExpr={5})"}
  };
  
  /**
   * Each constant's value equals its own name and matches a key in contents. For example,
   * ERROR_TOO_MANY resolves to the text taking the element name as {0} and the limit as {1}.
   * Looking up a key that neither this bundle nor its parents hold makes getString throw
   * MissingResourceException.
   */
  public static final String WARNING_GRAMMAR_UNAVAILABLE = "WARNING_GRAMMAR_UNAVAILABLE";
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
  /**
   * This warning has the same Japanese text as ERROR_ATTRIBUTE_UNKNOWN, so the wording alone does
   * not tell the two apart.
   */
  public static final String WARNING_ATTRIBUTE_UNKNOWN = "WARNING_ATTRIBUTE_UNKNOWN";
  public static final String WARNING_ATTRIBUTE_UNEXPECTED = "WARNING_ATTRIBUTE_UNEXPECTED";
  public static final String ERROR_CHARACTER_DATA_NOT_ALLOWED = "ERROR_CHARACTER_DATA_NOT_ALLOWED";
  public static final String ERROR_TOO_MANY = "ERROR_TOO_MANY";
  public static final String ERROR_TOO_FEW = "ERROR_TOO_FEW";
  public static final String ERROR_SEQUENCE = "ERROR_SEQUENCE";
  public static final String ERROR_UNIQUE_IN_FILE = "ERROR_UNIQUE_IN_FILE";
  public static final String ERROR_UNBOUND_IDREF = "ERROR_UNBOUND_IDREF";
  public static final String UNIQUE_IDENTITY_CONSTRAINT_VIOLATION = "UNIQUE_IDENTITY_CONSTRAINT_VIOLATION";
  /**
   * The text for this key is identical to the UNIQUE_IDENTITY_CONSTRAINT_VIOLATION text and takes
   * the same arguments.
   */
  public static final String KEY_IDENTITY_CONSTRAINT_VIOLATION = "KEY_IDENTITY_CONSTRAINT_VIOLATION";
  public static final String KEYREF_IDENTITY_CONSTRAINT_VIOLATION = "KEYREF_IDENTITY_CONSTRAINT_VIOLATION";
  public static final String KEYREF_KEY_IS_NULL_OR_BLANK = "KEYREF_KEY_IS_NULL_OR_BLANK";
}
