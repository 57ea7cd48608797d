/*
 * Runs a byte array through a cipher chosen by a numeric mode. When enabled is true it delegates
 * to WDJNIHelper.a; otherwise it uses a Java cipher session cached per thread. On the Java path
 * the mode selects a cipher name and whether a key is needed. The thread's cached session is
 * reused when its kind and name match and replaced when they don't, and two modes run the data
 * through the session twice. Cipher names and error texts come from STRINGS, which the static
 * block unmasks.
 */
package app.crypto;

import util.text.StringDecoder;

import app.convert.ValueConverter;
import app.i18n.Messages;
import app.session.AppSessionManager;
import app.session.PlatformMode;
import app.background.task.DeviceInfo;
import app.version.VersionInfo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.jni.WDJNIHelper;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

public class JniCipherBridge {
   public static final String[] STRINGS = new String[14];

   /**
    * The ThreadLocal is created on the first Java-path call, and each thread then keeps only its
    * own most recent session.
    */
   public static ThreadLocal<CipherSession> tlsSession = null;

   /**
    * Returns true only when the platform mode is PlatformMode.DEFAULT and WDJNIHelper.c is true.
    * For example, DEFAULT with c true gives false before the negation and true after it. The
    * result is then forced to false when the build number is 25 and the session manager has not
    * been created.
    */
   private static boolean computeEnabled() {
      boolean value = DeviceInfo.getPlatformMode() != PlatformMode.DEFAULT || !WDJNIHelper.c;
      value = !value;
      if (VersionInfo.getBuildNumber() == 25 && !AppSessionManager.instance.isCreated()) {
         value = false;
      }

      return value;
   }

   // Uses the native helper when available, otherwise a per-thread Java cipher session.
   public static byte[] processData(byte[] data, int mode, WDObjet key) {
      byte[] keyStr = null;
      byte[] result = null;
      if (enabled) {
         byte[] keyBuf = null;
         // Modes 128 to 137 with a non-binary key pass the key's text as ISO-8859-1 bytes. Every
         // other case passes the key's binary data, or null when no key is given.
         if (key != null && !key.isMemoBinaire() && mode >= 128 && mode <= 137) {
            byte[] keyBufx = ValueConverter.encodeString(key.getString(), StandardCharsets.ISO_8859_1.name());
            return WDJNIHelper.a(10, 229, mode, data, keyBufx);
         } else {
            keyStr = key != null ? key.getDonneeBinaire() : keyBuf;
            return WDJNIHelper.a(10, 229, mode, data, keyStr);
         }
      } else {
         // On this path a missing key leaves keyStr null, and keyed modes pass that null on to
         // KeyedCipherSession.
         keyStr = key != null ? key.getDonneeBinaire() : keyStr;
         boolean reInit = false;
         boolean key1 = false;
         String cipherName = "";
         // Modes 256 and 272 to 276 need a key, and modes 20 and 276 set reInit. Any mode not
         // listed throws before a session is touched.
         switch (mode) {
            case 0:
               cipherName = STRINGS[7];
               break;
            case 1:
               cipherName = STRINGS[6];
               break;
            case 16:
               cipherName = STRINGS[10];
               break;
            case 17:
               cipherName = STRINGS[4];
               break;
            case 18:
               cipherName = STRINGS[3];
               break;
            case 19:
               cipherName = STRINGS[12];
               break;
            case 20:
               reInit = true;
               cipherName = STRINGS[4];
               break;
            case 256:
               key1 = true;
               cipherName = STRINGS[2];
               break;
            case 272:
               key1 = true;
               cipherName = STRINGS[9];
               break;
            case 273:
               key1 = true;
               cipherName = STRINGS[8];
               break;
            case 274:
               key1 = true;
               cipherName = STRINGS[0];
               break;
            case 275:
               key1 = true;
               cipherName = STRINGS[1];
               break;
            case 276:
               key1 = true;
               reInit = true;
               cipherName = STRINGS[8];
               break;
            default:
               throw new CryptoException(Messages.getFormattedString(STRINGS[5]));
         }

         if (tlsSession == null) {
            tlsSession = new ThreadLocal();
         }

         CipherSession session = tlsSession.get();
         if (key1) {
            try {
               // A keyed session is reused only if it is a KeyedCipherSession with the same cipher
               // name; in that case only its key is replaced, otherwise a new one is built.
               if (session == null || !(session instanceof KeyedCipherSession) || !session.name.equals(cipherName)) {
                  session = new KeyedCipherSession(cipherName, keyStr);
               } else {
                  ((KeyedCipherSession)session).setKey(keyStr);
               }
            } catch (NoSuchAlgorithmException ex) {
               // A missing algorithm yields a formatted message that includes the STRINGS[13]
               // system property, while an invalid key passes on the provider's message.
               throw new CryptoException(Messages.getFormattedString(STRINGS[11], System.getProperty(STRINGS[13])));
            } catch (InvalidKeyException ex) {
               throw new CryptoException(ex.getMessage());
            }
         } else if (session == null || !(session instanceof PlainCipherSession) || !session.name.equals(cipherName)) {
            // An unkeyed session is reused only when its kind and name match, so alternating
            // between modes on one thread rebuilds the session on each change.
            try {
               session = new PlainCipherSession(cipherName);
            } catch (NoSuchAlgorithmException ex) {
               throw new CryptoException(Messages.getFormattedString(STRINGS[5]));
            }
         }

         // Storing the session only when it changed keeps the thread's cache pointing at the
         // session just used, for the next call.
         if (session != tlsSession.get()) {
            tlsSession.set(session);
         }

         result = session.process(data);
         // For modes 20 and 276 the first output is fed back into the same session; mode 20, for
         // instance, applies the STRINGS[4] cipher to its own result.
         if (reInit) {
            result = session.process(result);
         }

         return result;
      }
   }

   public static char[] toXorChars(String value) {
      char[] chars = value.toCharArray();
      if (chars.length == 1) {
         // Only a one-character input gets this XOR with 45; longer arrays are returned untouched.
         chars[0] ^= 45;
      }

      return chars;
   }

   // Removes the position-dependent XOR mask before decoding.
   public static String decodeString(char[] chars) {
      int i = 0;
      int length = chars.length;

      // Index 6 gives 6 % 5 = 1, so that character is XORed with 118; the input array is
      // overwritten in place.
      for (; length > i; i++) {
         char c = chars[i];
         char outChar = 0;
         switch (i % 5) {
            case 0:
               outChar = 117;
               break;
            case 1:
               outChar = 118;
               break;
            case 2:
               outChar = 75;
               break;
            case 3:
               outChar = 32;
               break;
            default:
               outChar = 45;
         }

         chars[i] = (char) (c ^ outChar);
      }

      return StringDecoder.fromChars(chars);
   }

   static {
      STRINGS[0] = decodeString(toXorChars(""));
      STRINGS[1] = decodeString(toXorChars(""));
      STRINGS[2] = decodeString(toXorChars(""));
      STRINGS[3] = decodeString(toXorChars(""));
      STRINGS[4] = decodeString(toXorChars(""));
      STRINGS[5] = decodeString(toXorChars(""));
      STRINGS[6] = decodeString(toXorChars(""));
      STRINGS[7] = decodeString(toXorChars(""));
      STRINGS[8] = decodeString(toXorChars(""));
      STRINGS[9] = decodeString(toXorChars(""));
      STRINGS[10] = decodeString(toXorChars(""));
      STRINGS[11] = decodeString(toXorChars(""));
      STRINGS[12] = decodeString(toXorChars(""));
      STRINGS[13] = decodeString(toXorChars(""));
   }

   /**
    * Evaluated once at class load, after the static block; later changes to the platform mode or
    * session state do not switch paths.
    */
   public static boolean enabled = computeEnabled();
}
