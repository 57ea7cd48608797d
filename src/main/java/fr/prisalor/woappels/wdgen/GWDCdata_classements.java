/*
 * Declares a three-member record structure, with a code and a designation held as WDChaineU and
 * clActif held as a WDEntier4. The runtime reaches these members by exact lower-case name or by
 * index 0 to 2, in declaration order. Both accessors follow the same scheme as GWDCdata_appels and
 * belong to the same GWDPWo_Appels project.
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

public class GWDCdata_classements extends WDStructure
{
	/**
	 * Initialisation des propriétés
	 */
	public WDObjet mWD_clCODE = new WDChaineU() ; 
	public WDObjet mWD_clDESIGNATION = new WDChaineU() ; 
	// clActif is the only integer member; the other two are Unicode strings.
	public WDObjet mWD_clActif = new WDEntier4() ; 

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		// Returns the same singleton as getProjet, shared with the call structure.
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
		// An unknown name returns null, and a null name throws NullPointerException at this first
		// equals call.
		if(pNameOfField.equals("clcode")) 
		{
			return mWD_clCODE ;
		}
		if(pNameOfField.equals("cldesignation")) 
		{
			return mWD_clDESIGNATION ;
		}
		if(pNameOfField.equals("clactif")) 
		{
			return mWD_clActif ;
		}
		return null ;
	}

	// Index 1, for example, points the descriptor at mWD_clDESIGNATION with WL name
	// "clDESIGNATION". Index 3 or more, or any negative index, returns false without touching the
	// descriptor.
	@Override
	public boolean getMembreByIndex(int pIndexOfField, WDClasse.Membre pMembre)
	{
		switch(pIndexOfField)
		{
			case 0:
				pMembre.m_refMembre = mWD_clCODE ;
				pMembre.m_strNomMembre = "" ;
				pMembre.m_bStatique = false ;
				pMembre.m_strNomMembreWL = "clCODE" ;
				break ;
			case 1:
				pMembre.m_refMembre = mWD_clDESIGNATION ;
				pMembre.m_strNomMembre = "mWD_clDESIGNATION" ;
				pMembre.m_bStatique = false ;
				pMembre.m_strNomMembreWL = "clDESIGNATION" ;
				break ;
			case 2:
				pMembre.m_refMembre = mWD_clActif ;
				pMembre.m_strNomMembre = "" ;
				pMembre.m_bStatique = false ;
				pMembre.m_strNomMembreWL = "clActif" ;
				break ;
			default:
				return false ;
		}
		// These are the same shared settings as in GWDCdata_appels, applied to each of the three
		// members.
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
