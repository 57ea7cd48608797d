/*
 * Builds a lookup from EWDPropriete ordinals to the numbers 1 to 7 for seven SSH session
 * properties, PROP_ADRESSE through PROP_TIMEOUTCONNEXION. The table is filled once at class
 * initialization, and every other ordinal keeps 0.
 */
package app.ssh;

import fr.pcsoft.wdjava.core.EWDPropriete;

public class SshPropertyMap
{
    public static final int[] propertyIndexes;
    
    static {
        // values().length covers the whole enum, so a lookup by any property's ordinal stays in
        // range.
        propertyIndexes = new int[EWDPropriete.values().length];
        
        try {
            // Each entry has its own try. A constant missing from the loaded EWDPropriete raises
            // NoSuchFieldError, which leaves only that entry at 0 and lets the rest be set.
            SshPropertyMap.propertyIndexes[EWDPropriete.PROP_ADRESSE.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        
        try {
            SshPropertyMap.propertyIndexes[EWDPropriete.PROP_PORT.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError2) {}
        
        try {
            SshPropertyMap.propertyIndexes[EWDPropriete.PROP_UTILISATEUR.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError3) {}
        
        try {
            SshPropertyMap.propertyIndexes[EWDPropriete.PROP_MOTDEPASSEUTILISATEUR.ordinal()] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError4) {}
        
        try {
            SshPropertyMap.propertyIndexes[EWDPropriete.PROP_CLEPRIVEE.ordinal()] = 5;
        }
        catch (NoSuchFieldError noSuchFieldError5) {}
        
        try {
            SshPropertyMap.propertyIndexes[EWDPropriete.PROP_MOTDEPASSECLEPRIVEE.ordinal()] = 6;
        }
        catch (NoSuchFieldError noSuchFieldError6) {}
        
        try {
            // PROP_TIMEOUTCONNEXION takes the highest number, 7, and a property added later needs
            // an unused value.
            SshPropertyMap.propertyIndexes[EWDPropriete.PROP_TIMEOUTCONNEXION.ordinal()] = 7;
        }
        catch (NoSuchFieldError noSuchFieldError7) {}
    }
}
