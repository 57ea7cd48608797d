/*
 * `verify` throws PreconditionException when the shared `AppSessionManager.instance` or its
 * project is null, and returns otherwise.
 */
package validation;

import app.session.AppSessionManager;

/** Preconditions of the session operations. */
public final class Preconditions {

   private Preconditions() {
   }

   /** The session has a project. */
   public static void verify() {
      AppSessionManager session = AppSessionManager.instance;
      if (session == null || session.project == null) {
         throw new PreconditionException("");
      }
   }
}
