/*
 * Binds and lays out the cells of one table row inside a repetition item. The row is owned by a
 * TableBackgroundRenderer, whose table supplies margins, selection state, the active cell editor
 * and the search bar. On bind, each visible text cell gets a text colour from a per-row property,
 * the column colour, or the row, odd or even colour. That colour is replaced by the selected-text
 * colour when the row is highlighted, and a cell whose value starts with the search bar's typed
 * prefix gets a highlighted span. Layout places each cell from its column's x and width minus
 * margins, and scroll sync keeps the row aligned with the header's horizontal scroll.
 */
package app.table.cell;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.widget.TextView;

import app.color.Color2;
import app.color.ColorConverter;
import app.table.model.ColumnAttribute;
import runtime.framework.core.ui.field.IndentedCell;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import app.table.model.SelectionModel;
import fr.pcsoft.wdjava.ui.champs.zr.WDAbstractZRRenderer.AbstractRepetitionView;
import runtime.framework.core.ui.field.list.BaseRowLayout;
import app.table.model.PropertyStore;
import runtime.framework.core.ui.field.list.ScrollInfo;
import app.table.column.TableColumn;
import app.table.column.ColumnBase;
import app.ui.utils.CellColors;
import app.image.load.DrawableFactory;
import app.background.task.StringUtils;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

import java.util.Iterator;

public final class TableRowLayout extends BaseRowLayout {
	
	public final TableBackgroundRenderer owner;

	@Override
	public void bindRowCells(final PropertyStore rowData, final boolean bitem) {
		super.bindRowCells(rowData, bitem);

		final AbstractRepetitionView item = (AbstractRepetitionView) this.getParent();
		if (item != null) {
			final int orowIndex = item.getRowIndex();
			final SelectionModel sel = this.owner.table.getSelectionModel();

			// In selection modes 3 and 4 highlighting follows the selection model for this row
			// index, in mode 99 it follows the item's pressed or selected state, and any other
			// mode leaves the row unhighlighted.
			final int mmode = sel.a;

			// bSelected est vérifié si l'élément doit être surligné (si on touche un item ou si plusieurs items sont sélectionnés)
			boolean bSelected = false;
			if ((mmode == 3 || mmode == 4)) {
				bSelected = sel.isRowSelected(orowIndex);
			} else if(mmode == 99) {
				bSelected = item.isPressed() || item.isSelected();
			}

			final TableHeaderView view = this.owner.table.getTableView();
			
			String chercherElement = null;
			ColumnBase champSearch = null;
			
			// Search highlighting applies only in mode 99 while the search bar is shown and in its
			// mode 1; only the user-typed part of the text is used, lowercased for
			// case-insensitive matching.
			if (mmode == 99) {
				final TableSearchBar rc = view.cellEditor;
				if (rc != null && rc.isShown()) {
					if(rc.mode == 1) {
						chercherElement = rc.getTypedPrefix(true).toLowerCase();
						champSearch = rc.searchColumn;
					}
				}
			}
			
			// Vérifie s'il y a un éditeur de cellule sur la ligne de l'item
			final boolean bEdit = this.owner.table.isEditingCell(orowIndex);
			TableColumn targetColumn = null;
			
			// While a cell of this row is being edited, only the edited column may take the
			// selected-text colour.
			if (bEdit) {
				targetColumn = this.owner.table.getEditor().c.getTableColumn();
			}
			
			final Iterator<WDChamp> iterator = iterateCells();
			while (iterator.hasNext()) {
				final WDChamp cc = iterator.next();
				final ColumnBase champTab = (ColumnBase)cc.getTableColumn();
				if ((champTab != null) && (champTab.isVisible())) {
					final View champElement = cc.getCompPrincipal();
					if ((champElement instanceof TextView)) {
						int couleur = champTab.getTextColor();
						
						// A per-row colour property wins over every other colour when the source
						// cell declares one and the row holds a value for it.
						ColumnAttribute ca = cc.getChampSourceClone().getAttribut(EWDPropriete.PROP_COULEUR);
						WDObjet obj = ca != null ? rowData.getProperty(ca.getIndiceAttribut()) : null;
						if(obj != null) {
							couleur = ColorConverter.fromWLColor(obj.getInt());
						} else if((couleur == -9999)) {
							int rs = this.owner.columnContext.getEvenCellTextColor();
							final Color2 clr = rowData.getCellColor();
							if(clr != null) {
								couleur = clr.value;
							} else {
								if (((orowIndex % 2) != 0)) {
									rs = this.owner.columnContext.getOddCellTextColor();
								}
								couleur = rs;
							}
						}
						
						final boolean bEditCol = !bEdit || champTab == targetColumn;
						
						// The selected-text colour needs a highlighted row, a non-null owner cell
						// and a column that draws its selector.
						if(bEditCol && bSelected && this.owner.cell != null && !champTab.isSelectorNotDrawn()) {
							couleur = this.owner.columnContext.getSelectedCellTextColor();
						}
						
						final TextView textView = (TextView) champElement;
						CellColors.setColors(textView, couleur, couleur, couleur);
						
						// Surligne (enveloppe) les éléments qui correspondent à la recherche
						if((champSearch == champTab && !StringUtils.isEmpty(chercherElement))) {
							// Reads the row's raw value for the search column and treats a missing
							// value as empty text.
							final WDObjet o2 = rowData.getProperty(champTab.getAttibuteForValue().getIndiceAttribut());
							String disp;
							CharSequence dispChar;
							if (o2 != null) {
								dispChar = disp = o2.getString();
							} else {
								dispChar = disp = "";
							}
		                    final String majDisp = disp.toLowerCase();
		                    final int idx = majDisp.indexOf(chercherElement);
		                    // The span is added only when the value starts with the prefix: prefix
		                    // "ab" with value "Abc" gives idx 0 and a span over characters 0 to 2,
		                    // while "cab" gives idx 1 and no span.
		                    if(idx == 0) {
		                    	// URL values go through CellColors.wrapText before the span is
		                    	// built.
		                    	if(DrawableFactory.isUrl(disp)) {
		                    		dispChar = CellColors.wrapText(disp);
		                    	}
		                        final Spannable sp = new SpannableString(dispChar);
		                        sp.setSpan(new BackgroundColorSpan(-256), idx, idx+chercherElement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		                        textView.setText(sp);
		                    }
						}
					}
				}
			}
		}
	}

	@Override
	public boolean isInteractive() {
		return true;
	}

	/**
	 * The x of each cell is its column's x plus the left margin, plus the indent for an
	 * IndentedCell, and its width is the column width minus that offset and the right margin; for
	 * example, width 120, margin 4, indent 10 and right margin 4 give x = columnX + 14 and width
	 * 102. The height is h minus the top and bottom margins.
	 */
	@Override
	public void layoutCells(final int w, final int h) {
		for (final WDChamp cellule : this.cells) {
			final ColumnBase champTab = (ColumnBase)cellule.getTableColumn();
			if(champTab != null) {
				int l = this.owner.table.getCellLeftMargin();
				if((cellule) instanceof IndentedCell) {
					l += this.owner.table.getCellLeftIndent();
				}
				final int x = champTab.getColumnX() + l;
				final int y = this.owner.table.getCellTopMargin();
				final int pw = champTab.getWidth() - l - this.owner.table.getCellRightMargin();
				final int ph = h - this.owner.table.getCellTopMargin() - this.owner.table.getCellBottomMargin();

				// Only the first pass also records this position and size as the cell's initial
				// values; firstLayout is cleared once every cell is placed.
				if(this.firstLayout) {
					cellule.setPositionInitiale(x, y);
					cellule.setTailleInitiale(pw, ph);
				}
				cellule.setPositionChamp(x, y, 0);
				cellule.setTailleChamp(pw, ph, 0);

				// Hidden columns are set to GONE so they take no space in the row.
				cellule.getCompConteneur().setVisibility(champTab.isVisible() ? View.VISIBLE : View.GONE);
			}
		}
		this.firstLayout = false;
	}

	/**
	 * Matches the column by identity and returns null when no cell of this row is bound to it.
	 */
	public WDChamp findCell(final TableColumn colonne) {
		for (final WDChamp cc : this.cells) {
			if (cc.getTableColumn() == colonne) {
				return cc;
			}
		}
		return null;
	}

	public boolean firstLayout = true;
	
	public TableRowLayout(final TableBackgroundRenderer b, final Context context) {
		super(b, context);
		this.owner = b;
	}

    /**
     * After the base sync, the row scrolls to the header's horizontal offset and requests layout
     * only when its own offset differs.
     */
    @Override
    public void syncScroll(final PropertyStore rs, final ScrollInfo scroll) {
    	super.syncScroll(rs, scroll);
        final int scrollX = owner.table.getTableView().headerScrollX;
        if(scrollX != this.getScrollX()) {
        	this.scrollTo(scrollX, 0);
        	this.requestLayout();
        }
    }

}
