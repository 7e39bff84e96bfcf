/*
 * Supplies French text for XML schema error reporting via the standard ResourceBundle lookup.
 * getContents exposes the static contents table, and ListResourceBundle converts it into a
 * key-to-text map on the first request. Every public constant is a key whose string value is its
 * own name, so the constant and the literal are interchangeable. The entries cover a MessageFormat
 * pattern for log lines, severity words, and labels describing a simple type and its facet
 * restrictions, with the space before each colon that French typography uses.
 */
package oracle.bali.xml.grammar.schema.error.resource;

import java.util.ListResourceBundle;

/**
 * The Resource Bundle containing the translatable text for the XML schema classses.
 *
 */
public class ErrorBundle_fr
  extends ListResourceBundle
{
  /**
   * Returns the shared static array rather than a copy. ListResourceBundle reads it once and keeps
   * the resulting map, so edits to the array after first use have no effect. A null key or value
   * causes NullPointerException on that first read.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Key for a MessageFormat pattern taking four arguments, with {1} and {2} formatted as numbers
   * in the French locale; ("Erreur", 12, 5, "texte") gives "[Erreur] : ligne 12, colonne 5 :
   * texte".
   */
  public static final String ERROR_LOG = "ERROR_LOG";

 public static final String ERROR_LOG_WARNING = "ERROR_LOG_WARNING";

  public static final String ERROR_LOG_ERROR = "ERROR_LOG_ERROR";

  public static final String ERROR_LOG_FATAL_ERROR = "ERROR_LOG_FATAL_ERROR";

  /**
   * The value contains two \n breaks and ends in a space, all of which are part of the displayed
   * text.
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
   * Facet labels end with " :" so the facet value can follow. A key missing here is looked up in
   * the parent bundle of the locale chain, and MissingResourceException is thrown if none has it.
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
   * Row order is irrelevant to lookup, but each key must appear only once, because a later
   * duplicate row replaces the earlier text when the map is built.
   */
  static final Object[][] contents =
  {
    {ERROR_LOG, "[{0}] : ligne {1,number}, colonne {2,number} : {3}"},
    {ERROR_LOG_WARNING, "Avertissement"},
    {ERROR_LOG_ERROR, "Erreur"},
    {ERROR_LOG_FATAL_ERROR, "Erreur fatale"},
    {SIMPLETYPE_VALIDATION_NAME, "La valeur doit être un nom XML valide. Le premier caractère doit être une lettre, un trait de soulignement ou un point-virgule.\n Ce caractère peut être suivi d'un nombre quelconque de lettres, de chiffres ou de signes point (.), trait de soulignement (_), trait d'union (-) et point-virgule (;).\n "},
    {SIMPLETYPE_VALIDATION_TYPE, "La valeur doit être du type suivant :"},
    {SIMPLETYPE_VALIDATION_UNION_TYPES, "La valeur doit être de l'un des types suivants :"},
    {SIMPLETYPE_VALIDATION_FACETS, "Avec les contraintes suivantes :"},
    {SIMPLETYPE_TYPE_ANONYMOUS, "anonyme"},
    {SIMPLETYPE_TYPE_NAME, "Nom du type :"},
    {SIMPLETYPE_TYPE_BASE, "Type de base :"},
    {SIMPLETYPE_TYPE_PRIMITIVE, "Type primitif :"},
    {SIMPLETYPE_FACET_LENGTH, "longueur :"},
    {SIMPLETYPE_FACET_MINLENGTH, "longueur minimale :"},
    {SIMPLETYPE_FACET_MAXLENGTH, "longueur maximale :"},
    {SIMPLETYPE_FACET_PATTERN, "correspondant au modèle :"},
    {SIMPLETYPE_FACET_ENUMERATION, "correspondant à l'un des éléments suivants :"},
    {SIMPLETYPE_FACET_MININCLUSIVE, "supérieur ou égal à :"},
    {SIMPLETYPE_FACET_MINEXCLUSIVE, "supérieur à :"},
    {SIMPLETYPE_FACET_MAXINCLUSIVE, "inférieur ou égal à :"},
    {SIMPLETYPE_FACET_MAXEXCLUSIVE, "inférieur à :"},
    {SIMPLETYPE_FACET_TOTAL_DIGITS, "nombre de chiffres inférieur ou égal à :"},
    {SIMPLETYPE_FACET_FRACTION_DIGITS, "nombre de décimales inférieur ou égal à :"}
  };
}
