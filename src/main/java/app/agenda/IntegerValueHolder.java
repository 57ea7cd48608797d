/*
 * ValueHolder of Integer whose value starts at 0 for every new instance.
 */
package app.agenda;

public abstract class IntegerValueHolder
  extends ValueHolder<Integer>
{
  @Override
  public Integer createDefault()
  {
    return Integer.valueOf(0);
  }
}
