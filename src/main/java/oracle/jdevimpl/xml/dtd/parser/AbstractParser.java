package oracle.jdevimpl.xml.dtd.parser;

import java.io.IOException;

import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.ext.DeclHandler;
import org.xml.sax.ext.DefaultHandler2;

/**
 * Base of the parsers: the reader, the error sink, the SAX handlers, and
 * the reading of entity references and attribute values.
 */
public abstract class AbstractParser
  implements ParserConstants
{
  public void setDeclHandler(DeclHandler handler)
  {
    declHandler = (handler == null) ? new DefaultHandler2() : handler;
  }

  /**
   * Sets where the errors found go, with their code, message and position.
   */
  public void setErrorHandler(ErrorHandler handler)
  {
    err.setErrorHandler(handler);
  }

  /**
   * Sets the resolver of external entities and the external subset.
   */
  public void setEntityResolver(EntityResolver resolver)
  {
    entResolver = resolver;
  }

  /**
   * Returns the entity declared with the name, or null.
   *
   * @param pe true for a parameter entity, false for a general one
   */
  abstract XMLEntity findEntity(String name, boolean pe);

  /**
   * Reads the "name;" of an entity reference and returns the entity; an
   * undefined one is reported and gives null.
   */
  XMLEntity parseEntity(boolean pe) throws SAXException, IOException
  {
    String name = reader.scanName();
    if (!reader.tryRead(';'))
      err.error1(100, 0, ";");
    XMLEntity entity = findEntity(name, pe);
    if (entity == null)
      err.error1(151, 1, name);
    return entity;
  }

  /**
   * Returns true if a quoted literal comes next.
   */
  protected boolean isQuote() throws SAXException, IOException
  {
    int c = reader.peek();
    return c == '"' || c == '\'';
  }

  /**
   * Reads a quoted attribute value and returns it with its references
   * expanded and its white space chars made spaces.
   */
  protected String parseAttrValue() throws SAXException, IOException
  {
    return expandReferences(reader.scanQuotedString(), true);
  }

  /**
   * Expands the character references of text and, if general, its general
   * entity references, as in an attribute value: the literal white space
   * chars become spaces.  Other references are kept.
   */
  String expandReferences(String text, boolean general) throws SAXException
  {
    if (general)
      text = text.replace('\t', ' ').replace('\n', ' ').replace('\r', ' ');
    StringBuilder value = new StringBuilder(text.length());
    int pos = 0;
    for (int amp = text.indexOf('&'), semi; amp >= 0 && (semi = text.indexOf(';', amp)) > 0;
         amp = text.indexOf('&', pos))
    {
      value.append(text, pos, amp);
      String ref = text.substring(amp + 1, semi);
      pos = semi + 1;
      if (ref.startsWith("#"))
      {
        try
        {
          value.appendCodePoint(ref.startsWith("#x") ? Integer.parseInt(ref.substring(2), 16) :
                                Integer.parseInt(ref.substring(1)));
        }
        catch (IllegalArgumentException e)
        {
          err.error0(1, 0);
        }
        continue;
      }
      XMLEntity entity = general ? findEntity(ref, false) : null;
      if (entity != null && entity.isProcessed() && !entity.open)
      {
        entity.open = true;
        value.append(expandReferences(entity.getValue(), true));
        entity.open = false;
      }
      else
      {
        if (general)
          err.error1((entity == null) ? 151 : 152, (entity == null) ? 1 : 0, ref);
        value.append(text, amp, pos);
      }
    }
    return value.append(text, pos, text.length()).toString();
  }

  protected XMLReader reader;
  protected ParserError err = new ParserError();
  /** Gets the element and attribute declarations; does nothing unless set. */
  protected DeclHandler declHandler = new DefaultHandler2();
  protected EntityResolver entResolver;
}
