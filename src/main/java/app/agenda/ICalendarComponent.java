package app.agenda;

import fr.pcsoft.wdjava.agenda.WDICalendar;

/**
 * Marker type with no members that ties CalendarComponentType to WDICalendar.ICalendar.
 */
public final class ICalendarComponent
  implements CalendarComponentType<WDICalendar.ICalendar>
{}
