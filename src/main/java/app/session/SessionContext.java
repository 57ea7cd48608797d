/*
 * Defines a session as SessionManager uses it: getId for findById, createEntry and registerEntry
 * for register, setError for parameter problems, and close on shutdown.
 */
package app.session;

/**
 * Interface permettant de g√©rer une session.
 */
public interface SessionContext
{
	public String getName();

	public String getText(String p_key, boolean p_raw);

	public String describe(boolean p_raw, boolean p_value);

	public void setError(int p_code, String p_message);

	public boolean registerEntry(SessionEntry p_entry);

	public SessionEntry createEntry(String p_key, String p_request);

	public void activate();

	public void close();

	public boolean isActive();

	public int getId();
}
