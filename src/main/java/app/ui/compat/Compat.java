/*
 * Base of a chain of version-specific helpers: getInstance picks one subclass by SDK level and
 * caches it, and each subclass overrides only the calls its level supports while inheriting the
 * rest from the levels below. The base versions are fallbacks. Foreground handling and the seek
 * bar thumb go through reflection using names held in encodedNames, and screen size comes from
 * display metrics. Unsupported features do nothing, return null or false, or throw
 * ConfigException. Each class decodes its own name strings once, when it loads.
 */
package app.ui.compat;

import util.text.StringDecoder;

import app.annotation.ApiLevel;
import app.check.Check;
import app.background.task.DeviceInfo;
import app.error.ConfigException;
import app.session.AppSessionManager;
import app.ui.intent.IntentLauncher;
import lombok.SneakyThrows;

import java.io.File;

public class Compat {

	/**
	 * Decoded once at class load and read by index in the reflective methods below.
	 */
	public static final String[] encodedNames = {
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars(""))
	};

	/**
	 * Filled by the first getInstance call and returned unchanged afterwards.
	 */
	public static Compat instance = null;

	// XORs the chars with a repeating five-char key, then hands them to the shared decoder
	public static String decode(char[] chars) {
		int i, len;
		char ch;
		for(i = 0, len = chars.length; len > i; i++) {
			ch = chars[i];
			// The key position follows i % 5, so for example char 7 is XORed with the third key
			// char.
			switch(i % 5) {
				case 0:
					ch ^= 'C';
					break;
				case 1:
					ch ^= 'z';
					break;
				case 2:
					ch ^= '^';
					break;
				case 3:
					ch ^= '(';
					break;
				default:
					ch ^= 'Z';
					break;
			}
			chars[i] = ch;
		}
		return StringDecoder.decode(chars);
	}

	public static char[] toChars(String str) {
		char[] chars = str.toCharArray();
		
		// A one-char input gets an extra XOR with the fifth key char here, before decode applies
		// the first key char at position 0.
		if (chars.length == 1)
			chars[0] ^= 'Z';
		
		return chars;		
	}

	// picks the most capable implementation for the running SDK level
	public static final Compat getInstance() {

		// The SDK level is read only on the first call; every later call returns the same cached
		// object.
		if (instance == null) {

			int version = DeviceInfo.getSdkVersion();

			// Checks run from the highest level down. For example, a device at or above
			// STATUS_BAR_COLOR but below ACTIVITY_STATE gets LollipopCompat, which also inherits
			// every lower level's overrides.
			instance = version >= ApiLevel.ACTIVITY_STATE.sdkVersion ? new app.ui.compat.ActivityCompat() :
			  version >= ApiLevel.STATUS_BAR_COLOR.sdkVersion ? new app.ui.compat.LollipopCompat() :
			    version >= ApiLevel.REAL_DISPLAY_SIZE.sdkVersion ? new app.ui.compat.RealSizeCompat() :
					version >= ApiLevel.SEEKBAR_THUMB.sdkVersion ? new app.ui.compat.SeekBarCompat() :
						version >= ApiLevel.VIEW_SCROLL.sdkVersion ? new app.ui.compat.DisplayCompat() :
							version >= ApiLevel.MUTABLE_BITMAP.sdkVersion ? new app.ui.compat.HoneycombCompat() :
								version >= ApiLevel.NATIVE_LIBRARY_DIR.sdkVersion ? new app.ui.compat.NativeLibCompat() :
									version >= ApiLevel.EXTERNAL_CACHE_DIR.sdkVersion ? new app.ui.compat.ExternalCacheCompat() :
										version >= ApiLevel.FOREGROUND_SERVICE.sdkVersion ? new app.ui.compat.ForegroundCompat() :
											new Compat();
		}

		return instance;
	}

	public void stopForeground(android.app.Service service, int notificationId) {

		try {
			// Passes false to a Service method looked up by name. If the lookup or the call fails,
			// the error is logged and the notification is left in place.
			android.app.Service.class.getMethod(encodedNames[3], boolean.class).invoke(service, false);
		} catch(Exception e) {
			Check.logError(encodedNames[2], e);
			return;
		}

		// Cancelling separately removes the notification that startForeground posted under the
		// same id.
		android.app.NotificationManager manager = (android.app.NotificationManager) AppSessionManager.instance.getSystemService(encodedNames[1]);

		if (manager != null) {

			try {
				manager.cancel(notificationId);
			} catch(Exception e) {
				throw e;
			}
		}
	}

	public void startForeground(android.app.Service service, int notificationId, android.app.Notification notification) {

		try {
			// Same reflective call with true. On failure nothing is posted.
			android.app.Service.class.getMethod(encodedNames[3], boolean.class).invoke(service, true);
		} catch(Exception e) {
			Check.logError(encodedNames[2], e);
			return;
		}

		android.app.NotificationManager manager = (android.app.NotificationManager) AppSessionManager.instance.getSystemService(encodedNames[1]);

		if (manager != null) {

			try {
				// Sets FLAG_NO_CLEAR on the caller's own notification object, so clearing all
				// notifications leaves it showing.
				notification.flags |= android.app.Notification.FLAG_NO_CLEAR;
				manager.notify(notificationId, notification);
			} catch(Exception e) {
				throw e;
			}
		}
	}

	/**
	 * Lombok's SneakyThrows lets the ConfigException escape without a throws clause.
	 * HoneycombCompat and later levels override this with a real setter.
	 */
	@SneakyThrows
	public void setInMutable(android.graphics.BitmapFactory.Options options, boolean inMutable) {
		throw new ConfigException(ApiLevel.MUTABLE_BITMAP);		
	}

	public <T> void executeTask(android.os.AsyncTask task, T... params) {
		// Uses the platform's default AsyncTask executor. HoneycombCompat switches to the thread
		// pool executor.
		task.execute(params);
	}

	public android.graphics.Point getScreenSize(boolean real) {
		android.graphics.Point size = new android.graphics.Point();
		// With no current activity the point stays at (0, 0). The real flag is ignored here, and
		// metrics give the default display's size.
		android.app.Activity context = IntentLauncher.getCurrentActivity();

		if (context != null) {
			android.util.DisplayMetrics metrics = new android.util.DisplayMetrics();
			context.getWindowManager().getDefaultDisplay().getMetrics(metrics);
			size.x = metrics.widthPixels;
			size.y = metrics.heightPixels;
		}

		return size;		
	}
	
	public android.graphics.drawable.Drawable getSeekBarThumb(android.widget.SeekBar seekBar) {
		
		try {

			// Reads a private AbsSeekBar field by reflection. Any failure, including a missing
			// field or a value of the wrong type, is logged and yields null.
			java.lang.reflect.Field field = android.widget.AbsSeekBar.class.getDeclaredField(encodedNames[7]);
			field.setAccessible(true);
			Object drawable = field.get(seekBar);

			return (android.graphics.drawable.Drawable)drawable;

		} catch (Exception e) {
			Check.logError(encodedNames[6], e);
			return null;
		}
	}

	/**
	 * These no-op or neutral defaults are replaced at the level where the platform call exists.
	 */
	public void setFinishOnTouchOutside(android.app.Activity activity, boolean finish) { }

	public void enableSoftwareLayer(android.view.View view) { }

	public void enableLayoutTransition(android.view.ViewGroup viewGroup) { }

	public File getCacheDir(android.content.Context context) {
		// Null signals no cache directory; ExternalCacheCompat supplies a real one.
		return null;
	}
	public String getNativeLibraryDir() throws ConfigException {
		throw new ConfigException(ApiLevel.NATIVE_LIBRARY_DIR);
	}

	public void setStatusBarColor(android.view.Window window, int color) { }

	public void setHardwareLayer(android.view.View view) { }

	public boolean canScrollVertically(android.view.View view, int direction) {
		return false;
	}

	public boolean isTranslucent(android.app.Activity activity) {
		return false;
	}

	public boolean canScrollHorizontally(android.view.View view, int direction) {
		return false;
	}

	public void configureWindowDecor(android.app.Activity context) { }
}
