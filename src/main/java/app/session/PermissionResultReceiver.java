package app.session;

import util.text.StringDecoder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.check.Check;

public class PermissionResultReceiver extends BroadcastReceiver {
	public static final String[] keys;
	public final PermissionRequest task;

	static {
		String[] values = new String[4];
		values[0] = decode(toXorChars(""));
		values[1] = decode(toXorChars(""));
		values[2] = decode(toXorChars(""));
		values[3] = decode(toXorChars(""));
		keys = values;
	}

	public PermissionResultReceiver(PermissionRequest task) {
		this.task = task;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			// Results for another request are ignored and leave the receiver registered
			if (intent.getIntExtra(keys[3], 0) != this.task.requestCode) {
				return;
			}
			String[] permissions = intent.getStringArrayExtra(keys[0]);
			int[] grantResults = intent.getIntArrayExtra(keys[2]);
			Check.assertTrue(grantResults != null && permissions.length == grantResults.length, keys[1]);
			int i = 0;
			while (i < grantResults.length) {
				if (grantResults[i] != 0) {
					this.task.error = new UnknownProjectException(permissions[i]);
					break;
				}
				i++;
			}
		} catch (Throwable e) {
			this.task.activity.unregisterReceiver(this);
			this.task.deliver();
			throw e;
		}
		this.task.activity.unregisterReceiver(this);
		this.task.deliver();
	}

	public static String decode(char[] chars) {
		int len = chars.length;
		for (int i = 0; i < len; i++) {
			char c;
			switch (i % 5) {
				case 0:
					c = 'b';
					break;
				case 1:
					c = 'l';
					break;
				case 2:
					c = '3';
					break;
				case 3:
					c = '\u000e';
					break;
				default:
					c = 'R';
					break;
			}
			chars[i] = (char) (chars[i] ^ c);
		}
		return StringDecoder.fromChars(chars);
	}

	public static char[] toXorChars(String str) {
		char[] chars = str.toCharArray();
		if (chars.length == 1) {
			chars[0] = (char) (chars[0] ^ 82);
		}
		return chars;
	}
}
