/*
 * Converts between bytes and hexadecimal text in units of 1, 2 or 4 bytes, chosen by type. decode
 * parses pairs of hex digits while skipping spaces and line breaks. It gathers them into groups of
 * type bytes and writes each group reversed, unless flag 0x200 keeps input order. encode goes the
 * other way: it formats each unit with a pattern from formats, separates units with spaces and can
 * break lines. A bad type or digit is reported through WDErreurManager.a with a message from
 * formats; decode then throws NullPointerException, while encode returns an empty string.
 */
package app.background.task;

import util.text.StringDecoder;

import app.i18n.Messages;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

import java.io.ByteArrayOutputStream;

public class HexCodec {
    /**
     * By use, 0 is the bad-type message, 1 the bad-digit message, 3 the one-byte pattern, 4 the
     * line break, 5 the four-byte pattern and 6 the two-byte pattern.
     */
    public static final String[] formats = {
            decodeChars(toChars("")),
            decodeChars(toChars("")),
            decodeChars(toChars("")),
            decodeChars(toChars("")),
            decodeChars(toChars("")),
            decodeChars(toChars("")),
            decodeChars(toChars(""))
    };

    public static String formatByte(byte b) {
        // Masking with 255 makes negative bytes format as 128–255; for example -1 becomes 255.
        return String.format(formats[3], Integer.valueOf(b & 255));
    }

    public static final byte[] decode(String encoded, int type, int flags) {
        // Type 0 means single bytes.
        if (type == 0) {
            type = 1;
        }
        if (type != 1 && type != 2 && type != 4) {
            WDErreurManager.a(Messages.getFormattedString(formats[0], new String[0]));
            throw new NullPointerException();
        }
        int n = encoded.length();
        // the last group ends with the last hex digit, before any trailing line break or space
        int end = n;
        while (end > 0 && " \r\n".indexOf(encoded.charAt(end - 1)) >= 0) {
            end--;
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        byte[] buffer = new byte[type];
        int filled = 0;
        int i = 0;
        while (i < n) {
            char ch = encoded.charAt(i);
            // Spaces and line breaks anywhere between pairs are skipped one character at a time.
            if (ch != '\n' && ch != '\r' && ch != ' ') {
                switch (ch) {
                    case '0':
                    case '1':
                    case '2':
                    case '3':
                    case '4':
                    case '5':
                    case '6':
                    case '7':
                    case '8':
                    case '9':
                        break;
                    default:
                        switch (ch) {
                            case 'A':
                            case 'B':
                            case 'C':
                            case 'D':
                            case 'E':
                            case 'F':
                                break;
                            default:
                                switch (ch) {
                                    case 'a':
                                    case 'b':
                                    case 'c':
                                    case 'd':
                                    case 'e':
                                    case 'f':
                                        break;
                                    default:
                                        WDErreurManager.a(Messages.getFormattedString(formats[1], new String[0]));
                                        throw new NullPointerException();
                                }
                        }
                }
                int next = i + 1;
                // An odd digit count fails here, because a lone digit at the end has no low half.
                if (next >= n) {
                    WDErreurManager.a(Messages.getFormattedString(formats[1], new String[0]));
                    throw new NullPointerException();
                }
                char low = encoded.charAt(next);
                // For example, "3F" gives (3 << 4) + 15 = 63.
                byte b = (byte) ((Character.digit(ch, 16) << 4) + Character.digit(low, 16));
                if (filled < type) {
                    buffer[filled] = b;
                    filled++;
                }
                int after = i + 2;
                // A group is written when full, or when this pair is the last digit pair, so a
                // short final group is still written. With type 2, "0102 03" gives 02 01 then 03.
                if (filled == type || after >= end) {
                    // 0x200: keep the bytes in input order, otherwise reverse each group
                    if ((flags & 0x200) > 0) {
                        for (int j = 0; j < filled; j++) {
                            stream.write(buffer[j]);
                        }
                    } else {
                        int last = filled - 1;
                        while (last >= 0) {
                            stream.write(buffer[last]);
                            last--;
                        }
                    }
                    filled = 0;
                }
                i = after;
            } else {
                i++;
            }
        }
        return stream.toByteArray();
    }

    public static final String encode(byte[] data, int type, int flags) {
        int len = data.length;
        boolean spaces;
        // Type 0 gives single bytes run together; an explicit type puts a space between units.
        if (type == 0) {
            type = 1;
            spaces = false;
        } else {
            spaces = true;
        }
        if (type != 1 && type != 2 && type != 4) {
            WDErreurManager.a(Messages.getFormattedString(formats[0], new String[0]));
            return "";
        }
        // 0x200: most significant byte first
        boolean swap = (flags & 0x200) > 0;
        // Both option bits are cleared, so whatever remains in flags is the line length in bytes.
        if (swap) {
            flags &= ~0x200;
        }
        // 0x400: no line breaks
        boolean wrap = true;
        if ((flags & 0x400) > 0) {
            flags &= ~0x400;
            wrap = false;
        }
        // The line length defaults to 16 bytes and is never shorter than one unit.
        int maxLen = Math.max(flags == 0 ? 16 : flags, type);
        StringBuilder res = new StringBuilder(len * 2);
        int index = 0;
        int currLen = 0;
        while (index < len) {
            // When fewer bytes remain than a full unit needs, the rest is written as single bytes;
            // 5 bytes with type 4 give one four-byte unit, then one byte.
            if (type == 2 && index + 1 >= len) {
                type = 1;
            } else if (type == 4 && index + 3 >= len) {
                type = 1;
            }
            if (type == 1) {
                byte currByte = data[index];
                index++;
                res.append(formatByte(currByte));
                currLen++;
            } else if (type == 2) {
                // Without 0x200 the first byte is the low one: bytes 01 02 give 0x0201 = 513; with
                // it they give 0x0102 = 258.
                int value = swap ? (((data[index] & 255) << 8) + (data[index + 1] & 255)) : (((data[index + 1] & 255) << 8) + (data[index] & 255));
                index += 2;
                currLen += 2;
                res.append(String.format(formats[6], Integer.valueOf(value)));
            } else if (type == 4) {
                int value;
                if (swap) {
                    value = ((data[index] & 255) << 24) + ((data[index + 1] & 255) << 16) + ((data[index + 2] & 255) << 8) + (data[index + 3] & 255);
                } else {
                    value = ((data[index + 3] & 255) << 24) + ((data[index + 2] & 255) << 16) + ((data[index + 1] & 255) << 8) + (data[index] & 255);
                }
                index += 4;
                currLen += 4;
                res.append(String.format(formats[5], Integer.valueOf(value)));
            }
            // currLen counts bytes, so with the default 16 and type 4 a break comes after four
            // units. The break takes the place of the space, and nothing follows the last unit.
            if (wrap && currLen >= maxLen && index < len) {
                res.append(formats[4]);
                currLen = 0;
            } else if (spaces && index < len) {
                res.append(' ');
            }
        }
        return res.toString();
    }

    /**
     * Single-character strings get an extra XOR with 'i' here before decodeChars runs.
     */
    public static char[] toChars(String s) {
        char[] chars = s.toCharArray();
        if (chars.length == 1) {
            chars[0] = (char) (chars[0] ^ 'i');
        }
        return chars;
    }

    /**
     * Each char is XORed with a key chosen by its position modulo 5, then the array goes through
     * StringDecoder.decode; the array is changed in place.
     */
    public static String decodeChars(char[] chars) {
        int length = chars.length;
        for (int i = 0; length > i; i++) {
            char c = chars[i];
            int slot = i % 5;
            chars[i] = (char) (c ^ (slot == 0 ? 'T' : slot == 1 ? 'e' : slot == 2 ? ';' : slot == 3 ? ')' : 'i'));
        }
        return StringDecoder.decode(chars);
    }
}
