/*
 * Holds start, limit and cursor; start stays 0 and the field argument is ignored.
 */
package app.field.datetime;

public class InputLimits{
	public int start = 0;
	public int limit = 15;
	public int cursor = 0;

	public InputLimits(DateTimeField field,int limit, int cursor){
		this.limit = limit;
		this.cursor = cursor;
	}
}
