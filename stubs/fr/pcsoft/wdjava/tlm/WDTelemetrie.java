/*
 * Singleton that keeps recorded errors in memory as code, message and process only; c() always
 * returns false and a() clears them.
 */
package fr.pcsoft.wdjava.tlm;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the runtime's telemetry (which reports errors to the vendor's remote service, out of
 * reach here): telemetry is not active (c() is false), and the errors handed to it are kept in
 * memory only; a() ends the session and drops them. Nothing is sent anywhere.
 */
public final class WDTelemetrie {

   private static final WDTelemetrie instance = new WDTelemetrie();
   private final List<String> erreurs = new ArrayList<>();

   private WDTelemetrie() {
   }

   public static WDTelemetrie g() {
      return instance;
   }

   /** True when telemetry reports errors: never here. */
   public boolean c() {
      return false;
   }

   /** Ends the telemetry session. */
   public synchronized void a() {
      this.erreurs.clear();
   }

   /** Records an error: code, message, system message, WL stack, Java stack, ..., process. */
   public synchronized void a(int code, String message, String messageSysteme, String pileWL, String pileJava, String info, String traitement, String info2, int ligne, int colonne) {
      this.erreurs.add(code + "\t" + message + "\t" + traitement);
   }
}
