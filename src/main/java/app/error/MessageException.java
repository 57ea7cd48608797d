/*
 * AppException that only passes its message on; the base class turns a null message into empty
 * text.
 */
package app.error;

public class MessageException extends AppException {
   public MessageException(String message) {
      super(message);
   }
}
