/*
 * WL structure with three members: a code and a designation held as strings, and an active flag
 * held as an integer. It is attached to the project instance GWDPWo_Appels.instance. Members are
 * reached by name through getMembreByName, or by position through getMembreByIndex, which fills a
 * WDClasse.Membre descriptor for indirect access.
 */
package fr.prisalor.woappels.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

@SuppressWarnings({"rawtypes","unused","unchecked"})

public class GWDCdata_services extends WDStructure
{
	/**
	 * Initialisation des propriétés
	 */
	public WDObjet mWD_seCODE = new WDChaineU() ; 
	public WDObjet mWD_seDESIGNATION = new WDChaineU() ; 
	public WDObjet mWD_seActif = new WDEntier4() ; 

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
		// Names must be given in lower case: "secode" returns the code member, while "seCODE" or
		// an unknown name returns null.
		if(pNameOfField.equals("secode")) 
		{
			return mWD_seCODE ;
		}
		if(pNameOfField.equals("sedesignation")) 
		{
			return mWD_seDESIGNATION ;
		}
		if(pNameOfField.equals("seactif")) 
		{
			return mWD_seActif ;
		}
		return null ;
	}

	@Override
	public boolean getMembreByIndex(int pIndexOfField, WDClasse.Membre pMembre)
	{
		// Indices 0 to 2 follow declaration order. Any other index returns false and leaves
		// pMembre as it was.
		switch(pIndexOfField)
		{
			case 0:
				pMembre.m_refMembre = mWD_seCODE ;
				// m_strNomMembre carries the Java field name, m_strNomMembreWL the member's WL
				// name.
				pMembre.m_strNomMembre = "mWD_seCODE" ;
				pMembre.m_bStatique = false ;
				pMembre.m_strNomMembreWL = "seCODE" ;
				break ;
			case 1:
				pMembre.m_refMembre = mWD_seDESIGNATION ;
				pMembre.m_strNomMembre = "mWD_seDESIGNATION" ;
				pMembre.m_bStatique = false ;
				pMembre.m_strNomMembreWL = "seDESIGNATION" ;
				break ;
			case 2:
				pMembre.m_refMembre = mWD_seActif ;
				pMembre.m_strNomMembre = "mWD_seActif" ;
				pMembre.m_bStatique = false ;
				pMembre.m_strNomMembreWL = "seActif" ;
				break ;
			default:
				return false ;
		}
		// Settings shared by all three members: serialisable, no serialisation name or mapping,
		// copy options 0, not associated.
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
