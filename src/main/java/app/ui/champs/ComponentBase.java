/*
 * Adds no behaviour to FrameLayout and only forwards the Context, so layout, measuring and drawing
 * stay FrameLayout's own.
 */
package app.ui.champs;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Base of a runtime root view (the window's FenetreView): a FrameLayout, whose children are placed by the margins
 * of their FrameLayout params as the controls set them (WDChamp.appliquerPosition).
 */
public class ComponentBase extends FrameLayout {

   public ComponentBase(Context context) {
      super(context);
   }
}
