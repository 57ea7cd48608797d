/*
 * Extracts the distinct {Name} parameters of a query text in the order first seen; a null text
 * gives an empty array.
 */
package core.runtime.base.data.query;

import java.util.ArrayList;
import java.util.List;

/** Reads the parameters of a query text: the names written between braces, {Name}, in their order. */
public final class QueryParser {
   private QueryParser() {
   }

   public static String[] getParameterNames(String query) {
      List<String> names = new ArrayList<>();
      if (query != null) {
         int start = query.indexOf('{');
         while (start >= 0) {
            // A '{' with no later '}' ends the scan, and a nested '{' becomes part of the name:
            // "{a{b}" gives "a{b".
            int end = query.indexOf('}', start + 1);
            if (end < 0) {
               break;
            }
            String name = query.substring(start + 1, end).trim();
            // Blank names such as "{ }" are skipped and a repeated name is kept once, so "{a} {b}
            // {a}" gives [a, b].
            if (!name.isEmpty() && !names.contains(name)) {
               names.add(name);
            }
            start = query.indexOf('{', end + 1);
         }
      }
      return names.toArray(new String[0]);
   }
}
