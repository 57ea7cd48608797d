package app.agenda;

import fr.pcsoft.wdjava.agenda.WDICalendar;

/**
 * Marker type with no members that ties CalendarPropertyType to WDICalendar.Location.
 */
public final class LocationProperty
  implements CalendarPropertyType<WDICalendar.Location>
{}
