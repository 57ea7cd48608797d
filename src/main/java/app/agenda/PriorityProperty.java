package app.agenda;

import fr.pcsoft.wdjava.agenda.WDICalendar$Priority;

public final class PriorityProperty
  implements CalendarPropertyType<WDICalendar$Priority>
{}
