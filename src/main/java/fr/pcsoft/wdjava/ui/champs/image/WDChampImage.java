/*
 * Shows one image in an ImageView: the path in e1 is loaded through chargerImage whenever
 * afficherImage runs, which happens at the end of initialisation and on every setValeur.
 * setParamImage maps a display mode to an ImageView scale type. Animation parameters are kept by
 * name in a map.
 */
package fr.pcsoft.wdjava.ui.champs.image;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Image control: an ImageView showing the image whose path is e1 (a declared resource).
 */
public class WDChampImage extends WDChamp {
	/** Path of the image shown. */
	public String e1 = "";
	public int f1 = 0;
	public boolean D0 = false;

	public ImageView vueImage = null;
	public int modeAffichage = 0;

	@Override
	protected View creerCompPrincipal(Context context) {
		vueImage = new ImageView(context);
		return vueImage;
	}

	/** mode (low bits): 0 as is, 1 stretched, otherwise scaled keeping proportions. */
	public void setParamImage(int mode, int position, boolean b, int opacite) {
		// Only the low byte is kept, so mode 0x102 gives 2 and selects scaling that keeps
		// proportions.
		modeAffichage = mode & 0xFF;
		// With no view yet, the mode is only stored in modeAffichage.
		if (vueImage != null) {
			switch (modeAffichage) {
				case 0:
					vueImage.setScaleType(ImageView.ScaleType.CENTER);
					break;
				case 1:
					vueImage.setScaleType(ImageView.ScaleType.FIT_XY);
					break;
				default:
					vueImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
			}
		}
	}

	/** Parameters of an animated image (AnimationChangeParamètre), by name. */
	public java.util.Map<String, Integer> paramsAnimation = new java.util.HashMap<String, Integer>();

	public void setParamAnimationImage(String nom, int valeur) {
		// Giving the same name again replaces the earlier value.
		paramsAnimation.put(nom, valeur);
	}

	public void setSymetrie(int symetrie) {
	}

	public void setZoneClicage(boolean zone) {
	}

	public void setChargementEnTacheDeFond(boolean tache) {
	}

	public void setOrientationExif(boolean exif) {
	}

	public void afficherImage() {
		if (vueImage != null) {
			// If chargerImage returns null, setImageDrawable(null) leaves the view empty.
			vueImage.setImageDrawable(chargerImage(e1));
		}
	}

	@Override
	public void terminerInitialisation() {
		// Loads the image before the base class runs its own end of initialisation.
		afficherImage();
		super.terminerInitialisation();
	}

	@Override
	public WDObjet getValeur() {
		// The value is the path, not the image itself.
		return new WDChaineU(e1);
	}

	@Override
	public void setValeur(WDObjet valeur) {
		// A new path is shown at once, and getValeur then returns it.
		e1 = valeur.getString();
		afficherImage();
	}
}
