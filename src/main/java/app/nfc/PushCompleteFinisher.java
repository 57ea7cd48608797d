/*
 * Closes the NFC push activity with result -1 once a push has completed.
 */
package app.nfc;

public class PushCompleteFinisher implements Runnable
{
    public final PushCompleteCallback callback;
    
    public PushCompleteFinisher(final PushCompleteCallback callback) {
        this.callback = callback;
    }
    
    @Override
    public void run() {
        // Skips an activity that is already finishing, so its result and finish are not applied
        // twice.
        if (!this.callback.activity.isFinishing()) {
            this.callback.activity.setResult(-1);
            this.callback.activity.finish();
        }
    }
}
