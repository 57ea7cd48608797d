/*
 * Currency value that rounds every BigDecimal it receives to 6 decimal places, half up, before
 * storing it. Conversions come from WDNumerique.
 */
package fr.pcsoft.wdjava.core.types;

import java.math.BigDecimal;
import java.math.RoundingMode;

import fr.pcsoft.wdjava.core.WDObjet;

/** WL currency: a decimal value kept to 6 decimal places. */
public class WDMonetaire extends WDNumerique {
	public WDMonetaire() {
	}

	public WDMonetaire(BigDecimal pValeur) {
		// Example: 1.2345675 becomes 1.234568, and -1.2345675 becomes -1.234568. A null value
		// becomes zero through the superclass.
		super(pValeur == null ? null : pValeur.setScale(6, RoundingMode.HALF_UP));
	}

	@Override
	public void setValeur(WDObjet pValeur) {
		setValeur(pValeur.getBigDecimal());
	}

	@Override
	public void setValeur(BigDecimal pValeur) {
		super.setValeur(pValeur == null ? null : pValeur.setScale(6, RoundingMode.HALF_UP));
	}

	@Override
	public int getTypeVar() {
		return 10;
	}

	@Override
	public String getNomType() {
		return "Monétaire";
	}
}
