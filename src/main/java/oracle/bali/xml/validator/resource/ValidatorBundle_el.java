package oracle.bali.xml.validator.resource;

import java.util.ListResourceBundle;

/**
 * This class represents the resources used by the schema validation
 * subsystem.
 */
public class ValidatorBundle_el extends ListResourceBundle
{

    /**
     * Returns a list of key-value pairs of contents for the resource bundle.
     * @return a list of key-value pairs of contents for the resource bundle.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the same static array on every call rather than a new one. ListResourceBundle
        // reads it to build its lookup map, so each row must be a two-element pair with a String
        // key first. A null key or value makes ListResourceBundle throw NullPointerException when
        // it loads the table, and a repeated key replaces the earlier row in that map.
        return contents;
    }

    // Keys are written as literals because the key constants are declared further down.
    static final Object[][] contents = new Object[][]
    {
      {"WARNING_GRAMMAR_UNAVAILABLE",
       "\u0394\u03b5\u03bd \u03c5\u03c0\u03ac\u03c1\u03c7\u03bf\u03c5\u03bd \u03b4\u03b9\u03b1\u03b8\u03ad\u03c3\u03b9\u03bc\u03bf\u03b9 \u03b3\u03c1\u03b1\u03bc\u03bc\u03b1\u03c4\u03b9\u03ba\u03bf\u03af \u03ba\u03b1\u03bd\u03cc\u03bd\u03b5\u03c2 \u03b3\u03b9\u03b1 \u03c4\u03bf \u03c7\u03ce\u03c1\u03bf \u03bf\u03bd\u03cc\u03bc\u03b1\u03c4\u03bf\u03c2 \"{0}\". \u0394\u03b5\u03bd \u03b5\u03af\u03bd\u03b1\u03b9 \u03b4\u03c5\u03bd\u03b1\u03c4\u03ae \u03b7 \u03b5\u03c0\u03b9\u03ba\u03cd\u03c1\u03c9\u03c3\u03b7 \u03c4\u03c9\u03bd \u03c0\u03b5\u03c1\u03b9\u03b5\u03c7\u03bf\u03bc\u03ad\u03bd\u03c9\u03bd \u03c4\u03bf\u03c5 \u03c3\u03c4\u03bf\u03b9\u03c7\u03b5\u03af\u03bf\u03c5 \"{1}\"."},
      {"WARNING_ABSENT_NS_GRAMMAR_UNAVAILABLE",
       "\u0394\u03b5\u03bd \u03c5\u03c0\u03ac\u03c1\u03c7\u03bf\u03c5\u03bd \u03b4\u03b9\u03b1\u03b8\u03ad\u03c3\u03b9\u03bc\u03bf\u03b9 \u03b3\u03c1\u03b1\u03bc\u03bc\u03b1\u03c4\u03b9\u03ba\u03bf\u03af \u03ba\u03b1\u03bd\u03cc\u03bd\u03b5\u03c2 \u03b3\u03b9\u03b1 \u03c4\u03bf\u03bd \u03b1\u03c0\u03cc\u03bd\u03c4\u03b1 \u03c7\u03ce\u03c1\u03bf \u03bf\u03bd\u03cc\u03bc\u03b1\u03c4\u03bf\u03c2. \u0394\u03b5\u03bd \u03b5\u03af\u03bd\u03b1\u03b9 \u03b4\u03c5\u03bd\u03b1\u03c4\u03ae \u03b7 \u03b5\u03c0\u03b9\u03ba\u03cd\u03c1\u03c9\u03c3\u03b7 \u03c4\u03c9\u03bd \u03c0\u03b5\u03c1\u03b9\u03b5\u03c7\u03bf\u03bc\u03ad\u03bd\u03c9\u03bd \u03c4\u03bf\u03c5 \u03c3\u03c4\u03bf\u03b9\u03c7\u03b5\u03af\u03bf\u03c5 \"{1}\"."},
      {"ERROR_ELEMENT_UNKNOWN",
       "\u03a4\u03bf \u03c3\u03c4\u03bf\u03b9\u03c7\u03b5\u03af\u03bf \"{0}\" \u03b4\u03b5\u03bd \u03ad\u03c7\u03b5\u03b9 \u03bf\u03c1\u03b9\u03c3\u03c4\u03b5\u03af \u03c3\u03c4\u03bf \u03b3\u03bf\u03bd\u03b9\u03ba\u03cc \u03c3\u03c4\u03bf\u03b9\u03c7\u03b5\u03af\u03bf \"{1}\"."},
      {"ERROR_ELEMENT_UNEXPECTED",
       "\u039c\u03b7 \u03b1\u03bd\u03b1\u03bc\u03b5\u03bd\u03cc\u03bc\u03b5\u03bd\u03bf \u03c3\u03c4\u03bf\u03b9\u03c7\u03b5\u03af\u03bf ''{0}''."},
      {"ERROR_ELEMENT_UNEXPECTED_DETAILED",
       "\u03a4\u03bf \u03c3\u03c4\u03bf\u03b9\u03c7\u03b5\u03af\u03bf {0} \u03b4\u03b5\u03bd \u03b1\u03bd\u03b1\u03bc\u03ad\u03bd\u03b5\u03c4\u03b1\u03b9, \u03b1\u03bd\u03b1\u03bc\u03ad\u03bd\u03b5\u03c4\u03b1\u03b9 \u03c4\u03bf {1}"},
      {"ERROR_ELEMENT_SIMPLE_TYPE",
       "\u0397 \u03c4\u03b9\u03bc\u03ae \u03c4\u03bf\u03c5 \u03c3\u03c4\u03bf\u03b9\u03c7\u03b5\u03af\u03bf\u03c5 \"{0}\" \u03b4\u03b5\u03bd \u03b5\u03af\u03bd\u03b1\u03b9 \u03c4\u03cd\u03c0\u03bf\u03c5 \"{1}\"."},
      {"ERROR_ELEMENT_SIMPLE_TYPE_ANON",
       "\u0397 \u03c4\u03b9\u03bc\u03ae \u03c4\u03bf\u03c5 \u03c3\u03c4\u03bf\u03b9\u03c7\u03b5\u03af\u03bf\u03c5 \"{0}\" \u03b4\u03b5\u03bd \u03b5\u03af\u03bd\u03b1\u03b9 \u03c4\u03bf\u03c5 \u03b1\u03bd\u03b1\u03bc\u03b5\u03bd\u03cc\u03bc\u03b5\u03bd\u03bf\u03c5 \u03c4\u03cd\u03c0\u03bf\u03c5."},
      {"ERROR_ELEMENT_MISSING",
       "\u03a4\u03bf \u03b1\u03c0\u03b1\u03b9\u03c4\u03bf\u03cd\u03bc\u03b5\u03bd\u03bf \u03b8\u03c5\u03b3\u03b1\u03c4\u03c1\u03b9\u03ba\u03cc \u03c3\u03c4\u03bf\u03b9\u03c7\u03b5\u03af\u03bf {0} \u03bb\u03b5\u03af\u03c0\u03b5\u03b9 \u03b1\u03c0\u03cc \u03c4\u03bf \u03c3\u03c4\u03bf\u03b9\u03c7\u03b5\u03af\u03bf {1}"},
      {"ERROR_ELEMENT_MISSING_UNSPECIFIED",
       "\u03a4\u03bf \u03b1\u03c0\u03b1\u03b9\u03c4\u03bf\u03cd\u03bc\u03b5\u03bd\u03bf \u03b8\u03c5\u03b3\u03b1\u03c4\u03c1\u03b9\u03ba\u03cc \u03c3\u03c4\u03bf\u03b9\u03c7\u03b5\u03af\u03bf \u03bb\u03b5\u03af\u03c0\u03b5\u03b9 \u03b1\u03c0\u03cc \u03c4\u03bf \u03c3\u03c4\u03bf\u03b9\u03c7\u03b5\u03af\u03bf {0}"},
      {"ERROR_ELEMENT_MISSING_BEFORE",
       "\u03a4\u03bf \u03b1\u03c0\u03b1\u03b9\u03c4\u03bf\u03cd\u03bc\u03b5\u03bd\u03bf \u03c3\u03c4\u03bf\u03b9\u03c7\u03b5\u03af\u03bf {0} \u03bb\u03b5\u03af\u03c0\u03b5\u03b9 \u03c0\u03c1\u03b9\u03bd \u03b1\u03c0\u03cc \u03c4\u03bf {1}"},
      {"ERROR_ELEMENT_MISSING_BEFORE_UNSPECIFIED",
       "\u03a4\u03bf \u03b1\u03c0\u03b1\u03b9\u03c4\u03bf\u03cd\u03bc\u03b5\u03bd\u03bf \u03c3\u03c4\u03bf\u03b9\u03c7\u03b5\u03af\u03bf \u03bb\u03b5\u03af\u03c0\u03b5\u03b9 \u03c0\u03c1\u03b9\u03bd \u03b1\u03c0\u03cc \u03c4\u03bf {0}"},
      {"ERROR_ELEMENT_AMBIGUOUS",
       "\u03a4\u03bf \u03c3\u03c4\u03bf\u03b9\u03c7\u03b5\u03af\u03bf {0} \u03b5\u03af\u03bd\u03b1\u03b9 \u03b1\u03c3\u03b1\u03c6\u03ad\u03c2, \u03b4\u03b5\u03bd \u03b5\u03af\u03bd\u03b1\u03b9 \u03b4\u03c5\u03bd\u03b1\u03c4\u03ae \u03b7 \u03b5\u03c0\u03b9\u03ba\u03cd\u03c1\u03c9\u03c3\u03b7 \u03ad\u03c9\u03c2 \u03cc\u03c4\u03bf\u03c5 \u03c0\u03c1\u03bf\u03c3\u03c4\u03b5\u03b8\u03bf\u03cd\u03bd \u03c0\u03c1\u03bf\u03b7\u03b3\u03bf\u03cd\u03bc\u03b5\u03bd\u03b1 \u03c3\u03c4\u03bf\u03b9\u03c7\u03b5\u03af\u03b1 \u03c0\u03bf\u03c5 \u03bb\u03b5\u03af\u03c0\u03bf\u03c5\u03bd"},
      {"ERROR_ELEMENT_RESTRICTED",
       "\u03a4\u03bf \u03c3\u03c4\u03bf\u03b9\u03c7\u03b5\u03af\u03bf \"{0}\" \u03b4\u03b5\u03bd \u03b5\u03c0\u03b9\u03c4\u03c1\u03ad\u03c0\u03b5\u03c4\u03b1\u03b9 \u03c3\u03c4\u03bf \u03b3\u03bf\u03bd\u03b9\u03ba\u03cc \u03c3\u03c4\u03bf\u03b9\u03c7\u03b5\u03af\u03bf \"{1}\"."},
      {"ERROR_ELEMENT_FIXED",
       "\u03a4\u03bf \u03c3\u03c4\u03bf\u03b9\u03c7\u03b5\u03af\u03bf \"{0}\" \u03c0\u03c1\u03ad\u03c0\u03b5\u03b9 \u03bd\u03b1 \u03ad\u03c7\u03b5\u03b9 \u03c3\u03c4\u03b1\u03b8\u03b5\u03c1\u03ae \u03c4\u03b9\u03bc\u03ae: {1}."},
      {"WARNING_ELEMENT_TYPE_NULL",
       "\u03a4\u03bf \u03c3\u03c4\u03bf\u03b9\u03c7\u03b5\u03af\u03bf \"{0}\" \u03bf\u03c1\u03af\u03c3\u03c4\u03b7\u03ba\u03b5 \u03c3\u03c4\u03bf\u03c5\u03c2 \u03b3\u03c1\u03b1\u03bc\u03bc\u03b1\u03c4\u03b9\u03ba\u03bf\u03cd\u03c2 \u03ba\u03b1\u03bd\u03cc\u03bd\u03b5\u03c2 \u03b1\u03bb\u03bb\u03ac \u03ad\u03c7\u03b5\u03b9 \u03c4\u03cd\u03c0\u03bf null."},
      {"ERROR_ATTRIBUTE_UNKNOWN",
       "\u0397 \u03c0\u03b1\u03c1\u03ac\u03bc\u03b5\u03c4\u03c1\u03bf\u03c2 \"{0}\" \u03b4\u03b5\u03bd \u03ad\u03c7\u03b5\u03b9 \u03bf\u03c1\u03b9\u03c3\u03c4\u03b5\u03af \u03b3\u03b9\u03b1 \u03c4\u03bf \u03c3\u03c4\u03bf\u03b9\u03c7\u03b5\u03af\u03bf \"{1}\"."},
      {"ERROR_ATTRIBUTE_SIMPLE_TYPE",
       "\u0397 \u03c4\u03b9\u03bc\u03ae \u03c4\u03b7\u03c2 \u03c0\u03b1\u03c1\u03b1\u03bc\u03ad\u03c4\u03c1\u03bf\u03c5 \"{0}\" \u03b4\u03b5\u03bd \u03b5\u03af\u03bd\u03b1\u03b9 \u03c4\u03cd\u03c0\u03bf\u03c5 \"{1}\"."},
      {"ERROR_ATTRIBUTE_SIMPLE_TYPE_ANON",
       "\u0397 \u03c4\u03b9\u03bc\u03ae \u03c4\u03b7\u03c2 \u03c0\u03b1\u03c1\u03b1\u03bc\u03ad\u03c4\u03c1\u03bf\u03c5 \"{0}\" \u03b4\u03b5\u03bd \u03b5\u03af\u03bd\u03b1\u03b9 \u03c4\u03bf\u03c5 \u03b1\u03bd\u03b1\u03bc\u03b5\u03bd\u03cc\u03bc\u03b5\u03bd\u03bf\u03c5 \u03c4\u03cd\u03c0\u03bf\u03c5"},
      {"ERROR_ATTRIBUTE_MISSING",
       "\u0397 \u03b1\u03c0\u03b1\u03b9\u03c4\u03bf\u03cd\u03bc\u03b5\u03bd\u03b7 \u03c0\u03b1\u03c1\u03ac\u03bc\u03b5\u03c4\u03c1\u03bf\u03c2 ''{0}'' \u03bb\u03b5\u03af\u03c0\u03b5\u03b9 \u03b1\u03c0\u03cc \u03c4\u03bf \u03c3\u03c4\u03bf\u03b9\u03c7\u03b5\u03af\u03bf ''{1}''"},
      {"ERROR_ATTRIBUTE_FIXED",
       "\u0397 \u03c0\u03b1\u03c1\u03ac\u03bc\u03b5\u03c4\u03c1\u03bf\u03c2 \"{0}\" \u03c0\u03c1\u03ad\u03c0\u03b5\u03b9 \u03bd\u03b1 \u03ad\u03c7\u03b5\u03b9 \u03c3\u03c4\u03b1\u03b8\u03b5\u03c1\u03ae \u03c4\u03b9\u03bc\u03ae: {1}"
      },
      {"ERROR_ATTRIBUTE_UNEXPECTED",
       "\u039c\u03b7 \u03b1\u03bd\u03b1\u03bc\u03b5\u03bd\u03cc\u03bc\u03b5\u03bd\u03bf \u03c7\u03b1\u03c1\u03b1\u03ba\u03c4\u03b7\u03c1\u03b9\u03c3\u03c4\u03b9\u03ba\u03cc {0}. "},
      {"ERROR_ATTRIBUTES_MUTUALLY_EXCLUSIVE",
       "\u039c\u03cc\u03bd\u03bf \u03ad\u03bd\u03b1 \u03b5\u03ba \u03c4\u03c9\u03bd \u03c7\u03b1\u03c1\u03b1\u03ba\u03c4\u03b7\u03c1\u03b9\u03c3\u03c4\u03b9\u03ba\u03ce\u03bd {0} \u03ba\u03b1\u03b9 {1} \u03bc\u03c0\u03bf\u03c1\u03b5\u03af \u03bd\u03b1 \u03c0\u03c1\u03bf\u03c3\u03b4\u03b9\u03bf\u03c1\u03b9\u03c3\u03b8\u03b5\u03af "},
      {"WARNING_ATTRIBUTE_TYPE_NULL",
       "\u0397 \u03c0\u03b1\u03c1\u03ac\u03bc\u03b5\u03c4\u03c1\u03bf\u03c2 \"{0}\" \u03b3\u03b9\u03b1 \u03c4\u03bf \u03c3\u03c4\u03bf\u03b9\u03c7\u03b5\u03af\u03bf \"{1}\" \u03bf\u03c1\u03af\u03c3\u03c4\u03b7\u03ba\u03b5 \u03c3\u03c4\u03bf\u03c5\u03c2 \u03b3\u03c1\u03b1\u03bc\u03bc\u03b1\u03c4\u03b9\u03ba\u03bf\u03cd\u03c2 \u03ba\u03b1\u03bd\u03cc\u03bd\u03b5\u03c2 \u03b1\u03bb\u03bb\u03ac \u03ad\u03c7\u03b5\u03b9 \u03c4\u03cd\u03c0\u03bf null"},
      {"WARNING_ATTRIBUTE_UNKNOWN",
       "\u0397 \u03c0\u03b1\u03c1\u03ac\u03bc\u03b5\u03c4\u03c1\u03bf\u03c2 \"{0}\" \u03b4\u03b5\u03bd \u03ad\u03c7\u03b5\u03b9 \u03bf\u03c1\u03b9\u03c3\u03c4\u03b5\u03af \u03b3\u03b9\u03b1 \u03c4\u03bf \u03c3\u03c4\u03bf\u03b9\u03c7\u03b5\u03af\u03bf \"{1}\"."},
      {"WARNING_ATTRIBUTE_UNEXPECTED",
       "\u039c\u03b7 \u03b1\u03bd\u03b1\u03bc\u03b5\u03bd\u03cc\u03bc\u03b5\u03bd\u03bf \u03c7\u03b1\u03c1\u03b1\u03ba\u03c4\u03b7\u03c1\u03b9\u03c3\u03c4\u03b9\u03ba\u03cc {0}."},
      {"ERROR_CHARACTER_DATA_NOT_ALLOWED",
       "\u03a4\u03b1 \u03b4\u03b5\u03b4\u03bf\u03bc\u03ad\u03bd\u03b1 \u03c7\u03b1\u03c1\u03b1\u03ba\u03c4\u03ae\u03c1\u03c9\u03bd \u03b4\u03b5\u03bd \u03b5\u03c0\u03b9\u03c4\u03c1\u03ad\u03c0\u03bf\u03bd\u03c4\u03b1\u03b9 \u03c3\u03c4\u03bf \u03c3\u03c4\u03bf\u03b9\u03c7\u03b5\u03af\u03bf \"{0}\"."},
      {"ERROR_TOO_MANY",
       "\u03a4\u03bf \u03c3\u03c4\u03bf\u03b9\u03c7\u03b5\u03af\u03bf \"{0}\" \u03b4\u03b5\u03bd \u03b5\u03c0\u03b9\u03c4\u03c1\u03ad\u03c0\u03b5\u03c4\u03b1\u03b9 \u03c3\u03b5 \u03b3\u03bf\u03bd\u03b9\u03ba\u03cc \u03c3\u03c4\u03bf\u03b9\u03c7\u03b5\u03af\u03bf \u03c0\u03b5\u03c1\u03b9\u03c3\u03c3\u03cc\u03c4\u03b5\u03c1\u03b5\u03c2 \u03b1\u03c0\u03cc {1} \u03c6\u03bf\u03c1\u03ad\u03c2."},
      {"ERROR_TOO_FEW",
       "\u03a4\u03bf \u03c3\u03c4\u03bf\u03b9\u03c7\u03b5\u03af\u03bf \"{0}\" \u03c0\u03c1\u03ad\u03c0\u03b5\u03b9 \u03bd\u03b1 \u03b5\u03bc\u03c6\u03b1\u03bd\u03af\u03b6\u03b5\u03c4\u03b1\u03b9 \u03c3\u03c4\u03bf \u03b3\u03bf\u03bd\u03b9\u03ba\u03cc \u03c3\u03c4\u03bf\u03b9\u03c7\u03b5\u03af\u03bf \u03c4\u03bf\u03c5\u03bb\u03ac\u03c7\u03b9\u03c3\u03c4\u03bf\u03bd {1} \u03c6\u03bf\u03c1\u03ad\u03c2."},
      {"ERROR_SEQUENCE",
       "\u03a4\u03bf \u03c3\u03c4\u03bf\u03b9\u03c7\u03b5\u03af\u03bf \"{0}\" \u03b5\u03af\u03bd\u03b1\u03b9 \u03b5\u03ba\u03c4\u03cc\u03c2 \u03b1\u03ba\u03bf\u03bb\u03bf\u03c5\u03b8\u03af\u03b1\u03c2 \u03c3\u03c4\u03bf \u03b3\u03bf\u03bd\u03b9\u03ba\u03cc \u03c3\u03c4\u03bf\u03b9\u03c7\u03b5\u03af\u03bf \"{1}\"."},
      {"ERROR_UNIQUE_IN_FILE",
       "\u0394\u03b9\u03c0\u03bb\u03cc\u03c4\u03c5\u03c0\u03bf \u03b1\u03bd\u03b1\u03b3\u03bd\u03c9\u03c1\u03b9\u03c3\u03c4\u03b9\u03ba\u03cc \"{0}\". \u0397 \u03c4\u03b9\u03bc\u03ae \u03c0\u03c1\u03ad\u03c0\u03b5\u03b9 \u03bd\u03b1 \u03b5\u03af\u03bd\u03b1\u03b9 \u03bc\u03bf\u03bd\u03b1\u03b4\u03b9\u03ba\u03ae \u03b5\u03bd\u03c4\u03cc\u03c2 \u03c4\u03bf\u03c5 \u03b5\u03b3\u03b3\u03c1\u03ac\u03c6\u03bf\u03c5."},
      {"ERROR_UNBOUND_IDREF",
       "{0}: \u03b4\u03b5\u03bd \u03b1\u03c0\u03bf\u03c4\u03b5\u03bb\u03b5\u03af \u03b1\u03c0\u03bf\u03b4\u03b5\u03ba\u03c4\u03ae \u03b1\u03bd\u03b1\u03c6\u03bf\u03c1\u03ac \u03c3\u03b5 \u03b1\u03bd\u03b1\u03b3\u03bd\u03c9\u03c1\u03b9\u03c3\u03c4\u03b9\u03ba\u03cc \u03c0\u03bf\u03c5 \u03ad\u03c7\u03b5\u03b9 \u03bf\u03c1\u03b9\u03c3\u03c4\u03b5\u03af \u03c3\u03c4\u03bf \u03ad\u03b3\u03b3\u03c1\u03b1\u03c6\u03bf."},

      {"UNIQUE_IDENTITY_CONSTRAINT_VIOLATION", "\u0397 \u03c4\u03b9\u03bc\u03ae \"{0}\" \u03b3\u03b9\u03b1 \u03c4\u03bf {1} {2} \u03c0\u03c1\u03ad\u03c0\u03b5\u03b9 \u03bd\u03b1 \u03b5\u03af\u03bd\u03b1\u03b9 \u03bc\u03bf\u03bd\u03b1\u03b4\u03b9\u03ba\u03ae \u03b5\u03bd\u03c4\u03cc\u03c2 \u03c4\u03b7\u03c2 \u03b5\u03bc\u03b2\u03ad\u03bb\u03b5\u03b9\u03b1\u03c2 (container={3} selectExpr={4} fieldExpr={5})"},
      {"KEY_IDENTITY_CONSTRAINT_VIOLATION", "\u0397 \u03c4\u03b9\u03bc\u03ae \"{0}\" \u03b3\u03b9\u03b1 \u03c4\u03bf {1} {2} \u03c0\u03c1\u03ad\u03c0\u03b5\u03b9 \u03bd\u03b1 \u03b5\u03af\u03bd\u03b1\u03b9 \u03bc\u03bf\u03bd\u03b1\u03b4\u03b9\u03ba\u03ae \u03b5\u03bd\u03c4\u03cc\u03c2 \u03c4\u03b7\u03c2 \u03b5\u03bc\u03b2\u03ad\u03bb\u03b5\u03b9\u03b1\u03c2 (container={3} selectExpr={4} fieldExpr={5})"},
      {"KEYREF_IDENTITY_CONSTRAINT_VIOLATION", "\u0397 \u03c4\u03b9\u03bc\u03ae \"{0}\" \u03b3\u03b9\u03b1 \u03c4\u03bf {1} {2} \u03b4\u03b5\u03bd \u03b5\u03af\u03bd\u03b1\u03b9 \u03ad\u03b3\u03ba\u03c5\u03c1\u03b7 \u03b1\u03bd\u03b1\u03c6\u03bf\u03c1\u03ac (container={3} selectExpr={4} fieldExpr={5} refer={6})"},
      {"KEYREF_KEY_IS_NULL_OR_BLANK", "\u0397 \u03b2\u03b1\u03c3\u03b9\u03ba\u03ae \u03c4\u03b9\u03bc\u03ae \u03b3\u03b9\u03b1 {1} \u03b4\u03b5\u03bd \u03c0\u03c1\u03ad\u03c0\u03b5\u03b9 \u03bd\u03b1 \u03b5\u03af\u03bd\u03b1\u03b9 null \u03ae \u03ba\u03b5\u03bd\u03ae (container={3} selectExpr={4} fieldExpr={5})"},

    };


    /**
     * Warning message used when namespace attribute or any element cannot be processed since grammars are unavailable.
     * Bound arguments: <br><ol>
     * <li>namespace</li>
     * <li>the element being evaluated</li>
     * </ol>
     * @see #WARNING_ABSENT_NS_GRAMMAR_UNAVAILABLE
     */
    static public final String WARNING_GRAMMAR_UNAVAILABLE            = "WARNING_GRAMMAR_UNAVAILABLE";

    /**
     * Warning message used when namespace attribute missing or any element cannot be processed since grammars are unavailable.
     * @see #WARNING_GRAMMAR_UNAVAILABLE
     */
    static public final String WARNING_ABSENT_NS_GRAMMAR_UNAVAILABLE  = "WARNING_ABSENT_NS_GRAMMAR_UNAVAILABLE";

    /**
     * Key whose pattern fills two slots: {0} for the element and {1} for its parent element. A
     * caller passing only one argument leaves {1} unfilled in the formatted text.
     */
    static public final String ERROR_ELEMENT_UNKNOWN                  = "ERROR_ELEMENT_UNKNOWN";

    /**
     * Key with a single slot {0}, wrapped in doubled apostrophes instead of the double quotes used
     * by most neighbours. Under java.text.MessageFormat rules '' prints one literal apostrophe and
     * leaves {0} substituted, whereas a lone apostrophe would start quoted text and suppress the
     * slot.
     */
    static public final String ERROR_ELEMENT_UNEXPECTED               = "ERROR_ELEMENT_UNEXPECTED";
    
    /**
     * Longer variant of the unexpected-element key: {0} is the element found and {1} is the
     * element expected in its place, so it needs two bound values where the short variant needs
     * one.
     */
    static public final String ERROR_ELEMENT_UNEXPECTED_DETAILED      = "ERROR_ELEMENT_UNEXPECTED_DETAILED";
    
    /**
     * Key for an element value that fails its named simple type. {0} is the element and {1} is the
     * type name that was expected.
     */
    static public final String ERROR_ELEMENT_SIMPLE_TYPE              = "ERROR_ELEMENT_SIMPLE_TYPE";

    /**
     * Variant of the simple-type key with only slot {0}, for cases where there is no type name to
     * put in a second slot. A second argument, if passed, is simply not printed.
     */
    static public final String ERROR_ELEMENT_SIMPLE_TYPE_ANON         = "ERROR_ELEMENT_SIMPLE_TYPE_ANON";

    /**
     * Key with two slots: {0} is the required child element and {1} is the element it is missing
     * from.
     */
    static public final String ERROR_ELEMENT_MISSING                  = "ERROR_ELEMENT_MISSING";
    
    /**
     * Variant of the missing-child key for an unnamed child. The containing element moves from
     * slot {1} to slot {0}. For example, arguments {"a"} produce a message about element a, while
     * the same value passed at index 1 would not appear.
     */
    static public final String ERROR_ELEMENT_MISSING_UNSPECIFIED      = "ERROR_ELEMENT_MISSING_UNSPECIFIED";

    /**
     * Key with two slots: {0} is the required element and {1} is the element that it should have
     * come before.
     */
    static public final String ERROR_ELEMENT_MISSING_BEFORE           = "ERROR_ELEMENT_MISSING_BEFORE";
    
    /**
     * Variant of the missing-before key with the required element unnamed. Here {0} holds the
     * element that the missing one should precede, not the missing element itself.
     */
    static public final String ERROR_ELEMENT_MISSING_BEFORE_UNSPECIFIED = "ERROR_ELEMENT_MISSING_BEFORE_UNSPECIFIED";
    
    /**
     * Key with the single slot {0} for an element that validation cannot yet decide on.
     */
    static public final String ERROR_ELEMENT_AMBIGUOUS                = "ERROR_ELEMENT_AMBIGUOUS";    

    /**
     * Key with two slots: {0} is the element and {1} is the parent element it is not allowed in.
     */
    static public final String ERROR_ELEMENT_RESTRICTED               = "ERROR_ELEMENT_RESTRICTED";
    
    /**
     * Key for an element that must carry a fixed value. {0} is the element and {1} is the required
     * value.
     */
    static public final String ERROR_ELEMENT_FIXED                    = "ERROR_ELEMENT_FIXED";
    
    /**
     * Warning key for when an element definition has a null type.
     * Bound arguments: <br><ol>
     * <li>the element</li>
     * </ol>
     */
    static public final String WARNING_ELEMENT_TYPE_NULL              = "WARNING_ELEMENT_TYPE_NULL";    

    /**
     * Key with two slots: {0} is the attribute and {1} is the element it is not defined for. Its
     * pattern text is identical to WARNING_ATTRIBUTE_UNKNOWN, so the two keys differ only in how
     * callers classify them.
     */
    static public final String ERROR_ATTRIBUTE_UNKNOWN                = "ERROR_ATTRIBUTE_UNKNOWN";
    
    /**
     * Key for an attribute value that fails its named simple type. {0} is the attribute and {1} is
     * the type name.
     */
    static public final String ERROR_ATTRIBUTE_SIMPLE_TYPE            = "ERROR_ATTRIBUTE_SIMPLE_TYPE";

    /**
     * Anonymous-type variant of the attribute simple-type key, with only the slot {0}.
     */
    static public final String ERROR_ATTRIBUTE_SIMPLE_TYPE_ANON       = "ERROR_ATTRIBUTE_SIMPLE_TYPE_ANON";
    
    /**
     * Key with two slots, {0} for the attribute and {1} for the element, both wrapped in doubled
     * apostrophes. Under MessageFormat rules each '' prints one apostrophe and both slots are
     * still substituted.
     */
    static public final String ERROR_ATTRIBUTE_MISSING                = "ERROR_ATTRIBUTE_MISSING";

    /**
     * Key for an attribute that must carry a fixed value. {0} is the attribute and {1} is the
     * required value.
     */
    static public final String ERROR_ATTRIBUTE_FIXED                  = "ERROR_ATTRIBUTE_FIXED";

    /**
     * Key with the single slot {0}. Its pattern ends with a space after the period, which is part
     * of the stored value and appears in any text formatted from it.
     */
    static public final String ERROR_ATTRIBUTE_UNEXPECTED             = "ERROR_ATTRIBUTE_UNEXPECTED";
    
    /**
     * Key for error when two attributes are found to be mutually exclusive. Bound arguments:
     * <ol>
     * <li>Attribute 1</li>
     * <li>Attribute 2</li>
     * </ol>
     */
    static public final String ERROR_ATTRIBUTES_MUTUALLY_EXCLUSIVE   = "ERROR_ATTRIBUTES_MUTUALLY_EXCLUSIVE";

    /**
     * Key for warning messages about attribute definitions whose type is null.
     * Bound Arguments: <ol>
     * <li>the attribute name</li>
     * <li>the element name</li>
     * </ol>
     */
    static public final String WARNING_ATTRIBUTE_TYPE_NULL            = "WARNING_ATTRIBUTE_TYPE_NULL";

    
    /**
     * Warning-level counterpart of ERROR_ATTRIBUTE_UNKNOWN, with the same two slots: {0} for the
     * attribute and {1} for the element.
     */
    static public final String WARNING_ATTRIBUTE_UNKNOWN              = "WARNING_ATTRIBUTE_UNKNOWN";
    
    /**
     * Warning-level counterpart of ERROR_ATTRIBUTE_UNEXPECTED with the single slot {0}. Unlike the
     * error pattern, it has no trailing space.
     */
    static public final String WARNING_ATTRIBUTE_UNEXPECTED           = "WARNING_ATTRIBUTE_UNEXPECTED";
    
    /**
     * Key with the single slot {0} for the element in which character data was found.
     */
    static public final String ERROR_CHARACTER_DATA_NOT_ALLOWED       = "ERROR_CHARACTER_DATA_NOT_ALLOWED";

    /**
     * Key with two slots: {0} is the element and {1} is the maximum count of occurrences in the
     * parent. For example, binding {"item", 3} fills the count position with 3.
     */
    static public final String ERROR_TOO_MANY                         = "ERROR_TOO_MANY";
    
    /**
     * Counterpart of ERROR_TOO_MANY with the same slot order: {0} for the element and {1} for the
     * minimum number of occurrences required in the parent.
     */
    static public final String ERROR_TOO_FEW                          = "ERROR_TOO_FEW";
    
    /**
     * Key with two slots: {0} is the element that is out of order and {1} is the parent element
     * whose sequence it breaks.
     */
    static public final String ERROR_SEQUENCE                         = "ERROR_SEQUENCE";
    
    /**
     * Key with the single slot {0} for an identifier value that occurs more than once in the
     * document.
     */
    static public final String ERROR_UNIQUE_IN_FILE                   = "ERROR_UNIQUE_IN_FILE";
    
    /**
     * Key whose pattern begins with {0}, the reference value that matches no identifier defined in
     * the document.
     */
    static public final String ERROR_UNBOUND_IDREF                    = "ERROR_UNBOUND_IDREF";

    
    /**
     * Key using slots {0} through {5}. {0} is the value, {1} and {2} describe the constraint, and
     * {3} to {5} fill the container, selectExpr and fieldExpr labels, which are written as ASCII
     * inside the pattern.
     */
    static public final String UNIQUE_IDENTITY_CONSTRAINT_VIOLATION   = "UNIQUE_IDENTITY_CONSTRAINT_VIOLATION";
    /**
     * Uses the same pattern text and the same six slots, {0} to {5}, as the unique-constraint key,
     * so callers can bind both from one argument array.
     */
    static public final String KEY_IDENTITY_CONSTRAINT_VIOLATION      = "KEY_IDENTITY_CONSTRAINT_VIOLATION";
    /**
     * Key using seven slots, {0} to {6}. It has the same first six as the unique and key
     * constraint keys, plus {6} for the refer label, so the caller's argument array needs at least
     * seven entries.
     */
    static public final String KEYREF_IDENTITY_CONSTRAINT_VIOLATION   = "KEYREF_IDENTITY_CONSTRAINT_VIOLATION";
    /**
     * Message key for warning that keyref key is null or blank.
     */
    static public final String KEYREF_KEY_IS_NULL_OR_BLANK            = "KEYREF_KEY_IS_NULL_OR_BLANK";
}
