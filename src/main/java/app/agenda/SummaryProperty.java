package app.agenda;

import fr.pcsoft.wdjava.agenda.WDICalendar$Summary;

public final class SummaryProperty
  implements CalendarPropertyType<WDICalendar$Summary>
{}
