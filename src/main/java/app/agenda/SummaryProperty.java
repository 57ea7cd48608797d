package app.agenda;

import fr.pcsoft.wdjava.agenda.WDICalendar;

/**
 * Marker type with no members that ties CalendarPropertyType to WDICalendar.Summary.
 */
public final class SummaryProperty
  implements CalendarPropertyType<WDICalendar.Summary>
{}
