/*
 * Stacks a content FrameLayout, holding one view per pane, under a horizontal bar with one button
 * per visible pane. voletCourant (0-based) picks the pane shown. majOnglets rebuilds the bar and
 * the pane visibility each time the panes, their visibility or the current pane change, and
 * WDVoletOnglet.setVisible calls back into it. Child controls are kept in one case-blind map
 * across all panes, so name lookups, get(String) and init reach them without knowing their pane.
 * The bar and the content exist only after creerCompPrincipal has run.
 */
package fr.pcsoft.wdjava.ui.champs.onglet;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.font.AndroidFont;
import app.metrics.Dimens;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Tab control: a row of tabs, one per visible pane, over the pane shown; its value is the
 * 1-based index of the pane shown. The controls of every pane are registered by name.
 */
public class WDOnglet extends WDChamp
{
	/**
	 * The order of addition is the pane order; a pane's position here is both its tab position and
	 * the control's value minus 1.
	 */
	public final List<WDVoletOnglet> volets = new ArrayList<>();
	/** Controls of the panes by upper-case name (names are case-blind, as the window's), in the order they were added. */
	public final LinkedHashMap<String, WDChamp> champs = new LinkedHashMap<>();
	public LinearLayout barre = null;
	public FrameLayout contenu = null;
	/**
	 * A 0-based index into volets that counts hidden panes too; getValeur reports it plus 1.
	 */
	public int voletCourant = 0;
	/** Caption of the control's kind, set by the generated code. */
	public String R0 = "";
	/** Pane shown first (1-based), set by the generated code before its value. */
	public int T0 = 1;
	/** Style of the tabs: i = image of the tab background (none when empty). */
	public final StyleOnglets Q0 = new StyleOnglets();

	public static class StyleOnglets
	{
		public String i = "";
	}

	/** The panes fill the control (their controls are placed from its top left); the tab row lies over their top. */
	@Override
	protected View creerCompPrincipal(Context context)
	{
		// contenu is added first, so barre, added second, is drawn over the top of the panes.
		FrameLayout vue = new FrameLayout(context);
		barre = new LinearLayout(context);
		contenu = new FrameLayout(context);
		// -1 makes the panes fill the control both ways; the bar below takes the full width but
		// wraps its height (-2) until setParamTabs sets one.
		vue.addView(contenu, new FrameLayout.LayoutParams(-1, -1));
		vue.addView(barre, new FrameLayout.LayoutParams(-1, -2));
		return vue;
	}

	public WDOnglet getWDOngletThis()
	{
		return this;
	}

	/** Registers a control of a pane under its name. */
	public void ajouter(String nom, WDChamp champ)
	{
		// The ROOT locale keeps upper-casing the same on every device, so "saisie1" and "Saisie1"
		// share the key SAISIE1; a second control under the same name replaces the first but keeps
		// its original position.
		champs.put(nom.toUpperCase(java.util.Locale.ROOT), champ);
	}

	/** A control of one of the panes, by name; null when the panes have none of that name. */
	@Override
	public WDChamp getChampFils(String nom)
	{
		return nom == null ? null : champs.get(nom.toUpperCase(java.util.Locale.ROOT));
	}

	public void ajouterVolet(WDVoletOnglet volet)
	{
		// This back link lets the pane's setVisible rebuild this bar.
		volet.onglet = this;
		volets.add(volet);
		// Without contenu, the pane's view is not attached by this method.
		if (contenu != null)
			contenu.addView(volet.B, new FrameLayout.LayoutParams(-1, -1));
		majOnglets();
	}

	/** Rebuilds the tab row (visible panes only) and shows the current pane. */
	public void majOnglets()
	{
		if (barre == null)
			return;
		barre.removeAllViews();
		// If the current pane is hidden, the first visible pane takes over; for example, panes
		// [hidden, visible, visible] with voletCourant 0 move to 1.
		if (voletCourant < volets.size() && !volets.get(voletCourant).visible)
			voletCourant = premierVisible();
		for (int i = 0; i < volets.size(); i++)
		{
			final WDVoletOnglet volet = volets.get(i);
			if (!volet.visible)
				continue;
			// A copy is needed because the lambda can capture only effectively final values.
			final int index = i;
			Button onglet = new Button(barre.getContext());
			onglet.setText(volet.libelle);
			// the caption fits in the row's height, on one line
			onglet.setMinHeight(0);
			onglet.setMinimumHeight(0);
			onglet.setPadding(0, 0, 0, 0);
			onglet.setSingleLine(true);
			onglet.setEllipsize(android.text.TextUtils.TruncateAt.END);
			// Marks the current tab as selected, so a selector-based background can draw it
			// differently.
			onglet.setSelected(i == voletCourant);
			// Clicks go through afficherVolet, so the bar is rebuilt with the new selection.
			onglet.setOnClickListener(v -> afficherVolet(index));
			// A width of 0 with weight 1 splits the row evenly between the visible tabs, so four
			// tabs get a quarter each.
			barre.addView(onglet, new LinearLayout.LayoutParams(0, -1, 1f));
		}
		for (int i = 0; i < volets.size(); i++)
			volets.get(i).B.setVisibility(i == voletCourant && volets.get(i).visible ? View.VISIBLE : View.GONE);
	}

	public int premierVisible()
	{
		for (int i = 0; i < volets.size(); i++)
			if (volets.get(i).visible)
				return i;
		// Falls back to 0 when no pane is visible or when there are no panes.
		return 0;
	}

	public void afficherVolet(int index)
	{
		voletCourant = index;
		majOnglets();
	}

	@Override
	public WDObjet getValeur()
	{
		// 1-based, so voletCourant 0 reads as 1.
		return new WDEntier4(voletCourant + 1);
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		// The value is converted to the 0-based index, so value 2 shows the second pane.
		afficherVolet(valeur.getInt() - 1);
	}

	@Override
	public WDObjet get(int indice)
	{
		// 1-based access that also counts hidden panes, so get(1) is always the first pane added.
		return volets.get(indice - 1);
	}

	@Override
	public WDObjet get(String nom)
	{
		WDChamp champ = getChampFils(nom);
		// A pane control takes priority over the base lookup for the same name.
		return champ != null ? champ : super.get(nom);
	}

	public void setScrollAuDoigt(boolean scroll)
	{
	}

	/** Height of the tab row (window units). */
	public void setParamTabs(int hauteur, int option1, int option2)
	{
		if (barre != null)
			barre.getLayoutParams().height = Dimens.dp(hauteur, 2);
	}

	public void setCouleurTexteAutomatique(int couleur)
	{
	}

	public void setStyleVoletActif(int couleurFond, int couleurTexte, AndroidFont police, int cadrage, int option)
	{
	}

	public void setStyleVoletInactif(int couleurFond, int couleurTexte, AndroidFont police, int cadrage)
	{
	}

	/** Init code of the panes' controls (the window runs only its own controls' init code). */
	@Override
	public void init()
	{
		super.init();
		// Base init runs first, then each pane control runs in registration order.
		for (WDChamp champ : champs.values())
			champ.init();
	}

	@Override
	public void terminerInitialisation()
	{
		super.terminerInitialisation();
		// The bar is rebuilt after the base has finished, so pane visibility set during
		// initialisation shows in the tabs.
		majOnglets();
	}
}
