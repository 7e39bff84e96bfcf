/*
 * Parses the element and attribute-list declarations of a DTD into grammar objects held by
 * dtdNamespaceLoader, and reports each one to declHandler as a SAX declaration event. An element
 * declaration creates or reuses the element, parses its content model with a
 * DtdElementContentParser created on first use, and stores the resulting type. An attribute-list
 * declaration reads attribute definitions until '>'. For each, it matches the type keyword to a
 * built-in type code and collects any enumeration into a constraining facet and a parenthesized
 * string. It then reads #REQUIRED, #FIXED or #IMPLIED and an optional quoted value before creating
 * the attribute.
 */
package oracle.jdevimpl.xml.dtd.parser;

import java.io.IOException;

import oracle.bali.xml.grammar.ComplexType;
import oracle.bali.xml.grammar.ContentGroup;
import oracle.bali.xml.grammar.SimpleType;
import oracle.jdeveloper.xml.dtd.grammar.DtdAttribute;
import oracle.jdeveloper.xml.dtd.grammar.DtdConstrainingFacet;
import oracle.jdeveloper.xml.dtd.grammar.DtdElement;
import oracle.jdeveloper.xml.dtd.grammar.DtdFactory;
import oracle.jdeveloper.xml.dtd.grammar.DtdLoader;
import oracle.jdeveloper.xml.dtd.grammar.DtdSimpleType;
import oracle.jdeveloper.xml.dtd.grammar.GrammarFactory;

import org.xml.sax.SAXException;

public class XmlDtdParser extends AbstractDtdParser {
  private DtdElementContentParser _contentParser;

  public XmlDtdParser() {
    super();
  }

  XmlDtdParser(XmlDtdParser parser) {
    super(parser);
  }

  XmlDtdParser(AbstractParser parser, DtdLoader loader) {
    super(parser, loader);
  }

  public void parseElementDecl() throws SAXException, IOException {
    // Check for whitespace
    reader.requireWhiteSpace();

    // Get Element Name
    String elemName = reader.scanQName();

    // Try to find the element in the current loader (external or internal)
    DtdElement element = dtdNamespaceLoader.findElement(elemName);

    // If not found, create it.
    if(element == null) {
      // An element first referenced elsewhere may already exist; only a missing one is created
      // here.
      element = dtdNamespaceLoader.createElement(elemName);
    }

    // Check for whitespace
    reader.requireWhiteSpace();

    // Parse Content Model
    DtdElementContentParser.Content contentModel =
      getContentParser().parseContent(err, reader);
    // Both flags passed with this type are true for every element declared here.
    ComplexType elementType = contentModel.type;

    // Set the element's content model
    dtdNamespaceLoader.setElementDefinition(element, elementType, true, true);

    // Ok, Add Element object to the element list
    dtdNamespaceLoader.addElement(element);

    // Build 'Content Model String'
    String content = getContentString(elementType);

    // Issue Element Decl SAX event
    declHandler.elementDecl(element.getName(), content);

    // Check for end of element declaration.
    reader.skipWhiteSpace();
    if (!reader.tryRead('>')) {
      err.error1(100, 0, ">");
    }
  }

  public void parseWhiteSpace() throws SAXException, IOException {
    reader.requireWhiteSpace();
  }

  protected int processParseEntityValue(int digestChar) throws SAXException, IOException {
    // Reports an error and returns the character unchanged, so parsing continues.
    err.error0(119, 0);
    return digestChar;
  }

  public void parseAttlistDecl() throws SAXException, IOException {
    reader.requireWhiteSpace();
    String elementName = reader.scanQName();
    DtdElement element = dtdNamespaceLoader.findElement(elementName);
    if(element == null) {
      element = dtdNamespaceLoader.createElement(elementName);
    }

    DtdAttribute attribute = null;
    boolean hasMoreAttributes;
    // Another definition is parsed only while whitespace was skipped and the next char is not '>'.
    for(hasMoreAttributes = reader.skipWhiteSpace(); hasMoreAttributes && !reader.tryRead('>'); hasMoreAttributes = reader.skipWhiteSpace()) {
      attribute = parseAttlist(elementName);
      if(attribute != null) {
        dtdNamespaceLoader.addAttribute(element, attribute);
      }
    }

    // When no whitespace follows the last definition, '>' must come directly, otherwise an error
    // is reported.
    if(!hasMoreAttributes && !reader.tryRead('>')) {
      err.error1(100, 0, ">");
    }
  }

  private DtdAttribute parseAttlist(String elementName) throws SAXException, IOException {
    String attrName = reader.scanQName();
    // Built-in type code of the attribute
    int attrType = 3;
    boolean isEnumerated = false;
    reader.requireWhiteSpace();
    // Longer keywords are tried before their prefixes (IDREFS before IDREF, IDREF before ID,
    // NMTOKENS before NMTOKEN), so the short form cannot match part of a longer word.
    if(reader.tryRead(cCDATA, 0, cCDATA.length))
      attrType = 3;
    else if(reader.tryRead(cIDREFS, 0, cIDREFS.length))
      attrType = 6;
    else if(reader.tryRead(cIDREF, 0, cIDREF.length))
      attrType = 1;
    else if(reader.tryRead(cID, 0, cID.length))
      attrType = 14;
    else if(reader.tryRead(cENTITY, 0, cENTITY.length))
      attrType = 2;
    else if(reader.tryRead(cENTITIES, 0, cENTITIES.length))
      attrType = 7;
    else if(reader.tryRead(cNMTOKENS, 0, cNMTOKENS.length))
      attrType = 8;
    else if(reader.tryRead(cNMTOKEN, 0, cNMTOKEN.length))
      attrType = 5;
    else if(reader.tryRead(cNOTATION, 0, cNOTATION.length)) {
      attrType = 9;
      reader.requireWhiteSpace();
      isEnumerated = true;
    }
    else if(reader.tryRead('(')) {
      attrType = 3;
      isEnumerated = true;
    }
    else {
      err.error0(133, 0);
      attrType = 3;
    }
    DtdConstrainingFacet enumFacet = null;
    StringBuffer enumBuffer = null;
    char nextChar;
    if(isEnumerated) {
      enumFacet = DtdFactory.getConstrainingFacet(dtdNamespaceLoader, 10);
      enumBuffer = new StringBuffer(40);
      enumBuffer.append('(');
      // NOTATION types need an explicit '(' here; a plain enumeration already consumed it above.
      if (attrType == 9 && !reader.tryRead('(')) {
        err.error1(100, 0, "(");
      }
      do {
        if(reader.isEOF()) {
          break;
        }
        reader.skipWhiteSpace();
        String token;
        if(attrType == 9) {
          token = reader.scanQName();
        }
        else {
          token = reader.scanNmToken();
        }
        if(token.isEmpty()) {
          // A token that scans empty is not a name; characters are skipped up to a '|', which
          // resumes the list, or up to ')' or EOF, which ends it.
          boolean separatorFound = false;
          do {
            nextChar = (char)reader.read();
            if(nextChar == '|') {
              enumBuffer.append('|');
              separatorFound = true;
              break;
            }
          } while(nextChar != ')' && !reader.isEOF());
          if(separatorFound)
            continue;
          break;
        }
        try {
          enumFacet.setValue(token);
        }
        catch(Exception e) {
          err.error0(1, 0);
        }
        // For "(a|b)" the facet gets values a and b, and enumBuffer ends as "(a|b)".
        enumBuffer.append(token);
        reader.skipWhiteSpace();
        if(reader.tryRead('|')) {
          enumBuffer.append('|');
          continue;
        }
        if(reader.tryRead(')')) {
         break;
        }
        err.error2(101, 0, ")", "|");
      } while(true);
      enumBuffer.append(')');
    }
    boolean isRequired = false;
    boolean isFixed = false;
    boolean isImplied = false;
    reader.requireWhiteSpace();
    if(reader.tryRead('#'))
      if(reader.tryRead(cFIXED, 0, cFIXED.length)) {
        isFixed = true;
        reader.requireWhiteSpace();
      }
      else if(reader.tryRead(cREQUIRED, 0, cREQUIRED.length))
        isRequired = true;
      else if(reader.tryRead(cIMPLIED, 0, cIMPLIED.length))
        isImplied = true;
      else
        err.error0(288, 0);
    String attrValue = null;
    // A default or fixed value is read only if a quote follows; for #FIXED it goes to fixedValue,
    // otherwise to defaultValue.
    if(isQuote()) {
      attrValue = parseAttrValue();
    }
    String defaultValue = null;
    String fixedValue = null;
    if(isFixed) {
      if(attrValue == null) {
        err.error0(1, 0);
      }
      fixedValue = attrValue;
    } else {
      defaultValue = attrValue;
    }
    SimpleType simpleType;
    if (enumFacet != null) {
      // An enumeration becomes a DTD simple type derived from the built-in type with the facet
      // attached; otherwise the built-in type is used directly.
      SimpleType baseType = GrammarFactory.getBuiltInType(attrType);
      DtdSimpleType dtdSimpleType = DtdFactory.getSimpleType(dtdNamespaceLoader, baseType);
      dtdSimpleType.addConstrainingFacet(enumFacet);
      simpleType = dtdSimpleType;
    } else {
      simpleType = GrammarFactory.getBuiltInType(attrType);
    }
    // The reported constraint takes the first that applies: #REQUIRED, #FIXED, #IMPLIED, the
    // enumeration string, or empty.
    String constraint = "";
    if(isRequired)
      constraint = "#REQUIRED";
    else
    if(isFixed)
      constraint = "#FIXED";
    else
    if(isImplied)
      constraint = "#IMPLIED";
    else
    if(enumFacet != null)
      constraint = enumBuffer.toString();
    declHandler.attributeDecl(elementName, attrName, DtdFactory.typeToString(attrType), constraint, attrValue);
    return dtdNamespaceLoader.createAttribute(attrName, isRequired, defaultValue, fixedValue, simpleType);
  }

  protected DtdElementContentParser getContentParser() {
    // Built with whichever dtdNamespaceLoader is current at first use, then reused for each later
    // element declaration.
    if(_contentParser == null) {
      _contentParser = new DtdElementContentParser(dtdNamespaceLoader, true);
    }
    return _contentParser;
  }

  protected static String getContentString(ComplexType complexType) {
    String sub, mid, sup;
    // Derivation method 0 gives base group, " +", own group; method 1 uses " -" between them;
    // method 2 gives only the own group; any other value gives "#ANY".
    switch (complexType.getDerivationMethod()) {
      case 0:
        sub = getGroupString(((ComplexType) complexType.getBaseType()).getContentGroup());
        mid = " +";
        sup = getGroupString(complexType.getContentGroup());
        return sub + mid + sup;
      case 1:
        sub = getGroupString(((ComplexType) complexType.getBaseType()).getContentGroup());
        mid = " -";
        sup = getGroupString(complexType.getContentGroup());
        return sub + mid + sup;
      case 2:
        return getGroupString(complexType.getContentGroup());
      default:
        return "#ANY";
    }
  }

  /** @todo To be enhanced for complex models */
  protected static String getGroupString(ContentGroup group) {
    // A null group is rendered as "EMPTY".
    if (group != null) {
      return group.toString();
    }
    else {
      return "EMPTY";
    }
  }
}
