/*
 * Supplies the Turkish texts for schema validation messages as a ListResourceBundle. The key/value
 * pairs in contents reach the library through getContents, and the String constants give callers
 * the same keys by name. ResourceBundle.getBundle picks this class for a Turkish locale through
 * the _tr suffix on the class name, and a key missing here is looked up in the parent bundle, if
 * there is one. The ERROR_LOG text is a MessageFormat pattern with four arguments, while the other
 * entries are plain labels and phrases.
 */
package oracle.bali.xml.grammar.schema.error.resource;

import java.util.ListResourceBundle;

public class ErrorBundle_tr extends ListResourceBundle {
  /**
   * ListResourceBundle calls this on the first key lookup and copies the pairs into a hash map, so
   * a later duplicate key overwrites the earlier one, and a null key or value throws
   * NullPointerException.
   */
  @Override
  public Object[][] getContents() {
    // The shared static array itself is returned, not a copy, so changing an entry after loading
    // changes it for every lookup; classes in this package can also read it directly.
    return contents;
  }

  /*package*/static final Object[][] contents =
          { 
      {"ERROR_LOG", "[{0}]: Satır {1,number}, Sütun {2,number}: {3}"},
      {"ERROR_LOG_WARNING", "Uyarı"},
      {"ERROR_LOG_ERROR", "Hata"},
      {"ERROR_LOG_FATAL_ERROR", "Tehlikeli Hata"},
      {"SIMPLETYPE_VALIDATION_NAME", "Değer geçerli bir XML Adı olmalıdır. İlk karakter bir harf, alt çizgi, veya noktalı virgül olmalıdır.\n Bundan sonra istenen sayıda harf veya sayı ya da nokta, kesik çizgi, alt çizgi veya noktalı virgül gelebilir.\n "},
      {"SIMPLETYPE_VALIDATION_TYPE", "Değer aşağıdaki türlerden birine sahip olmalıdır:"},
      {"SIMPLETYPE_VALIDATION_UNION_TYPES", "Değer aşağıdaki türlerden birine sahip olmalıdır:"},
      {"SIMPLETYPE_VALIDATION_FACETS", "Aşağıdaki kısıtlamalarla:"},
      {"SIMPLETYPE_TYPE_ANONYMOUS", "anonim"},
      {"SIMPLETYPE_TYPE_NAME", "Tür Adı:"},
      {"SIMPLETYPE_TYPE_BASE", "Temel Tür:"},
      {"SIMPLETYPE_TYPE_PRIMITIVE", "Birincil Tür:"},
      {"SIMPLETYPE_FACET_LENGTH", "uzunluk:"},
      {"SIMPLETYPE_FACET_MINLENGTH", "minimum uzunluk"},
      {"SIMPLETYPE_FACET_MAXLENGTH", "maksimum uzunluk:"},
      {"SIMPLETYPE_FACET_PATTERN", "yandaki desen ile eşleşen:"},
      {"SIMPLETYPE_FACET_ENUMERATION", "aşağıdakilerden biriyle eşleşen:"},
      {"SIMPLETYPE_FACET_MININCLUSIVE", "büyüktür veya eşittir:"},
      {"SIMPLETYPE_FACET_MINEXCLUSIVE", "büyüktür:"},
      {"SIMPLETYPE_FACET_MAXINCLUSIVE", "küçüktür veya eşittir:"},
      {"SIMPLETYPE_FACET_MAXEXCLUSIVE", "küçüktür:"},
      {"SIMPLETYPE_FACET_TOTAL_DIGITS", "büyük veya küçük olan basamak sayısı:"},
      {"SIMPLETYPE_FACET_FRACTION_DIGITS", "küçük veya eşit olan basamak sayısı:"}
    };

  /**
   * Each constant's value is exactly its key in contents, so getString(ERROR_LOG) finds the
   * pattern; in that pattern {1,number} and {2,number} format arguments 1 and 2 as numbers, giving
   * for example 1.234 for 1234 under Turkish grouping, and {0} and {3} are inserted as text.
   */
  public static final String ERROR_LOG = "ERROR_LOG";
  public static final String ERROR_LOG_WARNING = "ERROR_LOG_WARNING";
  public static final String ERROR_LOG_ERROR = "ERROR_LOG_ERROR";
  public static final String ERROR_LOG_FATAL_ERROR = "ERROR_LOG_FATAL_ERROR";

  /**
   * These keys hold the parts of a simple-type validation message; the NAME text contains embedded
   * \n characters, so it prints over several lines.
   */
  public static final String SIMPLETYPE_VALIDATION_NAME = "SIMPLETYPE_VALIDATION_NAME";
  public static final String SIMPLETYPE_VALIDATION_TYPE = "SIMPLETYPE_VALIDATION_TYPE";
  public static final String SIMPLETYPE_VALIDATION_UNION_TYPES = "SIMPLETYPE_VALIDATION_UNION_TYPES";
  public static final String SIMPLETYPE_VALIDATION_FACETS = "SIMPLETYPE_VALIDATION_FACETS";

  public static final String SIMPLETYPE_TYPE_ANONYMOUS = "SIMPLETYPE_TYPE_ANONYMOUS";
  public static final String SIMPLETYPE_TYPE_NAME = "SIMPLETYPE_TYPE_NAME";
  public static final String SIMPLETYPE_TYPE_BASE = "SIMPLETYPE_TYPE_BASE";
  public static final String SIMPLETYPE_TYPE_PRIMITIVE = "SIMPLETYPE_TYPE_PRIMITIVE";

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
