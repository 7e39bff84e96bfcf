/*
 * Reads named metadata properties for a key, in the context of a DOM node, by asking a
 * MetadataEvaluator for the item whose qualified name pairs one shared metadata namespace with the
 * property's local name. Each getter then narrows the raw Object to the property's Java type.
 * Typed getters wrap only that cast in a try block, which logs at FINE and returns null when the
 * stored value has the wrong type; Object-typed getters hand back whatever the evaluator returned.
 * A few getters take only the evaluator and fetch global lists of StructuredMetadataBean, catching
 * any exception the evaluator throws. Every method is static and shares nothing but the
 * package-named logger, so this code imposes no call order.
 */
package oracle.bali.xml.metadata;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.structured.StructuredMetadataBean;

import org.w3c.dom.Node;

/**
 * This is a helper class, containing a method for each of
 * the metadata properties on the metadata framework for
 * XML extensions. Each such method returns the
 * value of the specified property, for the specified
 * metadata evaluator and key and context node.
 *
 * Not all metadata methods are defined in this class.
 */
public class XmlMetadataMethods
{
  /**
   * A helper method for retrieving the textLanguage property
   * from the metadata framework.
   *
   * @param evaluator the metadata evaluator which manages
   *        the interface to the Java object for the metadata
   *        @param key the key, for which the metadata is defined
   *        @param node the context node, in which key is declared
   *
   */
  public static Object getTextLanguage(
    MetadataEvaluator evaluator,
    Object key,
    Node node
  )
  {
    // The evaluator call sits outside any try block, so an exception it throws reaches the caller
    // unchanged. The item is chosen solely by the key, the node and the local name passed here, so
    // renaming that string changes which metadata is read.
    Object value = evaluator.getMetadataItem(
      key,
      QualifiedName.getQualifiedName("http://xmlns.oracle.com/bali/xml/metadata", "textLanguage"),
      node);
    // Returned with no cast and no logging. A caller must check the runtime type of the
    // textLanguage value itself, and gets null whenever the evaluator supplies null.
    return value;
  }

  /**
   * A helper method for retrieving the shortDisplayName property
   * from the metadata framework.
   *
   * @param evaluator the metadata evaluator which manages
   *        the interface to the Java object for the metadata
   *        @param key the key, for which the metadata is defined
   *        @param node the context node, in which key is declared
   *
   */
  public static String getShortDisplayName(
    MetadataEvaluator evaluator,
    Object key,
    Node node
  )
  {
    // Looks up shortDisplayName using the same namespace as the other per-node getters. Only the
    // cast below is guarded, so an exception thrown by the lookup itself propagates to the caller.
    Object value = evaluator.getMetadataItem(
      key,
      QualifiedName.getQualifiedName("http://xmlns.oracle.com/bali/xml/metadata", "shortDisplayName"),
      node);
    // The try block covers only the narrowing cast. Its catch therefore handles a stored value of
    // the wrong type, not a failed lookup.
    try
    
    {
      // Casting null always succeeds in Java, so a missing item returns null without any log
      // entry. For example, a stored Integer 5 throws ClassCastException here and takes the catch
      // path instead.
      return( (String) value );
    }
    catch( Exception e)
    {
      // The message is concatenated before fine() is called, so key and node are turned into
      // strings, with null printed as "null", even when FINE logging is off. This cost arises only
      // on the failure path.
      _LOGGER.fine("Error getting metadata for key "+
                        key +", node "+ node +
                        ", itemKey Qualified Name http://xmlns.oracle.com/bali/xml/metadata:shortDisplayName");
      // Logs the offending value itself, so its actual type can be seen next to the String this
      // getter expects.
      _LOGGER.fine("Value from evaluator is "+ value);
      // Passing the exception to log() attaches its stack trace to the FINE record, not just its
      // message.
      _LOGGER.log(Level.FINE, "Exception encountered while retrieving metadata", e);
      // The caller sees the same null for a mistyped item as for a missing one. Only the FINE log
      // shows which case occurred.
      return null;
    }
}


  /**
   * A helper method for retrieving the textTreatedAsVirtualAttribute property
   * from the metadata framework.
   *
   * @param evaluator the metadata evaluator which manages
   *        the interface to the Java object for the metadata
   *        @param key the key, for which the metadata is defined
   *        @param node the context node, in which key is declared
   *
   */
  public static Boolean isTextTreatedAsVirtualAttribute(
    MetadataEvaluator evaluator,
    Object key,
    Node node
  )
  {
    // Same lookup pattern as the other getters, with the local name textTreatedAsVirtualAttribute
    // and the caller's key and context node.
    Object value = evaluator.getMetadataItem(
      key,
      QualifiedName.getQualifiedName("http://xmlns.oracle.com/bali/xml/metadata", "textTreatedAsVirtualAttribute"),
      node);
    try
    
    {
      // Returns the Boolean wrapper, not a primitive, so three outcomes reach the caller: TRUE,
      // FALSE, or null for an absent or mistyped value. A caller that unboxes the result into a
      // boolean gets a NullPointerException on null.
      return( (Boolean) value );
    }
    catch( Exception e)
    {
      // Each getter repeats the full property name in its message. Keep it in step with the local
      // name passed to getQualifiedName above if either one is renamed.
      _LOGGER.fine("Error getting metadata for key "+
                        key +", node "+ node +
                        ", itemKey Qualified Name http://xmlns.oracle.com/bali/xml/metadata:textTreatedAsVirtualAttribute");
      _LOGGER.fine("Value from evaluator is "+ value);
      _LOGGER.log(Level.FINE, "Exception encountered while retrieving metadata", e);
      // Example: if the evaluator returns the String "true" for this property, the Boolean cast
      // fails and the result is null, not Boolean.TRUE. No parsing of strings is attempted.
      return null;
    }
}


  /**
   * A helper method for retrieving the deprecated property
   * from the metadata framework.
   *
   * @param evaluator the metadata evaluator which manages
   *        the interface to the Java object for the metadata
   *        @param key the key, for which the metadata is defined
   *        @param node the context node, in which key is declared
   *
   */
  public static String getDeprecated(
    MetadataEvaluator evaluator,
    Object key,
    Node node
  )
  {
    // Fetches the deprecated property. This getter returns a String, not a Boolean, so the item is
    // expected to hold text.
    Object value = evaluator.getMetadataItem(
      key,
      QualifiedName.getQualifiedName("http://xmlns.oracle.com/bali/xml/metadata", "deprecated"),
      node);
    try
    
    {
      // A Boolean stored under deprecated fails this cast and yields null after logging. The value
      // type in the metadata must therefore be String.
      return( (String) value );
    }
    catch( Exception e)
    {
      _LOGGER.fine("Error getting metadata for key "+
                        key +", node "+ node +
                        ", itemKey Qualified Name http://xmlns.oracle.com/bali/xml/metadata:deprecated");
      _LOGGER.fine("Value from evaluator is "+ value);
      _LOGGER.log(Level.FINE, "Exception encountered while retrieving metadata", e);
      // Ends the failure path with null; no default value is substituted.
      return null;
    }
}


  /**
   * A helper method for retrieving the insertionComparator property
   * from the metadata framework.
   *
   * @param evaluator the metadata evaluator which manages
   *        the interface to the Java object for the metadata
   *        @param key the key, for which the metadata is defined
   *        @param node the context node, in which key is declared
   *
   */
  public static Object getInsertionComparator(
    MetadataEvaluator evaluator,
    Object key,
    Node node
  )
  {
    // insertionComparator is returned as a plain Object. Whatever the evaluator supplies,
    // including null, reaches the caller unchecked and unlogged.
    Object value = evaluator.getMetadataItem(
      key,
      QualifiedName.getQualifiedName("http://xmlns.oracle.com/bali/xml/metadata", "insertionComparator"),
      node);
    // Nothing is cast here, so a wrongly typed comparator only fails at the point where the caller
    // casts it.
    return value;
  }

  /**
   * A helper method for retrieving the warnIfNotSpecified property
   * from the metadata framework.
   *
   * @param evaluator the metadata evaluator which manages
   *        the interface to the Java object for the metadata
   *        @param key the key, for which the metadata is defined
   *        @param node the context node, in which key is declared
   *
   */
  public static Boolean isWarnIfNotSpecified(
    MetadataEvaluator evaluator,
    Object key,
    Node node
  )
  {
    // Looks up warnIfNotSpecified with the same namespace and the same key and node context as the
    // other per-node getters.
    Object value = evaluator.getMetadataItem(
      key,
      QualifiedName.getQualifiedName("http://xmlns.oracle.com/bali/xml/metadata", "warnIfNotSpecified"),
      node);
    try
    
    {
      // A null value passes through without a log entry. Any non-Boolean value is logged and also
      // yields null.
      return( (Boolean) value );
    }
    catch( Exception e)
    {
      _LOGGER.fine("Error getting metadata for key "+
                        key +", node "+ node +
                        ", itemKey Qualified Name http://xmlns.oracle.com/bali/xml/metadata:warnIfNotSpecified");
      _LOGGER.fine("Value from evaluator is "+ value);
      _LOGGER.log(Level.FINE, "Exception encountered while retrieving metadata", e);
      // Callers receive null both for a missing value and for a mistyped one.
      return null;
    }
}


  /**
   * A helper method for retrieving the creationWizard property
   * from the metadata framework.
   *
   * @param evaluator the metadata evaluator which manages
   *        the interface to the Java object for the metadata
   *        @param key the key, for which the metadata is defined
   *        @param node the context node, in which key is declared
   *
   */
  public static Object getCreationWizard(
    MetadataEvaluator evaluator,
    Object key,
    Node node
  )
  {
    // creationWizard comes back as an untyped Object, with no check and no logging. Exceptions
    // from the evaluator propagate to the caller.
    Object value = evaluator.getMetadataItem(
      key,
      QualifiedName.getQualifiedName("http://xmlns.oracle.com/bali/xml/metadata", "creationWizard"),
      node);
    return value;
  }

  /**
   * A helper method for retrieving the technologyKeys property
   * from the metadata framework.
   *
   * @param evaluator the metadata evaluator which manages
   *        the interface to the Java object for the metadata
   *        @param key the key, for which the metadata is defined
   *        @param node the context node, in which key is declared
   *
   */
  public static List getTechnologyKeys(
    MetadataEvaluator evaluator,
    Object key,
    Node node
  )
  {
    // Looks up technologyKeys. The getter's return type is the raw List, so no element type is
    // promised to callers.
    Object value = evaluator.getMetadataItem(
      key,
      QualifiedName.getQualifiedName("http://xmlns.oracle.com/bali/xml/metadata", "technologyKeys"),
      node);
    try
    
    {
      // The cast checks only that the value is some List implementation. Element types are never
      // inspected here, so a list of any objects passes.
      return( (List) value );
    }
    catch( Exception e)
    {
      _LOGGER.fine("Error getting metadata for key "+
                        key +", node "+ node +
                        ", itemKey Qualified Name http://xmlns.oracle.com/bali/xml/metadata:technologyKeys");
      _LOGGER.fine("Value from evaluator is "+ value);
      _LOGGER.log(Level.FINE, "Exception encountered while retrieving metadata", e);
      // Null here covers a value that is not a List at all, for example an array or a single
      // String.
      return null;
    }
}


  /**
   * A helper method for retrieving the mediumDisplayName property
   * from the metadata framework.
   *
   * @param evaluator the metadata evaluator which manages
   *        the interface to the Java object for the metadata
   *        @param key the key, for which the metadata is defined
   *        @param node the context node, in which key is declared
   *
   */
  public static String getMediumDisplayName(
    MetadataEvaluator evaluator,
    Object key,
    Node node
  )
  {
    // Looks up mediumDisplayName. The short and long display names are fetched by separate getters
    // under their own local names, and this code never falls back from one to another.
    Object value = evaluator.getMetadataItem(
      key,
      QualifiedName.getQualifiedName("http://xmlns.oracle.com/bali/xml/metadata", "mediumDisplayName"),
      node);
    try
    
    {
      // String cast. Null passes through unlogged, and any other type is logged and becomes null.
      return( (String) value );
    }
    catch( Exception e)
    {
      _LOGGER.fine("Error getting metadata for key "+
                        key +", node "+ node +
                        ", itemKey Qualified Name http://xmlns.oracle.com/bali/xml/metadata:mediumDisplayName");
      _LOGGER.fine("Value from evaluator is "+ value);
      _LOGGER.log(Level.FINE, "Exception encountered while retrieving metadata", e);
      return null;
    }
}


  /**
   * A helper method for retrieving the preferredPrefix property
   * from the metadata framework.
   *
   * @param evaluator the metadata evaluator which manages
   *        the interface to the Java object for the metadata
   *        @param key the key, for which the metadata is defined
   *        @param node the context node, in which key is declared
   *
   */
  public static String getPreferredPrefix(
    MetadataEvaluator evaluator,
    Object key,
    Node node
  )
  {
    // Looks up preferredPrefix for the key, in the context of the given node.
    Object value = evaluator.getMetadataItem(
      key,
      QualifiedName.getQualifiedName("http://xmlns.oracle.com/bali/xml/metadata", "preferredPrefix"),
      node);
    try
    
    {
      // A non-String value, such as a QualifiedName object, is rejected here and becomes null
      // after FINE logging.
      return( (String) value );
    }
    catch( Exception e)
    {
      _LOGGER.fine("Error getting metadata for key "+
                        key +", node "+ node +
                        ", itemKey Qualified Name http://xmlns.oracle.com/bali/xml/metadata:preferredPrefix");
      _LOGGER.fine("Value from evaluator is "+ value);
      _LOGGER.log(Level.FINE, "Exception encountered while retrieving metadata", e);
      return null;
    }
}


  /**
   * A helper method for retrieving the prefersCDATAValue property
   * from the metadata framework.
   *
   * @param evaluator the metadata evaluator which manages
   *        the interface to the Java object for the metadata
   *        @param key the key, for which the metadata is defined
   *        @param node the context node, in which key is declared
   *
   */
  public static Boolean prefersCDATAValue(
    MetadataEvaluator evaluator,
    Object key,
    Node node
  )
  {
    // This getter's name has no is or get prefix, but it uses the same lookup and cast pattern for
    // the prefersCDATAValue item.
    Object value = evaluator.getMetadataItem(
      key,
      QualifiedName.getQualifiedName("http://xmlns.oracle.com/bali/xml/metadata", "prefersCDATAValue"),
      node);
    try
    
    {
      // The only possible results are Boolean.TRUE, Boolean.FALSE or null.
      return( (Boolean) value );
    }
    catch( Exception e)
    {
      _LOGGER.fine("Error getting metadata for key "+
                        key +", node "+ node +
                        ", itemKey Qualified Name http://xmlns.oracle.com/bali/xml/metadata:prefersCDATAValue");
      _LOGGER.fine("Value from evaluator is "+ value);
      _LOGGER.log(Level.FINE, "Exception encountered while retrieving metadata", e);
      return null;
    }
}


  /**
   * A helper method for retrieving the supportsDatabinding property
   * from the metadata framework.
   *
   * @param evaluator the metadata evaluator which manages
   *        the interface to the Java object for the metadata
   *        @param key the key, for which the metadata is defined
   *        @param node the context node, in which key is declared
   *
   */
  public static Boolean isSupportsDatabinding(
    MetadataEvaluator evaluator,
    Object key,
    Node node
  )
  {
    // Looks up supportsDatabinding. The item is selected solely by this local name, so changing
    // the string changes which metadata is read.
    Object value = evaluator.getMetadataItem(
      key,
      QualifiedName.getQualifiedName("http://xmlns.oracle.com/bali/xml/metadata", "supportsDatabinding"),
      node);
    try
    
    {
      // A Boolean stored under this name is returned as the same object. Anything else, except
      // null, is logged and turned into null.
      return( (Boolean) value );
    }
    catch( Exception e)
    {
      _LOGGER.fine("Error getting metadata for key "+
                        key +", node "+ node +
                        ", itemKey Qualified Name http://xmlns.oracle.com/bali/xml/metadata:supportsDatabinding");
      _LOGGER.fine("Value from evaluator is "+ value);
      _LOGGER.log(Level.FINE, "Exception encountered while retrieving metadata", e);
      return null;
    }
}


  /**
   * A helper method for retrieving the expert property
   * from the metadata framework.
   *
   * @param evaluator the metadata evaluator which manages
   *        the interface to the Java object for the metadata
   *        @param key the key, for which the metadata is defined
   *        @param node the context node, in which key is declared
   *
   */
  public static Boolean isExpert(
    MetadataEvaluator evaluator,
    Object key,
    Node node
  )
  {
    // Looks up the expert item for the key and node.
    Object value = evaluator.getMetadataItem(
      key,
      QualifiedName.getQualifiedName("http://xmlns.oracle.com/bali/xml/metadata", "expert"),
      node);
    try
    
    {
      // As in every Boolean getter, a caller that needs a primitive must decide what null means
      // before unboxing.
      return( (Boolean) value );
    }
    catch( Exception e)
    {
      _LOGGER.fine("Error getting metadata for key "+
                        key +", node "+ node +
                        ", itemKey Qualified Name http://xmlns.oracle.com/bali/xml/metadata:expert");
      _LOGGER.fine("Value from evaluator is "+ value);
      _LOGGER.log(Level.FINE, "Exception encountered while retrieving metadata", e);
      return null;
    }
}


  /**
   * A helper method for retrieving the longDisplayName property
   * from the metadata framework.
   *
   * @param evaluator the metadata evaluator which manages
   *        the interface to the Java object for the metadata
   *        @param key the key, for which the metadata is defined
   *        @param node the context node, in which key is declared
   *
   */
  public static String getLongDisplayName(
    MetadataEvaluator evaluator,
    Object key,
    Node node
  )
  {
    // Looks up longDisplayName, independent of the short and medium display names.
    Object value = evaluator.getMetadataItem(
      key,
      QualifiedName.getQualifiedName("http://xmlns.oracle.com/bali/xml/metadata", "longDisplayName"),
      node);
    try
    
    {
      // String cast; a mistyped value is logged below and becomes null.
      return( (String) value );
    }
    catch( Exception e)
    {
      _LOGGER.fine("Error getting metadata for key "+
                        key +", node "+ node +
                        ", itemKey Qualified Name http://xmlns.oracle.com/bali/xml/metadata:longDisplayName");
      _LOGGER.fine("Value from evaluator is "+ value);
      _LOGGER.log(Level.FINE, "Exception encountered while retrieving metadata", e);
      return null;
    }
}


  /**
   * A helper method for retrieving the preferred property
   * from the metadata framework.
   *
   * @param evaluator the metadata evaluator which manages
   *        the interface to the Java object for the metadata
   *        @param key the key, for which the metadata is defined
   *        @param node the context node, in which key is declared
   *
   */
  public static Boolean isPreferred(
    MetadataEvaluator evaluator,
    Object key,
    Node node
  )
  {
    // Looks up the preferred item.
    Object value = evaluator.getMetadataItem(
      key,
      QualifiedName.getQualifiedName("http://xmlns.oracle.com/bali/xml/metadata", "preferred"),
      node);
    try
    
    {
      // Boolean cast. Example: a stored Boolean.FALSE returns FALSE, while a missing item returns
      // null, and the two must be told apart by callers.
      return( (Boolean) value );
    }
    catch( Exception e)
    {
      _LOGGER.fine("Error getting metadata for key "+
                        key +", node "+ node +
                        ", itemKey Qualified Name http://xmlns.oracle.com/bali/xml/metadata:preferred");
      _LOGGER.fine("Value from evaluator is "+ value);
      _LOGGER.log(Level.FINE, "Exception encountered while retrieving metadata", e);
      return null;
    }
}


  /**
   * A helper method for retrieving the grammarMetadataGroup property
   * from the metadata framework.
   *
   * @param evaluator the metadata evaluator which manages
   *        the interface to the Java object for the metadata
   *        @param key the key, for which the metadata is defined
   *        @param node the context node, in which key is declared
   *
   */
  public static String getGrammarMetadataGroup(
    MetadataEvaluator evaluator,
    Object key,
    Node node
  )
  {
    // Looks up grammarMetadataGroup for the key and node.
    Object value = evaluator.getMetadataItem(
      key,
      QualifiedName.getQualifiedName("http://xmlns.oracle.com/bali/xml/metadata", "grammarMetadataGroup"),
      node);
    try
    
    {
      // Returns the stored group text unchanged. Only its type is checked, not its content.
      return( (String) value );
    }
    catch( Exception e)
    {
      _LOGGER.fine("Error getting metadata for key "+
                        key +", node "+ node +
                        ", itemKey Qualified Name http://xmlns.oracle.com/bali/xml/metadata:grammarMetadataGroup");
      _LOGGER.fine("Value from evaluator is "+ value);
      _LOGGER.log(Level.FINE, "Exception encountered while retrieving metadata", e);
      return null;
    }
}


  /**
   * A helper method for retrieving the attributePropertiesIndependent property
   * from the metadata framework.
   *
   * @param evaluator the metadata evaluator which manages
   *        the interface to the Java object for the metadata
   *        @param key the key, for which the metadata is defined
   *        @param node the context node, in which key is declared
   *
   */
  public static Boolean isAttributePropertiesIndependent(
    MetadataEvaluator evaluator,
    Object key,
    Node node
  )
  {
    // Looks up attributePropertiesIndependent.
    Object value = evaluator.getMetadataItem(
      key,
      QualifiedName.getQualifiedName("http://xmlns.oracle.com/bali/xml/metadata", "attributePropertiesIndependent"),
      node);
    try
    
    {
      // Boolean cast with the usual null-on-mismatch handling below.
      return( (Boolean) value );
    }
    catch( Exception e)
    {
      _LOGGER.fine("Error getting metadata for key "+
                        key +", node "+ node +
                        ", itemKey Qualified Name http://xmlns.oracle.com/bali/xml/metadata:attributePropertiesIndependent");
      _LOGGER.fine("Value from evaluator is "+ value);
      _LOGGER.log(Level.FINE, "Exception encountered while retrieving metadata", e);
      return null;
    }
}


  /**
   * A helper method for retrieving the attributeMetadataGroup property
   * from the metadata framework.
   *
   * @param evaluator the metadata evaluator which manages
   *        the interface to the Java object for the metadata
   *        @param key the key, for which the metadata is defined
   *        @param node the context node, in which key is declared
   *
   */
  public static String getAttributeMetadataGroup(
    MetadataEvaluator evaluator,
    Object key,
    Node node
  )
  {
    // Looks up attributeMetadataGroup. This is a separate item from the element and
    // element-attribute groups read by later getters.
    Object value = evaluator.getMetadataItem(
      key,
      QualifiedName.getQualifiedName("http://xmlns.oracle.com/bali/xml/metadata", "attributeMetadataGroup"),
      node);
    try
    
    {
      // String cast; a wrong type reaches the catch and yields null.
      return( (String) value );
    }
    catch( Exception e)
    {
      _LOGGER.fine("Error getting metadata for key "+
                        key +", node "+ node +
                        ", itemKey Qualified Name http://xmlns.oracle.com/bali/xml/metadata:attributeMetadataGroup");
      _LOGGER.fine("Value from evaluator is "+ value);
      _LOGGER.log(Level.FINE, "Exception encountered while retrieving metadata", e);
      return null;
    }
}


  /**
   * A helper method for retrieving the categoryId property
   * from the metadata framework.
   *
   * @param evaluator the metadata evaluator which manages
   *        the interface to the Java object for the metadata
   *        @param key the key, for which the metadata is defined
   *        @param node the context node, in which key is declared
   *
   */
  public static List<String> getCategoryId(
    MetadataEvaluator evaluator,
    Object key,
    Node node
  )
  {
    // The item name comes from the XmlMetadataConstants.CATEGORY_ID constant rather than being
    // built inline. Its namespace and local name are whatever that constant holds.
    Object value = evaluator.getMetadataItem(
      key,
      XmlMetadataConstants.CATEGORY_ID,
      node);
    try
    
    {
      // The raw List cast is converted unchecked to List<String>. A list holding non-String
      // elements passes here, and the ClassCastException appears only where a caller reads an
      // element as a String.
      return( (List) value );
    }
    catch( Exception e)
    {
      // The logged item name is taken from the constant's getQualifiedName(), not from a literal,
      // so the message stays in step with the constant.
      _LOGGER.fine("Error getting metadata for key "+
                        key +", node "+ node +
                        ", itemKey "+ XmlMetadataConstants.CATEGORY_ID.getQualifiedName());
      _LOGGER.fine("Value from evaluator is "+ value);
      _LOGGER.log(Level.FINE, "Exception encountered while retrieving metadata", e);
      // Null for a value that is not a List. An empty list from the evaluator is returned as is,
      // so empty and null are distinct outcomes.
      return null;
    }
}


  /**
   * A helper method for retrieving the categoryDefinitions property
   * from the metadata framework.
   *
   * @param evaluator the metadata evaluator which manages
   *        the interface to the Java object for the metadata
   *
   */
  public static List<StructuredMetadataBean> getCategoryDefinitions(
    MetadataEvaluator evaluator    
  )
  {
    // Starts as null, so the method returns null both when the call throws and when the evaluator
    // itself returns null.
    List<StructuredMetadataBean> catDefs = null;
    // Here the try block surrounds the evaluator call itself. Any Exception thrown while fetching
    // global metadata is caught, whereas the per-node getters let lookup exceptions propagate.
    try 
    {
      // Global metadata is fetched by constant name alone, with no key or context node, so the
      // result does not depend on where in a document it is requested.
      catDefs = evaluator.getGlobalMetadata(
      XmlMetadataConstants.CATEGORY_DEFINITIONS);
    }
    catch( Exception e)
    {
      // No value is logged, because the failed call never produced one.
      _LOGGER.fine("Error getting global categoryDefinitions");
      _LOGGER.log(Level.FINE, "Exception encountered while retrieving metadata", e);
      // Keeps the result null on failure, so callers see null whenever category definitions could
      // not be obtained.
      catDefs = null;
    }
    // Null is returned only when the evaluator threw or returned null. A list, even an empty one,
    // is passed back as the evaluator gave it.
    return catDefs;
  }
  
  /**
   * A helper method for retrieving the contractDefinitions property
   * from the metadata framework.
   *
   * @param evaluator the metadata evaluator which manages
   *        the interface to the Java object for the metadata
   *
   */
  public static List<StructuredMetadataBean> getContractDefinitions(
    MetadataEvaluator evaluator    
  )
  {
    // Same structure as the category definitions getter: the result stays null unless the global
    // lookup completes.
    List<StructuredMetadataBean> contractDefs = null;
    // Guards the evaluator call, so a failure while reading contract definitions is logged at FINE
    // instead of propagating.
    try 
    {
      // Read by the CONTRACT_DEFINITIONS constant with no key or node, so every caller sharing an
      // evaluator asks for the same global item.
      contractDefs = evaluator.getGlobalMetadata(
      XmlMetadataConstants.CONTRACT_DEFINITIONS);
    }
    catch( Exception e)
    {
      // The message names the property but carries no value, since none was obtained.
      _LOGGER.fine("Error getting global contractDefinitions");
      // Attaches the caught exception so its stack trace appears in the FINE record.
      _LOGGER.log(Level.FINE, "Exception encountered while retrieving metadata", e);
      contractDefs = null;
    }
    // Callers must handle null as the "unavailable" result.
    return contractDefs;
  }
  
  
  /**
   * A helper method for retrieving the convertPlugins property
   * from the metadata framework.
   *
   * @param evaluator the metadata evaluator which manages
   *        the interface to the Java object for the metadata
   *
   */
  public static List<StructuredMetadataBean> getConvertPlugins(
    MetadataEvaluator evaluator    
  )
  {
    // Starts null so that a failed or empty lookup both end in null.
    List<StructuredMetadataBean> convertPlugins = null;
    // Catches any Exception from the evaluator, including runtime exceptions, not only checked
    // ones.
    try 
    {
      // Fetches the global CONVERT_PLUGINS list of structured beans, independent of any document
      // node.
      convertPlugins = evaluator.getGlobalMetadata(
      XmlMetadataConstants.CONVERT_PLUGINS);
    }
    catch( Exception e)
    {
      // Identifies which global item failed, because all global getters share the second message
      // text.
      _LOGGER.fine("Error getting global convertPlugins");
      _LOGGER.log(Level.FINE, "Exception encountered while retrieving metadata", e);
      // Leaves null as the failure result.
      convertPlugins = null;
    }
    // Returns the evaluator's list as is, or null on failure.
    return convertPlugins;
  }
  
  
  /**
   * A helper method for retrieving the creatablePlugins property
   * from the metadata framework.
   *
   * @param evaluator the metadata evaluator which manages
   *        the interface to the Java object for the metadata
   *
   */
  public static List<StructuredMetadataBean> getCreatablePlugins(
    MetadataEvaluator evaluator    
  )
  {
    // Same null-initialised pattern as the other global getters.
    List<StructuredMetadataBean> creatablePlugins = null;
    // The whole evaluator call is guarded, so no exception escapes this method.
    try 
    {
      // Reads the global CREATABLE_PLUGINS item by constant name, with no key or node.
      creatablePlugins = evaluator.getGlobalMetadata(
      XmlMetadataConstants.CREATABLE_PLUGINS);
    }
    catch( Exception e)
    {
      // Logged at FINE only, so failures are invisible unless that level is enabled for the
      // package logger.
      _LOGGER.fine("Error getting global creatablePlugins");
      _LOGGER.log(Level.FINE, "Exception encountered while retrieving metadata", e);
      // Null signals that creatable plugins could not be read.
      creatablePlugins = null;
    }
    // Returns the list, or null.
    return creatablePlugins;
  }

  /**
   * A helper method for retrieving the satisfiedContracts property
   * from the metadata framework.
   *
   * @param evaluator the metadata evaluator which manages
   *        the interface to the Java object for the metadata
   *        @param key the key, for which the metadata is defined
   *        @param node the context node, in which key is declared
   *
   */
  public static List<String> getSatisfiedContracts(
    MetadataEvaluator evaluator,
    Object key,
    Node node
  )
  {
    // Item name taken from the XmlMetadataConstants.SATISFIED_CONTRACTS constant, looked up per
    // key and context node. Lookup exceptions propagate.
    Object value = evaluator.getMetadataItem(
      key,
      XmlMetadataConstants.SATISFIED_CONTRACTS,
      node);
    try
    
    {
      // Unchecked conversion to List<String>: only the List type is verified, not the element
      // type.
      return( (List) value );
    }
    catch( Exception e)
    {
      // The constant's qualified name is included in the message so the failing item can be
      // identified.
      _LOGGER.fine("Error getting metadata for key "+
                        key +", node "+ node +
                        ", itemKey "+ XmlMetadataConstants.SATISFIED_CONTRACTS.getQualifiedName());
      _LOGGER.fine("Value from evaluator is "+ value);
      _LOGGER.log(Level.FINE, "Exception encountered while retrieving metadata", e);
      // Null for a value that is not a List, or for a missing value.
      return null;
    }
}


  /**
   * A helper method for retrieving the requiredAncestorContracts property
   * from the metadata framework.
   *
   * @param evaluator the metadata evaluator which manages
   *        the interface to the Java object for the metadata
   *        @param key the key, for which the metadata is defined
   *        @param node the context node, in which key is declared
   *
   */
  public static List<String> getRequiredAncestorContracts(
    MetadataEvaluator evaluator,
    Object key,
    Node node
  )
  {
    // Uses the REQUIRED_ANCESTOR_CONTRACTS constant as the item name, in the context of the given
    // node.
    Object value = evaluator.getMetadataItem(
      key,
      XmlMetadataConstants.REQUIRED_ANCESTOR_CONTRACTS,
      node);
    try
    
    {
      // Element types are unchecked. A caller iterating as String fails only on a non-String
      // element.
      return( (List) value );
    }
    catch( Exception e)
    {
      // Message built from the constant, as in the other contract getters.
      _LOGGER.fine("Error getting metadata for key "+
                        key +", node "+ node +
                        ", itemKey "+ XmlMetadataConstants.REQUIRED_ANCESTOR_CONTRACTS.getQualifiedName());
      _LOGGER.fine("Value from evaluator is "+ value);
      _LOGGER.log(Level.FINE, "Exception encountered while retrieving metadata", e);
      // Null result on a type mismatch; no empty list is substituted.
      return null;
    }
}


  /**
   * A helper method for retrieving the prohibitedAncestorContracts property
   * from the metadata framework.
   *
   * @param evaluator the metadata evaluator which manages
   *        the interface to the Java object for the metadata
   *        @param key the key, for which the metadata is defined
   *        @param node the context node, in which key is declared
   *
   */
  public static List<String> getProhibitedAncestorContracts(
    MetadataEvaluator evaluator,
    Object key,
    Node node
  )
  {
    // Uses the PROHIBITED_ANCESTOR_CONTRACTS constant as the item name. This is a separate item
    // from the required ancestor contracts, and the two are not combined here.
    Object value = evaluator.getMetadataItem(
      key,
      XmlMetadataConstants.PROHIBITED_ANCESTOR_CONTRACTS,
      node);
    try
    
    {
      // Same unchecked List-to-List<String> conversion as the other contract getters.
      return( (List) value );
    }
    catch( Exception e)
    {
      // Logs the key, the node and the constant's qualified name.
      _LOGGER.fine("Error getting metadata for key "+
                        key +", node "+ node +
                        ", itemKey "+ XmlMetadataConstants.PROHIBITED_ANCESTOR_CONTRACTS.getQualifiedName());
      _LOGGER.fine("Value from evaluator is "+ value);
      _LOGGER.log(Level.FINE, "Exception encountered while retrieving metadata", e);
      // Null covers both a missing list and a mistyped one.
      return null;
    }
}


  /**
   * A helper method for retrieving the group property
   * from the metadata framework.
   *
   * @param evaluator the metadata evaluator which manages
   *        the interface to the Java object for the metadata
   *        @param key the key, for which the metadata is defined
   *        @param node the context node, in which key is declared
   *
   */
  public static String getGroup(
    MetadataEvaluator evaluator,
    Object key,
    Node node
  )
  {
    // Looks up the group item. It is distinct from defaultGroup and from the various
    // metadata-group items.
    Object value = evaluator.getMetadataItem(
      key,
      QualifiedName.getQualifiedName("http://xmlns.oracle.com/bali/xml/metadata", "group"),
      node);
    try
    
    {
      // String cast with null passed through unlogged.
      return( (String) value );
    }
    catch( Exception e)
    {
      _LOGGER.fine("Error getting metadata for key "+
                        key +", node "+ node +
                        ", itemKey Qualified Name http://xmlns.oracle.com/bali/xml/metadata:group");
      _LOGGER.fine("Value from evaluator is "+ value);
      _LOGGER.log(Level.FINE, "Exception encountered while retrieving metadata", e);
      return null;
    }
}


  /**
   * A helper method for retrieving the initialValue property
   * from the metadata framework.
   *
   * @param evaluator the metadata evaluator which manages
   *        the interface to the Java object for the metadata
   *        @param key the key, for which the metadata is defined
   *        @param node the context node, in which key is declared
   *
   */
  public static String getInitialValue(
    MetadataEvaluator evaluator,
    Object key,
    Node node
  )
  {
    // Looks up initialValue, which is read separately from defaultValue; neither getter consults
    // the other.
    Object value = evaluator.getMetadataItem(
      key,
      QualifiedName.getQualifiedName("http://xmlns.oracle.com/bali/xml/metadata", "initialValue"),
      node);
    try
    
    {
      // The initial value must be stored as text. A numeric object fails the cast and yields null.
      return( (String) value );
    }
    catch( Exception e)
    {
      _LOGGER.fine("Error getting metadata for key "+
                        key +", node "+ node +
                        ", itemKey Qualified Name http://xmlns.oracle.com/bali/xml/metadata:initialValue");
      _LOGGER.fine("Value from evaluator is "+ value);
      _LOGGER.log(Level.FINE, "Exception encountered while retrieving metadata", e);
      return null;
    }
}


  /**
   * A helper method for retrieving the databindingHandler property
   * from the metadata framework.
   *
   * @param evaluator the metadata evaluator which manages
   *        the interface to the Java object for the metadata
   *        @param key the key, for which the metadata is defined
   *        @param node the context node, in which key is declared
   *
   */
  public static Object getDatabindingHandler(
    MetadataEvaluator evaluator,
    Object key,
    Node node
  )
  {
    // databindingHandler is returned untyped. The caller decides what type to expect, and
    // exceptions from the lookup propagate.
    Object value = evaluator.getMetadataItem(
      key,
      QualifiedName.getQualifiedName("http://xmlns.oracle.com/bali/xml/metadata", "databindingHandler"),
      node);
    // No cast, so no logging and no null substitution happen here.
    return value;
  }

  /**
   * A helper method for retrieving the attributeSetter property
   * from the metadata framework.
   *
   * @param evaluator the metadata evaluator which manages
   *        the interface to the Java object for the metadata
   *        @param key the key, for which the metadata is defined
   *        @param node the context node, in which key is declared
   *
   */
  public static Object getAttributeSetter(
    MetadataEvaluator evaluator,
    Object key,
    Node node
  )
  {
    // attributeSetter is returned as a plain Object, exactly as the evaluator produced it.
    Object value = evaluator.getMetadataItem(
      key,
      QualifiedName.getQualifiedName("http://xmlns.oracle.com/bali/xml/metadata", "attributeSetter"),
      node);
    // A wrongly typed setter is detected only where the caller casts it.
    return value;
  }

  /**
   * A helper method for retrieving the propertyEditor property
   * from the metadata framework.
   *
   * @param evaluator the metadata evaluator which manages
   *        the interface to the Java object for the metadata
   *        @param key the key, for which the metadata is defined
   *        @param node the context node, in which key is declared
   *
   */
  public static String getPropertyEditor(
    MetadataEvaluator evaluator,
    Object key,
    Node node
  )
  {
    // Looks up propertyEditor. This getter returns a String, so the item is expected to hold text
    // rather than an editor object.
    Object value = evaluator.getMetadataItem(
      key,
      QualifiedName.getQualifiedName("http://xmlns.oracle.com/bali/xml/metadata", "propertyEditor"),
      node);
    try
    
    {
      // An editor instance stored under this name fails the String cast and yields null after
      // logging.
      return( (String) value );
    }
    catch( Exception e)
    {
      _LOGGER.fine("Error getting metadata for key "+
                        key +", node "+ node +
                        ", itemKey Qualified Name http://xmlns.oracle.com/bali/xml/metadata:propertyEditor");
      _LOGGER.fine("Value from evaluator is "+ value);
      _LOGGER.log(Level.FINE, "Exception encountered while retrieving metadata", e);
      return null;
    }
}


  /**
   * A helper method for retrieving the validator property
   * from the metadata framework.
   *
   * @param evaluator the metadata evaluator which manages
   *        the interface to the Java object for the metadata
   *        @param key the key, for which the metadata is defined
   *        @param node the context node, in which key is declared
   *
   */
  public static Object getValidator(
    MetadataEvaluator evaluator,
    Object key,
    Node node
  )
  {
    // validator is returned as an untyped Object, unlike propertyEditor, which is narrowed to
    // String.
    Object value = evaluator.getMetadataItem(
      key,
      QualifiedName.getQualifiedName("http://xmlns.oracle.com/bali/xml/metadata", "validator"),
      node);
    // Returns the raw value, null included.
    return value;
  }

  /**
   * A helper method for retrieving the hidden property
   * from the metadata framework.
   *
   * @param evaluator the metadata evaluator which manages
   *        the interface to the Java object for the metadata
   *        @param key the key, for which the metadata is defined
   *        @param node the context node, in which key is declared
   *
   */
  public static Boolean isHidden(
    MetadataEvaluator evaluator,
    Object key,
    Node node
  )
  {
    // Looks up the hidden item.
    Object value = evaluator.getMetadataItem(
      key,
      QualifiedName.getQualifiedName("http://xmlns.oracle.com/bali/xml/metadata", "hidden"),
      node);
    try
    
    {
      // Boolean cast. Null means no hidden setting was found or the value was mistyped, not that
      // the item is visible.
      return( (Boolean) value );
    }
    catch( Exception e)
    {
      _LOGGER.fine("Error getting metadata for key "+
                        key +", node "+ node +
                        ", itemKey Qualified Name http://xmlns.oracle.com/bali/xml/metadata:hidden");
      _LOGGER.fine("Value from evaluator is "+ value);
      _LOGGER.log(Level.FINE, "Exception encountered while retrieving metadata", e);
      return null;
    }
}


  /**
   * A helper method for retrieving the displayValue property
   * from the metadata framework.
   *
   * @param evaluator the metadata evaluator which manages
   *        the interface to the Java object for the metadata
   *        @param key the key, for which the metadata is defined
   *        @param node the context node, in which key is declared
   *
   */
  public static String getDisplayValue(
    MetadataEvaluator evaluator,
    Object key,
    Node node
  )
  {
    // Looks up displayValue for the key and node.
    Object value = evaluator.getMetadataItem(
      key,
      QualifiedName.getQualifiedName("http://xmlns.oracle.com/bali/xml/metadata", "displayValue"),
      node);
    try
    
    {
      // Returns the stored String; a non-String value is logged and becomes null.
      return( (String) value );
    }
    catch( Exception e)
    {
      _LOGGER.fine("Error getting metadata for key "+
                        key +", node "+ node +
                        ", itemKey Qualified Name http://xmlns.oracle.com/bali/xml/metadata:displayValue");
      _LOGGER.fine("Value from evaluator is "+ value);
      _LOGGER.log(Level.FINE, "Exception encountered while retrieving metadata", e);
      return null;
    }
}


  /**
   * A helper method for retrieving the customizer property
   * from the metadata framework.
   *
   * @param evaluator the metadata evaluator which manages
   *        the interface to the Java object for the metadata
   *        @param key the key, for which the metadata is defined
   *        @param node the context node, in which key is declared
   *
   */
  public static Object getCustomizer(
    MetadataEvaluator evaluator,
    Object key,
    Node node
  )
  {
    // customizer is returned untyped and unchecked.
    Object value = evaluator.getMetadataItem(
      key,
      QualifiedName.getQualifiedName("http://xmlns.oracle.com/bali/xml/metadata", "customizer"),
      node);
    // Callers receive exactly what the evaluator returned.
    return value;
  }

  /**
   * A helper method for retrieving the displayOrder property
   * from the metadata framework.
   *
   * @param evaluator the metadata evaluator which manages
   *        the interface to the Java object for the metadata
   *        @param key the key, for which the metadata is defined
   *        @param node the context node, in which key is declared
   *
   */
  public static Integer getDisplayOrder(
    MetadataEvaluator evaluator,
    Object key,
    Node node
  )
  {
    // Looks up displayOrder, the only getter here narrowed to Integer.
    Object value = evaluator.getMetadataItem(
      key,
      QualifiedName.getQualifiedName("http://xmlns.oracle.com/bali/xml/metadata", "displayOrder"),
      node);
    try
    
    {
      // Only an Integer passes. Example: a stored Long 3L or String "3" throws ClassCastException
      // and ends as null. No numeric conversion is attempted, and unboxing a null result into an
      // int throws NullPointerException.
      return( (Integer) value );
    }
    catch( Exception e)
    {
      _LOGGER.fine("Error getting metadata for key "+
                        key +", node "+ node +
                        ", itemKey Qualified Name http://xmlns.oracle.com/bali/xml/metadata:displayOrder");
      _LOGGER.fine("Value from evaluator is "+ value);
      _LOGGER.log(Level.FINE, "Exception encountered while retrieving metadata", e);
      // Null for a missing order or a non-Integer one.
      return null;
    }
}


  /**
   * A helper method for retrieving the favoriteProperty property
   * from the metadata framework.
   *
   * @param evaluator the metadata evaluator which manages
   *        the interface to the Java object for the metadata
   *        @param key the key, for which the metadata is defined
   *        @param node the context node, in which key is declared
   *
   */
  public static String getFavoriteProperty(
    MetadataEvaluator evaluator,
    Object key,
    Node node
  )
  {
    // Looks up favoriteProperty, expected to be text.
    Object value = evaluator.getMetadataItem(
      key,
      QualifiedName.getQualifiedName("http://xmlns.oracle.com/bali/xml/metadata", "favoriteProperty"),
      node);
    try
    
    {
      // String cast; other types are logged below.
      return( (String) value );
    }
    catch( Exception e)
    {
      _LOGGER.fine("Error getting metadata for key "+
                        key +", node "+ node +
                        ", itemKey Qualified Name http://xmlns.oracle.com/bali/xml/metadata:favoriteProperty");
      _LOGGER.fine("Value from evaluator is "+ value);
      _LOGGER.log(Level.FINE, "Exception encountered while retrieving metadata", e);
      return null;
    }
}


  /**
   * A helper method for retrieving the writable property
   * from the metadata framework.
   *
   * @param evaluator the metadata evaluator which manages
   *        the interface to the Java object for the metadata
   *        @param key the key, for which the metadata is defined
   *        @param node the context node, in which key is declared
   *
   */
  public static Boolean isWritable(
    MetadataEvaluator evaluator,
    Object key,
    Node node
  )
  {
    // Looks up the writable item.
    Object value = evaluator.getMetadataItem(
      key,
      QualifiedName.getQualifiedName("http://xmlns.oracle.com/bali/xml/metadata", "writable"),
      node);
    try
    
    {
      // Boolean cast; a String such as "false" is not parsed and yields null.
      return( (Boolean) value );
    }
    catch( Exception e)
    {
      _LOGGER.fine("Error getting metadata for key "+
                        key +", node "+ node +
                        ", itemKey Qualified Name http://xmlns.oracle.com/bali/xml/metadata:writable");
      _LOGGER.fine("Value from evaluator is "+ value);
      _LOGGER.log(Level.FINE, "Exception encountered while retrieving metadata", e);
      return null;
    }
}


  /**
   * A helper method for retrieving the defaultBundle property
   * from the metadata framework.
   *
   * @param evaluator the metadata evaluator which manages
   *        the interface to the Java object for the metadata
   *        @param key the key, for which the metadata is defined
   *        @param node the context node, in which key is declared
   *
   */
  public static String getDefaultBundle(
    MetadataEvaluator evaluator,
    Object key,
    Node node
  )
  {
    // Looks up defaultBundle for the key and node.
    Object value = evaluator.getMetadataItem(
      key,
      QualifiedName.getQualifiedName("http://xmlns.oracle.com/bali/xml/metadata", "defaultBundle"),
      node);
    try
    
    {
      // Returns the bundle text only when stored as a String.
      return( (String) value );
    }
    catch( Exception e)
    {
      _LOGGER.fine("Error getting metadata for key "+
                        key +", node "+ node +
                        ", itemKey Qualified Name http://xmlns.oracle.com/bali/xml/metadata:defaultBundle");
      _LOGGER.fine("Value from evaluator is "+ value);
      _LOGGER.log(Level.FINE, "Exception encountered while retrieving metadata", e);
      return null;
    }
}


  /**
   * A helper method for retrieving the elementMetadataGroup property
   * from the metadata framework.
   *
   * @param evaluator the metadata evaluator which manages
   *        the interface to the Java object for the metadata
   *        @param key the key, for which the metadata is defined
   *        @param node the context node, in which key is declared
   *
   */
  public static String getElementMetadataGroup(
    MetadataEvaluator evaluator,
    Object key,
    Node node
  )
  {
    // Looks up elementMetadataGroup, a separate item from the attribute and element-attribute
    // groups.
    Object value = evaluator.getMetadataItem(
      key,
      QualifiedName.getQualifiedName("http://xmlns.oracle.com/bali/xml/metadata", "elementMetadataGroup"),
      node);
    try
    
    {
      // String cast with the standard failure handling.
      return( (String) value );
    }
    catch( Exception e)
    {
      _LOGGER.fine("Error getting metadata for key "+
                        key +", node "+ node +
                        ", itemKey Qualified Name http://xmlns.oracle.com/bali/xml/metadata:elementMetadataGroup");
      _LOGGER.fine("Value from evaluator is "+ value);
      _LOGGER.log(Level.FINE, "Exception encountered while retrieving metadata", e);
      return null;
    }
}


  /**
   * A helper method for retrieving the elementAttributeMetadataGroup property
   * from the metadata framework.
   *
   * @param evaluator the metadata evaluator which manages
   *        the interface to the Java object for the metadata
   *        @param key the key, for which the metadata is defined
   *        @param node the context node, in which key is declared
   *
   */
  public static String getElementAttributeMetadataGroup(
    MetadataEvaluator evaluator,
    Object key,
    Node node
  )
  {
    // Looks up elementAttributeMetadataGroup under its own local name.
    Object value = evaluator.getMetadataItem(
      key,
      QualifiedName.getQualifiedName("http://xmlns.oracle.com/bali/xml/metadata", "elementAttributeMetadataGroup"),
      node);
    try
    
    {
      // A non-String value is logged and becomes null.
      return( (String) value );
    }
    catch( Exception e)
    {
      _LOGGER.fine("Error getting metadata for key "+
                        key +", node "+ node +
                        ", itemKey Qualified Name http://xmlns.oracle.com/bali/xml/metadata:elementAttributeMetadataGroup");
      _LOGGER.fine("Value from evaluator is "+ value);
      _LOGGER.log(Level.FINE, "Exception encountered while retrieving metadata", e);
      return null;
    }
}


  /**
   * A helper method for retrieving the helpTopic property
   * from the metadata framework.
   *
   * @param evaluator the metadata evaluator which manages
   *        the interface to the Java object for the metadata
   *        @param key the key, for which the metadata is defined
   *        @param node the context node, in which key is declared
   *
   */
  public static String getHelpTopic(
    MetadataEvaluator evaluator,
    Object key,
    Node node
  )
  {
    // Looks up helpTopic.
    Object value = evaluator.getMetadataItem(
      key,
      QualifiedName.getQualifiedName("http://xmlns.oracle.com/bali/xml/metadata", "helpTopic"),
      node);
    try
    
    {
      // Returns the topic text, or null when missing or mistyped.
      return( (String) value );
    }
    catch( Exception e)
    {
      _LOGGER.fine("Error getting metadata for key "+
                        key +", node "+ node +
                        ", itemKey Qualified Name http://xmlns.oracle.com/bali/xml/metadata:helpTopic");
      _LOGGER.fine("Value from evaluator is "+ value);
      _LOGGER.log(Level.FINE, "Exception encountered while retrieving metadata", e);
      return null;
    }
}


  /**
   * A helper method for retrieving the contextualActionProvider property
   * from the metadata framework.
   *
   * @param evaluator the metadata evaluator which manages
   *        the interface to the Java object for the metadata
   *        @param key the key, for which the metadata is defined
   *        @param node the context node, in which key is declared
   *
   */
  public static Object getContextualActionProvider(
    MetadataEvaluator evaluator,
    Object key,
    Node node
  )
  {
    // contextualActionProvider is returned as a plain Object, with lookup exceptions propagating.
    Object value = evaluator.getMetadataItem(
      key,
      QualifiedName.getQualifiedName("http://xmlns.oracle.com/bali/xml/metadata", "contextualActionProvider"),
      node);
    // No type check is made here.
    return value;
  }

  /**
   * A helper method for retrieving the translatable property
   * from the metadata framework.
   *
   * @param evaluator the metadata evaluator which manages
   *        the interface to the Java object for the metadata
   *        @param key the key, for which the metadata is defined
   *        @param node the context node, in which key is declared
   *
   */
  public static Boolean isTranslatable(
    MetadataEvaluator evaluator,
    Object key,
    Node node
  )
  {
    // Looks up the translatable item.
    Object value = evaluator.getMetadataItem(
      key,
      QualifiedName.getQualifiedName("http://xmlns.oracle.com/bali/xml/metadata", "translatable"),
      node);
    try
    
    {
      // Boolean cast. Null is possible, so callers should not unbox the result blindly.
      return( (Boolean) value );
    }
    catch( Exception e)
    {
      _LOGGER.fine("Error getting metadata for key "+
                        key +", node "+ node +
                        ", itemKey Qualified Name http://xmlns.oracle.com/bali/xml/metadata:translatable");
      _LOGGER.fine("Value from evaluator is "+ value);
      _LOGGER.log(Level.FINE, "Exception encountered while retrieving metadata", e);
      return null;
    }
}


  /**
   * A helper method for retrieving the attributeValueProvider property
   * from the metadata framework.
   *
   * @param evaluator the metadata evaluator which manages
   *        the interface to the Java object for the metadata
   *        @param key the key, for which the metadata is defined
   *        @param node the context node, in which key is declared
   *
   */
  public static Object getAttributeValueProvider(
    MetadataEvaluator evaluator,
    Object key,
    Node node
  )
  {
    // attributeValueProvider is returned untyped. The global declarations for these providers are
    // read separately, by the getter at the end of this class.
    Object value = evaluator.getMetadataItem(
      key,
      QualifiedName.getQualifiedName("http://xmlns.oracle.com/bali/xml/metadata", "attributeValueProvider"),
      node);
    // Returns the raw value.
    return value;
  }

  /**
   * A helper method for retrieving the validatorCallback property
   * from the metadata framework.
   *
   * @param evaluator the metadata evaluator which manages
   *        the interface to the Java object for the metadata
   *        @param key the key, for which the metadata is defined
   *        @param node the context node, in which key is declared
   *
   */
  public static Object getValidatorCallback(
    MetadataEvaluator evaluator,
    Object key,
    Node node
  )
  {
    // validatorCallback is returned as an Object, separate from the validator item.
    Object value = evaluator.getMetadataItem(
      key,
      QualifiedName.getQualifiedName("http://xmlns.oracle.com/bali/xml/metadata", "validatorCallback"),
      node);
    // Returns whatever the evaluator supplied.
    return value;
  }

  /**
   * A helper method for retrieving the preferNamespaceDeclarations property
   * from the metadata framework.
   *
   * @param evaluator the metadata evaluator which manages
   *        the interface to the Java object for the metadata
   *        @param key the key, for which the metadata is defined
   *        @param node the context node, in which key is declared
   *
   */
  public static Boolean isPreferNamespaceDeclarations(
    MetadataEvaluator evaluator,
    Object key,
    Node node
  )
  {
    // Looks up preferNamespaceDeclarations.
    Object value = evaluator.getMetadataItem(
      key,
      QualifiedName.getQualifiedName("http://xmlns.oracle.com/bali/xml/metadata", "preferNamespaceDeclarations"),
      node);
    try
    
    {
      // Boolean cast with null for missing or mistyped values.
      return( (Boolean) value );
    }
    catch( Exception e)
    {
      _LOGGER.fine("Error getting metadata for key "+
                        key +", node "+ node +
                        ", itemKey Qualified Name http://xmlns.oracle.com/bali/xml/metadata:preferNamespaceDeclarations");
      _LOGGER.fine("Value from evaluator is "+ value);
      _LOGGER.log(Level.FINE, "Exception encountered while retrieving metadata", e);
      return null;
    }
}


  /**
   * A helper method for retrieving the virtualAttributeDataSource property
   * from the metadata framework.
   *
   * @param evaluator the metadata evaluator which manages
   *        the interface to the Java object for the metadata
   *        @param key the key, for which the metadata is defined
   *        @param node the context node, in which key is declared
   *
   */
  public static String getVirtualAttributeDataSource(
    MetadataEvaluator evaluator,
    Object key,
    Node node
  )
  {
    // Looks up virtualAttributeDataSource. It is returned as a String, not as a data source
    // object.
    Object value = evaluator.getMetadataItem(
      key,
      QualifiedName.getQualifiedName("http://xmlns.oracle.com/bali/xml/metadata", "virtualAttributeDataSource"),
      node);
    try
    
    {
      // A non-String data source value fails here and yields null.
      return( (String) value );
    }
    catch( Exception e)
    {
      _LOGGER.fine("Error getting metadata for key "+
                        key +", node "+ node +
                        ", itemKey Qualified Name http://xmlns.oracle.com/bali/xml/metadata:virtualAttributeDataSource");
      _LOGGER.fine("Value from evaluator is "+ value);
      _LOGGER.log(Level.FINE, "Exception encountered while retrieving metadata", e);
      return null;
    }
}


  /**
   * A helper method for retrieving the preferredChildren property
   * from the metadata framework.
   *
   * @param evaluator the metadata evaluator which manages
   *        the interface to the Java object for the metadata
   *        @param key the key, for which the metadata is defined
   *        @param node the context node, in which key is declared
   *
   */
  public static List getPreferredChildren(
    MetadataEvaluator evaluator,
    Object key,
    Node node
  )
  {
    // Looks up preferredChildren, returned as a raw List with no element type.
    Object value = evaluator.getMetadataItem(
      key,
      QualifiedName.getQualifiedName("http://xmlns.oracle.com/bali/xml/metadata", "preferredChildren"),
      node);
    try
    
    {
      // Only the List type is checked; element contents are passed through untouched.
      return( (List) value );
    }
    catch( Exception e)
    {
      _LOGGER.fine("Error getting metadata for key "+
                        key +", node "+ node +
                        ", itemKey Qualified Name http://xmlns.oracle.com/bali/xml/metadata:preferredChildren");
      _LOGGER.fine("Value from evaluator is "+ value);
      _LOGGER.log(Level.FINE, "Exception encountered while retrieving metadata", e);
      return null;
    }
}


  /**
   * A helper method for retrieving the shortDescription property
   * from the metadata framework.
   *
   * @param evaluator the metadata evaluator which manages
   *        the interface to the Java object for the metadata
   *        @param key the key, for which the metadata is defined
   *        @param node the context node, in which key is declared
   *
   */
  public static String getShortDescription(
    MetadataEvaluator evaluator,
    Object key,
    Node node
  )
  {
    // Looks up shortDescription for the key and node.
    Object value = evaluator.getMetadataItem(
      key,
      QualifiedName.getQualifiedName("http://xmlns.oracle.com/bali/xml/metadata", "shortDescription"),
      node);
    try
    
    {
      // Returns the description text, or null on a type mismatch.
      return( (String) value );
    }
    catch( Exception e)
    {
      _LOGGER.fine("Error getting metadata for key "+
                        key +", node "+ node +
                        ", itemKey Qualified Name http://xmlns.oracle.com/bali/xml/metadata:shortDescription");
      _LOGGER.fine("Value from evaluator is "+ value);
      _LOGGER.log(Level.FINE, "Exception encountered while retrieving metadata", e);
      return null;
    }
}


  /**
   * A helper method for retrieving the javaType property
   * from the metadata framework.
   *
   * @param evaluator the metadata evaluator which manages
   *        the interface to the Java object for the metadata
   *        @param key the key, for which the metadata is defined
   *        @param node the context node, in which key is declared
   *
   */
  public static Class getJavaType(
    MetadataEvaluator evaluator,
    Object key,
    Node node
  )
  {
    // Looks up javaType, which is narrowed to Class.
    Object value = evaluator.getMetadataItem(
      key,
      QualifiedName.getQualifiedName("http://xmlns.oracle.com/bali/xml/metadata", "javaType"),
      node);
    try
    
    {
      // The item must already be a Class object. A class name stored as a String fails this cast
      // and yields null, because no class loading is attempted.
      return( (Class) value );
    }
    catch( Exception e)
    {
      _LOGGER.fine("Error getting metadata for key "+
                        key +", node "+ node +
                        ", itemKey Qualified Name http://xmlns.oracle.com/bali/xml/metadata:javaType");
      _LOGGER.fine("Value from evaluator is "+ value);
      _LOGGER.log(Level.FINE, "Exception encountered while retrieving metadata", e);
      // Null for a missing or non-Class value.
      return null;
    }
}


  /**
   * A helper method for retrieving the defaultValue property
   * from the metadata framework.
   *
   * @param evaluator the metadata evaluator which manages
   *        the interface to the Java object for the metadata
   *        @param key the key, for which the metadata is defined
   *        @param node the context node, in which key is declared
   *
   */
  public static String getDefaultValue(
    MetadataEvaluator evaluator,
    Object key,
    Node node
  )
  {
    // Looks up defaultValue, read separately from initialValue.
    Object value = evaluator.getMetadataItem(
      key,
      QualifiedName.getQualifiedName("http://xmlns.oracle.com/bali/xml/metadata", "defaultValue"),
      node);
    try
    
    {
      // A default stored as a Boolean or a number fails this String cast and becomes null.
      return( (String) value );
    }
    catch( Exception e)
    {
      _LOGGER.fine("Error getting metadata for key "+
                        key +", node "+ node +
                        ", itemKey Qualified Name http://xmlns.oracle.com/bali/xml/metadata:defaultValue");
      _LOGGER.fine("Value from evaluator is "+ value);
      _LOGGER.log(Level.FINE, "Exception encountered while retrieving metadata", e);
      return null;
    }
}


  /**
   * A helper method for retrieving the smallIcon property
   * from the metadata framework.
   *
   * @param evaluator the metadata evaluator which manages
   *        the interface to the Java object for the metadata
   *        @param key the key, for which the metadata is defined
   *        @param node the context node, in which key is declared
   *
   */
  public static String getSmallIcon(
    MetadataEvaluator evaluator,
    Object key,
    Node node
  )
  {
    // Looks up smallIcon, expected as text.
    Object value = evaluator.getMetadataItem(
      key,
      QualifiedName.getQualifiedName("http://xmlns.oracle.com/bali/xml/metadata", "smallIcon"),
      node);
    try
    
    {
      // String cast; an image object stored here yields null after logging.
      return( (String) value );
    }
    catch( Exception e)
    {
      _LOGGER.fine("Error getting metadata for key "+
                        key +", node "+ node +
                        ", itemKey Qualified Name http://xmlns.oracle.com/bali/xml/metadata:smallIcon");
      _LOGGER.fine("Value from evaluator is "+ value);
      _LOGGER.log(Level.FINE, "Exception encountered while retrieving metadata", e);
      return null;
    }
}


  /**
   * A helper method for retrieving the largeIcon property
   * from the metadata framework.
   *
   * @param evaluator the metadata evaluator which manages
   *        the interface to the Java object for the metadata
   *        @param key the key, for which the metadata is defined
   *        @param node the context node, in which key is declared
   *
   */
  public static String getLargeIcon(
    MetadataEvaluator evaluator,
    Object key,
    Node node
  )
  {
    // Looks up largeIcon, separate from smallIcon; neither falls back to the other.
    Object value = evaluator.getMetadataItem(
      key,
      QualifiedName.getQualifiedName("http://xmlns.oracle.com/bali/xml/metadata", "largeIcon"),
      node);
    try
    
    {
      // String cast with the standard failure path.
      return( (String) value );
    }
    catch( Exception e)
    {
      _LOGGER.fine("Error getting metadata for key "+
                        key +", node "+ node +
                        ", itemKey Qualified Name http://xmlns.oracle.com/bali/xml/metadata:largeIcon");
      _LOGGER.fine("Value from evaluator is "+ value);
      _LOGGER.log(Level.FINE, "Exception encountered while retrieving metadata", e);
      return null;
    }
}


  /**
   * A helper method for retrieving the textDisplayedAsAttribute property
   * from the metadata framework.
   *
   * @param evaluator the metadata evaluator which manages
   *        the interface to the Java object for the metadata
   *        @param key the key, for which the metadata is defined
   *        @param node the context node, in which key is declared
   *
   */
  public static Boolean isTextDisplayedAsAttribute(
    MetadataEvaluator evaluator,
    Object key,
    Node node
  )
  {
    // Looks up textDisplayedAsAttribute, which is read separately from
    // textTreatedAsVirtualAttribute.
    Object value = evaluator.getMetadataItem(
      key,
      QualifiedName.getQualifiedName("http://xmlns.oracle.com/bali/xml/metadata", "textDisplayedAsAttribute"),
      node);
    try
    
    {
      // Boolean cast; null when absent or mistyped.
      return( (Boolean) value );
    }
    catch( Exception e)
    {
      _LOGGER.fine("Error getting metadata for key "+
                        key +", node "+ node +
                        ", itemKey Qualified Name http://xmlns.oracle.com/bali/xml/metadata:textDisplayedAsAttribute");
      _LOGGER.fine("Value from evaluator is "+ value);
      _LOGGER.log(Level.FINE, "Exception encountered while retrieving metadata", e);
      return null;
    }
}


  /**
   * A helper method for retrieving the extraPropertyModel property
   * from the metadata framework.
   *
   * @param evaluator the metadata evaluator which manages
   *        the interface to the Java object for the metadata
   *        @param key the key, for which the metadata is defined
   *        @param node the context node, in which key is declared
   *
   */
  public static Object getExtraPropertyModel(
    MetadataEvaluator evaluator,
    Object key,
    Node node
  )
  {
    // extraPropertyModel is returned untyped; lookup exceptions propagate.
    Object value = evaluator.getMetadataItem(
      key,
      QualifiedName.getQualifiedName("http://xmlns.oracle.com/bali/xml/metadata", "extraPropertyModel"),
      node);
    // No narrowing; the caller casts.
    return value;
  }
  
  /**
   * A helper method for retrieving the defaultGroup property
   * from the metadata framework.
   *
   * @param evaluator the metadata evaluator which manages
   *        the interface to the Java object for the metadata
   *        @param key the key, for which the metadata is defined
   *        @param node the context node, in which key is declared
   *
   */
  public static String getDefaultGroup(
    MetadataEvaluator evaluator,
    Object key,
    Node node
  )
  {
    // Looks up defaultGroup, a separate item from group.
    Object value = evaluator.getMetadataItem(
      key,
      QualifiedName.getQualifiedName("http://xmlns.oracle.com/bali/xml/metadata", "defaultGroup"),
      node);
    try
    
    {
      // Returns the group text only when it is a String.
      return( (String) value );
    }
    catch( Exception e)
    {
      _LOGGER.fine("Error getting metadata for key "+
                        key +", node "+ node +
                        ", itemKey Qualified Name http://xmlns.oracle.com/bali/xml/metadata:defaultGroup");
      _LOGGER.fine("Value from evaluator is "+ value);
      _LOGGER.log(Level.FINE, "Exception encountered while retrieving metadata", e);
      // Null on mismatch, after the FINE log entries.
      return null;
    }
}


  /**
   * A helper method for retrieving the attributeValueProviderDeclarations property
   * from the metadata framework.
   *
   * @param evaluator the metadata evaluator which manages
   *        the interface to the Java object for the metadata
   *
   */
  public static List<StructuredMetadataBean> getAttributeValueProviderDeclarations(
    MetadataEvaluator evaluator    
  )
  {
    // Starts null, so both failure and a null from the evaluator produce null.
    List<StructuredMetadataBean> attrValueDecls = null;
    // Guards the global lookup itself, like the other global getters.
    try 
    {
      // Reads the global ATTRIBUTE_VALUE_PROVIDER_DECLARATIONS item with no key or node.
      attrValueDecls = evaluator.getGlobalMetadata(
      XmlMetadataConstants.ATTRIBUTE_VALUE_PROVIDER_DECLARATIONS);
    }
    catch( Exception e)
    {
      // Names the failing global item; no value exists to log.
      _LOGGER.fine("Error getting global attributeValueProviderDeclarations");
      _LOGGER.log(Level.FINE, "Exception encountered while retrieving metadata", e);
      // Leaves the failure result as null.
      attrValueDecls = null;
    }
    // Returns the declarations list, or null when it could not be read.
    return attrValueDecls;
  }


  // The BALI Logger.
  private static Logger _LOGGER =
      Logger.getLogger("oracle.bali.xml.metadata");

}
