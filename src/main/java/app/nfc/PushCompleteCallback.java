/*
 * Receives the end of an NDEF push and posts a PushCompleteFinisher to the UI thread, which closes
 * the activity with result -1.
 */
package app.nfc;

import android.nfc.NfcAdapter;
import android.nfc.NfcEvent;

import fr.pcsoft.wdjava.nfc.WDNFCActivity;

public final class PushCompleteCallback implements NfcAdapter.OnNdefPushCompleteCallback
{
    public final WDNFCActivity activity;
    
    public PushCompleteCallback(final WDNFCActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onNdefPushComplete(final NfcEvent nfcEvent) {
        // Posting through runOnUiThread makes setResult and finish run on the UI thread.
        this.activity.runOnUiThread(new PushCompleteFinisher(this));
    }
}
