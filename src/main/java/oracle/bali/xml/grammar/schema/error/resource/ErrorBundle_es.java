/*
 * Supplies Spanish text for XML schema error reporting through the standard ResourceBundle lookup.
 * getContents hands the static contents table to ListResourceBundle, which builds a key-to-text
 * map from it on first lookup. Each public constant is a key whose value is its own name, so
 * callers may pass either the constant or the literal string. The entries give a MessageFormat
 * pattern for log lines, three severity words, and labels for describing a simple type and its
 * facet restrictions.
 */
package oracle.bali.xml.grammar.schema.error.resource;

import java.util.ListResourceBundle;

/**
 * The Resource Bundle containing the translatable text for the XML schema classses.
 *
 */
public class ErrorBundle_es
  extends ListResourceBundle
{
  /**
   * Returns the shared static table itself, not a copy. ListResourceBundle reads it once and
   * caches the map, so changes to the array after the first lookup are not seen. A null key or
   * value in the table makes that first load throw NullPointerException.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Key for a MessageFormat pattern with four arguments, where {1} and {2} use the locale's number
   * format; arguments ("Error", 12, 5, "texto") yield "[Error]: Línea 12, Columna 5: texto".
   */
  public static final String ERROR_LOG = "ERROR_LOG";

 public static final String ERROR_LOG_WARNING = "ERROR_LOG_WARNING";

  public static final String ERROR_LOG_ERROR = "ERROR_LOG_ERROR";

  public static final String ERROR_LOG_FATAL_ERROR = "ERROR_LOG_FATAL_ERROR";

  /**
   * The value's embedded \n breaks and trailing space are part of the text, so it prints as three
   * lines.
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
   * Facet keys map to labels ending in a colon so the facet value can follow. A key absent from
   * contents goes to the parent bundle in the locale chain, and MissingResourceException is thrown
   * if no bundle has it.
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
   * Row order does not affect lookup, but each key should appear once, because a later row with
   * the same key replaces the earlier one when the map is built.
   */
  static final Object[][] contents =
  {
    {ERROR_LOG, "[{0}]: Línea {1,number}, Columna {2,number}: {3}"},
    {ERROR_LOG_WARNING, "Advertencia"},
    {ERROR_LOG_ERROR, "Error"},
    {ERROR_LOG_FATAL_ERROR, "Error Fatal"},
    {SIMPLETYPE_VALIDATION_NAME, "El valor debe ser un nombre XML válido. El primer carácter debe ser una letra, un subrayado o un punto y coma.\n Puede estar seguido de cualquier cantidad de letras, dígitos o caracteres como punto, guión, subrayado y punto y coma.\n "},
    {SIMPLETYPE_VALIDATION_TYPE, "El valor debe ser del siguiente tipo:"},
    {SIMPLETYPE_VALIDATION_UNION_TYPES, "El valor debe ser uno de los siguientes tipos:"},
    {SIMPLETYPE_VALIDATION_FACETS, "Con las siguientes restricciones:"},
    {SIMPLETYPE_TYPE_ANONYMOUS, "anónimo"},
    {SIMPLETYPE_TYPE_NAME, "Nombre de Tipo:"},
    {SIMPLETYPE_TYPE_BASE, "Tipo Base:"},
    {SIMPLETYPE_TYPE_PRIMITIVE, "Tipo Primitivo:"},
    {SIMPLETYPE_FACET_LENGTH, "longitud:"},
    {SIMPLETYPE_FACET_MINLENGTH, "longitud mínima:"},
    {SIMPLETYPE_FACET_MAXLENGTH, "longitud máxima:"},
    {SIMPLETYPE_FACET_PATTERN, "que coincida con el patrón:"},
    {SIMPLETYPE_FACET_ENUMERATION, "que coincida con uno de los siguientes:"},
    {SIMPLETYPE_FACET_MININCLUSIVE, "mayor o igual que:"},
    {SIMPLETYPE_FACET_MINEXCLUSIVE, "mayor que:"},
    {SIMPLETYPE_FACET_MAXINCLUSIVE, "menor o igual que:"},
    {SIMPLETYPE_FACET_MAXEXCLUSIVE, "menor que:"},
    {SIMPLETYPE_FACET_TOTAL_DIGITS, "número de dígitos menor o igual que:"},
    {SIMPLETYPE_FACET_FRACTION_DIGITS, "número de dígitos decimales menor o igual que:"}
  };
}
