/*
 * AppException whose getLevel returns a field that only the message-and-level constructor sets;
 * every other constructor leaves it at 0.
 */
package app.error;

public class CodedException extends AppException {
   public int level = 0;

   @Override
   public int getLevel() {
      return this.level;
   }

   public CodedException() {
      super("");
   }

   public CodedException(String message) {
      super(message);
   }

   public CodedException(String message, String detail) {
      super(message, detail);
   }

   public CodedException(String message, int level) {
      super(message);
      this.level = level;
   }
}
