/*
 * Exercises the JavaTypeManager instance returned by getInstance: mapping simple types to Java
 * classes, converting values both ways, producing sample values, and registering converters and
 * value providers for named types. Registrations go into that one instance and nothing here
 * removes them, so each test registers for its own urn:t type to stay out of the other tests' way.
 */
package oracle.bali.xml.grammar.util;

import static oracle.bali.xml.grammar.schema.xerces.TestSchemas.simpleType;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import oracle.bali.xml.grammar.PrefixName;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.grammar.SimpleType;

import org.junit.jupiter.api.Test;

class JavaTypeManagerTest
{
  private static final JavaTypeManager _JTM = JavaTypeManager.getInstance();

  private static void _assertRoundTrip(String value, SimpleType type) throws Exception
  {
    // The value is converted to a Java object and back, and the string must come back unchanged.
    assertEquals(value, _JTM.convertToString(_JTM.convertToJavaType(value, type), type));
  }

  @Test
  void convertsValuesBothWaysByTheBuiltInBase() throws Exception
  {
    SimpleType small = simpleType("Small");
    // Small maps to Integer through its built-in base int, so 7 converts to the Integer 7.
    assertEquals(Integer.class, _JTM.getJavaClass(small));
    assertEquals(7, small.convertToJavaType("7"));
    assertEquals(PrefixName.class, _JTM.getJavaClass(simpleType("QName")));
    // QName maps to PrefixName, while the union ColorOrSize falls back to String.
    assertEquals(String.class, _JTM.getJavaClass(simpleType("ColorOrSize")));
    _assertRoundTrip("7", small);
    // The date keeps its Z time zone through the round trip.
    _assertRoundTrip("2012-01-01Z", simpleType("date"));
    _assertRoundTrip("p:x", simpleType("QName"));
    // A list value round-trips with its items joined by single spaces.
    _assertRoundTrip("a b", simpleType("IDREFS"));
  }

  @Test
  void sampleValuesAreValidValuesOfTheirType() throws Exception
  {
    for (String name : List.of("decimal", "float", "double", "int", "byte", "boolean", "date"))
    {
      // Twelve samples per type must all pass validateValue.
      for (int i = 0; i < 12; i++)
        simpleType(name).validateValue(_JTM.getSimpleTypeValue(simpleType(name)));
    }
  }

  @Test
  void registeredConverterAndValueProviderServeTheirType() throws Exception
  {
    // registers for urn:t Code, which no other test converts
    SimpleTypeConverter lowerCase = new SimpleTypeConverter()
    {
      public Object convertToJavaType(String value, SimpleType type)
      {
        return value.toLowerCase();
      }

      public Class getJavaClass(SimpleType type)
      {
        return String.class;
      }
    };
    // After registration the converter is found by the type's qualified name.
    _JTM.registerSimpleTypeConverter("urn:t", "Code", lowerCase);
    assertSame(lowerCase, _JTM.getSimpleTypeConverter(QualifiedName.getQualifiedName("urn:t", "Code")));
    // The type's own convertToJavaType goes through the registered converter, so ABC comes back
    // lowercase.
    assertEquals("abc", simpleType("Code").convertToJavaType("ABC"));
    _JTM.registerSimpleTypeValueProvider("urn:t", "Code", type -> "XYZ");
    // A registered value provider replaces the generated sample value for Code.
    assertEquals("XYZ", _JTM.getSimpleTypeValue(simpleType("Code")));
  }

  @Test
  void listItemsConvertWithTheItemType() throws Exception
  {
    // registers for urn:t Color a converter that reads the values of the type it is given
    _JTM.registerSimpleTypeConverter("urn:t", "Color", new SimpleTypeConverter()
    {
      public Object convertToJavaType(String value, SimpleType type)
      {
        return convertToString(value, type);
      }

      public String convertToString(Object value, SimpleType type)
      {
        // A value is accepted only if it is one of the enumerated values of the type passed in,
        // and null is returned otherwise; convertToJavaType goes through the same check.
        return AttributeValueUtils.getAttributeValues(type).contains(value) ? (String)value : null;
      }

      public Class getJavaClass(SimpleType type)
      {
        return String.class;
      }
    });
    // Each list item reaches the converter with Color as its type, so the enumeration check finds
    // red and green and the list keeps their order.
    assertEquals(List.of("red", "green"), simpleType("ColorList").convertToJavaType("red green"));
    // The round trip keeps the items in the order given, green then red.
    _assertRoundTrip("green red", simpleType("ColorList"));
  }
}
