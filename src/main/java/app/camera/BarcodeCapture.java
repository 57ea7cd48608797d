package app.camera;

import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Message;

import com.google.zxing.Result;

import java.io.IOException;

/**
 * Reads one barcode from the device camera: each preview frame goes to the decoding thread of a
 * DecodeController (one frame at a time), and the first decoded barcode releases the camera and
 * goes to the listener, on the thread that started the capture.
 */
public final class BarcodeCapture implements Camera.PreviewCallback, DecodeCallback
{
  public final DecodeController decoder;
  public final DecodeCallback listener;
  public Camera camera = null;
  public boolean decoding = false;

  public BarcodeCapture(int p_format, DecodeCallback p_listener)
  {
    listener = p_listener;
    decoder = new DecodeController(p_format);
    decoder.callback = this;
  }

  /** Opens the camera and starts sending its frames to the decoder. */
  public final synchronized void start() throws ScanException
  {
    if (camera != null)
    {
      return;
    }
    try
    {
      camera = Camera.open();
    } catch (RuntimeException e)
    {
      throw new ScanException(String.valueOf(e.getMessage()));
    }
    if (camera == null)
    {
      throw new ScanException("");
    }
    try
    {
      // The frames are read from the preview callback: the preview needs a target surface.
      camera.setPreviewTexture(new SurfaceTexture(0));
    } catch (IOException e)
    {
      throw new ScanException(e.getMessage());
    }
    decoder.startDecoding(decoder.format);
    camera.setPreviewCallback(this);
    camera.startPreview();
  }

  /** Releases the camera and ends the decoding thread. */
  public final synchronized void stop()
  {
    if (camera != null)
    {
      camera.setPreviewCallback(null);
      camera.stopPreview();
      camera.release();
      camera = null;
    }
    decoder.stopDecoding();
    decoding = false;
  }

  @Override
  public void onPreviewFrame(byte[] p_data, Camera p_camera)
  {
    synchronized (this)
    {
      if (decoding || camera == null || decoder.decodeThread == null || p_data == null)
      {
        return;
      }
      decoding = true;
    }
    Camera.Size size = p_camera.getParameters().getPreviewSize();
    FrameData frame = new FrameData();
    frame.data = p_data;
    frame.frameSize = new Dimension(size.width, size.height);
    frame.cropRect = new Rect(0, 0, size.width, size.height);
    Message.obtain(DecodeThread.handlerOf(decoder.decodeThread), 1, frame).sendToTarget();
  }

  @Override
  public void onBarcodeDecoded(Result p_barcode)
  {
    stop();
    listener.onBarcodeDecoded(p_barcode);
  }

  @Override
  public void onDecodingFailed()
  {
    synchronized (this)
    {
      decoding = false;
    }
    listener.onDecodingFailed();
  }
}
