/*
 * Supplies Brazilian Portuguese text for schema error reports and simple-type labels, chosen by
 * ResourceBundle.getBundle for the pt_BR locale ahead of its pt parent. All 23 keys declared at
 * the end appear in the static contents table, so lookups for them are answered here without
 * reaching the pt bundle. getContents exposes that table, and the base class builds its key map
 * from it on the first lookup.
 */
package oracle.bali.xml.grammar.schema.error.resource;

import java.util.ListResourceBundle;

/**
 * Must keep a public class and a public no-argument constructor, because the bundle loader
 * instantiates it by reflection.
 */
public class ErrorBundle_pt_BR extends ListResourceBundle 
{
  public ErrorBundle_pt_BR() 
  { 
    super(); 
  }

  /**
   * Returns the single static table rather than a copy. Null keys or values would make
   * ListResourceBundle fail with NullPointerException, and a duplicated key keeps its last text.
   */
  public Object[][] getContents() 
  { 
    return contents; 
  }
  
  /**
   * ERROR_LOG follows MessageFormat syntax: with X, 3, 15 and "text" it yields "[X]: Linha 3,
   * Coluna 15: text". Adding a pair here without a matching key constant would make it unreachable
   * through these constants.
   */
  static final Object[][] contents = { 

// begin translatable strings
    {ErrorBundle_pt_BR.ERROR_LOG, "[{0}]: Linha {1,number}, Coluna {2,number}: {3}"},
    {ErrorBundle_pt_BR.ERROR_LOG_WARNING, "Advertência"},    
    {ErrorBundle_pt_BR.ERROR_LOG_ERROR, "Erro"},    
    {ErrorBundle_pt_BR.ERROR_LOG_FATAL_ERROR, "Erro Fatal"},    
    // simple type validation label
    {ErrorBundle_pt_BR.SIMPLETYPE_VALIDATION_NAME, "O valor deve ser um Nome XML válido. O primeiro caractere deve ser uma letra, um sublinhado ou um ponto-e-vírgula. \n Em seguida, deve vir qualquer número de letras, dígitos ou ponto de caracteres, traço, sublinhado e ponto-e-vírgula.\n "},
    {ErrorBundle_pt_BR.SIMPLETYPE_VALIDATION_TYPE, "O valor deve ser do seguinte tipo:"},
    {ErrorBundle_pt_BR.SIMPLETYPE_VALIDATION_UNION_TYPES, "O valor deve ser um dos seguintes tipos:"},
    {ErrorBundle_pt_BR.SIMPLETYPE_VALIDATION_FACETS, "Com as seguintes restrições:"},
    // simple type details labels
    {ErrorBundle_pt_BR.SIMPLETYPE_TYPE_ANONYMOUS, "anônimo"},    
    {ErrorBundle_pt_BR.SIMPLETYPE_TYPE_NAME, "Nome do Tipo:"},    
    {ErrorBundle_pt_BR.SIMPLETYPE_TYPE_BASE, "Tipo Básico:"},    
    {ErrorBundle_pt_BR.SIMPLETYPE_TYPE_PRIMITIVE, "Tipo Primitivo:"},    
    {ErrorBundle_pt_BR.SIMPLETYPE_FACET_LENGTH, "tamanho:"},    
    {ErrorBundle_pt_BR.SIMPLETYPE_FACET_MINLENGTH, "tamanho mínimo:"},    
    {ErrorBundle_pt_BR.SIMPLETYPE_FACET_MAXLENGTH, "tamanho máximo:"},    
    {ErrorBundle_pt_BR.SIMPLETYPE_FACET_PATTERN, "correspondente ao padrão:"},    
    {ErrorBundle_pt_BR.SIMPLETYPE_FACET_ENUMERATION, "correspondente a um dos seguintes tipos:"},    
    {ErrorBundle_pt_BR.SIMPLETYPE_FACET_MININCLUSIVE, "maior ou igual a:"},    
    {ErrorBundle_pt_BR.SIMPLETYPE_FACET_MINEXCLUSIVE, "maior que:"},    
    {ErrorBundle_pt_BR.SIMPLETYPE_FACET_MAXINCLUSIVE, "menor ou igual a:"},    
    {ErrorBundle_pt_BR.SIMPLETYPE_FACET_MAXEXCLUSIVE, "menor que:"},    
    {ErrorBundle_pt_BR.SIMPLETYPE_FACET_TOTAL_DIGITS, "número de dígitos menor ou igual a:"},    
    {ErrorBundle_pt_BR.SIMPLETYPE_FACET_FRACTION_DIGITS, "número de dígitos decimais menor ou igual a:"}, 
// end translatable strings

  };

  /**
   * The table refers to these before their declaration. That is sound only because each is a
   * compile-time String constant that is inlined rather than read during class initialization.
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
   * The key strings must equal those in the sibling bundles. A differing value would make that key
   * miss here and resolve through pt or the base bundle instead.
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
