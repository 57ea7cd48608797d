/*
 * Reads the whole file as UTF-8 lines on each call and compares section and key names without
 * case. write replaces the key's line, inserts it at the end of its section, or appends a new
 * section, then saves every line back.
 */
package app.res.drawable.ini;

import fr.pcsoft.wdjava.core.types.WDChaine;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** INI file of "[section]" lines followed by "key=value" lines (the WL INI functions). */
public final class IniFile {

    private IniFile() {
    }

    /** Value of a key of a section; the default when the file, the section or the key is missing. */
    public static String read(String section, String key, String defaultValue, String file) {
        // A missing or unreadable file gives no lines, so the default comes back.
        List<String> lines = lines(file);
        int start = find(lines, section);
        if (start < 0) {
            return defaultValue;
        }
        for (int i = start + 1; i < lines.size() && !isSection(lines.get(i)); i++) {
            String line = lines.get(i);
            int eq = line.indexOf('=');
            if (eq > 0 && line.substring(0, eq).trim().equalsIgnoreCase(key)) {
                // Only the key side is trimmed: for the line "Name = Bob" and key "name", eq is 5
                // and the value returned is " Bob", space included.
                return line.substring(eq + 1);
            }
        }
        return defaultValue;
    }

    /** Writes a key of a section, adding the section or the key when missing. */
    public static void write(String section, WDChaine key, WDChaine value, String file) {
        List<String> lines = lines(file);
        // No lines from a non-empty file means the read failed, for example on text that is not
        // UTF-8, so the file is left alone rather than overwritten. A missing file has length 0
        // and gets created.
        if (lines.isEmpty() && new File(file).length() > 0) {
            return;
        }
        String name = key.getString();
        String entry = name + "=" + value.getString();
        int start = find(lines, section);
        if (start < 0) {
            lines.add("[" + section + "]");
            lines.add(entry);
        } else {
            int i = start + 1;
            for (; i < lines.size() && !isSection(lines.get(i)); i++) {
                String line = lines.get(i);
                int eq = line.indexOf('=');
                if (eq > 0 && line.substring(0, eq).trim().equalsIgnoreCase(name)) {
                    lines.set(i, entry);
                    save(lines, file);
                    return;
                }
            }
            // i is now the next section header or the list size, so the key goes last in its
            // section. With "[A]", "x=1", "[B]", a new key for A lands at index 2, before "[B]".
            lines.add(i, entry);
        }
        save(lines, file);
    }

    private static boolean isSection(String line) {
        String t = line.trim();
        return t.startsWith("[") && t.endsWith("]");
    }

    private static int find(List<String> lines, String section) {
        for (int i = 0; i < lines.size(); i++) {
            if (isSection(lines.get(i)) && lines.get(i).trim().substring(1, lines.get(i).trim().length() - 1).equalsIgnoreCase(section)) {
                return i;
            }
        }
        return -1;
    }

    private static List<String> lines(String file) {
        try {
            return new ArrayList<>(Files.readAllLines(new File(file).toPath(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            return new ArrayList<>();
        }
    }

    private static void save(List<String> lines, String file) {
        try {
            File f = new File(file);
            if (f.getParentFile() != null) {
                // Creates missing parent folders so a new file can be written.
                f.getParentFile().mkdirs();
            }
            Files.write(f.toPath(), lines, StandardCharsets.UTF_8);
        } catch (IOException e) {
            // the file stays as it was
        }
    }
}
