/*
 * Writes values to the wrapped stream least significant byte first. The constructor writes a
 * header right away: length + 8 as an int when length is not negative, then sheetCount.
 * writeString writes the UTF-8 byte count followed by the bytes, cut to maxLength when one is
 * given. SneakyThrows lets IOExceptions from the stream pass unchecked.
 */
package app.background.task;

import lombok.SneakyThrows;

import java.io.FilterOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public final class LittleEndianOutputStream extends FilterOutputStream implements DataWritable {
    /**
     * Scratch space reused by every writeDouble call.
     */
    public byte[] buf = new byte[8];

    public LittleEndianOutputStream(OutputStream out, int length, int sheetCount) {
        super(out);
        if (length >= 0) {
            // A negative length leaves this field out, so the header is then only the count.
            writeInt(length + 8);
        }
        writeInt(sheetCount);
    }

    @SneakyThrows
    public final void writeBoolean(boolean v) {
        this.out.write(v ? 1 : 0);
    }

    @SneakyThrows
    public final void writeByte(int v) {
        this.out.write(v);
    }

    @SneakyThrows
    public final void writeInt(int v) {
        // For example, 0x12345678 is written as 78 56 34 12.
        this.out.write((v >>> 0) & 255);
        this.out.write((v >>> 8) & 255);
        this.out.write((v >>> 16) & 255);
        this.out.write((v >>> 24) & 255);
    }

    @SneakyThrows
    public final boolean writeString(String v, int maxLength) {
        byte[] array = v.getBytes(StandardCharsets.UTF_8);
        // A maxLength of zero or less means no limit.
        if (maxLength <= 0 || array.length <= maxLength) {
            writeInt(array.length);
            write(array);
            return true;
        }
        // The cut counts bytes, not characters; false tells the caller the string was cut.
        writeInt(maxLength);
        byte[] buffer = new byte[maxLength];
        System.arraycopy(array, 0, buffer, 0, maxLength);
        write(buffer);
        return false;
    }

    @SneakyThrows
    public final void writeDouble(double v) {
        // The 8 raw IEEE 754 bytes are staged in buf so they go out in one write call.
        long bits = Double.doubleToLongBits(v);
        byte[] bArr = this.buf;
        bArr[0] = (byte) ((bits >>> 0) & 255);
        bArr[1] = (byte) ((bits >>> 8) & 255);
        bArr[2] = (byte) ((bits >>> 16) & 255);
        bArr[3] = (byte) ((bits >>> 24) & 255);
        bArr[4] = (byte) ((bits >>> 32) & 255);
        bArr[5] = (byte) ((bits >>> 40) & 255);
        bArr[6] = (byte) ((bits >>> 48) & 255);
        bArr[7] = (byte) ((bits >>> 56) & 255);
        this.out.write(bArr, 0, 8);
    }
}
