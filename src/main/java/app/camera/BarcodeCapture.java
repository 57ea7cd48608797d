/*
 * Connects a SurfaceHolder, the shared camera and a decode thread for a single scan. The preview
 * begins only once started is set and a surface is known; whichever of start and surfaceChanged
 * comes last triggers demarrerFlux. Each frame is posted to the decode thread only while no other
 * frame is being decoded. A decoded result stops everything before the listener hears of it, while
 * a failure only frees the slot for the next frame.
 */
package app.camera;

import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Message;
import android.view.SurfaceHolder;

import com.google.zxing.Result;

/**
 * Reads one barcode through the camera of CameraController.instance, previewed on a surface: once the surface
 * has its size the preview starts on it, and each preview frame goes to the decoding thread of a DecodeController
 * (one frame at a time). The first decoded barcode releases the camera and goes to the listener, on the thread
 * that started the capture.
 */
public final class BarcodeCapture implements SurfaceHolder.Callback, ScanListener, Camera.PreviewCallback, DecodeCallback
{
  public final DecodeController decoder;
  public final DecodeCallback listener;
  public final CameraController controller = CameraController.instance;
  public SurfaceHolder surface = null;
  public boolean started = false;
  /**
   * True from when a frame is sent until the decoder answers or the preview stops; while it is
   * set, new frames are dropped.
   */
  public boolean decoding = false;

  public BarcodeCapture(int p_format, DecodeCallback p_listener, SurfaceHolder p_surface)
  {
    listener = p_listener;
    decoder = new DecodeController(p_format);
    decoder.callback = this;
    p_surface.addCallback(this);
    // A surface that is already valid is used at once; otherwise surfaceChanged supplies it later.
    if (p_surface.getSurface() != null && p_surface.getSurface().isValid())
    {
      surface = p_surface;
    }
  }

  /** Opens the camera and starts the decoding thread; the preview starts once the surface is there. */
  public final synchronized void start() throws ScanException
  {
    controller.ensureCamera();
    controller.addCallback(this);
    started = true;
    decoder.startDecoding(decoder.format);
    demarrerFlux();
  }

  /** Releases the camera and ends the decoding thread. */
  public final synchronized void stop()
  {
    started = false;
    controller.removeCallback(this);
    controller.release();
    decoder.stopDecoding();
    decoding = false;
  }

  /** Starts the preview on the surface, its frames coming to onPreviewFrame. */
  @Override
  public final synchronized void demarrerFlux()
  {
    if (surface == null || !started)
    {
      return;
    }
    controller.startPreview(surface);
    // The frame callback is set only if startPreview actually left the camera previewing.
    if (controller.previewing)
    {
      controller.camera.setPreviewCallback(this);
    }
  }

  @Override
  public final synchronized void onPreviewStopped()
  {
    decoding = false;
  }

  @Override
  public void surfaceCreated(SurfaceHolder p_holder)
  {
  }

  @Override
  public void surfaceChanged(SurfaceHolder p_holder, int p_format, int p_width, int p_height)
  {
    surface = p_holder;
    demarrerFlux();
  }

  @Override
  public void surfaceDestroyed(SurfaceHolder p_holder)
  {
    // Forgetting the surface keeps demarrerFlux from using a destroyed one until surfaceChanged
    // brings a new one.
    surface = null;
    if (started)
    {
      controller.stopPreviewCallbacks();
    }
  }

  @Override
  public void onPreviewFrame(byte[] p_data, Camera p_camera)
  {
    synchronized (this)
    {
      // The check and the set happen under the lock, so two frames never reach the decoder
      // together.
      if (decoding || controller.camera == null || decoder.decodeThread == null || p_data == null)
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
    // Stopping first means the camera is already released when the listener is told.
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
