/*
 * Supplies Traditional Chinese (Taiwan) text for the XML validator's warning and error messages
 * through the standard ResourceBundle mechanism. ResourceBundle's locale lookup picks this class
 * by its _zh_TW suffix, calls getContents to build a key-to-text map, and then answers getString
 * for each key. Each text is a pattern with numbered placeholders that the caller fills with
 * values such as element, attribute or namespace names and counts. The String constants at the end
 * repeat every key so callers can name a message by field instead of a literal, which means the
 * two lists must be kept in step.
 */
package oracle.bali.xml.validator.resource;

import java.util.ListResourceBundle;

public class ValidatorBundle_zh_TW extends ListResourceBundle
{
  /**
   * Returns the shared table itself rather than a copy; ListResourceBundle reads it when a lookup
   * is first needed and caches the map it builds, so later edits to the array do not show through
   * getString.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row pairs a key with its pattern. ListResourceBundle rejects a null key or value with a
   * NullPointerException, and a key listed twice would have its later row replace the earlier one.
   * Placeholders need not run from {0}: WARNING_ABSENT_NS_GRAMMAR_UNAVAILABLE uses only {1}, so
   * whatever the caller passes at index 0 is simply not shown.
   */
  static final Object[][] contents = {
                                       {"WARNING_GRAMMAR_UNAVAILABLE", "沒有命名空間 {0} 的文法, 無法驗證元素 {1} 的內容"},
                                       {"WARNING_ABSENT_NS_GRAMMAR_UNAVAILABLE", "沒有缺少之命名空間的文法, 無法驗證元素 {1} 的內容"},
                                       {"ERROR_ELEMENT_UNKNOWN", "父項 {1} 中未定義元素 {0}"},
                                       {"ERROR_ELEMENT_UNEXPECTED", "不應該有元素 {0}"},
                                       {"ERROR_ELEMENT_UNEXPECTED_DETAILED", "不應該有元素 {0}, 應有 {1}"},
                                       {"ERROR_ELEMENT_SIMPLE_TYPE", "元素 {0} 的值不是 {1} 類型"},
                                       {"ERROR_ELEMENT_SIMPLE_TYPE_ANON", "元素 {0} 的值不是預期的類型"},
                                       {"ERROR_ELEMENT_MISSING", "元素 {1} 內沒有必要的子項 {0}"},
                                       {"ERROR_ELEMENT_MISSING_UNSPECIFIED", "元素 {0} 內沒有必要的子項"},
                                       {"ERROR_ELEMENT_MISSING_BEFORE", "{1} 前沒有必要的元素 {0}"},
                                       {"ERROR_ELEMENT_MISSING_BEFORE_UNSPECIFIED", "{0} 前沒有必要的元素"},
                                       {"ERROR_ELEMENT_AMBIGUOUS", "元素 {0} 不明確, 新增先前遺漏的元素前無法驗證"},
                                       {"ERROR_ELEMENT_RESTRICTED", "父項 {1} 中不能有元素 {0}"},
                                       {"ERROR_ELEMENT_FIXED", "元素 {0} 必須要有固定值 : {1}"},
                                       {"WARNING_ELEMENT_TYPE_NULL", "文法中定義的元素 {0} 為空值類型"},
                                       {"ERROR_ATTRIBUTE_UNKNOWN", "元素 {1} 未定義屬性 {0}"},
                                       {"ERROR_ATTRIBUTE_SIMPLE_TYPE", "屬性 {0} 的值不是 {1} 類型"},
                                       {"ERROR_ATTRIBUTE_SIMPLE_TYPE_ANON", "屬性 {0} 的值不是預期的類型"},
                                       {"ERROR_ATTRIBUTE_MISSING", "元素 {1} 遺漏必要的屬性 {0}"},
                                       {"ERROR_ATTRIBUTE_FIXED", "屬性 {0} 必須要有固定值: {1}"},
                                       {"ERROR_ATTRIBUTE_UNEXPECTED", "不應該有屬性 {0} "},
                                       {"ERROR_ATTRIBUTES_MUTUALLY_EXCLUSIVE", "屬性 {0} 和 {1} 只能指定其中一個 "},
                                       {"WARNING_ATTRIBUTE_TYPE_NULL", "文法中定義之元素 {1} 的屬性 {0} 為空值類型"},
                                       {"WARNING_ATTRIBUTE_UNKNOWN", "元素 {1} 未定義屬性 {0}"},
                                       {"WARNING_ATTRIBUTE_UNEXPECTED", "不應該有屬性 {0}"},
                                       {"ERROR_CHARACTER_DATA_NOT_ALLOWED", "元素 {0} 中不能有字元資料"},
                                       {"ERROR_TOO_MANY", "父項中的元素 {0} 不能出現超過 {1} 次以上"},
                                       {"ERROR_TOO_FEW", "父項中的元素 {0} 至少必須出現 {1} 次"},
                                       {"ERROR_SEQUENCE", "父項 {1} 中元素 {0} 的序列錯誤"},
                                       {"ERROR_UNIQUE_IN_FILE", "重複的 ID \"{0}\", 值在文件內必須是唯一的"},
                                       {"ERROR_UNBOUND_IDREF", "{0} 不是文件中定義之某個 ID 的有效參照"},
                                       {"UNIQUE_IDENTITY_CONSTRAINT_VIOLATION", "{1} {2} 的 \"{0}\" 值在範圍內必須是唯一的 (container={3} selectExpr={4} fieldExpr={5})"},
                                       {"KEY_IDENTITY_CONSTRAINT_VIOLATION", "{1} {2} 的 \"{0}\" 值在範圍內必須是唯一的 (container={3} selectExpr={4} fieldExpr={5})"},
                                       {"KEYREF_IDENTITY_CONSTRAINT_VIOLATION", "{1} {2} 的 \"{0}\" 值不是有效的參照 (container={3} selectExpr={4} fieldExpr={5} refer={6})"},
                                       {"KEYREF_KEY_IS_NULL_OR_BLANK", "{1} 的索引鍵值不可為空值或空白 (container={3} selectExpr={4} fieldExpr={5})"}
                                     };

  /**
   * Each value equals its field name and a key in contents, so getString(ERROR_TOO_MANY) finds the
   * row keyed "ERROR_TOO_MANY". Renaming a key in one place but not the other makes the lookup
   * throw MissingResourceException unless another bundle in the fallback chain has that key.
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
   * Its pattern has the same text as ERROR_ATTRIBUTE_UNKNOWN, so a reader tells a warning from an
   * error only by which key was used. The same holds for WARNING_ATTRIBUTE_UNEXPECTED, which
   * differs from the error row only by a trailing space.
   */
  public static final String WARNING_ATTRIBUTE_UNKNOWN = "WARNING_ATTRIBUTE_UNKNOWN";
  public static final String WARNING_ATTRIBUTE_UNEXPECTED = "WARNING_ATTRIBUTE_UNEXPECTED";
  public static final String ERROR_CHARACTER_DATA_NOT_ALLOWED = "ERROR_CHARACTER_DATA_NOT_ALLOWED";
  /**
   * For both count messages {0} is the element and {1} the limit; with arguments ("item", 3) the
   * text names item and shows 3 as the bound.
   */
  public static final String ERROR_TOO_MANY = "ERROR_TOO_MANY";
  public static final String ERROR_TOO_FEW = "ERROR_TOO_FEW";
  public static final String ERROR_SEQUENCE = "ERROR_SEQUENCE";
  public static final String ERROR_UNIQUE_IN_FILE = "ERROR_UNIQUE_IN_FILE";
  public static final String ERROR_UNBOUND_IDREF = "ERROR_UNBOUND_IDREF";
  /**
   * The identity-constraint patterns show the offending value at {0} and fill {3} to {5} with the
   * container, selector and field expressions. The keyref pattern adds {6} for the referenced key,
   * and UNIQUE and KEY share identical text, so the caller must pass all six or seven arguments in
   * this order.
   */
  public static final String UNIQUE_IDENTITY_CONSTRAINT_VIOLATION = "UNIQUE_IDENTITY_CONSTRAINT_VIOLATION";
  public static final String KEY_IDENTITY_CONSTRAINT_VIOLATION = "KEY_IDENTITY_CONSTRAINT_VIOLATION";
  public static final String KEYREF_IDENTITY_CONSTRAINT_VIOLATION = "KEYREF_IDENTITY_CONSTRAINT_VIOLATION";
  /**
   * Its pattern uses {1} and {3} to {5} but not {0} or {2}, so a caller can pass the same argument
   * array as for the other identity-constraint messages, and the unused positions are left out of
   * the text.
   */
  public static final String KEYREF_KEY_IS_NULL_OR_BLANK = "KEYREF_KEY_IS_NULL_OR_BLANK";
}
