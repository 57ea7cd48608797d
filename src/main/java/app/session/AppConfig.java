/*
 * Set at class load to the platform default charset's name, and reassignable afterwards through
 * the public field.
 */
package app.session;

import java.nio.charset.Charset;

/** Application settings read by the charset conversions: the ANSI charset (the platform's). */
public final class AppConfig {
   public static String charset = Charset.defaultCharset().name();

   private AppConfig() {
   }
}
