/*
 * Table built at class load that maps the PROP_VALIDE, PROP_REPONSESERVEUR and PROP_VALEUR
 * ordinals to cases 1 to 3. Other properties stay 0, and missing enum constants are skipped.
 */
package app.net.oauth;

import fr.pcsoft.wdjava.core.EWDPropriete;

public class OAuthPropertyMap {
	// Switch case number of each supported property
	public static final int[] propertyIndex = new int[EWDPropriete.values().length];

	static {
		try {
			propertyIndex[EWDPropriete.PROP_VALIDE.ordinal()] = 1;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			propertyIndex[EWDPropriete.PROP_REPONSESERVEUR.ordinal()] = 2;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			propertyIndex[EWDPropriete.PROP_VALEUR.ordinal()] = 3;
		} catch (NoSuchFieldError ignored) {
		}
	}
}
