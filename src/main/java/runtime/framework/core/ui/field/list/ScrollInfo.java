/*
 * A mutable pair of horizontal and vertical offsets, both zero until set.
 */
package runtime.framework.core.ui.field.list;

/** Scroll position of a list control's rows, handed to the row layouts when the list scrolls. */
public class ScrollInfo {
	public int scrollX = 0;
	public int scrollY = 0;
}
