/*
 * Configures a label owned by a GWDFIFI_WinDevVueRDV_EXPRESS window. It is set up like the other
 * fields of that window: the constructor stores the window, then initialiserObjet runs the base
 * setup, applies its settings in a fixed order and finishes with terminerInitialisation. Its four
 * texts are built once when the class loads.
 */
package app.ui.scheduler.rdv;

import util.text.StringDecoder;

import app.ui.utils.CellColors;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.time.scheduler.GWDFIFI_WinDevVueRDV_EXPRESS;

public class ExpressSubLabel extends WDLibelle
{
	// **************************
	// ELEMENTS
	// **************************
	public final static String[] decodedStrings = new String[]{ExpressSubLabel.decode(ExpressSubLabel.toChars("")),ExpressSubLabel.decode(ExpressSubLabel.toChars("")),ExpressSubLabel.decode(ExpressSubLabel.toChars("")),ExpressSubLabel.decode(ExpressSubLabel.toChars(""))};
	/**
	 * Assigned once in the constructor. initialiserObjet dereferences it to reach the window's
	 * inner window, so it must not be null by then.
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
		super.setQuid(2684697483085802088L);
		// Entry 0 is the checksum, entry 3 goes to i_3, entry 2 is the label text and entry 1
		// names the font. This is the reverse of ExpressHeaderLabel for entries 2 and 3.
		super.setChecksum(decodedStrings[0]);
		//Information sur le WDChamp
		i_3=decodedStrings[3];
		e_3=3;
		//Fin d'information sur le WDChamp
		super.setTypeSaisie(0);
		final WDObjet value=new WDChaineU("");
		T0.a(value.getString());
		super.setLibelle(decodedStrings[2]);
		g0="";
		p_2=0;
		setEtat(0);
		super.setPositionInitiale(1, 2);
		super.setTailleInitiale(33, 171);
		super.setPlan(0);
		//Initialisation de la couleur et du type de remplissage du champ
		CellColors.setHorizontalAlignment(Y0,0);
		CellColors.setVerticalAlignment(Y0,1);
		//Fin d'initialisation de la couleur et du type de remplissage du champ
		super.setTailleMin(0, 0);
		super.setTailleMax(134217727, 134217727);
		super.setVisibleInitial(true);
		super.setAltitude(3);
		super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
		//Libellé
		super.setEllipse(32768);
		f0=true;
		super.setStyleLibelle(-201326592, -1, creerPolice_GEN(decodedStrings[1], -5.0 ,1), 3, 0, 0);
		//Fin "Libellé"
		super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0, 0, -1, 4.0 ,4.0));
		super.terminerInitialisation();
	}
	
	/**
	 *  Constructeur ExpressSubLabel.
	 */
	public ExpressSubLabel(final GWDFIFI_WinDevVueRDV_EXPRESS poWindow) 
	{
		expressView = poWindow;
	}

	/**
	 * Décode une chaîne masquée par un XOR à clé cyclique de 5 valeurs.
	 */
	public static String decode(final char[] data)
	{
		// Every character is XOR-ed where it lies with one of five keys chosen by index % 5. After
		// the call, the passed array holds the result, which is then handed to
		// StringDecoder.fromChars.
		for (int i = 0, size = data.length; size > i; i++)
		{
			final char oldChar = data[i];
			final int d;
			switch (i % 5)
			{
				case 0:
					d = 114;
					break;
				case 1:
					d = 41;
					break;
				case 2:
					d = 66;
					break;
				case 3:
					d = 23;
					break;
				default:
					d = 1;
					break;
				}
			final char newChar = (char)(oldChar ^ d);
			data[i] = newChar;
		}
		return StringDecoder.fromChars(data);
	}
	
	/**
	 * Only a one-character string is altered here, XOR-ed with 1. decode then applies key 114 to
	 * it at index 0.
	 */
	public static char[] toChars(String s)
	{
		final char[] data = s.toCharArray();
		if (data.length == 1)
		{
			data[0] = (char)(data[0] ^ 1);
		}
		return data;
	}
}
