/*
 * Checks how simple types reject values: the text of a failure, facets, enumerations, unions and
 * the built-in date rules, lexical checks of built-in QName and ENTITY values with no document,
 * and the codes GrammarFactory maps to built-in types. Types come from TestSchemas.simpleType, so
 * names not found in main.xsd resolve to built-in types.
 */
package oracle.bali.xml.grammar.schema.xerces;

import static oracle.bali.xml.grammar.schema.xerces.TestSchemas.simpleType;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.IntStream;

import oracle.bali.xml.grammar.GrammarException;
import oracle.bali.xml.grammar.SimpleType;
import oracle.bali.xml.grammar.util.TypeUtils;
import oracle.jdeveloper.xml.dtd.grammar.GrammarFactory;

import org.junit.jupiter.api.Test;

class XercesSimpleTypeTest
{
  @Test
  void badValueThrowsWithTheMessageOfTheType() throws Exception
  {
    SimpleType small = simpleType("Small");
    // 10 passes and 11 fails, so the failure reached here comes from Small's own restriction.
    small.validateValue("10");
    GrammarException e = assertThrows(GrammarException.class, () -> small.validateValue("11"));
    // The exception text must equal TypeUtils.getSimpleTypeMessage for the type.
    assertEquals(TypeUtils.getSimpleTypeMessage(small), e.getMessage());
  }

  @Test
  void facetsEnumerationsAndUnionsRejectBadValues() throws Exception
  {
    // Each row holds a type name, a value it must accept and a value it must reject.
    String[][] goodAndBad = {
      { "Code", "ABC", "abc" }, { "Color", "red", "blue" }, { "ColorOrSize", "S", "M" },
      { "date", "2012-01-01", "2012-13-01" }
    };
    for (String[] row : goodAndBad)
    {
      simpleType(row[0]).validateValue(row[1]);
      assertThrows(GrammarException.class, () -> simpleType(row[0]).validateValue(row[2]), row[0]);
    }
    GrammarException e = assertThrows(GrammarException.class, () -> simpleType("ColorOrSize").validateValue("M"));
    // For a union the message puts each member type on its own line, so both Color and Size follow
    // a line break.
    assertTrue(e.getMessage().contains("\nColor") && e.getMessage().contains("\nSize"), e.getMessage());
  }

  @Test
  void qnameAndEntityValuesAreCheckedWithoutADocument() throws Exception
  {
    // Code 13 is QName, as the last test asserts; a prefix is accepted although no document binds
    // it, while an empty local part is rejected.
    SimpleType qname = GrammarFactory.getBuiltInType(13);
    qname.validateValue("p:local");
    assertThrows(GrammarException.class, () -> qname.validateValue("p:"));
    // Code 2 is ENTITY; a name that starts with a digit is rejected.
    SimpleType entity = GrammarFactory.getBuiltInType(2);
    entity.validateValue("logo");
    assertThrows(GrammarException.class, () -> entity.validateValue("1logo"));
  }

  @Test
  void grammarFactoryCodesNameTheXmlSchemaBuiltIns()
  {
    assertEquals(List.of("IDREF", "ENTITY", "string", "NMTOKEN", "IDREFS", "ENTITIES", "NMTOKENS",
                         "NOTATION", "QName", "ID"),
                 IntStream.of(1, 2, 3, 5, 6, 7, 8, 9, 13, 14)
                   .mapToObj(c -> GrammarFactory.getBuiltInType(c).getName()).toList());
    SimpleType id = GrammarFactory.getBuiltInType(14);
    assertEquals("http://www.w3.org/2001/XMLSchema", id.getTargetNamespace());
    // A built-in type is its own built-in base.
    assertSame(id, id.getBuiltInBaseType());
    // Code 4 maps to no type and gives null.
    assertNull(GrammarFactory.getBuiltInType(4));
  }
}
