/*
 * Holds the single shared instance that stands for any global variable not yet declared. Every
 * write, increment, decrement, property change or element access reports one error through the
 * error manager, while reads of its value fall to WDObjet's behaviour.
 */
package fr.pcsoft.wdjava.core;

/**
 * The placeholder every global variable holds until its declaration (trtInitProjet) replaces it by a
 * typed value. It reads as an empty value; writing into it is an error, as it is shared by every
 * variable not yet declared.
 */
public final class WDVarNonAllouee extends WDObjet {
	public static final WDVarNonAllouee ref = new WDVarNonAllouee();

	/**
	 * Private, so ref is the only instance.
	 */
	private WDVarNonAllouee() {
	}

	@Override
	public void setValeur(WDObjet pValeur) {
		erreurNonAllouee();
	}

	@Override
	public void opInc() {
		erreurNonAllouee();
	}

	@Override
	public void opDec() {
		erreurNonAllouee();
	}

	@Override
	public void setProp(EWDPropriete pPropriete, WDObjet pValeur) {
		erreurNonAllouee();
	}

	@Override
	public WDObjet get(int pIndice) {
		erreurNonAllouee();
		// The null is reached only when the error report returns to the caller.
		return null;
	}

	@Override
	public WDObjet get(String pNom) {
		erreurNonAllouee();
		return null;
	}

	private void erreurNonAllouee() {
		fr.pcsoft.wdjava.core.erreur.WDErreurManager.a("Variable non allouée : elle n'est pas encore déclarée.");
	}

	@Override
	public String getNomType() {
		return "Variable non allouée";
	}
}
