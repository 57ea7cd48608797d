package app.agenda;

import fr.pcsoft.wdjava.agenda.WDICalendar$Event;

public final class EventComponent
  implements CalendarComponentType<WDICalendar$Event>
{}
