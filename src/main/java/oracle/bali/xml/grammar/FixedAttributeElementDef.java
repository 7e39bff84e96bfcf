package oracle.bali.xml.grammar;

/**
 * An ElementDef seen with a fixed value of one of its attributes.
 */
public interface FixedAttributeElementDef extends ElementDef
{
}
