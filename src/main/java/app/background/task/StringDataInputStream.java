/*
 * DataInputStream over a byte array that adds readString for length-prefixed strings. The prefix
 * is a big-endian int that counts the bytes plus one terminator byte. The bytes are then decoded
 * with ValueConverter.decodeWithCharset using the charset name in tempStrings[1].
 */
package app.background.task;

import util.text.StringDecoder;

import app.check.Check;
import app.convert.ValueConverter;
import lombok.SneakyThrows;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

public final class StringDataInputStream extends DataInputStream {
    public static final String[] tempStrings = {
            decodeString(toChars("")),
            decodeString(toChars(""))
    };

    public StringDataInputStream(byte[] b) {
        super(new ByteArrayInputStream(b));
    }

    @SneakyThrows
    public final String readString() {
        // A stored value of zero or less means null, and 1 means an empty string; 4 means three
        // data bytes followed by the terminator.
        int magic = readInt();
        Check.assertLess(magic, 0L, tempStrings[0]);
        if (magic <= 0) {
            return null;
        }
        if (magic == 1) {
            // The terminator is consumed even for an empty string, so the next read starts at the
            // following field.
            read();
            return "";
        }
        // the stored length includes a trailing terminator byte
        int size = magic - 1;
        byte[] bytes = new byte[size];
        readFully(bytes, 0, size);
        // This skips the terminator byte; its value is not checked.
        read();
        return ValueConverter.decodeWithCharset(bytes, tempStrings[1]);
    }

    public static char[] toChars(String s) {
        char[] chars = s.toCharArray();
        if (chars.length == 1) {
            chars[0] = (char) (chars[0] ^ '_');
        }
        return chars;
    }

    public static String decodeString(char[] chars) {
        int length = chars.length;
        for (int i = 0; length > i; i++) {
            char c = chars[i];
            int slot = i % 5;
            chars[i] = (char) (c ^ (slot == 0 ? ',' : slot == 1 ? 'R' : slot == 2 ? ';' : slot == 3 ? '|' : '_'));
        }
        return StringDecoder.decode(chars);
    }
}
