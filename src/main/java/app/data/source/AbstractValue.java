/*
 * Gives every data value a common set of WL-facing defaults. Looking up a name tries sub-elements
 * first and then property accessors, and each data-source property getter raises the
 * unsupported-type error unless a subclass overrides it. Subclasses override the getters they
 * support, and chercherSousElement for their items.
 */
package app.data.source;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.database.hf.WDHF_Connexion;

/**
 * Base of the data values (a data file or query, an item): WL values whose sub-elements and
 * data-source properties the data classes answer. A property a value does not have raises the WL error.
 */
public abstract class AbstractValue extends WDObjet {

	/** The sub-element named pNom (an item of a file...), or null. */
	public WDObjet chercherSousElement(String pNom) {
		return null;
	}

	/** The accessor of the property or sub-element named pNom, or null. */
	public WDObjet getPropertyAccessor(String pNom) {
		return null;
	}

	@Override
	public WDObjet getElement(String pNom, boolean pErreur) {
		// Sub-elements are searched first, so an item named like a property hides that property.
		WDObjet e = chercherSousElement(pNom);
		if (e == null) {
			e = getPropertyAccessor(pNom);
		}
		// With pErreur false a missing name simply returns null.
		if (e == null && pErreur) {
			// The unknown name and the type from getNomType go into the message.
			fr.pcsoft.wdjava.core.erreur.WDErreurManager.a("Elément " + pNom + " inconnu dans " + getNomType() + ".");
		}
		return e;
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

	/** Called when the source is opened on a connection. */
	public void onConnect(WDHF_Connexion pConnexion) {
	}

	public void setConnexion(String pNomConnexion) {
		// Changing the connection is refused unless a subclass overrides this method.
		erreurTypeNonSupporte();
	}

	public boolean isFichier() {
		return false;
	}

	public boolean isSourceDonnees() {
		return false;
	}

	/** The data source this value belongs to (pDecrit: the described one). */
	public AbstractValue getSourceDonnees(boolean pDecrit) {
		return null;
	}

	public String getNomSourceDonnees() {
		// Defaults to the type name.
		return getNomType();
	}

	public WDChaine getAbreviation() {
		// The error is raised and an empty string is returned, so callers still get a value.
		return nonDisponible();
	}

	public WDChaine getBaseDeDonnees() {
		return nonDisponible();
	}

	public WDChaine getConnexion() {
		return nonDisponible();
	}

	public WDChaine getNomDecrit() {
		return nonDisponible();
	}

	public WDChaine getNomPhysique() {
		return nonDisponible();
	}

	public WDChaine getNomPhysiqueDecrit() {
		return nonDisponible();
	}

	public WDEntier4 getNbRubrique() {
		// The counts raise the error and then return 0.
		nonDisponible();
		return new WDEntier4(0);
	}

	public WDEntier4 getNbRubriqueCle() {
		nonDisponible();
		return new WDEntier4(0);
	}

	public WDEntier4 getNbRubriqueMemo() {
		nonDisponible();
		return new WDEntier4(0);
	}

	public WDBooleen getNouvelEnregistrement() {
		// The boolean properties raise the error and then return false.
		nonDisponible();
		return new WDBooleen(false);
	}

	public WDBooleen getNullSupporte() {
		nonDisponible();
		return new WDBooleen(false);
	}

	/** The message of a property that cannot be written. */
	public String getMessageAccesPropieteInterdite(String pPropriete) {
		// Built with getNomType, so the message names the actual subclass's type.
		return "La propriété " + pPropriete + " ne peut pas être modifiée sur " + getNomType() + ".";
	}

	/** The message of a property that cannot be read. */
	public String getMessageLecturePropieteInterdite(String pPropriete) {
		return "La propriété " + pPropriete + " ne peut pas être lue sur " + getNomType() + ".";
	}

	/**
	 * Shared by the text getters: raises the unsupported-type error, then returns a new empty
	 * WDChaine.
	 */
	private WDChaine nonDisponible() {
		erreurTypeNonSupporte();
		return new WDChaine("");
	}
}
