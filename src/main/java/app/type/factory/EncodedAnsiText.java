/*
 * Ansi string built from the given text, with m_charset then set to the given charset, always
 * reported as an internal variable.
 */
package app.type.factory;

import fr.pcsoft.wdjava.core.types.WDChaineA;

/** Internal variable of its type. */
public final class EncodedAnsiText extends WDChaineA {
	public EncodedAnsiText(String text, java.nio.charset.Charset charset) {
		super(text);
		m_charset = charset;
	}

	@Override
	public boolean isVariableInterne() {
		return true;
	}
}
