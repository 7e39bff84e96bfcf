/*
 * Provides the Simplified Chinese texts for the same schema validation messages, and
 * ResourceBundle.getBundle chooses it for a zh_CN locale through the class-name suffix.
 * getContents hands the static contents array to ListResourceBundle, which builds its key lookup
 * from it on first use, and the String constants name the same keys for callers.
 */
package oracle.bali.xml.grammar.schema.error.resource;

import java.util.ListResourceBundle;

public class ErrorBundle_zh_CN extends ListResourceBundle {
  @Override
  public Object[][] getContents() {
    // The static array is returned directly, not copied, so every lookup through this bundle sees
    // the same pairs, and editing the array would change them for all callers.
    return contents;
  }

  /*package*/static final Object[][] contents =
          { 
      {"ERROR_LOG", "[{0}]: 行 {1,number}, 列 {2,number}: {3}"},
      {"ERROR_LOG_WARNING", "警告"},
      {"ERROR_LOG_ERROR", "错误"},
      {"ERROR_LOG_FATAL_ERROR", "致命错误"},
      {"SIMPLETYPE_VALIDATION_NAME", "值必须为有效的 XML 名称。第一个字符必须为字母, 下划线或分号。\n 后面可以跟任意数量的字母, 数字, 或句点, 短划线, 下划线和分号字符。\n "},
      {"SIMPLETYPE_VALIDATION_TYPE", "值必须为下列类型:"},
      {"SIMPLETYPE_VALIDATION_UNION_TYPES", "值必须为下列类型之一:"},
      {"SIMPLETYPE_VALIDATION_FACETS", "具有下列约束条件:"},
      {"SIMPLETYPE_TYPE_ANONYMOUS", "匿名"},
      {"SIMPLETYPE_TYPE_NAME", "类型名称:"},
      {"SIMPLETYPE_TYPE_BASE", "基本类型:"},
      {"SIMPLETYPE_TYPE_PRIMITIVE", "原始类型:"},
      {"SIMPLETYPE_FACET_LENGTH", "长度:"},
      {"SIMPLETYPE_FACET_MINLENGTH", "最小长度:"},
      {"SIMPLETYPE_FACET_MAXLENGTH", "最大长度:"},
      {"SIMPLETYPE_FACET_PATTERN", "匹配模式:"},
      {"SIMPLETYPE_FACET_ENUMERATION", "匹配下列之一:"},
      {"SIMPLETYPE_FACET_MININCLUSIVE", "大于等于:"},
      {"SIMPLETYPE_FACET_MINEXCLUSIVE", "大于:"},
      {"SIMPLETYPE_FACET_MAXINCLUSIVE", "小于等于:"},
      {"SIMPLETYPE_FACET_MAXEXCLUSIVE", "小于:"},
      {"SIMPLETYPE_FACET_TOTAL_DIGITS", "数字位数小于等于:"},
      {"SIMPLETYPE_FACET_FRACTION_DIGITS", "小数位数小于等于:"}
    };

  /**
   * A constant's value must stay equal to its key in contents; otherwise getString with that
   * constant finds nothing here and, if no parent holds the key, throws MissingResourceException.
   * In ERROR_LOG the line and column arguments use the number format type, so 1234 is shown with
   * grouping as 1,234.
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
   * Adding a facet key means adding both a constant here and a pair in contents; the other
   * language bundles carry the same key set.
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
