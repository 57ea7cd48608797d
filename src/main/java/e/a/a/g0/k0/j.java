package e.a.a.g0.k0;

import android.view.Gravity;
import android.widget.TextView;

/**
 * Alignment of a label's or an input's text: a() horizontal (0 left, 1 centre, 2 right), b() vertical (0 top,
 * 1 centre, 2 bottom).
 */
public class j {

	public static void a(TextView vue, int cadrage) {
		int h;
		switch (cadrage) {
			case 1:
				h = Gravity.CENTER_HORIZONTAL;
				break;
			case 2:
				h = Gravity.RIGHT;
				break;
			default:
				h = Gravity.LEFT;
		}
		vue.setGravity((vue.getGravity() & Gravity.VERTICAL_GRAVITY_MASK) | h);
	}

	public static void b(TextView vue, int cadrage) {
		int v;
		switch (cadrage) {
			case 1:
				v = Gravity.CENTER_VERTICAL;
				break;
			case 2:
				v = Gravity.BOTTOM;
				break;
			default:
				v = Gravity.TOP;
		}
		vue.setGravity((vue.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK) | v);
	}
}
