package e.a.a.g0.j.l2;

import android.content.Context;

import app.ui.pulltorefresh.PullRefreshLayout;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Pull-to-refresh layout of a control whose header is an internal window of the project. */
public class a_2 extends PullRefreshLayout
{
	public final WDChamp champ;
	public final String fenetreInterne;

	public a_2(WDChamp champ, Context context, String fenetreInterne)
	{
		super(context);
		this.champ = champ;
		this.fenetreInterne = fenetreInterne;
	}
}
