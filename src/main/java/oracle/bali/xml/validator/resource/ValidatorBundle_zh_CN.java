/*
 * Supplies the Simplified Chinese (zh_CN) texts of validator warnings and errors as a
 * ListResourceBundle, so that ResourceBundle lookup by base name and locale finds them through its
 * class-naming convention. Each message is stored against a string key in one static two-column
 * table, and getContents hands that table to the ResourceBundle machinery. The string constants
 * after the table repeat every key, so callers can look messages up by constant instead of by
 * literal. Messages carry numbered placeholders such as {0} that the caller fills in when it
 * formats the text.
 */
package oracle.bali.xml.validator.resource;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written; the base class turns the
 * returned key-value pairs into its lookup table and answers getString and getObject from it.
 */
public class ValidatorBundle_zh_CN extends ListResourceBundle
{
  /**
   * Returns the same static array on every call rather than building a new one; each row is a pair
   * whose first entry is the String key and whose second is the message text.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Row order does not matter for lookup, since keys are matched by name. Placeholder indices
   * differ per message and need not start at zero: the absent-namespace warning uses only {1}, the
   * key-is-null message uses {1}, {3}, {4} and {5}, and the keyref violation reaches {6}, so its
   * caller must supply at least seven arguments. Some keys share the same text, such as the error
   * and the warning for an unknown attribute, or the unique and key identity violations, so only
   * the key tells them apart.
   */
  static final Object[][] contents = {{"WARNING_GRAMMAR_UNAVAILABLE", "名称空间 {0} 没有可用的语法, 无法验证元素 {1} 的内容"},
                                      {"WARNING_ABSENT_NS_GRAMMAR_UNAVAILABLE", "缺席的名称空间没有可用的语法, 元素 {1} 的内容无法验证"},
                                      {"ERROR_ELEMENT_UNKNOWN", "未在父 {1} 中定义元素 {0}"},
                                      {"ERROR_ELEMENT_UNEXPECTED", "不应出现元素 {0}"},
                                      {"ERROR_ELEMENT_UNEXPECTED_DETAILED", "不应出现元素{0}, 应为{1}"},
                                      {"ERROR_ELEMENT_SIMPLE_TYPE", "元素 {0} 的值的类型不是 {1}"},
                                      {"ERROR_ELEMENT_SIMPLE_TYPE_ANON", "元素 {0} 的值不是预期类型"},
                                      {"ERROR_ELEMENT_MISSING", "元素{1}中缺少所需子级{0}"},
                                      {"ERROR_ELEMENT_MISSING_UNSPECIFIED", "元素{0}中缺少所需子级"},
                                      {"ERROR_ELEMENT_MISSING_BEFORE", "{1}前缺少所需元素{0}。"},
                                      {"ERROR_ELEMENT_MISSING_BEFORE_UNSPECIFIED", "{0}前缺少所需元素。"},
                                      {"ERROR_ELEMENT_AMBIGUOUS",
                                       "元素{0}不明确, 无法验证, 直到添加缺少的上述元素为止"},
                                      {"ERROR_ELEMENT_RESTRICTED", "父 {1} 中不允许出现元素 {0}"},
                                      {"ERROR_ELEMENT_FIXED", "元素 {0} 必须有固定值 {1}"},
                                      {"WARNING_ELEMENT_TYPE_NULL",
                                       "元素 {0} 已在语法中定义, 但具有空类型"},
                                      {"ERROR_ATTRIBUTE_UNKNOWN", "属性 {0} 未在元素 {1} 中定义"},
                                      {"ERROR_ATTRIBUTE_SIMPLE_TYPE", "属性 {0} 的值的类型不是 {1}"},
                                      {"ERROR_ATTRIBUTE_SIMPLE_TYPE_ANON", "属性 {0} 的值不是预期类型"},
                                      {"ERROR_ATTRIBUTE_MISSING", "元素 {1} 缺少必需的属性 {0}"},
                                      {"ERROR_ATTRIBUTE_FIXED", "属性 {0} 必须具有固定值 {1}"},
                                      {"ERROR_ATTRIBUTE_UNEXPECTED", "不应为属性 {0}"},
                                      {"ERROR_ATTRIBUTES_MUTUALLY_EXCLUSIVE", "只能指定属性 {0} 和 {1} 之一"},
                                      {"WARNING_ATTRIBUTE_TYPE_NULL",
                                       "元素 {1} 上的属性 {0} 已在语法中定义, 但具有空类型"},
                                      {"WARNING_ATTRIBUTE_UNKNOWN", "属性 {0} 未在元素 {1} 中定义"},
                                      {"WARNING_ATTRIBUTE_UNEXPECTED", "不应为属性 {0}"},
                                      {"ERROR_CHARACTER_DATA_NOT_ALLOWED",
                                       "元素 {0} 中不允许使用字符数据"},
                                      {"ERROR_TOO_MANY",
                                       "元素 {0} 在父中不允许出现 {1} 次以上"},
                                      {"ERROR_TOO_FEW", "元素 {0} 在父中必须至少出现 {1} 次"},
                                      {"ERROR_SEQUENCE", "元素 {0} 在父 {1} 中的序列之外"},
                                      {"ERROR_UNIQUE_IN_FILE",
                                       "重复的 ID \"{0}\", 值在文档中必须是唯一的"},
                                      {"ERROR_UNBOUND_IDREF",
                                       "{0} 不是对文档中定义的 ID 的有效引用"},
                                      {"UNIQUE_IDENTITY_CONSTRAINT_VIOLATION",
                                       "值: {1} {2} 的 \"{0}\" 必须在作用域中保持唯一 (container={3} selectExpr={4} fieldExpr={5})"},
                                      {"KEY_IDENTITY_CONSTRAINT_VIOLATION",
                                       "值: {1} {2} 的 \"{0}\" 必须在作用域中保持唯一 (container={3} selectExpr={4} fieldExpr={5})"},
                                      {"KEYREF_IDENTITY_CONSTRAINT_VIOLATION",
                                       "值: {1} {2} 的 \"{0}\" 不是有效引用 (container={3} selectExpr={4} fieldExpr={5} refer={6})"},
                                      {"KEYREF_KEY_IS_NULL_OR_BLANK", "{1}的密钥值不能为空值或空 (container={3} selectExpr={4} fieldExpr={5})"}};
    /**
     * Each constant's value is exactly its own name and matches a key in contents; if the two ever
     * differ, a getString lookup by the constant fails with MissingResourceException instead of
     * returning text.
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
    public static final String WARNING_ATTRIBUTE_UNKNOWN = "WARNING_ATTRIBUTE_UNKNOWN";
    public static final String WARNING_ATTRIBUTE_UNEXPECTED = "WARNING_ATTRIBUTE_UNEXPECTED";
    public static final String ERROR_CHARACTER_DATA_NOT_ALLOWED = "ERROR_CHARACTER_DATA_NOT_ALLOWED";
    /**
     * The second argument of ERROR_TOO_MANY and ERROR_TOO_FEW is the occurrence bound, so for
     * example passing 3 as {1} to ERROR_TOO_MANY gives a text saying the element may not occur
     * more than 3 times in its parent.
     */
    public static final String ERROR_TOO_MANY = "ERROR_TOO_MANY";
    public static final String ERROR_TOO_FEW = "ERROR_TOO_FEW";
    public static final String ERROR_SEQUENCE = "ERROR_SEQUENCE";
    public static final String ERROR_UNIQUE_IN_FILE = "ERROR_UNIQUE_IN_FILE";
    public static final String ERROR_UNBOUND_IDREF = "ERROR_UNBOUND_IDREF";
    /**
     * The three identity-constraint messages take argument {3} for the container, {4} for the
     * selector expression and {5} for the field expression, with
     * KEYREF_IDENTITY_CONSTRAINT_VIOLATION adding {6} for what the reference refers to.
     */
    public static final String UNIQUE_IDENTITY_CONSTRAINT_VIOLATION = "UNIQUE_IDENTITY_CONSTRAINT_VIOLATION";
    public static final String KEY_IDENTITY_CONSTRAINT_VIOLATION = "KEY_IDENTITY_CONSTRAINT_VIOLATION";
    public static final String KEYREF_IDENTITY_CONSTRAINT_VIOLATION = "KEYREF_IDENTITY_CONSTRAINT_VIOLATION";
    public static final String KEYREF_KEY_IS_NULL_OR_BLANK = "KEYREF_KEY_IS_NULL_OR_BLANK";
}
