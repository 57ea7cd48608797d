/*
 * Runs SQL over one JDBC connection and reads the results for the SqlExpression operations, which
 * are overridden here to forward to the subclass's SQL forms, name and error mapping. A selection
 * made by appendLimit or checkOption stays open in the statement and resultSet fields until
 * countRows, sliceArray or findIndex reads it. executeStatement uses a statement of its own.
 * Failures go through failed, which records the error, and resetState is called only on success
 * paths.
 */
package app.query.dialect;

import app.cursor.Column;
import app.cursor.ConditionBuilder;
import app.cursor.ResultCursor;
import app.cursor.SqlExpression;
import app.cursor.metadata.MetadataAccess;

import fr.pcsoft.wdjava.core.WDObjet;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;

/**
 * Driver of a connection reached through JDBC: the connection, the statement and result of the last
 * query, the last error. The dialects give their SQL forms; the driver operations of SqlExpression
 * run them on the connection.
 */
public abstract class AbstractSqlDialect extends SqlExpression {

    /**
     * Set by resolveName and cleared by isOptional; a failed connect leaves the earlier value in
     * place.
     */
    public Connection connection = null;
    /**
     * Statement and result of the last kept selection. closeResult closes and nulls both, and
     * every operation that opens a new result calls it first.
     */
    public Statement statement = null;
    public ResultSet resultSet = null;
    /**
     * Vendor code and text of the last SQLException, as stored by failed.
     */
    public int lastErrorCode = 0;
    public String lastErrorMessage = "";
    /**
     * First generated key of the last executeStatement that returned one; a statement with no keys
     * leaves the earlier value.
     */
    public long lastInsertId = 0L;

    // ---- the dialect's forms

    public abstract String getName();

    public abstract String buildIndex(String columns, String tables, String condition, String order, int limit);

    public abstract String buildConstraint(String columns, String tables, String condition, String order, long offset, long limit, String bind, boolean total);

    public abstract String[] createTableSql(ConditionBuilder table);

    public abstract boolean isAutoIncrement(ConditionBuilder table, Column column);

    /** Highest value of the item (the next automatic identifier is one above it). */
    public abstract long countRows(ConditionBuilder table, Column column);

    public boolean supportsLimit() {
        return true;
    }

    public boolean supportsTransactions() {
        return true;
    }

    public boolean supportsSchemas() {
        return false;
    }

    public boolean supportsAutoIncrement() {
        return false;
    }

    public int getLastErrorCode() {
        return lastErrorCode;
    }

    /** WL error code of the last error (1 duplicate, 3 unknown item, 70018 unknown file, 99 other). */
    public int mapErrorCode() {
        // Default for every error; subclasses map vendor codes, and failed has already stored
        // lastErrorCode and lastErrorMessage when it calls this.
        return 99;
    }

    public int mapErrorCode(SQLException exception) {
        // Delegates by default, so a subclass that overrides only the no-argument form still
        // decides the code that failed records.
        return mapErrorCode();
    }

    public String buildForeignKey(String table, String column) {
        return "";
    }

    public String getIdentifierQuote() {
        try {
            // JDBC reports a single space when quoting is not supported, and the trim turns that
            // into an empty string. No connection, or a metadata error, also gives empty.
            return connection != null ? connection.getMetaData().getIdentifierQuoteString().trim() : "";
        } catch (SQLException e) {
            return "";
        }
    }

    public Object readTimestamp(Column column, ResultSet resultSet, int index) throws SQLException {
        Timestamp value = resultSet.getTimestamp(index);
        // Timestamp.toString gives the yyyy-mm-dd hh:mm:ss.f text form; SQL NULL stays null.
        return value != null ? value.toString() : null;
    }

    public Object getDefaultValue() {
        return null;
    }

    public MetadataAccess createMetadataAccess() {
        return new MetadataAccess(this);
    }

    /** Connects to the database at the JDBC url. */
    public boolean resolveName(String url, String user, String password, String database, String options) {
        try {
            // When this throws, the assignment never happens, so any earlier connection stays in
            // the field.
            connection = DriverManager.getConnection(url, user, password);
        } catch (SQLException e) {
            failed(e);
            return false;
        }
        resetState();
        return true;
    }

    /** Runs a selection keeping its result, at most limit rows when limit > 0. */
    public boolean appendLimit(String sql, int limit) {
        if (!isConnected()) {
            return false;
        }
        // The previous selection is closed before its fields are overwritten.
        closeResult();
        try {
            statement = connection.createStatement();
            if (limit > 0) {
                // The driver drops rows past the limit; a limit of 0 or less leaves the selection
                // uncapped.
                statement.setMaxRows(limit);
            }
            resultSet = statement.executeQuery(sql);
        } catch (SQLException e) {
            failed(e);
            // A statement created before the failure is closed as well, so no half-built selection
            // is left.
            closeResult();
            return false;
        }
        resetState();
        return true;
    }

    /** Runs a statement with its parameters (blobs and values), keeping the generated key. */
    public boolean executeStatement(String sql, Object[] parameters) {
        if (!isConnected()) {
            return false;
        }
        PreparedStatement prepared = null;
        try {
            // Uses its own statement, closed in finally, so a selection kept in statement and
            // resultSet stays readable.
            prepared = connection.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
            if (parameters != null) {
                for (int i = 0; i < parameters.length; i++) {
                    Object value = parameters[i];
                    // Language values are unwrapped to their current value: a binary memo is bound
                    // as its bytes, anything else as its text.
                    if (value instanceof WDObjet) {
                        WDObjet v = ((WDObjet) value).getValeur();
                        value = v.isMemoBinaire() ? v.getDonneeBinaire() : v.getString();
                    }
                    // JDBC parameters count from 1, so array slot 0 binds the first placeholder.
                    prepared.setObject(i + 1, value);
                }
            }
            prepared.execute();
            ResultSet keys = prepared.getGeneratedKeys();
            // Only the first column of the first generated row is kept.
            if (keys != null && keys.next()) {
                lastInsertId = keys.getLong(1);
            }
        } catch (SQLException e) {
            failed(e);
            return false;
        } finally {
            try {
                if (prepared != null) {
                    prepared.close();
                }
            } catch (SQLException ignored) {
            }
        }
        resetState();
        return true;
    }

    public boolean isConnected() {
        try {
            return connection != null && !connection.isClosed();
        } catch (SQLException e) {
            return false;
        }
    }

    public final void failed(SQLException e) {
        lastErrorCode = e.getErrorCode();
        lastErrorMessage = e.getLocalizedMessage();
        // lastErrorCode and lastErrorMessage are set first so that mapErrorCode can read them;
        // flags is what getWidth returns.
        flags = mapErrorCode(e);
        suffix = lastErrorMessage;
    }

    public final void closeResult() {
        try {
            if (resultSet != null) {
                resultSet.close();
            }
            if (statement != null) {
                statement.close();
            }
        } catch (SQLException ignored) {
        }
        // Nulled even when a close throws, so the next operation never sees a stale result.
        resultSet = null;
        statement = null;
    }

    public final Object readValue(int column, int type) throws SQLException {
        Object value;
        switch (type) {
            // The type code picks the JDBC getter; codes not listed here are read as a string.
            case 3: case 4: case 9: case 36: case 37:
                value = resultSet.getShort(column);
                break;
            case 5: case 26: case 38:
                value = resultSet.getInt(column);
                break;
            case 6:
                value = resultSet.getFloat(column);
                break;
            case 7: case 41:
                value = resultSet.getDouble(column);
                break;
            case 24: case 25: case 27:
                value = resultSet.getLong(column);
                break;
            case 28: case 30:
                byte[] bytes = resultSet.getBytes(column);
                value = bytes != null ? new fr.pcsoft.wdjava.core.types.WDChaine(bytes) : null;
                break;
            case 34:
                value = readTimestamp(null, resultSet, column);
                break;
            case 99: case 100:
                // Returns before the wasNull check below, which would otherwise refer to a column
                // this call never read.
                return null;
            default:
                value = resultSet.getString(column);
        }
        // Primitive getters give 0 for SQL NULL, so wasNull, which looks at the column just read,
        // turns those into null.
        return resultSet.wasNull() ? null : value;
    }

    // ---- the driver operations

    @Override
    public String getAlias() {
        return "";
    }

    @Override
    public String[] getColumnNames(ConditionBuilder table) {
        return createTableSql(table);
    }

    @Override
    public String getLabel() {
        return getIdentifierQuote();
    }

    @Override
    public long getSize(ConditionBuilder table, Column column) {
        // A negative result passes through unchanged; otherwise the answer is one above the
        // highest, so a highest value of 41 gives 42.
        long max = countRows(table, column);
        return max < 0 ? max : max + 1;
    }

    @Override
    public String getTableName() {
        return getName();
    }

    @Override
    public int getWidth() {
        // The error code that failed stored in flags.
        return flags;
    }

    @Override
    public boolean isBinary() {
        return isConnected();
    }

    @Override
    public boolean isColumnIncluded(ConditionBuilder table, Column column) {
        return isAutoIncrement(table, column);
    }

    /** Disconnects. */
    @Override
    public boolean isOptional() {
        // Closes the selection before the connection. The field is nulled and true is returned
        // even when close fails; that error is recorded by failed.
        closeResult();
        try {
            if (connection != null) {
                connection.close();
            }
        } catch (SQLException e) {
            failed(e);
        }
        connection = null;
        return true;
    }

    @Override
    public boolean isSelected() {
        return supportsLimit();
    }

    /** Reads every row of the last selection into the cursor; the number of rows, -1 on error. */
    @Override
    public int countRows(ConditionBuilder table, ResultCursor cursor) {
        // No selection reads as zero rows, not as an error.
        if (resultSet == null) {
            return 0;
        }
        int count = 0;
        try {
            while (resultSet.next()) {
                // Sized to all items and indexed by column.index, so composite-key items leave a
                // null slot.
                Object[] row = new Object[table.getRubriques().size()];
                int skipped = 0;
                for (Column column : table.getRubriques().values()) {
                    if (column.isCompositeKey()) {
                        skipped++;
                        continue;
                    }
                    // Composite-key items have no column in the result, so the 1-based JDBC index
                    // drops those skipped so far. With items 0, 1, 2 where 1 is a composite key,
                    // item 0 reads column 1 and item 2 reads column 2-1+1 = 2. This relies on the
                    // items coming in the order of the selected columns.
                    row[column.index] = readValue(column.index - skipped + 1, column.type);
                }
                cursor.setRow(row, count);
                count++;
            }
        } catch (SQLException e) {
            failed(e);
            // Rows already handed to the cursor stay there, and the count becomes -1.
            count = -1;
        } finally {
            // The selection is always closed, so it can be read only once.
            closeResult();
        }
        return count;
    }

    @Override
    public void reset() {
        closeResult();
    }

    @Override
    public String joinParts(String first, String second) {
        // Joins with a dot only when the dialect supports schemas and second is non-empty: "db"
        // and "sales" give "db.sales". Otherwise first comes back alone.
        return supportsSchemas() && second != null && !second.equals("") ? first + "." + second : first;
    }

    @Override
    public boolean runStatement(String statement, Object[] args) {
        return executeStatement(statement, args);
    }

    @Override
    public String buildRange(String columns, String tables, String condition, String order, int limit) {
        return buildIndex(columns, tables, condition, order, limit);
    }

    @Override
    public String buildRangeLong(String columns, String tables, String condition, String order, long offset, long limit, String bind, boolean total) {
        return buildConstraint(columns, tables, condition, order, offset, limit, bind, total);
    }

    /** Integer of a column (1-based) of the next row of the last selection. */
    @Override
    public Integer findIndex(int columnIndex, boolean close) {
        if (resultSet == null) {
            // No selection gives 0, while an exhausted one gives null.
            return 0;
        }
        try {
            // getInt returns 0 for SQL NULL, so a NULL value comes back as 0.
            return resultSet.next() ? resultSet.getInt(columnIndex) : null;
        } catch (SQLException e) {
            failed(e);
            return null;
        } finally {
            if (close) {
                // The selection is closed only when close is true, so repeated calls can walk the
                // rows.
                closeResult();
            }
        }
    }

    @Override
    public Object convert(Object rawValue, int targetType) {
        // Values pass through unchanged whatever the target type.
        return rawValue;
    }

    @Override
    public boolean executeWithArgs(String statement, int option, Object[] args) {
        return executeStatement(statement, args);
    }

    /** Reads row n of the last selection: the values of the given items. */
    @Override
    public Object[] sliceArray(Object[] columns, int size, int n) {
        if (resultSet == null) {
            return null;
        }
        try {
            int read = 0;
            boolean more = true;
            // n counts from 1: n = 3 calls next three times and reads the third row. Stopping
            // early means the selection ran out.
            while (more && read < n) {
                more = resultSet.next();
                read++;
            }
            if (!more) {
                return null;
            }
            Object[] row = new Object[size];
            int skipped = 0;
            for (Object item : columns) {
                Column column = (Column) item;
                if (column.isCompositeKey()) {
                    skipped++;
                    continue;
                }
                // Same placement as countRows: slots by column.index, with composite keys left out
                // of the JDBC index.
                row[column.index] = readValue(column.index - skipped + 1, column.type);
            }
            resetState();
            return row;
        } catch (SQLException e) {
            failed(e);
            return null;
        } finally {
            // The selection is closed after every call, so only one row can be read from it.
            closeResult();
        }
    }

    /** Runs SQL; a selection (or keepResult) keeps its result for reading. */
    @Override
    public boolean checkOption(String sql, boolean keepResult) {
        if (!isConnected()) {
            return false;
        }
        closeResult();
        try {
            statement = connection.createStatement();
            boolean hasResult = statement.execute(sql);
            // execute answers true when the first result is a row set. That result is kept only
            // when keepResult is also true; otherwise it is closed at once.
            if (hasResult && keepResult) {
                resultSet = statement.getResultSet();
            } else {
                closeResult();
            }
        } catch (SQLException e) {
            failed(e);
            closeResult();
            return false;
        }
        resetState();
        return true;
    }

    @Override
    public Object getValue() {
        return lastInsertId;
    }

    @Override
    public boolean hasFlag(String sql, int mode) {
        return executeStatement(sql, null);
    }

    @Override
    public boolean matchesAll(String url, String user, String password, String database, String options) {
        return resolveName(url, user, password, database, options);
    }

    @Override
    public boolean runBatch(String[] statements) {
        for (String sql : statements) {
            // Each statement's result is discarded. The first failure stops the loop, and the
            // statements run before it are not undone here.
            if (!checkOption(sql, false)) {
                return false;
            }
        }
        return true;
    }
}
