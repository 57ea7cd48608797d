/*
 * Click handler for a choice dialog that sets the file's URI, from WDAppUtils.a, and a MIME type
 * on the Intent passed in. It only changes that Intent; the caller owns it and decides what to do
 * with it. The MIME strings are built in mimeTypes at class load through toChars and decodeString.
 */
package app.background.task;

import util.text.StringDecoder;

import android.content.DialogInterface;
import android.content.Intent;

import fr.pcsoft.wdjava.core.utils.WDAppUtils;

import java.io.File;

public final class OpenFileClickListener implements DialogInterface.OnClickListener {
    public final Intent intent;

    public final File file;
    public static final String[] mimeTypes = {
            decodeString(toChars("")),
            decodeString(toChars("")),
            decodeString(toChars("")),
            decodeString(toChars(""))
    };

    public OpenFileClickListener(Intent intent, File file) {
        this.intent = intent;
        this.file = file;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The item index does not follow the array order: 0 gives mimeTypes[0], 1 gives [1], 2
        // gives [3], 3 gives [2], and any other index gives an empty type.
        String mimeType;
        if (which == 0) {
            mimeType = mimeTypes[0];
        } else if (which == 1) {
            mimeType = mimeTypes[1];
        } else if (which == 2) {
            mimeType = mimeTypes[3];
        } else if (which != 3) {
            mimeType = "";
        } else {
            mimeType = mimeTypes[2];
        }
        this.intent.setDataAndType(WDAppUtils.a(this.file), mimeType);
    }

    /**
     * Single-character strings get an extra XOR with '7' before decodeString.
     */
    public static char[] toChars(String s) {
        char[] chars = s.toCharArray();
        if (chars.length == 1) {
            chars[0] = (char) (chars[0] ^ '7');
        }
        return chars;
    }

    /**
     * Each char is XORed with a key chosen by its position modulo 5, then the array goes through
     * StringDecoder.decode.
     */
    public static String decodeString(char[] chars) {
        int length = chars.length;
        for (int i = 0; length > i; i++) {
            char c = chars[i];
            int slot = i % 5;
            chars[i] = (char) (c ^ (slot == 0 ? 'r' : slot == 1 ? (char) 27 : slot == 2 ? 'd' : slot == 3 ? 'p' : '7'));
        }
        return StringDecoder.decode(chars);
    }
}
