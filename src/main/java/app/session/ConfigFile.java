/*
 * Lists the configuration sources, each constant carrying a resource string that callers read
 * through its public final field.
 */
package app.session;

/** The configuration files of the application, read by ConfigLoader (SYSTEM: the system properties). */
public enum ConfigFile {
   MAIN(""),
   SYSTEM(""),
   USER(""),
   EXTRA("");

   public final String resource;

   ConfigFile(String resource) {
      this.resource = resource;
   }
}
