/*
 * Holds the nl texts for the same keys as the other locale bundles in this package: a
 * MessageFormat pattern for a log line with severity, line, column and message, the severity
 * words, and the sentences and colon-ended labels for describing a simple type's restrictions.
 * getBundle picks this class by its _nl suffix and creates it through the public no-argument
 * constructor. ListResourceBundle pulls the rows from getContents once and serves later getString
 * calls from its own map.
 */
package oracle.bali.xml.grammar.schema.error.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle with the Dutch strings for error logging.
 */
public class ErrorBundle_nl extends ListResourceBundle
{
    /**
     * Public and parameterless so that ResourceBundle.getBundle can create the bundle
     * reflectively.
     */
    public ErrorBundle_nl() {
        super();
    }
    
    @Override
    public Object[][] getContents() {
        // Returns the single static table, which ListResourceBundle reads on its first lookup.
        return contents;
    }
    
    static final Object[][] contents = {
        {"ERROR_LOG", "[{0}]: Regel {1,number}, kolom {2,number}: {3}"},
        {"ERROR_LOG_WARNING", "Waarschuwing"},
        {"ERROR_LOG_ERROR", "Fout"},
        {"ERROR_LOG_FATAL_ERROR", "Fatale fout"},
        {"SIMPLETYPE_VALIDATION_NAME", "De waarde moet een geldige XML-naam zijn. Het eerste teken moet een letter, een onderstrepingsteken (_) of een puntkomma zijn.\nDit eerste teken kan worden gevolgd door een willekeurig aantal letters, cijfers, of tekens uit de volgende groep: punt, streepje (-), onderstrepingsteken, puntkomma.\n "},
        {"SIMPLETYPE_VALIDATION_TYPE", "De waarde moet het volgende type hebben:"},
        {"SIMPLETYPE_VALIDATION_UNION_TYPES", "De waarde moet een van de volgende typen hebben:"},
        {"SIMPLETYPE_VALIDATION_FACETS", "Met de volgende beperkingen:"},
        {"SIMPLETYPE_TYPE_ANONYMOUS", "anoniem"},
        {"SIMPLETYPE_TYPE_NAME", "Typenaam:"},
        {"SIMPLETYPE_TYPE_BASE", "Basistype:"},
        {"SIMPLETYPE_TYPE_PRIMITIVE", "Primitief type:"},
        {"SIMPLETYPE_FACET_LENGTH", "lengte:"},
        {"SIMPLETYPE_FACET_MINLENGTH", "minimumlengte:"},
        {"SIMPLETYPE_FACET_MAXLENGTH", "maximumlengte:"},
        {"SIMPLETYPE_FACET_PATTERN", "voldoet aan het patroon:"},
        {"SIMPLETYPE_FACET_ENUMERATION", "voldoet aan een van de volgende:"},
        {"SIMPLETYPE_FACET_MININCLUSIVE", "groter dan of gelijk aan:"},
        {"SIMPLETYPE_FACET_MINEXCLUSIVE", "groter dan:"},
        {"SIMPLETYPE_FACET_MAXINCLUSIVE", "kleiner dan of gelijk aan:"},
        {"SIMPLETYPE_FACET_MAXEXCLUSIVE", "kleiner dan:"},
        {"SIMPLETYPE_FACET_TOTAL_DIGITS", "aantal cijfers kleiner dan of gelijk aan:"},
        {"SIMPLETYPE_FACET_FRACTION_DIGITS", "aantal decimale cijfers kleiner dan of gelijk aan:"},
    };
    
    /**
     * Format is "[severity]: line,column: message".
     * String is a MessageFormat format.
     */
    public static final String ERROR_LOG = "ERROR_LOG";
    
    /**
     * "Waarschuwing", "Fout" and "Fatale fout" are the words meant for argument {0} of ERROR_LOG.
     */
    public static final String ERROR_LOG_WARNING = "ERROR_LOG_WARNING";
    
    public static final String ERROR_LOG_ERROR = "ERROR_LOG_ERROR";
    
    public static final String ERROR_LOG_FATAL_ERROR = "ERROR_LOG_FATAL_ERROR";
    
    /**
     * This text wraps with \n onto a second line and ends with a newline and a space. Those
     * characters reach whatever output the message is written to.
     */
    public static final String SIMPLETYPE_VALIDATION_NAME = "SIMPLETYPE_VALIDATION_NAME";
    
    public static final String SIMPLETYPE_VALIDATION_TYPE = "SIMPLETYPE_VALIDATION_TYPE";
    
    public static final String SIMPLETYPE_VALIDATION_UNION_TYPES = "SIMPLETYPE_VALIDATION_UNION_TYPES";
    
    public static final String SIMPLETYPE_VALIDATION_FACETS = "SIMPLETYPE_VALIDATION_FACETS";
    
    public static final String SIMPLETYPE_TYPE_ANONYMOUS = "SIMPLETYPE_TYPE_ANONYMOUS";
    
    /**
     * The type and facet labels end in a colon with no trailing space, so any code that appends a
     * value after a label must supply its own separator.
     */
    public static final String SIMPLETYPE_TYPE_NAME = "SIMPLETYPE_TYPE_NAME";
    
    public static final String SIMPLETYPE_TYPE_BASE = "SIMPLETYPE_TYPE_BASE";
    
    public static final String SIMPLETYPE_TYPE_PRIMITIVE = "SIMPLETYPE_TYPE_PRIMITIVE";
    
    public static final String SIMPLETYPE_FACET_LENGTH = "SIMPLETYPE_FACET_LENGTH";
    
    public static final String SIMPLETYPE_FACET_MINLENGTH = "SIMPLETYPE_FACET_MINLENGTH";
    
    public static final String SIMPLETYPE_FACET_MAXLENGTH = "SIMPLETYPE_FACET_MAXLENGTH";
    
    public static final String SIMPLETYPE_FACET_PATTERN = "SIMPLETYPE_FACET_PATTERN";
    
    public static final String SIMPLETYPE_FACET_ENUMERATION = "SIMPLETYPE_FACET_ENUMERATION";
    
    /**
     * Each bound has an inclusive and an exclusive form. For example, MININCLUSIVE reads "groter
     * dan of gelijk aan:" while MINEXCLUSIVE reads "groter dan:".
     */
    public static final String SIMPLETYPE_FACET_MININCLUSIVE = "SIMPLETYPE_FACET_MININCLUSIVE";
    
    public static final String SIMPLETYPE_FACET_MINEXCLUSIVE = "SIMPLETYPE_FACET_MINEXCLUSIVE";
    
    public static final String SIMPLETYPE_FACET_MAXINCLUSIVE = "SIMPLETYPE_FACET_MAXINCLUSIVE";
    
    public static final String SIMPLETYPE_FACET_MAXEXCLUSIVE = "SIMPLETYPE_FACET_MAXEXCLUSIVE";
    
    public static final String SIMPLETYPE_FACET_TOTAL_DIGITS = "SIMPLETYPE_FACET_TOTAL_DIGITS";
    
    /**
     * Each row in contents has one constant here. A new row needs a matching constant and the same
     * key in the sibling locale bundles, or lookups for this locale fall back to a parent.
     */
    public static final String SIMPLETYPE_FACET_FRACTION_DIGITS = "SIMPLETYPE_FACET_FRACTION_DIGITS";
}
