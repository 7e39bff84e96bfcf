package oracle.bali.xml.metadata.el.impl;

import javax.el.ArrayELResolver;
import javax.el.BeanELResolver;
import javax.el.CompositeELResolver;
import javax.el.ListELResolver;
import javax.el.MapELResolver;

import oracle.bali.xml.metadata.el.ELException;
import oracle.bali.xml.metadata.el.PropertyResolver;

/**
 * Resolves the entries of Maps, the elements of Lists and arrays (by index)
 * and the bean properties of other objects; a null base gives null.
 */
public class DefaultPropertyResolver
  implements PropertyResolver
{
  public static PropertyResolver sharedInstance()
  {
    return _INSTANCE;
  }

  public Object getValue(Object base, String name)
    throws ELException
  {
    if (base == null)
      return null;
    try
    {
      return _RESOLVER.getValue(new ResolverContext(_RESOLVER), base, name);
    }
    catch (RuntimeException e)
    {
      throw new ELException(e.getMessage(), e);
    }
  }

  protected DefaultPropertyResolver()
  {
  }

  private static final CompositeELResolver _RESOLVER = new CompositeELResolver();
  static
  {
    _RESOLVER.add(new MapELResolver(true));
    _RESOLVER.add(new ListELResolver(true));
    _RESOLVER.add(new ArrayELResolver(true));
    _RESOLVER.add(new BeanELResolver(true));
  }

  private static final PropertyResolver _INSTANCE = new DefaultPropertyResolver();
}
