/*
 * Supplies the texts used when reporting schema problems for the ko locale: a MessageFormat
 * pattern for one log line, three severity words for its first slot, and the sentences and labels
 * used to describe a simple type and its facets. ResourceBundle.getBundle finds this class through
 * the _ko suffix on the base name and creates it with the no-argument constructor.
 * ListResourceBundle then reads the table from getContents once to answer getString calls. The
 * public String constants repeat the row keys, so a key and its constant must stay spelled
 * identically.
 */
package oracle.bali.xml.grammar.schema.error.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle with the strings for error logging.
 * Korean version.
 */
public class ErrorBundle_ko extends ListResourceBundle
{
    /**
     * Must stay public and parameterless, because ResourceBundle.getBundle instantiates bundle
     * classes by reflection through this constructor; without it the ko bundle cannot be loaded.
     */
    public ErrorBundle_ko() {
        super();
    }

    @Override
    public Object[][] getContents() {
        // Returns the shared static table itself rather than a new one. ListResourceBundle calls
        // this when it first needs a key and copies every row into its own map, so a null key or
        // value in the table would make that first lookup throw NullPointerException.
        return contents;
    }

    static final Object[][] contents = {
        {"ERROR_LOG", "[{0}]: \uD589 {1,number}, \uC5F4 {2,number}: {3}"},
        {"ERROR_LOG_WARNING", "\uACBD\uACE0"},
        {"ERROR_LOG_ERROR", "\uC624\uB958"},
        {"ERROR_LOG_FATAL_ERROR", "\uCE58\uBA85\uC801 \uC624\uB958"},
        {"SIMPLETYPE_VALIDATION_NAME", "\uAC12\uC740 \uC801\uD569\uD55C \u0058\u004D\u004C \uC774\uB984\uC774\uC5B4\uC57C \uD569\uB2C8\uB2E4\u002E \uCCAB \uAE00\uC790\uB294 \uBB38\uC790\u002C \uBC11\uC904 \uB610\uB294 \uC138\uBBF8\uCF5C\uB860\uC774\uC5B4\uC57C \uD569\uB2C8\uB2E4\u002E\n \uADF8 \uB2E4\uC74C\uC5D0\uB294 \uC6D0\uD558\uB294 \uC218\uC758 \uBB38\uC790\u002C \uC22B\uC790 \uB610\uB294 \uB9C8\uCE68\uD45C\u002C \uB300\uC2DC\u002C \uBC11\uC904 \uBC0F \uC138\uBBF8\uCF5C\uB860\uC774 \uC62C \uC218 \uC788\uC2B5\uB2C8\uB2E4\u002E\n "},
        {"SIMPLETYPE_VALIDATION_TYPE", "\uAC12\uC740 \uB2E4\uC74C \uC720\uD615\uC774\uC5B4\uC57C \uD569\uB2C8\uB2E4\u002E"},
        {"SIMPLETYPE_VALIDATION_UNION_TYPES", "\uAC12\uC740 \uB2E4\uC74C \uC720\uD615 \uC911 \uD558\uB098\uC5EC\uC57C \uD569\uB2C8\uB2E4\u002E"},
        {"SIMPLETYPE_VALIDATION_FACETS", "\uB2E4\uC74C \uC81C\uC57D \uC870\uAC74 \uD3EC\uD568\u003A"},
        {"SIMPLETYPE_TYPE_ANONYMOUS", "\uC775\uBA85"},
        {"SIMPLETYPE_TYPE_NAME", "\uC720\uD615 \uC774\uB984\u003A"},
        {"SIMPLETYPE_TYPE_BASE", "\uAE30\uBCF8 \uC720\uD615\u003A"},
        {"SIMPLETYPE_TYPE_PRIMITIVE", "\uC6D0\uC2DC \uC720\uD615\u003A"},
        {"SIMPLETYPE_FACET_LENGTH", "\uAE38\uC774\u003A"},
        {"SIMPLETYPE_FACET_MINLENGTH", "\uCD5C\uC18C \uAE38\uC774\u003A"},
        {"SIMPLETYPE_FACET_MAXLENGTH", "\uCD5C\uB300 \uAE38\uC774\u003A"},
        {"SIMPLETYPE_FACET_PATTERN", "\uD328\uD134 \uC77C\uCE58\u003A"},
        {"SIMPLETYPE_FACET_ENUMERATION", "\uB2E4\uC74C \uC911 \uD558\uB098 \uC77C\uCE58\u003A"},
        {"SIMPLETYPE_FACET_MININCLUSIVE", "\uC774\uC0C1\u003A"},
        {"SIMPLETYPE_FACET_MINEXCLUSIVE", "\uCD08\uACFC\u003A"},
        {"SIMPLETYPE_FACET_MAXINCLUSIVE", "\uC774\uD558\u003A"},
        {"SIMPLETYPE_FACET_MAXEXCLUSIVE", "\uBBF8\uB9CC\u003A"},
        {"SIMPLETYPE_FACET_TOTAL_DIGITS", "\uC774\uD558\uC778 \uC22B\uC790 \uAC1C\uC218\u003A"},
        {"SIMPLETYPE_FACET_FRACTION_DIGITS", "\uC774\uD558\uC778 \uC2ED\uC9C4\uC218 \uC22B\uC790 \uAC1C\uC218\u003A"},
    };

    /**
     * Format is "[severity]: line,column: message".
     * String is a MessageFormat format.
     */
    public static final String ERROR_LOG = "ERROR_LOG";

    /**
     * The three ERROR_LOG_ severity keys supply the word that, per the ERROR_LOG format, appears
     * inside the square brackets as argument {0}.
     */
    public static final String ERROR_LOG_WARNING = "ERROR_LOG_WARNING";

    public static final String ERROR_LOG_ERROR = "ERROR_LOG_ERROR";

    public static final String ERROR_LOG_FATAL_ERROR = "ERROR_LOG_FATAL_ERROR";

    /**
     * The text for this key contains embedded \n line breaks and ends with a newline followed by a
     * space, so any message built from it spans several lines.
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
     * Each facet constraint has its own key. The bound keys come in inclusive and exclusive pairs,
     * so MININCLUSIVE and MINEXCLUSIVE, or MAXINCLUSIVE and MAXEXCLUSIVE, must not be swapped when
     * adding or changing rows.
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

    /**
     * The rows in contents use string literals rather than these constants, so renaming a
     * constant's value does not change the key a row is stored under.
     */
    public static final String SIMPLETYPE_FACET_FRACTION_DIGITS = "SIMPLETYPE_FACET_FRACTION_DIGITS";
}
