/*
 * Plain enum with three constants and no fields or behaviour.
 */
package app.ui.fenetre;

/**
 * How a window is opened: NORMAL (Ouvre), MODAL (Utilise: the window replaces the open ones),
 * DEFAULT (opened by the session).
 */
public enum WindowOpenMode {
   NORMAL,
   MODAL,
   DEFAULT
}
