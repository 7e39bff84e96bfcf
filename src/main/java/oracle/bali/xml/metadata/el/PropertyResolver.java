/*
 * Maps a base object and a property name to a value.
 */
package oracle.bali.xml.metadata.el;

/**
 * Resolves <code>base.name</code> and <code>base[name]</code>.
 */
public interface PropertyResolver
{
  public Object getValue(Object base, String name)
    throws ELException;
}
