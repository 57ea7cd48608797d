/*
 * The array is sized by the count of EWDPropriete values and filled once at class load. Any
 * constant not assigned below keeps 0, the default case.
 */
package app.cursor;

import fr.pcsoft.wdjava.core.EWDPropriete;

// Maps EWDPropriete constants to switch case numbers.
public class PropertyKindMap {
    public static final int[] caseIndex = new int[EWDPropriete.values().length];

    static {
        // Each assignment has its own try, so a constant missing at runtime fails alone, leaves
        // its slot at 0, and the rest still load.
        try {
            caseIndex[EWDPropriete.PROP_FICHIERASSOCIE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            caseIndex[EWDPropriete.PROP_CONTENU.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            caseIndex[EWDPropriete.PROP_VALEUR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            caseIndex[EWDPropriete.PROP_NULL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
