/*
 * Maps each geolocation-related EWDPropriete constant to a fixed small number from 1 to 12. The
 * map is an array indexed by the constant's ordinal, so callers can branch on a dense int instead
 * of the enum itself. It is filled once when the class loads, and any constant not listed keeps
 * the default 0.
 */
package app.location;

import fr.pcsoft.wdjava.core.EWDPropriete;

public class GeoPropertyMap {

    /**
     * Sized to the enum's full value count so every ordinal is a valid index; e.g. PROP_ALTITUDE's
     * slot holds 12, and an unrelated property reads 0.
     */
    public static final int[] propertyIndex;
    static {
        propertyIndex = new int[EWDPropriete.values().length];
        // Each assignment has its own try, so if the EWDPropriete present at runtime lacks one of
        // these constants, the NoSuchFieldError skips only that entry and the rest are still
        // filled.
        try {
            propertyIndex[EWDPropriete.PROP_LATITUDE.ordinal()] = 1;
        } catch (NoSuchFieldError error) {
        }
        try {
            propertyIndex[EWDPropriete.PROP_LONGITUDE.ordinal()] = 2;
        } catch (NoSuchFieldError error1) {
        }
        try {
            propertyIndex[EWDPropriete.PROP_DIRECTION.ordinal()] = 3;
        } catch (NoSuchFieldError error2) {
        }
        try {
            propertyIndex[EWDPropriete.PROP_PRECISION.ordinal()] = 4;
        } catch (NoSuchFieldError error3) {
        }
        try {
            propertyIndex[EWDPropriete.PROP_VITESSE.ordinal()] = 5;
        } catch (NoSuchFieldError error4) {
        }
        try {
            propertyIndex[EWDPropriete.PROP_DATEMESURE.ordinal()] = 6;
        } catch (NoSuchFieldError error5) {
        }
        try {
            propertyIndex[EWDPropriete.PROP_ALTITUDEVALIDE.ordinal()] = 7;
        } catch (NoSuchFieldError error6) {
        }
        try {
            propertyIndex[EWDPropriete.PROP_DIRECTIONVALIDE.ordinal()] = 8;
        } catch (NoSuchFieldError error7) {
        }
        try {
            propertyIndex[EWDPropriete.PROP_PRECISIONVALIDE.ordinal()] = 9;
        } catch (NoSuchFieldError error8) {
        }
        try {
            propertyIndex[EWDPropriete.PROP_VITESSEVALIDE.ordinal()] = 10;
        } catch (NoSuchFieldError error9) {
        }
        try {
            propertyIndex[EWDPropriete.PROP_POSITIONVALIDE.ordinal()] = 11;
        } catch (NoSuchFieldError error10) {
        }
        try {
            propertyIndex[EWDPropriete.PROP_ALTITUDE.ordinal()] = 12;
        } catch (NoSuchFieldError error11) {
        }
    }
}
