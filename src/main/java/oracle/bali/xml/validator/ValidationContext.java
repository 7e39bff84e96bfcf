package oracle.bali.xml.validator;

import oracle.bali.xml.grammar.AttributeDef;
import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.resolver.GrammarResolver;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * What a caller of the Validator supplies: the grammars, the features to
 * use, and where problems go.  Extend it, return the resolver and take each
 * problem in handleProblem().
 */
public abstract class ValidationContext
{
  /** Report duplicate IDs and unresolved IDREFs (default on). */
  public static final String FEATURE_ID_VALIDATION = "ID_VALIDATION";
  /** Check children against content models (default on). */
  public static final String FEATURE_RESPECT_GROUP_RULES = "RESPECT_GROUP_RULES";
  /** Report missing children as errors, not warnings (default on). */
  public static final String FEATURE_IMPROVED_INCOMPLETE_ERRORS =
    "IMPROVED_INCOMPLETE_ERRORS";
  /** Check xs:unique, xs:key and xs:keyref (default off). */
  public static final String FEATURE_UNIQUE_KEY_KEYREF_VALIDATION =
    "UNIQUE_KEY_KEYREF_VALIDATION";
  /** Report a namespace without a grammar as an error (default off). */
  public static final String FEATURE_GRAMMAR_UNAVAILABLE_AS_ERROR =
    "GRAMMAR_UNAVAILABLE_AS_ERROR";
  /** Report unknown attributes as warnings (default off). */
  public static final String FEATURE_TOLERATE_UNKNOWN_ATTRS =
    "TOLERATE_UNKNOWN_ATTRS";

  public abstract GrammarResolver getGrammarResolver();

  /**
   * Returns whether a feature is on; ID_VALIDATION, RESPECT_GROUP_RULES and
   * IMPROVED_INCOMPLETE_ERRORS are on by default, the others off.
   */
  public boolean getFeature(String name)
  {
    return FEATURE_ID_VALIDATION.equals(name) ||
           FEATURE_RESPECT_GROUP_RULES.equals(name) ||
           FEATURE_IMPROVED_INCOMPLETE_ERRORS.equals(name);
  }

  /**
   * Reports an error; the validation state is no longer valid.
   */
  public void reportError(PerValidationState state, int type, String message,
                          Node node, Exception cause, Object relatedObject)
  {
    ValidationException problem =
      new ValidationException(type, message, node, cause);
    problem.setRelatedObject(relatedObject);
    reportError(state, problem);
  }

  /**
   * Reports an error; the validation state is no longer valid.
   */
  public void reportError(PerValidationState state, ValidationException error)
  {
    state.markInvalid();
    handleProblem(error, true);
  }

  /**
   * Reports a warning; the validation state stays valid.
   */
  public void reportWarning(PerValidationState state, int type,
                            String message, Node node, Object relatedObject)
  {
    ValidationException problem = new ValidationException(type, message, node);
    problem.setRelatedObject(relatedObject);
    handleProblem(problem, false);
  }

  /**
   * Hook run before a document is validated; does nothing by default.
   */
  public void performAdditionalValidation(PerValidationState state,
                                          Document document)
  {
  }

  /**
   * Hook run for each element that is not skipped; does nothing by default.
   */
  public void performAdditionalValidation(PerValidationState state,
                                          Element element,
                                          ElementDef elementDef,
                                          int processingRule, boolean deep)
  {
  }

  /**
   * Hook run after each attribute is checked; does nothing by default.
   */
  public void performAdditionalValidation(PerValidationState state,
                                          Attr attribute,
                                          AttributeDef attributeDef,
                                          int processingRule)
  {
  }

  /**
   * Receives each problem found.
   * @param isError true for an error, false for a warning
   */
  protected abstract void handleProblem(ValidationException problem,
                                        boolean isError);
}
