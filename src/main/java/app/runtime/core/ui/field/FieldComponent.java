package app.runtime.core.ui.field;

/**
 * A control as its views see it (the view's tag, a touch listener): it knows the controls that contain it.
 */
public interface FieldComponent {

    /** The nearest control containing this one that is of the given type, or null. */
    <T> T getParentOfType(Class<T> type);
}
