package app.ui.fenetreinterne;

import android.os.Parcel;

import fr.pcsoft.wdjava.ui.champs.fenetreinterne.InternalWindowSavedState;

/**
 * Creates {@link InternalWindowSavedState} instances and arrays from a parcel.
 */
public final class FenetreInterneCreator {
  public Object createFromParcel(Parcel src, ClassLoader loader) {
    return new InternalWindowSavedState(src, loader);
  }

  public Object[] newArray(int n) {
    return new InternalWindowSavedState[n];
  }
}
