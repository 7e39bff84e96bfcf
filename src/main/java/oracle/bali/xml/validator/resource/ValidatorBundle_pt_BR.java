/*
 * Supplies the Brazilian Portuguese texts for validator warnings and errors as a
 * ListResourceBundle. The contents table pairs each key with a message, and getContents hands that
 * table to the ListResourceBundle machinery, which builds a lookup map from it the first time a
 * key is requested. The public String constants repeat the keys, so callers can name a message by
 * constant instead of by literal. Numbered placeholders such as {0} and {1} are filled by the
 * caller with element, attribute, namespace or constraint details.
 */
package oracle.bali.xml.validator.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for the pt_BR locale when the family's base name is
 * this class name without the _pt_BR suffix; a key missing here is then searched for in the parent
 * bundles that getBundle chains behind it.
 */
public class ValidatorBundle_pt_BR extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this once, when it first needs its lookup table, and keeps the
   * result, so the array is not reread on every getString call.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static array itself. Every key and value must be non-null, because
    // ListResourceBundle throws NullPointerException on a null while building its map; if a key
    // appeared twice, the later row would replace the earlier one.
    return contents;
  }

  /**
   * Each row is {key, message}, and row order does not affect lookup. The accented letters are
   * written directly in the source, so the file must be compiled with the encoding it is saved in
   * for them to come through intact.
   */
  static final Object[][] contents = 
  { 
    { "WARNING_GRAMMAR_UNAVAILABLE", "Nenhuma gramática disponível para o namespace {0}; não é possível validar o conteúdo do elemento {1}" },
    { "WARNING_ABSENT_NS_GRAMMAR_UNAVAILABLE", "Nenhuma gramática disponível para o namespace ausente; não é possível validar o conteúdo do elemento {1}" },
    { "ERROR_ELEMENT_UNKNOWN", "O elemento {0} não está definido no pai {1}"},
    { "ERROR_ELEMENT_UNEXPECTED", "Elemento {0} não esperado" },
    { "ERROR_ELEMENT_UNEXPECTED_DETAILED", "Elemento {0} não esperado, esperava {1}" },
    { "ERROR_ELEMENT_SIMPLE_TYPE", "O valor do elemento {0} não é do tipo {1}" },
    { "ERROR_ELEMENT_SIMPLE_TYPE_ANON", "O valor do elemento {0} não é do tipo esperado" },
    { "ERROR_ELEMENT_MISSING", "Filho {0} obrigatório no elemento {1} não encontrado" },
    { "ERROR_ELEMENT_MISSING_UNSPECIFIED", "Filho obrigatório no elemento {0} não encontrado" },
    { "ERROR_ELEMENT_MISSING_BEFORE", "Elemento {0} obrigatório antes de {1} não encontrado" },
    { "ERROR_ELEMENT_MISSING_BEFORE_UNSPECIFIED", "Elemento obrigatório antes de {0} não encontrado" },
    { "ERROR_ELEMENT_AMBIGUOUS", "Elemento {0} ambíguo, não é possível validar até que os elementos não encontrados anteriores sejam adicionados" }, 
    { "ERROR_ELEMENT_RESTRICTED", "O elemento {0} não é permitido no pai {1}" }, 
    { "ERROR_ELEMENT_FIXED", "O elemento {0} deve ter um valor fixo: {1}"},
    { "WARNING_ELEMENT_TYPE_NULL", "O elemento {0} está definido na gramática, mas tem tipo nulo" },
    { "ERROR_ATTRIBUTE_UNKNOWN", "O atributo {0} não está definido no elemento {1}" },
    { "ERROR_ATTRIBUTE_SIMPLE_TYPE", "O valor do atributo {0} não é do tipo {1}" },
    { "ERROR_ATTRIBUTE_SIMPLE_TYPE_ANON", "O valor do atributo {0} não é do tipo esperado" },
    { "ERROR_ATTRIBUTE_MISSING", "O atributo necessário {0} não foi encontrado no elemento {1}" },
    { "ERROR_ATTRIBUTE_FIXED", "O atributo {0} deve ter um valor fixo: {1}"},
    { "ERROR_ATTRIBUTE_UNEXPECTED", "Atributo {0} não esperado " },
    { "ERROR_ATTRIBUTES_MUTUALLY_EXCLUSIVE", "Somente um dos atributos {0} e {1} pode ser especificado " },
    { "WARNING_ATTRIBUTE_TYPE_NULL", "O atributo {0} no elemento {1} está definido na gramática, mas tem tipo nulo"},
    { "WARNING_ATTRIBUTE_UNKNOWN", "O atributo {0} não está definido no elemento {1}" },
    { "WARNING_ATTRIBUTE_UNEXPECTED", "Atributo {0} não esperado" },
    { "ERROR_CHARACTER_DATA_NOT_ALLOWED", "Dados de caracteres não permitidos no elemento {0}" },
    { "ERROR_TOO_MANY", "O elemento {0} não é permitido no pai mais de {1} vezes" },
    { "ERROR_TOO_FEW", "O elemento {0} deve ocorrer no pai pelo menos {1} vezes" },
    { "ERROR_SEQUENCE", "O elemento {0} está fora de sequência no pai {1}" },
    { "ERROR_UNIQUE_IN_FILE", "Id duplicado \"{0}\", o valor deve ser exclusivo dentro do documento" }, 
    { "ERROR_UNBOUND_IDREF", "{0} não é uma referência válida para um id definido no documento" },
    { "UNIQUE_IDENTITY_CONSTRAINT_VIOLATION", "O valor: \"{0}\" de {1} {2} deve ser exclusivo no escopo (container={3} selectExpr={4} fieldExpr={5})" },
    { "KEY_IDENTITY_CONSTRAINT_VIOLATION", "O valor: \"{0}\" de {1} {2} deve ser exclusivo no escopo (container={3} selectExpr={4} fieldExpr={5})" },
    { "KEYREF_IDENTITY_CONSTRAINT_VIOLATION", "O valor: \"{0}\" de {1} {2} não é uma referência válida (container={3} selectExpr={4} fieldExpr={5} refer={6})" },
    { "KEYREF_KEY_IS_NULL_OR_BLANK", "O valor da chave de {1} não deve ser nulo ou em branco (container={3} selectExpr={4} fieldExpr={5})" },
  };

  /**
   * Each constant must equal a key in contents character for character; a constant with no
   * matching row makes getString throw MissingResourceException unless a parent bundle supplies
   * the key.
   */
  public static final String WARNING_GRAMMAR_UNAVAILABLE = "WARNING_GRAMMAR_UNAVAILABLE";
  /**
   * Its message prints only {1}, so the element name must still be passed as the second argument;
   * renumbering the placeholder to {0} would print a different argument.
   */
  public static final String WARNING_ABSENT_NS_GRAMMAR_UNAVAILABLE = "WARNING_ABSENT_NS_GRAMMAR_UNAVAILABLE";
  public static final String ERROR_ELEMENT_UNKNOWN = "ERROR_ELEMENT_UNKNOWN";
  public static final String ERROR_ELEMENT_UNEXPECTED = "ERROR_ELEMENT_UNEXPECTED";
  public static final String ERROR_ELEMENT_UNEXPECTED_DETAILED = "ERROR_ELEMENT_UNEXPECTED_DETAILED";
  public static final String ERROR_ELEMENT_SIMPLE_TYPE = "ERROR_ELEMENT_SIMPLE_TYPE";
  public static final String ERROR_ELEMENT_SIMPLE_TYPE_ANON = "ERROR_ELEMENT_SIMPLE_TYPE_ANON";
  public static final String ERROR_ELEMENT_MISSING = "ERROR_ELEMENT_MISSING";
  public static final String ERROR_ELEMENT_MISSING_UNSPECIFIED = "ERROR_ELEMENT_MISSING_UNSPECIFIED";
  public static final String ERROR_ELEMENT_MISSING_BEFORE = "ERROR_ELEMENT_MISSING_BEFORE";
  public static final String ERROR_ELEMENT_MISSING_BEFORE_UNSPECIFIED = "ERROR_ELEMENT_MISSING_BEFORE_UNSPECIFIED";
  public static final String ERROR_ELEMENT_AMBIGUOUS = "ERROR_ELEMENT_AMBIGUOUS";
  public static final String ERROR_ELEMENT_RESTRICTED = "ERROR_ELEMENT_RESTRICTED";
  public static final String ERROR_ELEMENT_FIXED = "ERROR_ELEMENT_FIXED";
  public static final String WARNING_ELEMENT_TYPE_NULL = "WARNING_ELEMENT_TYPE_NULL";
  public static final String ERROR_ATTRIBUTE_UNKNOWN = "ERROR_ATTRIBUTE_UNKNOWN";
  public static final String ERROR_ATTRIBUTE_SIMPLE_TYPE = "ERROR_ATTRIBUTE_SIMPLE_TYPE";
  public static final String ERROR_ATTRIBUTE_SIMPLE_TYPE_ANON = "ERROR_ATTRIBUTE_SIMPLE_TYPE_ANON";
  public static final String ERROR_ATTRIBUTE_MISSING = "ERROR_ATTRIBUTE_MISSING";
  public static final String ERROR_ATTRIBUTE_FIXED = "ERROR_ATTRIBUTE_FIXED";
  public static final String ERROR_ATTRIBUTE_UNEXPECTED = "ERROR_ATTRIBUTE_UNEXPECTED";
  public static final String ERROR_ATTRIBUTES_MUTUALLY_EXCLUSIVE = "ERROR_ATTRIBUTES_MUTUALLY_EXCLUSIVE";
  public static final String WARNING_ATTRIBUTE_TYPE_NULL = "WARNING_ATTRIBUTE_TYPE_NULL";
  public static final String WARNING_ATTRIBUTE_UNKNOWN = "WARNING_ATTRIBUTE_UNKNOWN";
  public static final String WARNING_ATTRIBUTE_UNEXPECTED = "WARNING_ATTRIBUTE_UNEXPECTED";
  public static final String ERROR_CHARACTER_DATA_NOT_ALLOWED = "ERROR_CHARACTER_DATA_NOT_ALLOWED";
  public static final String ERROR_TOO_MANY = "ERROR_TOO_MANY";
  public static final String ERROR_TOO_FEW = "ERROR_TOO_FEW";
  public static final String ERROR_SEQUENCE = "ERROR_SEQUENCE";
  public static final String ERROR_UNIQUE_IN_FILE = "ERROR_UNIQUE_IN_FILE";
  public static final String ERROR_UNBOUND_IDREF = "ERROR_UNBOUND_IDREF";
  /**
   * The identity-constraint messages put the offending value at {0}, two descriptive parts at {1}
   * and {2}, the container at {3}, the select and field expressions at {4} and {5}, and, for the
   * keyref case, the refer value at {6}. The UNIQUE and KEY texts are identical, so only the key
   * tells them apart.
   */
  public static final String UNIQUE_IDENTITY_CONSTRAINT_VIOLATION = "UNIQUE_IDENTITY_CONSTRAINT_VIOLATION";
  public static final String KEY_IDENTITY_CONSTRAINT_VIOLATION = "KEY_IDENTITY_CONSTRAINT_VIOLATION";
  public static final String KEYREF_IDENTITY_CONSTRAINT_VIOLATION = "KEYREF_IDENTITY_CONSTRAINT_VIOLATION";
  /**
   * Skips {0} and {2} and prints {1} and {3} to {5}, so it can take the same argument list as the
   * identity-constraint messages above.
   */
  public static final String KEYREF_KEY_IS_NULL_OR_BLANK = "KEYREF_KEY_IS_NULL_OR_BLANK";  
}
