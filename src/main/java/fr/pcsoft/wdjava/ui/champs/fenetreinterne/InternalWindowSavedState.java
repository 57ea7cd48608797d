/*
 * Carries a view's saved state through a Parcel by handing the parcel and its class loader to
 * View.BaseSavedState, which reads its own part.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.os.Parcel;
import android.view.View;

/** Saved view state of an internal window (rebuilt from its parcel by app.ui.fenetreinterne.FenetreInterneCreator). */
public class InternalWindowSavedState extends View.BaseSavedState {
	public InternalWindowSavedState(Parcel source, ClassLoader loader) {
		// The loader lets the base class unmarshal the superclass state held in the parcel.
		super(source, loader);
	}
}
