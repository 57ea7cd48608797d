package app.agenda;

import fr.pcsoft.wdjava.agenda.WDICalendar;

/**
 * Marker type with no members that ties CalendarPropertyType to WDICalendar.Uid.
 */
public final class UidProperty
  implements CalendarPropertyType<WDICalendar.Uid>
{}
