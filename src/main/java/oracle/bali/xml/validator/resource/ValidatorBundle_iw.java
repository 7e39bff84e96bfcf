/*
 * Supplies Hebrew message templates for XML validation errors and warnings, stored as key/template
 * pairs that the standard ResourceBundle lookup serves when the locale's language is Hebrew, which
 * Java codes as "iw". The contents array holds the templates. The String constants repeat each key
 * so callers can name a message without typing its literal. A lookup by key returns the Hebrew
 * template, whose numbered placeholders such as {0} and {1} the caller is left to fill.
 */
package oracle.bali.xml.validator.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle finds this class by the base name plus the "_iw" suffix and creates it through
 * its implicit public no-argument constructor, so renaming the class, making it non-public or
 * adding only constructors that take arguments would stop the bundle from loading.
 */
public class ValidatorBundle_iw extends ListResourceBundle
{

  /**
   * Hands back the shared static array itself; ListResourceBundle reads it once, on the first key
   * lookup, to build its own key-to-value table, so changes to the array after that point are not
   * seen.
   */
  public Object[][] getContents() { return contents; }

  /**
   * Each row is {key, template}; a null key or value makes ListResourceBundle throw
   * NullPointerException when it builds its table. Most templates name the element or attribute in
   * {0} and its parent, expected type or limit in {1}. For example, ERROR_TOO_MANY with arguments
   * "item" and 3 reads as: element item may appear in the parent at most 3 times. The
   * identity-constraint rows use seven positions, from the value {0} through refer={6}.
   * KEYREF_KEY_IS_NULL_OR_BLANK keeps those same positions and leaves {0} and {2} unused.
   */
  static final Object[][] contents =
  {
    {"WARNING_GRAMMAR_UNAVAILABLE",
     "אין דקדוק זמין עבור namespace {0}, ועל כן אי אפשר לאמת את תוכן האלמנט {1} "},
    {"WARNING_ABSENT_NS_GRAMMAR_UNAVAILABLE",
     "אין דקדוק זמין עבור ה-namespace הנעדר, ועל כן אי אפשר לאמת את תוכן האלמנט {1} "},
    {"ERROR_ELEMENT_UNKNOWN",
     "האלמנט {0} לא הוגדר באב {1}"},
    {"ERROR_ELEMENT_UNEXPECTED",
     "האלמנט {0} אינו צפוי"},
    {"ERROR_ELEMENT_UNEXPECTED_DETAILED",
     "האלמנט {0} לא צפוי, צפוי {1}"},
    {"ERROR_ELEMENT_SIMPLE_TYPE",
     "ערך האלמנט {0} אינו מסוג {1}"},
    {"ERROR_ELEMENT_SIMPLE_TYPE_ANON",
     "ערך האלמנט {0} אינו מהסוג הצפוי"},
    {"ERROR_ELEMENT_MISSING",
     "הבן הנדרש {0} חסר בתוך האלמנט {1}"},
    {"ERROR_ELEMENT_MISSING_UNSPECIFIED",
     "חסר בן נדרש בתוך האלמנט {0}"},
    {"ERROR_ELEMENT_MISSING_BEFORE",
     "האלמנט הנדרש {0} חסר לפני {1}"},
    {"ERROR_ELEMENT_MISSING_BEFORE_UNSPECIFIED",
     "חסר אלמנט נדרש לפני {0}"},
    {"ERROR_ELEMENT_AMBIGUOUS",
     "האלמנט {0} הוא אינו חד-ערכי, אי אפשר לבצע אימות לפני שיתווספו אלמנטים חסרים קודמים"},
    {"ERROR_ELEMENT_RESTRICTED",
     "האלמנט {0} אסור באב {1}"},
    {"ERROR_ELEMENT_FIXED",
     "האלמנט {0} חייב להיות עם הערך הקבוע: {1}"},
    {"WARNING_ELEMENT_TYPE_NULL",
     "האלמנט {0} הוגדר בדקדוק אך הסוג שלו ריק"},
    {"ERROR_ATTRIBUTE_UNKNOWN",
     "התכונה {0} לא הוגדרה באלמנט {1}"},
    {"ERROR_ATTRIBUTE_SIMPLE_TYPE",
     "ערך התכונה {0} אינו מסוג {1}"},
    {"ERROR_ATTRIBUTE_SIMPLE_TYPE_ANON",
     "ערך התכונה {0} אינו מהסוג הצפוי"},
    {"ERROR_ATTRIBUTE_MISSING",
     "התכונה הדרושה {0} חסרה באלמנט {1}."},
    {"ERROR_ATTRIBUTE_FIXED",
     "התכונה {0} חייבת להיות עם הערך הקבוע: {1}"},
    {"ERROR_ATTRIBUTE_UNEXPECTED",
     "התכונה {0} אינה צפויה"},
    {"ERROR_ATTRIBUTES_MUTUALLY_EXCLUSIVE",
     "אפשר לציין רק אחת מהתכונות {0} ו-{1}"},    
    {"WARNING_ATTRIBUTE_TYPE_NULL",
     "התכונה {0} באלמנט {1} הוגדרה בדקדוק אך הסוג שלה ריק"},
    {"WARNING_ATTRIBUTE_UNKNOWN",
     "התכונה {0} לא הוגדרה באלמנט {1}"},
    {"WARNING_ATTRIBUTE_UNEXPECTED",
     "התכונה {0} אינה צפויה"},
    {"ERROR_CHARACTER_DATA_NOT_ALLOWED",
     "אסורים נתוני תוויים באלמנט {0}"},
    {"ERROR_TOO_MANY",
     "לאלמנט {0} אסור להופיע באב יותר מ-{1} פעמים"},
    {"ERROR_TOO_FEW",
     "האלמנט {0} חייב להופיע באב לפחות {1} פעמים"},
    {"ERROR_SEQUENCE",
     "האלמנט {0} אינו ברצף באב {1}"},
    {"ERROR_UNIQUE_IN_FILE",
     "זיהוי כפול \"{0}\". זיהוי חייב להיות ייחודי במסמך"},
    {"ERROR_UNBOUND_IDREF",
     "{0} אינה הפניה תקפה לזיהוי שהוגדר במסמך"},
    {"UNIQUE_IDENTITY_CONSTRAINT_VIOLATION",
     "הערך: \"{0}\" של {1} {2} חייב להיות ייחודי בטווח (container={3} selectExpr={4} fieldExpr={5})"},
    {"KEY_IDENTITY_CONSTRAINT_VIOLATION",
     "הערך: \"{0}\" של {1} {2} חייב להיות ייחודי בטווח (container={3} selectExpr={4} fieldExpr={5})"},
    {"KEYREF_IDENTITY_CONSTRAINT_VIOLATION",
     "הערך: \"{0}\" של {1} {2} אינו הפניה תקפה (container={3} selectExpr={4} fieldExpr={5} refer={6})"},
    {"KEYREF_KEY_IS_NULL_OR_BLANK",
     "ערך המפתח של {1} אינו יכול להיות null או ריק (container={3} selectExpr={4} fieldExpr={5})"}
  };
  
  /**
   * Each constant's value must match a key in contents character for character; a mismatch is not
   * caught at compile time and shows up only as a MissingResourceException when that message is
   * looked up.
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
  public static final String WARNING_ELEMENT_TYPE_NULL = "WARNING_ELEMENT_TYPE_NULL"; 
  public static final String ERROR_ATTRIBUTE_UNKNOWN = "ERROR_ATTRIBUTE_UNKNOWN"; 
  public static final String ERROR_ATTRIBUTE_SIMPLE_TYPE = "ERROR_ATTRIBUTE_SIMPLE_TYPE"; 
  public static final String ERROR_ATTRIBUTE_SIMPLE_TYPE_ANON = "ERROR_ATTRIBUTE_SIMPLE_TYPE_ANON"; 
  public static final String ERROR_ATTRIBUTE_MISSING = "ERROR_ATTRIBUTE_MISSING"; 
  public static final String ERROR_ATTRIBUTE_FIXED = "ERROR_ATTRIBUTE_FIXED"; 
  public static final String ERROR_ATTRIBUTE_UNEXPECTED = "ERROR_ATTRIBUTE_UNEXPECTED"; 
  /**
   * This key's template expects both attribute names, one in {0} and the other in {1}.
   */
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
   * The UNIQUE and KEY constraint rows use the same Hebrew text and the same six placeholders, so
   * the two keys differ only in which kind of constraint the caller reports.
   */
  public static final String UNIQUE_IDENTITY_CONSTRAINT_VIOLATION = "UNIQUE_IDENTITY_CONSTRAINT_VIOLATION"; 
  public static final String KEY_IDENTITY_CONSTRAINT_VIOLATION = "KEY_IDENTITY_CONSTRAINT_VIOLATION"; 
  public static final String KEYREF_IDENTITY_CONSTRAINT_VIOLATION = "KEYREF_IDENTITY_CONSTRAINT_VIOLATION"; 
  /**
   * This key's template has no {0} value slot, so the value the other identity-constraint messages
   * show at that position never appears in its text.
   */
  public static final String KEYREF_KEY_IS_NULL_OR_BLANK = "KEYREF_KEY_IS_NULL_OR_BLANK";  
}
