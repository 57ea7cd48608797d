/*
 * A list row holding an image file path; it is not a header.
 */
package app.crash.ui;

public final class ImageEntry implements ListEntry
{
	public final String path;

	public ImageEntry(String path){
		this.path = path;
	}

	@Override
	public boolean isHeader(){
		return false;
	}
}
