/*
 * Retry task whose call creates an empty ARGB_8888 bitmap with the width and height given at
 * construction.
 */
package app.ui.cache;

import android.graphics.Bitmap;

import app.background.task.RetryTask;

	public class BitmapTask extends RetryTask {

		public final int width,height;

		public BitmapTask(CellSurface cell, int width, int height) {
			this.width = width;
			this.height = height;
		}

		@Override
		public Object call() {
			return Bitmap.createBitmap(width,height,Bitmap.Config.ARGB_8888);
		}
	}
