package oracle.jdevimpl.xml.dtd.parser;

import java.io.IOException;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Reads DTD text from a stack of inputs: the DTD itself, then the
 * replacement text of each entity pushed on it.  The reader works on the
 * buffer of the input on top; reading past the end of the buffer throws
 * ArrayIndexOutOfBoundsException, upon which fillBuffer loads the next chunk.
 * Inputs are popped only on request.  The internal subset is read by this
 * class; XMLExternalReader adds the parameter entity expansion of the
 * external subset, so methods here use no overridable method themselves.
 */
class XMLReader
  implements ParserConstants
{
  /**
   * For XMLExternalReader, which copies the state of another reader.
   */
  XMLReader()
  {
  }

  XMLReader(AbstractParser parser, ParserError err, EntityResolver resolver)
  {
    this.parser = parser;
    this.err = err;
    entResolver = resolver;
    inputArray = new XMLCharReader[_MAX_INPUTS];
    currentInput = -1;
    currentBuffer = new char[0];
    if (err != null)
      err.setReader(this);
  }

  /**
   * Sets whether parameter entity references are expanded.
   */
  void resolveInternalEntity(boolean resolve)
  {
    resolveInternalEntity = resolve;
  }

  /**
   * Puts an input on top of the stack; reading goes on in it.
   */
  void pushXMLReader(XMLCharReader in)
  {
    if (input != null)
    {
      input.buffer = currentBuffer;
      input.pos = currentPos;
      input.base = absolutePos;
    }
    in.setError(err);
    inputArray[++currentInput] = in;
    input = in;
    currentBuffer = in.buffer;
    currentPos = in.pos;
    absolutePos = in.base;
  }

  /**
   * Closes the input on top of the stack; reading goes on where it stopped
   * in the input below.
   */
  void popXMLReader() throws IOException
  {
    input.close();
    inputArray[currentInput--] = null;
    input = (currentInput < 0) ? null : inputArray[currentInput];
    currentBuffer = (input == null) ? new char[0] : input.buffer;
    currentPos = (input == null) ? 0 : input.pos;
    absolutePos = (input == null) ? 0 : input.base;
  }

  /**
   * Pushes the replacement text of an entity, or its external resource.
   * Returns false if nothing was pushed: the text is empty, or the entity
   * is already open or nested too deep.
   */
  boolean pushEntityRef(XMLEntity entity) throws SAXException, IOException
  {
    if (entity.open || currentInput + 1 == inputArray.length)
    {
      err.error1(152, 0, entity.getName());
      return false;
    }
    XMLCharReader in;
    if (entity.isProcessed())
    {
      if (entity.getValue().isEmpty())
        return false;
      in = new XMLCharReader(entity.getValue(), (input == null) ? null : input.getSystemId(), null);
    }
    else
    {
      InputSource source = (entResolver == null) ? null :
        entResolver.resolveEntity(entity.publicId, entity.systemId);
      in = new XMLCharReader((source != null) ? source : new InputSource(entity.systemId));
    }
    in.entity = entity;
    entity.open = true;
    pushXMLReader(in);
    return true;
  }

  /**
   * Loads the next chunk of the current input after the unread chars, and
   * sets currentPos to the first of them.  Returns false at the end of the
   * input, which stays on the stack.
   */
  boolean fillBuffer() throws SAXException, IOException
  {
    char[] chunk = (input == null) ? null : input.read();
    if (chunk == null)
      return false;
    int consumed = Math.min(currentPos, currentBuffer.length);
    int rest = currentBuffer.length - consumed;
    input.countLines(currentBuffer, consumed, absolutePos);
    char[] buffer = new char[rest + chunk.length];
    System.arraycopy(currentBuffer, consumed, buffer, 0, rest);
    System.arraycopy(chunk, 0, buffer, rest, chunk.length);
    absolutePos += consumed;
    currentPos -= consumed;
    currentBuffer = buffer;
    return true;
  }

  /**
   * Returns true if the current input has no more chars.
   */
  boolean isEOF() throws SAXException, IOException
  {
    return currentPos >= currentBuffer.length && !fillBuffer();
  }

  /**
   * Unreads one char: the next read returns c.
   */
  void push(char c)
  {
    if (currentPos > 0)
    {
      currentBuffer[--currentPos] = c;
      return;
    }
    char[] buffer = new char[currentBuffer.length + 1];
    buffer[0] = c;
    System.arraycopy(currentBuffer, 0, buffer, 1, currentBuffer.length);
    currentBuffer = buffer;
    absolutePos--;
  }

  /**
   * Returns the reader of the external subset, whose input has just been
   * pushed.
   */
  XMLReader getExternalReader()
  {
    externalReader = true;
    return new XMLExternalReader(this);
  }

  /**
   * Returns the reader of the internal subset.
   */
  XMLReader getInternalReader() throws SAXException, IOException
  {
    return this;
  }

  /**
   * Expands parameter entity references where the external subset allows
   * them inside markup, and returns true if a '%' followed by white space
   * was read.  The internal subset allows no such references: this reads
   * nothing and returns false.
   */
  public boolean checkParEntity() throws SAXException, IOException
  {
    return false;
  }

  /**
   * Skips white space; returns true if there was any.
   */
  public boolean skipWhiteSpace() throws SAXException, IOException
  {
    boolean skipped = false;
    while (_isWhiteSpace(_peek()))
    {
      currentPos++;
      skipped = true;
    }
    return skipped;
  }

  public void requireWhiteSpace() throws SAXException, IOException
  {
    if (!skipWhiteSpace())
      err.error0(190, 0);
  }

  /**
   * Returns the next char, or -1 at the end of the current input.
   */
  public int read() throws SAXException, IOException
  {
    int c = _peek();
    if (c >= 0)
      currentPos++;
    return c;
  }

  int peek() throws SAXException, IOException
  {
    return _peek();
  }

  /**
   * Reads the next char if it is c.
   */
  public boolean tryRead(int c) throws SAXException, IOException
  {
    if (_peek() != c)
      return false;
    currentPos++;
    return true;
  }

  /**
   * Reads the len chars of s from off if they come next, and, when the last
   * of them is a name char, no name char follows them.
   */
  public boolean tryRead(char[] s, int off, int len) throws SAXException, IOException
  {
    return _tryRead(s, off, len);
  }

  /**
   * Returns the name that comes next, interned, or "" if there is none.
   */
  public String scanName() throws SAXException, IOException
  {
    return _scanName(false);
  }

  public String scanQName() throws SAXException, IOException
  {
    return _scanName(false);
  }

  /**
   * Like scanQName(), and puts the prefix (or null) and the local name into
   * parts.
   */
  public String scanQName(String[] parts) throws SAXException, IOException
  {
    String name = _scanName(false);
    int colon = name.indexOf(':');
    parts[0] = (colon < 0) ? null : name.substring(0, colon);
    parts[1] = name.substring(colon + 1);
    return name;
  }

  public String scanNmToken() throws SAXException, IOException
  {
    return _scanName(true);
  }

  public void skipQName() throws SAXException, IOException
  {
    _scanName(false);
  }

  /**
   * Reads the rest of a processing instruction after "&lt;?" and returns
   * it without the closing "?&gt;".
   */
  public String scanPI() throws SAXException, IOException
  {
    return _scanUntil("?>");
  }

  /**
   * Reads the rest of a comment after "&lt;!--"; returns its text, whose
   * length goes into length[0].
   */
  public char[] scanComment(int[] length) throws SAXException, IOException
  {
    char[] text = _scanUntil("-->").toCharArray();
    length[0] = text.length;
    return text;
  }

  public char[] scanWhiteSpace(int[] length) throws SAXException, IOException
  {
    StringBuilder space = new StringBuilder();
    for (int c = _peek(); _isWhiteSpace(c); c = _peek())
    {
      space.append((char)c);
      currentPos++;
    }
    length[0] = space.length();
    return space.toString().toCharArray();
  }

  /**
   * Reads a quoted literal and returns it without the quotes.
   */
  public String scanQuotedString() throws SAXException, IOException
  {
    return _scanQuotedString();
  }

  void skipQuotedString() throws SAXException, IOException
  {
    _scanQuotedString();
  }

  /**
   * Skips through the next char c.
   */
  public void skipUntil(int c) throws SAXException, IOException
  {
    for (int next = _peek(); next >= 0; next = _peek())
    {
      currentPos++;
      if (next == c)
        break;
    }
  }

  /**
   * Skips the rest of an IGNORE section, through the "]]&gt;" that matches
   * it.
   */
  public void skipIgnoreSection() throws SAXException, IOException
  {
    int depth = 0;
    while (!isEOF())
    {
      if (_tryRead(cCDATASTART, 0, 3))
        depth++;
      else if (_tryRead(cCDATAEND, 0, cCDATAEND.length))
      {
        if (depth-- == 0)
          return;
      }
      else
        currentPos++;
    }
    err.error0(193, 0);
  }

  /**
   * Reads entity value text up to delim, a '%' or the end of the current
   * input, none of which it reads.
   */
  String scanEntityString(int delim) throws SAXException, IOException
  {
    StringBuilder text = new StringBuilder();
    for (int c = _peek(); c >= 0 && c != delim && c != '%'; c = _peek())
    {
      text.append((char)c);
      currentPos++;
    }
    return text.toString();
  }

  static boolean isNameStartChar(int c)
  {
    return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || c == '_' || c == ':' ||
           (c >= 0xC0 && c <= 0x2FF && c != 0xD7 && c != 0xF7) ||
           (c >= 0x370 && c <= 0x1FFF && c != 0x37E) || c == 0x200C || c == 0x200D ||
           (c >= 0x2070 && c <= 0x218F) || (c >= 0x2C00 && c <= 0x2FEF) ||
           (c >= 0x3001 && c <= 0xDFFF) || (c >= 0xF900 && c <= 0xFDCF) ||
           (c >= 0xFDF0 && c <= 0xFFFD);
  }

  static boolean isNameChar(int c)
  {
    return isNameStartChar(c) || (c >= '0' && c <= '9') || c == '-' || c == '.' ||
           c == 0xB7 || (c >= 0x300 && c <= 0x36F) || c == 0x203F || c == 0x2040;
  }

  private int _peek() throws SAXException, IOException
  {
    return isEOF() ? -1 : currentBuffer[currentPos];
  }

  private boolean _tryRead(char[] s, int off, int len) throws SAXException, IOException
  {
    while (currentBuffer.length - currentPos <= len && fillBuffer())
    {
    }
    int available = currentBuffer.length - currentPos;
    if (available < len)
      return false;
    for (int i = 0; i < len; i++)
    {
      if (currentBuffer[currentPos + i] != s[off + i])
        return false;
    }
    if (available > len && isNameChar(s[off + len - 1]) && isNameChar(currentBuffer[currentPos + len]))
      return false;
    currentPos += len;
    return true;
  }

  private String _scanName(boolean nmToken) throws SAXException, IOException
  {
    StringBuilder name = new StringBuilder();
    int c = _peek();
    if (c >= 0 && (nmToken ? isNameChar(c) : isNameStartChar(c)))
    {
      do
      {
        name.append((char)c);
        currentPos++;
        c = _peek();
      }
      while (c >= 0 && isNameChar(c));
    }
    return name.toString().intern();
  }

  private String _scanUntil(String end) throws SAXException, IOException
  {
    char[] endChars = end.toCharArray();
    StringBuilder text = new StringBuilder();
    while (!_tryRead(endChars, 0, endChars.length))
    {
      int c = _peek();
      if (c < 0)
      {
        err.error1(100, 0, end);
        break;
      }
      text.append((char)c);
      currentPos++;
    }
    return text.toString();
  }

  private String _scanQuotedString() throws SAXException, IOException
  {
    int quote = _peek();
    if (quote != '"' && quote != '\'')
    {
      err.error0(104, 0);
      return "";
    }
    currentPos++;
    return _scanUntil(String.valueOf((char)quote));
  }

  private static boolean _isWhiteSpace(int c)
  {
    return c == ' ' || c == '\n' || c == '\t' || c == '\r';
  }

  /** The parser that owns this reader; null when it reads content models alone. */
  AbstractParser parser;
  XMLCharReader input;
  /** The input stack; shared with XMLExternalReader, so never reallocated. */
  XMLCharReader[] inputArray;
  int currentInput;
  char[] currentBuffer;
  int currentPos;
  /** The offset of currentBuffer[0] in the current input. */
  int absolutePos;
  EntityResolver entResolver;
  ParserError err;
  /** True while an XMLExternalReader reads on from this reader. */
  boolean externalReader;
  boolean resolveInternalEntity = true;

  private static final int _MAX_INPUTS = 64;
}
