/*
 * Configures an image field of a GWDFIFI_WinDevVueRDV window whose initial visibility is off. The
 * constructor only records the window. initialiserObjet must run after it, calling the base setup
 * first and terminerInitialisation last. Four texts are produced at class load by toChars and
 * decode.
 */
package app.ui.scheduler.rdv;

import util.text.StringDecoder;


import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.time.scheduler.GWDFIFI_WinDevVueRDV;

public class RdvPictureHidden extends WDChampImage
{
	// **************************
	// ELEMENTS
	// **************************
	public final static String[] decodedStrings = new String[]{RdvPictureHidden.decode(RdvPictureHidden.toChars("")),RdvPictureHidden.decode(RdvPictureHidden.toChars("")),RdvPictureHidden.decode(RdvPictureHidden.toChars("")),RdvPictureHidden.decode(RdvPictureHidden.toChars(""))};
	/**
	 * Stored once in the constructor and dereferenced in initialiserObjet to reach the inner
	 * window.
	 */
	public final GWDFIFI_WinDevVueRDV rdvView;

	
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
		super.setFenetreInterne(rdvView.getWDFenetreInterneThis());
		super.setQuid(2684697483085998696L);
		// Here entry 3 is the checksum, entry 0 goes to i_3, entry 2 goes to e1 and entry 1 names
		// the font, so reordering the table changes every one of these.
		super.setChecksum(decodedStrings[3]);
		//Information sur le WDChamp
		i_3=decodedStrings[0];
		e_3=30001;
		//Fin d'information sur le WDChamp
		super.setLibelle("");
		super.setMenuContextuelSysteme();
		g0="";
		z_2=false;
		p_2=0;
		setEtat(0);
		super.setPositionInitiale(165, 3);
		super.setTailleInitiale(10, 10);
		e1 = decodedStrings[2];
		super.setPlan(0);
		super.setTailleMin(0, 0);
		super.setTailleMax(134217727, 134217727);
		// Starts invisible, as RdvPictureSlot does, while RdvPicture starts visible.
		super.setVisibleInitial(false);
		super.setAltitude(6);
		super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
		f1=1;
		super.setParamImage(1, 0, false, 100);
		super.setSymetrie(0);
		super.setZoneClicage(true);
		D0 = false;
		super.setChargementEnTacheDeFond(false);
		super.setOrientationExif(false);
		super.setParamAnimation(1, 1, false, 10, true, false);
		super.setAnimationInitiale(false);
		super.setPresenceLibelle(false);
		super.setStyleLibelle(0, creerPolice_GEN(decodedStrings[1], -11.0 ,0), -1, 0, 0);
		super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0, 0, -1, 4.0 ,4.0));
		super.terminerInitialisation();
	}
	
	/**
	 *  Constructeur RdvPictureHidden.
	 */
	public RdvPictureHidden(final GWDFIFI_WinDevVueRDV poWindow) 
	{
		rdvView = poWindow;
	}

	/**
	 * Décode une chaîne masquée par un XOR à clé cyclique de 5 valeurs.
	 */
	public static String decode(final char[] data)
	{
		// Works on the array in place, with keys cycling every five indices. For example, index 3
		// and index 8 both take 120.
		for (int i = 0, size = data.length; size > i; i++)
		{
			final char oldChar = data[i];
			final int d;
			switch (i % 5)
			{
				case 0:
					d = 110;
					break;
				case 1:
					d = 95;
					break;
				case 2:
					d = 84;
					break;
				case 3:
					d = 120;
					break;
				default:
					d = 27;
					break;
				}
			final char newChar = (char)(oldChar ^ d);
			data[i] = newChar;
		}
		return StringDecoder.fromChars(data);
	}
	
	/**
	 * One-character input is XOR-ed with 27 here and then with 110 in decode. Anything longer is
	 * returned unchanged.
	 */
	public static char[] toChars(String s)
	{
		final char[] data = s.toCharArray();
		if (data.length == 1)
		{
			data[0] = (char)(data[0] ^ 27);
		}
		return data;
	}
}
