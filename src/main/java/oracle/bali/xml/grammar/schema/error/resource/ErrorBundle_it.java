/*
 * Supplies the Italian texts for schema error logging and simple-type validation messages as a
 * list resource bundle. Each pair in the contents table maps a key to its Italian text, and
 * getContents hands that table to ListResourceBundle, which builds its key lookup from it. The
 * public String constants repeat the keys so code can name a key without a typed literal. The
 * ERROR_LOG entry is a MessageFormat pattern; the other entries are plain labels or sentences.
 */
package oracle.bali.xml.grammar.schema.error.resource;

import java.util.ListResourceBundle;

/**
 * Chosen by ResourceBundle.getBundle when the base name of this class, without the _it suffix, is
 * requested for an Italian locale; keys not listed here are looked up in the parent bundle chain.
 */
public class ErrorBundle_it extends ListResourceBundle{
  /**
   * Returns the shared static table itself rather than a copy; ListResourceBundle reads it once,
   * lazily, on the first lookup and keeps its own map afterwards.
   */
  @Override
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Every first element must match one of the key constants below exactly, since lookups compare
   * whole strings. ERROR_LOG takes four arguments: {0} a label, {1} and {2} numbers formatted with
   * the locale's grouping, and {3} the message. For example, formatting ("Errore", 1234, 7,
   * "testo") with an Italian locale gives "[Errore]: riga 1.234, colonna 7: testo". An apostrophe
   * added to that pattern has to be doubled, or MessageFormat treats it as a quote. The
   * name-validation sentence ends in a newline followed by a space, and that trailing space is
   * part of the stored text.
   */
  static final Object[][] contents = {{"ERROR_LOG",
                                       "[{0}]: riga {1,number}, colonna {2,number}: {3}"},
                                      {"ERROR_LOG_WARNING", "Avvertenza"},
                                      {"ERROR_LOG_ERROR", "Errore"},
                                      {"ERROR_LOG_FATAL_ERROR", "Errore irreversibile"},
                                      
                                      {"SIMPLETYPE_VALIDATION_NAME",
                                       "Il valore deve essere un nome XML valido. Il primo carattere deve essere una lettera, un carattere di sottolineatura o un punto e virgola.\n" +
                                       " Pu\u00F2 seguire un numero qualsiasi di lettere, cifre o i caratteri punto, lineetta, carattere di sottolineatura e punto e virgola.\n "},
                                      {"SIMPLETYPE_VALIDATION_TYPE",
                                       "Il valore deve essere del tipo seguente:"},
                                      {"SIMPLETYPE_VALIDATION_UNION_TYPES",
                                       "Il valore deve essere di uno dei tipi seguenti:"},
                                      {"SIMPLETYPE_VALIDATION_FACETS",
                                       "Con i seguenti vincoli:"},
                                      {"SIMPLETYPE_TYPE_ANONYMOUS", "anonimo"},
                                      {"SIMPLETYPE_TYPE_NAME", "Nome tipo:"},
                                      {"SIMPLETYPE_TYPE_BASE", "Tipo di base:"},
                                      {"SIMPLETYPE_TYPE_PRIMITIVE",
                                       "Tipo predefinito:"},
                                      {"SIMPLETYPE_FACET_LENGTH", "lunghezza:"},
                                      {"SIMPLETYPE_FACET_MINLENGTH",
                                       "lunghezza minima:"},
                                      {"SIMPLETYPE_FACET_MAXLENGTH",
                                       "lunghezza massima:"},
                                      {"SIMPLETYPE_FACET_PATTERN",
                                       "corrispondente al pattern:"},
                                      {"SIMPLETYPE_FACET_ENUMERATION",
                                       "corrispondente a uno dei seguenti elementi:"},
                                      {"SIMPLETYPE_FACET_MININCLUSIVE",
                                       "maggiore o uguale a:"},
                                      {"SIMPLETYPE_FACET_MINEXCLUSIVE",
                                       "maggiore di:"},
                                      {"SIMPLETYPE_FACET_MAXINCLUSIVE",
                                       "minore o uguale a:"},
                                      {"SIMPLETYPE_FACET_MAXEXCLUSIVE",
                                       "minore di:"},
                                      {"SIMPLETYPE_FACET_TOTAL_DIGITS",
                                       "numero di cifre minore o uguale a:"},
                                      {"SIMPLETYPE_FACET_FRACTION_DIGITS",
                                       "numero di cifre decimali minore o uguale a::"}};

  /**
   * Each constant's value equals its own name, so a constant and its table key can only drift
   * apart if one of the two strings is edited alone.
   */
  public static final String ERROR_LOG = "ERROR_LOG";
  public static final String ERROR_LOG_WARNING = "ERROR_LOG_WARNING";
  public static final String ERROR_LOG_ERROR = "ERROR_LOG_ERROR";
  public static final String ERROR_LOG_FATAL_ERROR = "ERROR_LOG_FATAL_ERROR";
  /**
   * Holds the key of a two-line text built by joining two literals with '+'; the non-ASCII vowel
   * in it is written as a Java unicode escape.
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
   * The facet label keys that follow all map to texts ending in a colon and holding no {n}
   * placeholder, so MessageFormat adds nothing to them.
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
   * Last key constant; a new entry in the table needs both a row in contents and a matching
   * constant here.
   */
  public static final String SIMPLETYPE_FACET_FRACTION_DIGITS =
    "SIMPLETYPE_FACET_FRACTION_DIGITS";
}
