/*
 * Identifies a column by its table and column name, both lowercased and normalised, and resolves
 * it against the current database context. A key is either split into the two names or looked up
 * as an indirection to a Column object. findContainer looks the table name up among files first
 * and then among queries, and resolve and getTarget take the column from that container.
 * statusCode and errorMessage feed the PathSpec methods; getPath returns the error message in
 * place of the key whenever one is set.
 */
package app.query.ref;

import util.text.StringDecoder;

import app.background.task.StringUtils;
import app.cursor.Column;
import app.cursor.ConditionBuilder;
import app.cursor.RecordSet;
import app.cursor.query.QueryCursor;

import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;

public class FieldRef implements Resolvable {
    public String tableName = null;
    public String columnName = null;
    public boolean statusCode = true;
    public String errorMessage;
    public static final String KEY_SEPARATOR;

    // decodes the separator between the table and the column part of a key
    static {
        char[] chars = "".toCharArray();
        // Only a one-character separator gets this extra XOR with 6 before the positional cycle of
        // 46, 30, 18, 39 and 6.
        if (chars.length == 1)
            chars[0] ^= 6;
        for (int i = 0, count = chars.length; count > i; i++)
            chars[i] ^= (i % 5) != 0 ? (i % 5) != 1 ? (i % 5) != 2 ? (i % 5) != 3 ? 6 : 39 : 18 : 30 : 46;
        KEY_SEPARATOR = StringDecoder.fromChars(chars);
    }

    public FieldRef(String key) {
        if (key != null) {
            // split treats the separator as a regular expression. Only the first two parts are
            // used; any further parts are ignored.
            String[] parts = key.split(KEY_SEPARATOR);
            if (parts.length > 1) {
                tableName = StringUtils.normalize(parts[0].toLowerCase());
                columnName = StringUtils.normalize(parts[1].toLowerCase());
            } else {
                // Without a separator, the key is resolved as an indirection. If nothing is found,
                // both names stay null and the reference cannot be resolved.
                Column rub = (Column) WDIndirection.get2(key, 6);
                if (rub == null)
                    return;
                tableName = StringUtils.normalize(rub.table.getName().toLowerCase());
                columnName = StringUtils.normalize(rub.name.toLowerCase());
            }
        }
    }

    /**
     * statusCode reports whether the new table exists as a file or query, and any earlier error
     * message is cleared. A null tableName throws on toLowerCase.
     */
    public void setTable(String tableName) {
        this.tableName = StringUtils.normalize(tableName.toLowerCase());
        RecordSet table = findContainer();
        statusCode = (table != null);
        errorMessage = null;
    }

    public FieldRef() {}

    /**
     * When a file and a query share the same name, the file is returned.
     */
    public final RecordSet findContainer(){
        ConditionBuilder builder = WDHF_Contexte.current().getFile(tableName);
        if(builder!=null)
            return builder;

        QueryCursor view = WDHF_Contexte.current().getQuery(tableName);
        if(view!=null)
            return view;
        return null;
    }

    @Override
    public void setEnabled(boolean status) {
        this.statusCode = status;
    }

    @Override
    public boolean isEnabled() {
        return this.statusCode;
    }

    @Override
    public String getPath() {
        return errorMessage !=null? errorMessage : toKey();
    }

    @Override
    public void clear()
    {
        tableName = null;
        columnName = null;
        errorMessage = null;
    }

    public Column resolve()
    {
        ConditionBuilder containter = (ConditionBuilder) findContainer();
        if(containter!=null)
            return  containter.getColumn(columnName);
        return null;
    }

    public String toKey() {
        // Null names are written as the text "null" in the key.
        return tableName + "" + columnName;
    }

    @Override
    public Column getTarget() {
        return resolve();
    }
}
