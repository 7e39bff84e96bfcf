package oracle.jdevimpl.xml.dtd.parser;

/**
 * A general or parameter entity declared in a DTD: an internal one with its
 * replacement text, or an external one with its public and system id.
 */
class XMLEntity
{
  XMLEntity(String name, String value, String publicId, String systemId)
  {
    _name = name;
    _value = value;
    this.publicId = publicId;
    this.systemId = systemId;
  }

  public String getName()
  {
    return _name;
  }

  /**
   * Returns true if the replacement text is known without reading an
   * external resource.
   */
  public boolean isProcessed()
  {
    return _value != null;
  }

  /**
   * Returns the replacement text of an internal entity, else null.
   */
  public String getValue()
  {
    return _value;
  }

  final String publicId;
  final String systemId;

  /** True while the entity's text is on the reader's input stack. */
  boolean open;

  private final String _name;
  private final String _value;
}
