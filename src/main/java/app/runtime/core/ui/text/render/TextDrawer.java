/*
 * Holds one TextState, created with the drawer and replaceable through the public field.
 */
package app.runtime.core.ui.text.render;

/** Lays out text in runs; its current state gives the paint of the run being laid out. */
public class TextDrawer {
	public TextState state = new TextState();
}
