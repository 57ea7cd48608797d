package app.agenda;

import fr.pcsoft.wdjava.agenda.WDICalendar$Location;

public final class LocationProperty
  implements CalendarPropertyType<WDICalendar$Location>
{}
