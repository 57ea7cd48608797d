/*
 * One-shot activity listener that, when the activity finishes, overrides the pending transition
 * with the enter and exit animations for the type chosen by TransitionHelper.applyTransition; type
 * -1 passes 0 for both ids. The listener removes itself from the host's container in a finally
 * block, so it is unregistered even if the resource lookup throws. Every other lifecycle callback
 * does nothing, and onBackPressed returns false.
 */
package app.ui.animation;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MenuItem;

import app.ui.activity.ActivityHost;
import app.ui.activity.ActivityListener;

	public final class TransitionListener implements ActivityListener {
		
		public final int transitionType;
		public final ActivityHost context;
		
		
		public TransitionListener(int type, ActivityHost act) {
			transitionType = type;
			context = act;
		}
		
		@Override
		public void onFinish(Activity activity) {
			try {
				Resources r = activity.getResources();
				int enterAnim = transitionType != -1 ? TransitionHelper.getTransitionAnim(r,transitionType,true) : 0;
				int leaveAnim = transitionType != -1 ? TransitionHelper.getTransitionAnim(r,transitionType,false) : 0;
				if (enterAnim >= 0 && leaveAnim >= 0) {
					activity.overridePendingTransition(enterAnim, leaveAnim);
				}
			} finally {
				// Without a host or a container there is nothing to unregister from.
				if (context != null && context.getContainer() != null) {
					context.getContainer().supprimerEcouteurActivite(this);
				}
			}
			
		}

		@Override
		public void onCreate(Activity activity, Bundle savedInstanceState) {}
		@Override
		public void onStart(Activity activity) {}
		@Override
		public void onResume(Activity activity) {}
		@Override
		public void onPause(Activity activity) {}
		@Override
		public void onStop(Activity activity) {}
		@Override
		public void onDestroy(Activity activity) {}
		@Override
		public void onSaveInstanceState(Activity activity, Bundle outState) {}
		@Override
		public void onLowMemory( Activity activity )  {}
		@Override
		public boolean onBackPressed() {return false;}
		@Override
		public void onSelectOption( Activity activity, MenuItem item ) {}
		@Override
		public void onNewIntent(Activity activity, Intent intent ) {}
		@Override
		public void onConfigurationChanged(Activity activity, Configuration newConfig) {}
		@Override
		public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {}
		
	}
