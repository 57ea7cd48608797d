package app.ui.compat;

import util.text.StringDecoder;


public class ActivityCompat extends LollipopCompat {

	public static final String activityMethodName = decode(toChars(""));

	public static String decode(char[] chars) {
		int i, len;
		char ch;
		for(i = 0, len = chars.length; len > i; i++) {
			ch = chars[i];
			switch(i % 5) {
				case 0:
					ch ^= '\u000f';
					break;
				case 1:
					ch ^= '`';
					break;
				case 2:
					ch ^= '!';
					break;
				case 3:
					ch ^= '.';
					break;
				default:
					ch ^= 'Y';
					break;
			}
			chars[i] = ch;
		}
		return StringDecoder.decode(chars);
	}

	public static char[] toChars(String str) {
		char[] chars = str.toCharArray();
		
		if (chars.length == 1)
			chars[0] ^= 'Y';
		
		return chars;		
	}

	@Override
	public boolean isTranslucent(android.app.Activity activity) {
		try {
			java.lang.reflect.Method method = activity.getClass().getMethod(activityMethodName);
			return (Boolean)method.invoke(activity);

		} catch (Exception e) {
			return false;
		}
	}
}
