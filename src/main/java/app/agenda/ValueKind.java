/*
 * Maps each weekday constant to the two-letter code held in its public final code field.
 */
package app.agenda;

/**
 * Day of the week of a BYDAY item of a recurrence rule, with its two-letter code (RankedValue, CalendarEntry).
 */
public enum ValueKind
{
  SUNDAY("SU"),
  MONDAY("MO"),
  TUESDAY("TU"),
  WEDNESDAY("WE"),
  THURSDAY("TH"),
  FRIDAY("FR"),
  SATURDAY("SA");

  public final String code;

  ValueKind(String code)
  {
    this.code = code;
  }
}
