/*
 * Lists the three access classes a calendar entry may carry.
 */
package app.agenda;

/**
 * Access class of a calendar entry (CLASS): public by default (CalendarEntry).
 */
public enum ClassType
{
  PUBLIC,
  PRIVATE,
  CONFIDENTIAL
}
