/*
 * Unchecked, so callers need not declare it; it carries only its message.
 */
package validation;

/** A precondition of an operation does not hold. */
public class PreconditionException extends RuntimeException {
   public PreconditionException(String message) {
      super(message);
   }
}
