/*
 * Owner-side callbacks the tracker relies on: a Context for Play services, and a stop hook.
 */
package app.location;

import android.content.Context;

public interface LocationHost 
{
	void stop();
	Context getContext();
}
