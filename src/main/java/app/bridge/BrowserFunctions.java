/*
 * Bridges two calls of the generated code to Android: opening a link through IntentLauncher and
 * decoding text again as UTF-8.
 */
package app.bridge;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.ui.intent.IntentLauncher;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;

import java.nio.charset.StandardCharsets;

/**
 * Opening a URL in the browser; UTF-8 text read as bytes back to a string.
 */
public class BrowserFunctions {
	/** Names of the call contexts (hidden). */
	public static final String[] contextNames = {"", "", "", "", "", ""};

	/** Opens the address in the browser (an ACTION_VIEW Intent). */
	public static void openUrl(String url) {
		Context context = IntentLauncher.getContext();
		// The VIEW Intent is handed to IntentLauncher together with the context it supplies.
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		IntentLauncher.launch(intent, context);
	}

	/** The text of a value holding UTF-8 bytes read one byte per character. */
	public static WDChaine utf8ToString(WDObjet texte) {
		// ISO-8859-1 turns each char 0–255 back into the same byte, and UTF-8 then decodes those
		// bytes: the two chars Ã© become é.
		return new WDChaine(new String(texte.getString().getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
	}
}
