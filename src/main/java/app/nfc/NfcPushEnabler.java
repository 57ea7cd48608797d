/*
 * Registers both NDEF push callbacks on an NfcAdapter for one activity. A PushCompleteCallback
 * closes the activity after the push, and an NdefPushCallback supplies the tag's message.
 */
package app.nfc;

import android.nfc.NfcAdapter;

import fr.pcsoft.wdjava.nfc.WDNFCActivity;
import fr.pcsoft.wdjava.nfc.WDNFCManager;

public class NfcPushEnabler extends WDNFCManager
{
    public static final void enableNdefPush(final NfcAdapter nfcAdapter, final TagNFC tagNFC, final WDNFCActivity wdnfcActivity) {
        nfcAdapter.setOnNdefPushCompleteCallback(new PushCompleteCallback(wdnfcActivity), wdnfcActivity);
        nfcAdapter.setNdefPushMessageCallback(new NdefPushCallback(wdnfcActivity, tagNFC), wdnfcActivity);
    }
}
