/*
 * Extends a field reference with an owner, meaning a second container, table and column parsed
 * from a separate definition. getTarget resolves ownerColumn inside the container named by owner,
 * which lookupOwner finds among files first and then among queries, rather than inside the
 * referenced table. toKey adds the owner parts after a tab, and clear resets them together with
 * the inherited names.
 */
package app.query.ref;

import util.text.StringDecoder;

import app.background.task.StringUtils;
import app.cursor.Column;
import app.cursor.ConditionBuilder;
import app.cursor.RecordSet;
import app.cursor.query.QueryCursor;

import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;

public class OwnedFieldRef extends FieldRef {
    public static final String PART_SEPARATOR;
    public String owner = null;
    public String ownerTable = null;
    public String ownerColumn = null;

    // decodes the separator between the parts of a definition
    static {
        char[] chars = "".toCharArray();
        if (chars.length == 1)
            chars[0] ^= 46;
        for (int i = 0, count = chars.length; count > i; i++)
            chars[i] ^= (i % 5) != 0 ? (i % 5) != 1 ? (i % 5) != 2 ? (i % 5) != 3 ? 46 : 18 : 54 : 12 : 103;
        PART_SEPARATOR = StringDecoder.fromChars(chars);
    }

    public OwnedFieldRef() {}

    /**
     * Both definitions are split on PART_SEPARATOR. The owner parts are read only when varDef has
     * at least two parts and ownerDef has at least three; otherwise the owner fields stay null.
     */
    public OwnedFieldRef(String varDef, String ownerDef) {
        if (varDef != null) {
            String[] varParts = varDef.split(PART_SEPARATOR);
            if (varParts.length > 1) {
                tableName = StringUtils.normalize(varParts[0].toLowerCase());
                columnName = StringUtils.normalize(varParts[1].toLowerCase());
                if(ownerDef!=null) {
                    String[] ownerParts = ownerDef.split(PART_SEPARATOR);
                    if (ownerParts.length > 2) {
                        owner = StringUtils.normalize(ownerParts[0].toLowerCase());
                        ownerTable = StringUtils.normalize(ownerParts[1].toLowerCase());
                        ownerColumn = StringUtils.normalize(ownerParts[2].toLowerCase());
                    }
                }
            }
        }
    }

    @Override
    public void clear()
    {
        super.clear();
        owner = null;
        ownerTable = null;
        ownerColumn = null;
    }

    @Override
    public String toKey() {
        StringBuffer key = new StringBuffer(tableName);
        key.append("");
        key.append(columnName);
        // The tab separates the referenced column part of the key from the owner part.
        key.append("\t");
        key.append(owner);
        key.append("");
        key.append(ownerTable);
        key.append("");
        key.append(ownerColumn);
        return key.toString();
    }

    @Override
    public Column getTarget() {
        ConditionBuilder container = (ConditionBuilder) lookupOwner();
        if(container!=null)
            return container.getColumn(ownerColumn);
        return null;
    }

    /**
     * Subclasses override this lookup, and getTarget always goes through it.
     */
    public RecordSet lookupOwner() {
        ConditionBuilder table = WDHF_Contexte.current().getFile(owner);
        if(table!=null)
            return table;

        QueryCursor view = WDHF_Contexte.current().getQuery(owner);
        if(view!=null)
            return view;

        return null;
    }
}
