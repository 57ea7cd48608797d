/*
 * Receives each laid-out run as a plain string, one call per run.
 */
package app.runtime.core.ui.text.render;

/** Visited with each run of text a drawer lays out. */
public interface TextRunVisitor {
	void visitText(String text);
}
