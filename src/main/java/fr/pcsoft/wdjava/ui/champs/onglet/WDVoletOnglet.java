/*
 * Holds one pane's visibility flag and etat, plus a FrameLayout B made at construction from the
 * Android context. Visibility changes made through setVisible or the PROP_VISIBLE property make
 * the owning WDOnglet rebuild its tabs. setVisibleInitial only stores the flag.
 */
package fr.pcsoft.wdjava.ui.champs.onglet;

import android.widget.FrameLayout;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * A pane of a tab control: its label, whether it is shown, and the view holding its controls
 * (B), which the generated code fills; v is the tab the controls are registered in.
 */
public class WDVoletOnglet extends WDChamp
{
	public WDOnglet v = null;
	/**
	 * Set by WDOnglet.ajouterVolet; while it is null, setVisible only stores the flag.
	 */
	public WDOnglet onglet = null;
	/**
	 * Built in the field initialiser, so getContexteAndroid must already return a context when the
	 * pane is constructed.
	 */
	public final FrameLayout B = new FrameLayout(getContexteAndroid());

	@Override
	public void setVisibleInitial(boolean visible)
	{
		// Does not rebuild the tabs; WDOnglet.terminerInitialisation rebuilds them once at the
		// end.
		this.visible = visible;
	}

	@Override
	public void setVisible(boolean visible)
	{
		this.visible = visible;
		if (onglet != null)
			onglet.majOnglets();
	}

	@Override
	public void setEtat(int etat)
	{
		// Only stores the state, without calling the base behaviour.
		this.etat = etat;
	}

	public void setImage(String image)
	{
	}

	@Override
	public WDObjet getProp(EWDPropriete prop)
	{
		// Read from the pane's own flag, the one that majOnglets checks.
		if (prop == EWDPropriete.PROP_VISIBLE)
			return new WDBooleen(visible);
		return super.getProp(prop);
	}

	@Override
	public void setProp(EWDPropriete prop, WDObjet valeur)
	{
		// Goes through setVisible so that the tab row follows the change.
		if (prop == EWDPropriete.PROP_VISIBLE)
			setVisible(valeur.getBoolean());
		else
			super.setProp(prop, valeur);
	}
}
