/*
 * Keeps a table's header rows above its list view in a vertical layout, and handles header
 * scrolling, column resizing, header taps and column popup actions. rebuildHeaders turns the
 * table's header id grid into cell views inside a HeaderLayout, tagging each cell with the cell
 * laid out before it in its row. updateHeaderWidths follows those tags to recompute x positions
 * when widths change. Touches first pass through a gesture detector that scrolls headers
 * horizontally. onTouchEvent then either starts and tracks a resize through table.resizedColumn,
 * which dispatchDraw highlights, or records a pressed cell whose release posts a column menu.
 * onPopupEvent sorts or filters popupColumn.
 */
package app.table.cell;

import util.text.StringDecoder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AbsoluteLayout;
import android.widget.LinearLayout;

import app.session.AppSessionManager;
import app.background.task.StringUtils;
import app.thread.UiHandler;
import app.color.Color2;
import app.font.AndroidFont;
import app.ui.popup.PopupContent;
import app.ui.popup.PopupEventListener;
import app.ui.popup.PopupMenu;
import app.shape.BaseShape;
import app.shape.CellRenderer;
import app.runtime.android.ui.style.TableModel;
import app.metrics.Dimens;
import app.ui.utils.CellColors;
import app.runtime.android.ui.widget.HeaderLayout;
import app.runtime.android.ui.widget.HeaderLayoutParams;
import app.table.column.ColumnBase;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.Iterator;

public class TableHeaderView extends LinearLayout implements
        GestureDetector.OnGestureListener,
        PopupEventListener {
    /**
     * Created lazily by dispatchTouchEvent, with long press disabled, and used only while the
     * table is wider than this view's inner width.
     */
    public GestureDetector gestureDetector;
    public final WDTable table;
    /**
     * Scroll-adjusted x of the resize drag: set to the border cell's right edge on ACTION_DOWN,
     * then to touch x plus headerScrollX on each ACTION_MOVE.
     */
    public int resizePosition = 0;
    /**
     * Caches the resize highlight paint without holding it strongly; dispatchDraw creates a new
     * paint when the reference is unset or has been cleared.
     */
    public WeakReference<Paint> resizePaintRef = null;
    /**
     * Horizontal offset of the header layout, kept between 0 and the table cell width minus the
     * inner width by scrollHeaderTo; it is added to touch x to get layout coordinates.
     */
    public int headerScrollX = 0;
    /**
     * Null until rebuildHeaders runs; the methods that read it check for null first.
     */
    public HeaderLayout headerLayout = null;
    /**
     * Cell pressed on ACTION_DOWN; it is checked on ACTION_UP to open the column menu, and cleared
     * on both ACTION_UP and ACTION_CANCEL.
     */
    public TableCellView pressedCell = null;
    public HeaderPanel headerPanel = null;
    /**
     * Search bar created by the first showFilter call and reused afterwards; updateHeaderWidths
     * caps its width.
     */
    public TableSearchBar cellEditor = null;
    public TableEditOverlay editOverlay = null;
    public PopupMenu columnMenu = null;
    /**
     * Column that the next popup event applies to; onPopupEvent clears it after acting.
     */
    public ColumnBase popupColumn = null;
    public IconDrawer iconDrawer = null;

    static {
        decode(toChars(""));
        decode(toChars(""));
        decode(toChars(""));
        decode(toChars(""));
        decode(toChars(""));
        decode(toChars(""));
        decode(toChars(""));
        decode(toChars(""));
        decode(toChars(""));
        decode(toChars(""));
        decode(toChars(""));
    }

    /**
     * Static forwarders to findHeaderCell and to the headerPanel field.
     */
    public static TableCellView accessFindHeaderCell(TableHeaderView header, ColumnBase column) {
        return header.findHeaderCell(column);
    }

    public static HeaderPanel accessHeaderPanel(TableHeaderView header) {
        return header.headerPanel;
    }

    /**
     * The list view fills this vertical layout; later, rebuildHeaders inserts the headers above it
     * at index 0, and showFilter places the search bar just after them.
     */
    public TableHeaderView(WDTable table, Context context, AbsListView listView, TableCallbacks callbacks) {
        super(context);
        this.table = table;
        setOrientation(1);
        addView(listView, new LinearLayout.LayoutParams(-1, -1));
    }

    /**
     * Opens the search bar on a column with the given operator code. When value is non-empty and
     * the bar has a search field, the value is stored there and onModification is called with that
     * field.
     */
    public final void showFilter(ColumnBase column, int operator, String value) {
        if (WDTable.e(this.table)) {
            this.table.editor.endEdit(true);
        }
        if (this.cellEditor == null) this.cellEditor = new TableSearchBar(this.table, AppSessionManager.instance.context);
        TableSearchBar filter = this.cellEditor;
        filter.setSearchColumn(column);
        filter.setMode(operator);
        TableHeaderView header = filter.table.headerView;
        HeaderLayout layout = header.headerLayout;
        // Places the bar directly after the header layout (its index plus one), or at index 0 when
        // there are no headers.
        filter.showAt(layout != null ? header.indexOfChild(layout) + 1 : 0);
        if (!StringUtils.isNullOrEmpty(value)) {
            TableSearchBar current = this.cellEditor;
            WDObjet filterValue = current.searchField;
            if (filterValue != null) {
                filterValue.setValeur(value);
                current.onModification(current.searchField);
            }
        }
    }

    /**
     * Discards any existing header layout, builds new cells from the header style and the header
     * id grid, then inserts the layout at index 0 with wrap-content size.
     */
    public void rebuildHeaders() {
        HeaderLayout oldLayout = this.headerLayout;
        if (oldLayout != null) {
            removeView(oldLayout);
        }
        TableModel model = this.table.headerStyle;
        int y = 0;
        // As the casts and uses below show, style attribute 2 supplies the color for all three
        // background arguments, 6 the text color, 4 the font and 1 the cell renderer.
        int paramColor = ((Color2) model.getAttribute(2, false)).value;
        int superColor = (Integer) this.table.headerStyle.getAttribute(6, false);
        AndroidFont font = (AndroidFont) this.table.headerStyle.getAttribute(4, false);
        CellRenderer renderer = (CellRenderer) this.table.headerStyle.getAttribute(1, false);
        this.headerLayout = new HeaderLayout(getContext());
        // Counts header rows by probing column 0 downward from row 1 until an id is not positive.
        // For example, ids 1, 3, 3, 0 down column 0 give rowCount 3; at least one row is always
        // assumed.
        int rowCount = 1;
        while (this.table.getIdEnteteAt(0, rowCount) > 0) {
            rowCount++;
        }
        // An id of 0 at the top-left position means there are no grouped headers, so each column
        // gets exactly one cell titled by getTitle.
        int headerId = this.table.getIdEnteteAt(0, 0);
        TableCellView previous = null;
        if (headerId == 0) {
            // Single header row: one cell per column, laid out left to right
            int x = 0;
            for (ColumnBase column : this.table.columns.values()) {
                TableCellView cell = new TableCellView(this.table, getContext(), column);
                CellColors.setBackgroundColors(cell, paramColor, paramColor, paramColor);
                CellColors.setTextColor(cell, superColor);
                CellColors.setAlignment(cell, 1);
                font.applyTo(cell);
                cell.renderer = renderer;
                cell.setMultilineText(column.getTitle());
                int width;
                if (column.isVisible()) width = column.getWidth();
                else {
                    width = 0;
                }
                // A zero width, which includes every hidden column, gives a GONE cell; the cell is
                // still added, and x does not advance.
                if (width == 0)
                    cell.setVisibility(8);
                // Each cell's tag points to the cell before it. updateHeaderWidths walks this
                // chain to place cells, and a cell with no tag starts at x 0.
                if (previous != null)
                    cell.setTag(previous);
                HeaderLayoutParams params = new HeaderLayoutParams(x, 0, width, this.table.headerHeight);
                this.headerLayout.addView(cell, params);
                x += width;
                previous = cell;
            }
        } else {
            // Grouped headers: the id grid is scanned row by row and column by column, and
            // neighbouring positions that share an id merge into one cell.
            int columnCount = this.table.getColumnCount();
            ColumnBase[] columns = new ColumnBase[columnCount];

            this.table.columns.values().toArray(columns);

            // rowStarts[r] holds the cell covering column 0 of row r, so that when the scan wraps,
            // the next row's chain can start from it.
            TableCellView[] rowStarts = new TableCellView[rowCount];
            int col = 0;
            int row = 0;
            int lastHeaderId = 0;
            int x = 0;
            // The scan stops at the first position, in scan order, whose id is not positive.
            while (headerId > 0) {
                ColumnBase column = columns[col];
                int width;
                if (column.isVisible())
                    width = column.getWidth();
                else
                    width = 0;
                WDTable table = this.table;
                int height = table.headerHeight;
                int cellY;
                TableCellView cell;
                // Only an id greater than the last one created starts a new cell; any other id
                // continues an earlier span. Example: row 0 ids 1, 1, 2 with widths 100, 50, 80
                // give cell 1 at x 0 with width 150, and cell 2 at x 150 with width 80.
                if (headerId > lastHeaderId) {
                    cell = new TableCellView(table, getContext(), column);
                    CellColors.setBackgroundColors(cell, paramColor, paramColor, paramColor);
                    CellColors.setTextColor(cell, superColor);
                    CellColors.setAlignment(cell, 1);
                    font.applyTo(cell);
                    cell.renderer = renderer;
                    cell.setMultilineText(this.table.getLibelleEnteteFromId(headerId));

                    int lastRow = rowCount - 1;
                    // Only cells reaching the last header row remain drawable; findHeaderCell and
                    // touch presses skip all others.
                    cell.drawingDisabled = row != lastRow;

                    // Row starts get no tag; every later cell in the row points to the cell before
                    // it.
                    if (col > 0) {
                        if (previous != null)
                            cell.setTag(previous);
                    } else
                        rowStarts[row] = cell;
                    // Extend the header over the following columns sharing its id
                    int spanWidth = width;
                    for (int span = 1; this.table.getIdEnteteAt(col + span, row) == headerId; span++) {
                        ColumnBase spanned = columns[col + span];
                        // Spanned columns are held as soft references; updateHeaderWidths sums
                        // their widths, and a cleared reference counts as no column.
                        cell.cells.add(new SoftReference<>(spanned));
                        spanWidth += (spanned.isVisible()
                                ? spanned.getWidth()
                                : 0);
                    }
                    // ... and over the following rows sharing its id
                    for (int span = 1; this.table.getIdEnteteAt(col, row + span) == headerId; span++) {
                        // Each further row sharing the id adds one header height, and a span in
                        // column 0 also becomes the start of that row.
                        height += this.table.headerHeight;
                        if (col == 0)
                            rowStarts[row + span] = cell;
                        cell.drawingDisabled = row + span != lastRow;
                    }
                    // A span whose columns are all hidden is laid out as GONE.
                    if (spanWidth == 0) {
                        cell.setVisibility(8);
                    }
                    cellY = y;
                    HeaderLayoutParams params = new HeaderLayoutParams(x, cellY, spanWidth, height);
                    this.headerLayout.addView(cell, params);
                    lastHeaderId = headerId;
                } else {
                    // Continuing a span creates no view; previous carries over as the cell for
                    // this position.
                    cell = previous;
                    cellY = y;
                }
                col++;
                // On a row wrap, x resets to 0, y moves down one header height, and the stored
                // start of the new row (null if none) becomes previous.
                if (col >= columnCount) {
                    row++;
                    if (row < rowStarts.length)
                        cell = rowStarts[row];
                    y = this.table.headerHeight + cellY;
                    col = 0;
                    x = 0;
                } else {
                    // x advances by each column's own width even inside a span, so the next new
                    // cell starts after every column scanned so far.
                    x += width;
                    y = cellY;
                }
                headerId = this.table.getIdEnteteAt(col, row);
                previous = cell;
            }
        }
        addView(this.headerLayout, 0, new LinearLayout.LayoutParams(-2, -2));
    }

    /**
     * Recomputes each header cell's width from its columns and shifts cells along their tag
     * chains. It then caps the search bar and edit overlay at the smaller of the accumulated row
     * width and this view's width.
     */
    public final void updateHeaderWidths() {
        AbsoluteLayout layout = this.headerLayout;
        if (layout == null) return;
        int rowWidth = 0;
        int childCount = layout.getChildCount();
        for (int j = 0; j < childCount; j++) {
            TableCellView cell = (TableCellView) this.headerLayout.getChildAt(j);
            int currentWidth = cell.getWidth();
            int newWidth = 0;
            // Only visible referenced columns are summed. The resizing column, and the column
            // WDTable.c returns when it compares as 1 with the resized column, take widths
            // computed by the table rather than getWidth. onTouchEvent commits the width with
            // setWidth on release.
            for (Iterator<SoftReference<ColumnBase>> iterator = cell.cells.iterator(); iterator.hasNext(); ) {
                ColumnBase column = iterator.next().get();
                if (column != null && column.isVisible()) {
                    WDTable cellTable = cell.table;
                    int columnWidth;
                    if (column.isResizing()) {
                        columnWidth = cellTable.A();
                    } else if (cellTable.resizedColumn != null && column == WDTable.c(cellTable)
                            && cellTable.compareColumnDisplayOrder(WDTable.c(cellTable), cellTable.resizedColumn) == 1) {
                        columnWidth = cellTable.a(cellTable.getResizingColumn().getWidth(), cellTable.A());
                    } else {
                        columnWidth = column.getWidth();
                    }
                    newWidth += columnWidth;
                }
            }
            // A cell is unchanged only if its width matches and its visibility agrees: a non-zero
            // width must not be GONE, and a zero width must not be VISIBLE. Otherwise the new
            // width is stored and the visibility is toggled.
            boolean changed = true;
            if ((newWidth == currentWidth) && ((newWidth == 0) || (cell.getVisibility() != 8)) &&
                    ((newWidth != 0) || (cell.getVisibility() != 0))) {
                changed = false;
            } else {
                cell.getLayoutParams().width = newWidth;
                if ((newWidth != 0) && (cell.getVisibility() == 8)) cell.setVisibility(0);
                else if ((newWidth == 0) && (cell.getVisibility() == 0)) cell.setVisibility(8);
            }
            HeaderLayoutParams params = (HeaderLayoutParams) cell.getLayoutParams();
            // The predecessor comes earlier in child order, so its x and width are already updated
            // when read here. For example, a predecessor at x 0 with width 150 places this cell at
            // x 150.
            TableCellView previous = (TableCellView) cell.getTag();
            int x;
            if (previous != null) {
                HeaderLayoutParams previousParams = (HeaderLayoutParams) previous.getLayoutParams();
                x = previousParams.x + previousParams.width;
            } else {
                // First cell of a row: the row width starts over
                rowWidth = 0;
                x = 0;
            }
            rowWidth += params.width;
            // Layout is requested only when the width changed or the cell moved.
            if (changed || (params.x != x)) {
                params.x = x;
                cell.requestLayout();
            }
        }
        // The total left in rowWidth after the last cell is what caps both overlays.
        if (this.cellEditor != null) {
            this.cellEditor.getLayoutParams().width = Math.min(rowWidth, getLayoutParams().width);
            this.cellEditor.requestLayout();
        }
        if (this.editOverlay != null) {
            this.editOverlay.getLayoutParams().width = Math.min(rowWidth, getLayoutParams().width);
            this.editOverlay.requestLayout();
        }
    }

    /**
     * Returns the first drawable header cell whose first referenced column is the given one. Group
     * cells above the last header row never match, and the result is null when there is no layout
     * or no match.
     */
    public final TableCellView findHeaderCell(ColumnBase column) {
        int count = this.headerLayout != null ? this.headerLayout.getChildCount() : 0;
        for (int i = 0; i < count; i++) {
            TableCellView cell = (TableCellView) this.headerLayout.getChildAt(i);
            if (cell.drawingDisabled)
                continue;
            ColumnBase first = null;
            if (!cell.cells.isEmpty()) {
                ColumnBase referenced = cell.cells.get(0).get();
                if (referenced != null)
                    first = referenced;
            }
            if (first == column)
                return cell;
        }
        return null;
    }

    /**
     * Clamps scrollX between 0 and max, applies it, and returns true only if the offset changed.
     * Example: a cell width of 1000, a view width of 400 and no padding give max 600, so a request
     * for 700 scrolls to 600.
     */
    public final boolean scrollHeaderTo(int scrollX) {
        int max = Math.max(0, this.table.getCellWidth() - getWidth() - getPaddingLeft() - getPaddingRight());
        if (scrollX > max) scrollX = max;
        if (scrollX < 0) scrollX = 0;
        if (scrollX != this.headerScrollX) {
            this.headerScrollX = scrollX;
            if (this.headerLayout != null)
                this.headerLayout.scrollTo(this.headerScrollX, 0);
            // The list's views are invalidated so that the rows redraw with the new header offset.
            this.table.listView.invalidateViews();
            return true;
        }
        return false;
    }

    /**
     * Sorting is delegated to the table; the headers are then redrawn.
     */
    public final void sortByColumn(ColumnBase column, boolean ascending) {
        this.table.a(column, ascending, false);
        invalidateHeaders();
    }

    public final void invalidateHeaders() {
        if (this.headerLayout == null) return;
        // When WDTable.a returns non-null and the window is hardware accelerated, each child is
        // invalidated separately, because invalidating an accelerated parent does not redraw its
        // children; otherwise one invalidate covers the whole layout.
        if ((WDTable.a(this.table) != null) && (((WDFenetre) this.table.fenetre).isHardwareAccelerated())) {
            int count = this.headerLayout.getChildCount();
            for (int i = 0; i < count; i++) this.headerLayout.getChildAt(i).invalidate();
        } else {
            this.headerLayout.invalidate();
        }
    }

    // XOR-decodes the characters with a rolling five-value key
    public static String decode(char[] chars) {
        int length = chars.length;
        for (int i = 0; length > i; i++) {
            char c = chars[i];
            int keyIndex = i % 5;
            chars[i] = (char) (c ^ (keyIndex != 0 ? keyIndex != 1 ? keyIndex != 2 ? keyIndex != 3 ? 53 : 86 : 7 : 45 : 127));
        }
        return StringDecoder.fromChars(chars);
    }

    public static char[] toChars(String value) {
        char[] chars = value.toCharArray();
        if (chars.length == 1) {
            chars[0] ^= 0x35;
        }
        return chars;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent event1, MotionEvent event2, float distanceX, float distanceY) {
        // Scrolls only while no resize is active and the motion is at least as horizontal as
        // vertical. GestureDetector gives distanceX as the previous x minus the current x, so a
        // leftward swipe increases the offset.
        if ((this.table.resizedColumn == null) && (Math.abs(distanceY) <= Math.abs(distanceX)))
            return scrollHeaderTo(this.headerScrollX + (int) distanceX);
        return false;
    }

    @Override
    public void onLongPress(MotionEvent event) {
    }

    @Override
    public void onShowPress(MotionEvent event) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        return false;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The table's G2 renderer, when set, is called before the children are drawn.
        CellRenderer renderer = this.table.G2;
        if (renderer != null)
            ((BaseShape) renderer).drawScrolledBoth(canvas, this, null);
        super.dispatchDraw(canvas);
        if (this.table.resizedColumn != null) {
            // Highlight the column being resized
            Paint paint = null;
            // Reuses the cached paint unless it was collected. Color and stroke width are set only
            // when the paint is created, while style and alpha are reset on every draw.
            if (this.resizePaintRef != null)
                paint = this.resizePaintRef.get();
            if (paint == null) {
                paint = new Paint();
                paint.setColor(3381759);
                paint.setStrokeWidth(Dimens.lineWidth);
                this.resizePaintRef = new WeakReference<>(paint);
            }
            // The highlight starts at the list view's top, or at its parent's top when the list is
            // not a direct child, and runs the list's height.
            int top = (this.table.listView.getParent() == this ? this.table.listView : (View) this.table.listView.getParent()).getTop();
            // The left edge is the resized column's x shifted by the header scroll; the right edge
            // adds the value of the table's A().
            int left = this.table.resizedColumn.getColumnX() - this.headerScrollX;
            int right = this.table.A() + left;
            int bottom = top + this.table.listView.getHeight();
            // Draws a translucent fill at alpha 100 of 255, then both edges at full opacity.
            paint.setStyle(Paint.Style.FILL);
            paint.setAlpha(100);
            canvas.drawRect(left, top, right, bottom, paint);
            paint.setAlpha(255);
            canvas.drawLine(right, top, right, bottom, paint);
            canvas.drawLine(left, top, left, bottom, paint);
        }
    }

    @Override
    public void onPopupEvent(PopupContent content) {
        // Acts only when popupColumn is set and visible: item 1 sorts ascending, item 2
        // descending, and items 3 to 8 open the filter bar with their operator codes and no preset
        // value.
        if ((this.popupColumn != null) &&
                (this.popupColumn.isVisible())) {
            switch (content.itemId) {
                case 1:
                    sortByColumn(this.popupColumn, true);
                    break;
                case 2:
                    sortByColumn(this.popupColumn, false);
                    break;
                case 3:
                    showFilter(this.popupColumn, 1, null);
                    break;
                case 4:
                    showFilter(this.popupColumn, 31980, null);
                    break;
                case 5:
                    showFilter(this.popupColumn, 31978, null);
                    break;
                case 6:
                    showFilter(this.popupColumn, 31982, null);
                    break;
                case 7:
                    showFilter(this.popupColumn, 31986, null);
                    break;
                case 8:
                    showFilter(this.popupColumn, 31988, null);
                    break;
                default:
                    break;
            }
            // Clearing the column makes a later event that arrives without a new target do
            // nothing.
            this.popupColumn = null;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The gesture detector sees events only while the table is wider than the inner width.
        // When it consumes an event, the child views, including the list, never receive it.
        if (this.table.getCellWidth() > getWidth() - getPaddingLeft() - getPaddingRight()) {
            if (this.gestureDetector == null) {
                this.gestureDetector = new GestureDetector(this);
                this.gestureDetector.setIsLongpressEnabled(false);
            }
            if (this.gestureDetector.onTouchEvent(event)) {
                return true;
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Masking to the low byte strips pointer-index bits, so 0, 2, 1 and 3 match DOWN, MOVE, UP
        // and CANCEL.
        switch (event.getAction() & 0xFF) {
            case 0:
                int y = (int) event.getY();
                // Only touches at or above the header layout's bottom are tested; x is shifted
                // into the scrolled layout's coordinates.
                if ((this.headerLayout != null) && (y <= this.headerLayout.getBottom())) {
                    int x = (int) event.getX() + this.headerScrollX;

                    int touchSlop = Dimens.touchSlop;
                    int count = this.headerLayout.getChildCount();
                    for (int i = 0; i < count; i++) {
                        TableCellView cell = (TableCellView) this.headerLayout.getChildAt(i);
                        // Non-VISIBLE cells are skipped, so hidden columns can be neither pressed
                        // nor resized.
                        if (cell.getVisibility() != 0) continue;
                        int top = cell.getTop();
                        if ((y >= top) && (y < cell.getBottom())) {
                            int right = cell.getRight();
                            // A touch within touchSlop of a cell's right edge, on either side,
                            // counts as a border touch.
                            if ((x >= right - touchSlop) && (x <= right + touchSlop)) {
                                // Touch on a cell border starts a column resize
                                if ((cell.findShownCell()).isAdjustable()) {
                                    this.table.resizedColumn = cell.findShownCell();
                                    this.resizePosition = cell.getRight();
                                    invalidate();
                                    // Returning true on DOWN keeps the later MOVE and UP events
                                    // coming to this view.
                                    return true;
                                }
                                // A border touch on a column that is not adjustable ends the scan
                                // without pressing any cell.
                                break;
                            } else if ((!cell.drawingDisabled) &&
                                    (x >= cell.getLeft()) && (x <= right)) {
                                // Only drawable cells, those reaching the last header row, can be
                                // pressed.
                                this.pressedCell = cell;
                                return true;
                            }
                        }
                    }
                }

                break;
            case 2:
                // During a resize, each move updates resizePosition and re-lays out the headers,
                // so widths follow the drag.
                if (this.table.resizedColumn != null) {
                    this.resizePosition = ((int) event.getX() + this.headerScrollX);
                    updateHeaderWidths();
                    invalidate();
                }

                break;
            case 1:
            case 3:
                // Both UP and CANCEL commit the width from the table's A() and end the resize.
                if (this.table.resizedColumn != null) {
                    this.table.resizedColumn.setWidth(this.table.A(), false);
                    this.table.resizedColumn = null;
                    invalidate();
                }
                // Only UP opens the menu, not CANCEL. It does so when the position from
                // CellColors.getRelativePosition lies within the pressed cell's size and its
                // visible column is enabled, by posting a ColumnMenuShower through UiHandler.
                if ((event.getAction() & 0xFF) == 1) if (this.pressedCell != null) {
                    int[] position = new int[2];
                    CellColors.getRelativePosition(this, position, this.pressedCell);
                    if ((position[0] >= 0) && (position[0] < this.pressedCell.getWidth()) &&
                            (position[1] >= 0) && (position[1] < this.pressedCell.getHeight())) {

                        ColumnBase column = this.pressedCell.findVisibleCell();
                        if ((column != null) &&
                                (column.isEnabled())) {
                            TableCellView cell = this.pressedCell;
                            UiHandler.post(new ColumnMenuShower(this, column, cell, position));
                        }
                    }
                }
                // Cleared on both UP and CANCEL, so a later release cannot act on a stale press.
                this.pressedCell = null;
        }

        // The base handler runs after this switch for every action that reaches here.
        return super.onTouchEvent(event);
    }
}
