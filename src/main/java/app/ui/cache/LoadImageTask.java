/*
 * Image-loading task for one table cell. On success it stores the drawable in the cell under the
 * image field's name and asks the header view's table to redraw that cell. release also removes
 * the task from the cell's task list, so that CellSurface.release no longer cancels it.
 */
package app.ui.cache;

import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.widget.ProgressBar;

import app.image.load.DrawableLoadTask;
import app.image.load.DrawableLoader;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import app.table.cell.TableHeaderView;

import java.util.HashMap;
import java.util.LinkedList;

	public class LoadImageTask extends DrawableLoadTask {

		public final CellSurface cell;
		public final WDChampImage source;
		public final TableHeaderView view;
		
		public LoadImageTask(CellSurface cell, DrawableLoader loader, WDChampImage source, TableHeaderView view) {
			super(loader);	
			this.cell = cell;
			this.source = source;
			this.view = view;
		}
		
		@Override
		public void release() {
			super.release();
			LinkedList<AsyncTask> tasks = cell.tasks;
			if (tasks != null) {
				tasks.remove(this);
			}
		}

		@Override
		public void onPostExecute(Object o) {
			Drawable d = (Drawable) o;
			super.onResult(d);
			if (!isCancelled() && !source.isReleased()) {
				if (CellSurface.getDrawables(cell) == null) {
					cell.drawables = new HashMap<String, Drawable>(2);
				}
				CellSurface.getDrawables(cell).put(((WDChamp)source).getName(), d);
				
				cell.dirty=false;
				RowCache owner = cell.owner;
				// The index passed to redessinerCellule is the cell's position in its RowCache
				// plus the cache's offset. For example, position 2 with offset 40 gives 42; a cell
				// no longer in the cache gives -1, and no redraw happens.
				int offset = owner.cells.indexOf(cell);
				offset = offset >= 0 ? offset + owner.offset : -1;
				if (offset >= 0 && view != null) {
					view.table.redessinerCellule(offset,false);
				}
			}
		}

		@Override
		public void attachProgressBar(ProgressBar progressBar) {}

		@Override
		public void updateProgress(ProgressBar progressBar) {}

	}
