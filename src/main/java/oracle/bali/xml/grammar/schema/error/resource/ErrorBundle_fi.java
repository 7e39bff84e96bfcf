/*
 * Supplies Finnish text for XML schema error reporting through the standard ResourceBundle
 * mechanism. ListResourceBundle obtains the static contents table via getContents and turns it
 * into a key-to-text map the first time any key is requested. The public constants are keys equal
 * to their own names, so the constant and the literal string select the same entry. The table
 * holds a MessageFormat log-line pattern, severity words, and the labels used to describe a simple
 * type and its facets.
 */
package oracle.bali.xml.grammar.schema.error.resource;

import java.util.ListResourceBundle;

/**
 * The Resource Bundle containing the translatable text for the XML schema classses.
 *
 */
public class ErrorBundle_fi
  extends ListResourceBundle
{
  /**
   * Hands back the one static array each time. ListResourceBundle caches the map it builds from
   * it, so the array should not be changed after loading. A null key or value makes the first load
   * fail with NullPointerException.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Key for a four-argument MessageFormat pattern whose second and third arguments are formatted
   * as locale numbers; ("Virhe", 12, 5, "teksti") becomes "[Virhe]: Rivi 12, Sarake 5: teksti".
   */
  public static final String ERROR_LOG = "ERROR_LOG";

 public static final String ERROR_LOG_WARNING = "ERROR_LOG_WARNING";

  public static final String ERROR_LOG_ERROR = "ERROR_LOG_ERROR";

  public static final String ERROR_LOG_FATAL_ERROR = "ERROR_LOG_FATAL_ERROR";

  /**
   * The \n breaks and the trailing space inside this value are kept as written, giving a
   * three-line text.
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
   * Each facet label ends with a colon so a value can be appended. Keys not found here are looked
   * up in the parent bundle of the locale chain, and MissingResourceException is thrown if none
   * has them.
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
   * Each row pairs a key constant with its Finnish text. Keys should be unique, since a repeated
   * key overwrites the earlier row's text when the lookup map is built.
   */
  static final Object[][] contents =
  {
    {ERROR_LOG, "[{0}]: Rivi {1,number}, Sarake {2,number}: {3}"},
    {ERROR_LOG_WARNING, "Varoitus"},
    {ERROR_LOG_ERROR, "Virhe"},
    {ERROR_LOG_FATAL_ERROR, "Vakava virhe"},
    {SIMPLETYPE_VALIDATION_NAME, "Arvon on oltava sallittu XML-nimi. Ensimmäisen merkin on oltava kirjain, alaviiva tai puolipiste.\n Ensimmäisen merkin jäljessä voi olla rajoittamaton määrä kirjaimia, numeroita, pisteitä, väliviivoja, alaviivoja tai puolipisteitä.\n "},
    {SIMPLETYPE_VALIDATION_TYPE, "Arvon tyypin on oltava seuraava:"},
    {SIMPLETYPE_VALIDATION_UNION_TYPES, "Arvon tyypin on oltava jokin seuraavista:"},
    {SIMPLETYPE_VALIDATION_FACETS, "Seuraavin rajoittein:"},
    {SIMPLETYPE_TYPE_ANONYMOUS, "anonyymi"},
    {SIMPLETYPE_TYPE_NAME, "Tyypin nimi:"},
    {SIMPLETYPE_TYPE_BASE, "Perustyyppi:"},
    {SIMPLETYPE_TYPE_PRIMITIVE, "Kantatyyppi:"},
    {SIMPLETYPE_FACET_LENGTH, "pituus:"},
    {SIMPLETYPE_FACET_MINLENGTH, "vähimmäispituus:"},
    {SIMPLETYPE_FACET_MAXLENGTH, "enimmäispituus:"},
    {SIMPLETYPE_FACET_PATTERN, "vastaa mallia:"},
    {SIMPLETYPE_FACET_ENUMERATION, "vastaa jotain seuraavista:"},
    {SIMPLETYPE_FACET_MININCLUSIVE, "suurempi tai yhtäsuuri kuin:"},
    {SIMPLETYPE_FACET_MINEXCLUSIVE, "suurempi kuin:"},
    {SIMPLETYPE_FACET_MAXINCLUSIVE, "pienempi tai yhtäsuuri kuin:"},
    {SIMPLETYPE_FACET_MAXEXCLUSIVE, "pienempi kuin:"},
    {SIMPLETYPE_FACET_TOTAL_DIGITS, "numeroiden määrä on pienempi tai yhtäsuuri kuin:"},
    {SIMPLETYPE_FACET_FRACTION_DIGITS, "desimaalilukujen määrä on pienempi tai yhtäsuuri kuin:"}
  };
}
