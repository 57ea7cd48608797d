/*
 * Exposes an animation-image operation to the runtime: setAnimationParam opens a named context,
 * resolves its first argument through getAnimation and sets one integer parameter on the image.
 * Message and context names come from the strings table, decoded once at class load by toKeyChars
 * and then decodeText. getAnimation reports cast failures through WDErreurManager with the
 * argument's position instead of throwing them.
 */
package app.bridge;

import util.text.StringDecoder;

import app.context.ContextFactory;
import app.error.MessageException;
import app.error.ObjectException;
import app.i18n.Messages;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import app.ui.mapping.JsonMapper;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

public class AnimationFunctions {
    public static final String strings[];

    static {
        // Index 0 names the context in setAnimationParam; index 1 is the format for the
        // parameter-number error message.
        strings = new String[]{decodeText(toKeyChars("")),
                decodeText(toKeyChars("")),
                decodeText(toKeyChars("")),
                decodeText(toKeyChars("")),
                decodeText(toKeyChars(""))};
    }

    /**
     * Returns the object as an animation image, or null after reporting an error for the given parameter number.
     */
    public static final WDChampImage getAnimation(final WDObjet pObjet, int pParamterNumber) {
        WDChampImage rAnimation = null;

        // Both catches report the same positioned message and differ only in the detail: the
        // exception's own message, or one from buildMessage with code 1010.
        try {
            rAnimation = JsonMapper.cast(pObjet, WDChampImage.class);
        } catch (MessageException e) {
            WDErreurManager.a(0, new String[]{
                    Messages.getFormattedString(strings[1], String.valueOf(pParamterNumber)), e.getMessage()});
        } catch (ObjectException e) {
            WDErreurManager.a(0, new String[]{Messages.getFormattedString(strings[1], String.valueOf(pParamterNumber)),
                    e.buildMessage(1010)});
        }
        return rAnimation;
    }


    // XORs each character with a five-value key cycled over the positions
    public static String decodeText(char[] pCharArray) {
        int l = pCharArray.length;
        // The key index is i % 5, so position 7 uses the third key value; the passed array is
        // overwritten in place.
        for (int i = 0; l > i; i++) {
            char ca = pCharArray[i];
            int c2 = i % 5;
            char c = (char) (ca ^ (c2 == 0 ? 'R' : (c2 == 1 ? 20 : (c2 == 2 ? 'X' : (c2 == 3 ? 67 : 107)))));
            pCharArray[i] = c;
        }
        return StringDecoder.asString(pCharArray);
    }

    public static synchronized void setAnimationParam(final WDObjet pObjAnimationImage,
                                            final String pStrNomParametre,
                                            final WDObjet pObjValParametre) {
        WDContexte Context_contexte_ = ContextFactory.create(strings[0]);
        // x() sits in finally so it runs even when the lookup or setter throws; being static
        // synchronized, calls serialize on the class.
        try {
            getAnimation(pObjAnimationImage, 1).setParamAnimationImage(pStrNomParametre, pObjValParametre.getInt());
        } finally {
            Context_contexte_.x();
        }
    }


    public static char[] toKeyChars(String pStr) {
        char[] chars = pStr.toCharArray();
        // Single characters are pre-XORed with the key's last value
        if (chars.length == 1) {
            chars[0] = (char) (chars[0] ^ 'k');
        }
        return chars;
    }
}
