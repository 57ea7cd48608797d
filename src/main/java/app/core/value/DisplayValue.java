/*
 * One-method interface giving the displayed text of a value.
 */
package app.core.value;

/** The text a control shows for its value (..ValeurAffichée). */
public interface DisplayValue {
	String getString();
}
