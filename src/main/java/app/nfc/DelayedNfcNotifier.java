/*
 * Runs on the UI thread when an NDEF push message is requested. It calls DeviceInfo.vibrate with
 * 350, then hands the activity of its NdefPushCallback the text that Messages formats for
 * messageKey, which the static block builds once.
 */
package app.nfc;

import util.text.StringDecoder;

import app.background.task.DeviceInfo;

import app.i18n.Messages;


public class DelayedNfcNotifier implements Runnable
{
    /**
     * Lookup key given to Messages.getFormattedText in run, with an empty argument array.
     */
    public static final String messageKey;
    public final NdefPushCallback callback;
    
    static {
        // XOR-decodes the message key
        final char[] chars = "".toCharArray();
        if (chars.length == 1) {
            // A one-character array gets this extra XOR with 'L' and then also the index-0 key 16
            // below.
            chars[0] ^= 'L';
        }
        for (int length = chars.length, i = 0; length > i; ++i) {
            // The key repeats every 5 positions: indexes 0 to 4 use 16, 49, 3, 77 and 76, so index
            // 7 (7 % 5 = 2) takes 3.
            chars[i] ^= (char) ((i % 5 != 0) ? ((i % 5 != 1) ? ((i % 5 != 2) ? ((i % 5 != 3) ? 76 : 77) : 3) : 49) : 16);
        }
        messageKey = StringDecoder.fromChars(chars);
    }
    
    public DelayedNfcNotifier(final NdefPushCallback callback) {
        this.callback = callback;
    }
    
    @Override
    public void run() {
        DeviceInfo.vibrate(350);
        this.callback.activity.a(Messages.getFormattedText(DelayedNfcNotifier.messageKey, new String[0]));
    }
}
