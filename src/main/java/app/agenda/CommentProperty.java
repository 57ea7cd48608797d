package app.agenda;

import fr.pcsoft.wdjava.agenda.WDICalendar;

/**
 * Marker type with no members that ties CalendarPropertyType to WDICalendar.Comment.
 */
public final class CommentProperty
  implements CalendarPropertyType<WDICalendar.Comment>
{}
