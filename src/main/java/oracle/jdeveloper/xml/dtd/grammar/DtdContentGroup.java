package oracle.jdeveloper.xml.dtd.grammar;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.bali.xml.grammar.Annotation;
import oracle.bali.xml.grammar.ContentGroup;
import oracle.bali.xml.grammar.GrammarComponent;
import oracle.bali.xml.grammar.Particle;

/**
 * A group of a DTD content model: elements, nested groups and #PCDATA (the
 * text type), in a sequence, a choice, or an SGML '&amp;' group, which also
 * holds a group of one member.
 */
public class DtdContentGroup
  implements ContentGroup
{
  /**
   * @param variety 7 for '&amp;' or one member, 8 for a choice, 9 for a sequence
   */
  public DtdContentGroup(int variety)
  {
    _variety = variety;
  }

  public void addComponent(GrammarComponent component)
  {
    _components.add(component);
  }

  /**
   * @param max the maximum occurrences, -1 for unbounded
   */
  public void setOccurs(int min, int max)
  {
    _minOccurs = min;
    _maxOccurs = max;
  }

  /**
   * Adds SGML inclusions: elements allowed anywhere within the content.
   */
  public void includeElements(List<GrammarComponent> elements)
  {
    _included.addAll(elements);
  }

  /**
   * Adds SGML exclusions: elements not allowed within the content.
   */
  public void excludeElements(List<GrammarComponent> elements)
  {
    _excluded.addAll(elements);
  }

  /**
   * Returns the particles of the group; #PCDATA is none (mixed content is
   * told by the variety of the complex type).
   */
  public Collection<Particle> getComponents()
  {
    List<Particle> particles = new ArrayList<>(_components.size());
    for (GrammarComponent component : _components)
    {
      if (component instanceof Particle)
        particles.add((Particle)component);
    }
    return particles;
  }

  public int getVariety()
  {
    return _variety;
  }

  public int getMinOccurs()
  {
    return _minOccurs;
  }

  public int getMaxOccurs()
  {
    return _maxOccurs;
  }

  public boolean isReference()
  {
    return false;
  }

  public ContentGroup getReferencedContentGroup()
  {
    return null;
  }

  public String getName()
  {
    return null;
  }

  public String getTargetNamespace()
  {
    return null;
  }

  public Annotation getAnnotation()
  {
    return null;
  }

  /**
   * Returns the model in DTD syntax, such as "(#PCDATA|a|b)*" or "(a,(b|c)+,d?)".
   */
  @Override
  public String toString()
  {
    StringBuilder model = new StringBuilder();
    _appendList(model, "(", _components, (_variety == 8) ? "|" : (_variety == 9) ? "," : "&");
    model.append(_occurs(_minOccurs, _maxOccurs));
    if (!_included.isEmpty())
      _appendList(model, " +(", _included, "|");
    if (!_excluded.isEmpty())
      _appendList(model, " -(", _excluded, "|");
    return model.toString();
  }

  private static void _appendList(StringBuilder model, String open,
                                  List<GrammarComponent> components, String separator)
  {
    model.append(open);
    for (int i = 0; i < components.size(); i++)
    {
      GrammarComponent component = components.get(i);
      if (i > 0)
        model.append(separator);
      if (component instanceof ContentGroup)
        model.append(component);
      else if (component instanceof Particle)
        model.append(component.getName()).append(_occurs(((Particle)component).getMinOccurs(),
                                                         ((Particle)component).getMaxOccurs()));
      else
        model.append("#PCDATA");
    }
    model.append(')');
  }

  private static String _occurs(int min, int max)
  {
    if (max == 1)
      return (min == 0) ? "?" : "";
    return (min == 0) ? "*" : "+";
  }

  private final int _variety;
  private int _minOccurs = 1;
  private int _maxOccurs = 1;
  private final List<GrammarComponent> _components = new ArrayList<>();
  private final List<GrammarComponent> _included = new ArrayList<>();
  private final List<GrammarComponent> _excluded = new ArrayList<>();
}
