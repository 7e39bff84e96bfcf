/*
 * Provides the Portuguese texts for validator messages through a java.util.ListResourceBundle,
 * pairing each message key with a pattern that holds {n} argument slots. The public constants
 * repeat each key from the table so lookups need no hand-typed strings. Unlike the Polish bundle,
 * the accented letters here are literal characters, so the compiler must read this source in an
 * encoding that holds them, or the stored texts come out garbled.
 */
package oracle.bali.xml.validator.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class for Portuguese locales by the _pt suffix. Keys
 * missing here resolve through the parent bundle chain, if one exists.
 */
public class ValidatorBundle_pt extends ListResourceBundle
{

  /**
   * Hands ListResourceBundle the static table directly; the lookup it builds from the table on
   * first use is what later key queries read.
   */
  public Object [][] getContents()
  {
    return contents;
  }


  /**
   * Rows are {key, pattern} pairs. A translator may reorder the {n} slots within a sentence but
   * not renumber them, because the caller's argument positions are fixed per key. If the patterns
   * pass through java.text.MessageFormat, an apostrophe needs doubling.
   * WARNING_ABSENT_NS_GRAMMAR_UNAVAILABLE uses {1} alone, with no {0}.
   */
  static final Object[][] contents =
  {

    { "WARNING_GRAMMAR_UNAVAILABLE", "A gramática não está disponível para o " +
                                   "namespace {0}; não é possível validar o " +
                                   "conteúdo do elemento {1}" },
    { "WARNING_ABSENT_NS_GRAMMAR_UNAVAILABLE", "A gramática não está " +
                                             "disponível para o " +
                                             "namespace ausente; não é possível " +
                                             "validar o conteúdo do elemento {1}" },
    { "ERROR_ELEMENT_UNKNOWN", "O elemento {0} não está definido no pai {1}" },
    { "ERROR_ELEMENT_UNEXPECTED", "O elemento {0} não era esperado" },
    { "ERROR_ELEMENT_UNEXPECTED_DETAILED", "O elemento {0} não era esperado; " +
                                         "era esperado {1}" },
    { "ERROR_ELEMENT_SIMPLE_TYPE", "O valor do elemento {0} não é do tipo {1}" },
    { "ERROR_ELEMENT_SIMPLE_TYPE_ANON", "O valor do elemento {0} não é do tipo " +
                                      "esperado" },
    { "ERROR_ELEMENT_MISSING", "Falta o filho obrigatório {0} dentro do elemento " +
                             "{1}" },
    { "ERROR_ELEMENT_MISSING_UNSPECIFIED", "Falta o filho obrigatório dentro do " +
                                         "elemento {0}" },
    { "ERROR_ELEMENT_MISSING_BEFORE", "Falta o elemento obrigatório {0} antes de " +
                                    "{1}" },
    { "ERROR_ELEMENT_MISSING_BEFORE_UNSPECIFIED", "Falta o elemento obrigatório " +
                                                "antes de {0}" },
    { "ERROR_ELEMENT_AMBIGUOUS", "O elemento {0} é ambíguo; incapaz de validar " +
                               "enquanto os elementos em falta anteriores não " +
                               "forem acrescentados" },
    { "ERROR_ELEMENT_RESTRICTED", "O elemento {0} não é permitido no pai {1}" },
    { "ERROR_ELEMENT_FIXED", "É necessário que o elemento {0} tenha um valor fixo: " +
                           "{1}" },
    { "WARNING_ELEMENT_TYPE_NULL", "O elemento {0} está definido na gramática, mas " +
                                 "tem um tipo nulo" },
    { "ERROR_ATTRIBUTE_UNKNOWN", "O atributo {0} não está definido no elemento {1}" },
    { "ERROR_ATTRIBUTE_SIMPLE_TYPE", "O valor do atributo {0} não é do tipo {1}" },
    { "ERROR_ATTRIBUTE_SIMPLE_TYPE_ANON", "O valor do atributo {0} não é do tipo " +
                                        "esperado" },
    { "ERROR_ATTRIBUTE_MISSING", "Falta o atributo obrigatório {0} no elemento {1}" },
    { "ERROR_ATTRIBUTE_FIXED", "É necessário que o atributo {0} tenha um valor fixo: " +
                             "{1}" },
    { "ERROR_ATTRIBUTE_UNEXPECTED", "O atributo {0} não era esperado" },
    { "ERROR_ATTRIBUTES_MUTUALLY_EXCLUSIVE", "Só é possível especificar um dos " +
                                           "atributos {0} e {1}" },
    { "WARNING_ATTRIBUTE_TYPE_NULL", "O atributo {0} no elemento {1} está definido " +
                                   "na gramática, mas tem um tipo nulo" },
    { "WARNING_ATTRIBUTE_UNKNOWN", "O atributo {0} não está definido no elemento " +
                                 "{1}" },
    { "WARNING_ATTRIBUTE_UNEXPECTED", "O atributo {0} não era esperado" },
    { "ERROR_CHARACTER_DATA_NOT_ALLOWED", "Os dados do tipo carácter não são " +
                                        "permitidos no elemento {0}" },
    { "ERROR_TOO_MANY", "O elemento {0} não é permitido no pai mais de {1} vezes" },
    { "ERROR_TOO_FEW", "É necessário que o elemento {0} ocorra no pai pelo menos " +
                     "{1} vezes" },
    { "ERROR_SEQUENCE", "O elemento {0} está fora de sequência no pai {1}" },
    { "ERROR_UNIQUE_IN_FILE", "ID \"{0}\" em duplicado; é necessário que o valor " +
                            "seja exclusivo no documento" },
    { "ERROR_UNBOUND_IDREF",  "{0} não é uma referência válida a uma ID definida no " +
                            "documento" },
    { "UNIQUE_IDENTITY_CONSTRAINT_VIOLATION",
       "É necessário que o valor: \"{0}\" de {1} {2} seja exclusivo no âmbito " +
       "(container={3} selectExpr={4} fieldExpr={5})" },
    { "KEY_IDENTITY_CONSTRAINT_VIOLATION",
       "É necessário que o valor: \"{0}\" de {1} {2} seja exclusivo no âmbito " +
       "(container={3} selectExpr={4} fieldExpr={5})" },
    { "KEYREF_IDENTITY_CONSTRAINT_VIOLATION",
       "O valor: \"{0}\" de {1} {2} não é uma referência válida " +
       "(container={3} selectExpr={4} fieldExpr={5} refer={6})" },
    { "KEYREF_KEY_IS_NULL_OR_BLANK",
      "Não é possível que o valor da chave de {1} seja nulo ou esteja em " +
      "branco (container={3} selectExpr={4} fieldExpr={5})" }

  };

  /**
   * {0} is the namespace with no grammar, and {1} is the element left unvalidated.
   */
  public static final String WARNING_GRAMMAR_UNAVAILABLE =
    "WARNING_GRAMMAR_UNAVAILABLE";

  public static final String WARNING_ABSENT_NS_GRAMMAR_UNAVAILABLE =
    "WARNING_ABSENT_NS_GRAMMAR_UNAVAILABLE";

  public static final String ERROR_ELEMENT_UNKNOWN =
    "ERROR_ELEMENT_UNKNOWN";

  public static final String ERROR_ELEMENT_UNEXPECTED =
    "ERROR_ELEMENT_UNEXPECTED";

  /**
   * {1} lists what the grammar expected where element {0} appeared.
   */
  public static final String ERROR_ELEMENT_UNEXPECTED_DETAILED =
    "ERROR_ELEMENT_UNEXPECTED_DETAILED";

  public static final String ERROR_ELEMENT_SIMPLE_TYPE =
    "ERROR_ELEMENT_SIMPLE_TYPE";

  /**
   * Uses only {0}, the element name, since the expected type has no name to print.
   */
  public static final String ERROR_ELEMENT_SIMPLE_TYPE_ANON =
    "ERROR_ELEMENT_SIMPLE_TYPE_ANON";

  public static final String ERROR_ELEMENT_MISSING =
    "ERROR_ELEMENT_MISSING";

  /**
   * The sole argument {0} is the parent element; the missing child is not named.
   */
  public static final String ERROR_ELEMENT_MISSING_UNSPECIFIED =
    "ERROR_ELEMENT_MISSING_UNSPECIFIED";

  public static final String ERROR_ELEMENT_MISSING_BEFORE =
    "ERROR_ELEMENT_MISSING_BEFORE";

  /**
   * {0} is the element that the missing one had to come before.
   */
  public static final String ERROR_ELEMENT_MISSING_BEFORE_UNSPECIFIED =
    "ERROR_ELEMENT_MISSING_BEFORE_UNSPECIFIED";

  /**
   * {0} is the ambiguous element, which cannot be checked until earlier missing elements exist.
   */
  public static final String ERROR_ELEMENT_AMBIGUOUS =
    "ERROR_ELEMENT_AMBIGUOUS";

  public static final String ERROR_ELEMENT_RESTRICTED =
    "ERROR_ELEMENT_RESTRICTED";

  public static final String ERROR_ELEMENT_FIXED =
    "ERROR_ELEMENT_FIXED";

  public static final String WARNING_ELEMENT_TYPE_NULL =
    "WARNING_ELEMENT_TYPE_NULL";

  public static final String ERROR_ATTRIBUTE_UNKNOWN =
    "ERROR_ATTRIBUTE_UNKNOWN";

  public static final String ERROR_ATTRIBUTE_SIMPLE_TYPE =
    "ERROR_ATTRIBUTE_SIMPLE_TYPE";

  /**
   * This is the attribute counterpart of ERROR_ELEMENT_SIMPLE_TYPE_ANON, with only {0} for the
   * attribute.
   */
  public static final String ERROR_ATTRIBUTE_SIMPLE_TYPE_ANON =
    "ERROR_ATTRIBUTE_SIMPLE_TYPE_ANON";

  public static final String ERROR_ATTRIBUTE_MISSING =
    "ERROR_ATTRIBUTE_MISSING";

  public static final String ERROR_ATTRIBUTE_FIXED =
    "ERROR_ATTRIBUTE_FIXED";

  public static final String ERROR_ATTRIBUTE_UNEXPECTED =
    "ERROR_ATTRIBUTE_UNEXPECTED";

  public static final String ERROR_ATTRIBUTES_MUTUALLY_EXCLUSIVE =
    "ERROR_ATTRIBUTES_MUTUALLY_EXCLUSIVE";

  public static final String WARNING_ATTRIBUTE_TYPE_NULL =
    "WARNING_ATTRIBUTE_TYPE_NULL";

  /**
   * Its Portuguese text matches ERROR_ATTRIBUTE_UNKNOWN, so severity comes from the key alone.
   */
  public static final String WARNING_ATTRIBUTE_UNKNOWN =
    "WARNING_ATTRIBUTE_UNKNOWN";

  /**
   * The text matches ERROR_ATTRIBUTE_UNEXPECTED, so only the key separates the warning from the
   * error.
   */
  public static final String WARNING_ATTRIBUTE_UNEXPECTED =
    "WARNING_ATTRIBUTE_UNEXPECTED";

  public static final String ERROR_CHARACTER_DATA_NOT_ALLOWED =
    "ERROR_CHARACTER_DATA_NOT_ALLOWED";

  /**
   * {1} is the maximum count of {0} in the parent; ERROR_TOO_FEW reuses {1} as the minimum.
   */
  public static final String ERROR_TOO_MANY =
    "ERROR_TOO_MANY";

  public static final String ERROR_TOO_FEW =
    "ERROR_TOO_FEW";

  public static final String ERROR_SEQUENCE =
    "ERROR_SEQUENCE";

  /**
   * {0} is the duplicated ID, shown between escaped double quotes.
   */
  public static final String ERROR_UNIQUE_IN_FILE =
    "ERROR_UNIQUE_IN_FILE";

  public static final String ERROR_UNBOUND_IDREF =
    "ERROR_UNBOUND_IDREF";

  /**
   * The pattern is the same as KEY_IDENTITY_CONSTRAINT_VIOLATION, with {3} to {5} filling
   * container, selectExpr and fieldExpr.
   */
  public static final String UNIQUE_IDENTITY_CONSTRAINT_VIOLATION =
    "UNIQUE_IDENTITY_CONSTRAINT_VIOLATION";

  public static final String KEY_IDENTITY_CONSTRAINT_VIOLATION =
    "KEY_IDENTITY_CONSTRAINT_VIOLATION";

  /**
   * This key alone among the identity-constraint keys takes {6}, the refer target.
   */
  public static final String KEYREF_IDENTITY_CONSTRAINT_VIOLATION =
    "KEYREF_IDENTITY_CONSTRAINT_VIOLATION";

  /**
   * The pattern reads {1} and {3} through {5}, leaving {0} and {2} unused while keeping the
   * positions of the sibling constraint messages.
   */
  public static final String KEYREF_KEY_IS_NULL_OR_BLANK =
    "KEYREF_KEY_IS_NULL_OR_BLANK";

}
