/*
 * Adds screen size and scroll checks for its level. Real size comes from two Display getters
 * looked up by name in displayNames, and plain size from Display.getSize. Both scroll checks
 * delegate straight to View and are final, so later levels keep them.
 */
package app.ui.compat;

import util.text.StringDecoder;

import app.check.Check;
import app.ui.intent.IntentLauncher;

public class DisplayCompat extends HoneycombCompat {

	public static final String[] displayNames = {
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars(""))
	};

	@Override
	public android.graphics.Point getScreenSize(boolean real) {
		android.graphics.Point size = new android.graphics.Point();
		android.app.Activity context = IntentLauncher.getCurrentActivity();

		// With no current activity the point stays at (0, 0).
		if (context != null) {

			android.view.Display display = context.getWindowManager().getDefaultDisplay();

			if (real) {
				// the real size getters are looked up by name on Display
				try {
					// If either getter fails, the inherited metrics-based size is returned
					// instead, discarding any x already read.
					size.x = (Integer)android.view.Display.class.getMethod(displayNames[1]).invoke(display);
					size.y = (Integer)android.view.Display.class.getMethod(displayNames[2]).invoke(display);

				} catch (Exception e) {
					Check.logError(displayNames[0], e);
					return super.getScreenSize(true);
				}
			} else {
				display.getSize(size);
			}
		}

		return size;		
	}

	@Override
	public final boolean canScrollVertically(android.view.View view, int direction) {
		return view.canScrollVertically(direction);
	}

	@Override
	public final boolean canScrollHorizontally(android.view.View view, int direction) {
		return view.canScrollHorizontally(direction);
	}

	public static String decode(char[] chars) {
		int i, len;
		char ch;
		for(i = 0, len = chars.length; len > i; i++) {
			ch = chars[i];
			// Same scheme as Compat.decode, but with this class's own five-char key.
			switch(i % 5) {
				case 0:
					ch ^= 'H';
					break;
				case 1:
					ch ^= 'T';
					break;
				case 2:
					ch ^= ',';
					break;
				case 3:
					ch ^= '!';
					break;
				default:
					ch ^= 'H';
					break;
			}
			chars[i] = ch;
		}
		return StringDecoder.decode(chars);
	}

	public static char[] toChars(String str) {
		char[] chars = str.toCharArray();

		if (chars.length == 1)
			chars[0] ^= 'H';
		
		return chars;		
	}
}
