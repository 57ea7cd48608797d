package app.ui.fenetreinterne;

import android.os.Parcel;

import fr.pcsoft.wdjava.ui.champs.fenetreinterne.w;

/**
 * Creates {@link w} instances and arrays from a parcel.
 */
public final class FenetreInterneCreator {
  public Object createFromParcel(Parcel src, ClassLoader loader) {
    return new w(src, loader);
  }

  public Object[] newArray(int n) {
    return new w[n];
  }
}
