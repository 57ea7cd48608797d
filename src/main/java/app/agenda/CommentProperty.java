package app.agenda;

import fr.pcsoft.wdjava.agenda.WDICalendar$Comment;

public final class CommentProperty
  implements CalendarPropertyType<WDICalendar$Comment>
{}
