/*
 * Returns a new ServiceBinder on every bind. It keeps the connection the session passes to
 * a(connection), and c() unbinds that connection through the session manager's context.
 */
package fr.pcsoft.wdjava.core.service;

import android.app.Service;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.convert.service.ServiceBinder;
import app.session.AppSessionManager;

/**
 * The application's local service: keeps the process alive for the background work. The session
 * binds it (a(connection) records the connection) and unbinds it (c()).
 */
public class WDServiceLocal extends Service {

   private ServiceConnection connexion = null;

   @Override
   public IBinder onBind(Intent intent) {
      return new ServiceBinder(this);
   }

   /** Records the connection the session bound this service with. */
   public final void a(ServiceConnection connexion) {
      this.connexion = connexion;
   }

   /** Unbinds the session from this service. */
   public final void c() {
      ServiceConnection connexion = this.connexion;
      // Cleared before unbinding, so a second c() finds null and does not unbind the same
      // connection twice.
      this.connexion = null;
      if (connexion != null) {
         AppSessionManager.instance.context.unbindService(connexion);
      }
   }
}
