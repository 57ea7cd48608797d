package app.agenda;

import fr.pcsoft.wdjava.agenda.WDICalendar$DateStart;

public final class DateStartProperty
  implements CalendarPropertyType<WDICalendar$DateStart>
{}
