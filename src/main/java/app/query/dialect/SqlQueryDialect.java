/*
 * Builds SQL text for one database dialect and runs the few queries it needs over the inherited
 * connection. Every statement is assembled from fixed fragments in SQL_PARTS plus column and table
 * titles, which the column and table objects render with this dialect. countRows and
 * isAutoIncrement execute their SQL directly. On a failed call they store the driver's error code
 * and message in inherited fields, which mapErrorCode later turns into the application's own
 * codes. The other builders only return strings, and createTableSql returns a single statement
 * that combines column definitions with key and index clauses.
 */
package app.query.dialect;

import util.text.StringDecoder;

import app.cursor.Column;
import app.cursor.ConditionBuilder;
import app.cursor.SqlMarker;


import java.sql.SQLException;
import java.sql.Statement;
import java.util.Iterator;

/**
 * Acts both as the dialect implementation and as the SqlMarker passed to getTitle, so titles are
 * rendered for this dialect.
 */
public class SqlQueryDialect extends AbstractSqlDialect implements SqlMarker {
    /**
     * Query fragments are addressed by array index throughout the class, so reordering or removing
     * an entry changes every statement that uses a later index. All entries are computed once when
     * the class is initialised, each by running toXorChars and then decodeChars.
     */
    public final static String[] SQL_PARTS = {
            decodeChars(toXorChars("")),
            decodeChars(toXorChars("")),
            decodeChars(toXorChars("")),
            decodeChars(toXorChars("")),
            decodeChars(toXorChars("")),
            decodeChars(toXorChars("")),
            decodeChars(toXorChars("")),
            decodeChars(toXorChars("")),
            decodeChars(toXorChars("")),
            decodeChars(toXorChars("")),
            decodeChars(toXorChars("")),
            decodeChars(toXorChars("")),
            decodeChars(toXorChars("")),
            decodeChars(toXorChars("")),
            decodeChars(toXorChars("")),
            decodeChars(toXorChars("")),
            decodeChars(toXorChars("")),
            decodeChars(toXorChars("")),
            decodeChars(toXorChars("")),
            decodeChars(toXorChars("")),
            decodeChars(toXorChars("")),
            decodeChars(toXorChars("")),
            decodeChars(toXorChars("")),
            decodeChars(toXorChars("")),
            decodeChars(toXorChars("")),
            decodeChars(toXorChars("")),
            decodeChars(toXorChars("")),
            decodeChars(toXorChars("")),
            decodeChars(toXorChars("")),
            decodeChars(toXorChars("")),
            decodeChars(toXorChars("")),
            decodeChars(toXorChars("")),
            decodeChars(toXorChars("")),
            decodeChars(toXorChars("")),
            decodeChars(toXorChars("")),
            decodeChars(toXorChars("")),
            decodeChars(toXorChars("")),
            decodeChars(toXorChars("")),
            decodeChars(toXorChars(""))
    };
    /**
     * XORs each character in place with a key chosen by its position modulo 5, cycling through 7,
     * 21, 99, 26 and 53; for example, index 6 gives 6 % 5 = 1 and uses 21. The passed array is
     * modified, and the resulting string is built from it.
     */
    public static String decodeChars(char[] chars){
        for (int i = 0, count = chars.length; count > i; i++)
            chars[i] ^= (i % 5) != 0 ? (i % 5) != 1 ? (i % 5) != 2 ? (i % 5) != 3 ? 53 : 26 : 99 : 21 : 7;
        return StringDecoder.fromChars(chars);
    }

    /**
     * Only a one-character input gets an extra XOR with 53 here; any other length is returned
     * unchanged. So a single character ends up XORed with both 53 and, in decodeChars at index 0,
     * 7.
     */
    public static char[] toXorChars(String byteArrayString) {
        char[] chars = byteArrayString.toCharArray();
        int length = chars.length;
        if( length == 1 )
        {
            chars[0] ^= 53;
            return chars;
        }
        return chars;
    }

    /**
     * Returns the value in the first column of the first result row. It returns 0 when there is no
     * row and -1 when the query fails.
     */
    @Override
    public long countRows(final ConditionBuilder mTable, Column mColumn) {
        Statement statement = null;
        long count;
        try
        {
            // Fragment 2, the column title, fragment 1 and then the table title, in that order.
            final StringBuffer sql =new StringBuffer().
                    append(SQL_PARTS[2]).append(mColumn.getTitle(true,this)).
                    append(SQL_PARTS[1]).append(mTable.getTitle(true,this));
            statement = connection.createStatement();
            statement.executeQuery(sql.toString());
            // getResultSet is called again rather than using the return value of executeQuery, so
            // the cursor moved by next() is the one read in the following line.
            if(statement.getResultSet().next())
                count = statement.getResultSet().getLong(1);
            else count = 0;
        }
        catch (SQLException e){
            lastErrorCode = e.getErrorCode();
            lastErrorMessage=e.getLocalizedMessage();
            count = -1;
        }
        finally {
            if(statement != null) {
                try {
                    statement.close();
                } catch (SQLException e) {
                    lastErrorCode = e.getErrorCode();
                    lastErrorMessage=e.getLocalizedMessage();
                    // Returning from finally replaces any count already computed, so a failure to
                    // close also yields -1 even after a successful query.
                    return -1;
                }
            }
        }
        return count;
    }
    @Override
    public String buildIndex(String mColumns, String mTables, String sqlCondition, String orderClause, int noOfLimit) {
        final StringBuffer mQuery = new StringBuffer("");
        mQuery.append(SQL_PARTS[14]);
        mQuery.append(mColumns);
        mQuery.append(SQL_PARTS[9]);
        mQuery.append(mTables);
        mQuery.append(sqlCondition);
        mQuery.append(orderClause);
        if(noOfLimit > -1) {
            mQuery.append(SQL_PARTS[13]);
            mQuery.append(noOfLimit);
        }
        return mQuery.toString();
    }

    /**
     * Always appends fragment 13, then beginIndex, fragment 4 and noOfLines. For example, 20 and
     * 10 give the offset 20 followed by the count 10.
     */
    @Override
    public String buildConstraint(String mColumns, String mTables, String sqlCondition, String orderClause, long beginIndex, long noOfLines, String bind, boolean isBuildTotal) {
        final StringBuffer mQuery = new StringBuffer("");
        mQuery.append(SQL_PARTS[14]);
        mQuery.append(mColumns);
        mQuery.append(SQL_PARTS[9]);
        mQuery.append(mTables);
        mQuery.append(sqlCondition);
        mQuery.append(orderClause);
        mQuery.append(SQL_PARTS[13]);
        mQuery.append(beginIndex);
        mQuery.append(SQL_PARTS[4]);
        mQuery.append(noOfLines);
        return mQuery.toString();
    }

    @Override
    public boolean appendLimit(String sql,int noOfLimit) {
        return super.appendLimit(noOfLimit>0?(StringDecoder.newBuilder(sql).append(SQL_PARTS[13]).append(noOfLimit).toString()):sql,noOfLimit);
    }

    @Override
    public String quoteName(String name) {
        return StringDecoder.appendAll(new StringBuilder(),SQL_PARTS[15],name);
    }

    @Override
    public String[] createTableSql(final ConditionBuilder mTable) {
        final StringBuffer mPKString = new StringBuffer();
        final StringBuffer mCreateString = new StringBuffer(SQL_PARTS[6]).append(mTable.getTitle(true,this))
                .append("");

        // Records whether a leading key clause (fragment 7) has been written yet; after that, key
        // columns use fragment 5 instead.
        boolean x = false;

        for(final Column mColumn : mTable.getRubriques().values())
        {

            // Composite-key columns get no column definition, only a key clause further down.
            if (!mColumn.isCompositeKey()) {
                final StringBuffer mInternalString = new StringBuffer("").append(
                        mColumn.getTitle(true,this)).append(" ");

                // false where the column type takes no default value
                boolean allowDefault = true;
                // Maps the numeric column type to a type fragment; an unlisted type leaves only
                // the name and a space.
                switch (mColumn.type) {
                    case 2:
                    case 39: {
                        // For example, size 100 writes fragment 25 followed by 100, while size 300
                        // switches to fragment 23 and suppresses the default value.
                        if (mColumn.size <= 256) {
                            mInternalString.append(SQL_PARTS[25]).append(mColumn.size).append("");
                        } else {
                            mInternalString.append(SQL_PARTS[23]);
                            allowDefault = false;
                        }
                        break;
                    }
                    case 3: {
                        mInternalString.append(SQL_PARTS[35]);
                        break;
                    }
                    case 4:
                    case 37: {
                        mInternalString.append(SQL_PARTS[38]);
                        break;
                    }
                    case 5:
                    case 35: {
                        mInternalString.append(SQL_PARTS[29]);
                        break;
                    }
                    case 6: {
                        mInternalString.append(SQL_PARTS[36]);
                        break;
                    }
                    case 7: {
                        mInternalString.append(SQL_PARTS[26]);
                        break;
                    }
                    case 9: {
                        mInternalString.append(SQL_PARTS[28]);
                        break;
                    }
                    case 11: {
                        mInternalString.append(SQL_PARTS[33]);
                        break;
                    }
                    case 12: {
                        mInternalString.append(SQL_PARTS[20]);
                        break;
                    }
                    case 14: {
                        mInternalString.append(SQL_PARTS[17]);
                        break;
                    }
                    case 17:
                    case 41: {
                        mInternalString.append(SQL_PARTS[37]);
                        break;
                    }
                    case 24: {
                        mInternalString.append(SQL_PARTS[32]);
                        allowDefault = false;
                        break;
                    }
                    case 25: {
                        mInternalString.append(SQL_PARTS[19]);
                        break;
                    }
                    case 26: {
                        mInternalString.append(SQL_PARTS[27]);
                        break;
                    }
                    case 27: {
                        mInternalString.append(SQL_PARTS[34]);
                        break;
                    }
                    case 28: {
                        mInternalString.append(SQL_PARTS[25]);
                        mInternalString.append(mColumn.size);
                        mInternalString.append("");
                        break;
                    }
                    case 29:
                    case 40: {
                        mInternalString.append(SQL_PARTS[24]);
                        break;
                    }
                    case 30: {
                        mInternalString.append(SQL_PARTS[30]);
                        break;
                    }
                    case 34: {
                        mInternalString.append(SQL_PARTS[21]);
                        break;
                    }
                    case 36: {
                        mInternalString.append(SQL_PARTS[16]);
                        break;
                    }
                    case 38: {
                        mInternalString.append(SQL_PARTS[31]);
                        allowDefault = false;
                        break;
                    }
                    default: {
                        break;
                    }
                }
                // A present and allowed default takes precedence, and in that case the not-null
                // fragment is not written even when notNull is set.
                if (mColumn.defaultValue != null && allowDefault) {
                    mInternalString.append(SQL_PARTS[22]).append(formatValue(mColumn, mColumn.defaultValue, 0));
                    mCreateString.append(mInternalString.toString());
                } else if(mColumn.notNull){
                    mInternalString.append(SQL_PARTS[18]);
                    mCreateString.append(mInternalString.toString());
                }
                else
                    mCreateString.append(mInternalString.toString());

                // Every definition is followed by the separator fragment; the trailing one is
                // removed after the loop.
                mCreateString.append(SQL_PARTS[4]);

            }
            if( mColumn.isPrimaryKey() ) {
                if(  x)
                {
                    mPKString.append(SQL_PARTS[5]);
                }else{
                    mPKString.append(SQL_PARTS[7]);
                    x= true;
                }
            }
            else if(!mColumn.isAutoId()) {
                // A plain column with index type 1 gets fragment 5 and type 2 gets fragment 3; any
                // other value adds nothing before its name.
                switch(mColumn.indexType) {

                    case 1: {
                        mPKString.append(SQL_PARTS[5]);
                        break;
                    }
                    case 2:{
                        mPKString.append(SQL_PARTS[3]);
                        break;
                    }
                }
            }
            else
                if(( x)||mTable.hasCurrent())
                {
                    mPKString.append(SQL_PARTS[5]);
                }else{
                    mPKString.append(SQL_PARTS[7]);
                    x= true;
                }

            if(mColumn.isCompositeKey()) {
                mPKString.append(mColumn.getTitle(true,this));
                mPKString.append("");
                // Appends each component name taken from the keys of componentDirections,
                // separated by fragment 4.
                final Iterator mIterator = mColumn.componentDirections.keySet().iterator();

                int mCount2 = 0;
                while( mIterator.hasNext() )
                {
                    if (mCount2 > 0) {
                        mPKString.append(SQL_PARTS[4]);
                    }
                    mCount2++;
                    mPKString.append((String) mIterator.next());
                }
            }
            else {
                // Columns that are neither indexed nor primary keys are skipped here, so they add
                // nothing more to the key clauses.
                if(!mColumn.isIndexed() && !mColumn.isPrimaryKey())
                    continue;
                mPKString.append("");
                mPKString.append(mColumn.getTitle(true,this));
                // Long text columns (types 2 and 39 with size above 256) get their size and
                // fragment 8 after the name. The continue then skips the empty append at the end
                // of the loop.
                if((mColumn.type == 2 || mColumn.type == 39)&&mColumn.size > 256){
                    mPKString.append("");
                    mPKString.append(mColumn.size);
                    mPKString.append(SQL_PARTS[8]);
                    continue;
                }
            }
            mPKString.append("");
        }

        String statement = mCreateString.toString().trim();
        // 44 is the character code of a comma, so a trailing comma left by the last definition is
        // cut off.
        statement = statement.lastIndexOf(44)==statement.length() - 1?statement.substring(0,statement.length() - 1):statement;
        statement = StringDecoder.concat(StringDecoder.newBuilder(statement).append(mPKString.toString().trim()).toString(), "");
        // Always a single-element array.
        return new String[]{statement};
    }
    @Override
    public boolean isAutoIncrement(ConditionBuilder mTable2, Column mColumn) {
        Statement statement = null;
        try
        {
            final StringBuffer sql =new StringBuffer().
                    append(SQL_PARTS[11]).append(mColumn.getTitle(true,this)).
                    append(SQL_PARTS[9]).append(mTable2.getTitle(true,this)).
                    append(SQL_PARTS[10]);
            statement = connection.createStatement();
            statement.executeQuery(sql.toString());
            return statement.getResultSet().getMetaData().isAutoIncrement(1);
        }
        catch (SQLException e){
            lastErrorCode = e.getErrorCode();
            lastErrorMessage =e.getLocalizedMessage();

        }
        finally
        {
            if(statement != null) {
                try {
                    statement.close();
                } catch (SQLException e) {

                    lastErrorCode = e.getErrorCode();
                    lastErrorMessage=e.getLocalizedMessage();
                }
            }
        }
        return false;
    }

    @Override
    public String getName() {
        return SQL_PARTS[12];
    }

    @Override
    public boolean supportsAutoIncrement(){
        return true;
    }

    @Override
    public int mapErrorCode(){
        if(lastErrorCode == 1054)
        {
            return 3;
        }

        if(lastErrorCode == 1146)
        {
            return 70018;
        }

        if(lastErrorCode == 1062)
        {
            return 1;
        }
        return 99;
    }
}
