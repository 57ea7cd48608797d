package app.agenda;

import fr.pcsoft.wdjava.agenda.WDICalendar$Uid;

public final class UidProperty
  implements CalendarPropertyType<WDICalendar$Uid>
{}
