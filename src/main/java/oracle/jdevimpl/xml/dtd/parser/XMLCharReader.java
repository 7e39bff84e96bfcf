package oracle.jdevimpl.xml.dtd.parser;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * One input on the XMLReader stack: a string, or a character stream read in
 * chunks.  Line ends are normalized to '\n'.  While another input is on top
 * of it, the input keeps the reader's buffer, position and offset.
 */
class XMLCharReader
{
  XMLCharReader(String text, String systemId, String publicId)
  {
    _systemId = systemId;
    _publicId = publicId;
    buffer = _normalize(text.toCharArray(), text.length());
  }

  /**
   * Opens the character stream, byte stream or system id of the source.  Bytes
   * are read in the encoding that the source names, else in the one that a
   * leading XML or text declaration names, else as UTF-8.
   */
  XMLCharReader(InputSource source) throws IOException
  {
    this("", source.getSystemId(), source.getPublicId());
    _in = source.getCharacterStream();
    if (_in == null)
    {
      InputStream in = source.getByteStream();
      if (in == null)
        in = new URL(_systemId).openStream();
      String encoding = source.getEncoding();
      if (encoding == null)
      {
        in = new BufferedInputStream(in);
        in.mark(_CHUNK);
        Matcher declaration = _ENCODING.matcher(new String(in.readNBytes(_CHUNK), StandardCharsets.ISO_8859_1));
        in.reset();
        if (declaration.lookingAt())
          encoding = declaration.group(1);
      }
      _in = new InputStreamReader(in, Charset.forName(encoding == null ? "UTF-8" : encoding).newDecoder());
    }
  }

  /**
   * Sets where undecodable input is reported.
   */
  void setError(ParserError err)
  {
    _err = err;
  }

  String getSystemId()
  {
    return _systemId;
  }

  String getPublicId()
  {
    return _publicId;
  }

  /**
   * Returns the next chunk of a stream, or null at its end.
   */
  char[] read() throws SAXException, IOException
  {
    while (_in != null)
    {
      char[] chunk = new char[_CHUNK];
      int length;
      try
      {
        length = _in.read(chunk);
      }
      catch (CharacterCodingException e)
      {
        if (_err == null)
          throw e;
        _err.error1(120, 0, _systemId);
        length = -1;
      }
      if (length < 0)
      {
        _in.close();
        _in = null;
      }
      else
      {
        chunk = _normalize(chunk, length);
        if (chunk.length > 0)
          return chunk;
      }
    }
    return null;
  }

  /**
   * Counts the line ends among the first length chars of buffer, which
   * starts at offset base of this input, before the reader drops them.
   */
  void countLines(char[] buffer, int length, int base)
  {
    for (int i = 0; i < length; i++)
    {
      if (buffer[i] == '\n')
      {
        _line++;
        _lineStart = base + i + 1;
      }
    }
  }

  /**
   * Returns the line and column of position pos in buffer, which starts at
   * offset base of this input.
   */
  int[] getPosition(char[] buffer, int pos, int base)
  {
    int line = _line + 1;
    int lineStart = _lineStart;
    pos = Math.min(pos, buffer.length);
    for (int i = 0; i < pos; i++)
    {
      if (buffer[i] == '\n')
      {
        line++;
        lineStart = base + i + 1;
      }
    }
    return new int[] { line, base + pos - lineStart + 1 };
  }

  /**
   * Closes the stream and ends the entity whose text this is.
   */
  void close() throws IOException
  {
    if (_in != null)
      _in.close();
    _in = null;
    if (entity != null)
      entity.open = false;
  }

  private char[] _normalize(char[] text, int length)
  {
    int n = 0;
    for (int i = 0; i < length; i++)
    {
      char c = text[i];
      boolean lineFeedAfterCR = (c == '\n' && _cr);
      boolean byteOrderMark = (c == '\uFEFF' && !_started);
      _cr = (c == '\r');
      _started = true;
      if (!lineFeedAfterCR && !byteOrderMark)
        text[n++] = _cr ? '\n' : c;
    }
    return Arrays.copyOf(text, n);
  }

  /** The reader's buffer, position and offset, kept while this input is not on top. */
  char[] buffer;
  int pos;
  int base;

  /** The entity whose replacement text this is, or null. */
  XMLEntity entity;

  private static final int _CHUNK = 8192;
  private static final Pattern _ENCODING = Pattern.compile("<\\?xml\\s[^?]*encoding\\s*=\\s*[\"']([^\"']+)[\"']");

  private final String _systemId;
  private final String _publicId;
  private Reader _in;
  private ParserError _err;
  private boolean _cr;
  private boolean _started;
  private int _line;
  private int _lineStart;
}
