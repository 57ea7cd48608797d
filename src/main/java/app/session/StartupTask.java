/*
 * doInBackground renames its thread, runs AppSessionManager.flushPendingIntents and returns that
 * boolean. onPostExecute reads the flag on the UI thread and acts only if the launcher is still
 * alive. It then either reports a session change or launches through the callback, and in both
 * cases finishes the launcher. The three texts entries are the thread name, the log message for a
 * failed rename and the extras key of the launch target.
 */
package app.session;

import util.text.StringDecoder;

import android.os.AsyncTask;
import android.os.Bundle;

import app.background.task.StringUtils;
import app.check.Check;
import app.ui.intent.IntentLauncher;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;

/**
 * Checks the session in the background, keeping the launcher shown for at
 * least one second, then finishes the launcher.
 */
public class StartupTask extends AsyncTask<Object, Object, Object> {

    public static final String[] texts = {
            xorChars(toChars("")),
            xorChars(toChars("")),
            xorChars(toChars(""))};

    public static char[] toChars(final String s) {
        final char[] cs = s.toCharArray();
        if (cs.length == 1) {
            cs[0] ^= 0x7f;
        }
        return cs;
    }

    /**
     * XORs each char in place with a key that repeats every five positions, then passes the array
     * to StringDecoder.
     */
    public static String xorChars(final char[] cs) {
        for (int i = 0; cs.length > i; i++) {
            cs[i] ^= new int[]{0x14, 0x6e, 0x48, 0x20, 0x7f}[i % 5];
        }
        return StringDecoder.decode(cs);
    }

    public final Bundle extras;

    public final WDAbstractLanceur activity;

    public final AppSessionManager callback;

    public StartupTask(
        final WDAbstractLanceur activity,
        final Bundle extras,
        final AppSessionManager callback) {
        this.activity = activity;
        this.extras = extras;
        this.callback = callback;
    }

    @Override
    public Object doInBackground(Object[] params) {
        try {
            // A failed rename is only logged, and the flush still runs.
            Thread.currentThread().setName(texts[2]);
        }
        catch (final Throwable e) {
            Check.logError(texts[1], e);
        }
        final AppSessionManager instance = AppSessionManager.instance;
        final long timestamp0 = System.currentTimeMillis();
        final boolean restored = instance.flushPendingIntents();
        final long timestamp1 = System.currentTimeMillis();
        // Pads the task to one second from timestamp0: a flush taking 300 ms is followed by a
        // sleep of about 700 ms. An interrupt just ends the wait early.
        if (timestamp1 - timestamp0 < 1000) {
            long wait = timestamp0 + 1000;
            try {
                Thread.sleep(wait - System.currentTimeMillis());
            }
            catch (final InterruptedException e) {
                // Ignored.
            }
        }
        return restored;
    }

    @Override
    public void onPostExecute(Object result) {
        // result is the Boolean from doInBackground; false means the flush did not restore, so the
        // launcher finishes and the session is reported as changed.
        boolean restorationAborted = !(Boolean) result;
        if (!activity.isFinishing()) {
            if (restorationAborted) {
                activity.finish();
                AppSessionManager.instance.onSessionChanged(false);
            }
            else {
                // Without extras, or with an empty value under texts[0], launch gets a null name
                // and no arguments.
                if (this.extras != null && !StringUtils.isEmpty(extras.getString(
                    texts[0]))) {
                    callback.launch(this.extras.getString(texts[0]),
                        IntentLauncher.toArgs(this.extras));
                }
                else {
                    callback.launch((String) null, new WDObjet[0]);
                }
                activity.finish();
            }
        }
    }

}
