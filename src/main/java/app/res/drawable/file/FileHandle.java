/*
 * Wraps a RandomAccessFile opened read-only or read-write, with an optional whole-file lock on its
 * channel. FileHelper creates and closes the handle; callers only lock it.
 */
package app.res.drawable.file;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;

/**
 * A file opened by {@link FileHelper}, which can be locked for this process.
 */
public final class FileHandle {

    public final String path;
    private final RandomAccessFile file;
    private final boolean write;
    private FileLock lock;

    /**
     * Mode "r" fails on a missing file while "rw" creates it; either failure surfaces as
     * IOException.
     */
    FileHandle(String path, boolean write) throws IOException {
        this.path = path;
        this.write = write;
        this.file = new RandomAccessFile(path, write ? "rw" : "r");
    }

    /** Tries to lock the whole file (shared when read only) for up to timeoutMs milliseconds; true once it is held. */
    public boolean tryLock(int timeoutMs) throws IOException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            // A shared lock on a read-only channel and an exclusive one on a writable channel, as
            // FileChannel requires. Null means another process holds a conflicting lock.
            lock = file.getChannel().tryLock(0L, Long.MAX_VALUE, !write);
            if (lock != null) {
                return true;
            }
            // The check comes after a failed attempt, so a timeout of 0 or less still tries once.
            if (System.currentTimeMillis() >= end) {
                return false;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag so the caller can still see it, then gives up.
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** Releases the lock and closes the file. */
    void close() throws IOException {
        if (lock != null) {
            lock.release();
            lock = null;
        }
        file.close();
    }
}
