/*
 * Handler on the DecodeThread's own looper. Message 1 decodes the attached FrameData, and message
 * 2 clears running and quits the looper. Once running is false, every message is ignored.
 */
package app.camera;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class DecodeHandler extends Handler
{
  public final DecodeThread decodeThread;

  public DecodeHandler(DecodeThread p_Decode)
  {
    decodeThread = p_Decode;
  }

  @Override
  public void handleMessage(Message p_Message)
  {
    if (decodeThread.running)
    {
      switch (p_Message.what)
      {
        case 1:
          decodeThread.decode((FrameData) p_Message.obj);
          break;
        case 2:
          decodeThread.running = false;
          Looper.myLooper().quit();
          break;
        default:
          break;
      }
    }
  }

}
