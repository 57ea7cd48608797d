/*
 * Extends the platform decode options with target size, scale, orientation, rotation, EXIF and
 * mutability settings, plus a flag set. computeSampleSize turns the decoded bounds in outWidth and
 * outHeight into a sample size against the target. updateSampleSize stores that value in
 * inSampleSize, and transform reworks the bitmap after decoding.
 */
package app.image.load;

import util.text.StringDecoder;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;


import app.annotation.ApiLevel;
import app.background.task.DeviceInfo;
import app.graphics.BitmapUtils;

import app.check.Check;

public class BitmapDecodeOptions extends BitmapFactory.Options implements Cloneable {
    public static final String LOG_TAG;
    public static boolean isFixedSize(BitmapDecodeOptions options) {
        return options.hasFixedSize();
    }

    public boolean exifEnabled = false;
    public int exifOrientation = 0;

    public boolean cacheEnabled = true;
    public int flags = 0;
    public int heightScale = 1;
    public boolean hasTargetSize = false;
    public final void setFlag(int flag, boolean enabled) {
        // flag ^ -1 is the bitwise complement, so disabling clears every bit of flag; with flags
        // 0b101, setFlag(0b100, false) leaves 0b001 and setFlag(0b010, true) gives 0b111.
        flags = enabled ? flag | flags : flags & (flag ^ -1);
    }
    public boolean forceMutable = false;
    public final void setExifEnabled(boolean enabled) {
        // Below the EXIF support level the call is ignored and exifEnabled keeps its value, false
        // by default.
        if (DeviceInfo.isSdkAtLeast(ApiLevel.EXIF_SUPPORT)) {
            exifEnabled = enabled;
        }
    }

    public final boolean hasFlag(int flag) {
        // True only when every bit of flag is set: with flags 0b101, hasFlag(0b100) is true but
        // hasFlag(0b110) is false.
        return (flags & flag) == flag;
    }
    public int widthScale = 1;
    public boolean keepSource = false;
    public int targetHeight = -1;
    public final BitmapDecodeOptions copy() {
        try {
            // Object.clone copies fields shallowly; null is returned after logging if cloning
            // fails.
            return (BitmapDecodeOptions)clone();
        }
        catch ( CloneNotSupportedException exception ) {
            Check.logError(LOG_TAG, exception);
            return null;
        }
    }
    public int targetWidth = -1;

    public Bitmap transform(Bitmap bitmap) {
        if (bitmap != null) {
            // && binds tighter than ||, so the density term counts only when inDensity is nonzero,
            // differs from inTargetDensity and inScaled is on.
            boolean needsTransform = this.orientation != 1 || this.rotation != 0 || this.hasFixedSize() || this.forceMutable || this.exifEnabled || this.inDensity != 0 && this.inDensity != this.inTargetDensity && this.inScaled;
            if (needsTransform) {
                if (this.orientation != 1) {
                    BitmapUtils.applyOrientation(bitmap, this.orientation);
                }
                if (this.rotation != 0) {
                    bitmap = BitmapUtils.rotate(bitmap, this.rotation);
                }
                if (this.forceMutable && !bitmap.isMutable()) {
                    bitmap = BitmapUtils.toMutable(bitmap);
                }
                // The ExifUtils readers return 0 when no orientation is found, so only positive
                // codes are applied.
                if (this.exifEnabled && this.exifOrientation > 0) {
                    bitmap = ExifUtils.applyOrientation(bitmap, this.exifOrientation);
                }
            }
        }
        return bitmap;
    }

    public BitmapDecodeOptions() {
        inScaled = false;
    }

    public int orientation = 1;
    public int requestedSize = -1;
    public final boolean hasFixedSize() {
        // The -1 target defaults keep this false until both targets are positive, hasTargetSize is
        // set and both scales are 1.
        return this.hasTargetSize && this.targetHeight > 0 && this.targetWidth > 0 && this.widthScale == 1 && this.heightScale == 1;
    }
    public void updateSampleSize() {
        this.inSampleSize = this.computeSampleSize();
    }
    static {
        // decodes the log tag
        char[] chars = "".toCharArray();
        if (chars.length == 1) {
            chars[0] ^= 1;
        }
        for (int index = 0; chars.length > index; index++) {
            int position = index % 5;
            chars[index] = (char) (chars[index] ^ (position != 0 ? position != 1 ? position != 2 ? position != 3 ? 1 : 126 : 100 : 79 : 84));
        }
        LOG_TAG = StringDecoder.decode(chars);
    }
    public int rotation = 0;

    public int computeSampleSize() {
        // Example: a 4000x3000 source with a 1000x1000 target gives 3 by height and 4 by width, so
        // 4 is returned; Math.round makes a ratio of 2.4 yield 2.
        if (this.outHeight > this.targetHeight || this.outWidth > this.targetWidth) {
            int byHeight = Math.round((float)this.outHeight / this.targetHeight);
            int byWidth = Math.round((float)this.outWidth / this.targetWidth);
            return Math.max(byHeight, byWidth);
        }
        return 1;
    }

}
