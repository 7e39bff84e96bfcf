package oracle.bali.xml.grammar;

import java.util.Collection;
import java.util.Collections;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The elements that may stand in for the head of a substitution group.
 */
public class SubstitutionGroup
{
  public void addElementDef(ElementDef member)
  {
    _members.addIfAbsent(member);
  }

  public Collection<ElementDef> getElementDefs()
  {
    return Collections.unmodifiableList(_members);
  }

  /**
   * Returns the member with the given name, or null.
   */
  public ElementDef getElementDefByName(QualifiedName name)
  {
    for (ElementDef member : _members)
    {
      if (member.getQualifiedName().equals(name))
        return member;
    }
    return null;
  }

  private final CopyOnWriteArrayList<ElementDef> _members =
    new CopyOnWriteArrayList<ElementDef>();
}
