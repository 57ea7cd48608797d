package app.agenda;

import fr.pcsoft.wdjava.agenda.WDICalendar$DateEnd;

public final class DateEndProperty
  implements CalendarPropertyType<WDICalendar$DateEnd>
{}
