/*
 * Builds a lookup from EWDPropriete ordinals to the numbers 1 to 5 for five notification-format
 * properties, from PROP_TYPE to PROP_MESSAGESECONDAIRE. It is filled once during class
 * initialization.
 */
package app.notification;

import fr.pcsoft.wdjava.core.EWDPropriete;

public class NotificationFormatPropertyMap
{
    public static final int[] propertyIndexes;
    
    static {
        // Sized to the whole enum, so every ordinal is a valid index and properties not listed
        // keep 0.
        propertyIndexes = new int[EWDPropriete.values().length];
        
        try {
            // Each assignment has its own try, so a NoSuchFieldError for a missing constant leaves
            // only that entry at 0.
            NotificationFormatPropertyMap.propertyIndexes[EWDPropriete.PROP_TYPE.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        
        try {
            NotificationFormatPropertyMap.propertyIndexes[EWDPropriete.PROP_TITRE.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError2) {}
        
        try {
            NotificationFormatPropertyMap.propertyIndexes[EWDPropriete.PROP_GRANDEICONE.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError3) {}
        
        try {
            // PROP_CONTENU is 4 here but 13 in NotificationPropertyMap, since each map numbers its
            // own properties.
            NotificationFormatPropertyMap.propertyIndexes[EWDPropriete.PROP_CONTENU.ordinal()] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError4) {}
        
        try {
            NotificationFormatPropertyMap.propertyIndexes[EWDPropriete.PROP_MESSAGESECONDAIRE.ordinal()] = 5;
        }
        catch (NoSuchFieldError noSuchFieldError5) {}
    }
}
