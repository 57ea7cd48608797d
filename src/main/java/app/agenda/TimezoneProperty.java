package app.agenda;

import fr.pcsoft.wdjava.agenda.WDICalendar;

/**
 * Marker type with no members that ties CalendarPropertyType to WDICalendar.TimezoneId.
 */
public final class TimezoneProperty
  implements CalendarPropertyType<WDICalendar.TimezoneId>
{}
