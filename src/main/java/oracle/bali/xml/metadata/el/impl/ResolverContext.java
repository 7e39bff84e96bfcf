/*
 * A minimal ELContext that hands one ELResolver to an evaluation and supplies no function or
 * variable mappers. Callers create one per evaluation, so per-evaluation state such as the
 * resolved flag is never shared.
 */
package oracle.bali.xml.metadata.el.impl;

import javax.el.ELContext;
import javax.el.ELResolver;
import javax.el.FunctionMapper;
import javax.el.VariableMapper;

/**
 * The context of one evaluation: one ELResolver, no mappers.
 */
class ResolverContext
  extends ELContext
{
  ResolverContext(ELResolver resolver)
  {
    _resolver = resolver;
  }

  public ELResolver getELResolver()
  {
    return _resolver;
  }

  public FunctionMapper getFunctionMapper()
  {
    return null;
  }

  public VariableMapper getVariableMapper()
  {
    return null;
  }

  private final ELResolver _resolver;
}
