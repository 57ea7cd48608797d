/*
 * Builds a lookup from EWDPropriete ordinals to the numbers 1 to 10 for the ten properties of a
 * notification category, from PROP_IDENTIFIANT to PROP_VISIBLESURECRANVERROUILLAGE. The numbers
 * belong to this table alone.
 */
package app.notification;

import fr.pcsoft.wdjava.core.EWDPropriete;

public class NotificationCategoryPropertyMap
{
    /**
     * Read as propertyIndexes[p.ordinal()]; the result is 0 for any property not assigned in the
     * static block.
     */
    public static final int[] propertyIndexes;
    
    static {
        // values().length covers every constant, so a lookup by any ordinal stays in range.
        propertyIndexes = new int[EWDPropriete.values().length];
        
        try {
            // A missing enum constant throws NoSuchFieldError, which is caught per entry, so only
            // that entry stays 0.
            NotificationCategoryPropertyMap.propertyIndexes[EWDPropriete.PROP_IDENTIFIANT.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        
        try {
            NotificationCategoryPropertyMap.propertyIndexes[EWDPropriete.PROP_NOM.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError2) {}
        
        try {
            NotificationCategoryPropertyMap.propertyIndexes[EWDPropriete.PROP_DESCRIPTION.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError3) {}
        
        try {
            // PROP_SON is 4 in this table but 5 in NotificationPropertyMap, because the two arrays
            // are separate.
            NotificationCategoryPropertyMap.propertyIndexes[EWDPropriete.PROP_SON.ordinal()] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError4) {}
        
        try {
            // PROP_PRIORITE is 5 here but 19 in NotificationPropertyMap.
            NotificationCategoryPropertyMap.propertyIndexes[EWDPropriete.PROP_PRIORITE.ordinal()] = 5;
        }
        catch (NoSuchFieldError noSuchFieldError5) {}
        
        try {
            NotificationCategoryPropertyMap.propertyIndexes[EWDPropriete.PROP_COULEURLED.ordinal()] = 6;
        }
        catch (NoSuchFieldError noSuchFieldError6) {}
        
        try {
            NotificationCategoryPropertyMap.propertyIndexes[EWDPropriete.PROP_VIBRATION.ordinal()] = 7;
        }
        catch (NoSuchFieldError noSuchFieldError7) {}
        
        try {
            NotificationCategoryPropertyMap.propertyIndexes[EWDPropriete.PROP_AFFICHAGELED.ordinal()] = 8;
        }
        catch (NoSuchFieldError noSuchFieldError8) {}
        
        try {
            NotificationCategoryPropertyMap.propertyIndexes[EWDPropriete.PROP_BADGEACTIF.ordinal()] = 9;
        }
        catch (NoSuchFieldError noSuchFieldError9) {}
        
        try {
            // The highest number here is 10. Numbers must stay distinct, so a property added later
            // needs an unused value such as 11.
            NotificationCategoryPropertyMap.propertyIndexes[EWDPropriete.PROP_VISIBLESURECRANVERROUILLAGE.ordinal()] = 10;
        }
        catch (NoSuchFieldError noSuchFieldError10) {}
    }
}
