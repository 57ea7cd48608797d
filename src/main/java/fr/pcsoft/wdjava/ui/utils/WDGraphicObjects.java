/*
 * Holds a mutable rectangle with public edges.
 */
package fr.pcsoft.wdjava.ui.utils;

/**
 * Plain geometry objects passed between the controls and their popups.
 */
public class WDGraphicObjects {
	/** A rectangle given by its left, top, right and bottom edges. */
	public static class Rect {
		public int left;
		public int top;
		public int right;
		public int bottom;

		/**
		 * Edges are stored as given; nothing checks that left ≤ right or top ≤ bottom.
		 */
		public Rect(int left, int top, int right, int bottom) {
			this.left = left;
			this.top = top;
			this.right = right;
			this.bottom = bottom;
		}
	}
}
