/*
 * Posts a window's returned value back as the Boolean result of the WindowAttacher that opened it,
 * reading the window's return-value property once the window opens.
 */
package app.session;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class BooleanResultPoster implements Runnable {
	public final WindowListenerAdapter listener;
	public final WDFenetre target;

	public BooleanResultPoster(WindowListenerAdapter listener, WDFenetre target) {
		this.listener = listener;
		this.target = target;
	}

	@Override
	public void run() {
		WDObjet resultProp = ((WDObjet) this.target).getProp(EWDPropriete.PROP_VALEURRENVOYEE);
		// A missing return-value property counts as false, so the operation always receives a
		// non-null Boolean.
		boolean result = resultProp != null && resultProp.getBoolean();
		this.listener.owner.setResult(Boolean.valueOf(result));
	}
}
