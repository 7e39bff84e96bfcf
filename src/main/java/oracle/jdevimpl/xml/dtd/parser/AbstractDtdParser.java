package oracle.jdevimpl.xml.dtd.parser;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import oracle.jdeveloper.xml.dtd.grammar.DtdLoader;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Base of the DTD parsers: reads the markup declarations of a DTD, keeps its
 * entities, and leaves the element and attribute-list declarations to the
 * subclass, which puts them into the DtdLoader.  The internal subset is read
 * with an XMLReader, the external subset with the XMLExternalReader that
 * also expands parameter entity references inside markup.
 */
public abstract class AbstractDtdParser
  extends AbstractParser
{
  protected AbstractDtdParser()
  {
    for (String[] entity : _PREDEFINED)
      _entities.put(entity[0], new XMLEntity(entity[0], entity[1], null, null));
  }

  /**
   * A parser sharing the reader, handlers, entities and loader of another.
   */
  protected AbstractDtdParser(AbstractDtdParser parser)
  {
    this(parser, parser.dtdNamespaceLoader);
    _entities = parser._entities;
    _parameterEntities = parser._parameterEntities;
  }

  /**
   * A parser going on with the reader and handlers of another parser, into
   * the loader.
   */
  protected AbstractDtdParser(AbstractParser parser, DtdLoader loader)
  {
    this();
    reader = parser.reader;
    err = parser.err;
    declHandler = parser.declHandler;
    entResolver = parser.entResolver;
    dtdNamespaceLoader = loader;
  }

  /**
   * Parses a DTD into the loader: the internal subset, if not null, then the
   * external subset, if not null.  Declarations go to the DeclHandler, and
   * errors, with their code and position, to the ErrorHandler; they are not
   * thrown.
   */
  public void parseDTD(String internalSubset, InputSource externalSubset, DtdLoader loader)
    throws SAXException, IOException
  {
    dtdNamespaceLoader = loader;
    _setReader(new XMLReader(this, err, entResolver));
    if (internalSubset != null)
    {
      reader.pushXMLReader(new XMLCharReader(internalSubset, null, null));
      _parseDeclarations(0);
    }
    if (externalSubset != null)
    {
      reader.pushXMLReader(new XMLCharReader(externalSubset));
      _parseExternalSubset();
    }
    err.flushErrors();
  }

  /**
   * Parses the rest of an element declaration, after "&lt;!ELEMENT".
   */
  public abstract void parseElementDecl() throws SAXException, IOException;

  /**
   * Parses the rest of an attribute-list declaration, after "&lt;!ATTLIST".
   */
  public abstract void parseAttlistDecl() throws SAXException, IOException;

  /**
   * Reads white space where it is required.
   */
  public abstract void parseWhiteSpace() throws SAXException, IOException;

  /**
   * Called on char c, a '%', in an entity value of the internal subset;
   * returns the char the value keeps.
   */
  protected abstract int processParseEntityValue(int c) throws SAXException, IOException;

  XMLEntity findEntity(String name, boolean pe)
  {
    return (pe ? _parameterEntities : _entities).get(name);
  }

  private void _setReader(XMLReader newReader)
  {
    reader = newReader;
    err.setReader(newReader);
  }

  /**
   * Parses the input just pushed as external subset, then goes back to the
   * internal subset.
   */
  private void _parseExternalSubset() throws SAXException, IOException
  {
    _setReader(reader.getExternalReader());
    _parseDeclarations(0);
    _setReader(reader.getInternalReader());
  }

  /**
   * Parses declarations, parameter entity references, comments, processing
   * instructions and conditional sections, up to the end of the current
   * input or, at a depth above 0, of the enclosing INCLUDE section.
   */
  private void _parseDeclarations(int depth) throws SAXException, IOException
  {
    int base = reader.currentInput;
    while (true)
    {
      reader.skipWhiteSpace();
      if (reader.isEOF())
      {
        if (reader.currentInput > base)
        {
          reader.popXMLReader();
          continue;
        }
        if (depth > 0)
          err.error0(193, 0);
        return;
      }
      if (reader.tryRead('<'))
        _parseMarkup(depth);
      else if (reader.tryRead('%'))
      {
        // an external parameter entity is read as the external subset is
        XMLEntity entity = parseEntity(true);
        if (entity != null && reader.pushEntityRef(entity) && !entity.isProcessed() &&
            !(reader instanceof XMLExternalReader))
          _parseExternalSubset();
      }
      else if (depth > 0 && reader.tryRead(cCDATAEND, 0, cCDATAEND.length))
        return;
      // white space left by an expanded parameter entity is no error
      else if (!reader.skipWhiteSpace())
        _skipMarkup();
      err.flushErrors();
    }
  }

  private void _parseMarkup(int depth) throws SAXException, IOException
  {
    if (reader.tryRead('?'))
      reader.scanPI();
    else if (!reader.tryRead('!'))
      _skipMarkup();
    else if (reader.tryRead('-'))
    {
      if (!reader.tryRead('-'))
        err.error1(100, 0, "-");
      reader.scanComment(new int[1]);
    }
    else if (reader.tryRead('['))
      _parseConditionalSection(depth);
    else if (reader.tryRead(cELEMENT, 0, cELEMENT.length))
      parseElementDecl();
    else if (reader.tryRead(cATTLIST, 0, cATTLIST.length))
      parseAttlistDecl();
    else if (reader.tryRead(cENTITY, 0, cENTITY.length))
      _parseEntityDecl();
    else if (reader.tryRead(cNOTATION, 0, cNOTATION.length))
      _parseNotationDecl();
    else
      _skipMarkup();
  }

  private void _skipMarkup() throws SAXException, IOException
  {
    err.error0(103, 0);
    reader.skipUntil('>');
  }

  private void _parseConditionalSection(int depth) throws SAXException, IOException
  {
    reader.skipWhiteSpace();
    boolean include = reader.tryRead(cINCLUDE, 0, cINCLUDE.length);
    if (!include && !reader.tryRead(cIGNORE, 0, cIGNORE.length))
      err.error2(101, 0, "INCLUDE", "IGNORE");
    reader.skipWhiteSpace();
    if (!reader.tryRead('['))
      err.error1(100, 0, "[");
    if (include)
      _parseDeclarations(depth + 1);
    else
      reader.skipIgnoreSection();
  }

  private void _parseEntityDecl() throws SAXException, IOException
  {
    parseWhiteSpace();
    boolean pe = reader.checkParEntity();
    if (!pe && reader.tryRead('%'))
    {
      pe = true;
      parseWhiteSpace();
    }
    String name = reader.scanName();
    parseWhiteSpace();
    String value = null;
    String[] ids = { null, null };
    boolean unparsed = false;
    if (isQuote())
      value = _scanEntityValue();
    else
    {
      ids = _parseExternalId(false);
      if (!pe && reader.skipWhiteSpace() && reader.tryRead(cNDATA, 0, cNDATA.length))
      {
        parseWhiteSpace();
        reader.scanName();
        unparsed = true;
      }
    }
    _endDeclaration();
    Map<String, XMLEntity> entities = pe ? _parameterEntities : _entities;
    // the first declaration of an entity binds
    if (entities.containsKey(name))
      return;
    entities.put(name, new XMLEntity(name, value, ids[0], ids[1]));
    String declName = pe ? "%" + name : name;
    if (value != null)
      declHandler.internalEntityDecl(declName, value);
    else if (!unparsed)
      declHandler.externalEntityDecl(declName, ids[0], ids[1]);
  }

  private void _parseNotationDecl() throws SAXException, IOException
  {
    parseWhiteSpace();
    reader.scanName();
    parseWhiteSpace();
    _parseExternalId(true);
    _endDeclaration();
  }

  private void _endDeclaration() throws SAXException, IOException
  {
    reader.skipWhiteSpace();
    if (!reader.tryRead('>'))
      err.error1(100, 0, ">");
  }

  /**
   * Reads a quoted entity value: its character references are expanded,
   * and so are parameter entity references where the reader allows them.
   */
  private String _scanEntityValue() throws SAXException, IOException
  {
    int quote = reader.read();
    StringBuilder value = new StringBuilder();
    while (true)
    {
      value.append(reader.scanEntityString(quote));
      if (reader.tryRead(quote))
        break;
      if (reader.tryRead('%'))
        value.append((char)processParseEntityValue('%'));
      else if (reader.isEOF())
      {
        err.error1(100, 0, String.valueOf((char)quote));
        break;
      }
    }
    return expandReferences(value.toString(), false);
  }

  /**
   * Reads "SYSTEM literal" or "PUBLIC literal literal" (the second literal
   * is optional in a notation); returns the public id and the system id,
   * resolved against the current input.
   */
  private String[] _parseExternalId(boolean notation) throws SAXException, IOException
  {
    String[] ids = new String[2];
    if (reader.tryRead(cPUBLIC, 0, cPUBLIC.length))
    {
      parseWhiteSpace();
      ids[0] = reader.scanQuotedString();
      if ((reader.skipWhiteSpace() && isQuote()) || !notation)
        ids[1] = reader.scanQuotedString();
    }
    else if (reader.tryRead(cSYSTEM, 0, cSYSTEM.length))
    {
      parseWhiteSpace();
      ids[1] = reader.scanQuotedString();
    }
    else
      err.error2(101, 0, "SYSTEM", "PUBLIC");
    String base = (reader.input == null) ? null : reader.input.getSystemId();
    try
    {
      if (ids[1] != null && base != null)
        ids[1] = new URL(new URL(base), ids[1]).toString();
    }
    catch (MalformedURLException e)
    {
      // keep the system id as written
    }
    return ids;
  }

  /** Builds the grammar of the DTD being parsed. */
  protected DtdLoader dtdNamespaceLoader;

  private Map<String, XMLEntity> _entities = new HashMap<>();
  private Map<String, XMLEntity> _parameterEntities = new HashMap<>();

  private static final String[][] _PREDEFINED =
  {
    { "lt", "<" }, { "gt", ">" }, { "amp", "&" }, { "apos", "'" }, { "quot", "\"" }
  };
}
