/*
 * An abstract RetryTask producing a Drawable; subclasses supply the decode call and a source key.
 * Each instance carries decode options that the constructors may replace.
 */
package app.image.load;

import util.text.StringDecoder;

import android.graphics.drawable.Drawable;


import app.background.task.RetryTask;

import app.check.Check;

public abstract class DrawableLoader extends RetryTask<Drawable> {
    public static final String LOG_TAG;
    public BitmapDecodeOptions options = DrawableFactory.defaultOptions();

    public abstract String getSourceKey();

    @Override
    public void runFallback() {
        // Sets hasTargetSize on the options object before retrying, so the fallback decode can
        // take the fixed-size path; anyone sharing that object sees the change.
        this.options.hasTargetSize = true;
        super.runFallback();
    }


    public final Drawable loadNow() {
        // Runs on the caller's thread; any exception is logged and yields null.
        try {
            this.run();
            return (Drawable)this.getResult();
        }
        catch (Exception exception) {
            Check.logError(LOG_TAG, exception);
            return null;
        }
    }
    static {
        // decodes the log tag
        char[] chars = "".toCharArray();
        if (chars.length == 1) {
            chars[0] ^= 0x5e;
        }
        for (int index = 0; chars.length > index; index++) {
            int position = index % 5;
            chars[index] = (char) (chars[index] ^ (position != 0 ? position != 1 ? position != 2 ? position != 3 ? 94 : 43 : 46 : 52 : 19));
        }
        LOG_TAG = StringDecoder.decode(chars);
    }
}
