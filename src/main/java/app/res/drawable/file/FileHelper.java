/*
 * Keeps every file it opens in a map keyed by path until unlock releases it, or process releases
 * and deletes it. All three methods are synchronized on the class, so the map changes one call at
 * a time. Locking is done by the caller on the returned handle.
 */
package app.res.drawable.file;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Files exchanged through the file system under a lock: open and lock, consume, release (OAuthTokenTask).
 */
public final class FileHelper {

    /** Message keys of the file errors ([9]: a file cannot be locked). */
    public static final String[] messages = new String[10];

    /**
     * One handle per path: opening a path again replaces the kept entry with the new handle.
     */
    private static final Map<String, FileHandle> opened = new HashMap<>();

    static {
        java.util.Arrays.fill(messages, "");
    }

    private FileHelper() {
    }

    public static boolean exists(String path) {
        return path != null && new File(path).exists();
    }

    /** Opens the file (for writing when write) and keeps it until it is consumed or unlocked. */
    public static synchronized FileHandle open(String path, boolean write) throws FileException {
        try {
            FileHandle handle = new FileHandle(path, write);
            opened.put(path, handle);
            return handle;
        } catch (IOException e) {
            throw new FileException(path, e.getMessage());
        }
    }

    /** Consumes a locked file: it is released and removed. */
    public static synchronized void process(String path) throws FileException {
        // Releases first so the handle is closed before the delete; a failed delete throws
        // FileException with a null detail.
        unlock(path);
        if (!new File(path).delete()) {
            throw new FileException(path, null);
        }
    }

    /** Releases the file opened on path (null: every opened file). */
    public static synchronized void unlock(String path) throws FileException {
        Iterator<Map.Entry<String, FileHandle>> entries = opened.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry<String, FileHandle> entry = entries.next();
            if (path == null || path.equals(entry.getKey())) {
                // Removed through the iterator before closing, so the entry is gone even when
                // close throws. That throw ends the loop, and later matching files stay open.
                entries.remove();
                try {
                    entry.getValue().close();
                } catch (IOException e) {
                    throw new FileException(entry.getKey(), e.getMessage());
                }
            }
        }
    }
}
