package app.nfc;

import util.text.StringDecoder;

import app.background.task.Operation;


import fr.pcsoft.wdjava.nfc.WDNFCManager;

public abstract class NfcTagCodec extends Operation<WDNFCManager.TagNFC>
{
    static {
        final String[] decoded = { decodeChars(toXorChars("")), decodeChars(toXorChars("")) };
    }
    
    // Applies the single-character XOR step to short strings
    public static char[] toXorChars(final String s) {
        final char[] charArray = s.toCharArray();
        if (charArray.length == 1) {
            charArray[0] ^= (char)29;
        }
        return charArray;
    }
    
    // XORs each character with a key chosen by its position modulo 5
    public static String decodeChars(final char[] array) {
        for (int length = array.length, i = 0; length > i; ++i) {
            array[i] ^= (char) ((i % 5 != 0) ? ((i % 5 != 1) ? ((i % 5 != 2) ? ((i % 5 != 3) ? 29 : 87) : 93) : 101) : 8);
        }
        return StringDecoder.fromChars(array);
    }
}
