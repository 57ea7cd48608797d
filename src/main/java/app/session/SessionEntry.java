/*
 * Defines a named entry tracked by SessionManager under its lowercased key. SessionManager calls
 * dispose when an entry is replaced or removed, setIndex with its counter, and getSession to match
 * entries to the current session.
 */
package app.session;

import fr.pcsoft.wdjava.core.WDObjet;

public interface SessionEntry
{
	public boolean hasFlag(int p_flag);

	public String getText(boolean p_error);

	public String getKey();

	public void execute(WDObjet... p_values);

	public boolean isReady();

	public boolean isLoaded();

	public boolean isEnabled();

	public boolean isOpen();

	public boolean isClosed();

	public void dispose();

	public void reset();

	public SessionContext getSession();

	public WDObjet getValueAt(int p_index);

	public void setValue(int p_index, String p_name);

	public void setIndex(int p_index);
}
