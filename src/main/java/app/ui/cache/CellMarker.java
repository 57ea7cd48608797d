/*
 * Empty marker interface; it declares no methods.
 */
package app.ui.cache;

public interface CellMarker {
	
}
