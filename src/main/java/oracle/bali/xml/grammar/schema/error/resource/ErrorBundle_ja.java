/*
 * Holds the Japanese counterpart of the schema error texts, keyed by the same strings as the other
 * locale bundles so one key lookup can resolve in any of them. ListResourceBundle reads the
 * contents table through getContents and answers getString or getObject calls from it. The key
 * constants mirror the table's first column. Only ERROR_LOG carries MessageFormat arguments.
 */
package oracle.bali.xml.grammar.schema.error.resource;

import java.util.ListResourceBundle;

/**
 * Selected for Japanese locales by the _ja suffix under ResourceBundle naming; any key this table
 * lacks falls back to the parent bundle.
 */
public class ErrorBundle_ja extends ListResourceBundle{
  /**
   * Hands back the same static array on every call; ListResourceBundle copies its pairs into an
   * internal map on first use, so edits made to the array after that are not seen.
   */
  @Override
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Keys here must equal the constant values below character for character. The ERROR_LOG pattern
   * keeps the argument order [{0}] label, {1} line, {2} column, {3} text, and uses full-width
   * punctuation between the parts. With ("エラー", 1234, 7, "msg") and a Japanese locale,
   * MessageFormat yields "[エラー]: 行1,234、列7: msg". The name-validation value is two literals joined
   * with '+', so it holds a newline in the middle and ends with a newline and a space.
   */
  static final Object[][] contents = {{"ERROR_LOG", "[{0}]: 行{1,number}、列{2,number}: {3}"},
                                      {"ERROR_LOG_WARNING", "警告"},
                                      {"ERROR_LOG_ERROR", "エラー"},
                                      {"ERROR_LOG_FATAL_ERROR", "致命的エラー"},
                                      
                                      {"SIMPLETYPE_VALIDATION_NAME",
                                       "値は有効なXML名である必要があります。先頭は文字、アンダースコアまたはセミコロンである必要があります。\n" +
                                       "任意の数の文字、数字、またはピリオド、ダッシュ、アンダースコアおよびセミコロンが続きます。\n "},
                                      {"SIMPLETYPE_VALIDATION_TYPE",
                                       "値は次のタイプにする必要があります:"},
                                      {"SIMPLETYPE_VALIDATION_UNION_TYPES",
                                       "値は次のいずれかのタイプである必要があります:"},
                                      {"SIMPLETYPE_VALIDATION_FACETS",
                                       "次の制約に準拠:"},
                                      {"SIMPLETYPE_TYPE_ANONYMOUS", "無名"},
                                      {"SIMPLETYPE_TYPE_NAME", "タイプ名:"},
                                      {"SIMPLETYPE_TYPE_BASE",
                                       "ベース・タイプ:"},
                                      {"SIMPLETYPE_TYPE_PRIMITIVE",
                                       "プリミティブ・タイプ:"},
                                      {"SIMPLETYPE_FACET_LENGTH", "長さ:"},
                                      {"SIMPLETYPE_FACET_MINLENGTH",
                                       "最小長:"},
                                      {"SIMPLETYPE_FACET_MAXLENGTH",
                                       "最大長:"},
                                      {"SIMPLETYPE_FACET_PATTERN",
                                       "パターンの一致:"},
                                      {"SIMPLETYPE_FACET_ENUMERATION",
                                       "次のいずれかに一致:"},
                                      {"SIMPLETYPE_FACET_MININCLUSIVE",
                                       "次より大きいか等しい:"},
                                      {"SIMPLETYPE_FACET_MINEXCLUSIVE",
                                       "次より大きい:"},
                                      {"SIMPLETYPE_FACET_MAXINCLUSIVE",
                                       "次より小さいか等しい:"},
                                      {"SIMPLETYPE_FACET_MAXEXCLUSIVE",
                                       "次より小さい:"},
                                      {"SIMPLETYPE_FACET_TOTAL_DIGITS",
                                       "次より小さいか等しい桁数:"},
                                      {"SIMPLETYPE_FACET_FRACTION_DIGITS",
                                       "次より小さいか等しい10進数:"}};

  /**
   * Each constant's value is its own name; it exists so callers refer to a key without retyping
   * the string.
   */
  public static final String ERROR_LOG = "ERROR_LOG";
  public static final String ERROR_LOG_WARNING = "ERROR_LOG_WARNING";
  public static final String ERROR_LOG_ERROR = "ERROR_LOG_ERROR";
  public static final String ERROR_LOG_FATAL_ERROR = "ERROR_LOG_FATAL_ERROR";
  /**
   * Names the only multi-sentence entry in the table; the other entries are single labels or short
   * phrases.
   */
  public static final String SIMPLETYPE_VALIDATION_NAME =
    "SIMPLETYPE_VALIDATION_NAME";
  public static final String SIMPLETYPE_VALIDATION_TYPE =
    "SIMPLETYPE_VALIDATION_TYPE";
  public static final String SIMPLETYPE_VALIDATION_UNION_TYPES =
    "SIMPLETYPE_VALIDATION_UNION_TYPES";
  public static final String SIMPLETYPE_VALIDATION_FACETS =
    "SIMPLETYPE_VALIDATION_FACETS";
  public static final String SIMPLETYPE_TYPE_ANONYMOUS =
    "SIMPLETYPE_TYPE_ANONYMOUS";
  public static final String SIMPLETYPE_TYPE_NAME = "SIMPLETYPE_TYPE_NAME";
  public static final String SIMPLETYPE_TYPE_BASE = "SIMPLETYPE_TYPE_BASE";
  public static final String SIMPLETYPE_TYPE_PRIMITIVE =
    "SIMPLETYPE_TYPE_PRIMITIVE";
  /**
   * The facet keys from here on map to labels ending in a colon with no placeholders, so
   * formatting returns them unchanged.
   */
  public static final String SIMPLETYPE_FACET_LENGTH = "SIMPLETYPE_FACET_LENGTH";
  public static final String SIMPLETYPE_FACET_MINLENGTH =
    "SIMPLETYPE_FACET_MINLENGTH";
  public static final String SIMPLETYPE_FACET_MAXLENGTH =
    "SIMPLETYPE_FACET_MAXLENGTH";
  public static final String SIMPLETYPE_FACET_PATTERN =
    "SIMPLETYPE_FACET_PATTERN";
  public static final String SIMPLETYPE_FACET_ENUMERATION =
    "SIMPLETYPE_FACET_ENUMERATION";
  public static final String SIMPLETYPE_FACET_MININCLUSIVE =
    "SIMPLETYPE_FACET_MININCLUSIVE";
  public static final String SIMPLETYPE_FACET_MINEXCLUSIVE =
    "SIMPLETYPE_FACET_MINEXCLUSIVE";
  public static final String SIMPLETYPE_FACET_MAXINCLUSIVE =
    "SIMPLETYPE_FACET_MAXINCLUSIVE";
  public static final String SIMPLETYPE_FACET_MAXEXCLUSIVE =
    "SIMPLETYPE_FACET_MAXEXCLUSIVE";
  public static final String SIMPLETYPE_FACET_TOTAL_DIGITS =
    "SIMPLETYPE_FACET_TOTAL_DIGITS";
  /**
   * Last key constant; adding a message means adding both a table row and a constant here.
   */
  public static final String SIMPLETYPE_FACET_FRACTION_DIGITS =
    "SIMPLETYPE_FACET_FRACTION_DIGITS";
}
