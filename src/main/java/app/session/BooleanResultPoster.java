package app.session;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

import app.ui.fenetre.Window2;

public class BooleanResultPoster implements Runnable {
	public final WindowListenerAdapter listener;
	public final Window2 target;

	public BooleanResultPoster(WindowListenerAdapter listener, Window2 target) {
		this.listener = listener;
		this.target = target;
	}

	@Override
	public void run() {
		WDObjet resultProp = ((WDObjet) this.target).getProp(EWDPropriete.PROP_VALEURRENVOYEE);
		boolean result = resultProp != null && resultProp.getBoolean();
		this.listener.owner.setResult(Boolean.valueOf(result));
	}
}
