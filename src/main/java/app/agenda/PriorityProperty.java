package app.agenda;

import fr.pcsoft.wdjava.agenda.WDICalendar;

/**
 * Marker type with no members that ties CalendarPropertyType to WDICalendar.Priority.
 */
public final class PriorityProperty
  implements CalendarPropertyType<WDICalendar.Priority>
{}
