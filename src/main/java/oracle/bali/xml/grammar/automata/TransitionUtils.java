package oracle.bali.xml.grammar.automata;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.Grammar;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.grammar.SubstitutionGroup;
import oracle.bali.xml.grammar.Wildcard;
import oracle.bali.xml.grammar.resolver.GrammarResolver;

import org.w3c.dom.Element;

/**
 * Helpers for walking content-model automata.
 */
public final class TransitionUtils
{
  /**
   * Returns the names that may come next in a state, joined with ", ", or
   * null if nothing may: each element that is not abstract and the members
   * of its substitution group, each wildcard by its namespace constraint.
   */
  public static String summarizeTransitionsFromState(State state)
  {
    Set<String> names = new LinkedHashSet<String>();
    for (Transition transition : state.getTransitionsFromState())
    {
      if (transition instanceof ElementDefTransition)
        _addNames(((ElementDefTransition)transition).getElementDef(), names);
      else if (transition instanceof WildcardTransition)
        names.add(_describe(((WildcardTransition)transition).getWildcard()));
    }
    return names.isEmpty() ? null : String.join(", ", names);
  }

  /**
   * Searches breadth first from a state for transitions accepting a name.
   * At the first depth where any do, the matching transitions must all lead
   * to one state for the search to find one; otherwise it reports a conflict.
   */
  public static SearchResult searchForUnambigousMatchingTransition(GrammarResolver resolver,
                                                                  State state,
                                                                  QualifiedName name,
                                                                  Element element,
                                                                  Set<String> laxWildcardNamespaces)
  {
    Set<State> visited = new HashSet<State>();
    visited.add(state);
    List<State> level = Collections.singletonList(state);
    while (!level.isEmpty())
    {
      Map<State, Transition> matches = new LinkedHashMap<State, Transition>();
      List<State> nextLevel = new ArrayList<State>();
      for (State from : level)
      {
        for (Transition transition : from.getTransitionsFromState())
        {
          State to = transition.getToState();
          if (transition.accepts(resolver, name) && !matches.containsKey(to))
            matches.put(to, transition);
          if (visited.add(to))
            nextLevel.add(to);
        }
      }
      if (!matches.isEmpty())
      {
        if (matches.size() > 1)
          return new SearchResult(null, true);
        return new SearchResult(matches.values().iterator().next(), false);
      }
      level = nextLevel;
    }
    return new SearchResult(null, false);
  }

  /**
   * Returns the ElementDef to validate an element taking a transition with:
   * the matched particle or substitution, or for a strict or lax wildcard the
   * global declaration of the name; null if there is none.
   */
  public static ElementDef getElementDefFromTransition(GrammarResolver resolver,
                                                       Transition transition,
                                                       QualifiedName name,
                                                       Element element)
  {
    if (transition instanceof ElementDefTransition)
      return ((ElementDefTransition)transition).getElementDef(resolver, name,
                                                              element);
    if (transition instanceof WildcardTransition &&
        ((WildcardTransition)transition).getWildcard().getProcessingRule() != 2)
    {
      Grammar grammar = resolver.getGrammarForNamespace(name.getNamespace());
      if (grammar != null)
        return grammar.getElementDefByName(name.getName());
    }
    return null;
  }

  /**
   * Returns 0 (strict) for an element particle, else the wildcard's rule;
   * a strict wildcard whose namespace is in the lax set counts as lax (1).
   */
  public static int getProcessingRuleFromTransition(GrammarResolver resolver,
                                                    Transition transition,
                                                    Set<String> laxWildcardNamespaces)
  {
    if (!(transition instanceof WildcardTransition))
      return 0;
    Wildcard wildcard = ((WildcardTransition)transition).getWildcard();
    int rule = wildcard.getProcessingRule();
    if (rule == 0 && laxWildcardNamespaces != null &&
        laxWildcardNamespaces.contains(wildcard.getTargetNamespace()))
      rule = 1;
    return rule;
  }

  /**
   * The outcome of searchForUnambigousMatchingTransition.
   */
  public static final class SearchResult
  {
    /**
     * Returns the transition found, or null.
     */
    public Transition getTransition()
    {
      return _transition;
    }

    /**
     * Returns true if the name led to more than one state.
     */
    public boolean foundConflict()
    {
      return _conflict;
    }

    SearchResult(Transition transition, boolean conflict)
    {
      _transition = transition;
      _conflict = conflict;
    }

    private final Transition _transition;
    private final boolean _conflict;
  }

  private static void _addNames(ElementDef elementDef, Set<String> names)
  {
    if (!elementDef.isAbstract())
      names.add(elementDef.getQualifiedName().getQualifiedName());
    SubstitutionGroup group = elementDef.getSubstitutionGroup();
    if (group != null)
    {
      for (ElementDef member : group.getElementDefs())
        _addNames(member, names);
    }
  }

  private static String _describe(Wildcard wildcard)
  {
    if (wildcard.getVariety() == 1)
      return "##other";
    if (wildcard.getVariety() != 2)
      return "##any";
    List<String> namespaces = new ArrayList<String>();
    for (String namespace : wildcard.getNamespaceConstraintList())
      namespaces.add(namespace == null ? "##local" : namespace);
    return String.join(" ", namespaces);
  }

  private TransitionUtils()
  {
  }
}
