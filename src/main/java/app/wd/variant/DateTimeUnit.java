package app.wd.variant;

/** The unit a duration is read in as an integer. */
public enum DateTimeUnit {
	DEFAULT,
	MILLISECONDS,
	HUNDREDTHS
}
