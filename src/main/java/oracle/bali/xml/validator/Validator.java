package oracle.bali.xml.validator;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.bali.xml.grammar.AttributeDef;
import oracle.bali.xml.grammar.ComplexType;
import oracle.bali.xml.grammar.ContentGroup;
import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.Grammar;
import oracle.bali.xml.grammar.GrammarException;
import oracle.bali.xml.grammar.Particle;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.grammar.SimpleType;
import oracle.bali.xml.grammar.Type;
import oracle.bali.xml.grammar.Wildcard;
import oracle.bali.xml.grammar.automata.AutomataBuilder;
import oracle.bali.xml.grammar.automata.ElementDefTransition;
import oracle.bali.xml.grammar.automata.State;
import oracle.bali.xml.grammar.automata.Transition;
import oracle.bali.xml.grammar.automata.TransitionUtils;
import oracle.bali.xml.grammar.resolver.GrammarResolver;
import oracle.bali.xml.grammar.util.TypeUtils;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 *  Validates XML documents against provided schema grammars.
 *  All validation methods are static.  Use one of the validate() methods to
 *  perform validation.
 *  <p>
 *  During validation, errors and warnings are reported through the
 *  provided ValidationContext.
 *  <p>
 *  Warning:  It is expected that DOM nodes passed to the Validator mechanism
 *  have relevant parent and sibling pointers.  You will probably also need
 *  to configure the DOM for Namespace support, because Validator relies
 *  heavily on methods like getNamespaceURI().
 *
 *  @see     ValidationContext
 *  @see     org.w3c.dom.Attr
 *  @see     org.w3c.dom.Document
 *  @see     org.w3c.dom.Element
 */
public final class Validator {
  /**
   *  Validates the given node depending on its type.  Documents, Elements
   *  and Attrs are validated; any other node is considered valid.
   *
   *  @param context  The ValidationContext identifying configured grammar set
   *                  to use for validation, as well as the callback to invoke
   *                  to report errors during validation.
   *  @param root     The node to validate.
   *  @return true if the node is still valid per existing grammars.
   */
  public static boolean validateSubtree(ValidationContext context, Node root) {
    boolean stillValid = true;
    if (root.getNodeType() == Node.DOCUMENT_NODE) {
      Document document = (Document)root;
      stillValid = validateDocument(context, document);
    } else if (root.getNodeType() == Node.ELEMENT_NODE) {
      Element element = (Element)root;
      stillValid = validateElement(context, element);
    } else if (root.getNodeType() == Node.ATTRIBUTE_NODE) {
      Attr attr = (Attr)root;
      stillValid = validateAttribute(context, attr);
    }
    return stillValid;
  }

  /**
   *  Validates an entire XML document (i.e., a Document DOM node) against the
   *  provided grammar set.  The Document DOM is expected to contain a root
   *  Element of either the Document argument, or one of its (optional)
   *  subsequent siblings.
   *
   *  @param context  The ValidationContext identifying configured grammar set
   *                  to use for validation, as well as the callback to invoke
   *                  to report errors during validation.
   *  @param document The Document DOM node to validate.
   *  @return true if the Document DOM is still valid per existing grammars.
   */
  public static boolean validateDocument(ValidationContext context,
    Document document) {
    if (document == null) {
      throw new IllegalArgumentException(_ERROR_ARG_NULL);
    }

    // Setup the per validation state for this document
    PerValidationState validationState = new PerValidationState();

    // Proactively cache schema-validator-specific callback info on the DOM
    // for performance.  This has the effect of avoiding multiple invocations
    // of the grammar resolver mechanisms during validation.
    CachingValidatorCallback.enableCaching(document);

    try {
      // Invoke any additional validation requested first
      try {
        context.performAdditionalValidation(validationState, document);
      } catch (RuntimeException re) {
        getLogger().log(Level.SEVERE,
          "Unexpected exception encountered during performAdditionalValidation",
          re);
      }

      // Validate DOM by in-order looking up ElementDefs for each root
      // Element child of the document, and validate each DOM sub-tree under
      // the specified root element.  Technically, a Document may have
      // multiple sibling root elements, but in practice it usually has just
      // one.
      Element rootElement = document.getDocumentElement();
      if (rootElement != null) {
        // Only valid if there is a corresponding ElementDef for the root
        // Element.  (Ignore validity of subsequent sibling root-level
        // elements -- assume that they are OK.)
        ElementDef rootDecl = _getStarterElementDef(context, rootElement);
        _validateElement(context, validationState, rootElement, rootDecl, 0,
          true);

        // Check that all recorded ID references resolve, if the ID
        // validation feature is on.
        if (context.getFeature("ID_VALIDATION")) {
          _validateIdReferences(context, validationState);
        } // if (context.getFeature("ID_VALIDATION")) {
      } else {
        context.reportError(validationState,
                            ValidationException.USAGE_ERROR_NULL_DOCUMENT_ELEMENT,
                            _ERROR_NULL_DOCUMENT_ELEMENT,
                            document,
                            null,
                            null);
      } // if (rootElement != null)
    } finally {
      CachingValidatorCallback.disableCaching(document);
    }

    return validationState.isStillValid();
  }

  /**
   *  Validates an Element and any of its sub-Elements.  This Element may have
   *  any parent or type, and need not be a root/top-level element.
   *
   *  @param context  The ValidationContext identifying configured grammar set
   *                  to use for validation, as well as the callback to invoke
   *                  to report errors during validation.
   *  @param root     The root Element to validate along with all its
   *                  sub-Elements.
   *  @return true if the Element DOM is still valid per existing grammars.
   *  @see #validateElement(ValidationContext,Element,boolean)
   */
  public static boolean validateElement(ValidationContext context,
                                        Element root) {
    return validateElement(context, root, true);
  }

  /**
   *  Validates an Element.  This Element may have
   *  any parent or type, and need not be a root/top-level element.  If deep is
   *  false, then the child Elements are not validated against the
   *  ContentGroup/ComplexType of the ElementDef.
   *
   *  @param context  The ValidationContext identifying configured grammar set
   *                  to use for validation, as well as the callback to invoke
   *                  to report errors during validation.
   *  @param element  The Element to validate.
   *  @param deep     true if the sub-Elements should be examined.
   *  @return true if the Element DOM is still valid per existing grammars.
   *  @see #validateElement(ValidationContext,Element)
   */
  public static boolean validateElement(ValidationContext context,
                                        Element element,
                                        boolean deep) {
    if (element == null) {
      throw new IllegalArgumentException(_ERROR_ARG_NULL);
    }

    // Setup the per validation state for this document
    PerValidationState validationState = new PerValidationState();

    Document document = element.getOwnerDocument();

    // Proactively cache schema-validator-specific callback info on the DOM
    // for performance.  This has the effect of avoiding multiple invocations
    // of the grammar resolver mechanisms during validation.
    CachingValidatorCallback.enableCaching(document);

    try {
      ElementDef rootDecl = _getStarterElementDef(context, element);
      _validateElement(context, validationState, element, rootDecl, 0, deep);
    } finally {
      CachingValidatorCallback.disableCaching(document);
    }

    return validationState.isStillValid();
  }

  /**
   *  Validate an XML attribute for string format compliance per schema
   *  grammars in effect.  But note that this method fundamentally cannot
   *  validate "engine and document wide complex issues", such as ensuring
   *  that all IDREF values referenced within a document resolve to the same
   *  document, etc.  It simply allows you to test whether an Attr value
   *  conforms to the "syntax" options rules of associated schema, possibly
   *  including an enumerated list of acceptable values. OK, WYSIWYG.
   *
   *  @param context  The ValidationContext identifying configured grammar set
   *                  to use for validation, as well as the callback to invoke
   *                  to report errors during validation.
   *  @param attribute The attribute to attempt to validate.
   *  @return true if the attribute value validate per the available grammars.
   *  @throws IllegalArgumentException if the Attr is null or has no owner
   *          Element.
   */
  public static boolean validateAttribute(ValidationContext context,
    Attr attribute) {
    if (attribute == null) {
      throw new IllegalArgumentException(_ERROR_ARG_NULL);
    }

    // Setup the per validation state for this document
    PerValidationState validationState = new PerValidationState();

    Element owner = attribute.getOwnerElement();
    ElementDef ownerDecl = null;
    if (owner == null) {
      throw new IllegalArgumentException(_ERROR_NO_OWNER);
    } else {
      ownerDecl = _getStarterElementDef(context, owner);
    }

    // Now find the AttributeDef in question

    // Assume that no AttrDef can be found.  AttributeDefs will hardly ever
    // be missing, unless the "strict mode" switch is off and the attribute in
    // question falls into an allowed wild card region of the Element's content
    // group.
    AttributeDef attrDecl = null;
    // Assume that attributes are not to be ignored by default.  Only those
    // covered by ComplexType.getAttributeWildcard() should be processed, if
    // any.
    int processingRule = 0;

    // ownerDecl may be null, since it is possible that the calling
    // application does not have all of the required grammars.  In that case
    // _validateAttribute() is called without an AttributeDef.
    if (ownerDecl != null) {
      String attrNamespaceURI = attribute.getNamespaceURI();
      String attrLocalName = _getLocalName(attribute);
      // Use the Namespace/LocalName-aware interface to perform lookups.
      attrDecl =
          ownerDecl.getAttributeDefByName(attrNamespaceURI, attrLocalName);
      if (attrDecl == null) {
        // The AttrDef was not found by name.  Look in the grammar for the
        // local name and see if the namespace matches an implied wildcard.
        Type aType = ownerDecl.getType();
        if (aType instanceof ComplexType) {
          ComplexType complexType = (ComplexType)aType;
          Wildcard attributeWildcard = complexType.getAttributeWildcard();
          // If there was a wildcard defined...
          if (attributeWildcard != null) {
            if (TypeUtils.wildcardAllowsName(attributeWildcard,
                                             QualifiedName.getQualifiedName(attrNamespaceURI, attrLocalName))) {
              // Lookup the appropriate grammar and determine if this
              // Namespace/LocalName pair is covered by that wild card's
              // processing rule...
              processingRule = attributeWildcard.getProcessingRule();
              GrammarResolver grammarResolver =
                  context.getGrammarResolver();
              Grammar grammar =
                  grammarResolver.getGrammarForNamespace(attrNamespaceURI);
              if (grammar != null) {
                // Try to find it "by-name"
                attrDecl = grammar.getAttributeDefByName(attrLocalName);
              }
            }
          }
        }
      }
    }

    // Now Validate the attribute for syntax/constraints:
    _validateAttribute(context, validationState, attribute, attrDecl,
      processingRule);

    return validationState.isStillValid();
  }

  /**
   *  Returns the translated string for the given key.
   *
   *  @return translated string
   */
  protected static String getTranslatedString(String key) {
    try {
      ResourceBundle bundle =
        ResourceBundle.getBundle(_VALIDATOR_BUNDLE, Locale.getDefault());
      return bundle.getString(key);
    }
    catch (Exception e) {
      // And do fallback here
      getLogger().log(Level.SEVERE, "Error fetching resource for key: " + key, e);
      return ("???" + key + "???"); // TODO english in code
    }
  }

  /**
   *  Returns the translated string for the given key with the formatting args.
   *
   *  @return translated string
   */
  protected static String getTranslatedString(String key,
                                              String arg0,
                                              String arg1) {
    try {
      String translatedString = getTranslatedString(key);
      Object[] arguments = { arg0, arg1 };
      return MessageFormat.format(translatedString, arguments);
    } catch (Exception e) {
      getLogger().log(Level.SEVERE, "Error fetching resource for key: " + key,
        e);
      return ("???" + key + "???"); // TODO english in code
    }
  }

  /**
   *  Returns the appropriate Logger for this component.
   *
   *  @return Logger to be used for instrumentation
   */
  protected static Logger getLogger() {
    if (_sLogger == null) {
      _sLogger = Logger.getLogger("oracle.bali.xml.validator");
    }

    return _sLogger;
  }

  /**
   *  Validates an Element against an appropriate ElementDef.  An Element may
   *  have no ElementDefs, one, or many that could be associated with it
   *  depending on its uniqueness, parent, and position.  In this method,
   *  assumptions are made prior to this call as to the suitability between
   *  this Element and its provided ElementDef.
   *
   *  This method will validate the appropriate portions of a document (i.e.,
   *  both attributes and children if deep is true), and based on this
   *  additional information, will lookup appropriate "content model
   *  underlying simple, complex, or simple content" schema components and
   *  initiate validation for each of these structural components.  This is
   *  the main entry point for all validation work performed by this class.
   *
   *  @param context  Validation context providing the means to identify
   *         grammars used for validation and callback methods for reporting
   *         problems discovered during validation.
   *  @param validationState state information specific to the current
   *         validation pass.
   *  @param element  The XML element to validate
   *  @param elementDef The corresponding ElementDef representing the expected
   *         schema definition for this Element.  It is possible for there to
   *         be multiple Element ElementDefs with the same name, but if the
   *         relevant composition content model of a Grammar is compliant,
   *         only one ElementDef per name may appear as a particle.
   *  @param processingRule This corresponds to how the element should be
   *         treated based on its Namespace and matching wildcard, if any.
   *  @param deep true if the element should be validated for its descendants
   *         as well, not just as a single element.
   */
  private static void _validateElement(ValidationContext context,
                                       PerValidationState validationState,
                                       Element element,
                                       ElementDef elementDef,
                                       int processingRule,
                                       boolean deep) {
    _validateElement(context, validationState, element, elementDef, null,
                     null, processingRule, deep);
  }

  /**
   *  Validates an Element against an appropriate ElementDef.  An Element may
   *  have no ElementDefs, one, or many that could be associated with it
   *  depending on its uniqueness, parent, and position.  In this method,
   *  assumptions are made prior to this call as to the suitability between
   *  this Element and its provided ElementDef.
   *
   *  This method will validate the appropriate portions of a document (i.e.,
   *  both attributes and children if deep is true), and based on this
   *  additional information, will lookup appropriate "content model
   *  underlying simple, complex, or simple content" schema components and
   *  initiate validation for each of these structural components.
   *
   *  @param context  Validation context providing the means to identify
   *         grammars used for validation and callback
   *  @param validationState state information specific to the current
   *         validation pass.
   *  @param element  The XML element to validate
   *  @param elementDef The corresponding ElementDef representing the expected
   *         schema definition for this Element.  It is possible for there to
   *         be multiple Element ElementDefs with the same name, but if the
   *         relevant composition content model of a Grammar is compliant,
   *         only one ElementDef per name may appear as a particle.
   *  @param previousAutomataState The previous state in a content model
   *         Automata that was transitioned using the specified element (if
   *         this element participates in a content model).  This is used
   *         only for validation scenarios where the specified element is not
   *         declared, to construct a detailed validation error.
   *  @param matchingTransition The transition that was found that matches the
   *         specified name, if any.
   *  @param processingRule This corresponds to how the element should be
   *         treated based on its Namespace and matching wildcard, if any.
   *  @param deep true if the element should be validated for its descendants
   *         as well, not just as a single element.
   */
  private static void _validateElement(ValidationContext context,
    PerValidationState validationState, Element element,
    ElementDef elementDef, State previousAutomataState,
    Transition matchingTransition, int processingRule, boolean deep) {

    // If we are told to skip, then skip this element's attributes and children
    if (processingRule == 2) {
      return;
    }

    // Invoke any additional validation requested first
    try {
      context.performAdditionalValidation(validationState, element, elementDef,
        processingRule, deep);
    } catch (RuntimeException re) {
      getLogger().log(Level.SEVERE,
        "Unexpected exception encountered during performAdditionalValidation",
        re);
    }

    if (elementDef == null) {
      // Assume that no ElementDef can be found.  ElementDefs will hardly ever
      // be missing, unless the "strict mode" switch is off and the element in
      // question falls into an allowed wild card region of the parent
      // element's content group. We should only report problems if the
      // processingRule is 0.
      //
      // NOTE: > The processingRule is 1 or 0 if we get into
      //        this part of the code.  We never get here if processingRule
      //        is 2 because we bail out above.
      if (processingRule == 0) {
        String elementNamespaceURI = element.getNamespaceURI();
        String elementLocalName = _getLocalName(element);
        QualifiedName elementQName = QualifiedName.getQualifiedName(elementNamespaceURI, elementLocalName);
        if (!_IGNORED_ELEMENTS.contains(elementQName)) {
          GrammarResolver grammarResolver = context.getGrammarResolver();
          Grammar grammar =
              grammarResolver.getGrammarForNamespace(elementNamespaceURI);
          if (grammar != null) {
            // We have the right grammar based on the namespace

            if (previousAutomataState != null) {
              // We have the state S before the transition
              String expectedTransitionsSummary = null;
              if (matchingTransition == null) {
                // We can grab a summary of the expected transitions
                // available next from state S
                expectedTransitionsSummary = TransitionUtils.summarizeTransitionsFromState(previousAutomataState);
              }
              // Report that an unexpected element occurred, at this point of
              // the content model, and what is/are expected as alternatives
              // instead (optional)
              // FIXME error:
              // Example: Element base:unexpectedHere is unexpectedly here.
              //          Expected is either Element base:element1 or base:element2.
              String errorReport = null;
              if (expectedTransitionsSummary != null) {
                errorReport = getTranslatedString(_KEY_ERROR_ELEMENT_UNEXPECTED_DETAILED,
                                                  element.getTagName(),
                                                  expectedTransitionsSummary);
              } else {
                errorReport = getTranslatedString(_KEY_ERROR_ELEMENT_UNEXPECTED,
                                                  element.getTagName(), "");
              }
              context.reportError(validationState,
                                  ValidationException.ERROR_ELEMENT_UNEXPECTED,
                                  errorReport,
                                  element,
                                  null,
                                  null);
            } else {
              // FIXME error:
              // Example: Element base:element1 should not have element base:child of
              // namespace base:uri.
              String errorReport = getTranslatedString(_KEY_ERROR_ELEMENT_UNKNOWN,
                                                       element.getTagName(),
                                                       element.getParentNode().getNodeName());
              context.reportError(validationState,
                                  ValidationException.ERROR_ELEMENT_UNKNOWN,
                                  errorReport,
                                  element,
                                  null,
                                  null);
            }
          } else {
            // Tolerate unknown Namespaces unless it's configured not to...
            boolean fatalError =
                context.getFeature("GRAMMAR_UNAVAILABLE_AS_ERROR");
            int validatorErrorType = (fatalError ? ValidationException.ERROR_GRAMMAR_UNAVAILABLE
                                                 : ValidationException.WARNING_GRAMMAR_UNAVAILABLE);
            // Unless this element is actually a document element
            // of an entire file?
            Node parent = element.getParentNode();
            if (parent.getNodeType() == Node.DOCUMENT_NODE) {
              // If it appears to be the root of an entire XML file, then
              // warn distinctly in the case that someone doesn't have
              // the grammars.
              validatorErrorType = (fatalError ? ValidationException.ERROR_DOCUMENT_GRAMMAR_UNAVAILABLE
                                               : ValidationException.WARNING_DOCUMENT_GRAMMAR_UNAVAILABLE);
            }
            String reportString = null;
            if (elementNamespaceURI != null) {
              reportString = getTranslatedString(_KEY_WARNING_GRAMMAR_UNAVAILABLE,
                                                 elementNamespaceURI,
                                                 elementLocalName);
            } else {
              reportString =
                  getTranslatedString(_KEY_WARNING_ABSENT_NS_GRAMMAR_UNAVAILABLE,
                                      elementNamespaceURI, elementLocalName);
            }

            if (fatalError == true) {
              // The missing grammar is configured to be treated as an error
              context.reportError(validationState,
                                  validatorErrorType,
                                  reportString, element, null, null);
            } else {
              context.reportWarning(validationState, validatorErrorType,
                                    reportString, element, null);
            }
          }
        }
      } // if (processingRule == 0)
    } else {



      // Obtain this element's expected/provided declared type.
      Type type = elementDef.getType();



      if (type == null) {
        // FIXME: Just warn? Assume type lightweight scenario for now...
        // Example: Element base:element1 has undeterminable type
        String reportString = getTranslatedString(_KEY_WARNING_ELEMENT_TYPE_NULL,
                                                  element.getTagName(), "");
        context.reportWarning(validationState,
                              ValidationException.WARNING_ELEMENT_TYPE_NULL,
                              reportString, element, null);

        return;
      }

      ComplexType complexType = null;
      Wildcard attributeWildcard = null;
      SimpleType simpleType = null;


      if (type instanceof SimpleType) {
        simpleType = (SimpleType)type;
      } else {
        complexType = (ComplexType)type;
        attributeWildcard = complexType.getAttributeWildcard();
      }

      // Validate Attributes. SimpleType or ComplexType makes no difference
      // here.
      _validateAttributes(context, validationState, element, elementDef,
                          attributeWildcard);



      // Validate Element content. If we have a non-null simple type only,
      // then there's not much to do, just check element content the "simple
      // type way", no child content allowed...
      if (simpleType != null) {
        _validateElementSimpleContent(context, validationState, element,
                                      elementDef, simpleType);
      } else {
        int variety = complexType.getVariety();
        // now try each pattern we can match
        if (variety == 5) { // simple content
          // Content has a simple type, but also attributes, so we managed
          // to match the complex type case (ElementDef had to have an attribute
          // at least...) but need to find simpleType ancestor to get
          // the simple content part to validate
          simpleType = TypeUtils.getSimpleTypeAncestor(complexType);
          // Hand it off as purely simple type content with attributes too
          // _validateAttributes has been run to validate attributes
          _validateElementSimpleContent(context, validationState, element,
                                        elementDef, simpleType);
        } else {
          // Element has a ComplexType Declaration,
          // Privately validate the Element's children against specified Group
          // if any...
          if (deep) {
            ContentGroup contentGroup = complexType.getContentGroup();
            boolean mixed = variety == 4; // mixed content
            _validateChildren(context, validationState, element, elementDef,
              contentGroup, mixed);
          }
        } // if variety varies
      } // else (if simple type != null)

      // Optional validation which supports Keys, KeyRefs, & Unique Constraints
      if (context.getFeature("UNIQUE_KEY_KEYREF_VALIDATION")) {
        if (elementDef != null && elementDef.hasIdentityConstraints()) {
          IdentityConstraintValidation.validateConstraints(element, elementDef,
            context, validationState);
        }
      }
    } // (elementDef != null)
  }

  /**
   *  Validates an Element's Element children against a ContentGroup.  This
   *  method will handle all necessary wild card and runtime re-mapping of
   *  schema particle information necessary to meet schema compliance while
   *  validating a document.
   *  <p>
   *
   *  This method is called by _validateElement, and in turn makes calls to
   *  _validateElement(), to support recursive validation.
   *
   *  @param context  Validation context providing users of this class with
   *         the means to identify grammars used for validation and callback
   *         methods for reporting problems discovered during validation.
   *  @param validationState state information specific to the current
   *         validation pass.
   *  @param element  The element declared as having this content underneath
   *         it.
   *  @param elementDef The declaration for the element we are validating.
   *  @param group  The ContentGroup representing acceptable child Element
   *         contents.
   *  @param isMixed true if the complex content of the element is specified
   *         as "mixed" (to include character data as well)
   */
  private static void _validateChildren(ValidationContext context,
                                        PerValidationState validationState,
                                        Element element,
                                        ElementDef elementDef,
                                        ContentGroup group,
                                        boolean isMixed) {
    if (group != null) {
      // The context characteristics determine whether this code segment
      // runs, or the code segment below does...
      if (context.getFeature("RESPECT_GROUP_RULES")) {

        GrammarResolver grammarResolver = context.getGrammarResolver();
        State currentState = AutomataBuilder.buildAutomata(group);

        // Handle "all" group content specially
        ContentGroup allGroup = _shouldValidateAllGroup(group);
        if (allGroup != null) {
          _validateAllGroupChildren(context, validationState, element,
          elementDef, allGroup, grammarResolver, currentState, isMixed);
          return;
        } // if (allGroup != null)


        // OK, so we have a ComplexType/ContentGroup to validate for children
        // under it.  In addition to handling mixed content, we also handle
        // the wildcard logic for the ElementDef particles, and respect the
        // "model group" level rules specified in the ContentGroup, such
        // as varieties like choice, sequence, allGroup etc.

        // Element against the declared children of the element.
        for (Node node = element.getFirstChild(); node != null;
             node = node.getNextSibling()) {
          short theType = node.getNodeType();

          // Element?
          if (theType == Node.ELEMENT_NODE) {
            Element childElement = (Element)node;
            String theNamespaceURI = childElement.getNamespaceURI();
            String localName = _getLocalName(childElement);

            QualifiedName qName = QualifiedName.getQualifiedName(theNamespaceURI, localName);
            ElementDef childDecl = null;
            // Assume that we will process the content of each element by
            // default. If a matching transition is found, its processing
            // rule is used instead.
            int processingRule = 0;

            Transition transition = currentState.getTransitionFromState(grammarResolver, qName);
            if (transition == null &&
                context.getFeature("IMPROVED_INCOMPLETE_ERRORS")) {
              // The transition associated with this name could NOT be found.
              // That means the name either doesn't match anything
              // in the content model, or it's ambiguous (so that in itself
              // is an error).

              // Now that we know there was some kind of error, it's time
              // to nail it down with ambiguity detection. Let's check if an
              // unambiguously matching transition can be found at a deeper
              // point in this state's automata and report the error that
              // something unexpected was found first. Then after moving the
              // state off to a point where the unambiguous matching transition
              // was found, we can continue...

              TransitionUtils.SearchResult searchResult = TransitionUtils.searchForUnambigousMatchingTransition(grammarResolver, currentState, qName, element, _LAX_WILDCARD_NAMESPACES);
              transition = searchResult.getTransition();
              if (transition != null) {
                // Now we can report that the initial state's expected set
                // didn't match the unexpected element we found
                // TODO: Consider including details of ambiguity here
                // Report: Expected something other than found...
                String transitionSummary;
                transitionSummary = TransitionUtils.summarizeTransitionsFromState(currentState);
                String reportString;
                if (transitionSummary != null) {
                  // Example: Element base:child is missing before base:
                  // unexpectedElement. Expected is either Element base:element1
                  // or base:element2.
                  reportString =
                    getTranslatedString(_KEY_ERROR_ELEMENT_MISSING_BEFORE,
                                        transitionSummary, childElement.getTagName());
                } else {
                  reportString =
                    getTranslatedString(_KEY_ERROR_ELEMENT_MISSING_BEFORE_UNSPECIFIED,
                                        childElement.getTagName(), "");
                }
                context.reportError(validationState,
                                    ValidationException.ERROR_ELEMENT_MISSING,
                                    reportString,
                                    childElement,
                                    null,
                                    null);
              } else if (searchResult.foundConflict()) {
                // We could not find an unambiguous match to the current
                // element EVEN USING an advanced state-peeking algorithm
                // to find it...time to give up... this is a conflict.
                String transitionSummary;
                transitionSummary = TransitionUtils.summarizeTransitionsFromState(currentState);
                String reportString;
                if (transitionSummary != null) {
                  // Example: Element base:child is missing before base:
                  // unexpectedElement. Expected is either Element base:element1
                  // or base:element2.
                  reportString =
                    getTranslatedString(_KEY_ERROR_ELEMENT_MISSING_BEFORE,
                                        transitionSummary, childElement.getTagName());
                } else {
                  reportString =
                    getTranslatedString(_KEY_ERROR_ELEMENT_MISSING_BEFORE_UNSPECIFIED,
                                        childElement.getTagName(), "");
                }
                context.reportError(validationState,
                                    ValidationException.ERROR_ELEMENT_MISSING,
                                    reportString,
                                    childElement,
                                    null,
                                    null);
                reportString =
                  getTranslatedString(_KEY_ERROR_ELEMENT_AMBIGUOUS,
                                      childElement.getTagName(), "");
                context.reportError(validationState,
                                    ValidationException.ERROR_ELEMENT_UNEXPECTED,
                                    reportString,
                                    childElement,
                                    null,
                                    null);
                // Do not attempt to further validate this element as its
                // ElementDef is still unknown since the match is ambiguous
                processingRule = 2;
              } // else we give up on this one for now...keep going...
            }

            if (transition != null) {
              childDecl = TransitionUtils.getElementDefFromTransition(grammarResolver, transition, qName, childElement);
              // Based on the transition associated with a matched name,
              // determine if the processing rule should be changed due to a
              // wildcard....
              processingRule = TransitionUtils.getProcessingRuleFromTransition(grammarResolver, transition, _LAX_WILDCARD_NAMESPACES);
            }

            // Validate the child element against its declaration
            _validateElement(context, validationState, childElement, childDecl,
              currentState, transition, processingRule, true);

            // If a transition was found, move on to its target state;
            // otherwise stay in the current state.
            if (transition != null) {
              currentState = transition.getToState();
            }


          }
          else if (theType == Node.TEXT_NODE ||
                   theType == Node.CDATA_SECTION_NODE) {
            // We need to check for character data within the content
            // group here because it could have been some kind of mixed
            // content.
            if (!isMixed) {

              // If not allowed, report an error if meaningful character
              // data are found in the content.
              if (_hasNonWhitespaceChars(node.getNodeValue())) {
                String reportString;
                reportString = getTranslatedString(_KEY_ERROR_CHARACTER_DATA_NOT_ALLOWED,
                                                   element.getTagName(), "");
                context.reportError(validationState,
                                    ValidationException.ERROR_CHARACTER_DATA_NOT_ALLOWED,
                                    reportString,
                                    node,
                                    null,
                                    null);
                // continue to next node...
              }
            } // if mixed
          } // if nodeType
        } // for

        // Report missing required content
        if (!currentState.isFinalState()) {
          String reportString = null;

          // Summarize the transitions we could take from this state right
          // now, to tell what content is expected.
          String transitionSummary =
            TransitionUtils.summarizeTransitionsFromState(currentState);

          if (transitionSummary != null) {
            // FIXME: Check the i18n'd version...
            // Example: Element base:child is missing in
            // base:someParentOfChild.  Expected is either Element base:element1
            // or base:element2.
            reportString = getTranslatedString(_KEY_ERROR_ELEMENT_MISSING,
                                               transitionSummary,
                                               element.getTagName());
          } else {
            // FIXME:  Check...
            // Example: Element base:child is missing in
            // base:someParentOfChild.
            reportString =
              getTranslatedString(_KEY_ERROR_ELEMENT_MISSING_UNSPECIFIED,
                                  element.getTagName(), "");
          }
          if (context.getFeature("IMPROVED_INCOMPLETE_ERRORS")) {
            context.reportError(validationState,
                                ValidationException.ERROR_ELEMENT_MISSING,
                                reportString, element, null, currentState);
          } else {
            context.reportWarning(validationState,
                                  ValidationException.ERROR_ELEMENT_MISSING,
                                  reportString, element, currentState);
          }
        } // if (!currentState.isFinalState())
      } else { // context.getFeature
        _validateChildrenIgnoringGroup(context, validationState, element,
          elementDef, isMixed);
      } // else content group validation turned off

    } else {
      // No content group
      _checkForIllegalChildren(context, validationState, element, isMixed);
    } // if (group != null)
  }

  /**
   *  Validates the child Element content of an "all" content group.
   *
   *  @param context  Validation context providing users of this class with
   *         the means to identify grammars used for validation and callback
   *         methods for reporting problems discovered during validation.
   *  @param validationState state information specific to the current
   *         validation pass.
   *  @param element  The element declared as having this content underneath
   *         it.
   *  @param elementDef The declaration for the element we are validating.
   *  @param allGroup  The All content group underneath the element.
   *  @param grammarResolver the GrammarResolver to use to resolve grammars by
   *         namespace URI or by containing node
   *  @param currentState State in the overall originating content group to
   *         the "all" group.
   *  @param isMixed true if mixed content is allowed
   */
  private static void _validateAllGroupChildren(ValidationContext context,
                                                PerValidationState
                                                validationState,
                                                Element element,
                                                ElementDef elementDef,
                                                ContentGroup allGroup,
                                                GrammarResolver
                                                grammarResolver,
                                                State currentState,
                                                boolean isMixed) {

    // Unlike the case with other content group varieties, an ALL group allows
    // rearrangement of element Nodes underneath it. Use an intermediate data
    // structure to begin with the possible set of transitions
    // underneath this ALL group and strip out the ones entries found along
    // the way.
    List<Transition> fromTransitions = new ArrayList<Transition>();
    fromTransitions.addAll(currentState.getTransitionsFromState());
    int numFromTransitions = fromTransitions.size();

    // Element against the declared children of the element.
    for (Node node = element.getFirstChild(); node != null;
         node = node.getNextSibling()) {
      short theType = node.getNodeType();

      // Element?
      if (theType == Node.ELEMENT_NODE) {
        Element childElement = (Element)node;
        String theNamespaceURI = childElement.getNamespaceURI();
        String localName = _getLocalName(childElement);

        QualifiedName qName = QualifiedName.getQualifiedName(theNamespaceURI,
          localName);
        ElementDef childDecl = null;

        for (int i = 0; i < fromTransitions.size(); i++) {
          Transition transition = fromTransitions.get(i);
          // The only things we'll allow in an ALL group are element
          // transitions
          if (transition instanceof ElementDefTransition) {
            if (transition.accepts(grammarResolver, qName)) {
              // Found matching ElementDef
              childDecl =
                  ((ElementDefTransition)transition).getElementDef(grammarResolver,
                                                                   qName,
                                                                   childElement);
              // Remove from list since in an "all" group no more than
              // 1 instance of the element particle may appear.
              fromTransitions.remove(i);
              break;
            }
          }
        }
        // If not among the possible transitions, then it's an error to
        // have this child element in this content group!
        if (childDecl == null) {
          // Example: Element base:unexpectedHere is unexpectedly here.
          String reportString = getTranslatedString(_KEY_ERROR_ELEMENT_UNEXPECTED,
                                                    childElement.getTagName(), "");
          context.reportError(validationState,
                              ValidationException.ERROR_ELEMENT_UNEXPECTED,
                              reportString,
                              childElement,
                              null,
                              null);
        }

        // There is no ambiguity checking, etc, in an ALL group, just
        // processingRule==0
        int processingRule = 0;

        // Validate the child element against its declaration
        if (childDecl != null)
          _validateElement(context, validationState, childElement, childDecl,
            processingRule, true);


        // Note: There is no current state to move, since the order of
        // the elements in an ALL group doesn't matter.

      }
      else if (theType == Node.TEXT_NODE || theType == Node.CDATA_SECTION_NODE) {
        // We need to check for character data within the content
        // group here because it could have been some kind of mixed
        // content.
        if (!isMixed) {
          // If not allowed, report an error if meaningful character
          // data are found in the content.
          if (_hasNonWhitespaceChars(node.getNodeValue())) {
            String reportString;
            reportString = getTranslatedString(_KEY_ERROR_CHARACTER_DATA_NOT_ALLOWED,
                                               element.getTagName(), "");
            context.reportError(validationState,
                                ValidationException.ERROR_CHARACTER_DATA_NOT_ALLOWED,
                                reportString,
                                node,
                                null,
                                null);
            // continue to next node...
          }
        } // if (!isMixed)
      } // else if (theType == Node.TEXT_NODE)
    } // for

    // If there are still remaining entries in the partial
    // transitions list, then child elements are missing. If the minOccurs
    // of the whole group though is 0 and none of its elements was found,
    // the whole group is simply absent, which is valid.
    if (!fromTransitions.isEmpty() &&
        (allGroup.getMinOccurs() != 0 ||
         fromTransitions.size() != numFromTransitions)) {
      Iterator remainingTransitionIter = fromTransitions.iterator();
      while (remainingTransitionIter.hasNext()) {
        Transition transition = (Transition)remainingTransitionIter.next();
        if (transition instanceof ElementDefTransition) {
          ElementDef childDecl =
                ((ElementDefTransition)transition).getElementDef();
          if (childDecl.getMinOccurs() > 0) {
            String reportString =
                getTranslatedString(_KEY_ERROR_ELEMENT_MISSING,
                                    childDecl.getName(), element.getTagName());
            // If this flag is on, the missing element is reported as an
            // error; otherwise as a warning.
            if (context.getFeature("IMPROVED_INCOMPLETE_ERRORS")) {
              context.reportError(validationState,
                                  ValidationException.ERROR_ELEMENT_MISSING,
                                  reportString, element, null, null);
            } else {
              // Otherwise potentially a warning
              context.reportWarning(validationState,
                                    ValidationException.ERROR_ELEMENT_MISSING,
                                    reportString, element, null);
            }
          }
        }
      } // while
    }
  }

  /**
   *  Validates an Element's Element children against A ComplexType/Grammar,
   *  ignoring the ContentGroup for the ComplexType. This method will not
   *  handle exotic / wild card re-mapping of schema information necessary
   *  to meet schema compliance while validating a document.
   *  <p>
   *
   *  TODO: Write SetExpression validator to support validating this case.
   *  One of the scenarios for this is as follows:
   *
   *        <complexType name="foo">
   *          <xsd:any namespace="someURI" processContents="lax"/>
   *        </complexType>
   *
   *  This method is called by _validateElement, and in turn makes calls to
   *  _validateElement(), to support recursive validation.
   *
   *  @param context  Validation context providing users of this class with
   *         the means to identify grammars used for validation and callback
   *         methods for reporting problems discovered during validation.
   *  @param validationState state information specific to the current
   *         validation pass.
   *  @param element  The element declared as having this content underneath
   *         it.
   *  @param elementDef The declaration for the element we are validating.
   *  @param isMixed true if the complex content of the element is specified
   *         as "mixed" (to include character data as well)
   *
   */
  private static void _validateChildrenIgnoringGroup(ValidationContext context,
    PerValidationState validationState, Element element,
    ElementDef elementDef, boolean isMixed) {


    GrammarResolver grammarResolver = context.getGrammarResolver();

    List wildcards = TypeUtils.getElementWildcards(elementDef);

    // Element against the declared children of the element.
    for (Node node = element.getFirstChild(); node != null;
         node = node.getNextSibling()) {
      short theType = node.getNodeType();

      // Element?
      if (theType == Node.ELEMENT_NODE) {
        Element childElement = (Element)node;
        // First assume that we can perfectly obtain an ElementDef by looking
        // up the element's Namespace and LocalName.  For most cases this
        // is efficient and accurate.
        String theNamespaceURI = childElement.getNamespaceURI();
        String localName = _getLocalName(childElement);


        ElementDef childDecl = ElementDefTransition.getXsiTypeElementDef(grammarResolver,
          elementDef.getElementDefByName(theNamespaceURI, localName), childElement);

        // Assume that we will process the content of each element by
        // default. Elements that fall into a wildcard region take the
        // wildcard's processing rule.
        int processingRule = 0;

        if (childDecl == null) {
          // The ElementDef was not found by name. Look in the grammar for the
          // local name and see if the namespace matches an implied wildcard
          // xsd:any namespace="##other".
          Wildcard matchingWildcard =
            TypeUtils.getMatchingWildcard(wildcards, theNamespaceURI);
          // If there was a wildcard defined...
          if (matchingWildcard != null) {
            // ...and it allows this name...
            if (TypeUtils.wildcardAllowsName(matchingWildcard,
                                             QualifiedName.getQualifiedName(theNamespaceURI, localName))) {

              // Lookup the appropriate grammar and determine if this
              // Namespace/LocalName pair is covered by that wild card's
              // processing rule...
              processingRule = matchingWildcard.getProcessingRule();
              Grammar grammar =
                grammarResolver.getGrammarForNamespace(theNamespaceURI);
              if (grammar != null) {
                // Try to find it "by-name"
                childDecl = grammar.getElementDefByName(localName);
              }

            } // if (TypeUtils.wildcardAllowsName
          } // if (matchingWildcard != null)
        } // if (childDecl == null)

        // Validate the child element against its declaration
        _validateElement(context, validationState, childElement, childDecl,
          processingRule, true);

      }
      else if (theType == Node.TEXT_NODE || theType == Node.CDATA_SECTION_NODE) {
        // We need to check for character data within the content
        // group here because it could have been some kind of mixed
        // content.
        if (!isMixed) {
          // If not allowed, report an error if meaningful character
          // data are found in the content.
          if (_hasNonWhitespaceChars(node.getNodeValue())) {
            String reportString;
            reportString = getTranslatedString(_KEY_ERROR_CHARACTER_DATA_NOT_ALLOWED,
                                               element.getTagName(), "");
            context.reportError(validationState,
                                ValidationException.ERROR_CHARACTER_DATA_NOT_ALLOWED,
                                reportString,
                                node,
                                null,
                                null);
            // continue to next node...
          }
        } // if (!isMixed)
      } // else if (theType == Node.TEXT_NODE)
    } // for

  }

  /**
   *  Ensures that only Character Data, comments, etc, and no unexpected
   *  child elements appear within the specified simpleElement.
   *
   *  @param context  Validation context providing users of this class with
   *         the means to identify grammars used for validation and callback
   *         methods for reporting problems discovered during validation.
   *  @param validationState  state information specific to the current
   *         validation pass.
   *  @param simpleElement The Element whose contents should consist of
   *         Character Data and otherwise be free of sub-elements.
   *  @param isMixed true if mixed content is allowed
   */
  private static void _checkForIllegalChildren(ValidationContext context,
    PerValidationState validationState, Element simpleElement,
    boolean isMixed) {
    for (Node node = simpleElement.getFirstChild(); node != null;
         node = node.getNextSibling()) {
      short type = node.getNodeType();

      // Any child Element is reported, because there is no place for it
      // in this element's content.
      if (type == Node.ELEMENT_NODE) {
        String reportString;
        // FIXME:  ERROR:
        // Element base:element1 should not have element base:child of
        // namespace base:uri.
        reportString = getTranslatedString(_KEY_ERROR_ELEMENT_UNKNOWN,
                                           node.getNodeName(),
                                           simpleElement.getNodeName());
        context.reportError(validationState,
                            ValidationException.ERROR_ELEMENT_UNKNOWN,
                            reportString,
                            node,
                            null,
                            null);
      } else if (type == Node.TEXT_NODE || type == Node.CDATA_SECTION_NODE) {
        // We need to check for character data within the content
        // group here because it could have been some kind of mixed
        // content.
        if (!isMixed) {
          // If not allowed, report an error if meaningful character
          // data are found in the content.
          if (_hasNonWhitespaceChars(node.getNodeValue())) {
            String reportString;
            reportString = getTranslatedString(_KEY_ERROR_CHARACTER_DATA_NOT_ALLOWED,
                                               simpleElement.getTagName(), "");
            context.reportError(validationState,
                                ValidationException.ERROR_CHARACTER_DATA_NOT_ALLOWED,
                                reportString,
                                node,
                                null,
                                null);
          }
        }
      }
    }

  }

  /**
   *  Compares name-specific AttributeDefs declared on the providedElementDef
   *  for the provided Element. If any name-specific, explicit declarations do
   *  not match, and there is are wild card allowed Attributes with
   *  Namespace-specific rules, then those rules are applied before the
   *  attributes are whacked.
   *
   *  @param context  Validation context providing users of this class with
   *         the means to identify grammars used for validation and callback
   *         methods for reporting problems discovered during validation.
   *  @param validationState state information specific to the current
   *         validation pass.
   *  @param element  The Element to validate.
   *  @param elementDef The ElementDef against which to validate the
   *         provided Element.
   *  @param attributeWildcard The wildcard that is in effect for attributes
   *         at the ComplexType level, if any.
   */
  private static void _validateAttributes(ValidationContext context,
                                          PerValidationState validationState,
                                          Element element,
                                          ElementDef elementDef,
                                          Wildcard attributeWildcard) {
    // Ok, now check that our attributes were in compliance with the
    // inferred ElementDef.
    Collection attrSpecs = elementDef.getAttributeDefs();

    Iterator iter = attrSpecs.iterator();
    AttributeDef attrDecl;
    boolean foundAttribute = false;
    while (iter.hasNext()) {
      attrDecl = (AttributeDef)iter.next();
      // Check, for each element AttributeDef, that the provided
      // Element has it.
      if (attrDecl.isRequired()) {
        String ns = attrDecl.getTargetNamespace();
        // The lookup code may return a "" String for the default
        // Namespace, where the DOM uses null.  We translate this to null.
        if ("".equals(ns)) {
          ns = null;
        }

        // Use the Namespace-aware methods
        foundAttribute = element.hasAttributeNS(ns, attrDecl.getName());

        if (!foundAttribute) {
          // FIXME:  ERROR:
          // Attribute base:uri missing required attribute base:someAttribute
          String reportString = getTranslatedString(_KEY_ERROR_ATTRIBUTE_MISSING,
            attrDecl.getQualifiedName().getQualifiedName(), element.getTagName());
          context.reportError(validationState,
                              ValidationException.ERROR_ATTRIBUTE_MISSING,
                              reportString, element, null,
                              attrDecl.getQualifiedName());
        }
      } // Not present
    }

    Attr currentAttr = null;
    AttributeDef currentDef = null;
    String attrNamespaceURI = null;
    String attrLocalName = null;
    GrammarResolver grammarResolver = context.getGrammarResolver();
    NamedNodeMap map = element.getAttributes();
    if (map == null) {
      return;
    }
    int length = map.getLength();

    for (int i = 0; i < length; i++) {

      currentAttr = (Attr)map.item(i);
      attrNamespaceURI = currentAttr.getNamespaceURI();
      attrLocalName = _getLocalName(currentAttr);

      currentDef =
          elementDef.getAttributeDefByName(attrNamespaceURI, attrLocalName);

      // Assume that attributes are not to be ignored by default.  Only
      // those covered by the attribute wildcard, if any, take its
      // processing rule.

      int processingRule = 0;

      if (currentDef == null) {
        // The AttributeDef was not found by name.  Look in the grammar for
        // the local name and see if the namespace matches an implied wildcard.
        if (attributeWildcard != null) {
          if (TypeUtils.wildcardAllowsName(attributeWildcard,
                                           QualifiedName.getQualifiedName(attrNamespaceURI, attrLocalName))) {
            processingRule = attributeWildcard.getProcessingRule();
            Grammar grammar =
                grammarResolver.getGrammarForNamespace(attrNamespaceURI);
            if (grammar != null) {
              // We have the right grammar based on the namespace
              currentDef = grammar.getAttributeDefByName(attrLocalName);
            }
          }
        }
      }

      _validateAttribute(context, validationState, currentAttr, currentDef,
        processingRule);
    }

  }

  /**
   *  Validate an XML attribute for string format compliance per schema
   *  grammars in effect.  But note that this method fundamentally cannot
   *  validate "engine and document wide complex issues", such as ensuring
   *  that all IDREF values referenced within a document resolve to the same
   *  document, etc.  It simply allows you to test whether an Attr value
   *  conforms to the "syntax" options rules of associated schema, possibly
   *  including an enumerated list of acceptable values. OK, WYSIWYG.
   *
   *  @param context  The ValidationContext identifying configured grammar set
   *                  to use for validation, as well as the callback to invoke
   *                  to report errors during validation.
   *  @param validationState  state information specific to the current
   *         validation pass.
   *  @param attribute The attribute to attempt to validate.
   *  @param attributeDef  AttrDef against which to validate the Attribute (if
   *         any).
   *  @param processingRule processing rule (0, 1, or 2) associated with the
   *         attribute.  0 indicates that it should be processed strictly, 1
   *         indicates that it should be validated in a lax manner, and 2
   *         indicates that it should be skipped (not validated).
   */
  private static void _validateAttribute(ValidationContext context,
    PerValidationState validationState, Attr attribute,
    AttributeDef attributeDef, int processingRule) {

    // If the attribute is to be skipped, do nothing...
    if (processingRule == 2) {
      return;
    }

    if (attributeDef == null) {
      if (processingRule == 0) {
        String attrNamespaceURI = attribute.getNamespaceURI();
        if (!_IGNORED_ATTR_NAMESPACES.contains(attrNamespaceURI)) {
          if (context.getFeature("TOLERATE_UNKNOWN_ATTRS")) {
            // FIXME:  WARNING:
            // Element base:element2 cannot have unknown attribute
            // base:unknownAttr
            String reportString;
            reportString = getTranslatedString(_KEY_WARNING_ATTRIBUTE_UNKNOWN,
                                               attribute.getName(),
                                               attribute.
                                               getOwnerElement().getTagName());
            context.reportWarning(validationState,
                                  ValidationException.WARNING_ATTRIBUTE_UNKNOWN,
                                  reportString,
                                  attribute,
                                  null);
          } else {
            // FIXME:  ERROR:
            // Element base:element2 cannot have unknown attribute
            // base:unknownAttr
            String reportString;
            reportString =
                getTranslatedString(_KEY_ERROR_ATTRIBUTE_UNKNOWN,
                                    attribute.getName(),
                                    attribute.getOwnerElement().getTagName());
            context.reportError(validationState,
                                ValidationException.ERROR_ATTRIBUTE_UNKNOWN,
                                reportString,
                                attribute,
                                null,
                                null);
          }
        }
      }
    } else {
      SimpleType simpleType = attributeDef.getType();
      String attributeValue = attribute.getValue();

      if (simpleType != null) {
        // Handle validation of the attribute's value.
        try {
          simpleType.validateValue(attributeValue);

          // If type is ID or IDREF, worry about remembering the id...
          if (attributeValue != null) {
            // Besides that the value was valid, because we had a valid type
            // defined, consider the implications of ID and IDREF handling.
            if (TypeUtils.isIdType(simpleType)) {
              // Add the ID value, or if its a duplicate, generate an error
              boolean idAlreadyExists =
                validationState.addId(attributeValue, attribute);

              if (idAlreadyExists &&
                  context.getFeature("ID_VALIDATION")) {
                Node originalNode =
                    validationState.getNodeForId(attributeValue);

                String reportString =
                    getTranslatedString(_KEY_ERROR_UNIQUE_IN_FILE,
                                        attributeValue, "");

                UniqueException reportException =
                  new UniqueException(UniqueException.ERROR_NOT_UNIQUE,
                                      reportString, attribute,
                                      Collections.singletonList(originalNode));

                context.reportError(validationState, reportException);
              }

            } else if (TypeUtils.isIdRefType(simpleType)) {
              // Make a note of the IDREF value, whether it exists yet or not
              validationState.addIdReference(attributeValue, attribute);

            } else if (TypeUtils.isIdRefsType(simpleType)) {
              // Make a note of all the white-space-separated IDREFS values in
              // this Attr value
              String[] idValues = attributeValue.split("[ \t\r\n]+");
              for (int i = 0; i < idValues.length; i++) {
                String idValue = idValues[i].trim();
                if (idValue.length() > 0) {
                  validationState.addIdReference(idValue, attribute);
                }
              }
            }

          }

        } catch (GrammarException ge) {
          String reportString = null;
          // Example: Attribute base:someAttribute has simple type validation
          // problem because value 'xyz' is not a member of type
          // int.
          // Use the SimpleType
          String attributeName = attribute.getName();
          String typeName = simpleType.getName();

          if (typeName == null) {
            reportString = getTranslatedString(_KEY_ERROR_ATTRIBUTE_SIMPLE_TYPE_ANON,
                                               attributeName, "");
          } else {
            reportString = getTranslatedString(_KEY_ERROR_ATTRIBUTE_SIMPLE_TYPE,
                                               attributeName, typeName);
          }
          // Pass the simple type exception through along with our own
          // description.
          context.reportError(validationState,
                              ValidationException.ERROR_ATTRIBUTE_SIMPLE_TYPE,
                              reportString,
                              attribute,
                              ge,
                              null);
        }

      } else {
        // FIXME: Simply a warning until we pick up all the grammars...
        String reportString = getTranslatedString(_KEY_WARNING_ATTRIBUTE_TYPE_NULL,
                                                  attribute.getName(),
                                                  attribute.getOwnerElement().
                                                  getTagName());
        context.reportWarning(validationState,
                              ValidationException.WARNING_ATTRIBUTE_TYPE_NULL,
                              reportString, attribute, null);
        // continue on to do other types of validation...
      }

      // Deal with enforcing the attribute's fixed condition
      String fixedValue = attributeDef.getFixedValue();
      if (fixedValue != null) {
        boolean valuesMatch = _validateFixedValue(fixedValue, attributeValue,
          simpleType);
        if (!valuesMatch) {
          // Example: Attribute base:someAttribute has fixed value 'xyz' but
          // document instance attribute value is 'prq'.
          String reportString =
            getTranslatedString(_KEY_ERROR_ATTRIBUTE_FIXED,
                                attribute.getName(), fixedValue);
          context.reportError(validationState,
                              ValidationException.ERROR_ATTRIBUTE_FIXED,
                              reportString,
                              attribute,
                              null,
                              null);
        }
      }
    } // attributeDef

    // Invoke any additional validation requested last
    try {
      context.performAdditionalValidation(validationState, attribute,
        attributeDef, processingRule);
    } catch (RuntimeException re) {
      getLogger().log(Level.SEVERE,
        "Unexpected exception encountered during performAdditionalValidation",
        re);
    }
  }

  /**
   *  Returns the ElementDef for the provided Element, looked up along the
   *  path of its ancestor Elements.  Keeps the "way that the ElementDefs
   *  should be looked up" logic in one place.
   *
   *  @param context  Provides the GrammarResolver used for looking up
   *              grammars an element may originate from.
   *  @param element  The Element whose ElementDef should be found.
   *  @return the ElementDef, or null if none could be found.
   */
  private static ElementDef _getStarterElementDef(ValidationContext context,
    Element element) {
    // Collect the path of Elements from the topmost ancestor down
    LinkedList documentPath = new LinkedList();
    Element currentElement = element;
    while (currentElement != null) {
      documentPath.addFirst(currentElement);
      Node parent = currentElement.getParentNode();
      if (parent != null && parent.getNodeType() == Node.ELEMENT_NODE) {
        currentElement = (Element)parent;
      } else {
        currentElement = null;
      }
    }

    // Lookup ElementDefs for each Element in the path.
    GrammarResolver grammarResolver = context.getGrammarResolver();
    ListIterator listIter = documentPath.listIterator();
    Element anElement = null;
    ElementDef currentAnchor = null;
    ElementDef anElementDef = null;
    while (listIter.hasNext()) {
      anElement = (Element)listIter.next();
      anElementDef = null;

      String theNamespaceURI = anElement.getNamespaceURI();

      String localName = _getLocalName(anElement);
      if (currentAnchor != null) {

        // If there is a current ElementDef, then search for an ElementDef
        // directly in that particular ElementDef, by name.  This has
        // the advantage of being able to retrieve ElementDefs from a default ns.
        anElementDef = currentAnchor.getElementDefByName(theNamespaceURI,
                                                        localName);
      }

      if (anElementDef == null) {
        // Otherwise look up the grammar for the element's namespace and
        // search it for the ElementDef by name.
        Grammar targetGrammar =
          grammarResolver.getGrammarForNamespace(theNamespaceURI);
        if (targetGrammar != null) {
          anElementDef = targetGrammar.getElementDefByName(localName);
        }
      }

      currentAnchor = ElementDefTransition.getXsiTypeElementDef(grammarResolver,
                                                              anElementDef, anElement);
    }

    return currentAnchor;

  }

  /**
   *  Validate the contents of a simple type Element.
   *
   *  @param context  The ValidationContext identifying configured grammar set
   *                  to use for validation, as well as the callback to invoke
   *                  to report errors during validation.
   *  @param element  the Element to validate.
   *  @param simpleType  The simple type to validate the Element's content
   *                      with, or null if it's unknown
   *  @param elementDef  The ElementDef on the basis of which this element
   *                      is being validated.
   */
  private static void _validateElementSimpleContent(ValidationContext context,
    PerValidationState validationState, Element element,
    ElementDef elementDef, SimpleType simpleType) {
    // The content is only validated if the simple type is known.
    if (simpleType != null) {
      // The content we need to validate could be spread over multiple
      // text and CDATA nodes in a row, so append all their values.
      StringBuffer theValue = new StringBuffer();
      for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
        if (n.getNodeType() == Node.TEXT_NODE ||
            n.getNodeType() == Node.CDATA_SECTION_NODE) {
          String nodeValue = n.getNodeValue();
          if (nodeValue != null) {
            theValue.append(nodeValue);
          }
        }
      }

      String simpleValue = theValue.toString();
      try {
        // First and foremost, validate the value against the provided type.
        simpleType.validateValue(simpleValue);
      } catch (GrammarException ge) {
        String reportString = null;
        // FIXME:
        // Element base:someElement has simple type validation
        // problem because value 'xyz' is not a member of type
        // int.
        // Use the SimpleType
        String nodeName = element.getTagName();
        String typeName = simpleType.getName();
        if (typeName == null) {
          reportString = getTranslatedString(_KEY_ERROR_ELEMENT_SIMPLE_TYPE_ANON,
                                             nodeName, "");
        } else {
          reportString = getTranslatedString(_KEY_ERROR_ELEMENT_SIMPLE_TYPE,
                                             nodeName, typeName);
        }
        // Pass the simple type exception through along with our own
        // description.
        context.reportError(validationState,
                            ValidationException.ERROR_ELEMENT_SIMPLE_TYPE,
                            reportString,
                            element,
                            ge,
                            null);
      }

      // Deal with enforcing the element's fixed condition
      String fixedValue = elementDef.getFixedValue();
      if (fixedValue != null) {
        boolean valuesMatch = _validateFixedValue(fixedValue, simpleValue,
          simpleType);
        if (!valuesMatch) {
          // Example: Element base:someElement has fixed value 'xyz' but document
          // instance element value is 'prq'.
          String reportString =
            getTranslatedString(_KEY_ERROR_ELEMENT_FIXED,
                                element.getTagName(), fixedValue);
          context.reportError(validationState,
                              ValidationException.ERROR_ELEMENT_FIXED,
                              reportString,
                              element,
                              null,
                              null);
        } // if (!valuesMatch)
      } // if (fixedValue != null)
    } // if (simpleType != null)

    // Perform general sub-Element "syntax compliance" validation.
    _checkForIllegalChildren(context, validationState, element, true);
  }

  /**
   *  Post-validation task of validating all recorded ID references
   *  to find out if they are bound to a corresponding element with the same
   *  unique indentifiable value by the end of the validation pass.
   *
   *  @param context  The ValidationContext identifying configured grammar set
   *                  to use for validation, as well as the callback to invoke
   *                  to report errors during validation.
   *  @param validationState  state information specific to the current
   *         validation pass.
   */
  private static void _validateIdReferences(ValidationContext context,
                                            PerValidationState validationState) {
    Set referencedIds = validationState.getReferencedIds();
    Iterator iter = referencedIds.iterator();

    while (iter.hasNext()) {
      String idReference = (String)iter.next();
      // If the idReference value is not bound to a node in the
      // validationState
      // it means the reference did not resolve i.e. is invalid
      if (validationState.getNodeForId(idReference) == null) {
        // Report every node that references the unbound id
        List invalidNodes = validationState.getIdReferenceNodes(idReference);
        Iterator nodeIter = invalidNodes.iterator();
        while (nodeIter.hasNext()) {
          Node invalidNode = (Node)nodeIter.next();
          String reportString =
            getTranslatedString(_KEY_ERROR_UNBOUND_IDREF, idReference, "");
          context.reportError(validationState,
                              ValidationException.ERROR_UNBOUND_IDREF,
                              reportString,
                              invalidNode,
                              null,
                              null);
        } // while
      } // if null
    } // while iter.hasNext
  }

  /**
   *  Validates that a fixed value and applies to an actual value.
   *  The fixed value will match the actual value if they are equal, or
   *  if the simple type is not null and if the converted Java objects are
   *  equal or else comparable in the case the converting simple type is a
   *  numeric type.
   *
   *  @param fixedValue The fixed value to compare to the actual value, possibly
   *          modified by the simple type to meet the canonical form of the
   *          actual value. For example, the fixed value may be 3.140 but the
   *          actual value and canonicalized type will result in 3.14, which will
   *          yield in equality when looking at corresponding Java Objects using
   *          Comparable.
   *  @param actualValue The value to ensure matches the fixed value.
   *  @param simpleType An *optional* simple type to use for value conversion.
   *  @return true if the fixedValue and the actualValue are equivalent.
   */
  private static boolean _validateFixedValue(String fixedValue,
                                             String actualValue,
                                             SimpleType simpleType) {
    boolean equalValues = false;
    if (fixedValue.equals(actualValue)) {
      equalValues = true;
    } else if (simpleType != null) {
      // Don't worry about converting QNames...
      if ("QName".equals(simpleType.getName())) {
        return true; // Ignore the potential error in favor of avoiding a false positive.   
      }
      
      // Handle cases where we can convert
      try {
        Object fixedJavaValue = simpleType.convertToJavaType(fixedValue);
        Object actualJavaValue = simpleType.convertToJavaType(actualValue);
        if (fixedJavaValue != null && actualJavaValue != null) {
          if (fixedJavaValue.equals(actualJavaValue)) {
            equalValues = true;
          } else if (fixedJavaValue instanceof Comparable) {
            // compare the values if the converted Java object 
            // implements Comparable i.e is one of the numeric
            // or other comparable primitive types
            if (((Comparable) fixedJavaValue).compareTo(actualJavaValue) == 0) {
              equalValues = true;
            }
          }
        }
      } catch (Exception e) {
        // not loggable, since not an error condition in most cases
      }
    }
    return equalValues;
  }

  /**
   *  Returns the local name of an Element or Attr node, or its node name if
   *  it has no Namespace.
   *
   *  @param node the node
   *  @return the local name, or null for other kinds of nodes
   */
  private static String _getLocalName(Node node) {
    if (node != null) {
      switch (node.getNodeType()) {
      case Node.ELEMENT_NODE:
      case Node.ATTRIBUTE_NODE:
        // If no Namespace, the node is its own local name.
        String namespaceURI = node.getNamespaceURI();
        if (namespaceURI == null) {
          return node.getNodeName();
        }
        return node.getLocalName();
      }
    }
    return null;
  }

  /**
   *  Returns true if the character data parameter contains any non-whitespace
   *  characters in an XML sense
   */
  private static boolean _hasNonWhitespaceChars(String characterData) {
    char[] charArray = characterData.toCharArray();

    // Return true at the first character that isn't XML whitespace;
    // hitting the end of the array means that there was no data.
    for (int i = 0; i < charArray.length; i++) {
      char c = charArray[i];
      switch(c) {
        case 0x0a:
        case 0x09:
        case 0x0D:
        case 0x20:
          break;
        default:
          return true;
      }
    }

    // Hit the end of the loop, OK
    return false;
  }

  /**
   *  Assuming a non-null ContentGroup is provided, return that content group
   *  if it represents an "AllGroup".  Under the covers this can actually be
   *  an AllGroup nested underneath a singleton Sequence, etc.  This nested
   *  structure results from the W3C Schema object model.
   *
   *  @param group  The ContentGroup to check
   *  @return The all group if one is found and meets the requirements, null
   *           otherwise.
   */
  private static ContentGroup _shouldValidateAllGroup(ContentGroup group) {
    ContentGroup allGroup = null;

    if (group.getVariety() == 7) { // all
      allGroup = group;
    }
    else {

      if (group.getVariety() == 9) { // sequence
        // Now check for singleton "all" group sitting within the sequence
        if (group.getComponents().size() == 1) {
          Particle particle =
            group.getComponents().iterator().next();
          if (particle instanceof ContentGroup) {
            ContentGroup cg = (ContentGroup)particle;
            if (cg.getVariety() == 7) {
              allGroup = cg;
            }
          }
        }
      }
    }

    // Verify that the all group meets the requirements of "all-ness": the
    // all group must have a maxOccurs of 1, and every sub-particle must be
    // an ElementDef with a maxOccurs of 1.
    if (allGroup != null) {
      if (allGroup.getMaxOccurs() != 1) {
        allGroup = null;
      } else {
        Collection<Particle> c = allGroup.getComponents();
        for (Particle p : c) {
          if (p instanceof ElementDef) {
            if (p.getMaxOccurs() != 1) {
              allGroup = null;
              break;
            }
          } else {
            allGroup = null;
            break;
          }
        }
      }
    }

    return allGroup;
  }

  // For Validator-specific logging...
  private static Logger _sLogger = null;
  // A set of known trusted Namespace URIs to bypass problems like
  // unavailability of grammars for the xml, xmlns and xsi namespaces and
  // ignored namespaces.  Bypass reporting unknown attributes for these
  // ignorable namespaces.
  // FIXME: This set should really be an injectable service mix-in!
  private static final HashSet<String> _IGNORED_ATTR_NAMESPACES = new HashSet<String>();
  // FIXME: This, too!
  private static final HashSet<QualifiedName> _IGNORED_ELEMENTS = new HashSet<QualifiedName>();
  // Lax-validated namespaces
  private static final HashSet<String> _LAX_WILDCARD_NAMESPACES = new HashSet<String>();

  private static final String _VALIDATOR_BUNDLE =
    "oracle.bali.xml.validator.resource.ValidatorBundle";

  // TODO: sync with validator.src files, maybe even factor out into
  // an enum
  private static final String _KEY_WARNING_GRAMMAR_UNAVAILABLE =
    "WARNING_GRAMMAR_UNAVAILABLE";
  private static final String _KEY_WARNING_ABSENT_NS_GRAMMAR_UNAVAILABLE =
      "WARNING_ABSENT_NS_GRAMMAR_UNAVAILABLE";
  private static final String _KEY_ERROR_ELEMENT_UNKNOWN =
    "ERROR_ELEMENT_UNKNOWN";
  private static final String _KEY_ERROR_ELEMENT_UNEXPECTED =
    "ERROR_ELEMENT_UNEXPECTED";
  private static final String _KEY_ERROR_ELEMENT_UNEXPECTED_DETAILED =
    "ERROR_ELEMENT_UNEXPECTED_DETAILED";
  // probably only relevant when using the low-level non-contextual validation
  private static final String _KEY_ERROR_ELEMENT_SIMPLE_TYPE =
    "ERROR_ELEMENT_SIMPLE_TYPE";
  private static final String _KEY_ERROR_ELEMENT_SIMPLE_TYPE_ANON =
    "ERROR_ELEMENT_SIMPLE_TYPE_ANON";
  private static final String _KEY_ERROR_ELEMENT_MISSING =
    "ERROR_ELEMENT_MISSING";
  private static final String _KEY_ERROR_ELEMENT_MISSING_UNSPECIFIED =
    "ERROR_ELEMENT_MISSING_UNSPECIFIED";
  private static final String _KEY_ERROR_ELEMENT_MISSING_BEFORE =
    "ERROR_ELEMENT_MISSING_BEFORE";
  private static final String _KEY_ERROR_ELEMENT_MISSING_BEFORE_UNSPECIFIED =
    "ERROR_ELEMENT_MISSING_BEFORE_UNSPECIFIED";
  // special error for ambiguity, when detection is possible (patchwork).
  // this is reported after the above error.
  private static final String _KEY_ERROR_ELEMENT_AMBIGUOUS =
    "ERROR_ELEMENT_AMBIGUOUS";
  private static final String _KEY_ERROR_ELEMENT_RESTRICTED =
    "ERROR_ELEMENT_RESTRICTED";
  private static final String _KEY_ERROR_ELEMENT_FIXED = "ERROR_ELEMENT_FIXED";
  private static final String _KEY_WARNING_ELEMENT_TYPE_NULL =
    "WARNING_ELEMENT_TYPE_NULL";
  private static final String _KEY_ERROR_ATTRIBUTE_UNKNOWN =
    "ERROR_ATTRIBUTE_UNKNOWN";
  private static final String _KEY_ERROR_ATTRIBUTE_SIMPLE_TYPE =
    "ERROR_ATTRIBUTE_SIMPLE_TYPE";
  private static final String _KEY_ERROR_ATTRIBUTE_SIMPLE_TYPE_ANON =
      "ERROR_ATTRIBUTE_SIMPLE_TYPE_ANON";
  private static final String _KEY_ERROR_ATTRIBUTE_MISSING =
    "ERROR_ATTRIBUTE_MISSING";
  private static final String _KEY_ERROR_ATTRIBUTE_FIXED =
    "ERROR_ATTRIBUTE_FIXED";
  private static final String _KEY_WARNING_ATTRIBUTE_TYPE_NULL =
    "WARNING_ATTRIBUTE_TYPE_NULL";
  private static final String _KEY_WARNING_ATTRIBUTE_UNKNOWN =
    "WARNING_ATTRIBUTE_UNKNOWN";
  private static final String _KEY_ERROR_CHARACTER_DATA_NOT_ALLOWED =
    "ERROR_CHARACTER_DATA_NOT_ALLOWED";

  private static final String _KEY_ERROR_TOO_MANY = "ERROR_TOO_MANY";
  private static final String _KEY_ERROR_TOO_FEW = "ERROR_TOO_FEW";
  private static final String _KEY_ERROR_SEQUENCE = "ERROR_SEQUENCE";

  private static final String _KEY_ERROR_UNIQUE_IN_FILE =
    "ERROR_UNIQUE_IN_FILE";
  private static final String _KEY_ERROR_UNBOUND_IDREF =
    "ERROR_UNBOUND_IDREF";

  //
  //    Constants:
  //

  // Indicates that a null DOM Node argument was passed into the
  // Validator.
  private static final String _ERROR_ARG_NULL =
    "Null DOM node passed as argument to Validator";
  // Indicates that an Attr without an owner Element was passed into
  // the Validator.
  private static final String _ERROR_NO_OWNER =
    "Attr with no owner Element passed as argument to Validator";
  private static final String _ERROR_NULL_DOCUMENT_ELEMENT =
    "Document has no root element";

  public static final String XML_NAMESPACE =
    "http://www.w3.org/XML/1998/namespace";
  public static final String XMLNS_NAMESPACE =
    "http://www.w3.org/2000/xmlns/";
  public static final String XSI_NAMESPACE =
    "http://www.w3.org/2001/XMLSchema-instance";
  public static final String IGNORED_NAMESPACE =
      "http://xmlns.oracle.com/jdeveloper/xmlef/ignored";
  public static final String INVALID_NAMESPACE_SUBSTITUTE =
      "error:invalid-namespace";


  //
  //    Static Initializer Block:
  //
  static {
    // TODO: Introduce ValidationContext.getAttributeNamespaceFeatures()
    // to permit apps to define this kind of logic. For now, treat these
    // as "well-known" Namespaces whose unknown attributes are not reported.
    _IGNORED_ATTR_NAMESPACES.add(XML_NAMESPACE);
    _IGNORED_ATTR_NAMESPACES.add(XMLNS_NAMESPACE);
    // Ignore the xsi:* attributes
    _IGNORED_ATTR_NAMESPACES.add(XSI_NAMESPACE);
    _IGNORED_ATTR_NAMESPACES.add(IGNORED_NAMESPACE);

    // More accurately, we should ignore certain Namespaces at the wildcard
    // level, and this cannot be accurately accomplished at the attribute name
    // level, so this logic needs to be further refined. For now let's ignore
    // certain elements.
    QualifiedName jspComment10 =
      QualifiedName.getQualifiedName("http://java.sun.com/products/jsp/dtd/jsp_1_0.dtd",
                                     "jspComment");
    QualifiedName jspComment20 =
      QualifiedName.getQualifiedName("http://java.sun.com/products/jsp/dtd/jsp_2_0.dtd",
                                     "jspComment");
    _IGNORED_ELEMENTS.add(jspComment10);
    _IGNORED_ELEMENTS.add(jspComment20);

    _LAX_WILDCARD_NAMESPACES.add("http://java.sun.com/JSF/Configuration");
  }

}
