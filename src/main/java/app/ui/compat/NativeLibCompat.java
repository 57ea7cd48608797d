/*
 * Reads the native library directory from the session context's ApplicationInfo, or returns an
 * empty string when there is none.
 */
package app.ui.compat;

import app.session.AppSessionManager;

public class NativeLibCompat extends ExternalCacheCompat {

	@Override
	public String getNativeLibraryDir() {
		android.content.pm.ApplicationInfo appInfo = AppSessionManager.instance.context.getApplicationInfo();
		return appInfo != null ? appInfo.nativeLibraryDir : "";
	}
}
