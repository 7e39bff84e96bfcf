/*
 * Holds the DTD keywords as char arrays, which XMLReader and the parsers extending AbstractParser
 * match through tryRead(char[], int, int); that method consumes a keyword only when no name char
 * follows its last name char.
 */
package oracle.jdevimpl.xml.dtd.parser;

/**
 * The keywords of DTD markup, matched with XMLReader.tryRead(char[], int, int).
 */
interface ParserConstants
{
  static final char[] cELEMENT = "ELEMENT".toCharArray();
  static final char[] cATTLIST = "ATTLIST".toCharArray();
  static final char[] cENTITY = "ENTITY".toCharArray();
  static final char[] cNOTATION = "NOTATION".toCharArray();
  static final char[] cEMPTY = "EMPTY".toCharArray();
  static final char[] cANY = "ANY".toCharArray();
  static final char[] cCDATA = "CDATA".toCharArray();
  /**
   * Since tryRead rejects "ID" when a name char follows it, this never matches the start of
   * "IDREF" or "IDREFS".
   */
  static final char[] cID = "ID".toCharArray();
  static final char[] cIDREF = "IDREF".toCharArray();
  static final char[] cIDREFS = "IDREFS".toCharArray();
  static final char[] cENTITIES = "ENTITIES".toCharArray();
  static final char[] cNMTOKEN = "NMTOKEN".toCharArray();
  static final char[] cNMTOKENS = "NMTOKENS".toCharArray();
  static final char[] cFIXED = "FIXED".toCharArray();
  static final char[] cREQUIRED = "REQUIRED".toCharArray();
  static final char[] cIMPLIED = "IMPLIED".toCharArray();
  static final char[] cSYSTEM = "SYSTEM".toCharArray();
  static final char[] cPUBLIC = "PUBLIC".toCharArray();
  static final char[] cNDATA = "NDATA".toCharArray();
  static final char[] cINCLUDE = "INCLUDE".toCharArray();
  static final char[] cIGNORE = "IGNORE".toCharArray();
  /**
   * skipIgnoreSection matches only the first 3 chars, "<![", to count nested conditional sections.
   */
  static final char[] cCDATASTART = "<![CDATA[".toCharArray();
  /**
   * Ends an INCLUDE section in _parseDeclarations and a conditional section in skipIgnoreSection.
   */
  static final char[] cCDATAEND = "]]>".toCharArray();
}
