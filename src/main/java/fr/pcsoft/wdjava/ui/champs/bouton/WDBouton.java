/*
 * Wraps an Android Button as the main view of a control and keeps its caption, alignment, caption
 * style and frames in fields. Setters store the value first and apply it to the Button only once
 * it exists. The view is built by creerCompPrincipal, and terminerInitialisation then applies the
 * stored alignment. majFond rebuilds the background from the rest frame and the pressed frame
 * whenever either one changes.
 */
package fr.pcsoft.wdjava.ui.champs.bouton;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import app.font.AndroidFont;
import app.shape.CellRenderer;
import app.color.ColorConverter;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.cadre.WDCadreDrawable;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Button control: a Button showing its caption under its image (or alone), with frames per state (rest, pressed).
 */
public class WDBouton extends WDChamp {
	public boolean c1 = false;
	public int g1 = 0;
	public boolean x0_2 = false;

	public Button bouton = null;
	public int typeBouton = 0;
	public int hAlign = 1;
	public int vAlign = 1;
	public String image = "";
	public CellRenderer cadreEnfonce = null;

	@Override
	protected View creerCompPrincipal(Context context) {
		// The Button's default caps, background, padding and minimum sizes are cleared so that
		// only the control's own size and frames shape it.
		bouton = new Button(context);
		bouton.setAllCaps(false);
		bouton.setBackground(null);
		bouton.setPadding(0, 0, 0, 0);
		bouton.setMinHeight(0);
		bouton.setMinimumHeight(0);
		bouton.setMinWidth(0);
		bouton.setMinimumWidth(0);
		// A caption set before the view existed is only stored in libelle, so it is applied here.
		bouton.setText(libelle);
		return bouton;
	}

	@Override
	public void setLibelle(String libelle) {
		this.libelle = libelle;
		if (bouton != null) {
			bouton.setText(libelle);
		}
	}

	public void setTypeBouton(int type) {
		typeBouton = type;
	}

	public void setImageEtat(int nbEtats) {
	}

	public void setImageFondEtat(int nbEtats) {
	}

	/** Image shown above the caption: a declared image (a state list where it has states). */
	public void setImage(String image, int mode, int position, int nbEtats, String imageSurvol, String imageEnfonce, String imageGrise) {
		this.image = image;
		if (bouton != null) {
			// Only applied while the Button exists; the image is placed at the top of the caption.
			Drawable d = chargerImage(image);
			bouton.setCompoundDrawablesWithIntrinsicBounds(null, d, null, null);
		}
	}

	public void setImageFond(String image, int mode, int option, int nbEtats, int option2) {
		Drawable d = chargerImage(image);
		// The background goes on the container view, not on the Button, and a null image leaves
		// the current background as it is.
		if (d != null && conteneur != null) {
			conteneur.setBackground(d);
		}
	}

	public void setImageFond9Images(int gauche, int haut, int droite, int bas) {
	}

	public void setLibelleVAlign(int align) {
		vAlign = align;
		appliquerCadrage();
	}

	public void setLibelleHAlign(int align) {
		hAlign = align;
		appliquerCadrage();
	}

	public void appliquerCadrage() {
		if (bouton == null) {
			return;
		}
		// 0 is start, 2 is end, and any other value centers. For example, hAlign 0 and vAlign 2
		// give LEFT|BOTTOM, and the defaults 1 and 1 give a centered caption.
		int h = hAlign == 0 ? Gravity.LEFT : (hAlign == 2 ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL);
		int v = vAlign == 0 ? Gravity.TOP : (vAlign == 2 ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL);
		bouton.setGravity(h | v);
	}

	public void setStyleLibelleRepos(int couleur, AndroidFont police, int ombre, int couleurOmbre) {
		couleurLibelle = couleur;
		policeLibelle = police;
		if (bouton != null) {
			appliquerStyleLibelle(bouton);
		}
	}

	public void setStyleLibelleSurvol(int couleur) {
	}

	public void setStyleLibelleEnfonce(int couleur) {
	}

	@Override
	public void setCouleur(int couleur) {
		couleurLibelle = couleur;
		if (bouton != null) {
			bouton.setTextColor(ColorConverter.fromWLColor(couleur));
		}
	}

	public void setCadreSurvol(CellRenderer cadre) {
	}

	public void setCadreEnfonce(CellRenderer cadre) {
		cadreEnfonce = cadre;
		majFond();
	}

	@Override
	public void setCadreExterieur(CellRenderer cadre) {
		cadreExterieur = cadre;
		majFond();
	}

	/** Background of the button: its frame at rest, its pressed frame while pressed. */
	public void majFond() {
		// Without a rest frame no background is built, so a pressed frame set on its own waits
		// until setCadreExterieur is called.
		if (bouton == null || cadreExterieur == null) {
			return;
		}
		StateListDrawable fond = new StateListDrawable();
		if (cadreEnfonce != null) {
			// The pressed state is added before the empty state set because a StateListDrawable
			// uses the first entry that matches, and the empty set matches every state.
			fond.addState(new int[] {android.R.attr.state_pressed}, new WDCadreDrawable(cadreEnfonce));
		}
		fond.addState(new int[0], new WDCadreDrawable(cadreExterieur));
		bouton.setBackground(fond);
	}

	@Override
	public void terminerInitialisation() {
		super.terminerInitialisation();
		// Alignment set before the view was built is applied here, once the Button exists.
		appliquerCadrage();
	}

	@Override
	public WDObjet getValeur() {
		// The value of a button is its caption, returned as a new string object on each call.
		return new WDChaineU(libelle);
	}
}
