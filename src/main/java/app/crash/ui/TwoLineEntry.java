/*
 * A non-header list row with a title and subtitle, which ReportAdapter places in two separate text
 * views.
 */
package app.crash.ui;

public final class TwoLineEntry implements ListEntry{
	// fields
	public final String title;
	public final String subtitle;

	// constructs
	public TwoLineEntry(String title, String subtitle)
	{
		this.title = title;
		this.subtitle = subtitle;
	}

	@Override
	public boolean isHeader(){
		return false;
	}
}
