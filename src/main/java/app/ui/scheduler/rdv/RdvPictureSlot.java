/*
 * Configures an image field of a GWDFIFI_WinDevVueRDV window that is initially hidden. The
 * constructor stores the window and initialiserObjet uses it, so initialiserObjet must follow
 * construction. initialiserObjet brackets its settings between the base setup and
 * terminerInitialisation. The four entries of decodedStrings are computed when the class loads.
 */
package app.ui.scheduler.rdv;

import util.text.StringDecoder;


import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.time.scheduler.GWDFIFI_WinDevVueRDV;

public class RdvPictureSlot extends WDChampImage
{
	// **************************
	// ELEMENTS
	// **************************
	public final static String[] decodedStrings = new String[]{RdvPictureSlot.decode(RdvPictureSlot.toChars("")),RdvPictureSlot.decode(RdvPictureSlot.toChars("")),RdvPictureSlot.decode(RdvPictureSlot.toChars("")),RdvPictureSlot.decode(RdvPictureSlot.toChars(""))};
	/**
	 * Final reference to the owning window, assigned in the constructor and read during
	 * initialiserObjet.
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
		super.setQuid(2684697483085933160L);
		// Entry 3 is the checksum, entry 1 goes to i_3, entry 2 goes to e1 and entry 0 names the
		// font.
		super.setChecksum(decodedStrings[3]);
		//Information sur le WDChamp
		i_3=decodedStrings[1];
		e_3=30001;
		//Fin d'information sur le WDChamp
		super.setLibelle("");
		super.setMenuContextuelSysteme();
		g0="";
		z_2=false;
		p_2=0;
		setEtat(0);
		super.setPositionInitiale(156, 206);
		super.setTailleInitiale(16, 16);
		e1 = decodedStrings[2];
		super.setPlan(0);
		super.setTailleMin(0, 0);
		super.setTailleMax(134217727, 134217727);
		super.setVisibleInitial(false);
		super.setAltitude(5);
		super.setAncrageInitial(5, 0, 1000, 1000, 1000, 0);
		f1=2;
		super.setParamImage(1, 0, false, 100);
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
	 *  Constructeur RdvPictureSlot.
	 */
	public RdvPictureSlot(final GWDFIFI_WinDevVueRDV poWindow) 
	{
		rdvView = poWindow;
	}

	/**
	 * Décode une chaîne masquée par un XOR à clé cyclique de 5 valeurs.
	 */
	public static String decode(final char[] data)
	{
		// The key depends only on index % 5, and the result replaces the original characters in
		// the caller's array. For example, index 6 gives 6 % 5 = 1 and is XOR-ed with 65.
		for (int i = 0, size = data.length; size > i; i++)
		{
			final char oldChar = data[i];
			final int d;
			switch (i % 5)
			{
				case 0:
					d = 66;
					break;
				case 1:
					d = 65;
					break;
				case 2:
					d = 64;
					break;
				case 3:
					d = 53;
					break;
				default:
					d = 43;
					break;
				}
			final char newChar = (char)(oldChar ^ d);
			data[i] = newChar;
		}
		return StringDecoder.fromChars(data);
	}
	
	/**
	 * Only a string of exactly one character is XOR-ed with 43 here, after which decode applies 66
	 * to it at index 0.
	 */
	public static char[] toChars(String s)
	{
		final char[] data = s.toCharArray();
		if (data.length == 1)
		{
			data[0] = (char)(data[0] ^ 43);
		}
		return data;
	}
}
