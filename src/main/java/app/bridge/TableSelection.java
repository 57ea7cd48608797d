/*
 * Reads and writes the selected index of the current field's table cell, converting between the
 * caller's one-based numbering and the cell's zero-based index through ValueConverter. Both
 * methods take the field from AppContext and open a context with ContextFactory.create and a
 * second argument of 4. They then look up a WDChamp with WindowBridge.findWindowOfType, wrap it
 * with ChampCell.fromChamp, and call x on the context in finally. The messages2 table is built at
 * class load by prepareChars and decodeString, with key values of its own.
 */
package app.bridge;

import util.text.StringDecoder;

import fr.pcsoft.wdjava.ui.champs.WDChamp;
import app.core.engine.ui.table.cell.ChampCell;
import app.convert.ValueConverter;
import app.context.ContextFactory;
import app.context.AppContext;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class TableSelection extends WindowBridge {
    public static final String[] messages2 = {
        decodeString(prepareChars("")), 
        decodeString(prepareChars("")), 
        decodeString(prepareChars("")), 
        decodeString(prepareChars("")), 
        decodeString(prepareChars("")), 
        decodeString(prepareChars("")), 
        decodeString(prepareChars("")), 
        decodeString(prepareChars("")), 
        decodeString(prepareChars("")), 
        decodeString(prepareChars(""))
    };

    /**
     * Only a one-char string is altered, by XOR with 25; other lengths pass through unchanged.
     */
    public static char[] prepareChars(String s) {
        char[] table = s.toCharArray();
        if(table.length == 1) {
            table[0] = (char)(table[0] ^ 25);
        }
        return table;
    }

    // XOR each char with a key cycling over five values
    public static String decodeString(char[] table) {
        int n = table.length;
        for(int i = 0; n > i; i++) {
            char ch = table[i];
            // Slot i % 5 picks the key; for example, i = 6 gives slot 1 and key 49.
            int m = i % 5;
            int k = 0;
            if(m == 0) {
                k = 57;
            }
            else if(m == 1) {
                k = 49;
            }
            else if(m == 2) {
                k = 30;
            }
            else if(m == 3) {
                k = 51;
            }
            else {
                k = 25;
            }
            table[i] = (char)(ch ^ k);
        }
        return StringDecoder.fromChars(table);
    }
    /**
     * A missing cell and a negative index both give 0, so 0 stands for no selection. Otherwise the
     * index is converted by ValueConverter.toOneBased. The field is read before the context is
     * opened.
     */
    public static final WDEntier4 getSelectedIndex() {
        WDChamp champ = AppContext.getContexte().getChamp();
        WDContexte dc = ContextFactory.create(messages2[1], 4);
        int index = -1;
        try {
            ChampCell cell = ChampCell.fromChamp(WindowBridge.findWindowOfType(champ, 1, WDChamp.class));
            if (cell != null) {
                index = cell.getIndex();
            }
            return new WDEntier4(index < 0 ? 0 : ValueConverter.toOneBased(index));
        } finally {
            dc.x();
        }
    }
    /**
     * Does nothing when no cell is found. Otherwise the caller's one-based index is converted by
     * ValueConverter.toZeroBased before setIndex.
     */
    public static final void setSelectedIndex(int index) {
        WDChamp champ = AppContext.getContexte().getChamp();
        WDContexte dc = ContextFactory.create(messages2[6], 4);
        try {
            ChampCell cell = ChampCell.fromChamp(WindowBridge.findWindowOfType(champ, 1, WDChamp.class));
            if (cell != null) {
                cell.setIndex(ValueConverter.toZeroBased(index));
            }
        } finally {
            dc.x();
        }
    }
}
