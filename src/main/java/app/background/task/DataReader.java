/*
 * Reads little-endian binary values from an in-memory byte array, skipping its first 8 bytes on
 * construction. Every read goes through the wrapped ByteArrayInputStream. readInt and readDouble
 * first fill the shared buffer through readFully. readString collects bytes up to a terminator and
 * converts them using charEncojding. Running out of data raises EOFException, passed on unchecked
 * by Lombok's SneakyThrows.
 */
package app.background.task;

import util.text.StringDecoder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.FilterInputStream;

import app.convert.StringConverter;
import lombok.SneakyThrows;

public final class DataReader extends FilterInputStream {

    public static final String charEncojding;

    // Decodes the obfuscated string constant.
    static {
        char[] charArray = "".toCharArray();
        if (charArray.length == 1) {
            charArray[0] ^= 0x2f;
        }
        for (int i = 0; charArray.length > i; i++) {
            int key = i % 5;
            charArray[i] = (char) (charArray[i] ^ (key != 0 ? key != 1 ? key != 2 ? key != 3 ? 47 : 116 : 62 : 71 : 109));
        }
        charEncojding = StringDecoder.decode(charArray);
    }

    /**
     * Scratch space reused by readInt (first 4 bytes) and readDouble (all 8); each call overwrites
     * what the last one left.
     */
    public byte[] buffer = new byte[8];

    @SneakyThrows
    public DataReader(byte[] image) {
        super(new ByteArrayInputStream(image));
        // The first 8 bytes are never returned, so every later read starts at offset 8.
        skip(8);
    }

    @SneakyThrows
    public void readFully(byte[] buffer, int startPosition, int size) {
        if (size >= 0) {
            // size is an end index, not a count: (buf, 0, 4) fills buf[0..3]. A short read just
            // loops again.
            while (startPosition < size) {
                int read = in.read(buffer, startPosition, size - startPosition);
                if (read >= 0) {
                    startPosition += read;
                }
                else {
                    throw new EOFException();
                }
            }
        }
        else {
            throw new IndexOutOfBoundsException();
        }
    }

    @SneakyThrows
    public byte readByte() {
        int b = in.read();
        if (b >= 0) {
            return (byte) b;
        }
        else {
            throw new EOFException();
        }
    }

    // Little-endian.
    public int readInt() {
        readFully(buffer, 0, 4);
        // Byte 0 is least significant, so bytes 01 02 00 00 give 0x0201 = 513; masking with 0xFF
        // stops negative bytes from sign-extending.
        return (buffer[0] & 0xFF) + ((buffer[1] & 0xFF) << 8)
                + ((buffer[2] & 0xFF) << 16) + ((buffer[3] & 0xFF) << 24);
    }

    // Little-endian.
    public final double readDouble() {
        readFully(buffer, 0, 8);
        return Double.longBitsToDouble((buffer[0] & 0xFFL)
                + ((buffer[1] & 0xFFL) << 8) + ((buffer[2] & 0xFFL) << 16)
                + ((buffer[3] & 0xFFL) << 24) + ((buffer[4] & 0xFFL) << 32)
                + ((buffer[5] & 0xFFL) << 40) + ((buffer[6] & 0xFFL) << 48)
                + ((buffer[7] & 0xFFL) << 56));
    }

    // Reads bytes up to a zero byte or the end of the stream.
    @SneakyThrows
    public final String readString() {
        final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte b;
        // Stops on a zero byte, which is consumed but not kept, or on -1 at end of stream, so a
        // missing terminator yields the remaining bytes rather than an error.
        for (int i = read(); i > 0; i = read()) {
            b = (byte) i;
            buffer.write(b);
        }

        byte[] bytes = buffer.toByteArray();
        String encoding = charEncojding;
        return StringConverter.fromBytes(bytes, encoding);
    }

}
