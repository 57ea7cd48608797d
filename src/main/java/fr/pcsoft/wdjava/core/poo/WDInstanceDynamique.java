package fr.pcsoft.wdjava.core.poo;

/** A dynamic object variable: holds no object until one is allocated or assigned. */
public class WDInstanceDynamique extends WDInstance {
	public WDInstanceDynamique() {
	}

	public WDInstanceDynamique(Class pClasse) {
		super(pClasse);
	}
}
