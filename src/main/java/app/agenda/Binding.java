package app.agenda;

/**
 * Binding of a calendar property to its parameters (AttendeeBinding).
 */
public interface Binding<T extends CalendarValue>
{}
