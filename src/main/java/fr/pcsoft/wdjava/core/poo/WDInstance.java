/*
 * Wraps a reference to another WDObjet in m_objet. Value, property and member reads are forwarded
 * to it, and WDObjet's own behaviour is used while it is empty. Assignment shares the reference
 * instead of copying the object, so two variables assigned from each other then act on the same
 * object.
 */
package fr.pcsoft.wdjava.core.poo;

import app.jni.collection.TypeInfo;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

/**
 * A variable holding an object (an instance of a class or of a runtime type such as Notification):
 * reads, properties and checkType go to the object it holds.
 */
public class WDInstance extends WDObjet {
	protected WDObjet m_objet;

	public WDInstance() {
	}

	public WDInstance(WDObjet pObjet) {
		m_objet = pObjet;
	}

	public WDInstance(TypeInfo pObjet) {
		m_objet = (WDObjet) pObjet;
	}

	public WDInstance(Class pClasse) {
		try {
			m_objet = (WDObjet) pClasse.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			// WDErreurManager.a wraps the reflection failure in a WDException and throws it, so
			// construction fails with that error.
			fr.pcsoft.wdjava.core.erreur.WDErreurManager.a(e);
		}
	}

	@Override
	public WDObjet getValeur() {
		// Never null: an empty variable answers with itself.
		return m_objet != null ? m_objet : this;
	}

	@Override
	public void setValeur(WDObjet pValeur) {
		WDInstance autre = pValeur instanceof WDInstance ? (WDInstance) pValeur : null;
		// From another instance variable, the held object is taken, even when it is null; any
		// other value becomes the held object itself.
		m_objet = autre != null ? autre.m_objet : pValeur;
	}

	@Override
	public WDObjet getProp(EWDPropriete pPropriete) {
		return m_objet != null ? m_objet.getProp(pPropriete) : super.getProp(pPropriete);
	}

	@Override
	public void setProp(EWDPropriete pPropriete, WDObjet pValeur) {
		if (m_objet != null) {
			m_objet.setProp(pPropriete, pValeur);
		} else {
			super.setProp(pPropriete, pValeur);
		}
	}

	@Override
	public WDObjet get(String pNom) {
		return m_objet != null ? m_objet.get(pNom) : super.get(pNom);
	}

	@Override
	public void razVariable() {
		// Only the reference is dropped; other variables holding the same object keep it
		// unchanged.
		m_objet = null;
	}

	@Override
	public String getNomType() {
		return m_objet != null ? m_objet.getNomType() : "Objet";
	}
}
