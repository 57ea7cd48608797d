/*
 * Empty generic base for calendar values, typed by the value each one carries.
 */
package app.agenda;

public abstract class CalendarValue<T> {}
