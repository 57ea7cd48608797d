/*
 * An ActivityCallback whose onStart resets DefaultValueProvider.
 */
package app.reset;

import app.session.ActivityCallback;

public final class ContextResetTask extends ActivityCallback
{
	@Override
	public void onStart()
	{
		DefaultValueProvider.reset();
	}
}
