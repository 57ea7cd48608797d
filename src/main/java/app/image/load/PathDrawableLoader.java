/*
 * Loads a Drawable from a path with the given decode options.
 */
package app.image.load;

public class PathDrawableLoader extends DrawableLoader {
    public String path = null;


    @Override
    public String getSourceKey() {
        // The path is the key, so loaders for the same path report equal keys.
        return this.path;
    }

    public PathDrawableLoader(String path, BitmapDecodeOptions bitmapDecodeOptions) {
        this.path = path;
        this.options = bitmapDecodeOptions;
    }

    @Override
    public android.graphics.drawable.Drawable call() {
        return DrawableFactory.fromPath(this.path, this.options);
    }
}
