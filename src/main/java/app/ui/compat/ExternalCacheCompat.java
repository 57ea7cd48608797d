/*
 * Returns the context's external cache directory instead of the base class's null.
 */
package app.ui.compat;

import java.io.File;

public class ExternalCacheCompat extends ForegroundCompat {

	@Override
	public File getCacheDir(android.content.Context context) {
		return context.getExternalCacheDir();
	}
	

}
