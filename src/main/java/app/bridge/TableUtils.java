/*
 * Bridges table operations to WDTable and ColumnContext objects. The five table operations each
 * open a context with ContextFactory.create and a second argument of 12, convert their argument
 * with cast, call one table method, and release the context with x in a finally block. cast and
 * toIndexes turn a MessageException or ObjectException from JsonMapper.cast into a call to
 * WDErreurManager.a that carries the argument position. toIndexes maps column names to signed
 * one-based creation indexes, which sortColumns passes to WDTable.sort(int[]). The five operations
 * are static synchronized, so calls to them are serialized on the class monitor, and the nested
 * call from sort to sortColumns re-enters it.
 */
package app.bridge;

import util.text.StringDecoder;

import app.ui.mapping.JsonMapper;
import app.table.model.ColumnContext;
import app.table.column.ColumnBase;
import app.convert.ValueConverter;
import app.context.ContextFactory;
import app.error.MessageException;
import app.error.ObjectException;
import app.i18n.Messages;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;

public class TableUtils {
    /**
     * Filled at class load. Entries 2, 8, 11, 14 and 16 are read below, so their order must be
     * kept.
     */
    public static final String[] messages = {
        decode(prepareChars("")), 
        decode(prepareChars("")), 
        decode(prepareChars("")), 
        decode(prepareChars("")), 
        decode(prepareChars("")), 
        decode(prepareChars("")), 
        decode(prepareChars("")), 
        decode(prepareChars("")), 
        decode(prepareChars("")), 
        decode(prepareChars("")), 
        decode(prepareChars("")), 
        decode(prepareChars("")), 
        decode(prepareChars("")), 
        decode(prepareChars("")), 
        decode(prepareChars("")), 
        decode(prepareChars("")), 
        decode(prepareChars("")), 
        decode(prepareChars("")), 
        decode(prepareChars("")), 
        decode(prepareChars("")), 
        decode(prepareChars("")), 
        decode(prepareChars("")), 
        decode(prepareChars("")), 
        decode(prepareChars("")), 
        decode(prepareChars("")), 
        decode(prepareChars("")), 
        decode(prepareChars(""))
    };

    /**
     * Only a one-char string is altered, by XOR with 29; other lengths reach decode unchanged.
     */
    public static char[] prepareChars(String s) {
        char[] cs = s.toCharArray();
        if (cs.length == 1) {
            cs[0] = (char)(cs[0] ^ 29);
        }
        return cs;
    }

    // XOR each char with a key cycling over five values
    public static String decode(char[] cs) {
        int i = cs.length;
        for (int j = 0; i > j; j++) {
            char c = cs[j];
            // Slot j % 5 picks the key; for example, j = 3 uses 22 and j = 9 uses 29.
            int k = j % 5;
            int m;
            if (k == 0) m = 37;
            else if (k == 1) m = 70;
            else if (k == 2) m = 113;
            else if (k == 3) m = 22;
            else m = 29;
            cs[j] = (char)(c ^ m);
        }
        return StringDecoder.fromChars(cs);
    }
    /**
     * Returns the mapped object, or null after WDErreurManager.a when JsonMapper.cast throws. The
     * value i is the argument position formatted into messages[2]. A MessageException contributes
     * its own message, and an ObjectException contributes the text from buildMessage.
     */
    public static final <T extends ColumnContext> T cast(WDObjet objet, int i, Class<T> type) {
        try {
            return JsonMapper.cast(objet, type);
        } catch (MessageException messageException) {
            WDErreurManager.a(0, new String[] { Messages.getFormattedString(messages[2], String.valueOf(i)), messageException.getMessage() });
        } catch (ObjectException objectException) {
            WDErreurManager.a(0, new String[] { Messages.getFormattedString(messages[2], String.valueOf(i)), objectException.buildMessage(1016) });
        }
        return null;
    }

    // A leading '-' gives a descending (negative) index, '+' or nothing an ascending one
    public static int[] toIndexes(String[] strings, int i) {
        // Example: with {"-Name", "Age"}, where Name has creation index 0 and Age has 2, the
        // result is {-1, 3}. The output array has the same length and order as the input.
        int[] indexes = new int[strings.length];
        // One WDChaine is reused for every entry, and setValeur replaces its value before each
        // cast.
        WDChaine chaine = new WDChaine();
        boolean ascending = true;
        for (int j = 0; j < strings.length; j++) {
            String string = strings[j];
            if (string.length() > 0) {
                char c = string.charAt(0);
                if (c == '+') {
                    string = string.substring(1, string.length());
                    ascending = true;
                } else if (c == '-') {
                    string = string.substring(1, string.length());
                    ascending = false;
                } else ascending = true;
            }
            chaine.setValeur(string);
            ColumnBase columnBase;
            try {
                columnBase = JsonMapper.cast(chaine, ColumnBase.class);
            } catch (MessageException messageException) {
                WDErreurManager.a(0, new String[] { Messages.getFormattedString(messages[2], String.valueOf(i)), messageException.getMessage() });
                columnBase = null;
            } catch (ObjectException objectException) {
                WDErreurManager.a(0, new String[] { Messages.getFormattedString(messages[2], String.valueOf(i)), objectException.buildMessage(1004) });
                columnBase = null;
            }
            // Adding 1 makes the index one-based, so the first column can carry a sign: negating 0
            // would lose the descending mark.
            int index = columnBase.getCreationIndex() + 1;
            indexes[j] = !ascending ? -index : index;
        }
        return indexes;
    }

    /**
     * objet may be a table or a string naming one. For a string, a leading character is stripped,
     * which can set descending order, before cast. A boolean option sorts in the chosen direction
     * when true and calls cancelSort when false. Any other option is read as one column string and
     * handed to sortColumns, which opens its own context inside this one.
     */
    public static synchronized WDBooleen sort(WDObjet objet, WDObjet option) {
        WDContexte contexte = ContextFactory.create(messages[11], 12);
        try {
            WDTable table;
            boolean ascending = true;
            if (objet.isChaine()) {
                String string = objet.getString();
                if (string.startsWith("")) {
                    ascending = false;
                    string = string.substring(1, string.length());
                }
                else if (string.startsWith("")) {
                    string = string.substring(1, string.length());
                }
                // The stripped name is written back into objet itself, so the caller's object is
                // changed before cast reads it.
                objet.setValeur(string);
                table = cast(objet, 1, WDTable.class);
            } else {
                table = cast(objet, 1, WDTable.class);
            }

            if (option.isBooleen()) {
                if(!option.getBoolean()) return new WDBooleen(table.cancelSort());
                return new WDBooleen(table.sort(ascending));
            }

            return sortColumns(table, new String[] {option.getString()});
        } finally {
            contexte.x();
        }
    }

    /**
     * A single entry that comes back identical after ValueConverter.parseInt and String.valueOf is
     * treated as a number rather than a column name, and it sorts ascending. Every other input
     * goes through toIndexes with position 2.
     */
    public static synchronized WDBooleen sortColumns(WDObjet objet, String[] strings) {
        WDContexte contexte = ContextFactory.create(messages[11], 12);
        try {
            WDTable table = cast(objet, 1, WDTable.class);
            if (strings.length == 1) {
                String string = strings[0];
                String normalized = String.valueOf(ValueConverter.parseInt(string));
                if (string.equals(normalized)) {
                    if (strings[0].equals("")) return new WDBooleen(table.cancelSort());
                    return new WDBooleen(table.sort(true));
                }
            }

            int[] indexes = toIndexes(strings, 2);
            return new WDBooleen(table.sort(indexes));
        } finally {
            contexte.x();
        }
    }

    /**
     * Passes objects unchanged to _tableAjouteLigne on the ColumnContext from cast and returns its
     * WDEntier4 result.
     */
    public static synchronized WDEntier4 addRow(WDObjet objet, Object[] objects) {
        WDContexte contexte = ContextFactory.create(messages[16], 12);
        try {
            return cast(objet, 1, ColumnContext.class)._tableAjouteLigne(objects);
        } finally {
            contexte.x();
        }
    }

    /**
     * Calls _tableSelectMoins on the ColumnContext from cast, inside a context opened with
     * messages[14].
     */
    public static synchronized void deselect(WDObjet objet) {
        WDContexte contexte = ContextFactory.create(messages[14], 12);
        try {
            cast(objet, 1, ColumnContext.class)._tableSelectMoins();
        } finally {
            contexte.x();
        }
    }

    /**
     * Calls _tableSupprimeTout on the ColumnContext from cast, inside a context opened with
     * messages[8].
     */
    public static synchronized void clearTable(WDObjet objet) {
        WDContexte contexte = ContextFactory.create(messages[8], 12);
        try {
            cast(objet, 1, ColumnContext.class)._tableSupprimeTout();
        } finally {
            contexte.x();
        }
    }
}
