/*
 * Writes a TagNFC to a physical Tag off the UI thread and reports the outcome. onPreExecute shows
 * the keys[1] message. doInBackground calls the TagNFC's a method with the Tag and keeps any
 * NfcException. onPostExecute sets result -1 on success, or result 3 with the error text, then
 * finishes the activity.
 */
package app.nfc;

import util.text.StringDecoder;

import android.content.Intent;
import android.nfc.Tag;
import android.os.AsyncTask;

import app.i18n.Messages;


import fr.pcsoft.wdjava.nfc.WDNFCActivity;
import fr.pcsoft.wdjava.nfc.WDNFCManager;

public class NfcWriteTask extends AsyncTask
{
    public static final String[] keys;
    public final WDNFCActivity activity;
    public NfcException error;
    
    static {
        keys = new String[] { decodeChars(toXorChars("")), decodeChars(toXorChars("")) };
    }
    
    public NfcWriteTask(final WDNFCActivity activity, final NfcTaskAccess access) {
        this.error = null;
        this.activity = activity;
    }
    
    @Override
    public Object doInBackground(final Object[] array) {
        // Expects the Tag at index 0 and the TagNFC to write at index 1; the return value is
        // always null.
        try {
            ((WDNFCManager.TagNFC) array[1]).a((Tag) array[0]);
        }
        catch (NfcException error) {
            this.error = error;
        }
        return null;
    }
    
    @Override
    public void onPostExecute(final Object result) {
        final Intent intent = new Intent();
        // Success is decided only by whether an NfcException was caught. A failed write puts its
        // message under keys[0], and a successful one sends an intent with no extras.
        final int n = (this.error == null) ? -1 : 3;
        if (this.error != null) {
            intent.putExtra(NfcWriteTask.keys[0], this.error.getMessage());
        }
        WDNFCActivity.a(this.activity, null);
        this.activity.setResult(n, intent);
        this.activity.finish();
    }
    
    // XORs each character with a key chosen by its position modulo 5
    public static String decodeChars(final char[] array) {
        for (int length = array.length, i = 0; length > i; ++i) {
            // Keys for indexes 0 to 4 are 62, 51, 102, 65 and 108, so index 9 (9 % 5 = 4) is XORed
            // with 108.
            array[i] ^= (char) ((i % 5 != 0) ? ((i % 5 != 1) ? ((i % 5 != 2) ? ((i % 5 != 3) ? 108 : 65) : 102) : 51) : 62);
        }
        return StringDecoder.fromChars(array);
    }
    
    // Applies the single-character XOR step to short strings
    public static char[] toXorChars(final String s) {
        final char[] charArray = s.toCharArray();
        if (charArray.length == 1) {
            final char[] array = charArray;
            final int n = 0;
            // A one-character string is XORed with 'l' here and again with 62 in decodeChars.
            array[n] = (char)(array[n] ^ 'l');
        }
        return charArray;
    }
    
    @Override
    public void onPreExecute() {
        super.onPreExecute();
        // Shown before doInBackground starts, while still on the UI thread.
        this.activity.a(Messages.getFormattedText(NfcWriteTask.keys[1], new String[0]));
    }
}
