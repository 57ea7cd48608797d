/*
 * A WDChaine that reports itself as Unicode and names its type Chaîne Unicode; storage is
 * unchanged.
 */
package fr.pcsoft.wdjava.core.types;

/** WL Unicode string. */
public class WDChaineU extends WDChaine {
	public WDChaineU() {
		super();
	}

	public WDChaineU(String pValeur) {
		super(pValeur);
	}

	@Override
	public boolean isUnicode() {
		return true;
	}

	@Override
	public String getNomType() {
		return "Chaîne Unicode";
	}
}
