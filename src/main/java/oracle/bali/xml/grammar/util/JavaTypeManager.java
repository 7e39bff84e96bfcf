package oracle.bali.xml.grammar.util;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import oracle.bali.xml.grammar.GrammarException;
import oracle.bali.xml.grammar.PrefixName;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.grammar.SimpleType;
import oracle.bali.xml.metadata.XmlMetadataConstants;
import oracle.bali.xml.metadata.util.XmlPackageHintUtils;
import oracle.bali.xml.util.XmlNameUtils;

/**
 * JavaTypeManager handles type conversions from XSD types to Java types,
 * or to effectively String types from Java Types & vice versa.
 *
 * <p>
 * A typical usage of this class is to:
 * <pre>
 * 1) register new type converters to handle non-standard XSD types using the registerSimpleTypeConverter() methods.
 * 2) convert a Java value to an XML <code>String</code>, <i>and</i> vice-versa.
 * </pre>
 *
 * <p>
 * Note that this manager works well with standard XSD types, but does not support XSD unions very well. You may convert
 * something to String, but the String cannot be converted back to a Java Object directly if it's an XSD UNION,
 * since it doesn't know which data type the original Java value used to be. Unless all members of a union share
 * the same converter, union values are handled as Strings.
 */
public class JavaTypeManager {

  /**
   * Singleton method to return the Java Type Manager instance.
   * @return The Java Type Manager.
   */
  public static JavaTypeManager getInstance() {
    // double-checked locking on the class
    if (_typeManager == null) {
      synchronized (JavaTypeManager.class) {
        if (_typeManager == null) {
          JavaTypeManager newTypeManager = new JavaTypeManager();
            // register built-in Java to XML converters.
            newTypeManager.registerSimpleTypeConverter("http://www.w3.org/2001/XMLSchema",
                                                                "string",
                                                                new StringSimpleTypeConverter());
            newTypeManager.registerSimpleTypeValueProvider("http://www.w3.org/2001/XMLSchema",
                                                                   "string", new StringValueProvider());
            newTypeManager.registerSimpleTypeConverter("http://www.w3.org/2001/XMLSchema",
                                                                "boolean",
                                                                new BooleanSimpleTypeConverter());
            newTypeManager.registerSimpleTypeValueProvider("http://www.w3.org/2001/XMLSchema",
                                                                   "boolean", new BooleanValueProvider());
            newTypeManager.registerSimpleTypeConverter("http://www.w3.org/2001/XMLSchema",
                                                                "decimal",
                                                                new DecimalSimpleTypeConverter());
            newTypeManager.registerSimpleTypeValueProvider("http://www.w3.org/2001/XMLSchema",
                                                                   "decimal", new DecimalValueProvider());
            newTypeManager.registerSimpleTypeConverter("http://www.w3.org/2001/XMLSchema",
                                                                "float",
                                                                new FloatSimpleTypeConverter());
            newTypeManager.registerSimpleTypeValueProvider("http://www.w3.org/2001/XMLSchema", "float",
                                                                   new FloatValueProvider());
            newTypeManager.registerSimpleTypeConverter("http://www.w3.org/2001/XMLSchema",
                                                                "double",
                                                                new DoubleSimpleTypeConverter());
            newTypeManager.registerSimpleTypeValueProvider("http://www.w3.org/2001/XMLSchema",
                                                                   "double", new DoubleValueProvider());
            newTypeManager.registerSimpleTypeConverter("http://www.w3.org/2001/XMLSchema",
                                                                "integer",
                                                                new IntegerSimpleTypeConverter());
            newTypeManager.registerSimpleTypeValueProvider("http://www.w3.org/2001/XMLSchema",
                                                           "integer", new IntegerValueProvider());
            newTypeManager.registerSimpleTypeConverter("http://www.w3.org/2001/XMLSchema",
                                                                "nonPositiveInteger",
                                                                new IntegerSimpleTypeConverter());
            newTypeManager.registerSimpleTypeValueProvider("http://www.w3.org/2001/XMLSchema",
                                                                   "nonPositiveInteger", new IntegerValueProvider());
            newTypeManager.registerSimpleTypeConverter("http://www.w3.org/2001/XMLSchema",
                                                                "negativeInteger",
                                                                new IntegerSimpleTypeConverter());
            newTypeManager.registerSimpleTypeValueProvider("http://www.w3.org/2001/XMLSchema",
                                                                   "negativeInteger", new IntegerValueProvider());
            newTypeManager.registerSimpleTypeConverter("http://www.w3.org/2001/XMLSchema",
                                                                "nonNegativeInteger",
                                                                new IntegerSimpleTypeConverter());
            newTypeManager.registerSimpleTypeValueProvider("http://www.w3.org/2001/XMLSchema",
                                                                   "nonNegativeInteger", new IntegerValueProvider());
            newTypeManager.registerSimpleTypeConverter("http://www.w3.org/2001/XMLSchema",
                                                                "positiveInteger",
                                                                new IntegerSimpleTypeConverter());
            newTypeManager.registerSimpleTypeValueProvider("http://www.w3.org/2001/XMLSchema",
                                                                   "positiveInteger", new IntegerValueProvider());
            newTypeManager.registerSimpleTypeConverter("http://www.w3.org/2001/XMLSchema",
                                                                "long",
                                                                new LongSimpleTypeConverter());
            newTypeManager.registerSimpleTypeValueProvider("http://www.w3.org/2001/XMLSchema", "long",
                                                                   new LongValueProvider());
            newTypeManager.registerSimpleTypeConverter("http://www.w3.org/2001/XMLSchema",
                                                                "unsignedLong",
                                                                new IntegerSimpleTypeConverter());
            newTypeManager.registerSimpleTypeValueProvider("http://www.w3.org/2001/XMLSchema",
                                                                   "unsignedLong",
                                                                   new IntegerValueProvider());
            newTypeManager.registerSimpleTypeConverter("http://www.w3.org/2001/XMLSchema", "int",
                                                                new IntSimpleTypeConverter());
            newTypeManager.registerSimpleTypeValueProvider("http://www.w3.org/2001/XMLSchema", "int",
                                                                   new IntValueProvider());
            newTypeManager.registerSimpleTypeConverter("http://www.w3.org/2001/XMLSchema",
                                                                "unsignedInt",
                                                                new LongSimpleTypeConverter());
            newTypeManager.registerSimpleTypeValueProvider("http://www.w3.org/2001/XMLSchema",
                                                                   "unsignedInt", new LongValueProvider());
            newTypeManager.registerSimpleTypeConverter("http://www.w3.org/2001/XMLSchema", "short",
                                                                new ShortSimpleTypeConverter());
            newTypeManager.registerSimpleTypeValueProvider("http://www.w3.org/2001/XMLSchema", "short",
                                                                   new ShortValueProvider());
            newTypeManager.registerSimpleTypeConverter("http://www.w3.org/2001/XMLSchema",
                                                                "unsignedShort",
                                                                new IntSimpleTypeConverter());
            newTypeManager.registerSimpleTypeValueProvider("http://www.w3.org/2001/XMLSchema",
                                                                   "unsignedShort", new IntValueProvider());
            newTypeManager.registerSimpleTypeConverter("http://www.w3.org/2001/XMLSchema", "byte",
                                                                new ByteSimpleTypeConverter());
            newTypeManager.registerSimpleTypeValueProvider("http://www.w3.org/2001/XMLSchema", "byte",
                                                                   new ByteValueProvider());
            newTypeManager.registerSimpleTypeConverter("http://www.w3.org/2001/XMLSchema", "date",
                                                                new DateSimpleTypeConverter());
            newTypeManager.registerSimpleTypeValueProvider("http://www.w3.org/2001/XMLSchema", "date",
                                                                   new DateValueProvider());
            newTypeManager.registerSimpleTypeConverter("http://www.w3.org/2001/XMLSchema",
                                                                "unsignedByte",
                                                                new ShortSimpleTypeConverter());
            newTypeManager.registerSimpleTypeValueProvider("http://www.w3.org/2001/XMLSchema",
                                                                   "unsignedByte",
                                                                   new ShortValueProvider());
            newTypeManager.registerSimpleTypeConverter("http://www.w3.org/2001/XMLSchema",
                                                                "anyURI",
                                                                new JavaTypeManager.AnyUriSimpleTypeConverter());
            newTypeManager.registerSimpleTypeConverter("http://www.w3.org/2001/XMLSchema", "QName",
                                                                new JavaTypeManager.QNameSimpleTypeConverter());
            newTypeManager.registerSimpleTypeConverter(XmlMetadataConstants.TYPE_JAVACLASS,
                                                                new JavaClassConverter());
            newTypeManager.registerSimpleTypeConverter(XmlMetadataConstants.TYPE_JAVACLASSINSTANCE,
                                                                new JavaClassInstanceConverter());
            newTypeManager.registerSimpleTypeConverter(XmlMetadataConstants.TYPE_JAVACLASSORDIRECTOBJECT,
                                                                new JavaClassOrDirectObjectConverter());
            newTypeManager.registerSimpleTypeConverter(XmlMetadataConstants.TYPE_RESOURCEPATH,
                                                                new ResourcePathConverter());

            _typeManager = newTypeManager;
        }
      }
    }
    return _typeManager;
  }

  /**
   * Convert to Java Type (based on XSD Type).  Given a value and its XSD type, attempt to convert the value into a
   * corresponding Java type Object.
   * <p>
   * Note: if there is no converter registered for the specified type, the value String is returned.
   *
   * @param value The XML String value to convert to a Java Object.
   * @param simpleType The WXDT SimpleType metatdata information.
   * 
   * @return The Java Object, which is converted from the XSD type value.
   */
  public Object convertToJavaType(String value, SimpleType simpleType)
                               throws GrammarException {
    if (simpleType == null) {
      throw new
        GrammarException("JavaTypeManager:convertToJavaType() simpleType " +
                         "parameter cannot be null");
    }
    if (value == null) {
      throw new
        GrammarException("JavaTypeManager:convertToJavaType() value " +
                         "parameter cannot be null");
    }
    // variety 10: unknown
    if (simpleType.getVariety() == 10) {
      throw new
        GrammarException("JavaTypeManager:convertToJavaType() does not " +
                         "currently support unknown variety simpleTypes");
    }      
    
    SimpleTypeConverter converter = getConverter(simpleType);
    if (converter != null) {
      return converter.convertToJavaType(value, simpleType);
    }
    return value;
  }
  
  /**
   * Returns the SimpleTypeConverter for the given QName.
   * @param qName The QName (built-in, or custom WXDT type).
   * @return The SimpleTypeConverter for the QName.
   */
  public SimpleTypeConverter getSimpleTypeConverter(QualifiedName qName) {
    return _typeConverterMap.get(qName);
  }

  /**
   * The actual Java class of the specified simpleType.
   * If a converter cannot be found, the String.class is returned.
   * @param simpleType WXDT SimpleType metadata information, which has a name (usually the XSD built-in qName).
   * @return The actual Java class of the specified simpleType.
   */
  public Class getJavaClass(SimpleType simpleType) throws GrammarException {
    if (simpleType == null) {
      throw new
        GrammarException("JavaTypeManager:getJavaClass() type parameter " +
                         "cannot be null");
    }
    
    if (simpleType.getVariety() == 10) {
      throw new
        GrammarException("JavaTypeManager:convertToJavaType() does not " +
                         "currently support unknown variety simpleTypes");
    }      
    
    Class javaClass = String.class;
    SimpleTypeConverter converter = getConverter(simpleType);
    if (converter != null) {
      javaClass = converter.getJavaClass(simpleType);
    }
    return javaClass;
  }

  /**
   * Convert a java object to the String format corresponding to its XSD simpleType.
   * This is the reverse of convertToJavaType.
   *
   * @param javaType The Java Object to be converted back to its XML String format.
   *                 We assume that this object has originally been converted from a String via call to
   *                 convertToJavaType(String,SimpleType), thus knowing how an already constructed javaType Object
   *                 should be converted back to its original XML String format.
   * @param simpleType The WXDT SimpleType metadata.
   * @return The XML String format of the Java object.
   * @throws GrammarException for a null simpleType or an unknown variety simpleType.
   * @throws IllegalArgumentException for a null javaType.
   */
  public String convertToString(Object javaType, SimpleType simpleType) throws GrammarException {
      
      if (javaType == null) {
          throw new IllegalArgumentException("JavaTypeManager.covnertToString(): javaType parameter cannot be null");
      }
      if (simpleType == null) {
          throw new GrammarException("JavaTypeManager.covnertToString(): simpleType parameter cannot be null");
      }
      
      // The metadata's simpleType is expected to be of a specific variety.
      if (simpleType.getVariety() == 10) {
          throw new GrammarException("JavaTypeManager.convertToString(): unsupported SimpleType encountered.");
      }
      
      SimpleTypeConverter converter = getConverter(simpleType);
      
      if (converter != null) {
          return converter.convertToString(javaType, simpleType);
      }
      
      // no converter, the metadata type has no further types defined underneath.
      return javaType.toString();
  }

  /**
   * Get a default value for the property with the specified type.
   * If there is no built-in default provided, it returns null.
   * The String created should represent a Java equivalent value representation, that is, call convertToJavaType on it.
   *
   * @param type The SimpleType metadata which represents the XML simpleType the value of which is of.
   * @return The String value which is XML format of a Java object.
   */
  public String getSimpleTypeValue(SimpleType type) {
    if (type == null) {
      throw new IllegalArgumentException("JavaTypeManager:" +
                                         "getSimpleTypeValue() type " +
                                         "parameter cannot be null");
    }
    SimpleTypeValueProvider provider =
      findBestMatch(type, _simpleTypeValueProvider, false);
    if (provider != null) {
      return provider.createNewValue(type);
    }
    return null;
  }

  /**
   * Register a type converter for the simpleType with the specified namespace and tag name.
   * @param namespace The namespace of the QualifiedName representing the type of the converter to be registered.
   * @param simpleTypeName The local name of the QualifiedName representing the type of the converter to be registered.
   * @param converter The converter for the specified XSD type.
   */
  public void registerSimpleTypeConverter(String namespace,
                                             String simpleTypeName,
                                             SimpleTypeConverter converter) {
      QualifiedName qName =
            QualifiedName.getQualifiedName(namespace, simpleTypeName);
        registerSimpleTypeConverter(qName, converter);
  }

   /**
   * Register a type converter for the simpleType with the specified QName.
   * @param simpleTypeName The QName representing the type of the converter.
   * @param converter The converter for the specified XSD type.
   */
  public void registerSimpleTypeConverter(QualifiedName simpleTypeName, SimpleTypeConverter converter) {
    if (simpleTypeName != null && converter != null)
    {
      _typeConverterMap.put(simpleTypeName, converter);
    }
  }

  /**
   * Register an externally defined converter for the simpleType with the specified namespace and tag name.
   * The converter will be lazily loaded when a metadata defined simpleType of the same QualifiedName type is requested from a Java object.
   * @param namespace The namespace of the QualifiedName representing the type of the converter.
   * @param simpleTypeName The local name of the QualifiedName representing the type of the converter.
   * @param converterClassName The fully qualified concrete class name of the externally defined simpleType converter.
   */
  public void registerSimpleTypeConverter(String namespace,
                                             String simpleTypeName,
                                             String converterClassName) {
    QualifiedName qName =
      QualifiedName.getQualifiedName(namespace, simpleTypeName);
    registerSimpleTypeConverter(qName, converterClassName);
  }

  /**
   * Register an externally defined converter for the simpleType with the specified QName.
   * The converter will be lazily loaded when a metadata defined simpleType of the same QualifiedName type is requested from a Java object.
   * @param simpleTypeName The QName representing the type of the converter.
   * @param converterClassName The class name of the converter. The class is loaded using
   * the context classloader of the current thread.
   */
  public void registerSimpleTypeConverter(QualifiedName simpleTypeName, String converterClassName) {
    if (simpleTypeName != null && converterClassName != null)
    {
      _externallyRegisteredTypeConverterMap.put(simpleTypeName, converterClassName);
    }
  }

  /**
   * Register a type value provider for the simpleType with the specified namespace and tag name.
   * @param namespace The namespace of the QualifiedName representing the type of the provider.
   * @param simpleTypeName The local name of the QualifiedName representing the type of the provider.
   * @param provider The provider for the specified XSD simpletype.
   */
  public final void registerSimpleTypeValueProvider(String namespace,
                                               String simpleTypeName,
                                               SimpleTypeValueProvider provider) {
    QualifiedName qName =
      QualifiedName.getQualifiedName(namespace, simpleTypeName);
    registerSimpleTypeValueProvider(qName, provider);
  }

  /**
   * Register a type value provider for the simpleType with the specified QName.
   * @param simpleTypeName The QName representing the type of the provider.
   * @param provider The provider for the specified XSD simpletype.
   */
  public void registerSimpleTypeValueProvider(QualifiedName simpleTypeName,
                                               SimpleTypeValueProvider provider) {
    if (simpleTypeName != null)
      _simpleTypeValueProvider.put(simpleTypeName, provider);
  }

  /**
   * Convenience method that returns the SimpleTypeConverter for the given SimpleType metadata.
   * @param simpleType The WXDT SimpleType metadata information.
   * @return The SimpleTypeConverter for the type.
   */
  public SimpleTypeConverter getConverter(SimpleType simpleType) {
    // varieties: 0 atomic, 1 list, 2 union
    if (simpleType.getVariety() == 0) {
      return findBestMatch(simpleType, _typeConverterMap, true);
    }
    if (simpleType.getVariety() == 1) {
      return _listConverter;
    }
    if (simpleType.getVariety() == 2) {
      return _getConverterForUnion(simpleType);
    }
    return null;
  }

  /**
   * Get the StringSimpleTypeConverter.
   * @return The StringSimpleTypeConverter.
   */
  protected SimpleTypeConverter getStringConverter() {
    return getSimpleTypeConverter(QualifiedName.getQualifiedName("http://www.w3.org/2001/XMLSchema", "string"));
  }

  /**
   * Get the converter for union type simple types.
   *
   * @param simpleType The simpleType of variety UNION.
   * @return The converter for the union type simpleType.
   */
  private SimpleTypeConverter _getConverterForUnion(SimpleType simpleType) {
    if (simpleType.getVariety() == 2) {
      SimpleTypeConverter unionConverter = null;
      List<SimpleType> memberTypes = simpleType.getUnionMemberTypes();
      // we want to get a converter for the union. If there is no converter or if the members of the union don't share
      // the same converter, use the String converter.
      for (SimpleType memberType: memberTypes) {
        // Get each member and what their converter is.
        SimpleTypeConverter memberConverter = getConverter(memberType);
        if (unionConverter == null) {
          // the first converter is the one the rest are compared against.
          unionConverter = memberConverter;
        } else {
          // if any of the other parts of the union have different converters, or if
          // any of them do not have a converter, make everything String.
          if (!unionConverter.equals(memberConverter)) {
            return getStringConverter();
          }
        }
      }
      if (unionConverter != null) {
        return unionConverter;
      }
    }
    return getStringConverter();
  }

  /**
   * Helper method to find the best match converter.
   * @param <T> The type of the map being addressed.
   * @param simpleType The WXDT SimpleType metadata information.
   * @param search The map of types.
   * @param findTypeConverter if true, externally registered TypeConverters are also looked up; if false, only the given map is searched.
   * @return The best match converter.
   */
  public <T> T findBestMatch(SimpleType simpleType,
                                    ConcurrentHashMap<QualifiedName, T> search,
                                    boolean findTypeConverter) {

    T match = _getExactMatch(simpleType, search, findTypeConverter);
    if (match == null) {
      match =
          _getExactMatch(simpleType.getBuiltInBaseType(), search, findTypeConverter);
      if (match == null) {
        match =
            _getExactMatch(simpleType.getPrimitiveType(), search, findTypeConverter);
      }
    }
    return match;
  }

  /**
   * Find the exact (but no sub-type) handler for the type.
   * @param <T> The type of the map being addressed.
   * @param simpleType The type, with namespace/name to find an exact handler for.
   * @param search The map of types.
   * @param findTypeConverter if true, externally registered TypeConverters are also looked up; if false, only the given map is searched.
   * @return The exact matching handler.
   */
  @SuppressWarnings("unchecked")
  private <T> T _getExactMatch(SimpleType simpleType,
                               ConcurrentHashMap<QualifiedName, T> search,
                               boolean findTypeConverter) {
    T match = null;

    if (simpleType != null) {
      String simpleName = simpleType.getName();
      if (simpleName != null) {
        if (simpleName.length() > 0 && XmlNameUtils.isValidName(simpleName)) {
          String typeNamespace = simpleType.getTargetNamespace();

          // handle built-ins possibly not having a namespace.
          if ("string".equals(simpleName)) {
            typeNamespace = "http://www.w3.org/2001/XMLSchema";
          }
          if ("boolean".equals(simpleName)) {
            typeNamespace = "http://www.w3.org/2001/XMLSchema";
          }

          QualifiedName key =
            QualifiedName.getQualifiedName(typeNamespace, simpleName);

          match = search.get(key);

          if (match == null && findTypeConverter) {
            // look for a converter already cached for the current context classloader
            match = (T) _checkForCachedExternallyRegisteredTypeConverter(key);
            if (match == null) {
              match = (T) _getExternallyRegisteredTypeConverter(key);
              if (match != null) {
                // cache the converter on the current classloader so it gets automatically cleaned up
                _registerExternalTypeConverter(key, (SimpleTypeConverter) match);
              }
            }
          }
        }
      }
    }


    return match;
  }

  /**
   * Returns the externally defined SimpleTypeConverter associated with the given QualifiedName.
   * @param key The QualifiedName to find a SimpleTypeConverter for.
   * @return The SimpleTypeConverter or null if none exists.
   */
  @SuppressWarnings("unchecked")
  private SimpleTypeConverter _getExternallyRegisteredTypeConverter(QualifiedName key) {
    SimpleTypeConverter converter = null;

    String className = _externallyRegisteredTypeConverterMap.get(key);

    if (className != null) {
      try {
        Class<SimpleTypeConverter> converterClass =
          (Class<SimpleTypeConverter>)Thread.currentThread().getContextClassLoader()
                                    .loadClass(className);
        if (converterClass != null) {
          converter = converterClass.newInstance();
        }

      } catch (ClassNotFoundException cnfe) {
        _LOGGER.log(Level.WARNING,
                    "JavaTypeManager._getExternallyRegisteredTypeConverter - ClassNotFoundException: {0}",
                    cnfe);
      } catch (IllegalAccessException iae) {
        _LOGGER.log(Level.WARNING,
                    "JavaTypeManager._getExternallyRegisteredTypeConverter - IllegalAccessException: {0}",
                    iae);
      } catch (InstantiationException ie) {
        _LOGGER.log(Level.WARNING,
                    "JavaTypeManager._getExternallyRegisteredTypeConverter - InstantiationException: {0}",
                    ie);
      }
    }

    return converter;
  }

  /**
   * Returns the externally defined SimpleTypeConverter associated with the given QualifiedName
   * from a classloader specific cache. This provides a safety net to prevent the JavaTypeManager
   * from being used as a classloader leak in a multiple classloader-with-plugins context.
   * @param key The QualifiedName to find a SimpleTypeConverter for.
   * @return The SimpleTypeConverter or null if none exists.
   */
  private SimpleTypeConverter _checkForCachedExternallyRegisteredTypeConverter(QualifiedName key) {
    SimpleTypeConverter converter = null;

    ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
    ConcurrentHashMap<QualifiedName, WeakReference<SimpleTypeConverter>> typeConverterMap = null;

    synchronized (_classLoaderMapLock) {
      typeConverterMap =
            _classLoaderToExternalTypeConverterMap.get(classLoader);
    }

    if (typeConverterMap != null) {
      WeakReference<SimpleTypeConverter> weakReferenceSimpleTypeConverter =
          typeConverterMap.get(key);
      if (weakReferenceSimpleTypeConverter == null) {
        return null;
      }
      converter = weakReferenceSimpleTypeConverter.get();
      if (converter == null) {
        return null;
      }
      return converter;
    }

    return converter;
  }

  /**
   * Register a externally defined SimpleTypeConverter in a classloader specific cache.
   * @param simpleTypeName The QualifiedName of the external type to register
   * @param converter The SimpleTypeConverter for the given type
   */
  private void _registerExternalTypeConverter(QualifiedName simpleTypeName,
                                              SimpleTypeConverter converter) {
    ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
    ConcurrentHashMap<QualifiedName, WeakReference<SimpleTypeConverter>> typeConverterMap = null;

    synchronized (_classLoaderMapLock) {
      typeConverterMap =
            _classLoaderToExternalTypeConverterMap.get(classLoader);
      if (typeConverterMap == null) {
        typeConverterMap = new ConcurrentHashMap<QualifiedName, WeakReference<SimpleTypeConverter>>();
        _classLoaderToExternalTypeConverterMap.put(classLoader,
                                                   typeConverterMap);
      }
    }

    typeConverterMap.put(simpleTypeName,
                         new WeakReference<SimpleTypeConverter>(converter));
  }

  /**
   * Hidden constructor.
   */
  private JavaTypeManager() {
    _simpleTypeValueProvider =
        new ConcurrentHashMap<QualifiedName, SimpleTypeValueProvider>();
  }

  private static class ListSimpleTypeConverter extends SimpleTypeConverter {

    @Override
    public Object convertToJavaType(String value, SimpleType simpleType) throws GrammarException {
      ArrayList list = new ArrayList(3);
      if (value != null) {
        SimpleTypeConverter itemConverter = _getItemConverter(simpleType);
        if (itemConverter != null) {
          StringTokenizer tokenizer = new StringTokenizer(value);
          while (tokenizer.hasMoreTokens()) {
            String item = tokenizer.nextToken();
            Object javaObject = itemConverter.convertToJavaType(item, simpleType.getListItemType());
            list.add(javaObject);
          }
        }
      }
      return list;
    }


    public Class getJavaClass(SimpleType simpleType) throws GrammarException {
      return List.class;
    }

    @Override
    public String convertToString(Object javaType, SimpleType simpleType) {
        StringBuilder sb = new StringBuilder(3);
        SimpleTypeConverter itemConverter = _getItemConverter(simpleType);
        
        if (itemConverter != null) {
            List list = _as(List.class, javaType);
            if (list != null) {
                for(Object item:list) {
                    String itemString = itemConverter.convertToString(item,simpleType.getListItemType());
                    if (itemString != null) {
                        sb.append(itemString);
                        sb.append(" ");
                    }
                }
            }
        }
        
        return sb.toString().trim();
    }
    
    private SimpleTypeConverter _getItemConverter(SimpleType simpleType) {
      if (simpleType.getVariety() == 1) {
        SimpleType itemType = simpleType.getListItemType();
        SimpleTypeConverter itemConverter =
          JavaTypeManager.getInstance().getConverter(itemType);
        // if the itemConverter is a ListConverter, something is
        // screwed up -- the item itself is a list.  We only
        // handle the case where there is a list of atomic types 
        if (_listConverter.equals(itemConverter)) {
          return JavaTypeManager.getInstance().getStringConverter();
        } else {
          return itemConverter;
        }
      }
      if (simpleType.getVariety() == 2) {
        // for unions, we check to see if 1. they are a composition of lists
        // and 2. if all the lists have the same converter.
        SimpleTypeConverter unionConverter = null;
        List<SimpleType> memberTypes = simpleType.getUnionMemberTypes();
        for (SimpleType memberType: memberTypes) {
          if (memberType.getVariety() != 1) {
            return JavaTypeManager.getInstance().getStringConverter();
          } else {
            memberType = memberType.getListItemType();
            SimpleTypeConverter memberConverter = 
              JavaTypeManager.getInstance().getConverter(memberType);
            if (unionConverter == null) {
              unionConverter = memberConverter;
            } else {
              if (!unionConverter.equals(memberConverter)) {
                return JavaTypeManager.getInstance().getStringConverter();
              }
            }
          }
        }
        // if we didn't discover anything fishy and we have a single converter
        // for the list hidden inside the union, we're good.
        if (!_listConverter.equals(unionConverter) && unionConverter != null) {
          return unionConverter;
        }
      }
      return JavaTypeManager.getInstance().getStringConverter();
    }
  }

  /**
   * The default converter for String (xsd:string)
   */
  private static class StringSimpleTypeConverter extends SimpleTypeConverter {

    @Override
    public Object convertToJavaType(String value, SimpleType simpleType) throws GrammarException {
      return value;
    }

    @Override
    public Class getJavaClass(SimpleType type) {
      return String.class;
    }
  }

  /**
   * The converter for Boolean types (xsd:boolean)
   */
  private static class BooleanSimpleTypeConverter extends SimpleTypeConverter {

    @Override
    public Object convertToJavaType(String value, SimpleType simpleType) throws GrammarException {
      if ("true".equals(value) || "1".equals(value)) {
        return Boolean.TRUE;
      } else if ("false".equals(value) || "0".equals(value)) {
        return Boolean.FALSE;
      } else {
        throw new GrammarException("BooleanSimpleTypeConverter: " + value + " cannot be converted to this type");
      }
    }

    @Override
    public Class getJavaClass(SimpleType type) {
      return Boolean.class;
    }
  }

  /**
   * The converter for Decimal type (xsd:decimal) which works with BigDecimal
   */
  private static class DecimalSimpleTypeConverter extends SimpleTypeConverter {

    @Override
    public Object convertToJavaType(String value, SimpleType simpleType) throws GrammarException {
      try {
        return new BigDecimal(value);
      } catch (Exception e) {
        throw new GrammarException("DecimalSimpleTypeConverter: " + value + " cannot be converted to this type");
      }
    }

    @Override
    public Class getJavaClass(SimpleType type) {
      return BigDecimal.class;
    }
  }

  /**
   * The converter for Float type (xsd:float)
   */
  private static class FloatSimpleTypeConverter extends SimpleTypeConverter {

    @Override
    public Object convertToJavaType(String value, SimpleType simpleType) throws GrammarException {
      try {
        return Float.valueOf(value);
      } catch (Exception e) {
        throw new GrammarException("FloatSimpleTypeConverter: " + value + " cannot be converted to this type");
      }
    }

    @Override
    public Class getJavaClass(SimpleType type) {
      return Float.class;
    }
  }

  /**
   * The converter for Double type (xsd:double)
   */
  private static class DoubleSimpleTypeConverter extends SimpleTypeConverter {

    @Override
    public Object convertToJavaType(String value, SimpleType simpleType) throws GrammarException {
      try {
        return Double.valueOf(value);
      } catch (Exception e) {
        throw new GrammarException("DoubleSimpleTypeConverter: " + value + " cannot be converted to this type");
      }
    }

    @Override
    public Class getJavaClass(SimpleType type) {
      return Double.class;
    }
  }

  /**
   * The converter for Integer types (xsd:integer, xsd:unsignedLong, xsd:integer & any of its restricted forms).
   */
  private static class IntegerSimpleTypeConverter extends SimpleTypeConverter {

    @Override
    public Object convertToJavaType(String value, SimpleType simpleType) throws GrammarException {
      try {
        return new BigInteger(value);
      } catch (Exception e) {
        throw new GrammarException("IntegerSimpleTypeConverter: " + value + " cannot be converted to this type");
      }
    }

    @Override
    public Class getJavaClass(SimpleType type) {
      return BigInteger.class;
    }
  }

  /**
   * The converter for Long type (xsd:long).
   */
  private static class LongSimpleTypeConverter extends SimpleTypeConverter {

    @Override
    public Object convertToJavaType(String value, SimpleType simpleType) throws GrammarException {
      try {
        return Long.valueOf(value);
      } catch (Exception e) {
        throw new GrammarException("LongSimpleTypeConverter: " + value + " cannot be converted to this type");
      }
    }

    @Override
    public Class getJavaClass(SimpleType type) {
      return Long.class;
    }
  }

  /**
   * The converter for Integer type (xsd:int).
   */
  private static class IntSimpleTypeConverter extends SimpleTypeConverter {

    @Override
    public Object convertToJavaType(String value, SimpleType simpleType) throws GrammarException {
      try {
        return Integer.valueOf(value);
      } catch (Exception e) {
        throw new GrammarException("IntSimpleTypeConverter: " + value + " cannot be converted to this type");
      }
    }

    @Override
    public Class getJavaClass(SimpleType type) {
      return Integer.class;
    }
  }

  /**
   * The converter for Short type (xsd:short).
   */
  private static class ShortSimpleTypeConverter extends SimpleTypeConverter {

    @Override
    public Object convertToJavaType(String value, SimpleType simpleType) throws GrammarException {
      try {
        return Short.valueOf(value);
      } catch (Exception e) {
        throw new GrammarException("ShortSimpleTypeConverter: " + value + " cannot be converted to this type");
      }
    }

    @Override
    public Class getJavaClass(SimpleType type) {
      return Short.class;
    }
  }

  /**
   * The converter for Byte type (xsd:byte).
   */
  private static class ByteSimpleTypeConverter extends SimpleTypeConverter {

    @Override
    public Object convertToJavaType(String value, SimpleType simpleType) throws GrammarException {
      try {
        return Byte.valueOf(value);
      } catch (Exception e) {
        throw new GrammarException("ByteSimpleTypeConverter: " + value + " cannot be converted to this type");
      }
    }

    @Override
    public Class getJavaClass(SimpleType type) {
      return Byte.class;
    }
  }

  /**
   * The converter for Date type (xsd:date).
   */
  private static class DateSimpleTypeConverter extends SimpleTypeConverter {

    @Override
    public Object convertToJavaType(String value, SimpleType simpleType) throws GrammarException {
      try {
        return DatatypeFactory.newInstance().newXMLGregorianCalendar(value);
      } catch (Exception e) {
        throw new GrammarException("DateSimpleTypeConverter: " + value + " cannot be converted to this type");
      }
    }

    @Override
    public String convertToString(Object javaType, SimpleType simpleType) {
      if (javaType == null) {
        return null;
      }

      try {
          if (javaType instanceof XMLGregorianCalendar) {
              XMLGregorianCalendar cal = (XMLGregorianCalendar) javaType;
              return cal.toXMLFormat();
          }
      } catch (Exception e) {
      }

        // not a Date, so return the string.
        return javaType.toString();
    }

    @Override
    public Class getJavaClass(SimpleType type) {
        return XMLGregorianCalendar.class;
    }
  }

  /**
   * The converter for URI types (xsd:anyURI).
   */
  private static class AnyUriSimpleTypeConverter extends SimpleTypeConverter {

    @Override
    public Object convertToJavaType(String value, SimpleType simpleType) throws GrammarException {
      try {
        return new URI(value);
      } catch (Exception e) {
        throw new GrammarException("AnyUriSimpleTypeConverter: " + value + " cannot be converted to this type");
      }
    }

    @Override
    public Class getJavaClass(SimpleType type) {
      return URI.class;
    }
  }

  /**
   * The converter for the QName type (xsd:QName).
   */
  private static class QNameSimpleTypeConverter
    extends SimpleTypeConverter {

    @Override
    public Object convertToJavaType(String value, SimpleType simpleType) throws GrammarException {
      try {

        String prefix = null;
        String localName = null;

        int sepIndex = value.indexOf(':');
        if (sepIndex != -1) {
          prefix = value.substring(0, sepIndex);
          if (sepIndex + 1 < value.length()) {
            localName = value.substring(sepIndex + 1);
          }
        } else {
          localName = value;
        }

        return PrefixName.getPrefixName(prefix, localName);
         
      } catch (Exception e) {
          throw new GrammarException("QNameSimpleTypeConverter: " + value + " cannot be converted to this type");
      }
    }

    @Override
    public Class getJavaClass(SimpleType type) {
      return PrefixName.class;
    }
   
    @Override
    public String convertToString(Object javaType, SimpleType simpleType) {
      if (javaType == null) {
        return null;
      }
      
      PrefixName pn = (PrefixName) _as(getJavaClass(simpleType), javaType);
        
      if (pn != null) {
        return pn.getPrefixName();
      }
         
        // not a PrefixName, so return the string.
        return super.convertToString(javaType,simpleType);
    }
   }

  /**
   * The value provider for String values.
   */
  private static class StringValueProvider implements SimpleTypeValueProvider {
    public String createNewValue(SimpleType type) {
      return "abc";
    }
  }
  
  /**
   * The value provider for Boolean values.
   */
  private static class BooleanValueProvider implements SimpleTypeValueProvider {
    public String createNewValue(SimpleType type) {
      return "false";
    }
  }

  /**
   * The value provider for Decimal values.
   */
  private static class DecimalValueProvider implements SimpleTypeValueProvider {
    private long _count = 0;

    DecimalValueProvider() {
    }

    public String createNewValue(SimpleType type) {
      return "123.123" + _count++;
    }
  }
  
  /**
   * The value provider for Float values.
   */
  private static class FloatValueProvider implements SimpleTypeValueProvider {
    private long _count = 0;

    FloatValueProvider() {
    }

    public String createNewValue(SimpleType type) {
      return "123." + _count++;
    }
  }

  /**
   * The value provider for Double values.
   */
  private static class DoubleValueProvider implements SimpleTypeValueProvider {
    private long _count = 0;

    DoubleValueProvider() {
    }

    public String createNewValue(SimpleType type) {
      return "123.12" + _count++;
    }
  }

  /**
   * The value provider for Integer values.
   */
  private static class IntegerValueProvider implements SimpleTypeValueProvider {
    private long _count = 0;

    IntegerValueProvider() {
    }

    public String createNewValue(SimpleType type) {
      return "123" + _count++;
    }
  }

  /**
   * The value provider for Int values.
   */
  private static class IntValueProvider implements SimpleTypeValueProvider {
    private int _count = 0;

    IntValueProvider() {
    }

    public String createNewValue(SimpleType type) {
      return "12" + _count++;
    }
  }

  /**
   * The value provider for Long values.
   */
  private static class LongValueProvider implements SimpleTypeValueProvider {
    private long _count = 0;

    LongValueProvider() {
    }

    public String createNewValue(SimpleType type) {
      return "12345" + _count++;
    }
  }

  /**
   * The value provider for Short values.
   */
  private static class ShortValueProvider implements SimpleTypeValueProvider {
    private short _count = 0;

    ShortValueProvider() {
    }

    public String createNewValue(SimpleType type) {
      return String.valueOf(_count++);
    }
  }

  /**
   * The value provider for Byte values.
   */
  private static class ByteValueProvider implements SimpleTypeValueProvider {
    private byte _count = 0;

    ByteValueProvider() {
    }

    public String createNewValue(SimpleType type) {
      return String.valueOf(_count++);
    }
  }

  /**
   * The value provider for Date values.
   */
  private static class DateValueProvider implements SimpleTypeValueProvider {
    public String createNewValue(SimpleType type) {
      return "2012-01-01Z";
    }
  }
  
  /**
   * Build up an informative exception to be logged.
   * 
   * @param value The resource/class that has been loaded via the context classloader.
   * @return A runtime exception describing the context classloader use.
   */
  private static RuntimeException _createRuntimeException(String value){
          StringBuilder sb = new StringBuilder();
          sb.append("The resource ");
          sb.append(value);
          sb.append("\nwas loaded via the context classloader.");
          sb.append("The resource was specified in metadata, with no accompanying hints using the <xml-package-hint-hook> hook.");
          
          return new RuntimeException(sb.toString());            
  }
  
  
  /**
   * Convert to a <code>java.lang.Class</code> object.
   */
  private static class JavaClassConverter
    extends SimpleTypeConverter {

    @Override
    public Object convertToJavaType(String value, SimpleType simpleType)
                                 throws GrammarException {
      Class primitiveClass =
        (Class)_sPrimitiveTypes.get(value);
      if (primitiveClass != null) {
        return primitiveClass;
      }
      if (Character.isUpperCase(value.charAt(0))) {
        value= "java.lang." + value;
      }
            
      // Array types are mapped to String[].
      if (value.endsWith("[]")) {
        return String[].class;
      }         
            
      Class clazz = getClassFromHints( value);
      if( clazz != null) {
        return clazz;
      }
      
      try {
        clazz = Thread.currentThread().getContextClassLoader().loadClass(value);
        
        if (clazz != null && _requiresLogging(value)) {
          _LOGGER.log(Level.SEVERE,"JavaTypeManager using context classloader to load resource {0}",_createRuntimeException(value));
        }
        
        return clazz;
      }
      catch (Exception ex) {
        if (_isDebug()) {
                _LOGGER.log(Level.INFO,  "JavaTypeManager was unable to load class referenced in metadata: " + value, ex);
        }
        throw new GrammarException("error converting to Java class", ex);
      }
    }

    @Override
    public Class getJavaClass(SimpleType type) {
      return Class.class;
    }

     private static HashMap _sPrimitiveTypes = new HashMap();
     
     static {
       _sPrimitiveTypes.put("char",     char.class);
       _sPrimitiveTypes.put("byte",     byte.class);
       _sPrimitiveTypes.put("short",    short.class);
       _sPrimitiveTypes.put("int",      int.class);
       _sPrimitiveTypes.put("long",     long.class);
       _sPrimitiveTypes.put("float",    float.class);
       _sPrimitiveTypes.put("double",   double.class);
       _sPrimitiveTypes.put("boolean",  boolean.class);    
     }
  }

  /**
   * Convert to an object instance of the given class.
   */
  private static class JavaClassInstanceConverter
    extends SimpleTypeConverter {

    @Override
    public Object convertToJavaType(String value, SimpleType simpleType)
                                 throws GrammarException {
      try {
        Class clazz = getClassFromHints( value);
        if( clazz == null) {
          clazz = Thread.currentThread().getContextClassLoader().loadClass(value);
          
          if (clazz != null && _requiresLogging(value)) {
            _LOGGER.log(Level.SEVERE,"JavaTypeManager using context classloader to load resource {0}",_createRuntimeException(value));
          }
        }
        return clazz.newInstance();
      }
      catch (Exception ex) {
        throw new GrammarException("error converting to Java class", ex);
      }
    }

    @Override
    public Class getJavaClass(SimpleType type) {
      return Object.class;
    }
  }

  /**
   * Convert to either a java.lang.Class or a direct object instance.
   */
  private static class JavaClassOrDirectObjectConverter
    extends SimpleTypeConverter {

    @Override
    public Object convertToJavaType(String value, SimpleType simpleType)
                                 throws GrammarException {
      Class clazz = getClassFromHints( value);
      if( clazz != null) {
        return clazz;
      }
      try {
        clazz = Thread.currentThread().getContextClassLoader().loadClass(value);
        
        if (clazz != null && _requiresLogging(value)) {
          _LOGGER.log(Level.SEVERE,"JavaTypeManager using context classloader to load resource {0}",_createRuntimeException(value));
        }
        
        return clazz;
      }
      catch (Exception ex) {
        throw new GrammarException("error converting to Java class", ex);
      }
    }

    @Override
    public Class getJavaClass(SimpleType type) {
      return Object.class;
    }
  }

  /**
   * Converts a String into a resource path.
   */
  private static class ResourcePathConverter
    extends SimpleTypeConverter {
    @SuppressWarnings("LoggerResourceStringConcatenation")
    @Override
    public Object convertToJavaType(String value, SimpleType simpleType)
                                 throws GrammarException {
      String rString = value;
      
      if (rString.startsWith("/")) {
        rString = rString.substring(1);
      }
      
      Object resource = getResourceFromHints(rString);
      if (resource != null) {
        return resource;
      }

      resource = Thread.currentThread().getContextClassLoader().getResource(rString); 
      
      if (resource != null) {
        // In debug builds, log resources loaded via the context classloader, except for a few icon locations.
        if( _isDebug() && 
                !rString.startsWith("oracle/javatools/icons") &&
                !rString.startsWith("oracle/ideimpl/resource/images") &&
                !rString.startsWith("oracle/ide/icons/")) {
            _LOGGER.log(Level.SEVERE,"JavaTypeManager using context classloader to load resource {0}",_createRuntimeException(rString));          
        }
      } else {
          if (_isDebug()) {
            _LOGGER.log(Level.INFO, "Resource {0} does not exist!", rString);
          }
      }

      return resource;
    }

    @Override
    public Class getJavaClass(SimpleType type) {
      return URL.class;
    }
  }
  
  private static Class getClassFromHints(String value){
          Set<ClassLoader> loaders = XmlPackageHintUtils.getClassLoaders(value);

          for (ClassLoader loader:loaders) {
            try {
                Class clazz = loader.loadClass(value);
                if (clazz != null) {
                  return clazz;
                }
            } catch (ClassNotFoundException e) {  // Ignore and try the next loader.
            } catch (RuntimeException e) {
                _LOGGER.log(Level.SEVERE,"Error trying to load class " + value + " using hints defined in metadata.", e);             
            }
          }                
          
        return null;
  }
  
  private static Object getResourceFromHints(String resource) {
      // Get the package name from the resource's path. Noop if there isn't one.
      int lastIndex = resource.lastIndexOf("/");
          
      if (lastIndex != -1) {
        String value = resource.substring(0, lastIndex+1);              
        value = value.replace("/", ".");
      
        Set<ClassLoader> loaders = XmlPackageHintUtils.getClassLoaders(value);
      
        for (ClassLoader loader:loaders) {
            try {
                Object object = loader.getResource(resource);
                if (object != null) {
                    return object;
                }
            } catch (Exception e) {  // Ignore and try the next loader.
                
            }
        }     
      }    
      
     return null;
  }
    
  
  private static boolean _isDebug() {
      return Boolean.getBoolean("ide.debugbuild");    
  }
  
  private static boolean _requiresLogging(String value) {
      // Only debug builds log, and classes from the JDK, W3C DOM and oracle.bali.xml are not flagged.
      return _isDebug() && !value.startsWith("java.") && !value.startsWith("javax.") && !value.startsWith("org.w3c") && !value.startsWith("oracle.bali.xml");
  }
  
  /**
   * Cast the value to the given class, or return null if there was a mismatch.
   *
   * @param clazz should be used to specify the Class object to cast the object to
   * @param o The Object to cast to a particular type.
   * @return The cast object.
   */
  private static <T> T _as(Class<T> clazz, Object o) {
    if (clazz.isInstance(o)) {
      return clazz.cast(o);
    }
    return null;
  }

  private static final SimpleTypeConverter _listConverter = new ListSimpleTypeConverter();
  private static volatile JavaTypeManager _typeManager = null;

  /**
   * Logger field for logging purposes.
   */
  private static final Logger _LOGGER =
    Logger.getLogger(JavaTypeManager.class.getName());
    
  // ----- instance variables are hidden -----
  private final Object _classLoaderMapLock = new Object();

  /**
   * the map of type converters.
   */
  private final ConcurrentHashMap<QualifiedName,SimpleTypeConverter> _typeConverterMap =
    new ConcurrentHashMap<QualifiedName,SimpleTypeConverter>();

  private final ConcurrentHashMap<QualifiedName,String> _externallyRegisteredTypeConverterMap =
      new ConcurrentHashMap<QualifiedName,String>();

  /**
   * the map of simpletype value providers.
   */
  private final ConcurrentHashMap<QualifiedName,SimpleTypeValueProvider> _simpleTypeValueProvider;
  
  /**
   * A map of classloaders to external type converters loaded from that classloader.
   */
  private final WeakHashMap<ClassLoader, ConcurrentHashMap<QualifiedName,WeakReference<SimpleTypeConverter>>> _classLoaderToExternalTypeConverterMap =
                                          new WeakHashMap<ClassLoader, ConcurrentHashMap<QualifiedName,WeakReference<SimpleTypeConverter>>>();
}
