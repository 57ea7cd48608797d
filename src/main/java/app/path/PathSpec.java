/*
 * Contract for path specifications: an enable flag, the source path text, and clear to release
 * parsed state.
 */
package app.path;

import fr.pcsoft.wdjava.core.types.WDChaine;

import app.type.factory.ObjectFactory;

public interface PathSpec
{
	WDChaine empty = ObjectFactory.fromBytesOrText("");


	public void setEnabled(final boolean flag);

	public boolean isEnabled();


	public String getPath();

	public void clear();

}
