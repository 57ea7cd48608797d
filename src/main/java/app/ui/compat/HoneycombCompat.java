/*
 * Makes direct platform calls for finish-on-touch-outside, mutable bitmap decoding, parallel task
 * execution, view layer types and layout transitions. These replace the no-ops, the
 * ConfigException and the default executor inherited from the base class.
 */
package app.ui.compat;

// api level 11
@android.annotation.TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
public class HoneycombCompat extends NativeLibCompat {

	@Override
	public void setFinishOnTouchOutside(android.app.Activity activity, boolean finish) {
		activity.setFinishOnTouchOutside(finish);
	}

	@Override
	public void setInMutable(android.graphics.BitmapFactory.Options options, boolean inMutable) {
		options.inMutable = inMutable;
	}

	@Override
	public <T> void executeTask(android.os.AsyncTask task, T... params) {
		// The shared thread pool lets several tasks run at once instead of using the default
		// executor.
		task.executeOnExecutor(android.os.AsyncTask.THREAD_POOL_EXECUTOR, params);
	}

	@Override
	public void setHardwareLayer(android.view.View view) {
		view.setLayerType(android.view.View.LAYER_TYPE_HARDWARE, null);
	}

	@Override
	public void enableSoftwareLayer(android.view.View view) {
		// Skips the call when the view already has a software layer.
		if (view.getLayerType() != android.view.View.LAYER_TYPE_SOFTWARE)
			view.setLayerType(android.view.View.LAYER_TYPE_SOFTWARE, null);
	}

	@Override
	public void enableLayoutTransition(android.view.ViewGroup viewGroup) {

		// An existing transition is kept; a new one is created only when none is set.
		if (viewGroup.getLayoutTransition() == null)
			viewGroup.setLayoutTransition(new android.animation.LayoutTransition());
	}
}
