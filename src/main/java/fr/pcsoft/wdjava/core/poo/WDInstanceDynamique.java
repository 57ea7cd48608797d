/*
 * Adds to WDInstance the class to allocate. initialize creates a new instance of m_classe through
 * the WDInstance(Class) constructor and stores it, replacing any held object. With no class, it
 * does nothing.
 */
package fr.pcsoft.wdjava.core.poo;

import app.jni.collection.ManagedInstance;

/** A dynamic object variable: holds no object until it is allocated (initialize) or assigned. */
public class WDInstanceDynamique extends WDInstance implements ManagedInstance {
	protected final Class m_classe;

	public WDInstanceDynamique() {
		m_classe = null;
	}

	public WDInstanceDynamique(Class pClasse) {
		m_classe = pClasse;
	}

	@Override
	public void initialize() {
		if (m_classe != null) {
			setValeur(new WDInstance(m_classe).getValeur());
		}
	}
}
