package app.agenda;

import fr.pcsoft.wdjava.agenda.WDICalendar;

/**
 * Marker type with no members that ties CalendarPropertyType to WDICalendar.Categories.
 */
public final class CategoriesProperty
  implements CalendarPropertyType<WDICalendar.Categories>
{}
