/*
 * Reads an EXIF orientation code from bytes, a stream or a path, and applies such a code to a
 * bitmap as flips and rotations. Streams and byte arrays are copied to a temporary file and read
 * by its path. The path reader uses ExifInterface only for two accepted extensions. The byte-array
 * and path readers log IOExceptions and return 0.
 */
package app.image.load;

import util.text.StringDecoder;

import android.graphics.Bitmap;
import android.media.ExifInterface;

import app.background.task.StreamUtils;
import app.graphics.BitmapUtils;
import app.resource.ResourceLoader;
import app.check.Check;
import app.io.fs.FileUtils;


import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class ExifUtils {
    /**
     * By use: entries 0 and 1 are accepted extensions, 2 is the log tag, 3 is the orientation
     * attribute name and 4 is the temporary file suffix.
     */
    public static final String[] EXIF_KEYS = new String[]{
            ExifUtils.decodeChars(ExifUtils.encodeChars("")),
            ExifUtils.decodeChars(ExifUtils.encodeChars("")),
            ExifUtils.decodeChars(ExifUtils.encodeChars("")),
            ExifUtils.decodeChars(ExifUtils.encodeChars("")),
            ExifUtils.decodeChars(ExifUtils.encodeChars(""))
    };


    public static final int readOrientationFromBytes(byte[] bytes) {
        try {
            return ExifUtils.readOrientationFromStream(new BufferedInputStream(new ByteArrayInputStream(bytes)));
        }
        catch (IOException iOException) {
            Check.logError(EXIF_KEYS[2], iOException);
            return 0;
        }
    }

    public static final Bitmap applyOrientation(Bitmap bitmap, int orientation) {
        // Codes follow the EXIF orientation tag: 1 is upright, 2 and 4 mirror, 3, 6 and 8 rotate,
        // and 5 and 7 combine a rotation with a flip. Any other value, including the 0 returned by
        // failed reads, leaves the bitmap as it is.
        switch (orientation) {
            case 1: {
                return bitmap;
            }
            case 2: {
                return BitmapUtils.flipHorizontal(bitmap);
            }
            case 3: {
                return BitmapUtils.rotate(bitmap, 180.0, 0, 0);
            }
            case 4: {
                return BitmapUtils.flipVertical(bitmap);
            }
            case 5: {
                return BitmapUtils.rotateAndFlip(bitmap, 270.0);
            }
            case 6: {
                return BitmapUtils.rotate(bitmap, 90.0, 0, 0);
            }
            case 7: {
                return BitmapUtils.rotateAndFlip(bitmap, 90.0);
            }
            case 8: {
                return BitmapUtils.rotate(bitmap, 270.0, 0, 0);
            }
        }
        return bitmap;
    }

    // copies the stream to a temporary file, reads its orientation and removes the file again
    public static final int readOrientationFromStream(InputStream inputStream) throws IOException {
        // Creation happens outside the try, so an IOException from it propagates to the caller.
        File file = FileUtils.createTempFile("", EXIF_KEYS[4], null);
        try {
            StreamUtils.copyToFile(inputStream, file);
            int orientation = ExifUtils.readOrientationFromPath(file.getPath());
            return orientation;
        }
        finally {
            // Runs even when copying or reading fails, so the temporary file does not outlive the
            // call.
            if (file != null && file.exists()) {
                file.delete();
            }
        }
    }

    public static final int readOrientationFromPath(String path) {
        try {
            // A stream from ResourceLoader is read through the temporary-file route instead of by
            // ExifInterface directly.
            InputStream inputStream = ResourceLoader.openStream(path);
            if (inputStream != null) {
                return ExifUtils.readOrientationFromStream(new BufferedInputStream(inputStream));
            }
            String extension = BitmapUtils.getExtension(path, 1);
            // A case-insensitive match against the two accepted extensions; any other extension
            // returns 0 without reading.
            if (extension != null && (extension.equalsIgnoreCase(EXIF_KEYS[1]) || extension.equalsIgnoreCase(EXIF_KEYS[0]))) {
                ExifInterface exifInterface = new ExifInterface(FileUtils.resolveFile(path).getPath());
                // A missing attribute also gives 0.
                return exifInterface.getAttributeInt(EXIF_KEYS[3], 0);
            }
            return 0;
        }
        catch (IOException iOException) {
            Check.logError(EXIF_KEYS[2], iOException);
            return 0;
        }
    }


    // decodes an obfuscated string
    public static String decodeChars(char[] chars) {
        // XORs the passed array in place with a key chosen by index modulo 5, so the caller's
        // array is changed.
        int length = chars.length;
        int index = 0;
        while (length > index) {
            char c = chars[index];
            int position = index % 5;
            chars[index] = (char)(c ^ (position != 0 ? (position != 1 ? (position != 2 ? (position != 3 ? 13 : 24) : 22) : 120) : 32));
            ++index;
        }
        return StringDecoder.decode(chars);
    }


    public static char[] encodeChars(String string) {
        char[] chars = string.toCharArray();
        // Only single-character strings are altered; longer ones come back as plain characters.
        if (chars.length == 1) {
            char c = chars[0];
            chars[0] = (char)(c ^ 0xD);
        }
        return chars;
    }
}
