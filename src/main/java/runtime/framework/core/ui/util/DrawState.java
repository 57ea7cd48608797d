/*
 * A single static flag shared by every control, false until set.
 */
package runtime.framework.core.ui.util;

/** Drawing state of the controls: true while a control draws itself (its code must not redraw it then). */
public final class DrawState {
	public static boolean drawing = false;
}
