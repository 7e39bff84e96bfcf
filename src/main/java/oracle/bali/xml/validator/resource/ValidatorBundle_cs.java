/*
 * Supplies Czech text for the validator's messages through the standard ListResourceBundle
 * mechanism. ResourceBundle.getBundle selects this class for a locale whose language is cs and
 * calls getContents to obtain the key/text pairs. Callers then look texts up with the string
 * constants declared at the end of the class. Each text is a pattern whose {n} markers are left
 * unfilled here, so a caller substitutes the arguments, for example with java.text.MessageFormat.
 * A constant and the first column of its row in contents must stay spelled identically, or a
 * lookup by that constant finds no entry in this table.
 */
package oracle.bali.xml.validator.resource;

import java.util.ListResourceBundle;

/**
 * <p>The <code>ValidatorBundle_cs</code> is the resource bundle for localizing
 * messages reported during XML validation.</p>
 *
 * <p>The <code>ValidatorBundle_cs</code> provide context for error messages
 * reported during validation.</p>
 */
public class ValidatorBundle_cs extends ListResourceBundle {
    /**
     * getBundle creates the bundle reflectively through a public no-argument constructor, so this
     * constructor must stay public and parameterless. It needs no setup because all data lives in
     * the static contents array.
     */
    public ValidatorBundle_cs() {
    }
    
    /**
     * ListResourceBundle reads these pairs to build its lookup table, so every row must be a
     * two-element {key, text} pair with a String key. The same static array is returned on each
     * call, not a copy.
     */
    public Object[][] getContents() {
        return contents;
    }

    // Keys are written out because the key constants are declared further down
    static final Object [][] contents =
        new Object[][] {
            { "WARNING_GRAMMAR_UNAVAILABLE", 
              "Není k dispozici žádná gramatika pro prostor názvů {0}, nelze ověřit platnost obsahu prvku {1}" 
            },
            { "WARNING_ABSENT_NS_GRAMMAR_UNAVAILABLE",
              "Není k dispozici žádná gramatika pro chybějící prostor názvů, nelze ověřit platnost obsahu prvku {1}"
            },
            { "ERROR_ELEMENT_UNKNOWN", 
              "Prvek {0} není definován v nadřízeném objektu {1}" 
            },
            {"ERROR_ELEMENT_UNEXPECTED",
             "Prvek {0} nebyl očekáván"
            },
            { "ERROR_ELEMENT_UNEXPECTED_DETAILED",
             "Prvek {0} nebyl očekáván, byl očekáván prvek {1}"
            },
            { "ERROR_ELEMENT_SIMPLE_TYPE",
             "Hodnota prvku {0} není typu {1}"
            },
            { "ERROR_ELEMENT_SIMPLE_TYPE_ANON",
             "Hodnota prvku {0} není očekávaného typu"
            },
            { "ERROR_ELEMENT_MISSING",
             "Požadovaný podřízený objekt {0} chybí v prvku {1}"
            },
            {"ERROR_ELEMENT_MISSING_UNSPECIFIED",
             "Požadovaný podřízený objekt chybí v prvku {0}"
            },
            { "ERROR_ELEMENT_MISSING_BEFORE",
             "Chybí požadovaný prvek {0} před {1}"  
            },
            { "ERROR_ELEMENT_MISSING_BEFORE_UNSPECIFIED",
             "Chybí požadovaný prvek před {0}"  
            },
            { "ERROR_ELEMENT_AMBIGUOUS",
             "Prvek {0} je dvojznačný, nelze ověřit do přidání předchozího chybějícího prvku" 
            },
            { "ERROR_ELEMENT_RESTRICTED",
             "Prvek {0} není povolen v nadřízeném objektu {1}" 
            },
            { "ERROR_ELEMENT_FIXED",
              "Prvek {0} musí mít pevnou hodnotu: {1}"
            },
            { "WARNING_ELEMENT_TYPE_NULL",
             "Prvek {0} je definován v gramatice, má však typ null"
            },
            { "ERROR_ATTRIBUTE_UNKNOWN",
             "Atribute {0} nebyl definován pro prvek {1}"
            },
            { "ERROR_ATTRIBUTE_SIMPLE_TYPE",
              "Hodnota atributu {0} není typu {1}"
            },
            {"ERROR_ATTRIBUTE_SIMPLE_TYPE_ANON",
             "Hodnota atributu {0} není očekávaného typu"
            },
            { "ERROR_ATTRIBUTE_MISSING",
              "Chybí požadovaný atribut {0} v prvku {1}"
            },
            { "ERROR_ATTRIBUTE_FIXED",
              "Atribut {0} musí mít pevnou hodnotu: {1}"
            },
            { "ERROR_ATTRIBUTE_UNEXPECTED",
              "Atribut {0} není očekáván "
            },
            {"ERROR_ATTRIBUTES_MUTUALLY_EXCLUSIVE",
             "Lze zadat pouze jeden z atributů {0} nebo {1} "
            },
            { "WARNING_ATTRIBUTE_TYPE_NULL",
              "Atribut {0} prvku {1} je definován v gramatice, má však typ null"
            },
            { "WARNING_ATTRIBUTE_UNKNOWN",
              "Atribute {0} nebyl definován pro prvek {1}"
            },
            { "WARNING_ATTRIBUTE_UNEXPECTED",
              "Atribut {0} není očekáván"
            },
            { "ERROR_CHARACTER_DATA_NOT_ALLOWED",
              "Znaková data nejsou povolena v prvku {0}" 
            },
            { "ERROR_TOO_MANY",
              "Prvek {0} není v nadřízeném objektu povolen ve více než {1} výskytech" 
            },
            { "ERROR_TOO_FEW",
              "Prvek {0} se musí v nadřízeném objektu objevovat alespoň ve {1} výskytech"          
            },
            { "ERROR_SEQUENCE",
              "Prvek {0} je mimo sekvenci v nadřízeném objektu {1}"
            },
            { "ERROR_UNIQUE_IN_FILE",
             "Duplicitní id \"{0}\", hodnota musí být v dokumentu jedinečná"
            },
            {"ERROR_UNBOUND_IDREF",
             "{0} není platný odkaz na id definované v dokumentu"
            },
            { "UNIQUE_IDENTITY_CONSTRAINT_VIOLATION",
             "Hodnota: \"{0}\" pro {1} {2} musí být jedinečná v rozsahu (kontejner={3} selectExpr={4} fieldExpr={5})"
            },
            { "KEY_IDENTITY_CONSTRAINT_VIOLATION",
             "Hodnota: \"{0}\" pro {1} {2} musí být jedinečná v rozsahu (kontejner={3} selectExpr={4} fieldExpr={5})"
            },
            { "KEYREF_IDENTITY_CONSTRAINT_VIOLATION",
             "Hodnota: \"{0}\" pro {1} {2} není platný odkaz (kontejner={3} selectExpr={4} fieldExpr={5} refer={6})"
            },
            {"KEYREF_KEY_IS_NULL_OR_BLANK",
             "Hodnota klíče pro {1} nesmí být null nebo prázdná (kontejner={3} selectExpr={4} fieldExpr={5})"
            }
        };

    /**
     * Each constant holds a string equal to its own name and to the key of one row in contents.
     * For example, getString(WARNING_GRAMMAR_UNAVAILABLE) returns the text whose {0} is the
     * namespace and {1} the element name.
     */
    public static final String WARNING_GRAMMAR_UNAVAILABLE = "WARNING_GRAMMAR_UNAVAILABLE";
    /**
     * Its text uses only index {1}, so the element name must be the second argument and the first
     * argument never appears. With arguments ("x", "item") the message ends with "prvku item".
     */
    public static final String WARNING_ABSENT_NS_GRAMMAR_UNAVAILABLE = "WARNING_ABSENT_NS_GRAMMAR_UNAVAILABLE";
    public static final String ERROR_ELEMENT_UNKNOWN = "ERROR_ELEMENT_UNKNOWN";
    public static final String ERROR_ELEMENT_UNEXPECTED = "ERROR_ELEMENT_UNEXPECTED";
    public static final String ERROR_ELEMENT_UNEXPECTED_DETAILED = "ERROR_ELEMENT_UNEXPECTED_DETAILED";
    /**
     * This key expects the type name as {1}. The _ANON variant below takes only the element name
     * and names no type.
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
     * ERROR_ATTRIBUTE_UNKNOWN and WARNING_ATTRIBUTE_UNKNOWN map to the same Czech text, so the
     * severity is carried only by the key the caller chooses.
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
     * ERROR_TOO_MANY and ERROR_TOO_FEW take the occurrence limit as {1}. With arguments ("item",
     * 3), ERROR_TOO_MANY yields "Prvek item není v nadřízeném objektu povolen ve více než 3
     * výskytech".
     */
    public static final String ERROR_TOO_MANY = "ERROR_TOO_MANY";
    public static final String ERROR_TOO_FEW = "ERROR_TOO_FEW";
    public static final String ERROR_SEQUENCE = "ERROR_SEQUENCE";
    /**
     * Its text wraps {0} in literal double quotes, which are written as escaped quotes in the Java
     * source and are not MessageFormat syntax.
     */
    public static final String ERROR_UNIQUE_IN_FILE = "ERROR_UNIQUE_IN_FILE";
    public static final String ERROR_UNBOUND_IDREF = "ERROR_UNBOUND_IDREF";
    /**
     * The identity-constraint keys take {0} as the value, {1} and {2} as the names, {3} as the
     * container, {4} as selectExpr and {5} as fieldExpr. KEYREF_IDENTITY_CONSTRAINT_VIOLATION adds
     * refer as {6}. The UNIQUE and KEY texts are identical.
     */
    public static final String UNIQUE_IDENTITY_CONSTRAINT_VIOLATION = "UNIQUE_IDENTITY_CONSTRAINT_VIOLATION";
    public static final String KEY_IDENTITY_CONSTRAINT_VIOLATION = "KEY_IDENTITY_CONSTRAINT_VIOLATION";
    public static final String KEYREF_IDENTITY_CONSTRAINT_VIOLATION = "KEYREF_IDENTITY_CONSTRAINT_VIOLATION";
    /**
     * Its text omits {0} and {2}, so the argument array built for the other identity-constraint
     * messages can be passed unchanged, and only positions 1, 3, 4 and 5 appear in the output.
     */
    public static final String KEYREF_KEY_IS_NULL_OR_BLANK = "KEYREF_KEY_IS_NULL_OR_BLANK";
}
