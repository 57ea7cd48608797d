/*
 * Shared string constants of date formatting; interface fields are implicitly public, static and
 * final.
 */
package app.convert;

/** Constants of the date and time formatting: the time keywords a date mask must leave alone. */
public interface DateConstants {
	String emptyString = "";

	/** The time keywords of a date-time mask (hours, minutes, seconds, thousandths, hundredths). */
	String[] keywords = {"HH", "mm", "SS", "CCC", "CC"};
}
