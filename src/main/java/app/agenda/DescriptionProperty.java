package app.agenda;

import fr.pcsoft.wdjava.agenda.WDICalendar;

/**
 * Marker type with no members that ties CalendarPropertyType to WDICalendar.Description.
 */
public final class DescriptionProperty
  implements CalendarPropertyType<WDICalendar.Description>
{}
