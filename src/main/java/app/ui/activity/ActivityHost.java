/*
 * Gives access both to the WDFenetre being shown and to the Android Activity hosting it.
 */
package app.ui.activity;

import android.app.Activity;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** An activity showing a window (the window's activity): the window it shows and the activity itself. */
public interface ActivityHost {
   WDFenetre getContainer();

   Activity getActivity();
}
