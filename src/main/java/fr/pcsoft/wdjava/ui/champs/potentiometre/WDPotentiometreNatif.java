/*
 * Maps a SeekBar running from 0 to X0-Y0 onto the range Y0..X0: values are shifted by Y0 when
 * written and when read. Writes go through affecter, which raises affectationEnCours so that only
 * moves made by the user call declencherModification. e() must run after the bounds are set and
 * the bar exists, or the maximum is not applied.
 */
package fr.pcsoft.wdjava.ui.champs.potentiometre;

import android.content.Context;
import android.view.View;
import android.widget.SeekBar;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Slider control: a SeekBar (f1) between Y0 (minimum) and X0 (maximum); a move made by the user runs
 * modification().
 */
public class WDPotentiometreNatif extends WDChamp {
	public int Y0 = 0;
	public int X0 = 100;
	public SeekBar f1 = null;
	public boolean affectationEnCours = false;

	@Override
	protected View creerCompPrincipal(Context context) {
		f1 = new SeekBar(context);
		f1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// fromUser already excludes progress set by code; the flag also covers changes
				// made inside affecter.
				if (fromUser && !affectationEnCours) {
					declencherModification();
				}
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});
		return f1;
	}

	/** Applies the bounds Y0..X0 to the slider. */
	public void e() {
		if (f1 != null) {
			// For example, Y0 10 and X0 50 give a maximum of 40; an X0 below Y0 gives 0.
			f1.setMax(Math.max(0, X0 - Y0));
		}
	}

	public void setValeurInitiale(int valeur) {
		affecter(valeur);
	}

	public void affecter(int valeur) {
		// Before the bar exists, the value is dropped rather than stored.
		if (f1 == null) {
			return;
		}
		affectationEnCours = true;
		try {
			// The value is clamped at X0 and Y0, then shifted: with Y0 10 and X0 50, 70 gives
			// progress 40 (read as 50), 5 gives 0 (read as 10), and 30 gives 20.
			f1.setProgress(Math.max(0, Math.min(X0, valeur) - Y0));
		} finally {
			affectationEnCours = false;
		}
	}

	@Override
	public WDObjet getValeur() {
		// Y0 is added back; without a bar the control reports the minimum.
		return new WDEntier4(f1 != null ? f1.getProgress() + Y0 : Y0);
	}

	@Override
	public void setValeur(WDObjet valeur) {
		affecter(valeur.getInt());
	}
}
