/*
 * Renders one table cell as a text view, with an optional background shape behind the text and a
 * sort icon drawn over it. The column or columns the cell belongs to are held as soft references
 * in cells: the constructor adds the first one, and findVisibleCell or findShownCell picks the
 * column that drawing and callers use. onDraw reads the table's header view to choose a drawable
 * state and to reach the icon drawer. setMultilineText sets the maximum line count from the number
 * of separator-delimited pieces before setting the text.
 */
package app.table.cell;

import util.text.StringDecoder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.TextView;

import app.shape.BaseShape;
import app.shape.CellRenderer;
import app.shape.DrawableShape;
import app.table.column.ColumnBase;
import app.background.task.StringUtils;

import app.ui.utils.CellColors;

import fr.pcsoft.wdjava.ui.champs.table.WDTable;

import java.lang.ref.SoftReference;
import java.util.Iterator;
import java.util.LinkedList;

public final class TableCellView extends TextView {

   public final WDTable table;
   public CellRenderer renderer = null;
   public boolean drawingDisabled = false;
   /**
    * Soft references let the cell point at its columns without keeping them alive, so an entry's
    * get() can return null once the column has been collected.
    */
   public LinkedList<SoftReference<ColumnBase>> cells = new LinkedList<>();
   /**
    * Assigned once by the static block below and passed to String.split, so it is read as a
    * regular expression.
    */
   public static final String separator;

   // Decodes the separator used to count the lines of a text
   static {
      char[] chars = "".toCharArray();
      if (chars.length == 1) {
         chars[0] ^= 0x66;
      }
      for (int index = 0; chars.length > index; index++) {
         int keyIndex = index % 5;
         chars[index] = (char) (chars[index] ^ (keyIndex != 0 ? keyIndex != 1 ? keyIndex != 2 ? keyIndex != 3 ? 102 : 111 : 22 : 13 : 1));
      }
      separator = StringDecoder.decode(chars);
   }

   /**
    * The column must be non-null because isEnabled is called on it straight away; the padding
    * comes from four values held by the table.
    */
   public TableCellView(WDTable table, Context context, ColumnBase column) {
      super(context);
      this.table = table;
      cells.add(new SoftReference<>(column));
      CellColors.setEnabled(this, column.isEnabled());
      setPadding(table.J2, table.K2, table.L2, table.M2);
   }

   @Override
   public void onDraw(Canvas canvas) {
      if (renderer != null) {
         // drawingDisabled skips the state choice and the sort icon, but the renderer is still
         // drawn below.
         if (!drawingDisabled && renderer instanceof DrawableShape) {
            Drawable drawable = ((DrawableShape) renderer).loadDrawable();
            if (drawable instanceof StateListDrawable) {
               StateListDrawable stateListDrawable = (StateListDrawable) drawable;
               TableSearchBar column = table.headerView.cellEditor;
               // State 1 is selected only while the header's search bar is shown and its
               // searchColumn is the same object as this cell's visible column; in every other
               // case state 0 is used.
               if (column != null && column.isShown() && column.searchColumn == findVisibleCell()) {
                  stateListDrawable.selectDrawable(1);
               } else {
                  stateListDrawable.selectDrawable(0);
               }
            }
         }
         ((BaseShape) renderer).drawScrolledBoth(canvas, this, null);
      }

      super.onDraw(canvas);

      if (!drawingDisabled && table.drawSortIcons) {
         ColumnBase column = findVisibleCell();
         if (column != null && column.isSortable() && table.headerView.iconDrawer != null) {
            int iconHeight = 0;
            CellRenderer renderer = this.renderer;
            if (renderer != null) {
               iconHeight = renderer.getMenuIconHeight();
            }

            // The value maps to an icon code: 1 gives code 2, any other non-zero value (for
            // example -1) gives code 3, and 0 gives code 1.
            int sortOrder = WDTable.a(table, column);
            if (sortOrder != 0) {
               table.headerView.iconDrawer.draw(canvas, sortOrder == 1 ? 2 : 3, iconHeight);
            } else {
               table.headerView.iconDrawer.draw(canvas, 1, iconHeight);
            }
         }
      }

   }

   /**
    * Returns null when the list is empty, or when its only entry is cleared or not visible; with
    * several entries, the last entry in list order that passes the check wins.
    */
   public final ColumnBase findVisibleCell() {
      if (cells.size() == 1) {
         ColumnBase column = cells.get(0).get();
         if (column != null && column.isVisible()) {
            return column;
         }
      } else {
         ColumnBase visibleColumn = null;
         for (SoftReference<ColumnBase> cellRef : cells) {
            ColumnBase column = cellRef.get();
            if (column.getColumnX() <= Integer.MAX_VALUE && column.isVisible()) {
               visibleColumn = column;
            }
         }
         return visibleColumn;
      }

      return null;
   }

   public final void setMultilineText(String text) {
      int lineCount;
      if (!StringUtils.isEmpty(text)) {
         // split drops trailing empty pieces, so "a<sep>b<sep>" gives 2 lines, and text without
         // the separator gives 1.
         lineCount = text.split(separator).length;
      } else {
         lineCount = 0;
      }

      // With empty text the count stays 0 and the current maximum line count is left unchanged.
      if (lineCount > 0) {
         setMaxLines(lineCount);
      }

      CellColors.setText(this, text);
   }

   /**
    * Works like findVisibleCell, except that with several entries a column also needs an x
    * position of 0 or more; for example, a column at x = -20 is skipped even if it is visible.
    */
   public final ColumnBase findShownCell() {
      if (cells.size() == 1) {
         ColumnBase column = cells.get(0).get();
         if (column != null && column.isVisible()) {
            return column;
         }
      } else {
         ColumnBase visibleColumn = null;
         Iterator<SoftReference<ColumnBase>> iterator = cells.iterator();

         while (iterator.hasNext()) {
            ColumnBase column = iterator.next().get();
            if (column.getColumnX() >= 0 && column.isVisible()) {
               visibleColumn = column;
            }
         }

         return visibleColumn;
      }

      return null;
   }

}
