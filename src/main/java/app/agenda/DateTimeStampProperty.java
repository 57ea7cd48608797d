package app.agenda;

import fr.pcsoft.wdjava.agenda.WDICalendar;

/**
 * Marker type with no members that ties CalendarPropertyType to WDICalendar.DateTimeStamp.
 */
public final class DateTimeStampProperty
  implements CalendarPropertyType<WDICalendar.DateTimeStamp>
{}
