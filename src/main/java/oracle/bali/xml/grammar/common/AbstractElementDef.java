package oracle.bali.xml.grammar.common;

import java.util.Collection;
import java.util.Collections;

import oracle.bali.xml.grammar.AttributeDef;
import oracle.bali.xml.grammar.ComplexType;
import oracle.bali.xml.grammar.ContentGroup;
import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.Particle;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.grammar.Type;

/**
 * Base class of ElementDefs: the members that follow from the name, the type
 * and the substitution group.
 */
public abstract class AbstractElementDef
  implements ElementDef
{
  public QualifiedName getQualifiedName()
  {
    return QualifiedName.getQualifiedName(getTargetNamespace(), getName());
  }

  /**
   * Returns the attributes of the element's complex type, or an empty
   * collection.
   */
  public Collection<AttributeDef> getAttributeDefs()
  {
    Type type = getType();
    if (type instanceof ComplexType)
      return ((ComplexType)type).getAttributeDefs();
    return Collections.emptyList();
  }

  public AttributeDef getAttributeDefByName(String namespace, String name)
  {
    QualifiedName qName = QualifiedName.getQualifiedName(namespace, name);
    for (AttributeDef attributeDef : getAttributeDefs())
    {
      if (qName.equals(QualifiedName.getQualifiedName(attributeDef.getTargetNamespace(),
                                                      attributeDef.getName())))
        return attributeDef;
    }
    return null;
  }

  /**
   * Searches the content model of the element's type for a child element,
   * through nested groups and substitution groups.
   */
  public ElementDef getElementDefByName(String namespace, String name)
  {
    Type type = getType();
    if (!(type instanceof ComplexType))
      return null;
    return _findElementDef(((ComplexType)type).getContentGroup(),
                           QualifiedName.getQualifiedName(namespace, name));
  }

  /**
   * Adds a member to the substitution group headed by this element.
   */
  public void addToSubstitutionGroup(ElementDef member)
  {
    getSubstitutionGroup().addElementDef(member);
  }

  private static ElementDef _findElementDef(ContentGroup group, QualifiedName qName)
  {
    if (group == null)
      return null;
    for (Particle particle : group.getComponents())
    {
      ElementDef found = null;
      if (particle instanceof ElementDef)
      {
        ElementDef elementDef = (ElementDef)particle;
        if (qName.equals(elementDef.getQualifiedName()))
          return elementDef;
        if (elementDef.getSubstitutionGroup() != null)
          found = elementDef.getSubstitutionGroup().getElementDefByName(qName);
      }
      else if (particle instanceof ContentGroup)
      {
        found = _findElementDef((ContentGroup)particle, qName);
      }
      if (found != null)
        return found;
    }
    return null;
  }
}
