/*
 * A list row carrying a single section title; it is flagged as a header.
 */
package app.crash.ui;

public final class HeaderEntry implements ListEntry{
	// fields
	public final String text;

	// constructs
	public HeaderEntry(String text){
		this.text = text;
	}

	@Override
	public boolean isHeader(){
		return true;
	}
}
