package oracle.bali.xml.grammar.schema.xsi;

import java.util.Collection;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.grammar.Annotation;
import oracle.bali.xml.grammar.AttributeDef;
import oracle.bali.xml.grammar.ComplexType;
import oracle.bali.xml.grammar.ContextualFixedAttributeElementDefProvider;
import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.FixedAttributeElementDef;
import oracle.bali.xml.grammar.Grammar;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.grammar.SimpleType;
import oracle.bali.xml.grammar.Type;
import oracle.bali.xml.grammar.proxy.FixedAttributeElementDefProxy;
import oracle.bali.xml.grammar.resolver.GrammarResolver;
import oracle.bali.xml.util.XmlNameUtils;
import oracle.jdeveloper.xml.dtd.grammar.GrammarFactory;

import org.w3c.dom.Element;

/**
 * An ElementDefProvider for elements declared in a "substitutable"
 * (abstract) element declaration, which provides the ElementDefs for elements
 * using an xsi:type attribute.  This class must be instantiated for
 * each <code>xsi:type</code> abstract element declaration that appears
 * in a schema.
 */
public class XsiTypeElementDefProvider
                     extends ContextualFixedAttributeElementDefProvider
{
  /**
   * Obtains an instance of XsiTypeElementDefProvider.
   * @param resolver grammar resolver for schema loading
   * @param masterElementDef master element declaration for this element
   * @throws IllegalArgumentException if either argument is
   *   <code>null</code> or if <code>masterElementDef</code>
   *   does not have an abstract complex type
   * @return a new <code>XsiTypeElementDefProvider</code>
   */
  public static XsiTypeElementDefProvider
    findOrCreate(GrammarResolver resolver, ElementDef masterElementDef)
  {
    if (resolver == null)
    {
      throw new IllegalArgumentException(
                        "resolver argument cannot be null");
    }

    if (masterElementDef == null)
    {
      throw new IllegalArgumentException(
                        "masterElementDef argument cannot be null");
    }

    Type type = masterElementDef.getType();
    if (!(type instanceof ComplexType))
    {
      throw new IllegalArgumentException(
                        "masterElementDef argument must have a " +
                        "ComplexType");
    }

    ComplexType ct = (ComplexType)type;
    if (!ct.isAbstract())
    {
      throw new IllegalArgumentException(
                        "masterElementDef argument must have an abstract " +
                        "ComplexType");
    }

    return new XsiTypeElementDefProvider(resolver, masterElementDef);
  }

  @Override
  public QualifiedName getFixedAttributeName()
  {
    return XSI_TYPE_ATTR_NAME;
  }

  @Override
  public FixedAttributeElementDef getFixedAttributeElementDef(
                                        Element optionalElement,
                                        String fixedAttrValue)
  {
    FixedAttributeElementDef variant = null;

    // resolve the type name into a fully-qualified QualifiedName
    //
    QualifiedName resolvedTypeName =
                    _resolveTypeName(optionalElement, fixedAttrValue);

    if (resolvedTypeName != null) // if no failure
    {
      // look in the variant cache
      //
      variant = _variantCache.get(resolvedTypeName);

      // if the variant wasn't found, create it and add it
      if (variant == null)
      {
        // retrieve the grammar in which the desired complex type is defined

        Grammar grammar =
          _resolver.getGrammarForNamespace(resolvedTypeName.getNamespace());

        if (grammar != null)
        {
          // now, retrieve the desired complex type
          Type desiredType =
                    grammar.getTypeByName(resolvedTypeName.getName());

          if (desiredType instanceof ComplexType) // if no failure
          {
            // make the type more specific since this variant must have
            // the specified type
            ComplexType desiredComplexType =
                  (ComplexType)desiredType;

            // create it ...
            FixedAttributeElementDef newVariant =
              new FixedAttributeElementDefProxy(_masterElementDef,
                                                  XSI_TYPE_ATTR_NAME,
                                                  resolvedTypeName.
                                                      getQualifiedName(),
                                                  desiredComplexType,
                                                  _XSI_TYPE_ATTR_DEF);

            // add it to the map ...
            variant = _variantCache.putIfAbsent(resolvedTypeName,
                                                       newVariant);
            // we use the value retrieved from the cache so that we're
            // sure to use a "singleton" for the variant rather than
            // creating multiple equivalent variants for the element
            // def and then throwing some of them away
            if (variant == null)
            {
              variant = newVariant;
            }
          }
        }
      }
    }

    return variant;
  }

  @Override
  public Collection getFixedAttributeElementDefs()
  {
    return Collections.emptySet();
  }

  
  /**
   * Resolves <code>fixedAttrValue</code> to a fully-qualified
   * QualifiedName.<p>
   *
   * The rules for resolution are as follows:
   * <ul>
   * <li>If <code>optionalElement</code> is provided, the prefix before
   * the last colon (or no prefix, if there is no colon) is looked up
   * on that element to find the namespace.</li>
   * <li>Otherwise, <code>fixedAttrValue</code> must already be in the
   * form "namespace:name", and the part before the last colon is used
   * as the namespace.</li>
   * </ul>
   * @param optionalElement the Element to use to resolve prefixes (for
   *   a qualified name) or to use the default namespace (for an
   *   unqualified name); it is optional if <code>fixedAttrValue</code>
   *   is in the form "namespace:name"
   * @param fixedAttrValue a value from the element's xsi:type
   *   attribute; this may be a qualified name or an unqualified name
   * @return QualifiedName the resolved QualifiedName, or null if
   *   resolution fails
   */
  private QualifiedName _resolveTypeName(Element optionalElement,
                                            String fixedAttrValue)
  {
    QualifiedName resolvedTypeName = null;

    if (fixedAttrValue != null)
    {
      String typeNamespace = null; // unresolved, needs resolution
      String typeLocalName = null;

      // first, check for a namespace prefix:
      int separatorIndex = fixedAttrValue.lastIndexOf(':');
      if (separatorIndex != -1)
      {
        if (separatorIndex != 0)
        {
          typeNamespace = fixedAttrValue.substring(0, separatorIndex);
        }

        typeLocalName = fixedAttrValue.substring(separatorIndex + 1);
      }
      else
      {
        typeLocalName = fixedAttrValue;
      }


      if (optionalElement != null)
      {
        // look up the namespace for a prefix

        typeNamespace =
          DomUtils.lookupNamespacePrefix(typeNamespace, optionalElement);
      }
      else
      {
        // if the namespace not known already ...
        if (separatorIndex == -1)
        {
          _sLogger.log(Level.WARNING,
                 "If no element is provided for context, the " +
                 "fixedAttrValue provided to " +
                 "XsiTypeElementDefProvider must already be resolved " +
                 "into the form namespace:name.  Invalid value: " +
                 fixedAttrValue,
                 new IllegalArgumentException(
                     "Invalid fixedAttrValue argument (see log)"));

          return null;
        }
      }


      try
      {
        XmlNameUtils.validateNamespace(typeNamespace);
        XmlNameUtils.validateName(typeLocalName);

        resolvedTypeName =
          QualifiedName.getQualifiedName(typeNamespace, typeLocalName);
      }
      catch (IllegalArgumentException ex)
      {
        // regard this as a type name for which we cannot provide
        // an element def
        resolvedTypeName = null;
      }
    }

    return resolvedTypeName;
  }


  private XsiTypeElementDefProvider(GrammarResolver resolver,
                                       ElementDef masterElementDef)
  {
    _resolver = resolver;
    _masterElementDef = masterElementDef;
  }


  public static final QualifiedName XSI_TYPE_ATTR_NAME =
                      QualifiedName.getQualifiedName(
                          "http://www.w3.org/2001/XMLSchema-instance",
                          "type");

  // anonymous AttributeDef for the 'xsi:type' attribute value:
  private static final AttributeDef _XSI_TYPE_ATTR_DEF =
                          new BuiltInXsiTypeAttributeDef();

  // a cache for "variant" ElementDefProxy objects;
  // the key is the fully-qualified complex type name
  //
  private ConcurrentMap<QualifiedName, FixedAttributeElementDef> _variantCache =
      new ConcurrentHashMap<QualifiedName, FixedAttributeElementDef>(5);

  private final GrammarResolver _resolver;
  private final ElementDef      _masterElementDef;

  private static final Logger _sLogger =
    Logger.getLogger(XsiTypeElementDefProvider.class.getName());


  private static class BuiltInXsiTypeAttributeDef implements AttributeDef
  {
    BuiltInXsiTypeAttributeDef()
    {
    }

    public String getTargetNamespace()
    {
      return XSI_TYPE_ATTR_NAME.getNamespace();
    }

    public String getName()
    {
      return XSI_TYPE_ATTR_NAME.getName();
    }

    public QualifiedName getQualifiedName()
    {
      return XSI_TYPE_ATTR_NAME;
    }

    public AttributeDef getReferencedAttributeDef()
    {
      return null;
    }

    public boolean isReference()
    {
      return false;
    }

    public boolean isRequired()
    {
      return false;
    }

    public SimpleType getType()
    {
      return GrammarFactory.getBuiltInType(13);
    }

    public String getDefaultValue()
    {
      return null;
    }

    public String getFixedValue()
    {
      return null;
    }

    public Annotation getAnnotation()
    {
      return null;
    }
  }
}
