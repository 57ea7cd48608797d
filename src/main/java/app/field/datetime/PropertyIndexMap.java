/*
 * Builds, at class initialization, a table from property enum ordinals to the indexes 1 to 7;
 * every other ordinal keeps the default 0.
 */
package app.field.datetime;

import fr.pcsoft.wdjava.core.EWDPropriete;

public class PropertyIndexMap {
	    public static final int[] indexes = new int[EWDPropriete.values().length];
	    
	    static
	    {
	        // Each entry has its own try. A constant absent from the enum loaded at runtime throws
	        // NoSuchFieldError, which leaves only that slot at 0 and lets initialization finish.
	        try {
	        	indexes[EWDPropriete.PROP_FORMATEENENTREE.ordinal()] = 1;
	        }
	        catch (NoSuchFieldError e) {
	        }
	        try {
	        	indexes[EWDPropriete.PROP_FORMATEENSORTIE.ordinal()] = 2;
	        }
	        catch (NoSuchFieldError e) {
	        }
	        try {
	        	indexes[EWDPropriete.PROP_FORMATEENSAISIE.ordinal()] = 3;
	        }
	        catch (NoSuchFieldError e) {
	        }
	        try {
	        	indexes[EWDPropriete.PROP_VALIDEENSAISIE.ordinal()] = 4;
	        }
	        catch (NoSuchFieldError e) {
	        }
	        try {
	        	indexes[EWDPropriete.PROP_VALIDEENSORTIE.ordinal()] = 5;
	        }
	        catch (NoSuchFieldError e) {
	        }
	        try {
	        	indexes[EWDPropriete.PROP_VERIFIESISAISIEVALIDE.ordinal()] = 6;
	        }
	        catch (NoSuchFieldError e) {
	        }
	        try {
	        	indexes[EWDPropriete.PROP_FORMATEENAFFECTATION.ordinal()] = 7;
	        }
	        catch (NoSuchFieldError e) {
	        }
	    }

}
