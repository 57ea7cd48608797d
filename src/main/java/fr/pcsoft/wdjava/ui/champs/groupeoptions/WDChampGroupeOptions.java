/*
 * Builds a vertical LinearLayout from the subclass's creerVueOptions, turns each added WDOption
 * into a button appended to it, and wires every button to one shared check listener. Values pass
 * through affecter, which raises affectationEnCours around the subclass's ecrireValeur so that the
 * listener ignores changes made by code. Only user changes reach optionChangee and then
 * declencherModification. Call order matters: buttons are made only after creerCompPrincipal has
 * set vueOptions, and positionnerOptions sizes them and reapplies valeurInitiale.
 */
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import app.shape.CellRenderer;
import app.font.AndroidFont;
import app.metrics.Dimens;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

import java.util.ArrayList;
import java.util.List;

/**
 * Control made of options (switch, selector): its options stacked in a LinearLayout. A change made by the user
 * runs the control's modification().
 */
public abstract class WDChampGroupeOptions extends WDChamp {
	/**
	 * Options in the order they were added; subclasses map a position in this list to a bit or a
	 * 1-based number, so this order defines the value.
	 */
	public final List<WDOption> options = new ArrayList<WDOption>();
	/**
	 * Set by creerCompPrincipal; while it is null, ajouterOption only records options and
	 * positionnerOptions returns at once.
	 */
	public LinearLayout vueOptions = null;
	/**
	 * Image name given by setImage and loaded for each button added after that call; empty by
	 * default.
	 */
	public String imageOptions = "";
	/**
	 * Last initial value as text, kept so that positionnerOptions can apply it again once the
	 * buttons exist and are laid out.
	 */
	public String valeurInitiale = null;
	/** True while the code (not the user) sets the value: no modification() then. */
	public boolean affectationEnCours = false;

	@Override
	protected View creerCompPrincipal(Context context) {
		// Vertical orientation is forced on whatever LinearLayout the subclass returns, for
		// example a RadioGroup for a selector, so the options stack top to bottom.
		vueOptions = creerVueOptions(context);
		vueOptions.setOrientation(LinearLayout.VERTICAL);
		return vueOptions;
	}

	/**
	 * The subclass chooses the container; a RadioGroup keeps at most one of its radio buttons
	 * checked.
	 */
	protected abstract LinearLayout creerVueOptions(Context context);

	/** The value as the options show it. */
	protected abstract int lireValeur();

	/**
	 * Sets the buttons so they show valeur; it is called from affecter, so the check changes it
	 * causes do not run modification().
	 */
	protected abstract void ecrireValeur(int valeur);

	/**
	 * The option is always recorded, but its button is built and attached only if vueOptions
	 * already exists; options added earlier get no button here and are skipped by the bouton null
	 * checks.
	 */
	public void ajouterOption(WDOption option) {
		option.initialiserObjet();
		options.add(option);
		if (vueOptions == null) {
			return;
		}
		// getBouton builds the button only on the first call, with the option's caption, colour
		// and font.
		CompoundButton bouton = option.getBouton(vueOptions.getContext());
		Drawable image = chargerImage(imageOptions);
		// With no image, which is the case while imageOptions is empty, the button keeps the
		// platform's default check mark.
		if (image != null) {
			bouton.setButtonDrawable(image);
		}
		bouton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton b, boolean coche) {
				// Check changes made by ecrireValeur inside affecter arrive here while the flag is
				// up and are dropped.
				if (!affectationEnCours) {
					optionChangee(b, coche);
				}
			}
		});
		vueOptions.addView(bouton);
	}

	/**
	 * By default every check and every uncheck counts as one modification; WDSelecteur narrows
	 * this to checks only.
	 */
	protected void optionChangee(CompoundButton bouton, boolean coche) {
		declencherModification();
	}

	/** Shares the control's height between its options (or gives each its own height). */
	public void positionnerOptions() {
		if (vueOptions == null) {
			return;
		}
		for (WDOption option : options) {
			LinearLayout.LayoutParams lp;
			// A positive hauteurOption gives a fixed height through Dimens.dp(…, 2); otherwise a
			// height of 0 with weight 1 splits the free height evenly, so three unsized options in
			// a view 90 units tall get 30 each.
			if (option.hauteurOption > 0) {
				lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Dimens.dp(option.hauteurOption, 2));
			} else {
				lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f);
			}
			// Options added before the view existed have no button and are skipped.
			if (option.bouton != null) {
				option.bouton.setLayoutParams(lp);
			}
		}
		if (valeurInitiale != null) {
			// Applied again after layout so that the buttons now present show the initial value.
			setValeurInitiale(valeurInitiale);
		}
	}

	/**
	 * The trimmed text is parsed as an int, and text that is not a number, such as "abc", becomes
	 * 0, which leaves every option unchecked for both a switch and a selector; valeur must not be
	 * null, because trim is called on it.
	 */
	public void setValeurInitiale(String valeur) {
		valeurInitiale = valeur;
		int v;
		try {
			v = Integer.parseInt(valeur.trim());
		} catch (NumberFormatException e) {
			v = 0;
		}
		affecter(v);
	}

	public void affecter(int valeur) {
		// The flag is lowered in finally, so even if ecrireValeur throws, later user clicks still
		// trigger modification().
		affectationEnCours = true;
		try {
			ecrireValeur(valeur);
		} finally {
			affectationEnCours = false;
		}
	}

	public void setParamOptions(boolean b1, int colonnes, boolean b2, boolean b3, boolean b4) {
	}

	public void setImage(String image) {
		// Affects only options added after this call, because ajouterOption loads the image for
		// each button as it is added.
		imageOptions = image;
	}

	public void setStyleChampErreurSaisieInvalide(CellRenderer cadre, CellRenderer cadreInterne, int couleur, int couleur2) {
	}

	public void setParamSaisieInvalide(boolean actif, String message, String image, boolean b1, boolean b2, boolean b3) {
	}

	public void setStyleLibelleErreurSaisieInvalide(int couleur, AndroidFont police) {
	}

	public void setStylePictoErreurSaisieInvalide(int position, int taille) {
	}

	@Override
	public void appliquerEtat() {
		for (WDOption option : options) {
			if (option.bouton != null) {
				// Only state 0 leaves the buttons enabled; any other etat disables every option
				// that has a button.
				option.bouton.setEnabled(etat == 0);
			}
		}
	}
}
