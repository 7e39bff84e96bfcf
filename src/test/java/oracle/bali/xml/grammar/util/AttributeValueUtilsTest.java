/*
 * Checks how AttributeValueUtils gathers enumerated values from attribute definitions and simple
 * types, merges them across union members, and reports whether a type is limited to enumerations.
 */
package oracle.bali.xml.grammar.util;

import static oracle.bali.xml.grammar.schema.xerces.TestSchemas.simpleType;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Set;

import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.SimpleType;
import oracle.bali.xml.grammar.schema.xerces.TestSchemas;

import org.junit.jupiter.api.Test;

class AttributeValueUtilsTest
{
  @Test
  void enumeratedValuesOfAttributesAndTypesAFixedValueWinning()
  {
    ElementDef catalog = TestSchemas.grammar("urn:t").getElementDefByName("catalog");
    assertEquals(Set.of("red", "green"),
                 AttributeValueUtils.getAttributeValues(catalog.getAttributeDefByName(null, "color")));
    assertEquals(Set.of("1.0"),
                 AttributeValueUtils.getAttributeValues(catalog.getAttributeDefByName(null, "version"),
                                                        simpleType("Color")));
    SimpleType union = simpleType("ColorOrSize");
    // The union merges the enumerations of its members Color and Size into one set.
    assertEquals(Set.of("red", "green", "S", "L"), AttributeValueUtils.getAttributeValues(union));
    assertTrue(AttributeValueUtils.isConstrainedToEnumerations(union) && AttributeValueUtils.containsEnumerations(union));
    SimpleType small = simpleType("Small");
    // Small has no enumerations, so its set is empty and both checks are false.
    assertTrue(AttributeValueUtils.getAttributeValues(small).isEmpty());
    assertFalse(AttributeValueUtils.isConstrainedToEnumerations(small) || AttributeValueUtils.containsEnumerations(small));
  }
}
