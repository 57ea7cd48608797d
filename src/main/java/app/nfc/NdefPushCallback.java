/*
 * Supplies the NDEF message Android requests when a push begins. createNdefMessage posts a
 * DelayedNfcNotifier for user feedback and returns whatever tag.a() yields.
 */
package app.nfc;

import android.nfc.NdefMessage;
import android.nfc.NfcAdapter;
import android.nfc.NfcEvent;

import fr.pcsoft.wdjava.nfc.WDNFCActivity;
import fr.pcsoft.wdjava.nfc.WDNFCManager;

public final class NdefPushCallback implements NfcAdapter.CreateNdefMessageCallback
{
    public final WDNFCActivity activity;
    public final WDNFCManager.TagNFC tag;
    
    public NdefPushCallback(final WDNFCActivity activity, final WDNFCManager.TagNFC tag) {
        this.activity = activity;
        this.tag = tag;
    }
    
    @Override
    public NdefMessage createNdefMessage(final NfcEvent nfcEvent) {
        // The feedback is queued with runOnUiThread, and the message is returned without waiting
        // for it to run.
        activity.runOnUiThread(new DelayedNfcNotifier(this));
        return tag.a();
    }
}
