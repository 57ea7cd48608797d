/*
 * Runnable that calls appelPCode(244) on the owner overlay's table, then resets its editor with
 * resetEdit(true), leaving DrawState untouched.
 */
package app.table.cell;

import fr.pcsoft.wdjava.ui.champs.table.WDTable;

public class TableRefreshTask implements Runnable {
	
	public final TableEditOverlay owner;
	
	@Override
	public void run() {
		this.owner.table.appelPCode(244);
		this.owner.table.getEditor().resetEdit(true);
	}
	
    public TableRefreshTask(final TableEditOverlay overlay) {
        this.owner = overlay;
    }
}
