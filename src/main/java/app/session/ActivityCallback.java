/*
 * Base callback for activity progress with empty start, result, message, end and error hooks for
 * subclasses to override.
 */
package app.session;

public abstract class ActivityCallback {
	public void onStart() {
	}

	public void onResult(int result) {
	}

	public void onMessage(String message) {
	}

	public void onEnd() {
	}

	public void onError(String error) {
	}
}
