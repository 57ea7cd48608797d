/*
 * Implements a second JDBC dialect whose SQL text all comes from templates, 42 strings built in a
 * static block through encodeChars and decodeString, plus a driverName format used to quote
 * identifiers. createTableSql turns a table's column map into one CREATE statement followed by any
 * per-column extra statements, mapping numeric column type codes to template type names. After the
 * superclass connects, resolveName tries to lower the transaction isolation level. Index and range
 * constraints share buildIndex, and countRows queries row counts over this.connection, storing
 * failures in lastErrorCode and lastErrorMessage.
 */
package app.query.dialect;

import util.text.StringDecoder;

import app.background.task.StringUtils;
import app.cursor.Column;
import app.cursor.ConditionBuilder;
import app.cursor.SqlExpression;
import app.cursor.SqlMarker;
import app.cursor.metadata.MetadataAccess;
import app.i18n.Messages;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Iterator;

public class JdbcTableDialect extends AbstractSqlDialect implements SqlMarker {
   /**
    * A format pattern that quoteName fills with a single unquoted identifier.
    */
   public static final String driverName;
   public static final String[] templates;

   static {
      // The entries go into a local array, which is assigned to templates only once it is
      // complete.
      String[] decoded = new String[42];
      driverName = decodeString(encodeChars(""));
      decoded[0] = decodeString(encodeChars(""));
      decoded[1] = decodeString(encodeChars(""));
      decoded[2] = decodeString(encodeChars(""));
      decoded[3] = decodeString(encodeChars(""));
      decoded[4] = decodeString(encodeChars(""));
      decoded[5] = decodeString(encodeChars(""));
      decoded[6] = decodeString(encodeChars(""));
      decoded[7] = decodeString(encodeChars(""));
      decoded[8] = decodeString(encodeChars(""));
      decoded[9] = decodeString(encodeChars(""));
      decoded[10] = decodeString(encodeChars(""));
      decoded[11] = decodeString(encodeChars(""));
      decoded[12] = decodeString(encodeChars(""));
      decoded[13] = decodeString(encodeChars(""));
      decoded[14] = decodeString(encodeChars(""));
      decoded[15] = decodeString(encodeChars(""));
      decoded[16] = decodeString(encodeChars(""));
      decoded[17] = decodeString(encodeChars(""));
      decoded[18] = decodeString(encodeChars(""));
      decoded[19] = decodeString(encodeChars(""));
      decoded[20] = decodeString(encodeChars(""));
      decoded[21] = decodeString(encodeChars(""));
      decoded[22] = decodeString(encodeChars(""));
      decoded[23] = decodeString(encodeChars(""));
      decoded[24] = decodeString(encodeChars(""));
      decoded[25] = decodeString(encodeChars(""));
      decoded[26] = decodeString(encodeChars(""));
      decoded[27] = decodeString(encodeChars(""));
      decoded[28] = decodeString(encodeChars(""));
      decoded[29] = decodeString(encodeChars(""));
      decoded[30] = decodeString(encodeChars(""));
      decoded[31] = decodeString(encodeChars(""));
      decoded[32] = decodeString(encodeChars(""));
      decoded[33] = decodeString(encodeChars(""));
      decoded[34] = decodeString(encodeChars(""));
      decoded[35] = decodeString(encodeChars(""));
      decoded[36] = decodeString(encodeChars(""));
      decoded[37] = decodeString(encodeChars(""));
      decoded[38] = decodeString(encodeChars(""));
      decoded[39] = decodeString(encodeChars(""));
      decoded[40] = decodeString(encodeChars(""));
      decoded[41] = decodeString(encodeChars(""));
      templates = decoded;
   }

   /**
    * Uses the same scheme as the other dialect's decoder but with the keys 92, 87, 113, 85 and 71,
    * chosen by position modulo 5. The passed array is overwritten with the result.
    */
   public static String decodeString(char[] chars) {
      int index = 0;
      int length = chars.length;

      while(length > index) {
         char current = chars[index];
         char decoded;
         switch(index % 5) {
         case 0:
            decoded = (char)(current ^ 92);
            break;
         case 1:
            decoded = (char)(current ^ 87);
            break;
         case 2:
            decoded = (char)(current ^ 113);
            break;
         case 3:
            decoded = (char)(current ^ 85);
            break;
         default:
            decoded = (char)(current ^ 71);
         }

         chars[index++] = decoded;
      }

      return StringDecoder.fromChars(chars);
   }

   /**
    * A one-character value is XORed with 0x47 before decoding; any other value passes through
    * unchanged.
    */
   public static char[] encodeChars(String value) {
      char[] chars = value.toCharArray();
      if (chars.length == 1) {
         chars[0] ^= 0x47;
      }

      return chars;
   }

   @Override
   public String getName() {
      return templates[0];
   }

   @Override
   public String buildForeignKey(String first, String second) {
      // second is written twice, once before templates[3] and once before the closing
      // templates[1]; first appears once, between templates[3] and templates[4].
      return (new StringBuffer(templates[2])).append(second).append(templates[3]).append(first).append(templates[4]).append(second).append(templates[1]).toString();
   }

   @Override
   public String buildIndex(String first, String second, String third, String fourth, int limit) {
      StringBuffer buffer = new StringBuffer("");
      // A limit of 0 still takes this branch and writes "0" after templates[14]. Only a negative
      // limit, such as -1, uses templates[15], with no number.
      if (limit > -1) {
         buffer.append(templates[14]);
         buffer.append(limit);
      } else {
         buffer.append(templates[15]);
      }

      // second, third and fourth are joined with no separator between them.
      return buffer.append(first).append(templates[16]).append(second).append(third).append(fourth).toString();
   }

   @Override
   public String buildConstraint(String first, String second, String third, String fourth, long offset, long limit, String extra, boolean flag) {
      // Only a zero offset produces text; any other offset gives an empty string. The cast keeps
      // the low 32 bits, so a limit of 4294967297 becomes 1. extra and flag are ignored.
      return offset == 0L ? this.buildIndex(first, second, third, fourth, (int)limit) : "";
   }

   @Override
   public boolean resolveName(String url, String user, String password, String database, String options) {
      boolean connected = super.resolveName(url, user, password, database, options);
      if (connected) {
         try {
            // Level 1 is Connection.TRANSACTION_READ_UNCOMMITTED. It is set only when a connection
            // exists and its metadata reports support for that level.
            if (this.connection != null && this.connection.getMetaData().supportsTransactionIsolationLevel(1)) {
               this.connection.setTransactionIsolation(1);
            }
         } catch (SQLException e) {
            // An error while setting the isolation level does not change the returned result.
            StringDecoder.appendAll((new StringBuilder()).append(Messages.getFormattedString(templates[13], url, database)).append("\n"), Messages.getFormattedString(templates[12], database, String.valueOf(e.getErrorCode()), e.getMessage()));
         }
      }

      return connected;
   }

   @Override
   public boolean executeStatement(String sql, Object[] parameters) {
      // Passes the call to the superclass unchanged.
      return super.executeStatement(sql, parameters);
   }

   @Override
   public String quoteName(String name) {
      String quote = this.getIdentifierQuote();
      // Removes one character from each end only when the name both begins and ends with the
      // driver's quote and is longer than one character. With the quote '"', the name "\"id\""
      // becomes "id", while a name that is a lone quote character is left unchanged.
      String unquoted = quote != null && !quote.equals("") && name.startsWith(quote) && name.endsWith(quote) && name.length() > 1
         ? name.substring(1, name.length() - 1) : name;
      // The stripped name is the only argument given to the driverName pattern.
      return StringUtils.format(driverName, new String[]{unquoted});
   }

   @Override
   public Object readTimestamp(Column column, ResultSet resultSet, int index) {
      try {
         return resultSet.getTimestamp(index);
      } catch (SQLException e) {
         // sneakyThrow rethrows the original SQLException as an unchecked exception, so callers
         // receive it without a throws clause. The throw keyword is there only for the compiler,
         // because sneakyThrow never returns.
         throw sneakyThrow(e);
      }
   }

   @Override
   public String[] createTableSql(ConditionBuilder table) {
      ArrayList<String> statements = new ArrayList<>();
      // templates[8] starts the CREATE statement, followed by the table title.
      StringBuffer sql = new StringBuffer(templates[8]);
      sql.append(table.getTitle(true, this));
      sql.append("");
      // Columns are processed in the iteration order of the map returned by getRubriques.
      Iterator<Column> iterator = table.getRubriques().values().iterator();

      while(iterator.hasNext()) {
         Column column = iterator.next();
         // A composite-key column gets no definition here, but it still reaches the
         // extra-statement step below.
         if (!column.isCompositeKey()) {
            StringBuffer definition = new StringBuffer("");
            definition.append(column.getTitle(true, this));
            definition.append(" ");
            // plain type, or a type followed by the column length
            String type = null;
            String sizedType = null;
            // Codes 2, 39 and 28 map to sized types, which get the column size appended. The other
            // listed codes map to fixed type names. An unlisted code adds no type, leaving only
            // the title and a space.
            switch(column.type) {
            case 2:
            case 39:
               sizedType = templates[30];
               break;
            case 28:
               sizedType = templates[20];
               break;
            case 3:
            case 9:
               type = templates[33];
               break;
            case 4:
               type = templates[25];
               break;
            case 5:
            case 26:
               type = templates[35];
               break;
            case 6:
               type = templates[31];
               break;
            case 7:
            case 41:
               type = templates[27];
               break;
            case 11:
            case 14:
            case 34:
               type = templates[32];
               break;
            case 12:
               type = templates[17];
               break;
            case 17:
               type = templates[22];
               break;
            case 24:
               type = templates[34];
               break;
            case 25:
            case 27:
            case 35:
               type = templates[19];
               break;
            case 29:
            case 40:
               type = templates[21];
               break;
            case 30:
               type = templates[26];
               break;
            case 36:
               type = templates[28];
               break;
            case 37:
               type = templates[23];
               break;
            case 38:
               type = templates[24];
               break;
            default:
               break;
            }

            if (sizedType != null) {
               definition.append(sizedType);
               definition.append(column.size);
               definition.append("");
            } else if (type != null) {
               definition.append(type);
            }

            // A default is written only when defaultValue is set and hasDefaultValue returns
            // false. The value is formatted through formatValue with mode 0.
            if (column.defaultValue != null && !column.hasDefaultValue()) {
               definition.append(templates[29]);
               definition.append(this.formatValue(column, column.defaultValue, 0));
            }

            // templates[18] is added to every column that is neither a primary key nor an auto id.
            if (!column.isPrimaryKey() && !column.isAutoId()) {
               definition.append(templates[18]);
            }

            sql.append(definition.toString());
            // Every definition is followed by templates[9], including the last one.
            sql.append(templates[9]);
         }

         // Runs for every column. A non-empty result becomes its own statement after the CREATE.
         String extra = SqlExpression.buildSelect(table, column);
         if (extra != null && !extra.equals("")) {
            statements.add(extra);
         }
      }

      String createSql = sql.toString().trim();
      // 44 is the code of ','. If the trimmed text ends with one, exactly one is removed, so "a,
      // b," becomes "a, b".
      if (createSql.lastIndexOf(44) == createSql.length() - 1) {
         createSql = createSql.substring(0, createSql.length() - 1);
      }

      createSql = createSql + "";
      // Inserted at index 0 so that the CREATE runs before any extra statements collected in the
      // loop. With three columns and one extra statement, the result holds two statements.
      statements.add(0, createSql);
      int index = 0;
      statements.trimToSize();
      String[] result = new String[statements.size()];

      String statement;
      // Copies the list into the array in list order.
      for(Iterator<String> resultIterator = statements.iterator(); resultIterator.hasNext(); result[index++] = statement) {
         statement = resultIterator.next();
      }

      return result;
   }

   /**
    * Only the type codes 11, 14 and 34 are wrapped, each between its own pair of templates;
    * createTableSql maps these same codes to templates[32]. Any other code returns an empty string
    * and drops value.
    */
   public static String wrapColumnType(String value, int type) {
      StringBuffer buffer = new StringBuffer();
      switch(type) {
      case 11:
         buffer.append(templates[39]);
         buffer.append(value);
         buffer.append(templates[38]);
         break;
      case 14:
         buffer.append(templates[40]);
         buffer.append(value);
         buffer.append(templates[37]);
         break;
      case 34:
         buffer.append(templates[41]);
         buffer.append(value);
         buffer.append(templates[36]);
      }

      return buffer.toString();
   }

   @Override
   public boolean isAutoIncrement(ConditionBuilder table, Column column) {
      // Returns false without querying the database.
      return false;
   }

   @Override
   public MetadataAccess createMetadataAccess() {
      // Creates a new MetadataAccess bound to this dialect on every call.
      return new MetadataAccess(this);
   }

   /**
    * This dialect reports transactions and LIMIT as unsupported.
    */
   @Override
   public boolean supportsTransactions() {
      return false;
   }

   @Override
   public boolean supportsLimit() {
      return false;
   }

   @Override
   public int getLastErrorCode() {
      // Always returns 0, whatever countRows has stored in lastErrorCode.
      return 0;
   }

   @Override
   public Object getDefaultValue() {
      return null;
   }

   @Override
   public long countRows(ConditionBuilder table, Column column) {
      Statement statement = null;

      byte failure;
      try {
         // Uses templates 11 and 10 around the column and table titles. The flow and the results
         // match the other dialect: the first column of the first row, 0 when there are no rows,
         // and -1 when the query fails.
         StringBuffer query = (new StringBuffer()).append(templates[11]).append(column.getTitle(true, this)).append(templates[10]).append(table.getTitle(true, this));
         statement = this.connection.createStatement();
         statement.executeQuery(query.toString());
         long count;
         if (statement.getResultSet().next()) {
            count = statement.getResultSet().getLong(1);
         } else {
            count = 0L;
         }

         return count;
      } catch (SQLException e) {
         this.lastErrorCode = e.getErrorCode();
         this.lastErrorMessage = e.getLocalizedMessage();
         failure = -1;
      } finally {
         try {
            if (statement != null) {
               statement.close();
            }
         } catch (SQLException closeError) {
            this.lastErrorCode = closeError.getErrorCode();
            this.lastErrorMessage = closeError.getLocalizedMessage();
            // a failure while closing the statement overrides any result
            return -1L;
         }

      }

      return (long)failure;
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
