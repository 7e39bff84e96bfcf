package oracle.bali.xml.grammar.automata;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.bali.xml.grammar.ContentGroup;
import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.Particle;
import oracle.bali.xml.grammar.Wildcard;

/**
 * Builds the automaton of a content model.  Each occurrence of an element or
 * wildcard particle, after occurrence bounds are unrolled, is a position
 * (Glushkov construction, so there are no empty transitions); a state is a
 * set of positions, and the positions reached by the same particle share one
 * transition, so that only two different particles accepting a name make it
 * ambiguous.  Bounds above 64 are cut: minOccurs to 64, maxOccurs to
 * unbounded.  An all group of two or more members allows its members in any
 * order and number (the Validator checks all groups itself).  Components that
 * are not Particles (DTD #PCDATA) match nothing.
 */
public final class AutomataBuilder
{
  /**
   * Returns the start state of the automaton of a content group.
   */
  public static State buildAutomata(ContentGroup group)
  {
    AutomataBuilder builder = new AutomataBuilder();
    Fragment root = builder._build(group);
    builder._follow.get(0).or(root.first);
    if (root.nullable)
      builder._last.set(0);
    builder._last.or(root.last);
    BitSet start = new BitSet();
    start.set(0);
    return builder._getState(start);
  }

  /**
   * Returns the transitions out of the state holding the given positions.
   */
  List<Transition> buildTransitions(BitSet positions)
  {
    BitSet next = new BitSet();
    for (int p = positions.nextSetBit(0); p >= 0; p = positions.nextSetBit(p + 1))
      next.or(_follow.get(p));

    List<Particle> particles = new ArrayList<Particle>();
    List<BitSet> targets = new ArrayList<BitSet>();
    for (int p = next.nextSetBit(0); p >= 0; p = next.nextSetBit(p + 1))
    {
      Particle particle = _particles.get(p);
      int i = 0;
      while (i < particles.size() && particles.get(i) != particle)
        i++;
      if (i == particles.size())
      {
        particles.add(particle);
        targets.add(new BitSet());
      }
      targets.get(i).set(p);
    }

    List<Transition> transitions = new ArrayList<Transition>(particles.size());
    for (int i = 0; i < particles.size(); i++)
    {
      Particle particle = particles.get(i);
      State to = _getState(targets.get(i));
      if (particle instanceof Wildcard)
        transitions.add(new WildcardTransition((Wildcard)particle, to));
      else
        transitions.add(new ElementDefTransition((ElementDef)particle, to));
    }
    return transitions;
  }

  private AutomataBuilder()
  {
    // position 0 is the start
    _particles.add(null);
    _follow.add(new BitSet());
  }

  private State _getState(BitSet positions)
  {
    State state = _states.get(positions);
    if (state == null)
    {
      state = new State(this, positions, positions.intersects(_last));
      _states.put(positions, state);
    }
    return state;
  }

  /**
   * Builds a component with its occurrence bounds:
   * p{min,max} is p...p (min times) followed by (p,(p,...)?)?, or by p*.
   */
  private Fragment _build(Object component)
  {
    if (!(component instanceof Particle))
      return new Fragment();
    Particle particle = (Particle)component;
    int min = Math.min(particle.getMinOccurs(), _MAX_UNROLLED);
    int max = particle.getMaxOccurs();
    if (max > _MAX_UNROLLED)
      max = -1;

    Fragment result = new Fragment();
    int copies = (max == -1 && min > 0) ? min - 1 : min;
    for (int i = 0; i < copies; i++)
      result = _sequence(result, _buildTerm(particle));

    Fragment tail = new Fragment();
    if (max == -1)
    {
      tail = _buildTerm(particle);
      _link(tail.last, tail.first);
      tail.nullable |= (min == 0);
    }
    else
    {
      for (int i = min; i < max; i++)
      {
        tail = _sequence(_buildTerm(particle), tail);
        tail.nullable = true;
      }
    }
    return _sequence(result, tail);
  }

  /**
   * Builds one occurrence of a particle.
   */
  private Fragment _buildTerm(Particle particle)
  {
    if (!(particle instanceof ContentGroup))
    {
      int position = _particles.size();
      _particles.add(particle);
      _follow.add(new BitSet());
      Fragment leaf = new Fragment();
      leaf.nullable = false;
      leaf.first.set(position);
      leaf.last.set(position);
      return leaf;
    }

    ContentGroup group = (ContentGroup)particle;
    Collection<?> components = group.getComponents();
    int variety = group.getVariety();
    boolean all = (variety == 7 && components.size() > 1);
    if (variety != 8 && !all)
    {
      Fragment result = new Fragment();
      for (Object component : components)
        result = _sequence(result, _build(component));
      return result;
    }

    Fragment result = null;
    for (Object component : components)
    {
      Fragment alternative = _build(component);
      if (result == null)
        result = alternative;
      else
      {
        result.nullable |= alternative.nullable;
        result.first.or(alternative.first);
        result.last.or(alternative.last);
      }
    }
    if (result == null)
      return new Fragment();
    if (all)
    {
      _link(result.last, result.first);
      result.nullable = true;
    }
    return result;
  }

  private Fragment _sequence(Fragment a, Fragment b)
  {
    _link(a.last, b.first);
    Fragment result = new Fragment();
    result.nullable = a.nullable && b.nullable;
    result.first.or(a.first);
    if (a.nullable)
      result.first.or(b.first);
    result.last.or(b.last);
    if (b.nullable)
      result.last.or(a.last);
    return result;
  }

  /**
   * Lets each position of <code>from</code> be followed by those of
   * <code>to</code>.
   */
  private void _link(BitSet from, BitSet to)
  {
    for (int p = from.nextSetBit(0); p >= 0; p = from.nextSetBit(p + 1))
      _follow.get(p).or(to);
  }

  /**
   * The positions a part of the model may start and end with; an empty
   * Fragment matches the empty content.
   */
  private static final class Fragment
  {
    boolean nullable = true;
    final BitSet first = new BitSet();
    final BitSet last = new BitSet();
  }

  private static final int _MAX_UNROLLED = 64;

  private final List<Particle> _particles = new ArrayList<Particle>();
  private final List<BitSet> _follow = new ArrayList<BitSet>();
  private final BitSet _last = new BitSet();
  private final Map<BitSet, State> _states = new HashMap<BitSet, State>();
}
