/*
 * Carries a WL error as an unchecked exception, so it passes through any method without being
 * declared. The constructor turns a null system message, process name or WL stack into empty text,
 * so those getters never return null. The message and cause go to RuntimeException unchanged.
 */
package fr.pcsoft.wdjava.core.erreur;

/**
 * A WL error: its code, its message, the system message of the cause and the WL process (the
 * function or procedure running) where it was raised.
 */
public class WDException extends RuntimeException {

   private final int code;
   private final String messageSysteme;
   private final String nomTraitement;
   private final String pileWL;

   public WDException(int code, String message, String messageSysteme, String nomTraitement, String pileWL, Throwable cause) {
      super(message, cause);
      this.code = code;
      this.messageSysteme = messageSysteme != null ? messageSysteme : "";
      this.nomTraitement = nomTraitement != null ? nomTraitement : "";
      this.pileWL = pileWL != null ? pileWL : "";
   }

   public int getCode() {
      return this.code;
   }

   public String getSystemMessage() {
      return this.messageSysteme;
   }

   public String getWLProcessName() {
      return this.nomTraitement;
   }

   public String getWLStackTrace() {
      return this.pileWL;
   }
}
