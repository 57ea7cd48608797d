/*
 * Shows the inherited libelle in a TextView made by creerCompPrincipal. Value reads and writes,
 * setValeurInitiale and setLibelle all go through the libelle field, so text set before the view
 * exists is shown when the view is built. Style and colour are stored in the base fields and
 * pushed to the view once it exists.
 */
package fr.pcsoft.wdjava.ui.champs.libelle;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.font.AndroidFont;
import app.color.ColorConverter;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Label control: a TextView (Y0) showing its text; its value is that text.
 */
public class WDLibelle extends WDChamp {
	/** Initial value of a label with an input type: a(String) keeps it. */
	public static class ValeurInitiale {
		public String valeur = "";

		public void a(String valeur) {
			this.valeur = valeur;
		}
	}

	public final ValeurInitiale T0 = new ValeurInitiale();
	public TextView Y0 = null;
	public boolean f0 = false;

	@Override
	protected View creerCompPrincipal(Context context) {
		Y0 = new TextView(context);
		// Shows any text that was set before the view existed.
		Y0.setText(libelle);
		return Y0;
	}

	@Override
	public void setLibelle(String libelle) {
		this.libelle = libelle;
		if (Y0 != null) {
			Y0.setText(libelle);
		}
	}

	public void setValeurInitiale(String valeur) {
		// The initial value is treated as a plain caption change.
		setLibelle(valeur);
	}

	@Override
	public void setStyleLibelle(int couleur, AndroidFont police, int cadrage, int ombre, int couleurOmbre) {
		// Colour and font go into the base fields first, because appliquerStyleLibelle is given
		// only the view.
		couleurLibelle = couleur;
		policeLibelle = police;
		if (Y0 != null) {
			appliquerStyleLibelle(Y0);
		}
	}

	@Override
	public void setCouleur(int couleur) {
		// Also stored in couleurLibelle, so a later appliquerStyleLibelle keeps this colour.
		couleurLibelle = couleur;
		if (Y0 != null) {
			Y0.setTextColor(ColorConverter.fromWLColor(couleur));
		}
	}

	@Override
	public WDObjet getValeur() {
		return new WDChaineU(libelle);
	}

	@Override
	public void setValeur(WDObjet valeur) {
		setLibelle(valeur.getString());
	}
}
