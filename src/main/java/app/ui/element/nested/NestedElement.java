package app.ui.element.nested;

/**
 * Kind of control TransitionHelper looks for in and around the running window (the window's default opening transition
 * depends on it). No control of this runtime is one.
 */
public interface NestedElement {
}
