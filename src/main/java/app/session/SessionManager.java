package app.session;

import util.text.StringDecoder;

import app.context.AppContext;
import app.background.task.StringUtils;
import app.i18n.Messages;
import core.runtime.base.data.query.request.template.RequestTemplate;
import core.runtime.base.data.query.QueryParser;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

public final class SessionManager
{
  public static final String[] messageKeys = {charsToString(keyToChars("")),
																							 charsToString(keyToChars("")),
																							 charsToString(keyToChars("")),
																							 charsToString(keyToChars("")),
																							 charsToString(keyToChars("")),
																							 charsToString(keyToChars("")),
																							 charsToString(keyToChars(""))};

	/**
	 * Liste des sessions enregistr√©es
	 */
	public static LinkedList<SessionContext> sessions = null;

	public static HashMap<String, SessionEntry> sessionsByName = null;

	public static SessionContext current = null;

	public static int counter = 0;

	static
	{
		AppSessionManager.instance.addListener(new SessionCloseTask());
	}

	/**
	 * R√©cup√®re la session par son identifiant
	 *
	 * @param p_id Identifiant de la session √† rechercher
	 * @return Instance de la session si trouv√©e, sinon null
	 */
	public static final SessionContext findById(int p_id)
	{
		if (sessions != null)
			for (SessionContext s : sessions)
				if (s.getId() == p_id)
					return s;

		return null;
	}

	/**
	 * Renvoie l'instance de la session actuelle
	 *
	 * @param p_nav Signale une erreur si aucune session n'est active
	 * @return La session actuelle
	 */
	public static final SessionContext getCurrent(boolean p_nav)
	{
		if (current == null && p_nav == true)
		{
			WDErreurManager.a(Messages.getFormattedString(messageKeys[6]));
		}

		return current;
	}

	/**
	 * Recherche l'entr√©e par son nom enregistr√©
	 *
	 * @param p_name Nom de l'entr√©e √† rechercher
	 * @param p_mand Signale une erreur si l'entrée est introuvable
	 * @return Entr√©e correspondante au nom
	 */
	public static final SessionEntry findByName(String p_name, boolean p_mand)
	{
		final SessionEntry entry = sessionsByName != null ? sessionsByName.get(p_name.toLowerCase()) : null;
		if (entry == null)
		{
			if (p_mand)
			{
				WDErreurManager.a(Messages.getFormattedString(messageKeys[5], p_name));
			}
		}

		return entry;
	}

	public static final void closeCurrent()
	{
		final SessionContext cs = getCurrent(false);
		if (cs != null)
		{
			if (sessionsByName != null)
				// Copie des valeurs : removeByName modifie la table pendant le parcours
				for (SessionEntry entry : new ArrayList<>(sessionsByName.values()))
					if (entry.getSession() == cs)
						removeByName(entry.getKey());

			cs.close();
			sessions.remove(cs);

			current = sessions.isEmpty() ? null : sessions.getLast();
		}
	}

	/**
	 * Supprime une requ√™te enregistr√©e
	 *
	 * @param p_name Nom de la requ√™te √† supprimer
	 */
	public static final void removeByName(String p_name)
	{
		final SessionEntry entry = sessionsByName != null ? sessionsByName.remove(p_name.toLowerCase()) : null;

		if (entry != null)
			entry.dispose();
	}

	/**
	 * Enregistre une requ√™te sous un nom donn√©
	 *
	 * @param p_context Contexte de la session cible
	 * @param p_name    Nom de la requ√™te √† enregistrer
	 * @param p_request Contenu de la requ√™te
	 * @return true si la requ√™te a pu √™tre enregistr√©, sinon false
	 */
	public static final boolean register(SessionContext p_context, final String p_name, final String p_request)
	{
		SessionEntry old = findByName(p_name, false);

		if (old != null)
			old.dispose();

		SessionEntry newEntry = p_context.createEntry(p_name, p_request);

		if (sessionsByName == null)
			sessionsByName = new HashMap<>();

		sessionsByName.put(p_name.toLowerCase(), newEntry);

		counter++;

		newEntry.setIndex(counter);

		return p_context.registerEntry(newEntry);
	}

	/**
	 * Cr√©er une nouvelle entr√©e bas√©e sur un template
	 *
	 * @param p_context Contexte de la session
	 * @param p_entry   Nom de l'entr√©e templatis√©e
	 * @return Vrai si l'entr√©e a √©t√© cr√©e
	 */
	public static final boolean executeRequest(SessionContext p_context, String p_entry, WDObjet... p_parameters)
	{
		RequestTemplate rt = AppContext.getContexte().getProject().getRequeteWDR(p_entry);

		if (rt == null)
		{
			WDErreurManager.a(Messages.getFormattedString(messageKeys[5], p_entry));
		}

		String cmd = rt.getQuery();

		String[] cmdPrm = QueryParser.getParameterNames(cmd);
		int cmdPrmLen = cmdPrm.length;

		if (cmdPrmLen > 0)
			if (p_parameters == null || p_parameters.length < cmdPrmLen)
			{
				p_context.setError(0, Messages.getFormattedString(messageKeys[1]));
				cmdPrmLen = p_parameters == null ? 0 : p_parameters.length;
			}
			else
				cmdPrmLen = Math.min(p_parameters.length, cmdPrm.length);

		for (int i = 0; i < cmdPrmLen; i++)
			if (cmdPrm[i] != null && p_parameters != null && p_parameters[i] != null)
			{
				String newValue = null;
				final String tag = cmdPrm[i];
				String tagId = tag + "" + i + "";
				String v = p_parameters[i].getString();

				if (cmd.indexOf(messageKeys[0] + tag + "" + i + messageKeys[2]) != -1)
				{
					tagId = messageKeys[0] + tag + "" + i + messageKeys[2];
					newValue = messageKeys[3] + v + messageKeys[4];
				}
				else if (cmd.indexOf(messageKeys[0] + tag + "" + i + "") != -1)
				{
					tagId = messageKeys[0] + tag + "" + i + "";
					newValue = messageKeys[3] + v + "";
				}
				else if (cmd.indexOf("" + tag + "" + i + messageKeys[2]) != -1)
				{
					tagId = "" + tag + "" + i + messageKeys[2];
					newValue = "" + v + messageKeys[4];
				}
				else
				{
					tagId = "" + tag + "" + i + "";
					// Les valeurs non numériques sont mises en forme avant substitution
					if (p_parameters[i].isNumerique())
						newValue = v;
					else
						newValue = StringDecoder.surround("", v, "");
				}

				cmd = StringUtils.replace(cmd, tagId, newValue, 0);
			}

		return register(p_context, p_entry, cmd);
	}

  public static char[] keyToChars(String s)
  {
    char[] chars = s.toCharArray();
    if (chars.length == 1)
      chars[0] = (char) (chars[0] ^ (char) 14);

    return chars;
  }

  public static String charsToString(char[] chars)
  {
    for (int i = 0, iSize = chars.length; i < iSize; ++i)
      switch (i % 5)
      {
        case 0:
          chars[i] = (char) (chars[i] ^ (char) 21);
          break;
        case 1:
          chars[i] = (char) (chars[i] ^ (char) 42);
          break;
        case 2:
          chars[i] = (char) (chars[i] ^ (char) 127);
          break;
        case 3:
          chars[i] = (char) (chars[i] ^ (char) 34);
          break;
        default:
          chars[i] = (char) (chars[i] ^ (char) 14);
          break;
      }

    return StringDecoder.fromChars(chars);
  }
}
