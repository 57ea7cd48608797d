/*
 * Decodes Base64 text, given as bytes, into raw bytes. decode reads the input in 512-byte chunks
 * and maps each character to its 6-bit value. Characters outside the alphabet are dropped, and
 * four values are gathered in outBuff before up to three bytes are written, with decodeGroup
 * producing the first. filled and outBuff live outside the labelled outer loop, so a group split
 * across two chunks is completed on the next read. Padding ends decoding at once, and a partial
 * group left at end of input raises an IOException carrying errorMessage.
 */
package app.background.task;

import util.text.StringDecoder;

import lombok.SneakyThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class Base64Decoder {
    /**
     * Message for the IOException thrown when input ends inside a group; it is set once in the
     * static block.
     */
    public static final String errorMessage;

    @SneakyThrows
    public static byte[] decode(byte[] data) {
        int newFilled;
        int i;
        ByteArrayInputStream inStream = new ByteArrayInputStream(data);
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        try {
            // inBuff is one read chunk; outBuff holds the four 6-bit values of the current group,
            // indexed by filled.
            byte[] inBuff = new byte[512];
            byte[] outBuff = new byte[4];
            int filled = 0;
            readLoop:
            while (true) {
                int iRead = inStream.read(inBuff);
                int readCount = iRead;
                // read returns -1 at end of input, which leaves the loop for the final check on
                // filled.
                if (iRead <= 0) {
                    break;
                }
                int iLen = 0;
                while (iLen < readCount) {
                    while (filled < 4) {
                        if (iLen >= readCount) {
                            // group not complete yet: read the next chunk
                            continue readLoop;
                        }
                        // The index advances past every character, but filled advances only for
                        // characters that map to a value.
                        int inBuffIndex = iLen + 1;
                        int inBuffValue = inBuff[iLen];
                        // A–Z map to 0–25, a–z to 26–51, 0–9 to 52–61, '+' to 62, '/' to 63 and
                        // '=' to 65; for example 'c' (99) gives 99 - 97 + 26 = 28.
                        if (inBuffValue >= 65 && inBuffValue <= 90) {
                            i = inBuffValue - 65;
                        } else if (inBuffValue >= 97 && inBuffValue <= 122) {
                            i = (inBuffValue - 97) + 26;
                        } else if (inBuffValue >= 48 && inBuffValue <= 57) {
                            i = (inBuffValue - 48) + 52;
                        } else if (inBuffValue != 43) {
                            if (inBuffValue == 47) {
                                i = 63;
                            } else if (inBuffValue == 61) {
                                i = 65;
                            } else {
                                i = -1;
                            }
                        } else {
                            i = 62;
                        }
                        // Spaces, line breaks and any other character get -1 and are skipped
                        // without taking a group slot.
                        if (i >= 0) {
                            int nextFilled = filled + 1;
                            outBuff[filled] = (byte) i;
                            newFilled = nextFilled;
                        } else {
                            newFilled = filled;
                        }
                        iLen = inBuffIndex;
                        filled = newFilled;
                    }
                    // 65 marks a '=' padding character
                    if (outBuff[2] == 65) {
                        // A group like "xx==" carries only one byte; anything after it in the
                        // input is ignored.
                        outStream.write(decodeGroup(outBuff, 0));
                        byte[] result = outStream.toByteArray();
                        return result;
                    }
                    // With no padding the group yields three bytes: "TWFu" gives 19, 22, 5, 46,
                    // and these become 77, 97, 110 ("Man").
                    if (outBuff[3] != 65) {
                        outStream.write(decodeGroup(outBuff, 0));
                        outStream.write(((outBuff[2] & 60) >>> 2) | ((outBuff[1] & 15) << 4));
                        outStream.write(((outBuff[3] & 63) | ((outBuff[2] & 3) << 6)) & 255);
                        filled = 0;
                    } else {
                        // One '=' in the last slot gives two bytes, then decoding stops.
                        outStream.write(decodeGroup(outBuff, 0));
                        outStream.write(((outBuff[2] & 60) >>> 2) | ((outBuff[1] & 15) << 4));
                        byte[] result = outStream.toByteArray();
                        return result;
                    }
                }
            }
            // Input that ends exactly on a group boundary succeeds; a leftover partial group means
            // truncated input.
            if (filled == 0) {
                outStream.flush();
                return outStream.toByteArray();
            }
            throw new IOException(errorMessage);
        } finally {
            inStream.close();
            outStream.close();
        }
    }

    static {
        // errorMessage is built by XORing each char with a key chosen by its position modulo 5,
        // then passing the result through StringDecoder.decode.
        char[] chars = "".toCharArray();
        if (chars.length == 1) {
            chars[0] = (char) (chars[0] ^ 24);
        }
        for (int i = 0; chars.length > i; i++) {
            char c = chars[i];
            int slot = i % 5;
            chars[i] = (char) (c ^ (slot == 0 ? 'K' : slot == 1 ? 'h' : slot == 2 ? '6' : slot == 3 ? 'X' : 24));
        }
        errorMessage = StringDecoder.decode(chars);
    }

    /**
     * Takes the 6 bits at offset as the high bits and the top 2 of the next value's 6 bits as the
     * low bits: (19 << 2) | (22 >>> 4) = 76 | 1 = 77.
     */
    public static final int decodeGroup(byte[] in, int offset) {
        return ((in[offset + 1] & 48) >>> 4) | ((in[offset] & 63) << 2);
    }
}
