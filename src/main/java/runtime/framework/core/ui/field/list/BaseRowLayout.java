/*
 * Builds the views of one table row. The constructor clones each column's control in display
 * order, ties the clone to its column, keeps it in `cells` and adds its container view as a child.
 * `bindRowCells` then pushes a row's values into those clones. `onMeasure` sizes the row from the
 * table's cell width and height. `onLayout` first calls the subclass's `layoutCells`, then places
 * every child from the layout params that call left on it.
 */
package runtime.framework.core.ui.field.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.table.column.ColumnBase;
import app.table.column.TableColumn;
import app.table.model.PropertyStore;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.zr.WDAbstractZRRenderer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Layout of one row of a table: a copy of each column's control, placed by the subclass at its
 * column's x and width, showing the row's values.
 */
public abstract class BaseRowLayout extends ViewGroup {

	/**
	 * Supplies the table whose columns and cell size the row uses; with a null table the row has
	 * no cells and measures zero by zero.
	 */
	public final WDAbstractZRRenderer renderer;
	/** The row's cell controls, one per column, in display order. */
	public final List<WDChamp> cells = new ArrayList<>();

	public BaseRowLayout(WDAbstractZRRenderer renderer, Context context) {
		super(context);
		this.renderer = renderer;
		if (renderer.table == null) {
			return;
		}
		for (Iterator<ColumnBase> it = renderer.table.getColumnsInDisplayOrderIterator(); it.hasNext();) {
			ColumnBase colonne = it.next();
			// A column whose clone is null gets no cell, so `cells` can be shorter than the column
			// list and a cell's position need not match its column's.
			WDChamp copie = colonne.getChamp().cloneChampForZR(true, true);
			if (copie == null) {
				continue;
			}
			copie.setTableColumn(colonne);
			cells.add(copie);
			View vue = copie.getCompConteneur();
			// Android refuses to add a view that already has a parent, so such a container stays
			// out of the children although its cell is still listed.
			if (vue != null && vue.getParent() == null) {
				addView(vue);
			}
		}
	}

	/** Gives each cell the row's value of its column. */
	public void bindRowCells(PropertyStore rowData, boolean item) {
		for (WDChamp cellule : cells) {
			TableColumn colonne = cellule.getTableColumn();
			// Cells whose column is not a `ColumnBase` are skipped and keep their value.
			if (colonne instanceof ColumnBase) {
				// The value is looked up by the column's `creationIndex`, not its display
				// position, so moving columns does not change which value a cell gets; a null
				// value leaves the cell's previous value in place.
				WDObjet valeur = rowData.getValue(((ColumnBase) colonne).creationIndex);
				if (valeur != null) {
					cellule.setValeur(valeur);
				}
			}
		}
	}

	/** Whether the cells take touches themselves (else the row does). */
	public boolean isInteractive() {
		return false;
	}

	/** Places the cells in a row of the given size (px). */
	public abstract void layoutCells(int width, int height);

	/** Follows the list's scroll (the subclass follows the header's). */
	public void syncScroll(PropertyStore rowData, ScrollInfo scroll) {
	}

	public Iterator<WDChamp> iterateCells() {
		return cells.iterator();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// `resolveSize` keeps the table's size within the spec: an EXACTLY spec wins outright and
		// an AT_MOST spec caps it.
		int largeur = renderer.table != null ? renderer.table.getCellWidth() : 0;
		int hauteur = renderer.table != null ? renderer.table.getCellHeight() : 0;
		// Children are measured here so that `onLayout` can fall back on their measured sizes.
		measureChildren(widthMeasureSpec, heightMeasureSpec);
		setMeasuredDimension(resolveSize(largeur, widthMeasureSpec), resolveSize(hauteur, heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// Runs before the params are read, so whatever `layoutCells` sets on the children takes
		// effect in this same pass.
		layoutCells(r - l, b - t);
		for (int i = 0; i < getChildCount(); i++) {
			View enfant = getChildAt(i);
			ViewGroup.LayoutParams p = enfant.getLayoutParams();
			// Placement comes from the margins; children without margin params go to 0,0. A params
			// width of 120 is used as is, while MATCH_PARENT, WRAP_CONTENT or 0 fall back to the
			// measured width, and likewise for height.
			int x = p instanceof MarginLayoutParams ? ((MarginLayoutParams) p).leftMargin : 0;
			int y = p instanceof MarginLayoutParams ? ((MarginLayoutParams) p).topMargin : 0;
			int w = p != null && p.width > 0 ? p.width : enfant.getMeasuredWidth();
			int h = p != null && p.height > 0 ? p.height : enfant.getMeasuredHeight();
			enfant.layout(x, y, x + w, y + h);
		}
	}
}
