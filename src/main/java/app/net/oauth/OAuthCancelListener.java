/*
 * Click handler that keeps the OAuth activity it was built with and passes it to the static
 * OAuthActivity.a on each click.
 */
package app.net.oauth;

import android.view.View;

import fr.pcsoft.wdjava.net.oauth2.WDOAuth2Manager;

public class OAuthCancelListener implements View.OnClickListener {
	public final WDOAuth2Manager.OAuthActivity activity;

	public OAuthCancelListener(WDOAuth2Manager.OAuthActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		WDOAuth2Manager.OAuthActivity.a(activity);
	}
}
