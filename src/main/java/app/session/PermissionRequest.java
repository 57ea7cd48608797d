package app.session;

import util.text.StringDecoder;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.provider.Settings;

import app.background.task.Operation;

public class PermissionRequest extends Operation {
	public static final String[] permissionStrings;

	public final String[] permissions;
	public final Activity activity;
	public final int requestCode;

	static {
		String[] values = new String[5];
		values[0] = decodeChars(toXorChars(""));
		values[1] = decodeChars(toXorChars(""));
		values[2] = decodeChars(toXorChars(""));
		values[3] = decodeChars(toXorChars(""));
		values[4] = decodeChars(toXorChars(""));
		permissionStrings = values;
	}

	public PermissionRequest(AppSessionManager appSessionManager, String[] permissions, Activity activity, int requestCode) {
		this.permissions = permissions;
		this.activity = activity;
		this.requestCode = requestCode;
	}

	@Override
	@TargetApi(23)
	public void doWork() {
		if (this.permissions.length == 1 && this.permissions[0].equals(permissionStrings[0])) {
			if (Settings.System.canWrite(this.activity)) {
				setResult(null);
				return;
			}
			SettingsReceiver receiver = new SettingsReceiver(this);
			this.activity.registerReceiver(receiver, new IntentFilter(permissionStrings[2]));
			Intent settings = new Intent(permissionStrings[4]);
			settings.setData(Uri.parse(permissionStrings[3] + this.activity.getPackageName()));
			this.activity.startActivityForResult(settings, 4110);
			return;
		}
		PermissionResultReceiver receiver2 = new PermissionResultReceiver(this);
		androidx.core.app.ActivityCompat.requestPermissions(this.activity, this.permissions, this.requestCode);
		this.activity.registerReceiver(receiver2, new IntentFilter(permissionStrings[1]));
	}

	public static String decodeChars(char[] data) {
		int len = data.length;
		for (int i = 0; i < len; i++) {
			char key;
			switch (i % 5) {
				case 0:
					key = '\u0004';
					break;
				case 1:
					key = 'Z';
					break;
				case 2:
					key = '#';
					break;
				case 3:
					key = 'T';
					break;
				default:
					key = 's';
					break;
			}
			data[i] = (char) (data[i] ^ key);
		}
		return StringDecoder.fromChars(data);
	}

	public static char[] toXorChars(String str) {
		char[] c = str.toCharArray();
		if (c.length == 1) {
			c[0] = (char) (c[0] ^ 115);
		}
		return c;
	}
}
