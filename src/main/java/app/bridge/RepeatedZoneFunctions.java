/*
 * Refreshes the rows of a repeated zone inside a context made by ContextFactory.
 */
package app.bridge;

import app.context.ContextFactory;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/** WL function of the repeated zones with no first-commit twin: ZoneRépétéeAffiche (the others are ListControlBridge's). */
public class RepeatedZoneFunctions
{
	/** Displays the rows again. */
	public static void display(WDObjet zr)
	{
		WDContexte contexte = ContextFactory.create("");
		try
		{
			zr.checkType(WDZoneRepetee.class).updateContenu();
		}
		finally
		{
			// Runs in finally, so x is called on the context even when the update throws.
			contexte.x();
		}
	}
}
