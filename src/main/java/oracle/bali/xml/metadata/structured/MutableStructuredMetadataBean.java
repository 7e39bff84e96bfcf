package oracle.bali.xml.metadata.structured;

import oracle.bali.xml.grammar.QualifiedName;

/**
 * A StructuredMetadataBean that is built up piece by piece.
 */
public interface MutableStructuredMetadataBean
  extends StructuredMetadataBean
{
  public void addProperty(QualifiedName name, String value);

  public void setValue(String value);

  public void addChild(StructuredMetadataBean child);
}
