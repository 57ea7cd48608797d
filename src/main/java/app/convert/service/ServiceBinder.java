/*
 * Carries a local service object inside an Android Binder, so a client bound to the service
 * reaches it directly through the public field.
 */
package app.convert.service;

import android.os.Binder;

import fr.pcsoft.wdjava.core.service.WDServiceLocal;

/** The binder of the local service: hands the bound service to the session. */
public class ServiceBinder extends Binder {
   public final WDServiceLocal service;

   public ServiceBinder(WDServiceLocal service) {
      this.service = service;
   }
}
