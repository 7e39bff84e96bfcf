package oracle.bali.xml.metadata;

import java.util.Map;

/**
 * The metadata function that the test grammar declares: upper case.
 */
public class UpperFunction
  implements MetadataFunction
{
  public Object evaluate(Map variables, Object[] args)
  {
    return ((String)args[0]).toUpperCase();
  }

  public Class[] getArgumentTypes()
  {
    return new Class[] { String.class };
  }

  public Class getReturnType()
  {
    return String.class;
  }

  public boolean isMacro()
  {
    return true;
  }
}
