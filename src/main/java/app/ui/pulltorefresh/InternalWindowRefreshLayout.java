/*
 * Adds to PullRefreshLayout only two final fields, the control and the internal window name, both
 * fixed at construction, and adds no behaviour of its own.
 */
package app.ui.pulltorefresh;

import android.content.Context;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Pull-to-refresh layout of a control whose header is an internal window of the project. */
public class InternalWindowRefreshLayout extends PullRefreshLayout
{
	public final WDChamp champ;
	public final String fenetreInterne;

	public InternalWindowRefreshLayout(WDChamp champ, Context context, String fenetreInterne)
	{
		super(context);
		this.champ = champ;
		this.fenetreInterne = fenetreInterne;
	}
}
