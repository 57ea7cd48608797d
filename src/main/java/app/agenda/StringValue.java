/*
 * Supplies an empty string as the default value for string-typed value holders.
 */
package app.agenda;

public abstract class StringValue extends ValueHolder<String> {
	@Override
	public String createDefault() {
		return "";
	}
}
