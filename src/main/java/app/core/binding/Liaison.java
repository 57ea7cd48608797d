package app.core.binding;

/** Binding of a control to data (its browsed file, its linked item). */
public interface Liaison {
}
