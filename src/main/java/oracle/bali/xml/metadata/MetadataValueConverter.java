package oracle.bali.xml.metadata;

import java.util.Collections;

import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.GrammarComponent;
import oracle.bali.xml.grammar.GrammarException;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.grammar.SimpleType;
import oracle.bali.xml.grammar.resolver.GrammarResolver;
import oracle.bali.xml.grammar.util.JavaTypeManager;
import oracle.bali.xml.metadata.grammar.GrammarUtils;

/**
 * Gives metadata values the Java type of the simple type that the metadata
 * language grammar declares for their item.
 */
public class MetadataValueConverter
{
  /**
   * @param metadataLanguageGrammarResolver resolves the metadata language grammar
   */
  public MetadataValueConverter(GrammarResolver metadataLanguageGrammarResolver)
  {
    _resolver = metadataLanguageGrammarResolver;
  }

  /**
   * Returns the Java class of an item's values; Object.class when the item
   * has no declared simple type.
   */
  public Class getExpectedMetadataType(Object itemKey)
  {
    SimpleType type = _getItemType(itemKey);
    if (type != null)
    {
      try
      {
        return JavaTypeManager.getInstance().getJavaClass(type);
      }
      catch (GrammarException e)
      {
        // a type JavaTypeManager cannot handle takes any value
      }
    }
    return Object.class;
  }

  /**
   * Converts a String value to the Java type of the item's simple type; other
   * values are returned as they are.
   */
  public Object coerceMetadataValue(Object value, Object itemKey)
    throws GrammarException
  {
    SimpleType type = _getItemType(itemKey);
    if (type != null && value instanceof String)
      return JavaTypeManager.getInstance().convertToJavaType((String)value, type);
    return value;
  }

  private SimpleType _getItemType(Object itemKey)
  {
    if (!(itemKey instanceof QualifiedName))
      return null;
    GrammarComponent item = GrammarUtils.getGrammarComponent(
      _resolver, ImmutableXmlKey.createElementKey(Collections.singletonList((QualifiedName)itemKey)));
    if (item instanceof ElementDef && ((ElementDef)item).getType() instanceof SimpleType)
      return (SimpleType)((ElementDef)item).getType();
    return null;
  }

  private final GrammarResolver _resolver;
}
