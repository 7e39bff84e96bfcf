package oracle.jdevimpl.xml.dtd.parser;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Collects the errors found in a DTD, each with its code, message and
 * position, and hands them on to a SAX ErrorHandler in flushErrors.
 * The message of each SAXParseException starts with "DTD-" and the code.
 */
class ParserError
{
  ParserError()
  {
  }

  void setErrorHandler(ErrorHandler handler)
  {
    _handler = handler;
  }

  /**
   * Sets the reader whose position the errors get.
   */
  void setReader(XMLReader reader)
  {
    _reader = reader;
  }

  /**
   * Records an error; severity 0 is an error, 1 a warning.
   */
  public void error0(int code, int severity) throws SAXException
  {
    _add(code, severity);
  }

  public void error1(int code, int severity, String arg) throws SAXException
  {
    _add(code, severity, arg);
  }

  public void error2(int code, int severity, String arg1, String arg2) throws SAXException
  {
    _add(code, severity, arg1, arg2);
  }

  /**
   * Hands the recorded errors on to the ErrorHandler, if one is set.
   */
  public void flushErrors() throws SAXException
  {
    List<_Report> pending = new ArrayList<>(_pending);
    _pending.clear();
    for (_Report report : pending)
    {
      if (_handler == null)
        break;
      if (report.warning())
        _handler.warning(report.exception());
      else
        _handler.error(report.exception());
    }
  }

  static String getMessage(int code)
  {
    switch (code)
    {
      case 1: return "Invalid value";
      case 100: return "Expected ''{0}''";
      case 101: return "Expected ''{0}'' or ''{1}''";
      case 103: return "Invalid markup declaration";
      case 104: return "Expected a quoted string";
      case 110: return "Invalid content model";
      case 115: return "End of input in an IGNORE section";
      case 119: return "Parameter entity reference inside markup in the internal subset";
      case 120: return "Invalid character encoding in {0}";
      case 133: return "Invalid attribute type";
      case 151: return "Undefined entity ''{0}''";
      case 152: return "Cannot expand entity ''{0}'' here: recursive, nested too deep or external";
      case 190: return "White space required";
      case 193: return "Unclosed conditional section";
      case 285: return "Invalid content group: ''('' or '')'' expected";
      case 288: return "Expected #REQUIRED, #IMPLIED or #FIXED";
      default: return "DTD error";
    }
  }

  private void _add(int code, int severity, Object... args)
  {
    String message = String.format("DTD-%03d: ", code) + MessageFormat.format(getMessage(code), args);
    String systemId = null, publicId = null;
    int[] position = { -1, -1 };
    XMLCharReader input = (_reader == null) ? null : _reader.input;
    if (input != null)
    {
      systemId = input.getSystemId();
      publicId = input.getPublicId();
      position = input.getPosition(_reader.currentBuffer, _reader.currentPos, _reader.absolutePos);
    }
    _pending.add(new _Report(new SAXParseException(message, publicId, systemId, position[0], position[1]),
                             severity == 1));
  }

  private ErrorHandler _handler;
  private XMLReader _reader;
  private final List<_Report> _pending = new ArrayList<>();

  private record _Report(SAXParseException exception, boolean warning)
  {
  }
}
