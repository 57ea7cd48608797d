/*
 * Builds a table, once at class initialization, from EWDPropriete ordinals to case numbers 1 to 10
 * for ten listed properties, and every other property keeps 0. Each assignment sits in its own
 * try, so a constant missing from the enum at run time raises NoSuchFieldError and skips only that
 * entry.
 */
package app.net.mqtt;

import fr.pcsoft.wdjava.core.EWDPropriete;

public class MqttPropertyMap {
	// Switch case number of each supported property
	public static final int[] propertyIndex = new int[EWDPropriete.values().length];

	static {
		// For example, PROP_PORT's ordinal maps to 2, so a switch on propertyIndex[p.ordinal()]
		// reaches case 2 for it.
		try {
			propertyIndex[EWDPropriete.PROP_ADRESSE.ordinal()] = 1;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			propertyIndex[EWDPropriete.PROP_PORT.ordinal()] = 2;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			propertyIndex[EWDPropriete.PROP_OPTION.ordinal()] = 3;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			propertyIndex[EWDPropriete.PROP_TIMEOUTCONNEXION.ordinal()] = 4;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			propertyIndex[EWDPropriete.PROP_UTILISATEUR.ordinal()] = 5;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			propertyIndex[EWDPropriete.PROP_MOTDEPASSEUTILISATEUR.ordinal()] = 6;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			propertyIndex[EWDPropriete.PROP_SESSIONVIDE.ordinal()] = 7;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			propertyIndex[EWDPropriete.PROP_IDCLIENT.ordinal()] = 8;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			propertyIndex[EWDPropriete.PROP_CLEPRIVEE.ordinal()] = 9;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			propertyIndex[EWDPropriete.PROP_MOTDEPASSECLEPRIVEE.ordinal()] = 10;
		} catch (NoSuchFieldError ignored) {
		}
	}
}
