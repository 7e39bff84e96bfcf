// Stand-in for the schema processor's schema set (oracle.xml.parser.schema), written for this
// project: the Xerces grammars one build of an XSDBuilder holds, one per target namespace.
package oracle.xml.parser.schema;

import org.apache.xerces.xni.grammars.Grammar;

/**
 * The schemas of all target namespaces known after a build.
 */
public class XMLSchema
{
  /**
   * Returns the target namespace of the schema built, "" for none.
   */
  public String getSchemaTargetNS()
  {
    return (_root == null) ? null : _nodeOf(_root).getTargetNS();
  }

  public String[] getAllTargetNS()
  {
    String[] namespaces = new String[_grammars.length];
    for (int i = 0; i < _grammars.length; i++)
      namespaces[i] = _nodeOf(_grammars[i]).getTargetNS();
    return namespaces;
  }

  /**
   * Returns the schema of a target namespace ("" or null for none), or null.
   */
  public XMLSchemaNode getSchemaByTargetNS(String namespace)
  {
    String target = (namespace == null) ? "" : namespace;
    for (Grammar grammar : _grammars)
    {
      XMLSchemaNode node = _nodeOf(grammar);
      if (node.getTargetNS().equals(target))
        return node;
    }
    return null;
  }

  XMLSchema(XSDBuilder builder, Grammar root, Grammar[] grammars)
  {
    _builder = builder;
    _root = root;
    _grammars = grammars;
  }

  private XMLSchemaNode _nodeOf(Grammar grammar)
  {
    return (XMLSchemaNode)XSDBuilder.node(_builder, null, grammar);
  }

  private final XSDBuilder _builder;
  private final Grammar _root;
  private final Grammar[] _grammars;
}
