/*
 * Turns EL text into JUEL trees wrapped as Expressions, and binds each function call to a Function
 * while the text is parsed. parseExpression builds the tree through FunctionBuilder, whose parser
 * turns every call into a CallNode holding the Function that the FunctionMapper gives for its
 * prefix and name. TreeExpression evaluates the tree against a fresh ResolverContext on each call.
 * In that context TreeResolver sends top-level names to the VariableResolver and member access to
 * the PropertyResolver, and CallNode reads the same VariableResolver back from the context to pass
 * to its Function.
 */
package oracle.bali.xml.metadata.el.impl;

import java.beans.FeatureDescriptor;
import java.lang.reflect.Method;
import java.util.Iterator;

import javax.el.ELContext;
import javax.el.ELResolver;
import javax.el.PropertyNotWritableException;
import javax.el.ValueExpression;

import de.odysseus.el.tree.Bindings;
import de.odysseus.el.tree.FunctionNode;
import de.odysseus.el.tree.IdentifierNode;
import de.odysseus.el.tree.Tree;
import de.odysseus.el.tree.impl.Builder;
import de.odysseus.el.tree.impl.Parser;
import de.odysseus.el.tree.impl.ast.AstFunction;
import de.odysseus.el.tree.impl.ast.AstParameters;

import oracle.bali.xml.metadata.el.ELException;
import oracle.bali.xml.metadata.el.Expression;
import oracle.bali.xml.metadata.el.Function;
import oracle.bali.xml.metadata.el.PropertyResolver;
import oracle.bali.xml.metadata.el.VariableResolver;
import oracle.bali.xml.metadata.el.parser.ExpressionParser;
import oracle.bali.xml.metadata.el.parser.FunctionMapper;

/**
 * ExpressionParser that builds JUEL expression trees.  Function calls are
 * bound to the FunctionMapper's Functions when the text is parsed; names go
 * to the VariableResolver and properties to the PropertyResolver when the
 * expression is evaluated.
 */
public class JuelExpressionParser
  implements ExpressionParser
{
  public Expression parseExpression(String expr, Class expectedType, FunctionMapper fmapper,
                                    PropertyResolver presolver, VariableResolver vresolver)
    throws ELException
  {
    try
    {
      // JUEL parse errors arrive as javax.el.ELException and are rethrown as this package's
      // ELException with the cause kept. An unknown function is already thrown as this package's
      // type from createAstFunction, so it passes through.
      Tree tree = new FunctionBuilder(fmapper).build(expr);
      // A null expected type becomes Object.class, so the value is left as evaluated.
      return new TreeExpression(tree, (expectedType == null) ? Object.class : expectedType, presolver);
    }
    catch (javax.el.ELException e)
    {
      throw new ELException(e.getMessage(), e);
    }
  }

  /**
   * Builds trees whose calls hold the Functions of a FunctionMapper.
   */
  private static class FunctionBuilder
    extends Builder
  {
    FunctionBuilder(FunctionMapper fmapper)
    {
      _fmapper = fmapper;
    }

    @Override
    protected Parser createParser(String expression)
    {
      return new Parser(this, expression)
      {
        @Override
        protected AstFunction createAstFunction(String name, int index, AstParameters params)
        {
          // Splits at the first colon: fn:trim gives prefix fn and name trim, while plain trim is
          // looked up with a null prefix.
          int colon = name.indexOf(':');
          Function function = (colon < 0) ?
            _fmapper.resolveFunction(null, name) :
            _fmapper.resolveFunction(name.substring(0, colon), name.substring(colon + 1));
          // A call the mapper cannot resolve fails the parse, not the evaluation, so every
          // CallNode holds a non-null Function.
          if (function == null)
            throw new ELException("Unknown function " + name);
          return new CallNode(name, index, params, function);
        }
      };
    }

    private final FunctionMapper _fmapper;
  }

  /**
   * A call of a Function: its arguments are converted to the argument types
   * and its result to the return type.
   */
  private static class CallNode
    extends AstFunction
  {
    CallNode(String name, int index, AstParameters params, Function function)
    {
      super(name, index, params);
      _function = function;
    }

    @Override
    public Object eval(Bindings bindings, ELContext context)
    {
      Class[] types = _function.getArgumentTypes();
      // Arity is checked at evaluation, not at parse time: a Function that declares two argument
      // types but is called with one argument parses fine and then throws here every time it runs.
      if (types.length != getParamCount())
        throw new ELException("Function " + getName() + " takes " + types.length + " arguments");
      Object[] args = new Object[types.length];
      for (int i = 0; i < args.length; i++)
        args[i] = bindings.convert(getParam(i).eval(bindings, context), types[i]);
      // This resolver is the one TreeExpression.getValue stored in the context under
      // VariableResolver.class. The Function's result is then coerced to its declared return type.
      Object result = _function.evaluate((VariableResolver)context.getContext(VariableResolver.class), args);
      return bindings.convert(result, _function.getReturnType());
    }

    private final Function _function;
  }

  private static class TreeExpression
    implements Expression
  {
    TreeExpression(Tree tree, Class expectedType, PropertyResolver presolver)
    {
      _tree = tree;
      _expectedType = expectedType;
      _presolver = presolver;
      // Counting identifier and function nodes sizes the Bindings and decides constancy: a single
      // identifier makes the expression non-constant.
      int identifiers = 0;
      for (IdentifierNode node : tree.getIdentifierNodes())
        identifiers++;
      boolean constant = (identifiers == 0);
      int functions = 0;
      for (FunctionNode node : tree.getFunctionNodes())
      {
        // The cast holds because every call node comes from the parser's createAstFunction above.
        // One non-macro call makes the whole expression non-constant: a(1) with a as a macro stays
        // constant, but adding b(2), where b is not a macro, does not.
        constant &= ((CallNode)node)._function.isMacro();
        functions++;
      }
      _constant = constant;
      // The arrays are sized by the counts but their entries are left null. Functions live in the
      // CallNodes, and names are resolved through TreeResolver instead.
      _bindings = new Bindings(new Method[functions], new ValueExpression[identifiers]);
    }

    public boolean isConstant()
    {
      return _constant;
    }

    public Object getValue(VariableResolver vresolver)
      throws ELException
    {
      try
      {
        // A new context on each call keeps each evaluation's resolved flag and context map apart,
        // so one TreeExpression can be evaluated by several threads.
        ELContext context = new ResolverContext(new TreeResolver(vresolver, _presolver));
        // Stored so that CallNode.eval can pass this same resolver on to its Function.
        context.putContext(VariableResolver.class, vresolver);
        return _tree.getRoot().getValue(_bindings, context, _expectedType);
      }
      catch (javax.el.ELException e)
      {
        throw new ELException(e.getMessage(), e);
      }
    }

    private final Tree _tree;
    private final Class _expectedType;
    private final PropertyResolver _presolver;
    private final boolean _constant;
    private final Bindings _bindings;
  }

  /**
   * Resolves names through a VariableResolver and properties through a
   * PropertyResolver; read only.
   */
  private static class TreeResolver
    extends ELResolver
  {
    TreeResolver(VariableResolver vresolver, PropertyResolver presolver)
    {
      _vresolver = vresolver;
      _presolver = presolver;
    }

    public Object getValue(ELContext context, Object base, Object property)
    {
      // Marking every lookup as resolved keeps EL from reporting an unresolved property, so a
      // missing variable yields whatever resolveVariable returns, such as null.
      context.setPropertyResolved(true);
      String name = String.valueOf(property);
      // A null base means a top-level name, such as x in x.y; a non-null base means the y step,
      // looked up on the value of x.
      return (base == null) ? _vresolver.resolveVariable(name) : _presolver.getValue(base, name);
    }

    public Class<?> getType(ELContext context, Object base, Object property)
    {
      return null;
    }

    public boolean isReadOnly(ELContext context, Object base, Object property)
    {
      // Every name and property counts as read-only, and setValue always throws
      // PropertyNotWritableException.
      context.setPropertyResolved(true);
      return true;
    }

    public void setValue(ELContext context, Object base, Object property, Object value)
    {
      throw new PropertyNotWritableException(String.valueOf(property));
    }

    public Iterator<FeatureDescriptor> getFeatureDescriptors(ELContext context, Object base)
    {
      return null;
    }

    public Class<?> getCommonPropertyType(ELContext context, Object base)
    {
      return Object.class;
    }

    private final VariableResolver _vresolver;
    private final PropertyResolver _presolver;
  }
}
