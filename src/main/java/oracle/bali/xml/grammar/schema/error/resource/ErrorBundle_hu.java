/*
 * Supplies Hungarian text for XML schema error reporting through the standard ResourceBundle
 * mechanism. ListResourceBundle fetches the static contents table through getContents and builds a
 * key-to-text map from it when the first key is requested. Each public constant is a key equal to
 * its own name, so either the constant or the literal string finds the entry. The table provides a
 * MessageFormat log-line pattern, severity words, and the labels used to describe a simple type
 * and its facets.
 */
package oracle.bali.xml.grammar.schema.error.resource;

import java.util.ListResourceBundle;

/**
 * The Resource Bundle containing the translatable text for the XML schema classses.
 *
 */
public class ErrorBundle_hu
  extends ListResourceBundle
{
  /**
   * Gives back the single static array on every call. ListResourceBundle caches what it builds
   * from it, so the array must stay unchanged after loading. A null key or value makes the first
   * load throw NullPointerException.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Key for a four-argument MessageFormat pattern in which the line and column arguments come
   * first as ordinal numbers, following Hungarian word order; ("Hiba", 12, 5, "szöveg") becomes
   * "[Hiba]: 12. sor, 5. oszlop: szöveg".
   */
  public static final String ERROR_LOG = "ERROR_LOG";

 public static final String ERROR_LOG_WARNING = "ERROR_LOG_WARNING";

  public static final String ERROR_LOG_ERROR = "ERROR_LOG_ERROR";

  public static final String ERROR_LOG_FATAL_ERROR = "ERROR_LOG_FATAL_ERROR";

  /**
   * The embedded \n breaks and the final space belong to the value, so it displays as three lines.
   */
  public static final String SIMPLETYPE_VALIDATION_NAME = "SIMPLETYPE_VALIDATION_NAME";

  public static final String SIMPLETYPE_VALIDATION_TYPE = "SIMPLETYPE_VALIDATION_TYPE";

  public static final String SIMPLETYPE_VALIDATION_UNION_TYPES = "SIMPLETYPE_VALIDATION_UNION_TYPES";

  public static final String SIMPLETYPE_VALIDATION_FACETS = "SIMPLETYPE_VALIDATION_FACETS";

  public static final String SIMPLETYPE_TYPE_ANONYMOUS = "SIMPLETYPE_TYPE_ANONYMOUS";

  public static final String SIMPLETYPE_TYPE_NAME = "SIMPLETYPE_TYPE_NAME";

  public static final String SIMPLETYPE_TYPE_BASE = "SIMPLETYPE_TYPE_BASE";

  public static final String SIMPLETYPE_TYPE_PRIMITIVE = "SIMPLETYPE_TYPE_PRIMITIVE";

  /**
   * Facet labels end with a colon so the facet value can be appended. A key absent here falls
   * through to the parent bundle in the locale chain, and MissingResourceException is thrown if no
   * bundle has it.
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

  /**
   * Keys should be unique in this table, because a repeated key replaces the earlier row's text
   * when the lookup map is created.
   */
  static final Object[][] contents =
  {
    {ERROR_LOG, "[{0}]: {1,number}. sor, {2,number}. oszlop: {3}"},
    {ERROR_LOG_WARNING, "Figyelmeztetés"},
    {ERROR_LOG_ERROR, "Hiba"},
    {ERROR_LOG_FATAL_ERROR, "Kritikus hiba"},
    {SIMPLETYPE_VALIDATION_NAME, "Az értéknek érvényes XML-névnek kell lennie. Az első karakternek betűnek, aláhúzásnak vagy pontosvesszőnek kell lennie.\n Bármennyi betű, szám vagy pont, törtvonal és pontosvessző karakterek követhetik.\n "},
    {SIMPLETYPE_VALIDATION_TYPE, "Az érték típusa a következő legyen:"},
    {SIMPLETYPE_VALIDATION_UNION_TYPES, "Az érték típusa az alábbiak egyike lehet:"},
    {SIMPLETYPE_VALIDATION_FACETS, "A következő megszorításokkal:"},
    {SIMPLETYPE_TYPE_ANONYMOUS, "névtelen"},
    {SIMPLETYPE_TYPE_NAME, "Típus neve:"},
    {SIMPLETYPE_TYPE_BASE, "Alaptípus:"},
    {SIMPLETYPE_TYPE_PRIMITIVE, "Egyszerű típus:"},
    {SIMPLETYPE_FACET_LENGTH, "hossz:"},
    {SIMPLETYPE_FACET_MINLENGTH, "minimális hosszúság:"},
    {SIMPLETYPE_FACET_MAXLENGTH, "maximális hosszúság:"},
    {SIMPLETYPE_FACET_PATTERN, "illeszkedik a következő mintához:"},
    {SIMPLETYPE_FACET_ENUMERATION, "illeszkedik a következők egyikéhez:"},
    {SIMPLETYPE_FACET_MININCLUSIVE, "nagyobb vagy egyenlő, mint:"},
    {SIMPLETYPE_FACET_MINEXCLUSIVE, "nagyobb, mint:"},
    {SIMPLETYPE_FACET_MAXINCLUSIVE, "kisebb vagy egyenlő, mint:"},
    {SIMPLETYPE_FACET_MAXEXCLUSIVE, "kisebb, mint:"},
    {SIMPLETYPE_FACET_TOTAL_DIGITS, "a számjegyek száma kevesebb vagy egyenlő, mint:"},
    {SIMPLETYPE_FACET_FRACTION_DIGITS, "a tizedes számjegyek száma kevesebb vagy egyenlő, mint:"}
  };
}
