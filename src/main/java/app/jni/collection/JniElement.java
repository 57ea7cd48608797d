/*
 * Gives native-backed values their default behaviour. Property codes raise an error unless a
 * subclass overrides getPropertyCode, and named sub-elements come from getPropertyAccessor.
 * release only zeroes the handle. Assignment copies another value's handle, so both values then
 * name the same native object.
 */
package app.jni.collection;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

/** Base of the native-backed types (HTTP request, e-mail, zip, HTML node...): a handle, released with the value. */
public abstract class JniElement extends JniContext implements Element2 {
	public JniElement() {
	}

	public JniElement(long pHandle) {
		super(pHandle);
	}

	/** The native code of a property; an error for a property the type does not have. */
	public int getPropertyCode(EWDPropriete pPropriete) {
		// The error is raised first, and 0 is returned for the case where the error manager
		// returns normally.
		erreurProprieteNonSupportee(pPropriete);
		return 0;
	}

	/** The accessor of the sub-element named pNom, or null. */
	public WDObjet getPropertyAccessor(String pNom) {
		return null;
	}

	/** A sub-element by name (pErreur: raise an error when there is none). */
	@Override
	public WDObjet getElement(String pNom, boolean pErreur) {
		WDObjet e = getPropertyAccessor(pNom);
		// The error is raised only when the caller asks for it; otherwise null is returned
		// quietly.
		if (e == null && pErreur) {
			WDErreurManager.a("Elément " + pNom + " inconnu dans " + getNomType() + ".");
		}
		return e;
	}

	/** Forgets the native object. */
	public void releaseHandle() {
		nativeHandle = 0;
	}

	@Override
	public void release() {
		releaseHandle();
	}

	@Override
	public void setValeur(WDObjet pValeur) {
		// checkType gives null when the value is not a JniContext; the handle is then left
		// unchanged after the type error.
		JniContext autre = pValeur.checkType(JniContext.class);
		if (autre == null) {
			erreurTypeNonSupporte();
			return;
		}
		nativeHandle = autre.nativeHandle;
	}

	@Override
	public String getNomType() {
		// A leading "WD" is dropped from the class name: "WDZip" gives "Zip", and other names stay
		// as they are.
		return getClass().getSimpleName().startsWith("WD") ? getClass().getSimpleName().substring(2) : getClass().getSimpleName();
	}
}
