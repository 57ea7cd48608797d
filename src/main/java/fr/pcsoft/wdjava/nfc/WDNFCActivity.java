/*
 * Waits in the foreground for an NFC tag and acts on it according to the mode extra. onCreate
 * reads the mode and the content and, for push, hands the content to NfcPushEnabler. For read and
 * write, onResume and onPause turn foreground dispatch on and off, so that tags arrive at
 * onNewIntent. onNewIntent runs one read or write task at a time, and the task field stays set
 * until a(activity, task) replaces it.
 */
package fr.pcsoft.wdjava.nfc;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.TextView;

import app.nfc.NfcPushEnabler;
import app.nfc.NfcReadTask;
import app.nfc.NfcWriteTask;

/**
 * Screen that waits for an NFC tag: it reads the tag (NfcReadTask), writes the content it was given on it
 * (NfcWriteTask) or offers that content to another device (NfcPushEnabler), then finishes with the task's result.
 */
public class WDNFCActivity extends Activity {

    /** Extra: what to do, one of {@link #MODE_READ}, {@link #MODE_WRITE}, {@link #MODE_PUSH}. */
    public static final String EXTRA_MODE = "fr.pcsoft.wdjava.nfc.MODE";
    /** Extra: the {@link WDNFCManager.TagNFC} to write or push. */
    public static final String EXTRA_CONTENT = "fr.pcsoft.wdjava.nfc.CONTENT";
    public static final int MODE_READ = 0;
    public static final int MODE_WRITE = 1;
    public static final int MODE_PUSH = 2;

    private NfcAdapter adapter;
    private TextView message;
    private AsyncTask task;
    private int mode;
    private WDNFCManager.TagNFC content;

    /** The running task ends: a tag may be handled again. */
    public static void a(WDNFCActivity activity, AsyncTask task) {
        activity.task = task;
    }

    /** Shows the progress message of the running task. */
    public void a(String text) {
        message.setText(text);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        message = new TextView(this);
        setContentView(message);
        adapter = NfcAdapter.getDefaultAdapter(this);
        mode = getIntent().getIntExtra(EXTRA_MODE, MODE_READ);
        content = getIntent().getParcelableExtra(EXTRA_CONTENT);
        // With no NFC adapter, or with no content for a write or a push, the screen finishes at
        // once with result code 1.
        if (adapter == null || (mode != MODE_READ && content == null)) {
            setResult(1);
            finish();
            return;
        }
        if (mode == MODE_PUSH) {
            NfcPushEnabler.enableNdefPush(adapter, content, this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adapter != null && mode != MODE_PUSH) {
            // SINGLE_TOP sends a dispatched tag to this running activity through onNewIntent
            // instead of starting a new one. FLAG_MUTABLE lets the system add the tag extra to the
            // intent.
            Intent intent = new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            adapter.enableForegroundDispatch(this,
                    PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_MUTABLE), null, null);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (adapter != null && mode != MODE_PUSH) {
            // Foreground dispatch may only be active while the activity is resumed, hence this
            // disable, which matches the enable in onResume.
            adapter.disableForegroundDispatch(this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        // A tag that arrives while a task is still running is ignored.
        if (tag == null || task != null) {
            return;
        }
        if (mode == MODE_WRITE) {
            task = new NfcWriteTask(this, null).execute(tag, content);
        } else {
            task = new NfcReadTask(this, null).execute(tag);
        }
    }
}
