/*
 * Builds, once at class load, a table from EWDPropriete ordinals to small case numbers 1 to 22 for
 * the email properties, so a switch can branch on propertyOrdinals[prop.ordinal()].
 */
package app.email;

import fr.pcsoft.wdjava.core.EWDPropriete;

public class PropertyOrdinalMap
{
	//Maps property ordinals to switch case indices
	public static final int[] propertyOrdinals = new int[EWDPropriete.values().length];
	/**
	 * Each assignment has its own try block so that a constant missing from the enum at run time
	 * throws NoSuchFieldError for that entry only. That entry stays 0 and the rest of the table is
	 * still filled.
	 */
	static
	{
		try
		{
			propertyOrdinals[EWDPropriete.PROP_ACCUSERECEPTION.ordinal()] = 1;
		} catch( NoSuchFieldError e)
		{}
		try
		{
			propertyOrdinals[EWDPropriete.PROP_ADRESSEEXPEDITEUR.ordinal()] = 2;
		} catch( NoSuchFieldError e)
		{}
		try
		{
			propertyOrdinals[EWDPropriete.PROP_CATEGORIE.ordinal()] = 3;
		} catch( NoSuchFieldError e)
		{}
		try
		{
			propertyOrdinals[EWDPropriete.PROP_CONFIDENTIALITE.ordinal()] = 4;
		} catch( NoSuchFieldError e)
		{}
		try
		{
			propertyOrdinals[EWDPropriete.PROP_CONFIRMATIONLECTURE.ordinal()] = 5;
		} catch( NoSuchFieldError e)
		{}
		try
		{
			propertyOrdinals[EWDPropriete.PROP_DATERECEPTION.ordinal()] = 6;
		} catch( NoSuchFieldError e)
		{}
		try
		{
			propertyOrdinals[EWDPropriete.PROP_EXPEDITEUR.ordinal()] = 7;
		} catch( NoSuchFieldError e)
		{}
		try
		{
			propertyOrdinals[EWDPropriete.PROP_PRIORITE.ordinal()] = 8;
		} catch( NoSuchFieldError e)
		{}
		try
		{
			propertyOrdinals[EWDPropriete.PROP_MESSAGEID.ordinal()] = 9;
		} catch( NoSuchFieldError e)
		{}
		try
		{
			propertyOrdinals[EWDPropriete.PROP_ID.ordinal()] = 10;
		} catch( NoSuchFieldError e)
		{}
		try
		{
			propertyOrdinals[EWDPropriete.PROP_REFERENCE.ordinal()] = 11;
		} catch( NoSuchFieldError e)
		{}
		try
		{
			propertyOrdinals[EWDPropriete.PROP_MESSAGE.ordinal()] = 12;
		} catch( NoSuchFieldError e)
		{}
		try
		{
			propertyOrdinals[EWDPropriete.PROP_HTML.ordinal()] = 13;
		} catch( NoSuchFieldError e)
		{}
		try
		{
			propertyOrdinals[EWDPropriete.PROP_TEXTEBRUT.ordinal()] = 14;
		} catch( NoSuchFieldError e)
		{}
		try
		{
			propertyOrdinals[EWDPropriete.PROP_SOURCE.ordinal()] = 15;
		} catch( NoSuchFieldError e)
		{}
		try
		{
			// For example, the slot at PROP_SUJET.ordinal() holds 16, so the subject property goes
			// to case 16.
			propertyOrdinals[EWDPropriete.PROP_SUJET.ordinal()] = 16;
		} catch( NoSuchFieldError e)
		{}
		try
		{
			propertyOrdinals[EWDPropriete.PROP_CC.ordinal()] = 17;
		} catch( NoSuchFieldError e)
		{}
		try
		{
			propertyOrdinals[EWDPropriete.PROP_CCI.ordinal()] = 18;
		} catch( NoSuchFieldError e)
		{}
		try
		{
			propertyOrdinals[EWDPropriete.PROP_DESTINATAIRE.ordinal()] = 19;
		} catch( NoSuchFieldError e)
		{}
		try
		{
			propertyOrdinals[EWDPropriete.PROP_ENDEHORS.ordinal()] = 20;
		} catch( NoSuchFieldError e)
		{}
		try
		{
			propertyOrdinals[EWDPropriete.PROP_ATTACHE.ordinal()] = 21;
		} catch( NoSuchFieldError e)
		{}
		try
		{
			propertyOrdinals[EWDPropriete.PROP_ENTETE.ordinal()] = 22;
		} catch( NoSuchFieldError e)
		{}
	}
}
