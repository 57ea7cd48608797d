/*
 * Marker interface with no members that ties a component tag type to a ComponentBase subtype.
 */
package app.agenda;

public abstract interface CalendarComponentType<T extends ComponentBase>
{}
