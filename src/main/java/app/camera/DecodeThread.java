/*
 * Worker thread whose looper runs zxing decoding away from the caller's thread. The constructor
 * configures a MultiFormatReader, narrowing it to one BarcodeFormat when the owner's format is
 * positive. run() creates the DecodeHandler and releases the latch so that getHandler can return
 * it. Each frame message calls decode(), which crops the luminance data, rotating it first if
 * asked. decode() then tries to read a barcode and posts exactly one reply to the owner: 3 with
 * the Result, or 4.
 */
package app.camera;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

public final class DecodeThread extends Thread
{
  public final MultiFormatReader reader;
  public final DecodeController owner;
  public Handler handler;
  /**
   * Counted down once, right after the handler is assigned, so getHandler returns null only if its
   * wait is interrupted.
   */
  public final CountDownLatch handlerReady;
  /**
   * Cleared by DecodeHandler on message 2; after that no frame is decoded.
   */
  public boolean running;

  public DecodeThread(DecodeController p_DecodeController, ScanPlaceholder p_DecodeHandler)
  {
    running=true;
    handlerReady=new CountDownLatch(1);
    reader=new MultiFormatReader();
    owner=p_DecodeController;
    Map<DecodeHintType, Object> map= new EnumMap<>(DecodeHintType.class);
    // A format of 0 or less adds no POSSIBLE_FORMATS hint. Example: 22 restricts the reader to
    // CODE_128, while a positive value with no case puts an empty set in the hint.
    if(DecodeController.formatOf(p_DecodeController) > 0)
    {
      Collection<BarcodeFormat> c = EnumSet.noneOf(BarcodeFormat.class);
      switch (DecodeController.formatOf(p_DecodeController))
      {
        case 21: {
          c.addAll(EnumSet.of(BarcodeFormat.EAN_8));
          break;
        }
        case 17: {
          c.addAll(EnumSet.of(BarcodeFormat.CODE_39));
          break;
        }
        case 1: {
          c.addAll(EnumSet.of(BarcodeFormat.UPC_E));
          break;
        }
        case 25: {
          c.addAll(EnumSet.of(BarcodeFormat.CODABAR));
          break;
        }
        case 6: {
          c.addAll(EnumSet.of(BarcodeFormat.CODE_93));
          break;
        }
        case 10: {
          c.addAll(EnumSet.of(BarcodeFormat.QR_CODE));
          break;
        }
        case 2: {
          c.addAll(EnumSet.of(BarcodeFormat.UPC_EAN_EXTENSION));
          break;
        }
        case 3: {
          c.addAll(EnumSet.of(BarcodeFormat.ITF));
          break;
        }
        case 4: {
          c.addAll(EnumSet.of(BarcodeFormat.EAN_13));
          break;
        }
        case 5: {
          c.addAll(EnumSet.of(BarcodeFormat.DATA_MATRIX));
          break;
        }
        case 15: {
          c.addAll(EnumSet.of(BarcodeFormat.MAXICODE));
          break;
        }
        case 22: {
          c.addAll(EnumSet.of(BarcodeFormat.CODE_128));
          break;
        }
        case 23: {
          c.addAll(EnumSet.of(BarcodeFormat.RSS_14));
          break;
        }
        default:
          break;
      }
      map.put(DecodeHintType.POSSIBLE_FORMATS,c);
    }
    reader.setHints(map);
  }

  public final void decode(FrameData p_FrameData)
  {
    byte[] arr = null;
    PlanarYUVLuminanceSource source = null;
    Rect r = null;
    Dimension d = (p_FrameData == null) ? null : p_FrameData.frameSize;
    if(p_FrameData!=null&&p_FrameData.cropRect!=null&&d!=null
            &&p_FrameData.data!=null)
    {
      r = p_FrameData.cropRect;
      // A crop rectangle reaching past the frame is replaced by the whole frame. This changes the
      // FrameData's own Rect. Example: a 640x480 frame with left 600 and width 100 gives 700 >
      // 640, so the crop becomes 0,0,640,480.
      if(r.left + r.width()>d.width||r.top + r.height()>d.height)
      {
        r.set(0, 0, d.width, d.height);
      }
      if(p_FrameData.rotated)
      {
        // Rotate the frame by 90 degrees before decoding
        int i, j;
        // Pixel (row i, column j) moves to row j, column height-1-i of an image height pixels
        // wide, a clockwise quarter turn. Example: width 4, height 3, i=0, j=0 goes to index 2.
        // Only the first width*height bytes are moved, and the rest of arr stays 0.
        arr = new byte[p_FrameData.data.length];
        for(i = 0; i<d.height; i++)
        {
          for(j = 0; j<d.width; j++)
          {
            arr[j * d.height + d.height - i - 1] = p_FrameData.data[i * d.width + j];
          }
        }
        // Width and height are swapped for the rotated buffer, and so are the crop offsets and
        // sizes.
        source = new PlanarYUVLuminanceSource(arr,d.height,d.width,
                r.top,r.left,r.height(),r.width(),false);
      } else {
        source = new PlanarYUVLuminanceSource(p_FrameData.data,d.width,d.height,
                r.left,r.top,r.width(),r.height(),false);
      }
    }
    // source stays null when the frame, its size, its crop or its data is missing, and then a
    // failure (4) is posted.
    Result res=null;
    if(source != null)
    {
      BinaryBitmap bin = new BinaryBitmap(new HybridBinarizer(source));
      try
      {
        // NotFoundException means no barcode was found, which leaves res null.
        res=reader.decodeWithState(bin);
      } catch (NotFoundException ignored)
      {
      } finally
      {
        // Resets the reader after every attempt, found or not, so no state carries over to the
        // next frame.
        reader.reset();
      }
    }
    Message m = res != null ? Message.obtain(owner, 3, res) : Message.obtain(owner, 4);
    m.sendToTarget();
  }

  public final Handler getHandler()
  {
    try
    {
      // Waits until run() has created the handler. If interrupted, it may return null.
      handlerReady.await();
    } catch (InterruptedException ignored)
    {
    }
    return handler;
  }

  @Override
  public void run()
  {
    // prepare() must come before the handler is created so that DecodeHandler binds to this
    // thread's looper. loop() then blocks until message 2 quits it.
    Looper.prepare();
    handler = new DecodeHandler(this);
    handlerReady.countDown();
    Looper.loop();
  }

  public static Handler handlerOf(DecodeThread p_DecodeThread)
  {
    return p_DecodeThread.getHandler();
  }
}
