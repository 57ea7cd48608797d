/*
 * Calls close on each context in the shared openContexts list on every start callback, going from
 * the last index down to the first while holding the list's lock.
 */
package app.cursor;

import app.session.ActivityCallback;

import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;

public final class ContextCloser extends ActivityCallback
{

	@Override
	public void onStart()
	{
		synchronized (WDHF_Contexte.openContexts)
		{
			if (!WDHF_Contexte.openContexts.isEmpty())
				for (int i = WDHF_Contexte.openContexts.size() - 1; i >= 0; i--)
					WDHF_Contexte.openContexts.get(i).close();
		}
	}
}
