package oracle.bali.xml.dom.position;

/**
 * The stretch of a DOM tree between a start and an end DomPosition.
 */
public final class DomRange
{
  public DomRange(DomPosition start, DomPosition end)
  {
    _start = start;
    _end = end;
  }

  public DomPosition getStart()
  {
    return _start;
  }

  public DomPosition getEnd()
  {
    return _end;
  }

  /**
   * True when both ends lie in the value of the same attribute of one node.
   */
  public boolean isInsideAttributeValue()
  {
    return _start.hasAttributeQName() &&
           _start.getTargetNode() == _end.getTargetNode() &&
           _start.getAttributeQName().equals(_end.getAttributeQName());
  }

  private final DomPosition _start;
  private final DomPosition _end;
}
