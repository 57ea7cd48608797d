package app.agenda;

import fr.pcsoft.wdjava.agenda.WDICalendar;

/**
 * Marker type with no members that ties CalendarPropertyType to WDICalendar.DateEnd.
 */
public final class DateEndProperty
  implements CalendarPropertyType<WDICalendar.DateEnd>
{}
