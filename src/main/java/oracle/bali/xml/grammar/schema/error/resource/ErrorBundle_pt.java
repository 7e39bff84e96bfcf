/*
 * Supplies Portuguese text for schema error reports and simple-type validation labels, found by
 * ResourceBundle.getBundle through the _pt suffix for Portuguese locales. It also serves as the
 * parent of any pt_XX bundle that lacks a key. The static contents table pairs each key constant
 * declared at the end with its translation, and ListResourceBundle builds its lookup map from
 * getContents on first use.
 */
package oracle.bali.xml.grammar.schema.error.resource;

import java.util.ListResourceBundle;

/**
 * The class and its no-argument constructor must stay public so the bundle loader can instantiate
 * it reflectively.
 */
public class ErrorBundle_pt extends ListResourceBundle 
{
  public ErrorBundle_pt() 
  { 
    super(); 
  }

  /**
   * Gives the base class the same static array on every call. ListResourceBundle copies the pairs
   * into its own map once, so later edits to the array are not seen after the first lookup.
   */
  public Object[][] getContents() 
  { 
    return contents; 
  }
  
  /**
   * In ERROR_LOG, {1,number} and {2,number} are formatted as numbers by MessageFormat: X, 7, 40
   * and "text" become "[X]: Linha 7, Coluna 40: text". The validation-name text keeps its \n
   * breaks and trailing space in the returned string.
   */
  static final Object[][] contents = { 

// begin translatable strings
    {ErrorBundle_pt.ERROR_LOG, "[{0}]: Linha {1,number}, Coluna {2,number}: {3}"},
    {ErrorBundle_pt.ERROR_LOG_WARNING, "Aviso"},    
    {ErrorBundle_pt.ERROR_LOG_ERROR, "Erro"},    
    {ErrorBundle_pt.ERROR_LOG_FATAL_ERROR, "Erro Fatal"},    
    // simple type validation label
    {ErrorBundle_pt.SIMPLETYPE_VALIDATION_NAME, "É necessário que o valor seja um Nome de XML válido. É necessário que o primeiro carácter seja uma letra, um carácter de sublinhado ou um ponto e vírgula.\n A seguir, é possível introduzir qualquer número de letras, dígitos ou os caracteres ponto final, travessão, sublinhado e ponto e vírgula.\n "},
    {ErrorBundle_pt.SIMPLETYPE_VALIDATION_TYPE, "É necessário que o valor seja do seguinte tipo:"},
    {ErrorBundle_pt.SIMPLETYPE_VALIDATION_UNION_TYPES, "É necessário que o valor seja de um dos seguintes tipos:"},
    {ErrorBundle_pt.SIMPLETYPE_VALIDATION_FACETS, "Com as seguintes restrições:"},
    // simple type details labels
    {ErrorBundle_pt.SIMPLETYPE_TYPE_ANONYMOUS, "anónimo"},    
    {ErrorBundle_pt.SIMPLETYPE_TYPE_NAME, "Nome do Tipo:"},    
    {ErrorBundle_pt.SIMPLETYPE_TYPE_BASE, "Tipo Base:"},    
    {ErrorBundle_pt.SIMPLETYPE_TYPE_PRIMITIVE, "Tipo Primitivo:"},    
    {ErrorBundle_pt.SIMPLETYPE_FACET_LENGTH, "comprimento:"},    
    {ErrorBundle_pt.SIMPLETYPE_FACET_MINLENGTH, "comprimento mínimo:"},    
    {ErrorBundle_pt.SIMPLETYPE_FACET_MAXLENGTH, "comprimento máximo:"},    
    {ErrorBundle_pt.SIMPLETYPE_FACET_PATTERN, "correspondente ao padrão:"},    
    {ErrorBundle_pt.SIMPLETYPE_FACET_ENUMERATION, "correspondente a um dos seguintes:"},    
    {ErrorBundle_pt.SIMPLETYPE_FACET_MININCLUSIVE, "maior que ou igual a:"},    
    {ErrorBundle_pt.SIMPLETYPE_FACET_MINEXCLUSIVE, "maior que:"},    
    {ErrorBundle_pt.SIMPLETYPE_FACET_MAXINCLUSIVE, "menor que ou igual a:"},    
    {ErrorBundle_pt.SIMPLETYPE_FACET_MAXEXCLUSIVE, "menor que:"},    
    {ErrorBundle_pt.SIMPLETYPE_FACET_TOTAL_DIGITS, "número de dígitos menor que ou igual a:"},    
    {ErrorBundle_pt.SIMPLETYPE_FACET_FRACTION_DIGITS, "número de dígitos decimais menor que ou igual a:"}, 
// end translatable strings

  };

  /**
   * These are constant variables, so the forward references in contents get their literal values
   * even though the fields are declared later in the class.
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
   * Every key value equals its field name and must stay the same across all locale bundles, or a
   * lookup for it falls through to the parent chain.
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
