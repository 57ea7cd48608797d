/*
 * Handler on the creating thread's looper that owns the DecodeThread and relays its results.
 * startDecoding starts a worker for the requested format and restarts it if the format changed.
 * The worker posts what 3 with a Result or what 4 on failure, and handleMessage forwards these to
 * callback. stopDecoding sends what 2 to the worker, waits up to 500 ms for it to end, and drops
 * results not yet delivered.
 */
package app.camera;

import com.google.zxing.Result;

import android.os.Handler;
import android.os.Message;

public class DecodeController extends Handler {
    public DecodeThread decodeThread;
    public DecodeCallback callback;
    public int format;

    public DecodeController(int fmt) {
        decodeThread = null;
        callback = null;
        format = 0;
        // DecodeThread's constructor reads this value; 0 or less means no format restriction.
        format = fmt;
    }

    public static int formatOf(DecodeController p_DecodeController) {
        return p_DecodeController.format;
    }

    public final synchronized void stopDecoding() {
        if (decodeThread != null) {
            // handlerOf blocks until the worker's looper and handler exist, so the stop message
            // cannot be lost before the worker starts.
            Message.obtain(DecodeThread.handlerOf(decodeThread), 2).sendToTarget();
            try {
                decodeThread.join(500L);
            } catch (InterruptedException ignored) {
            }
            // Removes results that are already queued, so callback hears nothing about frames sent
            // before the stop.
            removeMessages(3);
            removeMessages(4);
            decodeThread = null;
        }
    }

    public final synchronized void startDecoding(int fmt) {
        // Example: a worker running format 4 (EAN_13) asked for 10 is stopped and replaced by one
        // for QR_CODE, while the same format keeps the running worker. format must be set before
        // the new thread is built, because its constructor reads it.
        if (decodeThread != null && format != fmt) {
            stopDecoding();
        }
        format = fmt;
        if (decodeThread == null) {
            decodeThread = new DecodeThread(this, null);
            decodeThread.start();
        }
    }

    @Override
    public void handleMessage(Message p_Message) {
        switch (p_Message.what) {
            case 3:
                if (callback != null) {
                    callback.onBarcodeDecoded((Result) p_Message.obj);
                }
                break;
            case 4:
                if (callback != null) {
                    callback.onDecodingFailed();
                }
                break;
            default:
                break;
        }
    }

}
