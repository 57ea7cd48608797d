package app.agenda;

import fr.pcsoft.wdjava.agenda.WDICalendar;

/**
 * Marker type with no members that ties CalendarComponentType to WDICalendar.Event.
 */
public final class EventComponent
  implements CalendarComponentType<WDICalendar.Event>
{}
