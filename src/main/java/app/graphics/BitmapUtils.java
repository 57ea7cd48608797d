/*
 * Wraps Matrix operations into new bitmaps: each transform builds a matrix and hands it to
 * transform, which draws the whole source area through it with filtering. EXIF orientation is
 * handled by ExifUtils, toMutable copies into a writable bitmap, and getExtension only looks at
 * the path string.
 */
package app.graphics;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import app.image.load.ExifUtils;

/** Bitmap transforms of the image loaders: rotations, flips, a mutable copy; the extension of an image path. */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    public static Bitmap rotate(Bitmap bitmap, int degres) {
        return rotate(bitmap, (double) degres, 0, 0);
    }

    public static Bitmap rotate(Bitmap bitmap, double degres, int pivotX, int pivotY) {
        Matrix matrix = new Matrix();
        matrix.postRotate((float) degres, pivotX, pivotY);
        return transform(bitmap, matrix);
    }

    /** Mirrored left to right, then turned by degres. */
    public static Bitmap rotateAndFlip(Bitmap bitmap, double degres) {
        Matrix matrix = new Matrix();
        // postScale and then postRotate put the mirror first and the rotation after it; with the
        // calls swapped, an angle other than 0 or 180 gives a different image.
        matrix.postScale(-1f, 1f);
        matrix.postRotate((float) degres);
        return transform(bitmap, matrix);
    }

    public static Bitmap flipHorizontal(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postScale(-1f, 1f);
        return transform(bitmap, matrix);
    }

    public static Bitmap flipVertical(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postScale(1f, -1f);
        return transform(bitmap, matrix);
    }

    /** The bitmap in the EXIF orientation (1 = as it is). */
    public static Bitmap applyOrientation(Bitmap bitmap, int orientation) {
        return ExifUtils.applyOrientation(bitmap, orientation);
    }

    public static Bitmap toMutable(Bitmap bitmap) {
        // getConfig can return null, so the copy falls back to ARGB_8888; true asks for a mutable
        // copy.
        return bitmap.copy(bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888, true);
    }

    /** Extension of the path, null when it has none: mode 1 without the dot, otherwise with it. */
    public static String getExtension(String path, int mode) {
        if (path == null) {
            return null;
        }
        // The dot must come after the last separator of either kind: "dir.v1/file" has no
        // extension, "a/b.png" gives "png" in mode 1 and ".png" otherwise, and "name." gives an
        // empty string in mode 1.
        int point = path.lastIndexOf('.');
        int separateur = Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\'));
        if (point < 0 || point < separateur) {
            return null;
        }
        return mode == 1 ? path.substring(point + 1) : path.substring(point);
    }

    private static Bitmap transform(Bitmap bitmap, Matrix matrix) {
        // The full source rectangle is used, and filter true smooths pixels the matrix does not
        // map one to one.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
