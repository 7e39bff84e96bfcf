/*
 * Scans an external DTD subset while expanding parameter-entity references on the fly, on top of
 * the XMLReader scanning primitives. The constructor takes over the parent reader's input stack,
 * buffer, position, resolver and error handler. Most scanning methods wrap the base call with
 * checkEntityStart, which pushes the replacement text of any '%' reference, and checkEntityEnd,
 * which pops inputs that have reached EOF and leaves a space in their place. startInput records
 * the input level the reader began at, so popping stops there. getInternalReader hands the shared
 * state back to the previous reader, and synchronize pulls it forward again.
 */
package oracle.jdevimpl.xml.dtd.parser;

import java.io.IOException;

import oracle.xml.parser.v2.XMLParseException;

import org.xml.sax.SAXException;

class XMLExternalReader extends XMLReader {
  /**
   * Reader that was active before this one, and the one that getInternalReader restores and
   * returns.
   */
  XMLReader prevReader;
  int prevAbsolutePos;
  /**
   * Input-stack level at construction or at the last synchronize; popEntityRef never pops below
   * it.
   */
  int startInput;
  /**
   * Set when a '%' reference named "reserved" could not be pushed; the next scanQName consumes the
   * flag and returns null instead of scanning.
   */
  boolean reservedEntity;

  public XMLExternalReader(XMLReader xmlReader) {
    prevReader = xmlReader;
    parser = xmlReader.parser;
    input = xmlReader.input;
    currentBuffer = xmlReader.currentBuffer;
    currentPos = xmlReader.currentPos;
    inputArray = xmlReader.inputArray;

    currentInput = xmlReader.currentInput;
    startInput = xmlReader.currentInput;
    entResolver = xmlReader.entResolver;
    err = xmlReader.err;

    if (input != null)
      input.setError(err);
    reservedEntity = false;
    // Positions are counted from zero for this reader, not carried over from the previous one.
    absolutePos = 0;
  }

  void checkEntityEnd() throws SAXException, IOException {
    // Both entity checks do nothing unless resolveInternalEntity is set; the loop pops nested
    // entities that end together, one per iteration.
    if (! resolveInternalEntity) {
      return;
    }
    while (popEntityRef()) {
      ;
    }
  }

  void checkEntityStart() throws SAXException, IOException {
    if (! resolveInternalEntity) {
      return;
    }
    while (pushEntityRef()) {
      ;
    }
  }

  public boolean checkParEntity() throws SAXException, IOException {
    try {
      // A '%' followed by whitespace is the marker in a parameter-entity declaration, so true is
      // returned. Any other '%' starts a reference, which is expanded and then checked again,
      // because the replacement text may itself begin with '%'.
      if(currentBuffer[currentPos] == '%') {
         // Consume the %
         currentPos++;

         // If whitespace follows, accept it and return,
         // otherwise assume an entity and expand it.

         if (skipWhiteSpace()) {
           return true;
         }

         // Put back in buffer for pushEntityRef()
         push('%');
         pushEntityRef();
         boolean pe = checkParEntity();
         checkEntityEnd();
         return pe;
      }
      return false;
    }
    catch (ArrayIndexOutOfBoundsException e) {
      // Indexing past the buffer end lands here; after a refill the check is retried, and with no
      // more input the result is false.
      if (fillBuffer()) {
        return checkParEntity();
      }
      return false;
    }
  }

  XMLExternalReader getExternalReader() {
    return this;
  }

  XMLReader getInternalReader() throws SAXException, IOException {
    // The pop plus a pushed space keep the end of this reader's text from joining the next token;
    // the resulting position and input are copied back before returning.
    popXMLReader();
    push(' ');
    prevReader.input = input;
    prevReader.currentInput = currentInput;
    prevReader.currentPos = currentPos;
    prevReader.currentBuffer = currentBuffer;
    prevReader.externalReader = false;
    prevReader.absolutePos = absolutePos;
    return prevReader;
  }

  boolean popEntityRef() throws SAXException, IOException {
    // The input this reader started on is never popped.
    if (startInput == currentInput)
      return false;
    boolean skipped = skipWhiteSpace();
    if (isEOF()) {
      // At the end of an entity's replacement text the input is popped and a space pushed, and
      // true tells checkEntityEnd to try the next level.
      popXMLReader();
      push(' ');
      reservedEntity = false;
      return true;
    }

    if (skipped) {
      // Whitespace that was skipped without reaching EOF is given back as one space, so a
      // following requireWhiteSpace still succeeds.
      push(' ');
    }
    return false;
  }

  boolean pushEntityRef() throws SAXException, IOException {
    if (super.tryRead('%')) {
      XMLEntity entity = parser.parseEntity(true);
      if (entity == null)
        return false;
      boolean pushed = pushEntityRef(entity);
      if (!pushed && entity.getName().equals("reserved")) {
        reservedEntity = true;
      }
      skipWhiteSpace();
      return pushed;
    } else {
      return false;
    }
  }

  public int read() throws SAXException, IOException {
    checkEntityStart();
    int c = super.read();
    checkEntityEnd();
    return c;
  }

  public void requireWhiteSpace() throws SAXException, IOException {
    if (!skipWhiteSpace()) {
      if (!pushEntityRef()) {
        // Whitespace may come from a parameter-entity reference as well as from literal
        // characters; an error is reported only if neither is found.
        err.error0(190, 0);
      }
    }
  }

  public char[] scanComment(int[] length) throws SAXException, IOException {
    char[] c = super.scanComment(length);
    checkEntityEnd();
    return c;
  }

  /**
   * Reads the name after '%', requires ';', and returns the entity's text. An already processed
   * entity returns its stored value. Otherwise its input is pushed and read to EOF, nested '%'
   * references are expanded recursively, and the input is popped.
   */
  String scanEntityRefValue() throws XMLParseException, SAXException, IOException {
    String s = "";
    String name = super.scanQName();
    XMLEntity entity = parser.findEntity(name, true);
    if (!super.tryRead(';')) {
      err.error1(100, 0, ";");
    }

    if (entity == null) {
      err.error1(151, 1, name);
      return "";
    }

    if (entity.isProcessed()) {
      return entity.getValue();
    }

    if (!pushEntityRef(entity)) {
      return "";
    }

    do {
      s = s.concat(super.scanEntityString(65535));
      if (!super.tryRead('%')) {
        if (isEOF()) {
          popXMLReader();
          break;
        }
        continue;
      }
      s = s.concat(scanEntityRefValue());
    } while (true);

    return s;
  }

  String scanEntityString(int c) throws SAXException, IOException {
    String s = "", refValue = "";

    do {
      s = s.concat(super.scanEntityString(c));
      if (super.peek() == c)
        return s;

      if (!super.tryRead('%')) {
        if (isEOF()) {
          return s;
        }
        continue;
      }
      // A reference value starting with '#' is moved ahead of the text scanned so far, unless that
      // text is exactly "(". For s "a" and value "#PCDATA|b", the separator "#PCDATA|" goes in
      // front and "b" at the end, giving "#PCDATA|ab"; for "#PCDATA" alone, s becomes "#PCDATA|a".
      refValue = scanEntityRefValue();
      String separator = null;
      if (!s.equals("(") &&
          refValue != null &&
          refValue.length() > 0 &&
          refValue.charAt(0) == '#') {
        int pos = refValue.indexOf('|');
        if (pos != -1) {
          separator = refValue.substring(0, pos + 1);
          refValue = refValue.substring(pos + 1);
          s = separator.concat(s);
          s = s.concat(refValue);
        }
        else {
          separator = refValue + "|";
          s = separator.concat(s);
        }
      } else {
        s = s.concat(refValue);
      }
    } while (true);
  }

  public String scanName() throws SAXException, IOException {
    checkEntityStart();
    String s = super.scanName();
    checkEntityEnd();
    return s;
  }

  public String scanNmToken() throws SAXException, IOException {
    checkEntityStart();
    String s = super.scanNmToken();
    checkEntityEnd();
    return s;
  }

  public String scanPI() throws SAXException, IOException {
    String s = super.scanPI();
    checkEntityEnd();
    return s;
  }

  public String scanQName() throws SAXException, IOException {
    String qname = null;
    checkEntityStart();
    if (reservedEntity) {
      reservedEntity = false;
    }
    else {
      qname = super.scanQName();
    }
    checkEntityEnd();
    return qname;
  }

  public String scanQName(String[] parts) throws SAXException, IOException {
    checkEntityStart();
    String s = super.scanQName(parts);
    checkEntityEnd();
    return s;
  }

  public String scanQuotedString() throws SAXException, IOException {
    checkEntityStart();
    String s = super.scanQuotedString();
    checkEntityEnd();
    return s;
  }

  public char[] scanWhiteSpace(int[] length) throws SAXException, IOException {
    checkEntityStart();
    char[] c = super.scanWhiteSpace(length);
    checkEntityEnd();
    return c;
  }

  /**
   * Skips the body of an ignored conditional section. An opening marker (the first three chars of
   * cCDATASTART) recurses, so each end marker closes exactly one nesting level. At EOF two errors
   * are reported and flushed.
   */
  public void skipIgnoreSection() throws SAXException, IOException {
    do {
      if (isEOF()) {
        err.error0(115, 0);
        err.error0(193, 0);
        err.flushErrors();
        checkEntityEnd();
        return;
      }
      if (super.tryRead(cCDATASTART, 0, 3)) {
        skipIgnoreSection();
      }
      else {
        if (super.tryRead(cCDATAEND, 0, cCDATAEND.length)) {
          checkEntityEnd();
          return;
        }
        currentPos++;
      }
    } while(true);
  }

  public void skipQName() throws SAXException, IOException {
    super.skipQName();
    checkEntityEnd();
  }

  void skipQuotedString() throws SAXException, IOException {
    super.skipQuotedString();
    checkEntityEnd();
  }

  public void skipUntil(int c) throws SAXException, IOException {
    super.skipUntil(c);
    checkEntityEnd();
  }

  /**
   * Called to take back whatever the previous reader consumed; startInput moves to its current
   * level as well.
   */
  public void synchronize() {
    input = prevReader.input;
    currentBuffer = prevReader.currentBuffer;
    currentPos = prevReader.currentPos;
    currentInput = prevReader.currentInput;
    startInput = prevReader.currentInput;
  }

  /**
   * Only references ahead of the next character are expanded here, so peeking never pops an input.
   */
  int peek() throws SAXException, IOException {
    checkEntityStart();
    return super.peek();
  }

  public boolean tryRead(int c) throws SAXException, IOException {
    checkEntityStart();
    boolean matched = super.tryRead(c);
    checkEntityEnd();
    return matched;
  }

  public boolean tryRead(char[] s, int off, int len) throws SAXException, IOException {
    checkEntityStart();
    boolean matched = super.tryRead(s, off, len);
    checkEntityEnd();
    return matched;
  }
}
