/*
 * Adds a third triple (database, schema and column) that is parsed only after both the referenced
 * column and the owner have been parsed. Its overrides redirect resolution: lookupOwner searches
 * files, then queries, by the database name, and getTarget returns the column named by the column
 * field from that container. The owner, table and column parts inherited from the parent stay in
 * the key but no longer choose the target. toKey appends the new triple after a second tab to the
 * owner key.
 */
package app.query.ref;

import util.text.StringDecoder;

import app.background.task.StringUtils;
import app.cursor.Column;
import app.cursor.ConditionBuilder;
import app.cursor.RecordSet;
import app.cursor.query.QueryCursor;

import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;

public class QualifiedFieldRef extends OwnedFieldRef {

    public String database = null;
    public String schema = null;
    public String column = null;
    public static final String FULL_SEPARATOR;

    // decodes the separator between the parts of a definition
    static {
        char[] chars = "".toCharArray();
        if (chars.length == 1)
            chars[0] ^= 117;
        for (int i = 0, count = chars.length; count > i; i++)
            chars[i] ^= (i % 5) != 0 ? (i % 5) != 1 ? (i % 5) != 2 ? (i % 5) != 3 ? 117 : 62 : 94 : 71 : 64;
        FULL_SEPARATOR = StringDecoder.fromChars(chars);
    }

    /**
     * The parameter named database hides the field, so the parsed parts are stored through this. A
     * database definition with fewer than three parts leaves all three new fields null.
     */
    public QualifiedFieldRef(String varDef, String ownerDef, String database)  {

        if (varDef != null) {
            String[] varParts = varDef.split(FULL_SEPARATOR);
            if (varParts.length > 1) {
                tableName = StringUtils.normalize(varParts[0].toLowerCase());
                columnName = StringUtils.normalize(varParts[1].toLowerCase());
                if (ownerDef != null) {
                    String[] ownerParts = ownerDef.split(FULL_SEPARATOR);
                    if (ownerParts.length > 2) {
                        owner = StringUtils.normalize(ownerParts[0].toLowerCase());
                        ownerTable = StringUtils.normalize(ownerParts[1].toLowerCase());
                        ownerColumn = StringUtils.normalize(ownerParts[2].toLowerCase());
                        if (database != null) {
                            String[] dbParts = database.split(FULL_SEPARATOR);
                            if (dbParts.length > 2) {
                                this.database = StringUtils.normalize(dbParts[0].toLowerCase());
                                this.schema = StringUtils.normalize(dbParts[1].toLowerCase());
                                this.column = StringUtils.normalize(dbParts[2].toLowerCase());
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void clear()
    {
        super.clear();
        database = null;
        schema = null;
        column = null;
    }

    @Override
    public String toKey() {
        StringBuffer key = new StringBuffer(super.toKey());
        // The parent key already has the form name part, tab, owner part; this adds a second tab
        // and the database part.
        key.append("\t");
        key.append(database);
        key.append("");
        key.append(schema);
        key.append("");
        key.append(column);
        return key.toString();
    }

    @Override
    public Column getTarget() {
        ConditionBuilder mTable = (ConditionBuilder) lookupOwner();
        if(mTable!=null)
            return mTable.getColumn(column);
        return null;
    }

    /**
     * Because this override replaces the owner lookup, any call to lookupOwner on this type
     * searches by the database name rather than the owner.
     */
    @Override
    public RecordSet lookupOwner() {
        ConditionBuilder table = WDHF_Contexte.current().getFile(database);
        if(table!=null)
            return table;

        QueryCursor view = WDHF_Contexte.current().getQuery(database);
        if(view!=null)
            return view;

        return null;
    }
}
