/*
 * Stores one value, set from createDefault inside the constructor, which runs before any subclass
 * field initializers have run.
 */
package app.agenda;

public abstract class ValueHolder<T>
  extends CalendarValue<T>
{
  public T value;
  
  public ValueHolder()
  {
    setValue(createDefault());
  }
  
  public abstract T createDefault();
  
  public void setValue(T value)
  {
    this.value = value;
  }
}
