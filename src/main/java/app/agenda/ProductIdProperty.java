package app.agenda;

import fr.pcsoft.wdjava.agenda.WDICalendar;

/**
 * Marker type with no members that ties CalendarPropertyType to WDICalendar.ProductId.
 */
public final class ProductIdProperty
  implements CalendarPropertyType<WDICalendar.ProductId>
{}
