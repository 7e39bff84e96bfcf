/*
 * Holds the Traditional Chinese texts for the schema validation messages, and
 * ResourceBundle.getBundle picks it for a zh_TW locale from the class-name suffix.
 * ListResourceBundle reads the key/value pairs through getContents on the first lookup, and the
 * String constants let callers name each key without repeating the literal. The ERROR_LOG entry
 * orders its pieces for Chinese, placing the line and column numbers inside 第…行 and 第…欄, yet keeps
 * the same argument indexes as the other bundles.
 */
package oracle.bali.xml.grammar.schema.error.resource;

import java.util.ListResourceBundle;

public class ErrorBundle_zh_TW extends ListResourceBundle {

  @Override
  public Object[][] getContents() {
    // Returns the static array itself, so a caller that changes an entry changes it for the whole
    // process; if a key appeared twice, the later pair would win when the lookup map is built.
    return contents;
  }

  /*package*/static final Object[][]  contents = 
          {
          {"ERROR_LOG", "[{0}]: 第 {1,number} 行, 第 {2,number} 欄: {3}"},
          {"ERROR_LOG_WARNING", "警告"},
          {"ERROR_LOG_ERROR", "錯誤"},
          {"ERROR_LOG_FATAL_ERROR", "嚴重錯誤"},
          {"SIMPLETYPE_VALIDATION_NAME", "值必須是有效的「XML 名稱」.  第一個字元必須是字母, 底線或分號.\n 其後可以跟隨不限數目的字母和數字, 或者句號, 連字號, 底線和分號等字元.\n "},
          {"SIMPLETYPE_VALIDATION_TYPE", "值必須是下列類型:"},
          {"SIMPLETYPE_VALIDATION_UNION_TYPES", "值必須是下列其中一個類型:"},
          {"SIMPLETYPE_VALIDATION_FACETS", "具下列限制條件:"},
          {"SIMPLETYPE_TYPE_ANONYMOUS", "匿名"},
          {"SIMPLETYPE_TYPE_NAME", "類型名稱:"},
          {"SIMPLETYPE_TYPE_BASE", "基礎類型:"},
          {"SIMPLETYPE_TYPE_PRIMITIVE", "原始類型:"},
          {"SIMPLETYPE_FACET_LENGTH", "長度:"},
          {"SIMPLETYPE_FACET_MINLENGTH", "最小長度:"},
          {"SIMPLETYPE_FACET_MAXLENGTH", "最大長度:"},
          {"SIMPLETYPE_FACET_PATTERN", "符合樣式:"},
          {"SIMPLETYPE_FACET_ENUMERATION", "符合下列其中之一:"},
          {"SIMPLETYPE_FACET_MININCLUSIVE", "大於或等於:"},
          {"SIMPLETYPE_FACET_MINEXCLUSIVE", "大於:"},
          {"SIMPLETYPE_FACET_MAXINCLUSIVE", "小於或等於:"},
          {"SIMPLETYPE_FACET_MAXEXCLUSIVE", "小於:"},
          {"SIMPLETYPE_FACET_TOTAL_DIGITS", "小於或等於以下的數字位數:"},
          {"SIMPLETYPE_FACET_FRACTION_DIGITS", "小於或等於以下的十進位數:"}
          };

  /**
   * Each value equals its key in contents; because {1,number} and {2,number} go through number
   * formatting, a line argument of 1234 appears as 1,234 under this locale.
   */
  public static final String ERROR_LOG = "ERROR_LOG";
  public static final String ERROR_LOG_WARNING = "ERROR_LOG_WARNING";
  public static final String ERROR_LOG_ERROR = "ERROR_LOG_ERROR";
  public static final String ERROR_LOG_FATAL_ERROR = "ERROR_LOG_FATAL_ERROR";

  public static final String SIMPLETYPE_VALIDATION_NAME = "SIMPLETYPE_VALIDATION_NAME";
  public static final String SIMPLETYPE_VALIDATION_TYPE = "SIMPLETYPE_VALIDATION_TYPE";
  public static final String SIMPLETYPE_VALIDATION_UNION_TYPES = "SIMPLETYPE_VALIDATION_UNION_TYPES";
  public static final String SIMPLETYPE_VALIDATION_FACETS = "SIMPLETYPE_VALIDATION_FACETS";

  public static final String SIMPLETYPE_TYPE_ANONYMOUS = "SIMPLETYPE_TYPE_ANONYMOUS";
  public static final String SIMPLETYPE_TYPE_NAME = "SIMPLETYPE_TYPE_NAME";
  public static final String SIMPLETYPE_TYPE_BASE = "SIMPLETYPE_TYPE_BASE";
  public static final String SIMPLETYPE_TYPE_PRIMITIVE = "SIMPLETYPE_TYPE_PRIMITIVE";

  /**
   * Every facet constant here matches a pair in contents, and the other language bundles use the
   * same keys, so a new facet needs a constant and a pair in each bundle.
   */
  public static final String SIMPLETYPE_FACET_LENGTH = "SIMPLETYPE_FACET_LENGTH";
  public static final String SIMPLETYPE_FACET_MINLENGTH = "SIMPLETYPE_FACET_MINLENGTH";
  public static final String SIMPLETYPE_FACET_MAXLENGTH = "SIMPLETYPE_FACET_MAXLENGTH";
  public static final String SIMPLETYPE_FACET_PATTERN = "SIMPLETYPE_FACET_PATTERN";
  public static final String SIMPLETYPE_FACET_ENUMERATION = "SIMPLETYPE_FACET_ENUMERATION";
  public static final String SIMPLETYPE_FACET_MININCLUSIVE = "SIMPLETYPE_FACET_MININCLUSIVE";
  public static final String SIMPLETYPE_FACET_MINEXCLUSIVE = "SIMPLETYPE_FACET_MINEXCLUSIVE";
  public static final String SIMPLETYPE_FACET_MAXINCLUSIVE = "SIMPLETYPE_FACET_MAXINCLUSIVE";
  public static final String SIMPLETYPE_FACET_MAXEXCLUSIVE = "SIMPLETYPE_FACET_MAXEXCLUSIVE";
  public static final String SIMPLETYPE_FACET_TOTAL_DIGITS = "SIMPLETYPE_FACET_TOTAL_DIGITS";
  public static final String SIMPLETYPE_FACET_FRACTION_DIGITS = "SIMPLETYPE_FACET_FRACTION_DIGITS";

}
