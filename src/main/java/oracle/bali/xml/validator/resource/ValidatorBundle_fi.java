/*
 * Supplies Finnish message templates for the XML validator's warnings and errors as a
 * java.util.ListResourceBundle. Each public constant is both the name and the value of a lookup
 * key, and the contents table pairs each key with a template whose numbered placeholders are
 * filled with element, attribute, type or constraint details. ResourceBundle calls getContents to
 * build its key-to-text map, so these keys must stay identical to the ones the other locale
 * bundles define and the reporting code asks for.
 */
package oracle.bali.xml.validator.resource;

import java.util.ListResourceBundle;

public class ValidatorBundle_fi
  extends ListResourceBundle
{
  /**
   * Public no-argument constructor, which ResourceBundle.getBundle needs in order to create a
   * class-based locale bundle reflectively; it adds no state beyond ListResourceBundle.
   */
  public ValidatorBundle_fi()
  {
    super();
  }

  /**
   * Returns the same static table on every call. ListResourceBundle copies it into its lookup map
   * on first use, so a null key or message in any row makes that first lookup throw
   * NullPointerException, and a repeated key keeps only its later row.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Every key string equals its constant's name, so a caller may pass either the constant or the
   * literal. Renaming one side without the other breaks lookup, which then throws
   * MissingResourceException unless a parent bundle supplies the key.
   */
  public static final String WARNING_GRAMMAR_UNAVAILABLE = "WARNING_GRAMMAR_UNAVAILABLE";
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
  /**
   * The WARNING_ keys are separate entries from their ERROR_ counterparts and each needs its own
   * row even when the text is the same, as WARNING_ATTRIBUTE_UNKNOWN repeats
   * ERROR_ATTRIBUTE_UNKNOWN word for word.
   */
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
   * The three identity-constraint keys and KEYREF_KEY_IS_NULL_OR_BLANK share one argument layout:
   * {0} the offending value, {3} container, {4} select expression, {5} field expression, and {6}
   * refer only for the keyref violation. The blank-key template skips {0} and {2}, so callers
   * still pass arrays indexed by position.
   */
  public static final String UNIQUE_IDENTITY_CONSTRAINT_VIOLATION = "UNIQUE_IDENTITY_CONSTRAINT_VIOLATION";
  public static final String KEY_IDENTITY_CONSTRAINT_VIOLATION = "KEY_IDENTITY_CONSTRAINT_VIOLATION";
  public static final String KEYREF_IDENTITY_CONSTRAINT_VIOLATION = "KEYREF_IDENTITY_CONSTRAINT_VIOLATION";
  public static final String KEYREF_KEY_IS_NULL_OR_BLANK = "KEYREF_KEY_IS_NULL_OR_BLANK";

  /**
   * Rows are {key, template} pairs. Placeholders are positional and need not start at zero:
   * WARNING_ABSENT_NS_GRAMMAR_UNAVAILABLE uses only {1}, the same slot its namespace-bearing
   * sibling uses for the element. For example, ERROR_ELEMENT_UNEXPECTED_DETAILED with arguments
   * foo and bar yields "Elementtiä foo ei odotettu, odotettiin elementtiä bar". No template here
   * contains an apostrophe, so none needs the doubled-quote escaping the French bundle relies on.
   */
  static final Object[][] contents =
  {
    // ID, localized message
    {
      WARNING_GRAMMAR_UNAVAILABLE,
      "Nimialueelle {0} ei ole käytettävissä kielioppia. " +
      "Elementin {1} sisältöä ei voi tarkistaa"
    },
    {
      WARNING_ABSENT_NS_GRAMMAR_UNAVAILABLE,
      "Poissaolevalla nimialueelle ei ole käytettävissä kielioppia. " +
      "Elementin {1} sisältöä ei voi tarkistaa."
    },
    {
      ERROR_ELEMENT_UNKNOWN,
      "Elementtiä {0} ei ole määritetty päätasossa {1}"
    },
    {
      ERROR_ELEMENT_UNEXPECTED,
      "Odottamaton elementti {0}"
    },
    {
      ERROR_ELEMENT_UNEXPECTED_DETAILED,
      "Elementtiä {0} ei odotettu, odotettiin elementtiä {1}"
    },
    {
      ERROR_ELEMENT_SIMPLE_TYPE,
      "Elementin {0} arvon tyyppi ei ole {1}"
    },
    {
      ERROR_ELEMENT_SIMPLE_TYPE_ANON,
      "Elementin {0} arvon tyyppi on odottamaton"
    },
    {
      ERROR_ELEMENT_MISSING,
      "Puuttuva pakollinen alitaso {0} elementistä {1}"
    },
    {
      ERROR_ELEMENT_MISSING_UNSPECIFIED,
      "Puuttuva pakollinen alitaso elementistä {0}"
    },
    {
      ERROR_ELEMENT_MISSING_BEFORE,
      "Puuttuva pakollinen elementti {0} kohteen {1} edeltä"
    },
    {
      ERROR_ELEMENT_MISSING_BEFORE_UNSPECIFIED,
      "Puuttuva pakollinen elementti kohteen {0} edeltä"
    },
    {
      ERROR_ELEMENT_AMBIGUOUS,
      "Elementti {0} on moniselitteinen, ei voi vahvistaa, " +
      "ennen kuin aiemmat puuttuvat elementit on lisätty"
    },
    {
      ERROR_ELEMENT_RESTRICTED,
      "Elementti {0} ei ole sallittu päätasossa {1}"
    },
    {
      ERROR_ELEMENT_FIXED,
      "Elementin {0} arvon on oltava kiinteä: {1}"
    },
    {
      WARNING_ELEMENT_TYPE_NULL,
      "Elementti {0} on määritetty kieliopissa, mutta sen tyyppi on tyhjä"
    },
    {
      ERROR_ATTRIBUTE_UNKNOWN,
      "Määritettä {0} ei ole määritetty elementissä {1}"
    },
    {
      ERROR_ATTRIBUTE_SIMPLE_TYPE,
      "Määritteen {0} arvon tyyppi ei ole {1}"
    },
    {
      ERROR_ATTRIBUTE_SIMPLE_TYPE_ANON,
      "Määritteen {0} arvon tyyppi on odottamaton"
    },
    {
      ERROR_ATTRIBUTE_MISSING,
      "Pakollinen määrite {0} puuttuu elementistä {1}"
    },
    {
      ERROR_ATTRIBUTE_FIXED,
      "Määritteen {0} arvon on oltava kiinteä: {1}"
    },
    {
      ERROR_ATTRIBUTE_UNEXPECTED,
      "Odottamaton määrite {0} "
    },
    {
      ERROR_ATTRIBUTES_MUTUALLY_EXCLUSIVE,
      "Vain yhden määritteistä {0} ja {1} voi määrittää "
    },
    {
      WARNING_ATTRIBUTE_TYPE_NULL,
      "Elementin {1} määrite {0} on määritetty kieliopissa, " +
      "mutta sen tyyppi on tyhjä"
    },
    {
      WARNING_ATTRIBUTE_UNKNOWN,
      "Määritettä {0} ei ole määritetty elementissä {1}"
    },
    {
      WARNING_ATTRIBUTE_UNEXPECTED,
      "Odottamaton määrite {0}"
    },
    {
      ERROR_CHARACTER_DATA_NOT_ALLOWED,
      "Merkkitiedot eivät ole sallittuja elementissä {0}"
    },
    {
      ERROR_TOO_MANY,
      "Elementti {0} sallitaan päätasossa vain {1} kerran"
    },
    {
      ERROR_TOO_FEW,
      "Elementin {0} on esiinnyttävä päätasossa ainakin {1} kertaa"
    },
    {
      ERROR_SEQUENCE,
      "Elementti {0} on sarjan ulkopuolella päätasossa {1}"
    },
    {
      ERROR_UNIQUE_IN_FILE,
      "Tunnus \"{0}\" on jo olemassa. Arvon on oltava yksilöivä asiakirjan sisällä"
    },
    {
      ERROR_UNBOUND_IDREF,
      "{0} ei ole sallittu viittaus asiakirjassa määritettyyn tunnukseen"
    },
    {
      UNIQUE_IDENTITY_CONSTRAINT_VIOLATION,
      "Arvo: kohteen \"{0}\" kohteelle {1} {2} on oltava yksilöivä alueella (container={3} selectExpr={4} fieldExpr={5})"
    },
    {
      KEY_IDENTITY_CONSTRAINT_VIOLATION,
      "Arvo: kohteen \"{0}\" kohteelle {1} {2} on oltava yksilöivä alueella (container={3} selectExpr={4} fieldExpr={5})"
    },
    {
      KEYREF_IDENTITY_CONSTRAINT_VIOLATION,
      "Arvo: kohde \"{0}\" kohteelle {1} {2} ei ole sallittu viite (container={3} selectExpr={4} fieldExpr={5} refer={6})"
    },
    {
      KEYREF_KEY_IS_NULL_OR_BLANK,
      "Kohteen {1} avainarvo ei saa olla tyhjä (container={3} selectExpr={4} fieldExpr={5})"
    }
  };
}
