package app.agenda;

import fr.pcsoft.wdjava.agenda.WDICalendar;

/**
 * Marker type with no members that ties CalendarPropertyType to WDICalendar.DateStart.
 */
public final class DateStartProperty
  implements CalendarPropertyType<WDICalendar.DateStart>
{}
