/*
 * Provides the no locale texts for the schema error keys. These are a MessageFormat log-line
 * pattern, three severity words, and the messages and labels for a simple type's name rules, types
 * and facet restrictions. ResourceBundle.getBundle locates the class by its _no suffix and builds
 * it with the no-argument constructor. ListResourceBundle then loads the pairs returned by
 * getContents into a map on first use. The key constants below mirror the row keys one for one.
 */
package oracle.bali.xml.grammar.schema.error.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle with the Norwegian strings for error logging.
 */
public class ErrorBundle_no extends ListResourceBundle {
  /**
   * Kept public and parameterless because getBundle creates bundle classes by reflection through
   * this constructor.
   */
  public ErrorBundle_no() {
    super();
  }
  
  @Override
  public Object[][] getContents() {
    // Gives back the static table unchanged. ListResourceBundle copies it into its lookup map only
    // once, so changes made to the array afterwards are not seen by later lookups.
    return contents;
  }
  
  static final Object[][] contents = {
    {"ERROR_LOG", "[{0}]: linje {1,number}, kolonne {2,number}: {3}"},
    {"ERROR_LOG_WARNING", "Advarsel"},
    {"ERROR_LOG_ERROR", "Feil"},
    {"ERROR_LOG_FATAL_ERROR", "Uopprettelig feil"},
    {"SIMPLETYPE_VALIDATION_NAME", "Verdien m\u00E5 v\u00E6re et gyldig XML-navn. Det f\u00F8rste tegnet m\u00E5 v\u00E6re en bokstav, en understrek eller et semikolon.\n Et antall bokstaver, sifre eller tegnene punktum, tankestrek, understrek og semikolon kan f\u00F8lge etter.\n "},
    {"SIMPLETYPE_VALIDATION_TYPE", "Verdien m\u00E5 v\u00E6re av f\u00F8lgende type:"},
    {"SIMPLETYPE_VALIDATION_UNION_TYPES", "Verdien m\u00E5 v\u00E6re \u00E9n av f\u00F8lgende typer:"},
    {"SIMPLETYPE_VALIDATION_FACETS", "Med f\u00F8lgende restriksjoner:"},
    {"SIMPLETYPE_TYPE_ANONYMOUS", "anonym"},
    {"SIMPLETYPE_TYPE_NAME", "Typenavn:"},
    {"SIMPLETYPE_TYPE_BASE", "Basistype:"},
    {"SIMPLETYPE_TYPE_PRIMITIVE", "Primitiv type:"},
    {"SIMPLETYPE_FACET_LENGTH", "lengde:"},
    {"SIMPLETYPE_FACET_MINLENGTH", "minimumslengde:"},
    {"SIMPLETYPE_FACET_MAXLENGTH", "maksimumslengde:"},
    {"SIMPLETYPE_FACET_PATTERN", "samsvarende med m\u00F8nsteret:"},
    {"SIMPLETYPE_FACET_ENUMERATION", "samsvarende med \u00E9n av f\u00F8lgende:"},
    {"SIMPLETYPE_FACET_MININCLUSIVE", "st\u00F8rre enn eller lik:"},
    {"SIMPLETYPE_FACET_MINEXCLUSIVE", "st\u00F8rre enn:"},
    {"SIMPLETYPE_FACET_MAXINCLUSIVE", "mindre enn eller lik:"},
    {"SIMPLETYPE_FACET_MAXEXCLUSIVE", "mindre enn:"},
    {"SIMPLETYPE_FACET_TOTAL_DIGITS", "antall sifre mindre enn eller lik:"},
    {"SIMPLETYPE_FACET_FRACTION_DIGITS", "antall desimalsifre mindre enn eller lik:"},
  };
  
  /**
   * Format is "[severity]: line,column: message".
   * String is a MessageFormat format.
   */
  public static final String ERROR_LOG = "ERROR_LOG";
  
  /**
   * The severity words "Advarsel", "Feil" and "Uopprettelig feil" fill the bracketed {0} slot of
   * ERROR_LOG.
   */
  public static final String ERROR_LOG_WARNING = "ERROR_LOG_WARNING";
  
  public static final String ERROR_LOG_ERROR = "ERROR_LOG_ERROR";
  
  public static final String ERROR_LOG_FATAL_ERROR = "ERROR_LOG_FATAL_ERROR";
  
  /**
   * The text for this key has two embedded \n breaks, the last followed by a single space, so
   * printing it produces multi-line output.
   */
  public static final String SIMPLETYPE_VALIDATION_NAME = "SIMPLETYPE_VALIDATION_NAME";
  
  public static final String SIMPLETYPE_VALIDATION_TYPE = "SIMPLETYPE_VALIDATION_TYPE";
  
  public static final String SIMPLETYPE_VALIDATION_UNION_TYPES = "SIMPLETYPE_VALIDATION_UNION_TYPES";
  
  /**
   * These keys map to labels such as "Med følgende restriksjoner:" that end in a colon, and a
   * caller appends the described value after them.
   */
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
  
  /**
   * The bound labels pair inclusive and exclusive forms, "større enn eller lik:" against "større
   * enn:", and must stay matched to their keys.
   */
  public static final String SIMPLETYPE_FACET_MININCLUSIVE = "SIMPLETYPE_FACET_MININCLUSIVE";
  
  public static final String SIMPLETYPE_FACET_MINEXCLUSIVE = "SIMPLETYPE_FACET_MINEXCLUSIVE";
  
  public static final String SIMPLETYPE_FACET_MAXINCLUSIVE = "SIMPLETYPE_FACET_MAXINCLUSIVE";
  
  public static final String SIMPLETYPE_FACET_MAXEXCLUSIVE = "SIMPLETYPE_FACET_MAXEXCLUSIVE";
  
  public static final String SIMPLETYPE_FACET_TOTAL_DIGITS = "SIMPLETYPE_FACET_TOTAL_DIGITS";
  
  /**
   * Keys are plain case-sensitive strings, and rows use literals rather than these constants, so a
   * constant and its row key must be edited together.
   */
  public static final String SIMPLETYPE_FACET_FRACTION_DIGITS = "SIMPLETYPE_FACET_FRACTION_DIGITS";
}
