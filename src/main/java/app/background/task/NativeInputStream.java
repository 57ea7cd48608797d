/*
 * InputStream over a native handle, with every read passed to WDJNIHelper.b. A zero count is
 * reported as end of stream, and WDJNIException comes back as an IOException thrown unchecked
 * through SneakyThrows.
 */
package app.background.task;

import fr.pcsoft.wdjava.jni.WDJNIException;
import fr.pcsoft.wdjava.jni.WDJNIHelper;
import lombok.SneakyThrows;

import java.io.IOException;
import java.io.InputStream;

public final class NativeInputStream extends InputStream {
    public long handle = 0;

    public NativeInputStream(long handle) {
        this.handle = handle;
    }

    @SneakyThrows
    @Override
    public int read(byte[] b, int offset, int length) {
        try {
            int lSize = WDJNIHelper.b(this.handle, b, offset, length);
            // A native count of 0 becomes -1 so read loops stop; this also means a request for
            // zero bytes returns -1.
            if (lSize == 0) {
                return -1;
            }
            return lSize;
        } catch (WDJNIException e) {
            throw new IOException(e.getMessage());
        }
    }

    @Override
    public int read() {
        byte[] lTab = new byte[1];
        // The byte is masked with 255 so 0xFF reads as 255 and is not confused with end of stream.
        return read(lTab, 0, 1) != -1 ? lTab[0] & 255 : -1;
    }
}
