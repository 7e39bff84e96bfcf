/*
 * Supplies Romanian text for schema error reports and simple-type validation labels, loaded by
 * ResourceBundle.getBundle through the _ro suffix. The static contents table pairs the key
 * constants declared at the end with their Romanian strings. getContents returns that table, and
 * ListResourceBundle turns it into a lookup map when the first key is requested.
 */
package oracle.bali.xml.grammar.schema.error.resource;

import java.util.ListResourceBundle;

/**
 * Needs to remain public with a public no-argument constructor so the bundle machinery can create
 * it reflectively.
 */
public class ErrorBundle_ro extends ListResourceBundle 
{
  public ErrorBundle_ro() 
  { 
    super(); 
  }

  /**
   * Hands out the shared static array itself. ListResourceBundle reads it once into its map,
   * throwing NullPointerException if any key or value is null and keeping the later text for a
   * repeated key.
   */
  public Object[][] getContents() 
  { 
    return contents; 
  }
  
  /**
   * ERROR_LOG is a MessageFormat pattern: X, 9, 2 and "text" produce "[X]: Linia 9, Coloana 2:
   * text". Larger line numbers such as 1234 get a locale-dependent grouping separator from the
   * number format.
   */
  static final Object[][] contents = { 

// begin translatable strings
    {ErrorBundle_ro.ERROR_LOG, "[{0}]: Linia {1,number}, Coloana {2,number}: {3}"},
    {ErrorBundle_ro.ERROR_LOG_WARNING, "Avertisment"},    
    {ErrorBundle_ro.ERROR_LOG_ERROR, "Eroare"},    
    {ErrorBundle_ro.ERROR_LOG_FATAL_ERROR, "Eroare fatală"},    
    // simple type validation label
    {ErrorBundle_ro.SIMPLETYPE_VALIDATION_NAME, "Valoarea trebuie să fie un nume XML valid. Primul caracter trebuie să fie o literă, un caracter de subliniere sau punct şi virgulă.\nPot urma oricâte litere, cifre sau caracterele punct, cratimă, caracter de subliniere şi punct şi virgulă.\n "},
    {ErrorBundle_ro.SIMPLETYPE_VALIDATION_TYPE, "Valoarea trebuie să fie de următorul tip:"},
    {ErrorBundle_ro.SIMPLETYPE_VALIDATION_UNION_TYPES, "Valoarea trebuie să corespundă unuia dintre următoarele tipuri:"},
    {ErrorBundle_ro.SIMPLETYPE_VALIDATION_FACETS, "Cu următoarele restricţii:"},
    // simple type details labels
    {ErrorBundle_ro.SIMPLETYPE_TYPE_ANONYMOUS, "anonim"},    
    {ErrorBundle_ro.SIMPLETYPE_TYPE_NAME, "Nume tip:"},    
    {ErrorBundle_ro.SIMPLETYPE_TYPE_BASE, "Tip de bază:"},    
    {ErrorBundle_ro.SIMPLETYPE_TYPE_PRIMITIVE, "Tip primitiv:"},    
    {ErrorBundle_ro.SIMPLETYPE_FACET_LENGTH, "lungime:"},    
    {ErrorBundle_ro.SIMPLETYPE_FACET_MINLENGTH, "lungime minimă:"},    
    {ErrorBundle_ro.SIMPLETYPE_FACET_MAXLENGTH, "lungime maximă:"},    
    {ErrorBundle_ro.SIMPLETYPE_FACET_PATTERN, "corespunde cu modelul:"},    
    {ErrorBundle_ro.SIMPLETYPE_FACET_ENUMERATION, "corespunde cu unul dintre următoarele:"},    
    {ErrorBundle_ro.SIMPLETYPE_FACET_MININCLUSIVE, "mai mare sau egal cu:"},    
    {ErrorBundle_ro.SIMPLETYPE_FACET_MINEXCLUSIVE, "mai mare decât:"},    
    {ErrorBundle_ro.SIMPLETYPE_FACET_MAXINCLUSIVE, "mai mic sau egal cu:"},    
    {ErrorBundle_ro.SIMPLETYPE_FACET_MAXEXCLUSIVE, "mai mic decât:"},    
    {ErrorBundle_ro.SIMPLETYPE_FACET_TOTAL_DIGITS, "număr de cifre mai mic sau egal cu:"},    
    {ErrorBundle_ro.SIMPLETYPE_FACET_FRACTION_DIGITS, "număr de zecimale mai mic sau egal cu:"}, 
// end translatable strings

  };

  /**
   * The table uses these names before they are declared. This is legal and yields their literal
   * values because static final Strings with literal initializers are compile-time constants.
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
   * Keep these values identical to the keys in the other language bundles. A mismatch makes the
   * lookup skip this bundle and resolve in a parent, or throw MissingResourceException.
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
