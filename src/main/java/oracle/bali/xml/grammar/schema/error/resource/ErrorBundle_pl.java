/*
 * Supplies Polish text for schema error reports and simple-type validation messages through the
 * standard ResourceBundle lookup, which picks this class by its _pl suffix when Polish is
 * requested. getContents hands back the static contents table of key/text pairs, and the base
 * class turns that table into its lookup map the first time a key is asked for. The keys are the
 * String constants at the end, each equal to its own name.
 */
package oracle.bali.xml.grammar.schema.error.resource;

import java.util.ListResourceBundle;

/**
 * Must stay public with a public no-argument constructor, because ResourceBundle.getBundle creates
 * bundle classes reflectively.
 */
public class ErrorBundle_pl extends ListResourceBundle 
{
  public ErrorBundle_pl() 
  { 
    super(); 
  }

  /**
   * Returns the shared static array itself rather than a copy. A null key or value in it makes
   * ListResourceBundle throw NullPointerException when it loads the table, and with a repeated key
   * the later pair wins.
   */
  public Object[][] getContents() 
  { 
    return contents; 
  }
  
  /**
   * Each row is {key, text}. ERROR_LOG is a MessageFormat pattern: arguments X, 12, 5 and "text"
   * give "[X]: linia 12, kolumna 5: text". Because of {1,number}, a line of 1234 gets a locale
   * grouping separator.
   */
  static final Object[][] contents = { 

// begin translatable strings
    {ErrorBundle_pl.ERROR_LOG, "[{0}]: linia {1,number}, kolumna {2,number}: {3}"},
    {ErrorBundle_pl.ERROR_LOG_WARNING, "Ostrzeżenie"},    
    {ErrorBundle_pl.ERROR_LOG_ERROR, "Błąd"},    
    {ErrorBundle_pl.ERROR_LOG_FATAL_ERROR, "Błąd krytyczny"},    
    // simple type validation label
    {ErrorBundle_pl.SIMPLETYPE_VALIDATION_NAME, "Wartość musi być poprawną nazwą XML. Pierwszym znakiem musi być litera, znak podkreślenia lub średnik.\nNastępnie może występować dowolna liczba liter, cyfr, kropek, dywizów, średników i znaków podkreślenia.\n "},    
    {ErrorBundle_pl.SIMPLETYPE_VALIDATION_TYPE, "Wartość musi być następującego typu:"},
    {ErrorBundle_pl.SIMPLETYPE_VALIDATION_UNION_TYPES, "Wartość musi być jednego z następujących typów:"},
    {ErrorBundle_pl.SIMPLETYPE_VALIDATION_FACETS, "Z następującymi więzami:"},
    // simple type details labels
    {ErrorBundle_pl.SIMPLETYPE_TYPE_ANONYMOUS, "anonimowe"},    
    {ErrorBundle_pl.SIMPLETYPE_TYPE_NAME, "Nazwa typu:"},    
    {ErrorBundle_pl.SIMPLETYPE_TYPE_BASE, "Typ podstawowy:"},    
    {ErrorBundle_pl.SIMPLETYPE_TYPE_PRIMITIVE, "Typ pierwotny:"},    
    {ErrorBundle_pl.SIMPLETYPE_FACET_LENGTH, "długość:"},    
    {ErrorBundle_pl.SIMPLETYPE_FACET_MINLENGTH, "minimalna długość:"},    
    {ErrorBundle_pl.SIMPLETYPE_FACET_MAXLENGTH, "maksymalna długość:"},    
    {ErrorBundle_pl.SIMPLETYPE_FACET_PATTERN, "zgodne z wzorcem:"},    
    {ErrorBundle_pl.SIMPLETYPE_FACET_ENUMERATION, "zgodne z jednym z następujących:"},    
    {ErrorBundle_pl.SIMPLETYPE_FACET_MININCLUSIVE, "większe niż lub równe:"},    
    {ErrorBundle_pl.SIMPLETYPE_FACET_MINEXCLUSIVE, "większe niż:"},    
    {ErrorBundle_pl.SIMPLETYPE_FACET_MAXINCLUSIVE, "mniejsze niż lub równe:"},    
    {ErrorBundle_pl.SIMPLETYPE_FACET_MAXEXCLUSIVE, "mniejsze niż:"},    
    {ErrorBundle_pl.SIMPLETYPE_FACET_TOTAL_DIGITS, "Liczba cyfr mniejsza niż lub równa:"},    
    {ErrorBundle_pl.SIMPLETYPE_FACET_FRACTION_DIGITS, "liczba miejsc dziesiętnych mniejsza niż lub równa:"}, 
// end translatable strings

  };

  /**
   * The table above refers to these keys before they are declared. This works because constant
   * String fields are inlined at compile time, so the table never sees them as null.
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
   * These values must match the keys in the other locale bundles exactly. Otherwise a lookup falls
   * back to a parent bundle or ends in MissingResourceException.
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
