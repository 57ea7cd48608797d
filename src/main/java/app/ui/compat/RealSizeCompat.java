package app.ui.compat;

import util.text.StringDecoder;

import app.session.AppSessionManager;
import app.ui.intent.IntentLauncher;

public class RealSizeCompat extends SeekBarCompat {

	public static final String windowService = decode(toChars(""));

	@Override
	public android.graphics.Point getScreenSize(boolean real) {
		if (!real) {
			return super.getScreenSize(false);
		}

		android.graphics.Point size = new android.graphics.Point();
		android.app.Activity context = IntentLauncher.getCurrentActivity();

		// without a current activity, fall back to the application's window service
		android.view.WindowManager wm = context != null ? context.getWindowManager() : 
			(android.view.WindowManager) AppSessionManager.instance.context.getSystemService(windowService);

		if (wm != null) {
			wm.getDefaultDisplay().getRealSize(size);
		}

		return size;		
	}

	public static String decode(char[] chars) {
		int i, len;
		char ch;
		for(i = 0, len = chars.length; len > i; i++) {
			ch = chars[i];
			switch(i % 5) {
				case 0:
					ch ^= '[';
					break;
				case 1:
					ch ^= 'F';
					break;
				case 2:
					ch ^= 'M';
					break;
				case 3:
					ch ^= '\u0006';
					break;
				default:
					ch ^= '&';
					break;
			}
			chars[i] = ch;
		}
		return StringDecoder.decode(chars);
	}

	public static char[] toChars(String str) {
		char[] chars = str.toCharArray();

		if (chars.length == 1)
			chars[0] ^= '&';
		
		return chars;		
	}
}
