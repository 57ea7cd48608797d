package app.agenda;

import fr.pcsoft.wdjava.agenda.WDICalendar$ICalendar;

public final class ICalendarComponent
  implements CalendarComponentType<WDICalendar$ICalendar>
{}
