package app.ui.element.table;

/**
 * Kind of control TransitionHelper looks for in and around the running window (the window's default opening transition
 * depends on it). No control of this runtime is one.
 */
public interface ComponentFrame {
}
