/*
 * Point with integer X and Y. The values are read and written through the X and Y properties, or
 * copied whole from another point.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

/** WL Point: X and Y. */
public class WDPoint extends WDObjet {
	protected int m_nX, m_nY;

	public WDPoint(int pX, int pY) {
		m_nX = pX;
		m_nY = pY;
	}

	public int getX() {
		return m_nX;
	}

	public int getY() {
		return m_nY;
	}

	@Override
	public WDObjet getProp(EWDPropriete pPropriete) {
		switch (pPropriete) {
			// Each read builds a new WDEntier4, so changing the returned object leaves the point
			// unchanged.
			case PROP_X: return new WDEntier4(m_nX);
			case PROP_Y: return new WDEntier4(m_nY);
			default: return super.getProp(pPropriete);
		}
	}

	@Override
	public void setProp(EWDPropriete pPropriete, WDObjet pValeur) {
		switch (pPropriete) {
			case PROP_X: m_nX = pValeur.getInt(); break;
			case PROP_Y: m_nY = pValeur.getInt(); break;
			default: super.setProp(pPropriete, pValeur);
		}
	}

	@Override
	public void setValeur(WDObjet pValeur) {
		// Only a value for which checkType(WDPoint.class) is non-null is taken. Anything else
		// reports an unsupported type and keeps the current coordinates.
		WDPoint p = pValeur.checkType(WDPoint.class);
		if (p == null) {
			erreurTypeNonSupporte();
			return;
		}
		m_nX = p.m_nX;
		m_nY = p.m_nY;
	}

	@Override
	public void razVariable() {
		m_nX = m_nY = 0;
	}

	@Override
	public int getTypeVar() {
		return 150;
	}

	@Override
	public String getNomType() {
		return "Point";
	}
}
