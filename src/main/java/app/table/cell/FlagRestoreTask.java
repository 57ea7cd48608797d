/*
 * Runnable for an overlay's table that calls appelPCode(243) and then endEdit(true) on the table's
 * editor while DrawState.drawing is held false.
 */
package app.table.cell;

import runtime.framework.core.ui.util.DrawState;

import fr.pcsoft.wdjava.ui.champs.table.WDTable;

public class FlagRestoreTask implements Runnable {
	
	public final TableEditOverlay owner;
	
	@Override
	public void run() {
		// The flag is saved so the finally block restores it even if either call throws.
		final boolean oldDrawingFlag = DrawState.drawing;
		try {
			DrawState.drawing = false;
			this.owner.table.appelPCode(243);
			this.owner.table.getEditor().endEdit(true);
		} finally {
			DrawState.drawing = oldDrawingFlag;
		}
	}
	
	public FlagRestoreTask(final TableEditOverlay overlay) {
		this.owner = overlay;
	}
}
