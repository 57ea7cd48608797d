package app.bridge;

import app.context.ContextFactory;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/** WL functions of the repeated zones (ZoneRépétéeSupprimeTout, ZoneRépétéeAjouteLigne, ZoneRépétéeAffiche). */
public class v0
{
	/** Deletes every row. */
	public static void b(WDObjet zr)
	{
		WDContexte contexte = ContextFactory.create("");
		try
		{
			zr.checkType(WDZoneRepetee.class)._tableSupprimeTout();
		}
		finally
		{
			contexte.x();
		}
	}

	/** Adds a row with the given values; returns its index. */
	public static WDEntier4 a(WDObjet zr, WDObjet[] valeurs)
	{
		WDContexte contexte = ContextFactory.create("");
		try
		{
			return new WDEntier4(zr.checkType(WDZoneRepetee.class).ajouterElement(valeurs));
		}
		finally
		{
			contexte.x();
		}
	}

	/** Displays the rows again. */
	public static void a(WDObjet zr)
	{
		WDContexte contexte = ContextFactory.create("");
		try
		{
			zr.checkType(WDZoneRepetee.class).updateContenu();
		}
		finally
		{
			contexte.x();
		}
	}
}
