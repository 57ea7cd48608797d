/*
 * Reads an NFC tag off the UI thread and returns the outcome to the activity. onPreExecute shows
 * the keys[0] message, and doInBackground converts the Tag with TagNFC.b, keeping any NfcException
 * in error. On the UI thread, onPostExecute builds an Intent carrying either the TagNFC (result
 * -1) or an error text (result 2), then sets the activity's result and finishes it.
 */
package app.nfc;

import util.text.StringDecoder;

import android.content.Intent;
import android.nfc.Tag;
import android.os.AsyncTask;

import app.i18n.Messages;


import fr.pcsoft.wdjava.nfc.WDNFCActivity;
import fr.pcsoft.wdjava.nfc.WDNFCManager;

public class NfcReadTask extends AsyncTask
{
    public static final String[] keys;
    public final WDNFCActivity activity;
    /**
     * AsyncTask runs doInBackground before onPostExecute, so this field is set, if at all, before
     * it is read.
     */
    public NfcException error;
    
    static {
        keys = new String[] { decodeChars(toXorChars("")), decodeChars(toXorChars("")), decodeChars(toXorChars("")) };
    }
    
    public NfcReadTask(final WDNFCActivity activity, final NfcTaskAccess access) {
        this.error = null;
        this.activity = activity;
    }
    
    @Override
    public Object doInBackground(final Object[] array) {
        // array[0] is cast to Tag. A null tag skips the read and returns null, which onPostExecute
        // reports as a failure with an empty message.
        final Tag tag = (Tag) array[0];
        if (tag != null) {
            try {
                return WDNFCManager.TagNFC.b(tag);
            }
            catch (NfcException error) {
                // The exception is kept rather than rethrown, so the method falls through to
                // return null and onPostExecute can pass on its message.
                this.error = error;
            }
        }
        return null;
    }
    
    @Override
    public void onPostExecute(final Object result) {
        final WDNFCManager.TagNFC tagNFC = (WDNFCManager.TagNFC) result;
        final Intent intent = new Intent();
        int n;
        if (tagNFC != null) {
            // A non-null result is the only success path: result -1, with the TagNFC stored under
            // keys[2].
            n = -1;
            intent.putExtra(NfcReadTask.keys[2], tagNFC);
        }
        else {
            n = 2;
            final String s = NfcReadTask.keys[1];
            String string;
            if (this.error != null) {
                string = this.error.getMessage();
            }
            else {
                // With no result and no exception, for example a null Tag, an empty string is put
                // under keys[1], so a failure intent always has that extra.
                string = "";
            }
            intent.putExtra(s, string);
        }
        WDNFCActivity.a(this.activity, null);
        this.activity.setResult(n, intent);
        this.activity.finish();
    }
    
    // XORs each character with a key chosen by its position modulo 5
    public static String decodeChars(final char[] array) {
        for (int length = array.length, i = 0; length > i; ++i) {
            // Keys for indexes 0 to 4 are 60, 125, 127, 123 and 101, so index 6 (6 % 5 = 1) is
            // XORed with 125.
            array[i] ^= (char) ((i % 5 != 0) ? ((i % 5 != 1) ? ((i % 5 != 2) ? ((i % 5 != 3) ? 101 : 123) : 127) : 125) : 60);
        }
        return StringDecoder.fromChars(array);
    }
    
    // Applies the single-character XOR step to short strings
    public static char[] toXorChars(final String s) {
        final char[] charArray = s.toCharArray();
        if (charArray.length == 1) {
            final char[] array = charArray;
            final int n = 0;
            // A one-character string is XORed with 'e' here and again with 60 in decodeChars.
            array[n] = (char)(array[n] ^ 'e');
        }
        return charArray;
    }
    
    @Override
    public void onPreExecute() {
        super.onPreExecute();
        // Runs on the UI thread before doInBackground starts, so the keys[0] message reaches the
        // activity before the tag is read.
        this.activity.a(Messages.getFormattedText(NfcReadTask.keys[0], new String[0]));
    }
}
