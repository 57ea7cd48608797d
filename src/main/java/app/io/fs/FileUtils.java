/*
 * Turns program paths into File objects and path pieces. Every helper first turns backslashes into
 * '/'. Relative paths are placed under the session's files directory. Read and directory failures
 * become CodedException carrying the path. createTempFile needs AppSessionManager.instance set
 * when no directory is given, while resolveFile leaves a relative path as it is when there is no
 * session.
 */
package app.io.fs;

import app.convert.Resolver;
import app.session.AppSessionManager;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** File paths of the program: WL paths (either separator, optional trailing separator) to files. */
public final class FileUtils {

    private FileUtils() {
    }

    /** Path with '/' separators. */
    public static String normalizePath(String path) {
        // null becomes "", so the other helpers never receive null.
        return path == null ? "" : path.replace('\\', '/');
    }

    public static String stripTrailingSeparator(String path) {
        String p = normalizePath(path);
        // A lone "/" is kept as the root: "a//" gives "a" and "/" stays "/".
        while (p.length() > 1 && p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }

    public static String addTrailingSeparator(String path) {
        String p = normalizePath(path);
        // An empty path gives "/".
        return p.endsWith("/") ? p : p + "/";
    }

    /** The file a path names; a relative path is under the program's files directory. */
    public static File resolveFile(String path) {
        // The trailing separator is removed first, so "dir/" and "dir" give the same File.
        File file = new File(stripTrailingSeparator(path));
        // With no session or no context, a relative path stays relative to the process's working
        // directory.
        if (!file.isAbsolute() && AppSessionManager.instance != null && AppSessionManager.instance.context != null) {
            file = new File(AppSessionManager.instance.context.getFilesDir(), file.getPath());
        }
        return file;
    }

    public static String resolvePath(String path) {
        return resolveFile(path).getPath();
    }

    /**
     * Parts of a path (fExtraitChemin): 1 drive, 2 directory, 4 file name, 8 extension; the parts asked for,
     * joined in path order.
     */
    public static String splitPath(String path, int parts) {
        String p = normalizePath(path);
        String drive = "";
        // A second character ':' marks a drive: "C:/a/b.txt" gives drive "C:" and the rest
        // "/a/b.txt".
        if (p.length() >= 2 && p.charAt(1) == ':') {
            drive = p.substring(0, 2);
            p = p.substring(2);
        }
        // With no '/' the index is -1, so dir is empty and the whole rest is the name.
        int slash = p.lastIndexOf('/');
        String dir = p.substring(0, slash + 1);
        String name = p.substring(slash + 1);
        int dot = name.lastIndexOf('.');
        // The extension starts at the last dot: "C:\dir\file.tar.gz" gives base "file.tar" and
        // extension ".gz", so parts 12 (4|8) gives "file.tar.gz" and parts 2 gives "/dir/".
        String ext = dot >= 0 ? name.substring(dot) : "";
        String base = dot >= 0 ? name.substring(0, dot) : name;
        StringBuilder out = new StringBuilder();
        if ((parts & 1) != 0) {
            out.append(drive);
        }
        if ((parts & 2) != 0) {
            out.append(dir);
        }
        if ((parts & 4) != 0) {
            out.append(base);
        }
        if ((parts & 8) != 0) {
            out.append(ext);
        }
        return out.toString();
    }

    /** Content of a file; null when the path is empty. */
    public static byte[] readBytes(String path, Resolver<BomType> bom) throws CodedException {
        // An empty path returns null without touching the file system.
        if (path == null || path.isEmpty()) {
            return null;
        }
        File file = resolveFile(path);
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            // String.valueOf turns a null message into "null", so CodedException always gets text.
            throw new CodedException(file.getPath(), String.valueOf(e.getMessage()));
        }
    }

    /** Creates a directory and its parents (fRepCrée); true when it exists afterwards. */
    public static boolean ensureDirectory(String path) throws CodedException {
        File dir = resolveFile(path);
        // Fails only when the directory is missing and mkdirs cannot create it, so the method
        // never returns false.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new CodedException(dir.getPath());
        }
        return true;
    }

    public static File createTempFile(String prefix, String suffix, File dir) throws IOException {
        // File.createTempFile needs a prefix of at least three characters, so a shorter one gets
        // "tmp" appended ("ab" becomes "abtmp"); a null directory means the cache directory.
        return File.createTempFile(prefix.length() < 3 ? prefix + "tmp" : prefix, suffix,
                dir != null ? dir : AppSessionManager.instance.context.getCacheDir());
    }
}
