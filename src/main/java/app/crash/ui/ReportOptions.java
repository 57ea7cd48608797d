/*
 * An options type with no members, accepted by the ReportValues constructor.
 */
package app.crash.ui;

public class ReportOptions
{
}
