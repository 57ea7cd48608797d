package app.shape;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A filled round rectangle, as a rounded frame draws it: the shape's opacity applies to its fill colour. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoundRectShapeTest {

   @Test
   public void aSolidFillKeepsTheShapesOpacity() {
      RoundRectShape shape = new RoundRectShape(android.graphics.Color.TRANSPARENT, 0xFF3366CC, 4, 4, true);
      shape.alpha = 128;
      shape.initPaint();
      shape.drawShape(new Canvas(Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)), 0, 0, 20, 20, null);
      assertEquals(128, shape.paint.getAlpha());
   }
}
