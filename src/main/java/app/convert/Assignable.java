/*
 * One-method interface whose resetMember is given a member object to act on.
 */
package app.convert;

/** An action applied to each member of an instance (reset...). */
public interface Assignable {
	void resetMember(Object pMembre);
}
