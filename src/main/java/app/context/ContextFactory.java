/*
 * Builds the flags of a built-in function's call context and enters that context on the thread's
 * AppContext, attached to the window of the context already current. The boolean overloads pack
 * their flags into bits, flag as 1 and flag2 as 2, so create(nom, true, true) passes 3 and
 * create(nom) passes 0.
 */
package app.context;

import fr.pcsoft.wdjava.core.context.WDContexte;

/**
 * Enters the call context of a built-in function. The returned WDContexte is left with x(), in a
 * finally block of the caller. The int and boolean arguments are flags of the function.
 */
public final class ContextFactory {

   private ContextFactory() {
   }

   public static WDContexte create(String nom) {
      return create(nom, 0);
   }

   public static WDContexte create(String nom, boolean flag) {
      return create(nom, flag ? 1 : 0);
   }

   public static WDContexte create(String nom, boolean flag, boolean flag2) {
      return create(nom, (flag ? 1 : 0) | (flag2 ? 2 : 0));
   }

   public static WDContexte create(String nom, int flags) {
      AppContext appelContexte = AppContext.getContexte();
      WDContexte courant = appelContexte.getContexteCourant();
      // When no context is current yet, the new one is entered with a null window.
      return appelContexte.entrer(nom, flags, courant != null ? courant.getFenetre() : null);
   }
}
