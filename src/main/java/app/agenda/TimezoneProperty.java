package app.agenda;

import fr.pcsoft.wdjava.agenda.WDICalendar$TimezoneId;

public final class TimezoneProperty
  implements CalendarPropertyType<WDICalendar$TimezoneId>
{}
