/*
 * Wraps a WDTable to read and set its current row. fromChamp builds one only for a WDTable and
 * returns null for any other control, so callers must check the result.
 */
package app.core.engine.ui.table.cell;

import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;

/** The row position of a list control (table or repeated zone): its current, selected row. */
public class ChampCell {
    public final WDTable table;

    public ChampCell(WDTable table) {
        this.table = table;
    }

    /** Row position of the control, null when it is no list control. */
    public static ChampCell fromChamp(WDChamp champ) {
        return champ instanceof WDTable ? new ChampCell((WDTable) champ) : null;
    }

    /** 0-based index of the current row, -1 when there is none. */
    public int getIndex() {
        // Reads the table's courant field directly.
        return table.courant;
    }

    /** Makes the 0-based row current. */
    public void setIndex(int index) {
        // Goes through setValeurInterne rather than writing courant directly.
        table.setValeurInterne(index);
    }
}
