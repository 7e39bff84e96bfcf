package oracle.bali.xml.grammar.schema.xerces;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.ResourceBundle;

import org.apache.xerces.xni.XNIException;
import org.apache.xerces.xni.parser.XMLErrorHandler;
import org.apache.xerces.xni.parser.XMLParseException;

/**
 * This class represents the errors that occurred during the loading of the Xml Schema grammar.
 */
public class XercesError implements XMLErrorHandler
{
  private static final String _KEY_ERROR = "ERROR_LOG";
  private static final String _KEY_ERROR_ERROR = "ERROR_LOG_ERROR";
  private static final String _KEY_ERROR_WARNING = "ERROR_LOG_WARNING";
  private static final String _KEY_ERROR_FATAL = "ERROR_LOG_FATAL_ERROR";

  /**
   * This class represents a potential error or warning that occurred during loading of the
   * Xml Schema grammar.
   */
  public class Error
  {
    private int _line;
    private int _col;
    private String _uri;
    private String _message;
    private String _type;
    
    /**
     * Returns the line number where the error occurred
     * @return Returns the line number where the error occurred
     */
    public int getLine()
    {
      return _line;
    }
    
    /**
     * Returns the uri where the error occurred
     * @return Returns  the uri where the error occurred
     */
    public String getUri()
    {
      return _uri;
    }
    
    /**
     * Returns the error message
     * @return Returns the error message
     */
    public String getMessage()
    {
      return _message;
    }
    
    /**
     * Returns the column where the error occurred
     * @return Returns the column where the error occurred
     */
    public int getColumn()
    {
      return _col;
    }
    
    /**
     * Return the type of the error message
     * @return  Return the type of the error message
     */
    public String getType()
    {
      return _type;
    }
    
    Error(int line, int col, String uri, String mesg, String type)
    {
      _line = line;
      _col = col;
      _uri = uri;
      _message = mesg;
      _type = type;
    }
    
    /**
     * Returns a translated string describing the error
     * @return Returns a translated string describing the error
     */
    public String toString()
    {
      String unformattedText = _getTranslatedString(_KEY_ERROR);
      MessageFormat format = new MessageFormat(unformattedText);
      
      Object[] args = new Object[4];
      
      String key = getType();
      args[0] = _getTranslatedString(key);
      args[1] = new Integer(getLine());
      args[2] = new Integer(getColumn());
      String message = getMessage();
      String id = getUri();
      int index = id == null ? -1 : message.indexOf(id);
      if (index != -1)
      {
        // remove the unnecessary uri from the error message, we
        // can get that from the uri
        message = message.substring(index + id.length());
      }
      args[3] = message;
      return format.format(args);
    }
  }
  
  private ArrayList _errors;
  private ArrayList _fatalErrors;
  private ArrayList _warnings;

  public void flushErrors()
  {
    _errors.clear();
    _fatalErrors.clear();
    _warnings.clear();
  }

  public boolean hasFatalErrors()
  {
    return _fatalErrors.size() > 0;
  }
  
  public boolean hasErrors()
  {
    return _errors.size() > 0;
  }
  
  public boolean hasWarnings()
  {
    return _warnings.size() > 0;
  }

  public boolean hasAnyErrors()
  {
    return hasWarnings() || hasErrors() || hasFatalErrors();
  }

  /**
   * Fired when a warning is encountered during the load of the schema
   * @param domain The domain in which the warning occurred
   * @param key The key in which the warning occurred
   * @param exception The error
   * @throws XNIException  If there was a problem
   */
  public void warning(String domain, String key,
                      XMLParseException exception)
    throws XNIException
  {
    _warnings.add(_createError(exception, _KEY_ERROR_WARNING));
  }

  /**
   * Fired when an error is encountered during the load of the schema
   * @param domain The domain in which the error occurred
   * @param key The key in which the error occurred
   * @param exception The error
   * @throws XNIException  If there was a problem
   */
  public void error(String domain, String key,
                    XMLParseException exception)
    throws XNIException
  {
    _errors.add(_createError(exception, _KEY_ERROR_ERROR));
  }

  /**
   * Fired when a fatal error is encountered during the load of the schema
   * @param domain The domain in which fatal the error occurred
   * @param key The key in which fatal the error occurred
   * @param exception The fatal error
   * @throws XNIException  If there was a problem
   */
  public void fatalError(String domain, String key,
                         XMLParseException exception)
    throws XNIException
  {
    _fatalErrors.add(_createError(exception, _KEY_ERROR_FATAL));
  }
  
  private Error _createError(XMLParseException e, String type)
  {
    return new Error(e.getLineNumber(), e.getColumnNumber(), e.getExpandedSystemId(), e.getMessage(), type);
  }
  
  public XercesError()
  {
    _errors = new ArrayList();
    _fatalErrors = new ArrayList();
    _warnings = new ArrayList();
  }
  
  public String toString()
  {
    return this.toString(false);
  }
  
  /*
   * Creates a translated string representing all of the warnings, errors and fatal errors
   * that occurred during the load of the Xml Schema grammar.
   */
  public String toString(boolean includeSystemId)
  {
    // keep ordering but remove duplicates
    LinkedHashSet<String> uniqueMessages = new LinkedHashSet<String>();

    String unformattedText = _getTranslatedString(_KEY_ERROR);
    MessageFormat format = new MessageFormat(unformattedText);
    String type = _getTranslatedString(_KEY_ERROR_FATAL);
    Error[] fatalErrors = getFatalErrors();
    for (int i = 0; i < fatalErrors.length; i++)
    {
      String message = _formatMessage(format, type, fatalErrors[i], includeSystemId);
      uniqueMessages.add(message);
    }

    type = _getTranslatedString(_KEY_ERROR_ERROR);
    Error[] errors = getErrors();
    for (int i = 0; i < errors.length; i++)
    {
      String message = _formatMessage(format, type, errors[i], includeSystemId);
      uniqueMessages.add(message);
    }

    type = _getTranslatedString(_KEY_ERROR_WARNING);
    Error[] warnings = getWarnings();
    for (int i = 0; i < warnings.length; i++)
    {
      String message = _formatMessage(format, type, warnings[i], includeSystemId);
      uniqueMessages.add(message);
    }
    
    StringBuffer buffer = new StringBuffer();
    
    for (String uniqueMessage : uniqueMessages)
    {
      buffer.append(uniqueMessage);
      if (includeSystemId)
        buffer.append("\n");
    }

    return buffer.toString();
  }
  
  private String _formatMessage(MessageFormat format, String type, Error e,
                                boolean includeSystemId)
  {
    StringBuffer message = new StringBuffer();
    Object[] args = new Object[4];
    
    args[0] = type;
    args[1] = new Integer(e.getLine());
    args[2] = new Integer(e.getColumn());
    args[3] = e.getMessage();
    if (includeSystemId && e.getUri() != null)
    {
      message.append("File: ");
      message.append(e.getUri());
      message.append("\n");
    }
    message.append(format.format(args));
    message.append("\n");
    return message.toString();
  }
  
  /**
   * Returns all of the errors
   * @return Returns an array of all of the errors
   */
  public Error[] getErrors()
  {
    return (Error[])_errors.toArray(new Error[0]);
  }
  
  /**
   * Returns all of the fatal errors
   * @return Returns an array of all of the fatalErrors
   */
  public Error[] getFatalErrors()
  {
    return (Error[])_fatalErrors.toArray(new Error[0]);
  }
  
  /**
   * Returns all of the warnings
   * @return Returns an array of all of the warnings
   */
  public Error[] getWarnings()
  {
    return (Error[])_warnings.toArray(new Error[0]);
  }
  
  private static String _getTranslatedString(String key)
  {
    try
    {      
      ResourceBundle bundle = ResourceBundle.getBundle("oracle.bali.xml.grammar.schema.error.resource.ErrorBundle",
                                                       Locale.getDefault());
      return bundle.getString(key);
    }
    catch (Exception e)
    {      
      return "Key not found"; //$NON-NLS-1$
    }
  }   
  

}
