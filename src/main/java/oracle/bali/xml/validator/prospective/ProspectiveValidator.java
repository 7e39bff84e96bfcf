/*
 * Works out where an element may be inserted among a parent element's children without breaking
 * the parent's content model, picks one of those places, and can do the insertion.
 * findValidInsertionPositions walks the parent's element children against a flattened list of the
 * content group's particles. It moves one shared cursor through the children, matching greedily.
 * Wherever a particle still has room and accepts the new name, it records positions next to the
 * matched children or at the gap. chooseBestPosition prefers the context comparator's position,
 * then the requested one, then the last recorded one, and insertNodeAtValidPosition chains the two
 * before inserting.
 */
package oracle.bali.xml.validator.prospective;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.dom.position.DomPositionFactory;
import oracle.bali.xml.dom.traversal.DocumentTreeTraversal;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.grammar.ComplexType;
import oracle.bali.xml.grammar.ContentGroup;
import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.Grammar;
import oracle.bali.xml.grammar.Particle;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.grammar.SubstitutionGroup;
import oracle.bali.xml.grammar.Type;
import oracle.bali.xml.grammar.Wildcard;
import oracle.bali.xml.grammar.resolver.GrammarResolver;
import oracle.bali.xml.grammar.util.TypeUtils;
import oracle.bali.xml.metadata.XmlKey;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Every member is static and the class keeps no state between calls.
 */
public final class ProspectiveValidator
{    
    /**
     * Returns null when no answer can be given: the key or node is not an element, the position
     * has a text offset, the parent is not an element or has no definition, or the group variety
     * is not 9. It returns an empty set when nothing may go there: an attribute position, a
     * non-complex type, or no content group. Otherwise it returns the positions found, in the
     * order they were added; chooseBestPosition treats null and empty differently.
     */
    public static Set<DomPosition> findValidInsertionPositions
        (final ProspectiveValidationContext context,
         final XmlKey keyToInsert,
         final Node nodeToInsert,
         final DomPosition requestedPosition,
         XmlKey containerKey)
    {
        Set<DomPosition> validPositions = null;

        String keyNamespace = null;
        String keyName = null;
        QualifiedName keyQName = null;
        // When both are given, the key's name is used and the node is ignored.
        if (keyToInsert != null)
        {
            if (keyToInsert.getNodeType() != Node.ELEMENT_NODE)
            {
                return null;
            }
            keyQName = keyToInsert.getElementQName();
            keyNamespace = keyQName.getNamespace();
            keyName = keyQName.getName();

            // Remove any variation.
            //
            if (keyQName.isVariation())
            {
                // The variation is dropped so that comparisons against grammar names use only the
                // plain namespace and local name.
                keyQName = QualifiedName.getQualifiedName(keyNamespace, keyName);
            }
        }
        else
        {
            if (nodeToInsert == null)
            {
                return null;
            }
            if (nodeToInsert.getNodeType() != Node.ELEMENT_NODE)
            {
                return null;
            }
            keyNamespace = nodeToInsert.getNamespaceURI();
            keyName = DomUtils.getLocalName(nodeToInsert);
            keyQName = QualifiedName.getQualifiedName(keyNamespace, keyName);
        }
        
        // An element can never go at an attribute position, so the answer is an empty set rather
        // than null.
        if (requestedPosition.hasAttributeQName())
        {
            return Collections.emptySet();
        }

        // Null rather than empty, so that chooseBestPosition falls back to the comparator or the
        // requested position.
        if (requestedPosition.hasTextOffset())
        {
            return null;
        }
        
        Node parent = requestedPosition.getContainerNode();
        // A caller-supplied container key wins; otherwise it is looked up from the parent node.
        if (containerKey == null)
        {
            containerKey = context.getNodeXmlKey(parent);
        }

        if (DomUtils.isElement(parent))
        {
            // For an element key, the grammar component is taken to be an ElementDef.
            ElementDef parentDef = (ElementDef)context.getGrammarComponent(containerKey);
            if (parentDef != null)
            {
                Type elementType = parentDef.getType();
                if (elementType instanceof ComplexType)
                {
                    ComplexType complexType = (ComplexType)elementType;
                    ContentGroup group = complexType.getContentGroup();
                    if (group == null)
                    {
                        validPositions = Collections.emptySet();
                    }
                    else if (group.getVariety() == 9)
                    {
                        // Insertion order is kept because chooseBestPosition falls back to the
                        // last position in iteration order.
                        validPositions = new LinkedHashSet<DomPosition>();
                        Element previousChild = null;
                        Element currentChild = DomUtils.getFirstElementChild(parent);
                        QualifiedName currentChildName = null;
                        if (currentChild != null)
                        {
                            currentChildName = QualifiedName.getQualifiedName
                                (currentChild.getNamespaceURI(),
                                 DomUtils.getLocalName(currentChild));
                        }
                        // The cast holds because a ContentGroup is always wrapped as a
                        // FlattenedContentGroup.
                        FlattenedContentGroup flatGroup = (FlattenedContentGroup)
                            _createFlattenedParticle(context.getGrammarResolver(), group);
                        List flatSequence = flatGroup.getFlattenedParticles();
                        Iterator iter = flatSequence.iterator();
                        // Particles are visited in grammar order while currentChild keeps moving
                        // forward, so each child is consumed by at most one particle.
                        while (iter.hasNext())
                        {
                            FlattenedParticle flatParticle = (FlattenedParticle)iter.next();
                            int particleMaxOccurs = flatParticle.getMaxOccurs();
                            ArrayList matchingChildren = new ArrayList(5);
                            // Takes consecutive children while the particle accepts them and has
                            // room; -1 means no limit. For example, with maxOccurs 2 and children
                            // a, a, a, the first two match and the third is left for the next
                            // particle.
                            while ((currentChild != null) &&
                                    ((particleMaxOccurs == -1) ||
                                    (matchingChildren.size() < particleMaxOccurs)))
                            {
                                if (flatParticle.accepts(currentChildName))
                                {
                                    matchingChildren.add(currentChild);
                                    previousChild = currentChild;
                                    currentChild = DomUtils.getNextElementSibling(currentChild);
                                    if (currentChild != null)
                                    {
                                        currentChildName = QualifiedName.getQualifiedName
                                            (currentChild.getNamespaceURI(),
                                            DomUtils.getLocalName(currentChild));
                                    }
                                    else
                                    {
                                        currentChildName = null;
                                    }
                                }
                                else
                                {
                                    // The first child the particle rejects ends its run and stays
                                    // at the cursor for the next particle.
                                    break;
                                }
                            }
                            // Only a particle that has not reached its maximum can take the new
                            // element. For example, maxOccurs 1 with one child already matched is
                            // skipped.
                            if ((particleMaxOccurs == -1) || (matchingChildren.size() < particleMaxOccurs))
                            {
                                if (flatParticle.accepts(keyQName))
                                {
                                    DomPosition pos = null;
                                    // With no matched children, the new element can only go into
                                    // the gap at the current cursor.
                                    if (matchingChildren.isEmpty())
                                    {
                                        if (currentChild == null)
                                        {
                                            // Both being null means the parent has no element
                                            // children at all, so the position is inside the
                                            // parent.
                                            if (previousChild == null)
                                            {
                                                pos = DomPositionFactory.inside(parent);
                                                validPositions.add(pos);
                                                validPositions.addAll(_getAdditionalPositions(pos));
                                            }
                                            else
                                            {
                                                // Every child was consumed by earlier particles, so
                                                // the gap is after the last one matched.
                                                pos = DomPositionFactory.after(previousChild);
                                                validPositions.add(pos);
                                                validPositions.addAll(_getAdditionalPositions(pos));                                                
                                            }
                                        }
                                        else
                                        {
                                            // The gap lies before the child that this particle
                                            // rejected.
                                            pos = DomPositionFactory.before(currentChild);
                                            validPositions.add(pos);
                                            validPositions.addAll(_getAdditionalPositions(pos));
                                        }
                                    }
                                    else
                                    {
                                        // Any slot around a matched child keeps the particle's run
                                        // contiguous, so both sides of each are recorded.
                                        Iterator matchIter = matchingChildren.iterator();
                                        while (matchIter.hasNext())
                                        {
                                            Node matchingChild = (Node)matchIter.next();
                                            pos = DomPositionFactory.before(matchingChild);
                                            validPositions.add(pos);
                                            validPositions.addAll(_getAdditionalPositions(pos));
                                            pos = DomPositionFactory.after(matchingChild);
                                            validPositions.add(pos);
                                            validPositions.addAll(_getAdditionalPositions(pos));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                else
                {
                    validPositions = Collections.emptySet();
                }
            }
        }
        return validPositions;
    }

    /**
     * With null validPositions, it returns the comparator's position or else the requested one.
     * With an empty set, it returns null. Otherwise it returns the comparator's position if the
     * set holds it or an equivalent, then the requested position under the same test, and finally
     * the last position in the set.
     */
    public static DomPosition chooseBestPosition
        (final ProspectiveValidationContext context,
         final XmlKey keyToInsert,
         final Node nodeToInsert,
         final DomPosition requestedPosition,
         final XmlKey containerKey,
         final Set<DomPosition> validPositions)
    {
        DomPosition bestPosition = null;
        
        if (validPositions == null)
        {
            DomPosition posFromComparator =
                _getPositionFromComparator(context, keyToInsert, nodeToInsert,
                                           requestedPosition,
                                           containerKey);
            if (posFromComparator != null)
            {
                bestPosition = posFromComparator;
            }
            else
            {
                bestPosition = requestedPosition;
            }
        }
        else if (!validPositions.isEmpty())
        {
            DomPosition posFromComparator =
                _getPositionFromComparator(context, keyToInsert, nodeToInsert,
                                           requestedPosition,
                                           containerKey);
            
            if (DomUtils.containsPositionOrEquivalent
                (DocumentTreeTraversal.INSTANCE, validPositions, posFromComparator))
            {
                bestPosition = posFromComparator;
            }
            else if (DomUtils.containsPositionOrEquivalent
                     (DocumentTreeTraversal.INSTANCE, validPositions, requestedPosition))
            {
                bestPosition = requestedPosition;
            }
            else
            {
                // Walks to the end because a Set gives no direct access to its last entry; for a
                // set from findValidInsertionPositions, this is the last position added.
                Iterator iter = validPositions.iterator();
                DomPosition lastPosition = null;
                while (iter.hasNext())
                {
                    lastPosition = (DomPosition)iter.next();
                }
                bestPosition = lastPosition;
            }
        }
        
        return bestPosition;
    }

    /**
     * Throws IllegalArgumentException on any null argument. It returns the inserted node, or null
     * only when the valid set is empty. When the valid set is null, the node still goes at the
     * comparator's position or the requested one.
     */
    public static Node insertNodeAtValidPosition(final ProspectiveValidationContext context,
                                                 final Node nodeToInsert,
                                                 final DomPosition requestedPosition)
    {
        if (context == null || nodeToInsert == null || requestedPosition == null)
        {
            throw new IllegalArgumentException("ProspectiveValidator: Null argument passed to insertNodeAtValidPosition()");
        }

        Set<DomPosition> validPositions = findValidInsertionPositions(context, null, nodeToInsert,
                                                                      requestedPosition, null);
        DomPosition bestPosition = chooseBestPosition(context, null, nodeToInsert,
                                                      requestedPosition, null, validPositions);
        if (bestPosition != null)
        {
            DomUtils.insertNodeAtPosition(bestPosition, nodeToInsert);
            return nodeToInsert;
        }
        return null;
    }

    /**
     * Asks the context for a comparator for the requested container and lets DomUtils place the
     * node with it. It returns null when there is no comparator; keyToInsert and containerKey are
     * not consulted.
     */
    private static DomPosition _getPositionFromComparator
        (final ProspectiveValidationContext context,
         final XmlKey keyToInsert,
         final Node nodeToInsert,
         final DomPosition requestedPosition,
         final XmlKey containerKey)
    {
        DomPosition computedPosition = null;
        Node parent = requestedPosition.getContainerNode();
        if ((parent != null) || (nodeToInsert != null))
        {
            Comparator comparator = context.getInsertionComparator(parent);
            if (comparator != null)
            {
                computedPosition = DomUtils.getPositionFromComparator(parent, nodeToInsert,
                    comparator);
            }
        }
        return computedPosition;
    }

    /**
     * Wraps an ElementDef, Wildcard or ContentGroup; any other particle kind yields null, which
     * getFlattenedParticles skips.
     */
    private static FlattenedParticle _createFlattenedParticle
        (final GrammarResolver resolver,
         final Particle particle)
    {
        FlattenedParticle flattenedParticle = null;

        if (particle instanceof ElementDef)
        {
            ElementDef elementDef = (ElementDef)particle;
            flattenedParticle = new FlattenedElementDef(elementDef);
        }
        else if (particle instanceof Wildcard)
        {
            Wildcard wildcard = (Wildcard)particle;
            flattenedParticle = new FlattenedWildcard(resolver, wildcard);
        }
        else if (particle instanceof ContentGroup)
        {
            ContentGroup group = (ContentGroup)particle;
            flattenedParticle = new FlattenedContentGroup(resolver, group);
        }

        return flattenedParticle;
    }

    /**
     * Common view used by the matching loop: a name test plus a maximum count, where -1 is treated
     * as unbounded.
     */
    private abstract static class FlattenedParticle
    {
        public abstract boolean accepts(QualifiedName elementQName);

        public abstract int getMaxOccurs();
    }    
    
    private static class FlattenedElementDef extends FlattenedParticle
    {
        public FlattenedElementDef(ElementDef elementDef)
        {
            _elementDef = elementDef;
            _substGroup = elementDef.getSubstitutionGroup();
        }
        
        /**
         * An exact name match is accepted only when the definition is not abstract. An abstract
         * match returns false without looking at the substitution group. Any other name is
         * accepted if the substitution group defines it.
         */
        public boolean accepts(QualifiedName elementQName)
        {
            if (_elementDef.getQualifiedName().equals(elementQName))
            {
                if (!_elementDef.isAbstract())
                {
                    return true;
                }
            }
            else if (_substGroup != null)
            {
                if (_substGroup.getElementDefByName(elementQName) != null)
                {
                    return true;
                }
            }
            return false;
        }
        
        public int getMaxOccurs()
        {
            return _elementDef.getMaxOccurs();
        }
        
        private final ElementDef _elementDef;
        private final SubstitutionGroup _substGroup;
    }    
    
    private static class FlattenedWildcard extends FlattenedParticle
    {
        public FlattenedWildcard(GrammarResolver resolver, Wildcard wildcard)
        {
            _resolver = resolver;
            _wildcard = wildcard;
        }
        
        /**
         * A name the wildcard allows is accepted outright when the processing rule is not 0. When
         * the rule is 0, the resolver must also find a grammar for the name's namespace that
         * defines an element with that local name.
         */
        public boolean accepts(QualifiedName elementQName)
        {
            if (TypeUtils.wildcardAllowsName(_wildcard, elementQName))
            {
                if (_wildcard.getProcessingRule() != 0)
                {
                    return true;
                }
                else
                {
                    String namespace = elementQName.getNamespace();
                    Grammar grammar = _resolver.getGrammarForNamespace(namespace);
                    if ((grammar != null) &&
                        (grammar.getElementDefByName(elementQName.getName()) != null))
                    {
                        return true;
                    }
                }
            }
            return false;
        }
        
        public int getMaxOccurs()
        {
            return _wildcard.getMaxOccurs();
        }
        
        private final GrammarResolver _resolver;
        private final Wildcard _wildcard;
    }
    
    private static class FlattenedContentGroup extends FlattenedParticle
    {
        public FlattenedContentGroup(GrammarResolver resolver,
                                     ContentGroup contentGroup)
        {
            _resolver = resolver;
            _contentGroup = contentGroup;
        }
        
        public int getVariety()
        {
            return _contentGroup.getVariety();
        }
        
        /**
         * True if any flattened member accepts the name; the group's variety and member order play
         * no part here.
         */
        public boolean accepts(QualifiedName elementQName)
        {
            List flatParticles = getFlattenedParticles();
            Iterator iter = flatParticles.iterator();
            FlattenedParticle flatParticle = null;
            while (iter.hasNext())
            {
                flatParticle = (FlattenedParticle)iter.next();
                if (flatParticle.accepts(elementQName))
                {
                    return true;
                }
            }
            return false;
        }
        
        /**
         * Returns -1 if the group or any member is unbounded. Otherwise a choice (variety 8) takes
         * the largest member maximum and any other variety takes the sum, multiplied by the
         * group's own maximum. For example, members 2 and 3 with group maximum 2 give 6 for a
         * choice and 10 otherwise. A group with no members gives 0.
         */
        public int getMaxOccurs()
        {
            List flatParticles = getFlattenedParticles();
            if (_contentGroup.getMaxOccurs() == -1)
            {
                return -1;
            }
            Iterator flatIter = flatParticles.iterator();
            int maxOccurs = 0;
            boolean isChoice = (_contentGroup.getVariety() == 8);
            while (flatIter.hasNext())
            {
                FlattenedParticle flatParticle = (FlattenedParticle)flatIter.next();
                int particleMaxOccurs = flatParticle.getMaxOccurs();
                if (particleMaxOccurs == -1)
                {
                    return -1;
                }
                else if (isChoice)
                {
                    if (particleMaxOccurs > maxOccurs)
                    {
                        maxOccurs = particleMaxOccurs;
                    }
                }
                else
                {
                    maxOccurs += particleMaxOccurs;
                }
            }
            return (maxOccurs * _contentGroup.getMaxOccurs());
        }
        
        /**
         * Built once and cached. Inside a variety 9 group, a nested variety 9 group with maxOccurs
         * at most 1 (and not -1) is inlined member by member, so its members are matched one by
         * one in the outer walk. For example, a nested group holding b and c becomes two entries;
         * a repeating nested group stays one entry matched as a whole.
         */
        public List getFlattenedParticles()
        {
            if (_flattenedParticles == null)
            {
                _flattenedParticles = new ArrayList();
                Collection particles = _contentGroup.getComponents();
                if (particles != null)
                {
                    Iterator particleIter = particles.iterator();
                    while (particleIter.hasNext())
                    {
                        Object object = particleIter.next();
                        // Components that are not particles are skipped.
                        if (object instanceof Particle)
                        {
                            Particle particle = (Particle)object;
                            FlattenedParticle flatParticle = _createFlattenedParticle(_resolver, particle);
                            if (flatParticle != null)
                            {
                                if (getVariety() == 9)
                                {
                                    if (flatParticle instanceof FlattenedContentGroup)
                                    {
                                        FlattenedContentGroup flatGroup =
                                                (FlattenedContentGroup)flatParticle;
                                        // Reads the nested wrapper's group directly, since its
                                        // getMaxOccurs gives the combined total, not the group's
                                        // own bound.
                                        int groupMaxOccurs = flatGroup._contentGroup.getMaxOccurs();
                                        if (flatGroup.getVariety() == 9 &&
                                            groupMaxOccurs != -1 && groupMaxOccurs <= 1)
                                        {
                                            _flattenedParticles.addAll(flatGroup.getFlattenedParticles());
                                        }
                                        else
                                        {
                                            _flattenedParticles.add(flatGroup);
                                        }
                                    }
                                    else
                                    {
                                        _flattenedParticles.add(flatParticle);
                                    }
                                }
                                else
                                {
                                    _flattenedParticles.add(flatParticle);
                                }
                            }
                        }
                    }
                }
            }
            return _flattenedParticles;
        }        
        
        private List _flattenedParticles = null;
        private final GrammarResolver _resolver;
        private final ContentGroup _contentGroup;
    }

    /**
     * Returns extra positions across the run of non-element nodes, such as text or comments,
     * beside a position, so these count as equally valid spots. An inside position scans back from
     * the last child, an after position scans forward, and a before position scans backward. For
     * example, after(a) followed by text, comment and b adds before and after for the text and the
     * comment, then stops at b.
     */
    private static Set<DomPosition> _getAdditionalPositions(DomPosition pos)
    {
        Set<DomPosition> validPositions = new LinkedHashSet<DomPosition>();
        Node targetNode = pos.getTargetNode();
        Node child = null;
        if (pos.isInside())
        {
            child = targetNode.getLastChild();
        }
        else if (pos.isAfter())
        {
            child = targetNode.getNextSibling();
        }
        else if (pos.isBefore())
        {
            child = targetNode.getPreviousSibling();
        }
        // The scan stops at the first element or at the end of the sibling list.
        while ((child != null) && (!DomUtils.isElement(child)))
        {
            validPositions.add(DomPositionFactory.before(child));
            validPositions.add(DomPositionFactory.after(child));
            if (pos.isAfter())
            {
                child = child.getNextSibling();
            }
            else
            {
                // Inside and before positions both walk toward earlier siblings.
                if (pos.isInside() || pos.isBefore())
                {
                    child = child.getPreviousSibling();
                }
            }
        }
        return validPositions;
    }
}
