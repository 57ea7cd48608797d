/*
 * Builds the lookup from EWDPropriete ordinals to case numbers 1 to 26 for the properties of a
 * notification. The array covers the whole enum, is filled once when the class initializes, and
 * leaves 0 for every property not assigned here. The numbers are local to this table: PROP_CONTENU
 * is 13 here but 4 in NotificationFormatPropertyMap, and PROP_SON is 5 here but 4 in
 * NotificationCategoryPropertyMap.
 */
package app.notification;

import fr.pcsoft.wdjava.core.EWDPropriete;

public class NotificationPropertyMap
{
    /**
     * Indexed by ordinal, not by these numbers: propertyIndexes[PROP_MESSAGE.ordinal()] gives 1,
     * and any property not assigned below gives 0.
     */
    public static final int[] propertyIndexes;
    
    static {
        // values().length covers every constant, so a lookup by any ordinal stays in range.
        propertyIndexes = new int[EWDPropriete.values().length];
        
        try {
            // Every entry has its own try. If the EWDPropriete loaded at run time lacks a
            // constant, the NoSuchFieldError is caught, that entry stays 0 and the entries after
            // it are still filled.
            NotificationPropertyMap.propertyIndexes[EWDPropriete.PROP_MESSAGE.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        
        try {
            // PROP_ICONE is also 2 in NotificationActionPropertyMap, but the arrays are separate,
            // so changing one leaves the other as it is.
            NotificationPropertyMap.propertyIndexes[EWDPropriete.PROP_ICONE.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError2) {}
        
        try {
            NotificationPropertyMap.propertyIndexes[EWDPropriete.PROP_GRANDEICONE.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError3) {}
        
        try {
            NotificationPropertyMap.propertyIndexes[EWDPropriete.PROP_TEXTEDEROULANT.ordinal()] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError4) {}
        
        try {
            NotificationPropertyMap.propertyIndexes[EWDPropriete.PROP_SON.ordinal()] = 5;
        }
        catch (NoSuchFieldError noSuchFieldError5) {}
        
        try {
            NotificationPropertyMap.propertyIndexes[EWDPropriete.PROP_VIBRATION.ordinal()] = 6;
        }
        catch (NoSuchFieldError noSuchFieldError6) {}
        
        try {
            NotificationPropertyMap.propertyIndexes[EWDPropriete.PROP_AFFICHAGELED.ordinal()] = 7;
        }
        catch (NoSuchFieldError noSuchFieldError7) {}
        
        try {
            NotificationPropertyMap.propertyIndexes[EWDPropriete.PROP_COULEURLED.ordinal()] = 8;
        }
        catch (NoSuchFieldError noSuchFieldError8) {}
        
        try {
            // Numbers must stay distinct within this table; two properties sharing a number could
            // not be told apart by anything reading it. PROP_ACTIONCLIC is 9 here and 3 in the
            // action map.
            NotificationPropertyMap.propertyIndexes[EWDPropriete.PROP_ACTIONCLIC.ordinal()] = 9;
        }
        catch (NoSuchFieldError noSuchFieldError9) {}
        
        try {
            NotificationPropertyMap.propertyIndexes[EWDPropriete.PROP_SUPPRIMABLE.ordinal()] = 10;
        }
        catch (NoSuchFieldError noSuchFieldError10) {}
        
        try {
            NotificationPropertyMap.propertyIndexes[EWDPropriete.PROP_ACTIVEAPPLICATION.ordinal()] = 11;
        }
        catch (NoSuchFieldError noSuchFieldError11) {}
        
        try {
            NotificationPropertyMap.propertyIndexes[EWDPropriete.PROP_GROUPE.ordinal()] = 12;
        }
        catch (NoSuchFieldError noSuchFieldError12) {}
        
        try {
            NotificationPropertyMap.propertyIndexes[EWDPropriete.PROP_CONTENU.ordinal()] = 13;
        }
        catch (NoSuchFieldError noSuchFieldError13) {}
        
        try {
            // The three gauge properties take the consecutive numbers 14, 15 and 16.
            NotificationPropertyMap.propertyIndexes[EWDPropriete.PROP_MAXJAUGE.ordinal()] = 14;
        }
        catch (NoSuchFieldError noSuchFieldError14) {}
        
        try {
            NotificationPropertyMap.propertyIndexes[EWDPropriete.PROP_VALEURJAUGE.ordinal()] = 15;
        }
        catch (NoSuchFieldError noSuchFieldError15) {}
        
        try {
            NotificationPropertyMap.propertyIndexes[EWDPropriete.PROP_TYPEJAUGE.ordinal()] = 16;
        }
        catch (NoSuchFieldError noSuchFieldError16) {}
        
        try {
            NotificationPropertyMap.propertyIndexes[EWDPropriete.PROP_MESSAGESECONDAIRE.ordinal()] = 17;
        }
        catch (NoSuchFieldError noSuchFieldError17) {}
        
        try {
            NotificationPropertyMap.propertyIndexes[EWDPropriete.PROP_CHRONOMETRE.ordinal()] = 18;
        }
        catch (NoSuchFieldError noSuchFieldError18) {}
        
        try {
            // The numbers follow the order of these blocks, not the enum's order, so a new
            // property should take an unused number such as 27 rather than shift the ones already
            // in use.
            NotificationPropertyMap.propertyIndexes[EWDPropriete.PROP_PRIORITE.ordinal()] = 19;
        }
        catch (NoSuchFieldError noSuchFieldError19) {}
        
        try {
            NotificationPropertyMap.propertyIndexes[EWDPropriete.PROP_LOCALE.ordinal()] = 20;
        }
        catch (NoSuchFieldError noSuchFieldError20) {}
        
        try {
            NotificationPropertyMap.propertyIndexes[EWDPropriete.PROP_FORMAT.ordinal()] = 21;
        }
        catch (NoSuchFieldError noSuchFieldError21) {}
        
        try {
            NotificationPropertyMap.propertyIndexes[EWDPropriete.PROP_CATEGORIE.ordinal()] = 22;
        }
        catch (NoSuchFieldError noSuchFieldError22) {}
        
        try {
            NotificationPropertyMap.propertyIndexes[EWDPropriete.PROP_ALERTEUNEFOIS.ordinal()] = 23;
        }
        catch (NoSuchFieldError noSuchFieldError23) {}
        
        try {
            NotificationPropertyMap.propertyIndexes[EWDPropriete.PROP_BADGE.ordinal()] = 24;
        }
        catch (NoSuchFieldError noSuchFieldError24) {}
        
        try {
            NotificationPropertyMap.propertyIndexes[EWDPropriete.PROP_ACTIONSUPPLEMENTAIRE.ordinal()] = 25;
        }
        catch (NoSuchFieldError noSuchFieldError25) {}
        
        try {
            // PROP_TITRE is the last and highest value, 26; NotificationFormatPropertyMap gives it
            // 2.
            NotificationPropertyMap.propertyIndexes[EWDPropriete.PROP_TITRE.ordinal()] = 26;
        }
        catch (NoSuchFieldError noSuchFieldError26) {}
    }
}
