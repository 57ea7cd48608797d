package app.agenda;

import java.util.LinkedList;

public abstract class ListValue<T>
  extends CalendarValue<T>
{
  public ListValue()
  {
    // the list is allocated but not kept
    new LinkedList<>();
  }
}
