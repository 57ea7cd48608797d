/*
 * Runs a DrawableLoader on an AsyncTask, optionally showing a progress bar that subclasses place
 * and update. startLoad creates the bar and submits the task. onPreExecute attaches and refreshes
 * the bar, doInBackground runs the loader and takes its result, and onCancelled or onResult
 * release the loader and remove the bar. If the executor rejects the task, the loader runs
 * synchronously instead.
 */
package app.image.load;

import util.text.StringDecoder;

import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.ViewGroup;
import android.widget.ProgressBar;


import app.metrics.Dimens;

import app.ui.intent.IntentLauncher;

import app.check.Check;

import app.ui.compat.Compat;

import java.util.concurrent.RejectedExecutionException;

public abstract class DrawableLoadTask extends AsyncTask {
    public static final String LOG_TAG;
    public DrawableLoader loader = null;
    public ProgressBar progressBar = null;

    /**
     * Called from onPreExecute only while the bar has no parent.
     */
    public abstract void attachProgressBar(ProgressBar progressBar);

    public DrawableLoadTask(DrawableLoader drawableLoader) {
        this.loader = drawableLoader;
    }

    @Override
    public void onCancelled() {
        this.release();
    }

    public abstract void updateProgress(ProgressBar progressBar);

    public final void removeProgressBar() {
        if (this.progressBar != null && this.progressBar.getParent() != null) {
            ((ViewGroup)this.progressBar.getParent()).removeView(this.progressBar);
        }
        // Cleared even when the bar was never attached, so later onPreExecute and refreshProgress
        // calls do nothing.
        this.progressBar = null;
    }

    @Override
    public void onPreExecute() {
        if (this.progressBar != null) {
            if (this.progressBar.getParent() == null) {
                this.attachProgressBar(this.progressBar);
            }
            this.updateProgress(this.progressBar);
        }
    }

    public final String getKey() {
        // Null after release or for a loader without a source key.
        return this.loader == null ? null : this.loader.getSourceKey();
    }
    /**
     * The drawable is not used here; the base handling only releases.
     */
    public void onResult(Drawable drawable) {
        this.release();
    }
    public final void refreshProgress() {
        if (this.progressBar != null) {
            this.updateProgress(this.progressBar);
        }
    }

    public void release() {
        // Dropping the loader makes a later doInBackground return null.
        this.loader = null;
        this.removeProgressBar();
    }
    @Override
    public Object doInBackground(Object ... objectArray) {
        Drawable drawable = null;
        // Only exceptions from getResult are caught and logged, which turns them into a null
        // result.
        if (this.loader != null) {
            this.loader.run();
            try {
                drawable = this.loader.getResult();
            }
            catch (Exception exception) {
                Check.logError(LOG_TAG, exception);
            }
        }
        return drawable;
    }
    static {
        // decodes the log tag
        char[] chars = "".toCharArray();
        if (chars.length == 1) {
            chars[0] ^= 0x32;
        }
        for (int index = 0; chars.length > index; index++) {
            int position = index % 5;
            int key;
            if (position != 0) {
                if (position != 1) {
                    if (position == 2) {
                        key = 56;
                    } else if (position != 3) {
                        key = 50;
                    } else {
                        key = 21;
                    }
                } else {
                    key = 21;
                }
            } else {
                key = 11;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        LOG_TAG = StringDecoder.decode(chars);
    }

    public final void startLoad(boolean showProgress) {
        // The bar is created once and reused on later calls.
        if (showProgress && this.progressBar == null) {
            this.progressBar = new RoundedProgressBar(this, IntentLauncher.getContext(), null, 16842871);
            int padding = Dimens.padding;
            this.progressBar.setPadding(padding, padding, padding, padding);
        }
        try {
            Compat.getInstance().executeTask(this, new Object[0]);
            return;
        }
        catch (RejectedExecutionException rejectedExecutionException) {
            // When execution is rejected, the AsyncTask callbacks never run, so the loader runs on
            // the calling thread and the progress bar is not attached.
            this.loader.run();
            return;
        }
    }
}
