/*
 * Adapts the shared SQL dialect to one JDBC database. It rewrites connection URLs before handing
 * them to the superclass, maps driver error messages to numeric codes, and runs small row-count
 * and auto-increment queries over this.connection. Its SQL text comes from the fragments table,
 * which is built once at class load by passing each entry through encodeChars and then
 * decodeString. Table creation, value conversion and constraint and index text are delegated to
 * DdlGenerator. countRows and isAutoIncrement store driver failures in lastErrorCode and
 * lastErrorMessage, which getLastErrorCode then reports.
 */
package app.query.dialect;

import util.text.StringDecoder;

import app.cursor.Column;
import app.cursor.ConditionBuilder;
import app.cursor.SqlMarker;
import app.session.AppSessionManager;
import db.schema.DdlGenerator;

import java.sql.SQLException;
import java.sql.Statement;

public class JdbcSqlDialect extends AbstractSqlDialect implements SqlMarker {
   /**
    * Filled in declaration order during class initialisation, so every method that reads fragments
    * sees the finished array; positions 0 to 11 are fixed and are addressed by index throughout
    * the class.
    */
   public static final String[] fragments = new String[]{
      decodeString(encodeChars("")), decodeString(encodeChars("")),
      decodeString(encodeChars("")), decodeString(encodeChars("")), decodeString(encodeChars("")),
      decodeString(encodeChars("")), decodeString(encodeChars("")), decodeString(encodeChars("")),
      decodeString(encodeChars("")), decodeString(encodeChars("")), decodeString(encodeChars("")),
      decodeString(encodeChars(""))
   };

   @Override
   public String quoteName(String name) {
      // Puts the first DdlGenerator.SOMMAIRES entry in front of the name without inspecting or
      // escaping the name.
      return DdlGenerator.SOMMAIRES[0] + name;
   }

   @Override
   public boolean resolveName(String url, String user, String password, String database, String options) {
      // url and database must be non-null, because both are compared with equals before any other
      // check. When no URL is given, the URL is built from the database name instead.
      if (url.equals("")) {
         if (database.equals("")) {
            // An empty database name falls back to the application name from the session manager,
            // followed by fragments[6].
            database = AppSessionManager.instance.getApplicationName() + fragments[6];
         }

         // 46 is the code of '.'. A name such as "sales" has no dot, so fragments[6] is appended;
         // "sales.x" is kept as it is.
         if (database.indexOf(46) == -1) {
            database = StringDecoder.toBuilder(database).append(fragments[6]).toString();
         }

         url = StringDecoder.appendAll(new StringBuilder(), fragments[4], database);
      } else if (!url.toLowerCase().startsWith(fragments[5])) {
         url = StringDecoder.appendAll(new StringBuilder(), fragments[4], url);
      }

      // The superclass connects with the rewritten url and the possibly completed database name.
      return super.resolveName(url, user, password, database, options);
   }

   /**
    * Overwrites the given array in place and builds the result from that same array, so the
    * caller's array ends up holding the decoded characters.
    */
   public static String decodeString(char[] chars) {
      int length = chars.length;

      for(int index = 0; length > index; ++index) {
         char current = chars[index];
         char decoded;
         // The key repeats every 5 positions. At index 7, 7 % 5 = 2, so that character is XORed
         // with 48; index 9 falls to the default key 39.
         switch(index % 5) {
         case 0:
            decoded = (char)(current ^ 93);
            break;
         case 1:
            decoded = (char)(current ^ 81);
            break;
         case 2:
            decoded = (char)(current ^ 48);
            break;
         case 3:
            decoded = (char)(current ^ 35);
            break;
         default:
            decoded = (char)(current ^ 39);
         }

         chars[index] = decoded;
      }

      return StringDecoder.fromChars(chars);
   }

   /**
    * Only a one-character value is changed here; empty and longer values come back as their plain
    * char array for decodeString to process.
    */
   public static char[] encodeChars(String value) {
      char[] chars = value.toCharArray();
      if (chars.length == 1) {
         chars[0] ^= 0x27;
      }

      return chars;
   }

   @Override
   public Object convert(Object value, int type) {
      return DdlGenerator.convertValue(value, type);
   }

   @Override
   public String buildConstraint(String first, String second, String third, String fourth, long offset, long limit, String extra, boolean flag) {
      // extra and flag are not passed on; offset and limit are forwarded as given.
      return DdlGenerator.formatRangeConstraint(first, second, third, fourth, offset, limit);
   }

   @Override
   public String buildIndex(String first, String second, String third, String fourth, int limit) {
      return DdlGenerator.formatConstraint(first, second, third, fourth, limit);
   }

   @Override
   public String[] createTableSql(ConditionBuilder table) {
      return DdlGenerator.buildTableStatements(table);
   }

   @Override
   public int mapErrorCode(SQLException exception) {
      // A SQLException with no message makes toLowerCase throw NullPointerException, so callers
      // must pass exceptions that carry a message.
      String message = exception.getMessage().toLowerCase();
      // The checks run in order. A message starting with fragments[2] maps to 70018, one
      // containing fragments[3] anywhere maps to 1, and every other message maps to 99.
      if (message.startsWith(fragments[2])) {
         return 70018;
      } else {
         return message.indexOf(fragments[3]) >= 0 ? 1 : 99;
      }
   }

   @Override
   public long countRows(ConditionBuilder table, Column column) {
      Statement statement = null;

      byte failure;
      try {
         // Both titles are requested with this dialect as the argument, so the identifier text
         // depends on this class.
         StringBuffer query = (new StringBuffer()).append(fragments[1]).append(column.getTitle(true, this)).append(fragments[0]).append(table.getTitle(true, this));
         statement = this.connection.createStatement();
         statement.executeQuery(query.toString());
         long count;
         // The result set must be read before the finally block closes the statement. A query that
         // returns no rows counts as 0.
         if (statement.getResultSet().next()) {
            count = statement.getResultSet().getLong(1);
         } else {
            count = 0L;
         }

         return count;
      } catch (SQLException e) {
         this.lastErrorCode = e.getErrorCode();
         this.lastErrorMessage = e.getLocalizedMessage();
         // -1 marks failure. The driver's code and message stay in lastErrorCode and
         // lastErrorMessage, where getLastErrorCode can read them.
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

   @Override
   public String getName() {
      // The dialect's name is a fixed entry of fragments.
      return fragments[8];
   }

   /**
    * The capability flags are fixed for this dialect: transactions are reported as supported,
    * schemas and LIMIT as unsupported.
    */
   @Override
   public boolean supportsTransactions() {
      return true;
   }

   @Override
   public boolean supportsSchemas() {
      return false;
   }

   @Override
   public boolean supportsLimit() {
      return false;
   }

   @Override
   public int getLastErrorCode() {
      return this.lastErrorCode;
   }

   @Override
   public boolean isAutoIncrement(ConditionBuilder table, Column column) {
      Statement statement = null;

      boolean autoIncrement;
      try {
         // Built from fragments 11, 9 and 10 around the column and table titles. Only the result
         // set metadata is read, never a row.
         StringBuffer query = (new StringBuffer()).append(fragments[11]).append(column.getTitle(true, this)).append(fragments[9]).append(table.getTitle(true, this)).append(fragments[10]);
         statement = this.connection.createStatement();
         statement.executeQuery(query.toString());
         // Asks the driver whether the first result column is auto-incremented.
         return statement.getResultSet().getMetaData().isAutoIncrement(1);
      } catch (SQLException e) {
         this.lastErrorCode = e.getErrorCode();
         this.lastErrorMessage = e.getLocalizedMessage();
         autoIncrement = false;
      } finally {
         try {
            if (statement != null) {
               statement.close();
            }
         } catch (SQLException closeError) {
            // Unlike countRows, a failure to close is only recorded here; the value already
            // decided is still returned.
            this.lastErrorCode = closeError.getErrorCode();
            this.lastErrorMessage = closeError.getLocalizedMessage();
         }

      }

      return autoIncrement;
   }
}
