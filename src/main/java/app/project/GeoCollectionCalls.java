/*
 * Runs named procedures of a WDCollProc collection from the open project and turns a nonzero code
 * or a non-empty message from it into a GeoException. invokeCollection initializes the project,
 * caches the collection in a static field, converts the procedure name and executes it. The pair
 * wrappers call a fixed procedure with two arguments and then run checkResult, which asks two more
 * procedures for the last error.
 */
package app.project;

import util.text.StringDecoder;

import app.background.task.StringUtils;
import app.convert.ValueConverter;
import app.i18n.Messages;
import fr.pcsoft.wdjava.core.application.WDProjet;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProc;

import lombok.SneakyThrows;

public class GeoCollectionCalls
{
	
	/**
	 * Set on the first successful lookup; stays null and is looked up again on later calls while
	 * no project is open.
	 */
	public static WDCollProc collection = null;
	public final static String[] keys= {decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),// 5
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),// 15
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),// 23
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars("")),
		decode(toChars(""))};

	public static WDObjet callWithPairAlt(WDObjet first, WDObjet second)
	{
		try
		{
			// checkResult runs in finally, so an error the collection reports replaces a normal
			// return with a GeoException.
			return invokeCollection(keys[6], first, second);
		} finally
		{
			checkResult();
		}
	}

	public static WDObjet callWithPair(WDObjet first, WDObjet second)
	{
		try
		{			
			return invokeCollection(keys[18], first, second);
		} finally
		{
			checkResult();
		}
	}


	@SneakyThrows
	public static WDObjet invokeCollection(String name, WDObjet ...params)
	{
		ProjectInitializer.initializeProjet();
		if (collection==null)
		{
			WDProjet currentContext=ProjectInitializer.findOpenProjet();
			if (currentContext!=null)
			{
				collection = currentContext.getCollectionByName(keys[21]);
			}
		}
		WDCallback c = null;
		name=ValueConverter.toJavaIdentifier(name,keys[22]);
		if (collection!=null)
		{
			// The callback is matched by name and argument count; with no collection or no match,
			// execution reaches the throw below.
			c = WDCallback.a(name,params.length,collection,false);
		}
		if (c != null)
		{
			return c.execute(0, params);
		}
		throw new GeoException(Messages.getFormattedString(keys[23], new String[0]));
	}

	@SneakyThrows
	public static void checkResult()
	{
		// Either a nonzero code or a non-empty message counts as failure, so code 0 with text
		// still throws.
		int code = invokeCollection(keys[27]).getInt();
		String mess = invokeCollection(keys[28]).getString();
		if ((code != 0) || (!StringUtils.isEmpty(mess)))
		{
			throw new GeoException(code,mess);
		}
	}
	public static char[] toChars(String _sValeur)
	{
		char[] oXTableauPassword = _sValeur.toCharArray();
		// Gestion du cas de la chaine de taille 1 masquee avec un
		// caractere nul
		if (oXTableauPassword.length == 1)
		{
			oXTableauPassword[0] ^= 0x54;
		}
		return oXTableauPassword;

	}
	
	/**
	 * Same in-place position-keyed XOR, here with keys 54, 78, 20, 93, 84 by index mod 5, before
	 * StringDecoder.
	 */
	public static String decode(char[] string)
	{
		char[] oXTableauPassword = string;
		int nTailleTableau = oXTableauPassword.length;
		for (int i = 0; i < nTailleTableau; i++)
		{
			// Cle de masquage choisie selon la position du caractere
			int position = i % 5;
			oXTableauPassword[i] = (char) (oXTableauPassword[i] ^ (position == 0 ? 54 : position == 1 ? 78 : position == 2 ? 20 : position == 3 ? 93 : 84));
		}

		return StringDecoder.decode(oXTableauPassword);

	}
	


}
