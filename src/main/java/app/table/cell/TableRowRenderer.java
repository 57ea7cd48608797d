/*
 * Renders table rows. prepareCell copies a row's stored values into the column views. It then
 * colors each visible text column from the cell color, odd or even row colors, the selection state
 * and any active edit. It also highlights a search prefix typed in the header's cell editor.
 * Drawing of cells, row decorations and the overlay goes to WDTable static helpers with one shared
 * fill Paint.
 */
package app.table.cell;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.widget.TextView;

import app.background.task.StringUtils;
import app.color.Color2;
import app.table.model.ColumnAttribute;
import app.table.model.SelectionModel;
import fr.pcsoft.wdjava.ui.champs.zr.WDAbstractZRRenderer;
import app.table.model.ColumnContext;
import app.table.model.PropertyStore;
import app.table.column.TableColumn;
import app.table.column.ColumnBase;
import app.ui.utils.CellColors;
import app.image.load.DrawableFactory;


import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.pcsoft.wdjava.ui.champs.zr.WDAbstractZRRenderer.AbstractRepetitionView;

import java.util.Iterator;

/**
 * Moteur de dessin des lignes de la table
 */
public class TableRowRenderer extends WDAbstractZRRenderer
{
	/**
	 * Table WL
	 */
	public WDTable table = null;

	/**
	 * Peinture
	 */
	public Paint paint = null;

	/**
	 * Constructeur
	 * @param table
	 * @param wrapAttributes
	 */
	public TableRowRenderer(WDTable table,
							boolean wrapAttributes)
	{
		super(table,
			  wrapAttributes);

		this.table = table;// A mettre à null dans Release

		paint = new Paint();
		paint.setStyle(Paint.Style.FILL);
	}

	@Override
	public void prepareCell(PropertyStore props,
							int index,
							AbstractRepetitionView view)
	{
		ColumnContext columnContext = this.columnContext;

		// Must run before the color and highlight steps, since they overwrite the text and color
		// it puts into the views.
		columnContext.affecterAttributVersPropChamp(props,
													null);

		SelectionModel model = table.getSelectionModel();

		int selectionMode = model.a;

		boolean cellIsSelected = false;

		// Values 3 and 4 ask the selection model by row index and 99 uses the row view's pressed
		// or selected state; any other value leaves the row unselected.
		if (selectionMode == 3 ||
			selectionMode == 4)
		{
			cellIsSelected = model.isRowSelected(index);
		}
		else if (selectionMode == 99)
		{
			// Sélection tactile : état pressé ou sélectionné de la vue
			cellIsSelected = (view.isPressed() || view.isSelected());
		}

		TableHeaderView tableView = table.getTableView();

		// Couleur de la cellule
		Color2 backgroundColor = props.getCellColor();

		// Precedence: a cell color from the row wins, then the odd-row color, then the even
		// default. For example, with no cell color, index 3 takes the odd color and index 4 keeps
		// the even one.
		int textColor = columnContext.getEvenCellTextColor();

		if (backgroundColor != null)
		{
			textColor = backgroundColor.value;
		}
		else if ((index % 2) != 0)
		{
			textColor = columnContext.getOddCellTextColor();
		}

		// That detects the active search
		String searchText = null;
		ColumnBase searchColumn = null;
		// A search highlight applies only when the value is 99 and the header cell editor is shown
		// in mode 1. The prefix is lowercased so the match ignores case.
		if (selectionMode == 99 &&
			tableView.cellEditor != null &&
			tableView.cellEditor.isShown() &&
			tableView.cellEditor.mode == 1)
		{
			searchText = tableView.cellEditor.getTypedPrefix(true)
											 .toLowerCase();

			searchColumn = tableView.cellEditor.searchColumn;
		}

		// Edition de cellule ?
		boolean activeEdition = table.isEditingCell(index);

		TableColumn activeEditColumn = null;

		// Assumes the editor's cell is set whenever isEditingCell reports this row as edited.
		if (activeEdition)
		{
			activeEditColumn = table.getEditor().cell.getTableColumn();
		}

		// Les colonnes dans l'ordre d'affichage
		Iterator<ColumnBase> iter = table.getColumnsInDisplayOrderIterator();

		while (iter.hasNext())
		{
			// Le composant lié
			ColumnBase tableColumn = iter.next();

			if (tableColumn.isVisible())
			{
				View v = tableColumn.getView();

				if (v instanceof TextView)
				{
					// set the text color
					int columnTextColor = tableColumn.getTextColor();

					// -9999 marks a column with no color of its own, which then takes the row's
					// color.
					if (columnTextColor == -9999)
					{
						columnTextColor = textColor;
					}

					// Hors édition, ou sur la colonne en cours d'édition
					if (!activeEdition || tableColumn == activeEditColumn)
					{
						// Couleur de sélection si le sélecteur est dessiné
						if (cellIsSelected)
						{
							if (cell != null &&
								!tableColumn.isSelectorNotDrawn())
							{
								columnTextColor = columnContext.getSelectedCellTextColor();
							}
						}
					}

					TextView textView = ((TextView) v);

					// The same color is passed for all three color arguments.
					CellColors.setColors(textView,
											  columnTextColor,
											  columnTextColor,
											  columnTextColor);

					if (searchColumn == tableColumn &&
						!StringUtils.isEmpty(searchText))
					{
						ColumnAttribute searchAtty = tableColumn.getAttibuteForValue();

						String textContent = props.getValue(searchAtty.getIndiceAttribut())
												  .getString();

						CharSequence textToSet = textContent;

						int matchIndex = textContent.toLowerCase()
													.indexOf(searchText);

						// Only a match at position 0 is highlighted. For example, "ab" on "Abc"
						// gives index 0 and spans chars 0 to 2, while "cab" gives index 1 and
						// keeps its plain text.
						if (matchIndex == 0)
						{
							// Conversion du texte avant surlignage
							if (DrawableFactory.isUrl(textContent))
							{
								// For text that DrawableFactory.isUrl accepts, the form from
								// CellColors.wrapText is what receives the span.
								textToSet = CellColors.wrapText(textContent);
							}

							// Le texte commence par la recherche
							SpannableString spannable = new SpannableString(textToSet);
							BackgroundColorSpan bgColorSpan = new BackgroundColorSpan(Color.YELLOW);
							// Exclusive bounds keep the highlight from growing when text is
							// inserted at either edge.
							spannable.setSpan(bgColorSpan,
											  matchIndex,
											  matchIndex + searchText.length(),
											  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

							textToSet = spannable;

							textView.setText(textToSet);
						}
					}
				}
			}
		}
	}

	@Override
	public void drawCells(Canvas canvas,
						  int width,
						  int height)
	{
		// Contenus et habillages
		WDTable.drawCells(canvas,
							 table,
							 width,
							 height);
	}

	@Override
	public void drawRowDecoration(Canvas canvas,
								  int width,
								  int height,
								  boolean skipForFirst,
								  int repetitionIndex,
								  int currentTop)
	{
		// The base decoration is painted first, then the table's decoration with the shared paint.
		super.drawRowDecoration(canvas,
								width,
								height,
								skipForFirst,
								repetitionIndex,
								currentTop);

		WDTable.drawRowDecoration(canvas,
									 table,
									 width,
									 height,
									 skipForFirst,
									 currentTop,
									 paint);
	}

	@Override
	public void drawOverlay(Canvas canvas,
							int width,
							int height)
	{
		WDTable.drawOverlay(canvas,
							   table,
							   width,
							   height,
							   paint);
	}

	@Override
	public void release()
	{
		super.release();

		// Released after the base class so super.release() still sees a live table and paint.
		paint = null;
		table = null;
	}
}
