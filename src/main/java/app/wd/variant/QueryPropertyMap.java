package app.wd.variant;

import fr.pcsoft.wdjava.core.EWDPropriete;

// Maps EWDPropriete ordinals to the case indexes of an empty/exists property switch.
public class QueryPropertyMap {
    public static final int[] ordinals = new int[EWDPropriete.values().length];

    static {
        try {
            ordinals[EWDPropriete.PROP_VIDE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[EWDPropriete.PROP_EXISTE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
    }
}
