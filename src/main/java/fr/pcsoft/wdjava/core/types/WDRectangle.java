/*
 * Rectangle of four integers, read and written as the X, Y, Largeur and Hauteur properties or
 * copied whole from another rectangle. The values are stored as given, with no check on negative
 * sizes.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

/** WL Rectangle: X, Y, Largeur, Hauteur. */
public class WDRectangle extends WDObjet {
	protected int m_nX, m_nY, m_nLargeur, m_nHauteur;

	public WDRectangle(int pX, int pY, int pLargeur, int pHauteur) {
		m_nX = pX;
		m_nY = pY;
		m_nLargeur = pLargeur;
		m_nHauteur = pHauteur;
	}

	@Override
	public WDObjet getProp(EWDPropriete pPropriete) {
		switch (pPropriete) {
			// Each read returns a new WDEntier4. Changes therefore go through setProp, which
			// converts the value with getInt.
			case PROP_X: return new WDEntier4(m_nX);
			case PROP_Y: return new WDEntier4(m_nY);
			case PROP_LARGEUR: return new WDEntier4(m_nLargeur);
			case PROP_HAUTEUR: return new WDEntier4(m_nHauteur);
			default: return super.getProp(pPropriete);
		}
	}

	@Override
	public void setProp(EWDPropriete pPropriete, WDObjet pValeur) {
		switch (pPropriete) {
			case PROP_X: m_nX = pValeur.getInt(); break;
			case PROP_Y: m_nY = pValeur.getInt(); break;
			case PROP_LARGEUR: m_nLargeur = pValeur.getInt(); break;
			case PROP_HAUTEUR: m_nHauteur = pValeur.getInt(); break;
			default: super.setProp(pPropriete, pValeur);
		}
	}

	@Override
	public void setValeur(WDObjet pValeur) {
		// Assignment accepts only a value for which checkType(WDRectangle.class) is non-null.
		// Otherwise the error is reported and all four fields keep their values.
		WDRectangle r = pValeur.checkType(WDRectangle.class);
		if (r == null) {
			erreurTypeNonSupporte();
			return;
		}
		m_nX = r.m_nX;
		m_nY = r.m_nY;
		m_nLargeur = r.m_nLargeur;
		m_nHauteur = r.m_nHauteur;
	}

	@Override
	public void razVariable() {
		m_nX = m_nY = m_nLargeur = m_nHauteur = 0;
	}

	@Override
	public int getTypeVar() {
		return 151;
	}

	@Override
	public String getNomType() {
		return "Rectangle";
	}
}
