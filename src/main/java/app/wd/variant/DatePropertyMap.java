package app.wd.variant;

import fr.pcsoft.wdjava.core.EWDPropriete;

// Maps EWDPropriete ordinals to the case indexes of a date property switch.
public class DatePropertyMap {
    public static final int[] ordinals = new int[EWDPropriete.values().length];

    static {
        try {
            ordinals[EWDPropriete.PROP_ANNEE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[EWDPropriete.PROP_MOIS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[EWDPropriete.PROP_JOUR.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
    }
}
