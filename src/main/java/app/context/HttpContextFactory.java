/*
 * Raw-typed factory that returns a new WDContexteHTTP, built with a null argument, on every call.
 */
package app.context;

import fr.pcsoft.wdjava.core.context.WDContexteHTTP;

public final class HttpContextFactory implements ContextFactory2 {
   @Override
   public ContextBase createContext() {
      return new WDContexteHTTP(null);
   }
}
