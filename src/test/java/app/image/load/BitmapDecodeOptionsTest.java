package app.image.load;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The sample size an image is decoded with: each side of the image against the same side of the target. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BitmapDecodeOptionsTest {

   @Test
   public void eachSideIsDividedByTheTargetsSameSide() {
      BitmapDecodeOptions options = new BitmapDecodeOptions();
      options.outWidth = 400;
      options.outHeight = 100;
      options.targetWidth = 200;
      options.targetHeight = 100;
      assertEquals(2, options.computeSampleSize());
   }
}
