/*
 * Declares only getters: the style mask, one test for each style bit, and a dynamic flag.
 */
package app.font;

/**
 * A font as the controls see it: name, size, style bits (1 bold, 2 italic, 4 underline, 8 strike-through).
 */
public interface FontInfo {
	String getName();

	int getSize();

	int getStyle();

	boolean isBold();

	boolean isItalic();

	boolean isUnderline();

	boolean isStrikeThrough();

	boolean isDynamic();
}
