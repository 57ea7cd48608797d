/*
 * Bridges file paths to runtime values: reads a file as text with a charset taken from its byte
 * order mark, tests for a directory, and calls FileUtils.ensureDirectory. Each method opens a
 * context from ContextFactory under a name from the strings table and calls x() on it in finally.
 * In decodeString and fileExists, a CodedException from FileUtils is reported through
 * WDErreurManager and turned into an empty or false result instead of being thrown.
 */
package app.bridge;

import util.text.StringDecoder;

import app.convert.ValueConverter;
import app.convert.Resolver;
import app.background.task.CharsetTable;
import app.context.ContextFactory;
import app.io.fs.BomType;
import app.io.fs.CodedException;
import app.io.fs.FileUtils;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import java.io.File;

public class StringResources {

    /**
     * Filled once at class load by the helpers at the end; the methods here read indexes 10, 40,
     * 58 and 59.
     */
    public static final String[] strings = new String[]{
        decodeChars(xorChars("")),
        decodeChars(xorChars("")),
        decodeChars(xorChars("")),
        decodeChars(xorChars("")),
        decodeChars(xorChars("")),
        decodeChars(xorChars("")),
        decodeChars(xorChars("")),
        decodeChars(xorChars("")),
        decodeChars(xorChars("")),
        decodeChars(xorChars("")),
        decodeChars(xorChars("")),
        decodeChars(xorChars("")),
        decodeChars(xorChars("")),
        decodeChars(xorChars("")),
        decodeChars(xorChars("")),
        decodeChars(xorChars("")),
        decodeChars(xorChars("")),
        decodeChars(xorChars("")),
        decodeChars(xorChars("")),
        decodeChars(xorChars("")),
        decodeChars(xorChars("")),
        decodeChars(xorChars("")),
        decodeChars(xorChars("")),
        decodeChars(xorChars("")),
        decodeChars(xorChars("")),
        decodeChars(xorChars("")),
        decodeChars(xorChars("")),
        decodeChars(xorChars("")),
        decodeChars(xorChars("")),
        decodeChars(xorChars("")),
        decodeChars(xorChars("")),
        decodeChars(xorChars("")),
        decodeChars(xorChars("")),
        decodeChars(xorChars("")),
        decodeChars(xorChars("")),
        decodeChars(xorChars("")),
        decodeChars(xorChars("")),
        decodeChars(xorChars("")),
        decodeChars(xorChars("")),
        decodeChars(xorChars("")),
        decodeChars(xorChars("")),
        decodeChars(xorChars("")),
        decodeChars(xorChars("")),
        decodeChars(xorChars("")),
        decodeChars(xorChars("")),
        decodeChars(xorChars("")),
        decodeChars(xorChars("")),
        decodeChars(xorChars("")),
        decodeChars(xorChars("")),
        decodeChars(xorChars("")),
        decodeChars(xorChars("")),
        decodeChars(xorChars("")),
        decodeChars(xorChars("")),
        decodeChars(xorChars("")),
        decodeChars(xorChars("")),
        decodeChars(xorChars("")),
        decodeChars(xorChars("")),
        decodeChars(xorChars("")),
        decodeChars(xorChars("")),
        decodeChars(xorChars("")),
        decodeChars(xorChars(""))};

    /**
     * Reads the whole file, and FileUtils stores any detected BOM in bomHolder. Null bytes give an
     * empty WDChaine. Otherwise the chosen charset's upper-cased name is tested for the prefix in
     * strings[59]. A match yields a WDChaineU, anything else a WDChaineA, and both are decoded by
     * ValueConverter.decodeWithCharset.
     */
    public static WDChaine decodeString(String path) {
        WDContexte context = ContextFactory.create(strings[58]);
        WDChaine result;
        try {
            Resolver<BomType> bomHolder = new Resolver<>();
            byte[] bytes = FileUtils.readBytes(path, bomHolder);
            if (bytes == null) {
                result = new WDChaine();
            } else {
                // Charset from the detected BOM, otherwise the default code page
                String charset = bomHolder.get() == null ? CharsetTable.charsetNameByCode(255) : bomHolder.get().name;
                if (charset.toUpperCase().startsWith(strings[59])) {
                    result = new WDChaineU(ValueConverter.decodeWithCharset(bytes, charset));
                } else {
                    result = new WDChaineA(ValueConverter.decodeWithCharset(bytes, charset));
                }
            }
        } catch (CodedException e) {
            // The context, message and detail all go to WDErreurManager, and an empty WDChaine
            // stands in as the result.
            WDErreurManager.a(context, e.getMessage(), e.getDetail());
            result = new WDChaine();
        } finally {
            context.x();
        }

        return result;
    }

    /**
     * True only when the resolved File exists and is a directory, so a missing path or a regular
     * file gives false. An IllegalArgumentException raised while resolving propagates after x()
     * runs.
     */
    public static WDBooleen isDirectory(String path) {
        WDContexte context = ContextFactory.create(strings[40]);

        WDBooleen result;
        try {
            boolean isDir;

            try {
                File file = FileUtils.resolveFile(path);
                isDir = file.exists() && file.isDirectory();
            } catch (IllegalArgumentException e) {
                throw e;
            }

            result = new WDBooleen(isDir);
        } finally {
            context.x();
        }

        return result;
    }

    /**
     * Returns the boolean from FileUtils.ensureDirectory for this path; a CodedException is
     * reported with its message and detail and gives false.
     */
    public static WDBooleen fileExists(String path) {
        WDContexte context = ContextFactory.create(strings[10]);

        WDBooleen result;
        try {
            boolean success = FileUtils.ensureDirectory(path);
            result = new WDBooleen(success);
        } catch (CodedException e) {
            WDErreurManager.a(context, e.getMessage(), e.getDetail());
            result = new WDBooleen(false);
        } finally {
            context.x();
        }

        return result;
    }

    // Undoes the position-dependent XOR applied to the string constants
    public static String decodeChars(char[] chars) {
        int length = chars.length;

        // Keys cycle 113, 25, 66, 91, 51 by index mod 5, so index 6 uses 25. The argument array is
        // changed in place before StringDecoder.decode builds the result.
        for (int i = 0; length > i; ++i) {
            char c = chars[i];
            byte key;
            switch (i % 5) {
                case 0:
                    key = 113;
                    break;
                case 1:
                    key = 25;
                    break;
                case 2:
                    key = 66;
                    break;
                case 3:
                    key = 91;
                    break;
                default:
                    key = 51;
            }
            chars[i] = (char) (c ^ key);
        }

        return StringDecoder.decode(chars);
    }

    /**
     * Only a one-character input is changed, XORed with '3'; anything else is returned as its
     * plain char array.
     */
    public static char[] xorChars(String input) {
        char[] chars = input.toCharArray();
        if (chars.length == 1) {
            chars[0] = (char) (chars[0] ^ '3');
        }
        return chars;
    }

}
