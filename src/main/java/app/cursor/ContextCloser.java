package app.cursor;

import app.session.ActivityCallback;

import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;

public final class ContextCloser extends ActivityCallback
{

	@Override
	public void onStart()
	{
		synchronized (WDHF_Contexte.t)
		{
			if (!WDHF_Contexte.t.isEmpty())
				for (int i = WDHF_Contexte.t.size() - 1; i >= 0; i--)
					WDHF_Contexte.t.get(i).a();
		}
	}
}
