package app.agenda;

import fr.pcsoft.wdjava.agenda.WDICalendar$DateTimeStamp;

public final class DateTimeStampProperty
  implements CalendarPropertyType<WDICalendar$DateTimeStamp>
{}
