package app.agenda;

import fr.pcsoft.wdjava.agenda.WDICalendar$RecurrenceRule;

public final class RecurrenceRuleProperty
  implements CalendarPropertyType<WDICalendar$RecurrenceRule>
{}
