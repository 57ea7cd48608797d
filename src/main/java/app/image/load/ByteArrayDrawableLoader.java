/*
 * Loads a Drawable from an in-memory byte array with the given decode options.
 */
package app.image.load;

public class ByteArrayDrawableLoader extends DrawableLoader {
    public byte[] data = null;


    @Override
    public android.graphics.drawable.Drawable call() {
        return DrawableFactory.fromBytes(this.data, this.options);
    }

    @Override
    public String getSourceKey() {
        // No path backs the bytes, so tasks built on this loader report a null key.
        return null;
    }

    public ByteArrayDrawableLoader(byte[] data, BitmapDecodeOptions bitmapDecodeOptions) {
        this.data = data;
        this.options = bitmapDecodeOptions;
    }
}
