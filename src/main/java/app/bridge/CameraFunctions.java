/*
 * Converts a runtime object into a camera control for the bridge and reports failures instead of
 * throwing. Its messages come from the strings table, decoded once at class load by running each
 * literal through toKeyChars and then decodeText.
 */
package app.bridge;

import util.text.StringDecoder;

import app.error.MessageException;
import app.error.ObjectException;
import app.i18n.Messages;
import app.ui.mapping.JsonMapper;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.ui.champs.camera.WDChampCamera;

public class CameraFunctions {
    public static final String strings[];

    static {
        // Only index 2 is read here, as the format for the parameter-number error message.
        strings = new String[]{decodeText(toKeyChars("")),
                decodeText(toKeyChars("")),
                decodeText(toKeyChars("")),
                decodeText(toKeyChars("")),
                decodeText(toKeyChars("")),
                decodeText(toKeyChars("")),
                decodeText(toKeyChars("")),
                decodeText(toKeyChars("")),
                decodeText(toKeyChars("")),
                decodeText(toKeyChars("")),
                decodeText(toKeyChars("")),
                decodeText(toKeyChars("")),
                decodeText(toKeyChars(""))};
    }


    /**
     * Returns the object as a camera control, or null after reporting an error for the given parameter number.
     */
    public static final WDChampCamera getCamera(final WDObjet pObjet, int pParamterNumber) {
        WDChampCamera pCamera = null;

        // On either exception the method falls through with null; the MessageException path uses
        // the exception's message as detail, the ObjectException path buildMessage with code 1022.
        try {
            pCamera = JsonMapper.cast(pObjet, fr.pcsoft.wdjava.ui.champs.camera.WDChampCamera.class);
        } catch (MessageException e) {
            WDErreurManager.a(0, new String[]{
                    Messages.getFormattedString(strings[2], String.valueOf(pParamterNumber)), e.getMessage()});
        } catch (ObjectException e) {
            WDErreurManager.a(0, new String[]{Messages.getFormattedString(strings[2], String.valueOf(pParamterNumber)),
                    e.buildMessage(1022)});
        }
        return pCamera;
    }


    // XORs each character with a five-value key cycled over the positions
    public static String decodeText(char[] pCharArray) {
        int l = pCharArray.length;
        // Each position is XORed with key value i % 5, so positions 0, 5 and 10 share the first
        // value; the passed array itself is rewritten.
        for (int i = 0; l > i; i++) {
            char ca = pCharArray[i];
            int c2 = i % 5;
            char c = (char) (ca ^ (c2 == 0 ? 'D' : (c2 == 1 ? '(' : (c2 == 2 ? 'F' : (c2 == 3 ? 26 : 110)))));
            pCharArray[i] = c;
        }
        return StringDecoder.asString(pCharArray);
    }


    public static char[] toKeyChars(String pStr) {
        char[] chars = pStr.toCharArray();
        // Single characters are pre-XORed with the key's last value
        if (chars.length == 1) {
            chars[0] = (char) (chars[0] ^ 'n');
        }
        return chars;
    }
}
