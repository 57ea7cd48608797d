/*
 * Wraps a 32-byte key that is built from raw bytes or parsed from hex text, and is printed back as
 * lowercase hex. Ordering and equality both compare the byte arrays through WDChaine.a, and
 * hashing uses Arrays.hashCode over the same array.
 */
package app.wd.variant;

import util.text.StringDecoder;

import app.background.task.HexCodec;
import fr.pcsoft.wdjava.core.types.WDChaine;

import java.util.Arrays;

public final class BinaryKey
implements Comparable {
    public byte[] bytes;
    public static final String lengthMessage;

    @Override
    public int compareTo(Object object) {
        BinaryKey binaryKey = (BinaryKey)object;
        return WDChaine.a(this.bytes, binaryKey.bytes, false);
    }

    /**
     * An array that is null or not exactly 32 bytes is replaced by a new zero-filled 32-byte array
     * instead of being rejected, so a 16-byte input gives a zeroed key. A valid array is stored by
     * reference.
     */
    public BinaryKey(byte[] data) {
        if (data == null || data.length != 32) {
            this.bytes = new byte[32];
        } else {
            this.bytes = data;
        }
    }

    public static BinaryKey fromHex(String text) {
        // Unlike the constructor, any decoded length other than 32 bytes is rejected with
        // IllegalArgumentException instead of being silently zeroed.
        byte[] data = HexCodec.decode(text, 0, 512);
        if (data.length != 32) {
            throw new IllegalArgumentException(lengthMessage);
        }
        return new BinaryKey(data);
    }

    public boolean equals(Object object) {
        // Requires exactly this class, so null, subclasses and other types all give false.
        if (object != null && object.getClass() == BinaryKey.class) {
            return WDChaine.a(this.bytes, ((BinaryKey)object).bytes, false) == 0;
        }
        return false;
    }

    public int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    public String toString() {
        return HexCodec.encode(this.bytes, 0, 1536).toLowerCase();
    }

    /**
     * Delegates to the one-argument constructor, and the Uuid256Type argument is not used.
     */
    public BinaryKey(byte[] data, Uuid256Type uuid256Type) {
        this(data);
    }
    static {
        // lengthMessage is built once at class load. Each character is XOR-ed with a key picked by
        // its index modulo 5, and the result is passed to StringDecoder.decode. A one-character
        // input gets an extra XOR with 'V' first.
        char[] chars = "".toCharArray();
        int length = chars.length;
        char firstKey = 'V';
        if (length == 1) {
            int index = 0;
            chars[index] = (char)(chars[index] ^ firstKey);
        }
        int count = chars.length;
        int i = 0;
        while (count > i) {
            int value = chars[i];
            int position = i % 5;
            char key = position != 0 ? (position != 1 ? (position != 2 ? (position != 3 ? 'V' : '^') : ')') : '\"') : '6';
            chars[i] = (char)(value ^ key);
            ++i;
        }
        lengthMessage = StringDecoder.decode(chars);
    }
}
