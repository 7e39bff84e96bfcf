/*
 * Parses the content-model text of a DTD element declaration into a grammar complex type. The text
 * is matched as EMPTY, CDATA, ANY or a parenthesised model. A model is read by recursive descent:
 * parseGroup reads one parenthesised group and its trailing quantifier, parseGroupList and
 * parseGroupList2 collect the separated entries, and parseQualElem reads a single entry, recursing
 * into parseGroup for nested parentheses. The element and pcdata flags record what kinds of
 * entries were seen, and parseModel reads them afterwards to choose the variety, so they are reset
 * before each parse. Errors are reported as ParserError codes, and parsing continues where it can.
 */
package oracle.jdevimpl.xml.dtd.parser;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import oracle.bali.xml.grammar.ComplexType;
import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.GrammarComponent;
import oracle.bali.xml.grammar.SimpleType;
import oracle.bali.xml.grammar.common.ElementDefReference;
import oracle.jdeveloper.xml.dtd.grammar.DtdComplexType;
import oracle.jdeveloper.xml.dtd.grammar.DtdContentGroup;
import oracle.jdeveloper.xml.dtd.grammar.DtdElement;
import oracle.jdeveloper.xml.dtd.grammar.DtdLoader;
import oracle.jdeveloper.xml.dtd.grammar.GrammarFactory;

import org.xml.sax.SAXException;

/**
 * Keeps per-parse flags in instance fields, so one instance parses one content model at a time;
 * the String entry point delegates to the synchronized one.
 */
class DtdElementContentParser implements ParserConstants
{
  /**
   * Result holder; parseContent sets type for every input, to the empty, text, wildcard or built
   * complex type.
   */
  static class Content
  {
    public ComplexType type;
  }

  /**
   * Quantifier codes returned by parseQuantifier for '?', no suffix, '+' and '*' respectively, and
   * turned into min/max bounds by applyQuantifier.
   */
  private static final int
    OPTIONAL   = 0,
    MANDATORY  = 1,
    ONE_MANY   = 2,
    ZERO_MANY  = 3;
    
  private DtdLoader loader;
  /**
   * When true, a #PCDATA entry followed by a separator inside a group is reported with error 110
   * and left out of the group.
   */
  private boolean isXML;
  
  
  /**
   * Shared marker for #PCDATA leaves; the code tests for it by reference (==), so this same
   * instance is used wherever a text leaf is built.
   */
  private static SimpleType TEXT = 
    GrammarFactory.getBuiltInType(3);

  /**
   * Text type in the loader's namespace, returned for CDATA content.
   */
  private ComplexType TEXT_TYPE;
  
  
  /**
   * Set by parseQualElem when a named element entry is read; together with pcdata it decides the
   * variety in parseModel.
   */
  private boolean element;
  /**
   * Set by parseQualElem when a #PCDATA entry is read.
   */
  private boolean pcdata;


  public DtdElementContentParser (DtdLoader loader, boolean xml)
  {
    this.isXML = xml;
    this.loader = loader;
    
    TEXT_TYPE = GrammarFactory.getTextType (loader.getNamespace());
  }
  

  /**
   * Wraps a standalone content-model string in a character reader pushed onto a fresh XMLReader
   * with a new error sink, then parses it as below.
   */
  public Content parseContent (String string)
    throws SAXException, IOException
  {
    ParserError error = new ParserError();

    XMLCharReader charreader = new XMLCharReader (string, "", "");

    XMLReader reader = new XMLReader (null, error, null);
    reader.pushXMLReader (charreader);

    return parseContent (error, reader);
  }


  /**
   * Synchronized because a single parse writes the element and pcdata flags and then reads them;
   * the EMPTY and CDATA keywords are tried first, in that order, and anything else is parsed as a
   * model.
   */
  public synchronized Content parseContent (ParserError error, XMLReader reader)
    throws SAXException, IOException
  {
    // Clears flags left by a previous parse; without this, a model holding only #PCDATA could pick
    // up a stale element flag.
    reset();

    Content retValue = new Content();

    if (reader.tryRead (cEMPTY, 0, cEMPTY.length))     //EMPTY
    {
      retValue.type = GrammarFactory.getEmptyType (loader.getNamespace());
    }
    else if (reader.tryRead (cCDATA, 0, cCDATA.length))    //CDATA
    {
      retValue.type = TEXT_TYPE;
    }
    else                                                    // model or any
    {
      retValue.type = parseModel (error, reader);
    }

    return retValue;
  }

  private void reset ()
  {
    element = false;
    pcdata = false;
  }


  /**
   * Handles ANY or a parenthesised group, then derives the variety. For (a|b)* only element is
   * set, giving 3; (#PCDATA|a)* sets both flags, giving 4; (#PCDATA) sets only pcdata, giving 5;
   * if neither was seen, the default 6 stays.
   */
  private ComplexType parseModel (ParserError error, XMLReader reader)
    throws SAXException, IOException
  {
    ComplexType model = null;

    DtdContentGroup group = null;


    //ANY
    if (reader.tryRead (cANY, 0, cANY.length))
    {
      // ANY skips both the variety logic and the inclusion/exclusion parsing below, because model
      // is already non-null.
      model = GrammarFactory.getWildcardType (loader.getNamespace());
    }
    else if (reader.tryRead ('('))
    {
      // tryRead consumed the '('. Pushing it back lets parseGroup, which requires the opening
      // parenthesis, read it itself.
      reader.push ('(');
      group = parseGroup (error, reader);
    }
    else
      error.error0 (285, 0);

    // Reached after error 285 or when parseGroup failed; an empty type is returned so the caller
    // still gets a non-null type.
    if (model == null && group == null)
      return GrammarFactory.getEmptyType (loader.getNamespace());

    if (model == null)
    {
      // variety depends on whether elements and/or #PCDATA were seen
      int variety = 6;

      if (element)
        if (pcdata)
          variety = 4;
        else
          variety = 3;
      else if (pcdata)
        variety = 5;

      // Inclusions and exclusions follow the closing parenthesis and its quantifier. The variety
      // is fixed before they are read, and parseLeaf sets no flags, so listed elements do not
      // change it.
      group = parseInclExcl (error, reader, group);

      model = new DtdComplexType (group, loader.getNamespace(), variety);
    }
    
    return model;
  }




  /*
    This turns out to be very complicated. In fact, it is even more
    messed up if you add '%'!

        Let's consider '(' alone first.
  */

  private DtdContentGroup parseGroup (ParserError error, XMLReader reader)
    throws SAXException, IOException
  {
     // Reads one '(' ... ')' group and then its quantifier; if no '(' follows the whitespace,
     // error 285 is reported and null is returned.
     reader.skipWhiteSpace();

     if (reader.tryRead ('('))
     {
       reader.skipWhiteSpace();

       DtdContentGroup dtdGroup = null;

       //pe
       final boolean enableContentReuse = false;

       //possible content reuse
       if (enableContentReuse)
       {
         reader.resolveInternalEntity (false);

         try
         {
           
           if (reader.peek() == '%')
           {
             reader.tryRead ('%');
           
             XMLEntity entity = reader.parser.parseEntity (true);

             if (entity == null)
             {
               //entity not found
               error.error0 (285, 0);
               return null;
             }

             reader.skipWhiteSpace();


             if (reader.tryRead (')'))
             {
               //solve '(%CDATA;)'
               dtdGroup = new DtdContentGroup (7);
               dtdGroup.addComponent (TEXT);
             }
             else
               reader.pushEntityRef (entity);
           }
         }
         finally
         {
           reader.resolveInternalEntity (true);
         }
       }

       if (dtdGroup == null)
         dtdGroup = parseGroupList (error, reader);

       // The quantifier after ')' applies to the whole group: for (a,b)+ the group's occurs become
       // min 1, max -1.
       if (dtdGroup != null)
       {
         int quantifier = parseQuantifier (error, reader);
         applyQuantifier (dtdGroup, quantifier);
       }
     
       return dtdGroup;
     }

     error.error0 (285, 0);
     return null;
  }



  /*
    This basically boils down to:

         parseListEntry ::= (#NAME | parseGroup) Quantifier
    
         parseListEntry (('|' | ',' | '&') parseListEntry)*
  
    There could be nested parentheses.
  */

  private DtdContentGroup parseGroupList (ParserError error, XMLReader reader)
    throws SAXException, IOException
  {
    // Reads the first entry. The separator after it fixes the group's variety ('|' gives 8, ','
    // gives 9, '&' gives 7), and the remaining entries are read by parseGroupList2.
    reader.skipWhiteSpace();
        
    DtdContentGroup dtdGroup = null;
    GrammarComponent head = parseQualElem (error, reader);

    reader.skipWhiteSpace();

    int variety = 10;
    
    if (reader.tryRead ('|'))
      variety = 8;
    else if (reader.tryRead (','))
      variety = 9;
    else if (reader.tryRead ('&'))
      variety = 7;

    if (variety != 10)
    {
      dtdGroup = new DtdContentGroup (variety);

      if (head != null)
        dtdGroup.addComponent (head);

      parseGroupList2 (error, reader, dtdGroup);
    }
    else if (head != null)
    {
      //single element
      dtdGroup = new DtdContentGroup (7);
      // Without a separator the single entry is still wrapped in a group of variety 7, so (a)
      // becomes a one-member group.
      dtdGroup.addComponent (head);
    }

    reader.skipWhiteSpace();
    // A missing closing parenthesis reports error 285, but the group built so far is still
    // returned.
    if (!reader.tryRead (')'))
      error.error0 (285, 0);

    return dtdGroup;
  }

  /**
   * Reads an optional inclusion '+(...)' or exclusion '-(...)' after the model and attaches it to
   * group; in every case the same group object is returned.
   */
  private DtdContentGroup parseInclExcl (
                               ParserError error, XMLReader reader, DtdContentGroup group)
    throws SAXException, IOException
  {
    reader.skipWhiteSpace();
    
    if (reader.tryRead ('+'))
    {
      List<GrammarComponent> extraElements = parseList (error, reader);
      
      if (extraElements != null && extraElements.size() > 0)
      {
        // An empty inclusion list is not passed on.
        group.includeElements (extraElements);
      }
    }
    else if (reader.tryRead ('-'))
    {
      if (reader.tryRead ('-'))
      {
        // A second '-' means the text is '--' and not an exclusion, so both hyphens are pushed
        // back for the following reader to see.
        reader.push ('-');
        reader.push ('-');
      }
      else
      {
        List<GrammarComponent> excludedElements = parseList (error, reader);
 
        // An empty exclusion list is still passed on; only the null returned for a missing '(' is
        // skipped.
        if (excludedElements != null)
        {
          group.excludeElements (excludedElements);
        }
      }
    }

    return group;
  }


  private void parseGroupList (ParserError error, XMLReader reader, DtdContentGroup group)
    throws SAXException, IOException
  {
    GrammarComponent elem = parseQualElem (error, reader);
    reader.skipWhiteSpace();

    int variety = 10;
    
    if (reader.tryRead ('|'))
      variety = 8;
    else if (reader.tryRead (','))
      variety = 9;
    else if (reader.tryRead ('&'))
      variety = 7;

    reader.skipWhiteSpace();

    if (variety != 10)
    {
      if (variety != group.getVariety())
        error.error0 (110, 0);

      if (isXML && elem == TEXT)
      {
        error.error0 (110, 0);
      }
      else if (elem != null)
        group.addComponent (elem);

      parseGroupList (error, reader, group);
    }
    else if (elem != null)
      group.addComponent (elem);
  }
  
  //minimize procedure calls
  private void parseGroupList2 (ParserError error, XMLReader reader, DtdContentGroup group)
    throws SAXException, IOException
  {
    // Loops over the entries after the first separator. Each entry is added, and the loop stops at
    // the first entry with no separator after it, leaving ')' for parseGroupList. For (a|b|c), the
    // head a is already in the group, so the loop adds b and then c, and stops.
    int variety = 10;

    GrammarComponent elem;
    do
    {
      elem = parseQualElem (error, reader);
      reader.skipWhiteSpace();

      
      if (reader.tryRead ('|'))
        variety = 8;
      else if (reader.tryRead (','))
        variety = 9;
      else if (reader.tryRead ('&'))
        variety = 7;
      else
        variety = 10;

      reader.skipWhiteSpace();

      if (variety == 10)
      {
        if (elem != null)
          group.addComponent (elem);

        break;
      }
      else
      {
        // Mixing separators, as in (a|b,c), reports error 110, but the entry is still added to the
        // group whose variety came from the first separator.
        if (variety != group.getVariety())
          error.error0 (110, 0);

        if (isXML && elem == TEXT)
        {
          error.error0 (110, 0);
        }
        else if (elem != null)
          group.addComponent (elem);
      }

    } while (variety != 10);
  }


  /*
    list := '(' S? listEntry (S? '|' S? listEntry)* S? ')'
    listEntry := (Name | '%' Name ';')
  */
  private List<GrammarComponent> parseList (ParserError error, XMLReader reader)
    throws SAXException, IOException
  {
    // Returns null only when the opening '(' is missing. Otherwise it returns the entries read so
    // far; it stops quietly at the first entry parseLeaf cannot read, and reports error 285 when
    // something other than '|' or ')' follows an entry.
    reader.skipWhiteSpace();
    
    if (!reader.tryRead ('('))
    {
      error.error0 (285, 0);
      return null;
    }
    
    reader.skipWhiteSpace();

    List<GrammarComponent> list = new LinkedList<>();

    GrammarComponent element = parseLeaf (error, reader);

    if (element != null)
      list.add (element);

    reader.skipWhiteSpace();    
    while (!reader.tryRead (')'))
    {
      if (!reader.tryRead ('|'))
      {
        error.error0 (285, 0);
        break;
      }

      reader.skipWhiteSpace();
      element = parseLeaf (error, reader);
      
      if (element == null)
        break;
      
      list.add (element);
      reader.skipWhiteSpace();
    }

    return list;
  }


  /*
    This parses in full generality. There can be nested parentheses, and
    quantifiers.

    Grammar:

      Quantifier ::= | '?' | '*' | '+'
      QualElem ::= (Name | QualGroup) Quantifier
      Separator ::= | ',' | '|' | '&'
      QualGroup ::= | '(' (QualElem (Separator QualElem)*) ')'  
  */
  

  private GrammarComponent parseQualElem (ParserError error, XMLReader reader)
    throws SAXException, IOException
  {
    reader.skipWhiteSpace();

    GrammarComponent leaf = null;


    // A nested group is handed to parseGroup, which reads that group's own quantifier.
    if (reader.tryRead ('('))
    {
      reader.push ('(');
      leaf = parseGroup (error, reader);
    }
    else if (reader.tryRead ('#'))
    {
      String name = readName (reader);
      
      if (name != "PCDATA") // 'PCDATA' is unique
      {
        error.error0 (110, 0);
        return null;
      }

      // No quantifier is read after #PCDATA; repetition comes from the enclosing group's
      // quantifier, as in (#PCDATA|a)*.
      leaf = TEXT;
      pcdata = true;
    }
    else
    {
      String name = readName (reader);
      // An empty name, as at the ')' of '()', gives null, which callers skip without adding.
      if (name == null)
        return null;
      
      ElementDef dtdElement = loader.getContentElement (name);

      // A named element's quantifier comes straight after its name: a+ becomes a reference with
      // min 1, max -1, while a bare a is returned as is.
      leaf = applyQuantifier (dtdElement, parseQuantifier (error, reader));

      element = true;
    }

    return leaf;
  }

  /*
    parseLeaf = 'PCDATA' | '(' | name

    parse the leaves of the tree
  */
  
  private GrammarComponent parseLeaf (ParserError error, XMLReader reader)
    throws SAXException, IOException
  {
    // Reads one entry of an inclusion or exclusion list. Unlike parseQualElem, it reads no
    // quantifier, rejects a nested group with error 110 and null, and leaves the element and
    // pcdata flags untouched.
    reader.skipWhiteSpace();
    
    GrammarComponent leaf = null;

    if (reader.tryRead ('#'))
    {
      String name = readName (reader);

      if (name != "PCDATA")
        error.error0 (110, 0);
      else
        leaf = TEXT;
    }
    else if (reader.tryRead ('('))
      error.error0 (110, 0);
    else
    {
      String name = readName (reader);

      if (name != null)
        leaf = loader.getContentElement (name);
    }
    
    return leaf;
  }
  
  

  
  /**
   * Consumes at most one of '*', '+' or '?'; any other character is left unread and gives
   * MANDATORY.
   */
  private static int parseQuantifier (ParserError error, XMLReader reader)
    throws SAXException, IOException
  {
    if (reader.tryRead ('*'))
      return ZERO_MANY;
    else if (reader.tryRead ('+'))
      return ONE_MANY;
    else if (reader.tryRead ('?'))
      return OPTIONAL;
    else
      return MANDATORY;
  }


  /**
   * Consumes the whitespace on both sides of the name; an empty scan result becomes null, so
   * callers can test for a missing name.
   */
  private static String readName (XMLReader reader)
    throws SAXException, IOException
  {
    reader.skipWhiteSpace();
    
    String name = reader.scanQName();
    reader.skipWhiteSpace();
    return "".equals(name) ? null : name;
  }


  private static DtdContentGroup getGroup (GrammarComponent component)
  {
    if (component instanceof DtdContentGroup)
      return (DtdContentGroup)component;

    if (component != TEXT && !(component instanceof DtdElement))
    {
      Thread.dumpStack();
      return null;
    }
    
    DtdContentGroup group = new DtdContentGroup (7);
    group.setOccurs (1, 1);
    group.addComponent (component);
    
    return group;
  }



  /**
   * MANDATORY returns the definition itself with no wrapper. Every other code wraps it in an
   * ElementDefReference carrying the mapped bounds; for example, '?' gives min 0, max 1.
   */
  private static GrammarComponent applyQuantifier (
                          ElementDef element, int quantifier)
  {
    switch (quantifier)
    {
      case MANDATORY:
        return element;

      default:
        // These starting values are always overwritten, because every branch of the mapping sets
        // both bounds.
        MutableInteger min = new MutableInteger(0);
        MutableInteger max = new MutableInteger(1);

        applyQuantifier (quantifier, min, max);

        return new ElementDefReference (
                            element, min.intValue(), max.intValue());
    }
  }

  /**
   * Sets a group's occurs from a quantifier code; a group with no trailing quantifier gets min 1,
   * max 1.
   */
  private static void applyQuantifier (DtdContentGroup group, int quantifier)
  {
    MutableInteger min = new MutableInteger(0);
    MutableInteger max = new MutableInteger(1);

    applyQuantifier (quantifier, min, max);

    group.setOccurs (min.intValue(), max.intValue());
  }


  /**
   * Writes both bounds through mutable holders, so one call yields two ints; '*' and '+' are the
   * codes that set max to -1.
   */
  private static void applyQuantifier (int quantifier,
                                        MutableInteger min, MutableInteger max)
  {
    switch (quantifier)
    {
      case OPTIONAL:
        min.set (0);
        max.set (1);
      break;
      
      case MANDATORY:
        min.set (1);
        max.set (1);
      break;
      
      case ZERO_MANY:
        min.set (0);
        max.set (-1);
      break;
      
      case ONE_MANY:
        min.set (1);
        max.set (-1);
      break;

      default:    // unknown quantifier: treat as optional
      {
        min.set (0);
        max.set (1);
      }
    }
  }


  /**
   * Mutable int holder that applyQuantifier uses to return both bounds; each Number override
   * returns the current value converted to its type.
   */
  private static final class MutableInteger extends Number 
  {
    private int value;

    public MutableInteger (int value)
    {
      this.value = value;
    }

    public int get()
    {
      return value;
    }

    public void set (int value)
    {
      this.value = value;
    }

    public int intValue()
    {
      return this.value;
    }

    public long longValue()
    {
      return (long)this.value;
    }

    public float floatValue()
    {
      return (float)this.value;
    }

    public double doubleValue()
    {
      return (double)this.value;
    }

    public int preincrement()
    {
      return ++this.value;
    }

    public int predecrement()
    {
      return --this.value;
    }

    public int postincrement()
    {
      return this.value++;
    }

    public int postdecrement()
    {
      return this.value--;
    }

    public String toString()
    {
      return String.valueOf (this.value);
    }
  }
}
