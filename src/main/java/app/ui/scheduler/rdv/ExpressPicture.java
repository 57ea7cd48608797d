/*
 * Configures an image field owned by a GWDFIFI_WinDevVueRDV_EXPRESS window. Construction only
 * records the window, which initialiserObjet uses after running the base setup. The settings
 * follow, and terminerInitialisation closes the sequence. Its three texts are computed once at
 * class load through toChars and decode.
 */
package app.ui.scheduler.rdv;

import util.text.StringDecoder;


import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.time.scheduler.GWDFIFI_WinDevVueRDV_EXPRESS;

public class ExpressPicture extends WDChampImage
{
	// **************************
	// ELEMENTS
	// **************************
	public final static String[] decodedStrings = new String[]{ExpressPicture.decode(ExpressPicture.toChars("")),ExpressPicture.decode(ExpressPicture.toChars("")),ExpressPicture.decode(ExpressPicture.toChars(""))};
	/**
	 * Kept from the constructor and read only when initialiserObjet attaches the field to the
	 * window's inner window.
	 */
	public final GWDFIFI_WinDevVueRDV_EXPRESS expressView;

	
	// **************************
	// METHODES
	// **************************
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setFenetreInterne(expressView.getWDFenetreInterneThis());
		super.setQuid(2684697483085867624L);
		// Index use differs from the label classes: entry 1 is the checksum here, 2 goes to i_3
		// and 0 names the font.
		super.setChecksum(decodedStrings[1]);
		//Information sur le WDChamp
		i_3=decodedStrings[2];
		e_3=30001;
		//Fin d'information sur le WDChamp
		super.setLibelle("");
		super.setMenuContextuelSysteme();
		g0="";
		z_2=false;
		p_2=0;
		setEtat(0);
		super.setPositionInitiale(206, 3);
		super.setTailleInitiale(16, 16);
		e1 = "";
		super.setPlan(0);
		super.setTailleMin(0, 0);
		super.setTailleMax(134217727, 134217727);
		super.setVisibleInitial(true);
		super.setAltitude(4);
		super.setAncrageInitial(1, 0, 1000, 1000, 1000, 0);
		f1=1;
		super.setParamImage(6, 0, false, 100);
		super.setSymetrie(0);
		super.setZoneClicage(true);
		D0 = false;
		super.setChargementEnTacheDeFond(false);
		super.setOrientationExif(false);
		super.setParamAnimation(1, 1, false, 10, true, false);
		super.setAnimationInitiale(false);
		super.setPresenceLibelle(false);
		super.setStyleLibelle(0, creerPolice_GEN(decodedStrings[0], -11.0 ,0), -1, 0, 0);
		super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0, 0, -1, 4.0 ,4.0));
		super.terminerInitialisation();
	}
	
	/**
	 *  Constructeur ExpressPicture.
	 */
	public ExpressPicture(final GWDFIFI_WinDevVueRDV_EXPRESS poWindow) 
	{
		expressView = poWindow;
	}

	/**
	 * Décode une chaîne masquée par un XOR à clé cyclique de 5 valeurs.
	 */
	public static String decode(final char[] data)
	{
		// Keys cycle with the index modulo 5 and overwrite the array in place. For example, index
		// 9 gives 9 % 5 = 4 and takes the default key 77.
		for (int i = 0, size = data.length; size > i; i++)
		{
			final char oldChar = data[i];
			final int d;
			switch (i % 5)
			{
				case 0:
					d = 44;
					break;
				case 1:
					d = 38;
					break;
				case 2:
					d = 87;
					break;
				case 3:
					d = 125;
					break;
				default:
					d = 77;
					break;
				}
			final char newChar = (char)(oldChar ^ d);
			data[i] = newChar;
		}
		return StringDecoder.fromChars(data);
	}
	
	/**
	 * A one-character string is XOR-ed with 77 here, and decode then applies 44 to it at index 0.
	 * Longer strings pass through unchanged.
	 */
	public static char[] toChars(String s)
	{
		final char[] data = s.toCharArray();
		if (data.length == 1)
		{
			data[0] = (char)(data[0] ^ 77);
		}
		return data;
	}
}
