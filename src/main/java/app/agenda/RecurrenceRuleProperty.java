package app.agenda;

import fr.pcsoft.wdjava.agenda.WDICalendar;

/**
 * Marker type with no members that ties CalendarPropertyType to WDICalendar.RecurrenceRule.
 */
public final class RecurrenceRuleProperty
  implements CalendarPropertyType<WDICalendar.RecurrenceRule>
{}
