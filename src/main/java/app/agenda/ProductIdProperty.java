package app.agenda;

import fr.pcsoft.wdjava.agenda.WDICalendar$ProductId;

public final class ProductIdProperty
  implements CalendarPropertyType<WDICalendar$ProductId>
{}
