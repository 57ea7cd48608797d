/*
 * Configures a label owned by a GWDFIFI_WinDevVueRDV_EXPRESS window. The constructor only stores
 * the window, and initialiserObjet reads it later. initialiserObjet calls the base setup first,
 * applies each setting in turn and ends with terminerInitialisation. Its texts come from
 * decodedStrings, which is filled once at class load by passing each constant through toChars and
 * then decode.
 */
package app.ui.scheduler.rdv;

import util.text.StringDecoder;

import app.ui.utils.CellColors;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.time.scheduler.GWDFIFI_WinDevVueRDV_EXPRESS;

public class ExpressHeaderLabel extends WDLibelle
{
	// **************************
	// ELEMENTS
	// **************************
	public final static String[] decodedStrings = new String[]{ExpressHeaderLabel.decode(ExpressHeaderLabel.toChars("")),ExpressHeaderLabel.decode(ExpressHeaderLabel.toChars("")),ExpressHeaderLabel.decode(ExpressHeaderLabel.toChars("")),ExpressHeaderLabel.decode(ExpressHeaderLabel.toChars(""))};
	/**
	 * Set once by the constructor. initialiserObjet needs it to attach the label to the window's
	 * inner window.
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
		super.setQuid(2684697483085736552L);
		// decodedStrings is read by fixed index: entry 0 is the checksum, 2 goes to i_3, 3 becomes
		// the label text and 1 names the font.
		super.setChecksum(decodedStrings[0]);
		//Information sur le WDChamp
		i_3=decodedStrings[2];
		e_3=3;
		//Fin d'information sur le WDChamp
		super.setTypeSaisie(0);
		final WDObjet value=new WDChaineU("");
		T0.a(value.getString());
		super.setLibelle(decodedStrings[3]);
		g0="";
		p_2=0;
		setEtat(0);
		super.setPositionInitiale(36, 2);
		super.setTailleInitiale(185, 171);
		super.setPlan(0);
		//Initialisation de la couleur et du type de remplissage du champ
		CellColors.setHorizontalAlignment(Y0,0);
		CellColors.setVerticalAlignment(Y0,0);
		//Fin d'initialisation de la couleur et du type de remplissage du champ
		super.setTailleMin(0, 0);
		super.setTailleMax(134217727, 134217727);
		super.setVisibleInitial(true);
		super.setAltitude(2);
		super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
		//Libellé
		super.setEllipse(0);
		f0=true;
		super.setStyleLibelle(-201326592, -1, creerPolice_GEN(decodedStrings[1], -11.0 ,0), 3, 0, 0);
		//Fin "Libellé"
		super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 4.0 ,4.0));
		super.terminerInitialisation();
	}
	
	/**
	 *  Constructeur ExpressHeaderLabel.
	 */
	public ExpressHeaderLabel(final GWDFIFI_WinDevVueRDV_EXPRESS poWindow) 
	{
		expressView = poWindow;
	}

	/**
	 * Décode une chaîne masquée par un XOR à clé cyclique de 5 valeurs.
	 */
	public static String decode(final char[] data)
	{
		// Each character is XOR-ed in place with a key chosen by its index modulo 5, so the
		// caller's array is overwritten and the keys repeat every five characters. For example,
		// index 7 takes the case-2 key.
		for (int i = 0, size = data.length; size > i; i++)
		{
			final char oldChar = data[i];
			final int d;
			switch (i % 5)
			{
				case 0:
					d = 25;
					break;
				case 1:
					d = 119;
					break;
				case 2:
					d = 1;
					break;
				case 3:
					d = 85;
					break;
				default:
					d = 105;
					break;
				}
			final char newChar = (char)(oldChar ^ d);
			data[i] = newChar;
		}
		return StringDecoder.fromChars(data);
	}
	
	/**
	 * Returns the string's characters. A lone character is first XOR-ed with 105 here; when
	 * decodedStrings then passes it to decode, it is XOR-ed with 25, because index 0 falls under
	 * case 0.
	 */
	public static char[] toChars(String s)
	{
		final char[] data = s.toCharArray();
		if (data.length == 1)
		{
			data[0] = (char)(data[0] ^ 105);
		}
		return data;
	}
}
