package app.agenda;

import fr.pcsoft.wdjava.agenda.WDICalendar$Description;

public final class DescriptionProperty
  implements CalendarPropertyType<WDICalendar$Description>
{}
