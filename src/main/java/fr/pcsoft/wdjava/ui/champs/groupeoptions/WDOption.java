/*
 * Holds an option's caption, height, label style and returned value, and builds its CompoundButton
 * lazily through the subclass's creerBouton. The group calls initialiserObjet and then getBouton,
 * so any style set before that is applied when the button is built. Later setLibelle calls also
 * update the live button.
 */
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import android.content.Context;
import android.widget.CompoundButton;

import app.font.AndroidFont;
import app.color.ColorConverter;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * One option of a switch (check box) or of a selector (radio button): its caption, style and returned value.
 * Its CompoundButton is made when its group adds it (ajouterOption).
 */
public abstract class WDOption {
	public String i_3 = "";
	public String libelle = "";
	/**
	 * Height in window units, converted by the group with Dimens.dp; 0 or less lets the group
	 * share the height by weight.
	 */
	public int hauteurOption = 0;
	/**
	 * Colour in the form that ColorConverter.fromWLColor takes; it is applied when the button is
	 * built.
	 */
	public int couleurLibelle = 0;
	public AndroidFont police = null;
	public WDObjet valeurRenvoyee = null;
	/**
	 * Null until getBouton is called; the group code treats null as meaning this option has no
	 * view.
	 */
	public CompoundButton bouton = null;

	protected abstract CompoundButton creerBouton(Context context);

	public void initialiserObjet() {
	}

	/**
	 * The button is built only once; later calls return it unchanged, even when they pass another
	 * context.
	 */
	public CompoundButton getBouton(Context context) {
		if (bouton == null) {
			bouton = creerBouton(context);
			bouton.setText(libelle);
			bouton.setTextColor(ColorConverter.fromWLColor(couleurLibelle));
			if (police != null) {
				police.applyTo(bouton);
			}
		}
		return bouton;
	}

	public void setLibelle(String libelle) {
		this.libelle = libelle;
		if (bouton != null) {
			bouton.setText(libelle);
		}
	}

	public String getLibelle() {
		return libelle;
	}

	public void setHauteurOption(int hauteur) {
		hauteurOption = hauteur;
	}

	/**
	 * Only stores the values; a button that is already built keeps its old colour and font.
	 */
	public void setStyleLibelleOption(int couleur, AndroidFont police) {
		couleurLibelle = couleur;
		this.police = police;
	}

	public void setValeurRenvoyee(WDObjet valeur) {
		valeurRenvoyee = valeur;
	}
}
