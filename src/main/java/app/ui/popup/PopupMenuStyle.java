/*
 * Two looks; TOOLTIP also makes PopupMenu create a window that takes no focus.
 */
package app.ui.popup;

/** Look of a popup: a menu of items, or a tooltip bubble with one text. */
public enum PopupMenuStyle {
  DEFAULT,
  TOOLTIP
}
