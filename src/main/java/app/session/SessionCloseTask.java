/*
 * SessionManager registers this task as a listener in its static initializer. Its onStart closes
 * every session in SessionManager.sessions but leaves the list itself unchanged.
 */
package app.session;

import java.util.LinkedList;

/**
 * T√¢che fermant l'ensemble des sessions enregistr√©es
 */
public final class SessionCloseTask extends ActivityCallback
{
  public SessionCloseTask()
  {
    super();
  }

  @Override
	public void onStart()
  {
    final LinkedList<SessionContext> sessions = SessionManager.sessions;
    // The list is null until sessions exist, so nothing happens in that case.
    if (sessions != null)
      for (SessionContext session : sessions)
      	session.close();
  }
}
