package app.agenda;

import fr.pcsoft.wdjava.agenda.WDICalendar$Categories;

public final class CategoriesProperty
  implements CalendarPropertyType<WDICalendar$Categories>
{}
