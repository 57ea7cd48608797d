/*
 * Measures each cache entry as a bitmap's pixel byte count, counting a null value as 0.
 */
package app.image.load;

import android.graphics.Bitmap;

import app.cache.SizeLimitedCache;

public class BitmapSizer extends SizeLimitedCache {
    @Override
    public int sizeOf(Object key, Object value) {
        Bitmap bitmap = (Bitmap) value;
        // Example: rowBytes of 400 and a height of 50 give 20000.
        return bitmap == null ? 0 : bitmap.getRowBytes() * bitmap.getHeight();
    }

    public BitmapSizer(ImageCache callback, int maxSize) {
        super(maxSize);
    }
}
