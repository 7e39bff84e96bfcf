/*
 * Supplies Danish text for the validator's messages through the ListResourceBundle mechanism.
 * ResourceBundle.getBundle selects this class for a locale whose language is da and reads its
 * key/text pairs through getContents. Callers look up texts with the string constants at the end
 * of the class. The texts are patterns whose {n} markers stay unfilled here and are replaced by
 * the caller, for example with java.text.MessageFormat. Both the rows and the constants use the
 * same key set as the Czech bundle, so a key renamed in one place must be renamed in every row and
 * constant that spells it.
 */
package oracle.bali.xml.validator.resource;

import java.util.ListResourceBundle;

/**
 * <p>The <code>ValidatorBundle_da</code> is the resource bundle for localizing
 * messages reported during XML validation.</p>
 *
 * <p>The <code>ValidatorBundle_da</code> provide context for error messages
 * reported during validation.</p>
 */
public class ValidatorBundle_da extends ListResourceBundle {
    /**
     * getBundle instantiates the bundle reflectively, which requires this public constructor with
     * no parameters. Nothing is initialised here because the data is the static contents array.
     */
    public ValidatorBundle_da() {
    }
    
    /**
     * ListResourceBundle calls this to fill its lookup table, so each row must stay a {key, text}
     * pair with a String key. The same static array is handed back on each call rather than a
     * copy.
     */
    public Object[][] getContents() {
        return contents;
    }

    // Keys are written out because the key constants are declared further down
    static final Object [][] contents =
        new Object[][] {
            { "WARNING_GRAMMAR_UNAVAILABLE", 
              "Der er ingen grammatik tilgængelig for navneområdet {0}, indhold af elementet {1} kan ikke valideres" 
            },
            { "WARNING_ABSENT_NS_GRAMMAR_UNAVAILABLE",
              "Der er ingen grammatik tilgængelig for det fraværende navneområde, indhold af elementet {1} kan ikke valideres"
            },
            { "ERROR_ELEMENT_UNKNOWN", 
              "Elementet {0} er ikke defineret i overordnet {1}" 
            },
            {"ERROR_ELEMENT_UNEXPECTED",
             "Elementet {0} var ikke forventet"
            },
            { "ERROR_ELEMENT_UNEXPECTED_DETAILED",
             "Elementet {0} var ikke forventet, forventede {1}"
            },
            { "ERROR_ELEMENT_SIMPLE_TYPE",
             "Værdi for elementet {0} er ikke af typen {1}"
            },
            { "ERROR_ELEMENT_SIMPLE_TYPE_ANON",
             "Værdi for elementet {0} er ikke af den forventede type"
            },
            { "ERROR_ELEMENT_MISSING",
             "Manglende påkrævet underordnet {0} i elementet {1}"
            },
            {"ERROR_ELEMENT_MISSING_UNSPECIFIED",
             "Manglende påkrævet underordnet i elementet {0}"
            },
            { "ERROR_ELEMENT_MISSING_BEFORE",
             "Manglende påkrævet element {0} før {1}"  
            },
            { "ERROR_ELEMENT_MISSING_BEFORE_UNSPECIFIED",
             "Manglende påkrævet element før {0}"  
            },
            { "ERROR_ELEMENT_AMBIGUOUS",
             "Elementet {0} er tvetydigt. Kan ikke validere, før tidligere manglende elementer er tilføjet" 
            },
            { "ERROR_ELEMENT_RESTRICTED",
             "Elementet {0} er ikke tilladt i overordnet {1}" 
            },
            { "ERROR_ELEMENT_FIXED",
              "Elementet {0} skal have en fast værdi: {1}"
            },
            { "WARNING_ELEMENT_TYPE_NULL",
             "Elementet {0} er defineret i grammatik, men har NULL-type"
            },
            { "ERROR_ATTRIBUTE_UNKNOWN",
             "Attributten {0} er ikke defineret for elementet {1}"
            },
            { "ERROR_ATTRIBUTE_SIMPLE_TYPE",
              "Værdi af attributten {0} er ikke af typen {1}"
            },
            {"ERROR_ATTRIBUTE_SIMPLE_TYPE_ANON",
             "Værdi af attributten {0} er ikke af den forventede type"
            },
            { "ERROR_ATTRIBUTE_MISSING",
              "Den påkrævede attribut {0} mangler i elementet {1}"
            },
            { "ERROR_ATTRIBUTE_FIXED",
              "Attributten {0} skal en fast værdi: {1}"
            },
            { "ERROR_ATTRIBUTE_UNEXPECTED",
              "Attributten {0} var ikke forventet"
            },
            {"ERROR_ATTRIBUTES_MUTUALLY_EXCLUSIVE",
             "Kun én af attributterne {0} og {1} kan angives"
            },
            { "WARNING_ATTRIBUTE_TYPE_NULL",
              "Attributten {0} for elementet {1} er defineret i grammatik, men har NULL-type"
            },
            { "WARNING_ATTRIBUTE_UNKNOWN",
              "Attributten {0} er ikke defineret for elementet {1}"
            },
            { "WARNING_ATTRIBUTE_UNEXPECTED",
              "Attributten {0} var ikke forventet"
            },
            { "ERROR_CHARACTER_DATA_NOT_ALLOWED",
              "Tegndata er ikke tilladt i elementet {0}" 
            },
            { "ERROR_TOO_MANY",
              "Elementet {0} er ikke tilladt i overordnet mere end {1} gange" 
            },
            { "ERROR_TOO_FEW",
              "Elementet {0} skal forekomme i overordnet mindst {1} gange"          
            },
            { "ERROR_SEQUENCE",
              "Elementet {0} uden for sekvens i overordnet {1}"
            },
            { "ERROR_UNIQUE_IN_FILE",
             "Dubleret ID \"{0}\", værdi skal være entydig i dokumentet"
            },
            {"ERROR_UNBOUND_IDREF",
             "{0} er ikke en gyldig reference til et ID, der er defineret i dokumentet"
            },
            { "UNIQUE_IDENTITY_CONSTRAINT_VIOLATION",
             "Værdien: \"{0}\" for {1} {2} skal være entydig i virkefelt (container={3} selectExpr={4} fieldExpr={5})"
            },
            { "KEY_IDENTITY_CONSTRAINT_VIOLATION",
             "Værdien: \"{0}\" for {1} {2} skal være entydig i virkefelt (container={3} selectExpr={4} fieldExpr={5})"
            },
            { "KEYREF_IDENTITY_CONSTRAINT_VIOLATION",
             "Værdien: \"{0}\" for {1} {2} er ikke en gyldig reference (container={3} selectExpr={4} fieldExpr={5} refer={6})"
            },
            {"KEYREF_KEY_IS_NULL_OR_BLANK",
             "Nøgleværdi for {1} må ikke være NULL eller tom (container={3} selectExpr={4} fieldExpr={5})"
            }
        };

    /**
     * Each constant's value equals its own name and the key of one row in contents. For example,
     * getString(WARNING_GRAMMAR_UNAVAILABLE) returns the pattern with the namespace as {0} and the
     * element as {1}.
     */
    public static final String WARNING_GRAMMAR_UNAVAILABLE = "WARNING_GRAMMAR_UNAVAILABLE";
    /**
     * The pattern references only {1}, so the element name goes in the second argument and the
     * first is ignored. With arguments ("x", "item") the text ends "indhold af elementet item kan
     * ikke valideres".
     */
    public static final String WARNING_ABSENT_NS_GRAMMAR_UNAVAILABLE = "WARNING_ABSENT_NS_GRAMMAR_UNAVAILABLE";
    public static final String ERROR_ELEMENT_UNKNOWN = "ERROR_ELEMENT_UNKNOWN";
    public static final String ERROR_ELEMENT_UNEXPECTED = "ERROR_ELEMENT_UNEXPECTED";
    public static final String ERROR_ELEMENT_UNEXPECTED_DETAILED = "ERROR_ELEMENT_UNEXPECTED_DETAILED";
    /**
     * The type name is {1} here. The _ANON variant takes only the element name and mentions no
     * type.
     */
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
    /**
     * ERROR_ATTRIBUTE_UNKNOWN and WARNING_ATTRIBUTE_UNKNOWN share one Danish text, as do
     * ERROR_ATTRIBUTE_UNEXPECTED and WARNING_ATTRIBUTE_UNEXPECTED. Only the chosen key
     * distinguishes the error from the warning.
     */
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
    /**
     * ERROR_TOO_MANY and ERROR_TOO_FEW take the occurrence bound as {1}. With arguments ("item",
     * 3), ERROR_TOO_MANY gives "Elementet item er ikke tilladt i overordnet mere end 3 gange".
     */
    public static final String ERROR_TOO_MANY = "ERROR_TOO_MANY";
    public static final String ERROR_TOO_FEW = "ERROR_TOO_FEW";
    public static final String ERROR_SEQUENCE = "ERROR_SEQUENCE";
    /**
     * The duplicate id {0} is shown inside literal double quotes. These are escaped in the Java
     * source and need no MessageFormat quoting.
     */
    public static final String ERROR_UNIQUE_IN_FILE = "ERROR_UNIQUE_IN_FILE";
    public static final String ERROR_UNBOUND_IDREF = "ERROR_UNBOUND_IDREF";
    /**
     * These identity-constraint patterns use {0} for the value, {1} and {2} for the names, and {3}
     * for the container. {4} is selectExpr and {5} is fieldExpr, and the keyref violation adds
     * refer as {6}. The UNIQUE and KEY texts are the same word for word.
     */
    public static final String UNIQUE_IDENTITY_CONSTRAINT_VIOLATION = "UNIQUE_IDENTITY_CONSTRAINT_VIOLATION";
    public static final String KEY_IDENTITY_CONSTRAINT_VIOLATION = "KEY_IDENTITY_CONSTRAINT_VIOLATION";
    public static final String KEYREF_IDENTITY_CONSTRAINT_VIOLATION = "KEYREF_IDENTITY_CONSTRAINT_VIOLATION";
    /**
     * The pattern skips {0} and {2}, so a caller can reuse the argument array of the other
     * identity-constraint messages, and only positions 1, 3, 4 and 5 are printed.
     */
    public static final String KEYREF_KEY_IS_NULL_OR_BLANK = "KEYREF_KEY_IS_NULL_OR_BLANK";
}
