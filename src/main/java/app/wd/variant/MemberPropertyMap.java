/*
 * At class load, fills a table from EWDPropriete ordinals to case numbers 1 through 6 for member,
 * occurrence, class, exists, type and name. Every other ordinal is left at 0.
 */
package app.wd.variant;

import fr.pcsoft.wdjava.core.EWDPropriete;

// Maps EWDPropriete ordinals to the case indexes of a member property switch.
public class MemberPropertyMap {
    /**
     * Has one slot per enum constant, so every ordinal indexes within bounds.
     */
    public static final int[] ordinals = new int[EWDPropriete.values().length];

    static {
        // Separate try blocks let a property that is absent at run time be skipped without
        // stopping the remaining assignments.
        try {
            ordinals[EWDPropriete.PROP_MEMBRE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[EWDPropriete.PROP_OCCURRENCE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[EWDPropriete.PROP_CLASSE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[EWDPropriete.PROP_EXISTE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[EWDPropriete.PROP_TYPE.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[EWDPropriete.PROP_NOM.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
    }
}
