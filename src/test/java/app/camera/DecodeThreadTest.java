package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.TimeUnit;

/**
 * The decoding of camera frames (DecodeController and its DecodeThread): a preview frame holding
 * a real QR code image is decoded to its text, for the code type the QR code window reads (10), in
 * a frame taken as is and in a frame taken rotated; the same frame is not taken for another type,
 * nor once the decoding is started again for another type.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DecodeThreadTest
{
  static final String TEXT = "societe-demo/wo/jdupont/x/12/secret";
  static final int SIZE = 240;

  DecodeController controller;
  Result decoded;
  int failures;

  @After
  public void tearDown()
  {
    if (controller != null)
    {
      controller.stopDecoding();
    }
  }

  /** A camera preview frame (NV21: luminance plane then chroma) showing the QR code of TEXT. */
  static byte[] qrFrame(boolean transpose) throws Exception
  {
    BitMatrix matrix = new MultiFormatWriter().encode(TEXT, BarcodeFormat.QR_CODE, SIZE, SIZE);
    byte[] data = new byte[SIZE * SIZE * 3 / 2];
    for (int y = 0; y < SIZE; y++)
    {
      for (int x = 0; x < SIZE; x++)
      {
        boolean black = transpose ? matrix.get(y, x) : matrix.get(x, y);
        data[y * SIZE + x] = (byte) (black ? 0 : 255);
      }
    }
    for (int i = SIZE * SIZE; i < data.length; i++)
    {
      data[i] = (byte) 128;
    }
    return data;
  }

  void decode(int format, byte[] data, boolean rotated) throws Exception
  {
    controller = new DecodeController(format);
    controller.callback = new DecodeCallback()
    {
      @Override
      public void onBarcodeDecoded(Result p_barcode)
      {
        decoded = p_barcode;
      }

      @Override
      public void onDecodingFailed()
      {
        failures++;
      }
    };
    send(format, data, rotated);
  }

  /** Starts the controller's decoding for the type and hands it the frame. */
  void send(int format, byte[] data, boolean rotated) throws Exception
  {
    decoded = null;
    failures = 0;
    controller.startDecoding(format);
    FrameData frame = new FrameData();
    frame.data = data;
    frame.frameSize = new Dimension(SIZE, SIZE);
    frame.cropRect = new Rect(0, 0, SIZE, SIZE);
    frame.rotated = rotated;
    Message.obtain(DecodeThread.handlerOf(controller.decodeThread), 1, frame).sendToTarget();
    long end = System.currentTimeMillis() + 10000;
    while (decoded == null && failures == 0 && System.currentTimeMillis() < end)
    {
      shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
      Thread.sleep(10);
    }
  }

  @Test
  public void aQrCodeFrameGivesItsTextForTheQrCodeType() throws Exception
  {
    decode(10, qrFrame(false), false);
    assertNotNull(decoded);
    assertEquals(BarcodeFormat.QR_CODE, decoded.getBarcodeFormat());
    assertEquals(TEXT, decoded.getText());

    controller.stopDecoding();
    decode(10, qrFrame(true), true);
    assertNotNull(decoded);
    assertEquals(TEXT, decoded.getText());

    controller.stopDecoding();
    decode(21, qrFrame(false), false);
    assertNull(decoded);
    assertEquals(1, failures);
  }

  @Test
  public void aDecodingStartedAgainReadsTheTypeItIsGiven() throws Exception
  {
    decode(10, qrFrame(false), false);
    assertNotNull(decoded);
    controller.stopDecoding();
    send(21, qrFrame(false), false);
    assertNull(decoded);
    assertEquals(1, failures);
  }
}
