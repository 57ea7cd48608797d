/*
 * Immutable holder of a named query: both fields are set once in the constructor and only read
 * afterwards.
 */
package core.runtime.base.data.query.request.template;

/** A query the project declares under a name: its text, with its parameters still to fill in. */
public class RequestTemplate {
   private final String name;
   private final String query;

   public RequestTemplate(String name, String query) {
      this.name = name;
      this.query = query;
   }

   public String getName() {
      return this.name;
   }

   public String getQuery() {
      return this.query;
   }
}
