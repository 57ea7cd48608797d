/*
 * Base for horizontal strips placed inside the table's header view, styled with the table's
 * odd-cell colours and at least one cell tall. showAt either inserts the strip into the header
 * view or makes it visible again. hide sets it to GONE and asks the header view to lay out again.
 * Subclasses supply handleBack, which onKey calls for the back key. dispatchDraw adds optional
 * right and bottom border lines over the children.
 */
package app.table.cell;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.LinearLayout;

import app.background.task.DeviceInfo;
import app.thread.UiHandler;
import app.annotation.ApiLevel;
import app.ui.compat.Compat;

import fr.pcsoft.wdjava.ui.champs.table.WDTable;

public abstract class TableOverlayView extends LinearLayout implements View.OnKeyListener {

   public final WDTable table;

   public TableOverlayView(WDTable table, Context context) {
      super(context);
      this.table = table;
      setOrientation(LinearLayout.HORIZONTAL);
      setBackgroundColor(table.getOddCellBackgroundColor());
      setMinimumHeight(table.getCellHeight());
   }

   @Override
   public final boolean isShown() {
      return getVisibility() == VISIBLE;
   }

   public void hide() {
      if (isShown()) {
         setVisibility(View.GONE);
         // Before this API level, an extra layout request is posted to the UI handler after the
         // visibility change.
         if (!DeviceInfo.isSdkAtLeast(ApiLevel.HIDE_RELAYOUT)) {
            UiHandler.getHandler().post(new LayoutRequester(this));
         }

         table.headerView.requestLayout();
      }
   }

   public void showAt(int index) {
      ViewParent parent = getParent();
      if (parent == null) {
         boolean bEditOverlaySimpleVisible = table.headerView.editOverlay != null && table.headerView.editOverlay.isShown();
         // The layout transition is enabled only when the header's edit overlay is not already
         // visible.
         if (!bEditOverlaySimpleVisible) {
            Compat.getInstance().enableLayoutTransition(table.headerView);
         }

         // The width is capped at the header's inner width; for example, a cell width of 300 in a
         // 280-wide header with 10 px padding on each side gives 260.
         int overlayWidth = Math.min(table.getCellWidth(),
                 (table.headerView.getWidth()
                         - table.headerView.getPaddingLeft()
                         - table.headerView.getPaddingRight()));
         LayoutParams layoutParams = new LayoutParams(overlayWidth, LayoutParams.WRAP_CONTENT);
         table.headerView.addView(this, index, layoutParams);

         table.headerView.requestLayout();
      } else if (getVisibility() != View.VISIBLE) {
         setVisibility(View.VISIBLE);
         table.headerView.requestLayout();
      }
   }

   public abstract boolean handleBack();

   @Override
   public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
      // Keys other than back return false, so they keep their default handling.
      return keyCode == KeyEvent.KEYCODE_BACK && handleBack();
   }

   @Override
   public void dispatchDraw(Canvas canvas) {
      super.dispatchDraw(canvas);
      int width = getWidth();
      int height = getHeight();
      if (table.U1 != null) {
         // The line is inset by half its stroke width, at least 1 px, so it stays inside the
         // bounds; with a stroke of 4 on a 200-wide strip, x = 198.
         final int halfStrokeWidth = (int) Math.max(1.0f, table.U1.getStrokeWidth() / 2.0f);
         float x = width - halfStrokeWidth;
         canvas.drawLine(x, 0.0f, x, height, table.U1);
      }

      Paint lineSeparatorPaint = table.T1;
      if (lineSeparatorPaint != null) {
         final int halfStrokeWidth = (int) Math.max(1.0f, lineSeparatorPaint.getStrokeWidth() / 2.0f);
         float y = height - halfStrokeWidth;
         canvas.drawLine(0.0f, y, width, y, table.T1);
      }

   }

   public final int getTextColor() {
      return table.getOddCellTextColor();
   }

}
