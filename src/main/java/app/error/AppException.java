/*
 * Base unchecked exception whose accessors return neutral defaults (0, false, empty text or null)
 * for subclasses to override. toString returns the bare message, without the class name.
 */
package app.error;

import fr.pcsoft.wdjava.core.WDObjet;

public abstract class AppException extends RuntimeException {
   public String detail = null;

   public AppException(String message) {
      // A null message is replaced by empty text here, while the two-argument constructor passes
      // its message through unchanged.
      super(message == null ? "" : message);
   }

   public AppException(String message, String detail) {
      super(message);
      this.detail = detail;
   }

   public String getDetail() {
      // Never returns null; a missing detail reads as empty text.
      return this.detail != null ? this.detail : "";
   }

   public long getCode() {
      return 0L;
   }

   public boolean isRetryable() {
      return false;
   }

   public boolean isSilent() {
      return false;
   }

   public String getSource() {
      return "";
   }

   public int getLevel() {
      return 0;
   }

   public double getRatio() {
      return 0.0D;
   }

   public WDObjet getObject() {
      return null;
   }

   public String getPath() {
      return "";
   }

   public int getPriority() {
      return 0;
   }

   @Override
   public String toString() {
      return this.getMessage();
   }
}
