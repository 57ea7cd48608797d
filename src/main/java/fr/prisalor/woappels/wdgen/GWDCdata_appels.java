/*
 * Declares a record structure with 35 members, every one a WDChaineU, and lets the runtime reach
 * them by name or by position. getMembreByName matches lower-case keys and returns the member
 * object itself. getMembreByIndex fills a caller-supplied WDClasse.Membre descriptor for positions
 * 0 to 34, in field declaration order, and returns false past the end, so a caller can walk every
 * member by counting up from 0 until it gets false. getEnsemble and getProjet both point the
 * structure at the GWDPWo_Appels singleton.
 */
package fr.prisalor.woappels.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * Each instance creates its own member objects, so two records never share a member value.
 */
@SuppressWarnings({"rawtypes","unused","unchecked"})

public class GWDCdata_appels extends WDStructure
{
	/**
	 * Initialisation des propriétés
	 */
	public WDObjet mWD_apIDSYNCHRO = new WDChaineU() ; 
	// Every member, whatever it holds, is a WDChaineU created along with the object. None starts
	// as null, so a matched name or a valid index always yields a usable object.
	public WDObjet mWD_apCODETIERS = new WDChaineU() ; 
	public WDObjet mWD_apTYPETIERS = new WDChaineU() ; 
	public WDObjet mWD_apDTE = new WDChaineU() ; 
	public WDObjet mWD_apHRE = new WDChaineU() ; 
	public WDObjet mWD_apDUREE = new WDChaineU() ; 
	public WDObjet mWD_apTYPE_APPEL = new WDChaineU() ; 
	public WDObjet mWD_apSERVICE = new WDChaineU() ; 
	public WDObjet mWD_apDESI = new WDChaineU() ; 
	public WDObjet mWD_apOPER = new WDChaineU() ; 
	public WDObjet mWD_apCONTACTTIERS = new WDChaineU() ; 
	public WDObjet mWD_apCLASSEMENT = new WDChaineU() ; 
	public WDObjet mWD_apIDH_DOSSIER = new WDChaineU() ; 
	public WDObjet mWD_apCLOTURE = new WDChaineU() ; 
	public WDObjet mWD_apCLIV = new WDChaineU() ; 
	public WDObjet mWD_apART = new WDChaineU() ; 
	public WDObjet mWD_apDESI_ART = new WDChaineU() ; 
	public WDObjet mWD_apCODESAL = new WDChaineU() ; 
	public WDObjet mWD_apALERTE = new WDChaineU() ; 
	public WDObjet mWD_apALERTE_SAL = new WDChaineU() ; 
	public WDObjet mWD_apCOULEUR = new WDChaineU() ; 
	public WDObjet mWD_apMOTIF = new WDChaineU() ; 
	public WDObjet mWD_apREFPCE = new WDChaineU() ; 
	// Position 23 in getMembreByIndex, where both its Java name and its WL name are filled.
	public WDObjet mWD_apPRIORITE = new WDChaineU() ; 
	public WDObjet mWD_apNOMDOCPJ = new WDChaineU() ; 
	public WDObjet mWD_apbSYNC = new WDChaineU() ; 
	public WDObjet mWD_apbPublic = new WDChaineU() ; 
	public WDObjet mWD_apEntSor = new WDChaineU() ; 
	public WDObjet mWD_apEtatAppel = new WDChaineU() ; 
	public WDObjet mWD_apDHModif = new WDChaineU() ; 
	public WDObjet mWD_apbSupprime = new WDChaineU() ; 
	public WDObjet mWD_apPortailClient = new WDChaineU() ; 
	public WDObjet mWD_apPortailSalarie = new WDChaineU() ; 
	public WDObjet mWD_apADRMAIL = new WDChaineU() ; 
	// Last member, reached by index 34 and by the name apinspecteur.
	public WDObjet mWD_apINSPECTEUR = new WDChaineU() ; 

	// getEnsemble and getProjet return the same static GWDPWo_Appels.instance, which serves as
	// both the element set and the project.
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPWo_Appels.instance ;
	}
	/**
	 * Accès au projet.
	 */
	@Override
	public WDProjet getProjet()
	{
		return GWDPWo_Appels.instance ;
	}

	// Returns a constant that does not depend on instance state. GWDCdata_classements returns the
	// same value.
	@Override
	public int getModeContexteHF()
	{
		return 1 ;
	}

	/**
	 * Accesseurs en cas d'accés indirect aux membres / reflection
	 */
	@Override
	public WDObjet getMembreByName(String pNameOfField)
	{
		// Keys are compared with equals, so only the exact lower-case spelling matches, and the
		// checks run in field declaration order. A null name throws NullPointerException at this
		// first equals call.
		if(pNameOfField.equals("apidsynchro")) 
		{
			return mWD_apIDSYNCHRO ;
		}
		if(pNameOfField.equals("apcodetiers")) 
		{
			return mWD_apCODETIERS ;
		}
		if(pNameOfField.equals("aptypetiers")) 
		{
			return mWD_apTYPETIERS ;
		}
		if(pNameOfField.equals("apdte")) 
		{
			return mWD_apDTE ;
		}
		if(pNameOfField.equals("aphre")) 
		{
			return mWD_apHRE ;
		}
		if(pNameOfField.equals("apduree")) 
		{
			return mWD_apDUREE ;
		}
		if(pNameOfField.equals("aptype_appel")) 
		{
			return mWD_apTYPE_APPEL ;
		}
		if(pNameOfField.equals("apservice")) 
		{
			return mWD_apSERVICE ;
		}
		if(pNameOfField.equals("apdesi")) 
		{
			return mWD_apDESI ;
		}
		if(pNameOfField.equals("apoper")) 
		{
			return mWD_apOPER ;
		}
		if(pNameOfField.equals("apcontacttiers")) 
		{
			return mWD_apCONTACTTIERS ;
		}
		if(pNameOfField.equals("apclassement")) 
		{
			return mWD_apCLASSEMENT ;
		}
		if(pNameOfField.equals("apidh_dossier")) 
		{
			return mWD_apIDH_DOSSIER ;
		}
		if(pNameOfField.equals("apcloture")) 
		{
			return mWD_apCLOTURE ;
		}
		if(pNameOfField.equals("apcliv")) 
		{
			return mWD_apCLIV ;
		}
		// apart and apdesi_art are separate keys. equals compares the whole string, so apdesi does
		// not match apdesi_art.
		if(pNameOfField.equals("apart")) 
		{
			return mWD_apART ;
		}
		if(pNameOfField.equals("apdesi_art")) 
		{
			return mWD_apDESI_ART ;
		}
		if(pNameOfField.equals("apcodesal")) 
		{
			return mWD_apCODESAL ;
		}
		if(pNameOfField.equals("apalerte")) 
		{
			return mWD_apALERTE ;
		}
		if(pNameOfField.equals("apalerte_sal")) 
		{
			return mWD_apALERTE_SAL ;
		}
		if(pNameOfField.equals("apcouleur")) 
		{
			return mWD_apCOULEUR ;
		}
		if(pNameOfField.equals("apmotif")) 
		{
			return mWD_apMOTIF ;
		}
		if(pNameOfField.equals("aprefpce")) 
		{
			return mWD_apREFPCE ;
		}
		if(pNameOfField.equals("appriorite")) 
		{
			return mWD_apPRIORITE ;
		}
		if(pNameOfField.equals("")) 
		{
			return mWD_apNOMDOCPJ ;
		}
		if(pNameOfField.equals("")) 
		{
			return mWD_apbSYNC ;
		}
		if(pNameOfField.equals("apbpublic")) 
		{
			return mWD_apbPublic ;
		}
		if(pNameOfField.equals("apentsor")) 
		{
			return mWD_apEntSor ;
		}
		if(pNameOfField.equals("apetatappel")) 
		{
			return mWD_apEtatAppel ;
		}
		if(pNameOfField.equals("")) 
		{
			return mWD_apDHModif ;
		}
		if(pNameOfField.equals("apbsupprime")) 
		{
			return mWD_apbSupprime ;
		}
		if(pNameOfField.equals("apportailclient")) 
		{
			return mWD_apPortailClient ;
		}
		if(pNameOfField.equals("apportailsalarie")) 
		{
			return mWD_apPortailSalarie ;
		}
		if(pNameOfField.equals("apadrmail")) 
		{
			return mWD_apADRMAIL ;
		}
		if(pNameOfField.equals("apinspecteur")) 
		{
			return mWD_apINSPECTEUR ;
		}
		// An unknown name yields null rather than an exception, so callers must test the result
		// before using it.
		return null ;
	}

	// Fills the caller's descriptor in place and reports whether the index names a member. Index
	// 23, for example, sets m_refMembre to mWD_apPRIORITE, m_strNomMembre to "mWD_apPRIORITE" and
	// m_strNomMembreWL to "apPRIORITE", then returns true.
	@Override
	public boolean getMembreByIndex(int pIndexOfField, WDClasse.Membre pMembre)
	{
		switch(pIndexOfField)
		{
			case 0:
				// m_refMembre receives the field object itself, so changes made through the
				// descriptor change this record's member.
				pMembre.m_refMembre = mWD_apIDSYNCHRO ;
				pMembre.m_strNomMembre = "mWD_apIDSYNCHRO" ;
				// Every member is an instance field, so m_bStatique is false in every case.
				pMembre.m_bStatique = false ;
				// As index 0 shows, m_strNomMembre holds the Java field name and m_strNomMembreWL
				// holds the same name without the mWD_ prefix.
				pMembre.m_strNomMembreWL = "apIDSYNCHRO" ;
				break ;
			case 1:
				pMembre.m_refMembre = mWD_apCODETIERS ;
				pMembre.m_strNomMembre = "mWD_apCODETIERS" ;
				pMembre.m_bStatique = false ;
				pMembre.m_strNomMembreWL = "apCODETIERS" ;
				break ;
			case 2:
				pMembre.m_refMembre = mWD_apTYPETIERS ;
				pMembre.m_strNomMembre = "mWD_apTYPETIERS" ;
				pMembre.m_bStatique = false ;
				pMembre.m_strNomMembreWL = "apTYPETIERS" ;
				break ;
			case 3:
				pMembre.m_refMembre = mWD_apDTE ;
				pMembre.m_strNomMembre = "" ;
				pMembre.m_bStatique = false ;
				pMembre.m_strNomMembreWL = "" ;
				break ;
			case 4:
				pMembre.m_refMembre = mWD_apHRE ;
				pMembre.m_strNomMembre = "" ;
				pMembre.m_bStatique = false ;
				pMembre.m_strNomMembreWL = "" ;
				break ;
			case 5:
				pMembre.m_refMembre = mWD_apDUREE ;
				pMembre.m_strNomMembre = "" ;
				pMembre.m_bStatique = false ;
				pMembre.m_strNomMembreWL = "apDUREE" ;
				break ;
			case 6:
				pMembre.m_refMembre = mWD_apTYPE_APPEL ;
				pMembre.m_strNomMembre = "mWD_apTYPE_APPEL" ;
				pMembre.m_bStatique = false ;
				pMembre.m_strNomMembreWL = "apTYPE_APPEL" ;
				break ;
			case 7:
				pMembre.m_refMembre = mWD_apSERVICE ;
				pMembre.m_strNomMembre = "" ;
				pMembre.m_bStatique = false ;
				pMembre.m_strNomMembreWL = "apSERVICE" ;
				break ;
			case 8:
				pMembre.m_refMembre = mWD_apDESI ;
				pMembre.m_strNomMembre = "" ;
				pMembre.m_bStatique = false ;
				pMembre.m_strNomMembreWL = "apDESI" ;
				break ;
			case 9:
				pMembre.m_refMembre = mWD_apOPER ;
				pMembre.m_strNomMembre = "" ;
				pMembre.m_bStatique = false ;
				pMembre.m_strNomMembreWL = "apOPER" ;
				break ;
			case 10:
				pMembre.m_refMembre = mWD_apCONTACTTIERS ;
				pMembre.m_strNomMembre = "mWD_apCONTACTTIERS" ;
				pMembre.m_bStatique = false ;
				pMembre.m_strNomMembreWL = "apCONTACTTIERS" ;
				break ;
			case 11:
				pMembre.m_refMembre = mWD_apCLASSEMENT ;
				pMembre.m_strNomMembre = "mWD_apCLASSEMENT" ;
				pMembre.m_bStatique = false ;
				pMembre.m_strNomMembreWL = "apCLASSEMENT" ;
				break ;
			case 12:
				pMembre.m_refMembre = mWD_apIDH_DOSSIER ;
				pMembre.m_strNomMembre = "" ;
				pMembre.m_bStatique = false ;
				pMembre.m_strNomMembreWL = "" ;
				break ;
			case 13:
				pMembre.m_refMembre = mWD_apCLOTURE ;
				pMembre.m_strNomMembre = "" ;
				pMembre.m_bStatique = false ;
				pMembre.m_strNomMembreWL = "apCLOTURE" ;
				break ;
			case 14:
				pMembre.m_refMembre = mWD_apCLIV ;
				pMembre.m_strNomMembre = "" ;
				pMembre.m_bStatique = false ;
				pMembre.m_strNomMembreWL = "apCLIV" ;
				break ;
			case 15:
				pMembre.m_refMembre = mWD_apART ;
				pMembre.m_strNomMembre = "" ;
				pMembre.m_bStatique = false ;
				pMembre.m_strNomMembreWL = "" ;
				break ;
			case 16:
				pMembre.m_refMembre = mWD_apDESI_ART ;
				pMembre.m_strNomMembre = "" ;
				pMembre.m_bStatique = false ;
				pMembre.m_strNomMembreWL = "" ;
				break ;
			case 17:
				pMembre.m_refMembre = mWD_apCODESAL ;
				pMembre.m_strNomMembre = "" ;
				pMembre.m_bStatique = false ;
				pMembre.m_strNomMembreWL = "apCODESAL" ;
				break ;
			case 18:
				pMembre.m_refMembre = mWD_apALERTE ;
				pMembre.m_strNomMembre = "" ;
				pMembre.m_bStatique = false ;
				pMembre.m_strNomMembreWL = "apALERTE" ;
				break ;
			case 19:
				pMembre.m_refMembre = mWD_apALERTE_SAL ;
				pMembre.m_strNomMembre = "" ;
				pMembre.m_bStatique = false ;
				pMembre.m_strNomMembreWL = "" ;
				break ;
			case 20:
				pMembre.m_refMembre = mWD_apCOULEUR ;
				pMembre.m_strNomMembre = "" ;
				pMembre.m_bStatique = false ;
				pMembre.m_strNomMembreWL = "apCOULEUR" ;
				break ;
			case 21:
				pMembre.m_refMembre = mWD_apMOTIF ;
				pMembre.m_strNomMembre = "" ;
				pMembre.m_bStatique = false ;
				pMembre.m_strNomMembreWL = "apMOTIF" ;
				break ;
			case 22:
				pMembre.m_refMembre = mWD_apREFPCE ;
				pMembre.m_strNomMembre = "" ;
				pMembre.m_bStatique = false ;
				pMembre.m_strNomMembreWL = "apREFPCE" ;
				break ;
			// Index 23 matches the worked example above: the descriptor points at mWD_apPRIORITE.
			case 23:
				pMembre.m_refMembre = mWD_apPRIORITE ;
				pMembre.m_strNomMembre = "mWD_apPRIORITE" ;
				pMembre.m_bStatique = false ;
				pMembre.m_strNomMembreWL = "apPRIORITE" ;
				break ;
			case 24:
				pMembre.m_refMembre = mWD_apNOMDOCPJ ;
				pMembre.m_strNomMembre = "" ;
				pMembre.m_bStatique = false ;
				pMembre.m_strNomMembreWL = "" ;
				break ;
			case 25:
				pMembre.m_refMembre = mWD_apbSYNC ;
				pMembre.m_strNomMembre = "" ;
				pMembre.m_bStatique = false ;
				pMembre.m_strNomMembreWL = "" ;
				break ;
			case 26:
				pMembre.m_refMembre = mWD_apbPublic ;
				pMembre.m_strNomMembre = "" ;
				pMembre.m_bStatique = false ;
				pMembre.m_strNomMembreWL = "apbPublic" ;
				break ;
			case 27:
				pMembre.m_refMembre = mWD_apEntSor ;
				pMembre.m_strNomMembre = "" ;
				pMembre.m_bStatique = false ;
				pMembre.m_strNomMembreWL = "" ;
				break ;
			case 28:
				pMembre.m_refMembre = mWD_apEtatAppel ;
				pMembre.m_strNomMembre = "mWD_apEtatAppel" ;
				pMembre.m_bStatique = false ;
				pMembre.m_strNomMembreWL = "apEtatAppel" ;
				break ;
			case 29:
				pMembre.m_refMembre = mWD_apDHModif ;
				pMembre.m_strNomMembre = "" ;
				pMembre.m_bStatique = false ;
				pMembre.m_strNomMembreWL = "" ;
				break ;
			case 30:
				pMembre.m_refMembre = mWD_apbSupprime ;
				pMembre.m_strNomMembre = "" ;
				pMembre.m_bStatique = false ;
				pMembre.m_strNomMembreWL = "apbSupprime" ;
				break ;
			case 31:
				pMembre.m_refMembre = mWD_apPortailClient ;
				pMembre.m_strNomMembre = "mWD_apPortailClient" ;
				pMembre.m_bStatique = false ;
				pMembre.m_strNomMembreWL = "apPortailClient" ;
				break ;
			case 32:
				pMembre.m_refMembre = mWD_apPortailSalarie ;
				pMembre.m_strNomMembre = "mWD_apPortailSalarie" ;
				pMembre.m_bStatique = false ;
				pMembre.m_strNomMembreWL = "apPortailSalarie" ;
				break ;
			case 33:
				pMembre.m_refMembre = mWD_apADRMAIL ;
				pMembre.m_strNomMembre = "" ;
				pMembre.m_bStatique = false ;
				pMembre.m_strNomMembreWL = "apADRMAIL" ;
				break ;
			// Index 34 is the last valid position. A new field needs its own case here, numbered
			// after it, plus a matching name check in getMembreByName, so both lookups still reach
			// every member.
			case 34:
				pMembre.m_refMembre = mWD_apINSPECTEUR ;
				pMembre.m_strNomMembre = "mWD_apINSPECTEUR" ;
				pMembre.m_bStatique = false ;
				pMembre.m_strNomMembreWL = "apINSPECTEUR" ;
				break ;
			// A negative or too-large index returns false before any assignment, so the descriptor
			// keeps whatever it held before.
			default:
				return false ;
		}
		// Settings shared by all members are written once after the switch. Every member is
		// serialisable, has no serialisation name or mapping, has both copy options at 0, and is
		// not associated.
		pMembre.m_bSerialisable = true ;
		pMembre.m_strNomSerialisation = null ;
		pMembre.m_strMapping = null ;
		pMembre.m_nOptCopie = 0 ;
		pMembre.m_nOptCopieEltTableau = 0 ;
		pMembre.m_bAssocie = false ;
		return true ;
	}


	/**
	 * Accesseur en cas d'accés indirect aux propriétés / reflection
	 */
	@Override
	public void getProprieteByName(String pNameOfField)
	{
	}
}
