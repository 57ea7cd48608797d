/*
 * Compiles the expression, requires the whole text to match, and copies the capturing groups into
 * the caller's variables; a syntax error becomes RegexException.
 */
package app.regex;

import fr.pcsoft.wdjava.core.WDObjet;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Regular-expression check (VérifieExpressionRégulière): the whole text matches the expression; the groups go
 * to the given variables.
 */
public class RegexFunctions {

	public static boolean matches(String texte, String expression, WDObjet[] groupes) throws RegexException {
		Matcher m;
		try {
			m = Pattern.compile(expression).matcher(texte);
		} catch (PatternSyntaxException e) {
			throw new RegexException(e.getMessage(), e);
		}
		if (!m.matches()) {
			return false;
		}
		if (groupes != null) {
			// Group i+1 goes to slot i. Extra variables keep their values, extra groups are
			// dropped, and a group that took no part passes null.
			for (int i = 0; i < groupes.length && i < m.groupCount(); i++) {
				groupes[i].setValeur(m.group(i + 1));
			}
		}
		return true;
	}
}
