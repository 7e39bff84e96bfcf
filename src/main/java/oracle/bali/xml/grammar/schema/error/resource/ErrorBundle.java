/*
 * Supplies the English text for the schema package's messages as a ListResourceBundle, where each
 * public constant is a lookup key and the contents table pairs it with its text. Callers look
 * strings up by these keys through ResourceBundle, so each key constant and its row must stay in
 * step.
 */
package oracle.bali.xml.grammar.schema.error.resource;

import java.util.ListResourceBundle;

/**
 * The Resource Bundle containing the translatable text for the XML schema classses.
 *
 */
public class ErrorBundle
  extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this to fill its lookup table; the shared static array is returned,
   * not copied.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  public static final String ERROR_LOG = "ERROR_LOG";

  public static final String ERROR_LOG_WARNING = "ERROR_LOG_WARNING";

  public static final String ERROR_LOG_ERROR = "ERROR_LOG_ERROR";

  public static final String ERROR_LOG_FATAL_ERROR = "ERROR_LOG_FATAL_ERROR";

  /**
   * The text holds line breaks and ends with a space.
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
   * Each facet label ends with a colon, ready to be followed by the facet's value.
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
   * Package-private, so code in the same package can read the table directly; each row is a key
   * and its text, and the order of the rows does not matter for lookup.
   */
  static final Object[][] contents =
  {
    {ERROR_LOG, "[{0}]: Line {1,number}, Column {2,number}: {3}"},
    {ERROR_LOG_WARNING, "Warning"},
    {ERROR_LOG_ERROR, "Error"},
    {ERROR_LOG_FATAL_ERROR, "Fatal Error"},
    {SIMPLETYPE_VALIDATION_NAME, "The value must be a valid XML Name. The first character must be a letter, underscore or colon.\n It can be followed by any number of letters, digits, periods, hyphens, underscores or colons.\n "},
    {SIMPLETYPE_VALIDATION_TYPE, "The value must be of the following type:"},
    {SIMPLETYPE_VALIDATION_UNION_TYPES, "The value must be one of the following types:"},
    {SIMPLETYPE_VALIDATION_FACETS, "With the following constraints:"},
    {SIMPLETYPE_TYPE_ANONYMOUS, "anonymous"},
    {SIMPLETYPE_TYPE_NAME, "Type Name:"},
    {SIMPLETYPE_TYPE_BASE, "Base Type:"},
    {SIMPLETYPE_TYPE_PRIMITIVE, "Primitive Type:"},
    {SIMPLETYPE_FACET_LENGTH, "length:"},
    {SIMPLETYPE_FACET_MINLENGTH, "minimum length:"},
    {SIMPLETYPE_FACET_MAXLENGTH, "maximum length:"},
    {SIMPLETYPE_FACET_PATTERN, "matching the pattern:"},
    {SIMPLETYPE_FACET_ENUMERATION, "matching one of the following:"},
    {SIMPLETYPE_FACET_MININCLUSIVE, "greater than or equal to:"},
    {SIMPLETYPE_FACET_MINEXCLUSIVE, "greater than:"},
    {SIMPLETYPE_FACET_MAXINCLUSIVE, "less than or equal to:"},
    {SIMPLETYPE_FACET_MAXEXCLUSIVE, "less than:"},
    {SIMPLETYPE_FACET_TOTAL_DIGITS, "number of digits less than or equal to:"},
    {SIMPLETYPE_FACET_FRACTION_DIGITS, "number of decimal places less than or equal to:"}
  };
}
