package app.image.load;

/** Owner of a bitmap cache (BitmapSizer's callback). */
public interface ImageCache {
}
