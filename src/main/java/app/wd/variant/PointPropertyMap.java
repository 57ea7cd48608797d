package app.wd.variant;

import fr.pcsoft.wdjava.core.EWDPropriete;

// Maps EWDPropriete ordinals to the case indexes of a position and size property switch.
public class PointPropertyMap {
    public static final int[] ordinals = new int[EWDPropriete.values().length];

    static {
        try {
            ordinals[EWDPropriete.PROP_X.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[EWDPropriete.PROP_Y.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[EWDPropriete.PROP_LARGEUR.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[EWDPropriete.PROP_HAUTEUR.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
    }
}
