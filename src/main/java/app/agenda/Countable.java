package app.agenda;

/**
 * The list of components a calendar component belongs to (ComponentBase).
 */
public interface Countable
{}
