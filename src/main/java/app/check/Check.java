/*
 * Provides one switch for runtime checks and logging. Each assert method reports only when level
 * is above zero and its own stated condition holds; for example, assertLessEqual reports when
 * value is at most limit. Reports go to showError, which logs at level 1 and throws AssertionError
 * at any other positive level. logError is separate: it writes to DeviceInfo.logError only while
 * logEnabled is true. The messages array is built once, when the class loads.
 */
package app.check;

import util.text.StringDecoder;

import app.background.task.DeviceInfo;
import app.background.task.StringUtils;


public class Check {
   public static final String[] messages = {decode(prepare("")), decode(prepare("")),
      decode(prepare("")), decode(prepare(""))};
   /**
    * 0 turns off every check, 1 logs reports, and any value above 1 makes them throw.
    */
   public static int level = 0;
   public static boolean logEnabled = false;

   public static void showError(String message) {
      // Callers have already tested level > 0, so any level other than 1 here ends in a throw.
      if (level != 1) {
         throw new AssertionError(message);
      }

      DeviceInfo.log(message, 7, true);
   }

   /**
    * fail and fail2 behave the same way: whenever checks are on, they report without any
    * condition.
    */
   public static void fail(String message) {
      if (level > 0) {
         showError(message);
      }

   }

   public static void fail2(String message) {
      if (level > 0) {
         showError(message);
      }

   }

   public static void assertLessEqual(long value, long limit, String message) {
      if (level > 0 && value <= limit) {
         showError(message);
      }

   }

   public static void assertGreaterEqual(long value, long limit, String message) {
      if (level > 0 && value >= limit) {
         showError(message);
      }

   }

   public static void assertLess(long value, long limit, String message) {
      if (level > 0 && value < limit) {
         showError(message);
      }

   }

   public static void assertNotEqual(long value, long expected, String message) {
      if (level > 0 && value != expected) {
         showError(message);
      }

   }

   public static void assertInstanceOf(Object object, Class type, String message) {
      // Reports when the object already is an instance of type; a null object is never an
      // instance, so it is not reported.
      if (level > 0 && type.isInstance(object)) {
         showError(message);
      }

   }

   public static void assertNotNull(Object object, String message) {
      if (level > 0 && object == null) {
         showError(message);
      }

   }

   public static void assertNull(Object object, String message) {
      if (level > 0 && object != null) {
         showError(message);
      }

   }

   /**
    * Reports when condition is true, so callers pass the failing condition, as put in the cache
    * does with its invalid flag.
    */
   public static void assertTrue(boolean condition, String message) {
      if (level > 0 && condition) {
         showError(message);
      }

   }

   public static void assertFalse(boolean condition, String message) {
      if (level > 0 && !condition) {
         showError(message);
      }

   }

   public static void assertNotEmpty(String value, String message) {
      // Emptiness is judged by StringUtils.isEmpty.
      if (level > 0 && StringUtils.isEmpty(value)) {
         showError(message);
      }

   }

   /**
    * Same in-place XOR scheme as the cache helper, here with this class's own five keys.
    */
   public static String decode(char[] chars) {
      int length = chars.length;

      for (int i = 0; length > i; i++) {
         int key;
         switch (i % 5) {
         case 0:
            key = 67;
            break;
         case 1:
            key = 71;
            break;
         case 2:
            key = 30;
            break;
         case 3:
            key = 72;
            break;
         default:
            key = 75;
         }

         chars[i] = (char) (chars[i] ^ key);
      }

      return StringDecoder.decode(chars);
   }

   public static char[] prepare(String s) {
      char[] chars = s.toCharArray();
      if (chars.length == 1) {
         chars[0] ^= 0x4b;
      }

      return chars;
   }

   public static void logError(String message, Throwable error) {
      if (logEnabled) {
         // The text starts with the caller's message, and separator strings from messages are
         // placed around the error's class and message.
         StringBuilder builder = new StringBuilder(message);
         if (error != null) {
            builder.append(messages[1])
               .append(error.getClass())
               .append(messages[2])
               .append(error.getMessage());
            if (error.getStackTrace() != null) {
               // Only the top stack frame is appended.
               builder.append(messages[3]).append(error.getStackTrace()[0]);
            }
         }

         DeviceInfo.logError(builder.toString());
      }

   }

   public static void logError(Throwable error) {
      // Uses the first entry of messages as the leading text.
      logError(messages[0], error);
   }
}
