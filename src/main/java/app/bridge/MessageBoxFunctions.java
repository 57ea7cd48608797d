/*
 * Opens dialogs through the MessageBoxManager singleton and turns its int answer into a WDBooleen.
 */
package app.bridge;

import app.ui.message.MessageBoxManager;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;

/**
 * Message boxes of the generated code: error box, yes/no question (with extra lines).
 */
public class MessageBoxFunctions {
	/** Names of the call contexts (hidden). */
	public static final String[] contextNames = {"", "", "", ""};

	/** Error box (Erreur). */
	public static void error(String message) {
		// Passes no extra lines and 0 as the last argument, and ignores the return value.
		MessageBoxManager.getInstance().showDialog(1, message, null, 0);
	}

	/** Yes/no question (OuiNon) whose text is the message followed by the extra lines; true when answered yes. */
	public static WDBooleen yesNo(WDObjet message, String[] lignes) {
		// The answer is true only when showDialog returns 1; any other result reads as no.
		return new WDBooleen(MessageBoxManager.getInstance().showDialog(2, message.getString(), lignes, 0) == 1);
	}

	/** Yes/no question (OuiNon); true when answered yes. */
	public static WDBooleen yesNo(String message) {
		return new WDBooleen(MessageBoxManager.getInstance().showDialog(2, message, null, 0) == 1);
	}
}
