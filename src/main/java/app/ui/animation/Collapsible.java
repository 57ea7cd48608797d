/*
 * Exposes whether a collapse was cancelled and which list position it targets.
 */
package app.ui.animation;

public interface Collapsible {
		
		public boolean isCancelled();
		public int getPosition();
		
	}
