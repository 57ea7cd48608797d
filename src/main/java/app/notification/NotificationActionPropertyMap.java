/*
 * Builds a lookup from EWDPropriete ordinals to the numbers 1 to 5 for five notification-action
 * properties, from PROP_LIBELLEACTION to PROP_LIBELLEQUESTION. It is filled once during class
 * initialization.
 */
package app.notification;

import fr.pcsoft.wdjava.core.EWDPropriete;

public class NotificationActionPropertyMap
{
    public static final int[] propertyIndexes;
    
    static {
        // Sized to the whole enum, so every ordinal is a valid index; properties not assigned
        // below keep 0.
        propertyIndexes = new int[EWDPropriete.values().length];
        
        try {
            // Each assignment has its own try. If the loaded EWDPropriete lacks a constant, that
            // NoSuchFieldError is ignored, the entry stays 0 and the later entries are still set.
            NotificationActionPropertyMap.propertyIndexes[EWDPropriete.PROP_LIBELLEACTION.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        
        try {
            NotificationActionPropertyMap.propertyIndexes[EWDPropriete.PROP_ICONE.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError2) {}
        
        try {
            NotificationActionPropertyMap.propertyIndexes[EWDPropriete.PROP_ACTIONCLIC.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError3) {}
        
        try {
            NotificationActionPropertyMap.propertyIndexes[EWDPropriete.PROP_CHOIXREPONSE.ordinal()] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError4) {}
        
        try {
            NotificationActionPropertyMap.propertyIndexes[EWDPropriete.PROP_LIBELLEQUESTION.ordinal()] = 5;
        }
        catch (NoSuchFieldError noSuchFieldError5) {}
    }
}
