/*
 * Keeps a table's rows as PropertyStore objects and shows them through the inner adapter, in a
 * list view that sits under the header view, and the header view is what the window receives.
 * Every change ends in updateContenu: adding or clearing rows, selecting, sorting, and changing a
 * row colour or the column layout. updateContenu only tells the adapter that its data changed, so
 * the list view rebinds the visible rows. The current row is kept 0-based in courant, while the
 * value and indices seen by WL code are 1-based. Columns must be added before
 * terminerInitialisation, which builds the header cells and may wrap the header view in a
 * pull-to-refresh layout.
 */
package fr.pcsoft.wdjava.ui.champs.table;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.color.ColorConverter;
import app.font.AndroidFont;
import app.runtime.android.ui.style.TableModel;
import app.table.cell.TableHeaderView;
import app.table.column.ColumnBase;
import app.table.edit.CellEditor;
import app.table.model.ColumnAttribute;
import app.table.model.ColumnContext;
import app.table.model.PropertyStore;
import app.table.model.SelectionModel;
import app.ui.pulltorefresh.PullRefreshListener;
import app.ui.pulltorefresh.PullRefreshTarget;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.zr.WDAbstractZRRenderer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Table control: columns (ColumnBase) added by the generated code, rows of values (PropertyStore)
 * shown in a list view under a header row (TableHeaderView), sorting, row colours, selection,
 * double tap and pull-to-refresh.
 */
public class WDTable extends WDChamp implements ColumnContext, GestureDetector.OnDoubleTapListener
{
	/** Messages of the table (hidden strings, emptied). */
	public static final String[] messages = {"", ""};

	// ------------------------------------------------------------------ style set by the generated code
	/** Corner radii of the rows (px) and outer margin. */
	public int N2, O2, P2, Q2, R2;
	/** Selection mode. */
	public SelectionModel selectionModel = new SelectionModel();
	public boolean m1 = false;
	public Object B2 = null;
	/** Paints of the vertical / horizontal separators. */
	public Paint T1 = null, U1 = null;
	public boolean l1 = false;
	/** Colours (ARGB) of the rows. */
	public int evenTextColor, oddTextColor, evenBackgroundColor, oddBackgroundColor, selectionBackgroundColor, selectedTextColor;
	/** Header style (slots: 1 frame, 2 colour, 4 font, 6 text colour) and height (px). */
	public TableModel headerStyle = new TableModel();
	public int headerHeight = 0;
	public int H2 = 0;
	/** Draw the sort icons in the header. */
	public boolean drawSortIcons = true;
	/** Font of the cells. */
	public AndroidFont cellFont = null;
	public boolean v1 = false;
	public int E2 = 0;
	/** Pull-to-refresh layout wrapping the table, when the table has one. */
	public PullRefreshTarget pullRefresh = null;
	public String W1 = "";
	/** Cell margins (px). */
	public int J2, K2, L2, M2;
	/** Gesture detector (double tap). */
	public GestureDetector gestureDetector = null;

	// ------------------------------------------------------------------ views and data
	public TableHeaderView headerView = null;
	/**
	 * Set by creerCompPrincipal and null until then, which is why the scroll and visible-position
	 * helpers check it first.
	 */
	public AbsListView listView = null;
	/** Columns by name, in creation order. */
	public final LinkedHashMap<String, ColumnBase> columns = new LinkedHashMap<>();
	/** Column being resized, column being moved. */
	public ColumnBase resizedColumn = null;
	/**
	 * Read by c() and by a(int, int), which derives the width of the neighbouring column from it.
	 */
	public ColumnBase movedColumn = null;
	/** In-place editor. */
	public CellEditor editor = null;
	public Object dataModel = null;
	/**
	 * Rows in display order: sort reorders this list in place, and a list view position is always
	 * the same index here.
	 */
	public final List<PropertyStore> rows = new ArrayList<>();
	/**
	 * Each attribute keeps the index it had when appended, which is also the row cell it reads, so
	 * this list and attributeFields must stay the same length and order.
	 */
	public final List<ColumnAttribute> attributes = new ArrayList<>();
	/** Control each attribute of attributes is bound to (same order). */
	public final List<WDChamp> attributeFields = new ArrayList<>();
	/**
	 * Row height in dp as given; 0 means no minimum height, see getCellHeight.
	 */
	public int hauteurLigne = 0;
	/**
	 * 0-based current row, -1 for none; setValeurInterne, _tableSelectMoins, _tableSupprimeTout
	 * and sort keep it in step with selectionModel.
	 */
	public int courant = -1;
	/**
	 * Column of the last sort criterion, null after cancelSort; sort(boolean) and a(WDTable,
	 * ColumnBase) read it.
	 */
	public ColumnBase sortColumn = null;
	public boolean sortAscending = true;
	public String fichierParcouru = "";
	public WDObjet filtre = null;
	/**
	 * Built with the no-argument constructor, so its inherited table field stays null;
	 * TableRenderer therefore overrides getCount, getItem and prepareCell to read this table's
	 * rows directly.
	 */
	public final TableRenderer renderer = new TableRenderer();

	// ------------------------------------------------------------------ creation

	@Override
	protected View creerCompPrincipal(Context context)
	{
		// The list view is the scrolling body of rows; the header view wraps it and is the view
		// returned, so the control shows header and rows as one view.
		ListView list = new ListView(context);
		list.setAdapter(renderer);
		// A tap makes the tapped position the current row and selects it.
		list.setOnItemClickListener((parent, view, position, id) -> setValeurInterne(position));
		listView = list;
		headerView = new TableHeaderView(this, context, list, null);
		return headerView;
	}

	public void setValeurInitiale(String valeur)
	{
	}

	public void setHauteurLigne(int hauteur)
	{
		this.hauteurLigne = hauteur;
	}

	/**
	 * The WL colour is converted to ARGB first; the thickness becomes the stroke width that
	 * drawRowDecoration draws with.
	 */
	public void setStyleSeparateurHorizontaux(int epaisseur, int couleur)
	{
		this.U1 = creerPaintSeparateur(ColorConverter.fromWLColor(couleur), false);
		this.U1.setStrokeWidth(epaisseur);
	}

	/**
	 * Returns a stroke-style paint of the given colour; callers set the width afterwards.
	 */
	public Paint creerPaintSeparateur(int couleur, boolean vertical)
	{
		Paint paint = new Paint();
		paint.setColor(couleur);
		paint.setStyle(Paint.Style.STROKE);
		return paint;
	}

	public void setScrollRapide(boolean rapide, Object image)
	{
		// Does nothing before creerCompPrincipal has made the list view.
		if (listView != null)
			listView.setFastScrollEnabled(rapide);
	}

	public void setSwipe(int mode, String gauche, boolean b1, boolean b2, String droite, boolean b3, boolean b4)
	{
	}

	public boolean isHorizontale()
	{
		return false;
	}

	public boolean isChangementAgencementEnCours()
	{
		return false;
	}

	public boolean isNightModeChangeInProgress()
	{
		return false;
	}

	public IWDEnsembleElement getElementProjet()
	{
		return getFenetre();
	}

	public void repeindreChamp()
	{
		// Repainting is only a data-changed notice to the adapter.
		updateContenu();
	}

	/** Adds a column under its name; the column takes its index from the number of columns. */
	public void ajouterColonne(String nom, ColumnBase colonne)
	{
		// The map's insertion order is the column order used by the header, the row views and
		// drawCells; putting a name already present replaces that column but keeps its place.
		columns.put(nom, colonne);
		// The column is stored before it is told, so any count it reads from this table already
		// includes it.
		colonne.onColumnAdded(this);
	}

	@Override
	public void terminerInitialisation()
	{
		super.terminerInitialisation();
		// The swap happens only when the pull-to-refresh layout is a View and the header view is
		// still a direct child of the container; after one swap that is no longer true, so a
		// second call does not wrap again.
		if (pullRefresh instanceof View && conteneur != null && headerView != null && headerView.getParent() == conteneur)
		{
			// A view can have only one parent, so the header view must leave the container before
			// it becomes the pull-to-refresh content.
			conteneur.removeView(headerView);
			pullRefresh.setContentView(headerView);
			// -1 for both sizes is MATCH_PARENT, so the wrapper fills the container.
			conteneur.addView((View) pullRefresh, new android.widget.FrameLayout.LayoutParams(-1, -1));
			pullRefresh.setRefreshListener(new PullRefreshListener()
			{
				@Override
				public void onRefresh()
				{
					// The refresh code runs inside the window's context, and the finally block
					// restores the previous context even when that code throws.
					fr.pcsoft.wdjava.core.context.WDContexte contexte = entrerContexteFenetre();
					try
					{
						raffraichissementPTR();
					}
					finally
					{
						quitterContexte(contexte);
					}
				}
			});
		}
		// a repeated zone has no columns, hence no header row
		if (headerView != null && !columns.isEmpty())
			headerView.rebuildHeaders();
		// One notice at the end shows any rows added during initialisation.
		updateContenu();
	}

	// ------------------------------------------------------------------ events

	/** Double tap detection on the rows. */
	public void activerDetectionGeste()
	{
		// Without a list view there is nothing to listen on.
		if (listView == null)
			return;
		gestureDetector = new GestureDetector(listView.getContext(), new GestureDetector.SimpleOnGestureListener());
		// The listener returns false, so the list view still scrolls and handles item clicks
		// itself; the detector only observes the touches.
		listView.setOnTouchListener((view, event) -> {
			gestureDetector.onTouchEvent(event);
			return false;
		});
	}

	@Override
	public boolean onDoubleTap(MotionEvent e)
	{
		// The tap point is mapped to a row; a point off every row gives a negative position, and
		// the event is left unhandled.
		int position = listView.pointToPosition((int) e.getX(), (int) e.getY());
		if (position < 0)
			return false;
		// The row is made current before the double-tap code runs, so that code sees it as the
		// current row.
		setValeurInterne(position);
		fr.pcsoft.wdjava.core.context.WDContexte contexte = entrerContexteFenetre();
		try
		{
			doubleClicSurBoutonGauche();
		}
		finally
		{
			quitterContexte(contexte);
		}
		return true;
	}

	@Override
	public boolean onDoubleTapEvent(MotionEvent e)
	{
		return false;
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent e)
	{
		return false;
	}

	/** Code of the double tap on a row (generated override). */
	public void doubleClicSurBoutonGauche()
	{
	}

	/** Code run when the table is pulled down (generated override). */
	public WDObjet raffraichissementPTR()
	{
		return null;
	}

	public int getIdEnteteAt(int ligne, int colonne)
	{
		return 0;
	}

	public String getLibelleEnteteFromId(int id)
	{
		return null;
	}

	// ------------------------------------------------------------------ rows (ColumnContext)

	@Override
	public int ajouterElement(WDObjet[] valeurs)
	{
		// Returns the new row count, which is also the new row's 1-based index because rows are
		// always appended.
		return _tableAjouteLigne(valeurs).getInt();
	}

	@Override
	public WDEntier4 _tableAjouteLigne(Object[] valeurs)
	{
		// A row gets as many cells as the larger of the column count and the attribute count, so a
		// repeated zone with attributes but no columns still stores its values.
		PropertyStore ligne = new PropertyStore(Math.max(columns.size(), attributes.size()));
		for (int i = 0; i < ligne.cells.length; i++)
		{
			// Missing or null values become empty strings and values past the cell count are
			// dropped. Example: 3 columns and {"a", null} give the cells "a", "", "".
			Object valeur = valeurs != null && i < valeurs.length ? valeurs[i] : null;
			// Every value is stored as its text, so sort and search later work on strings or
			// parsed numbers, never on the original types.
			ligne.setValue(i, new WDChaine(valeur == null ? "" : valeur instanceof WDObjet ? ((WDObjet) valeur).getString() : String.valueOf(valeur)));
		}
		rows.add(ligne);
		updateContenu();
		return new WDEntier4(rows.size());
	}

	@Override
	public void _tableSelectMoins()
	{
		// Selection and current row are cleared together, so getValeur then gives -1.
		selectionModel.clear();
		courant = -1;
		updateContenu();
	}

	@Override
	public void _tableSupprimeTout()
	{
		rows.clear();
		selectionModel.clear();
		courant = -1;
		updateContenu();
	}

	@Override
	public int getEvenCellTextColor()
	{
		return evenTextColor;
	}

	@Override
	public int getOddCellTextColor()
	{
		return oddTextColor;
	}

	@Override
	public int getSelectedCellTextColor()
	{
		return selectedTextColor;
	}

	@Override
	public PropertyStore getItemAt(int index)
	{
		// Out-of-range indices, including -1 when there is no current row, give null instead of
		// throwing.
		return index >= 0 && index < rows.size() ? rows.get(index) : null;
	}

	public PropertyStore getItemCourant()
	{
		return getItemAt(courant);
	}

	@Override
	public int indexOfCell(WDChamp cell)
	{
		// Linear search by identity of the column's control; -1 when the control belongs to no
		// column.
		for (ColumnBase colonne : columns.values())
			if (colonne.champ == cell)
				return colonne.creationIndex;
		return -1;
	}

	@Override
	public void updateContenu()
	{
		// Every redraw request ends here; the adapter queries getCount again and rebinds the
		// visible rows.
		renderer.notifyDataSetChanged();
	}

	public int getItemCount()
	{
		return rows.size();
	}

	public WDEntier4 getOccurrence()
	{
		return new WDEntier4(rows.size());
	}

	/** Makes the given 0-based row the current, selected row. */
	public void setValeurInterne(int index)
	{
		// No bounds check here: setValeur and filter check the index first, and the list click and
		// double tap pass positions from the list view.
		courant = index;
		selectionModel.selectRange(index, index);
		updateContenu();
	}

	/** 1-based index of the current row, -1 when there is none. */
	public int getIndiceElementCourant()
	{
		return courant < 0 ? -1 : courant + 1;
	}

	public void setValeur(int indice)
	{
		// A 1-based index from 1 to the row count selects that row; anything else clears the
		// selection. Example: with 5 rows, 5 selects index 4 and 6 deselects.
		if (indice >= 1 && indice <= rows.size())
			setValeurInterne(indice - 1);
		else
			_tableSelectMoins();
	}

	@Override
	public WDObjet getValeur()
	{
		// Same 1-based mapping as getIndiceElementCourant.
		return new WDEntier4(courant < 0 ? -1 : courant + 1);
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		setValeur(valeur.getInt());
	}

	/** Row i (1-based) as WL code sees it: Table[i], Table[i].Col, Table[i]..CouleurFond. */
	@Override
	public WDObjet get(int indice)
	{
		// Converts to 0-based at once; the Ligne does not check the index until a value is read or
		// written.
		return new Ligne(indice - 1);
	}

	@Override
	public WDObjet get(String nom)
	{
		ColumnBase colonne = columns.get(nom);
		// Column names win over the names the base class resolves.
		return colonne != null ? colonne : super.get(nom);
	}

	@Override
	public WDObjet getProp(EWDPropriete prop)
	{
		if (prop == EWDPropriete.PROP_OCCURRENCE)
			return getOccurrence();
		return super.getProp(prop);
	}

	/** A row of the table seen from WL code. */
	public class Ligne extends WDObjet
	{
		/**
		 * 0-based and may lie outside the rows, in which case reads and writes fall back to
		 * WDObjet's own behaviour.
		 */
		public final int index;

		public Ligne(int index)
		{
			this.index = index;
		}

		@Override
		public WDObjet get(String nom)
		{
			ColumnBase colonne = columns.get(nom);
			PropertyStore ligne = getItemAt(index);
			if (colonne == null || ligne == null)
				return super.get(nom);
			// The cell index is the column's creationIndex, the same index _tableAjouteLigne
			// filled.
			return ligne.getValue(colonne.creationIndex);
		}

		@Override
		public void setProp(EWDPropriete prop, WDObjet valeur)
		{
			PropertyStore ligne = getItemAt(index);
			if (prop == EWDPropriete.PROP_COULEURFOND && ligne != null)
			{
				// The row keeps the ARGB colour; prepareCell prefers it over the alternating
				// colours but not over the selection colour.
				ligne.rowColor = ColorConverter.fromWLColor(valeur.getInt());
				updateContenu();
			}
			else
				super.setProp(prop, valeur);
		}
	}

	// ------------------------------------------------------------------ sort

	/** Sorts on the columns given by their index + 1, negative for a descending sort. */
	public boolean sort(int[] colonnes)
	{
		// Later entries only break ties left by earlier ones.
		List<Comparator<PropertyStore>> criteres = new ArrayList<>();
		for (int c : colonnes)
		{
			// Example: -3 sorts index 2 in descending order.
			final int index = Math.abs(c) - 1;
			final boolean croissant = c > 0;
			criteres.add((a, b) -> {
				int r = compare(a.getValue(index), b.getValue(index));
				return croissant ? r : -r;
			});
			// After the loop, sortColumn and sortAscending describe the last criterion, which the
			// header order query and sort(boolean) use.
			sortColumn = getColumn(index);
			sortAscending = croissant;
		}
		// The current and selected rows are kept as objects because their indices change;
		// rows.indexOf finds them again after the sort.
		PropertyStore ligneCourante = getItemAt(courant);
		List<PropertyStore> selection = new ArrayList<>();
		for (int i = 0; i < rows.size(); i++)
			if (selectionModel.isSelected(i))
				selection.add(rows.get(i));
		// Collections.sort is stable, so rows equal on every criterion keep their previous order.
		Collections.sort(rows, (a, b) -> {
			for (Comparator<PropertyStore> critere : criteres)
			{
				int r = critere.compare(a, b);
				if (r != 0)
					return r;
			}
			return 0;
		});
		selectionModel.clear();
		for (PropertyStore ligne : selection)
		{
			int i = rows.indexOf(ligne);
			selectionModel.selectRange(i, i);
		}
		courant = ligneCourante != null ? rows.indexOf(ligneCourante) : -1;
		updateContenu();
		return true;
	}

	/** Sorts again on the last sorted column, in the given order. */
	public boolean sort(boolean croissant)
	{
		if (sortColumn == null)
			return false;
		// Sorts again on that single column only, even if the last sort had several criteria.
		return sort(new int[] {croissant ? sortColumn.creationIndex + 1 : -(sortColumn.creationIndex + 1)});
	}

	public void a(ColumnBase colonne, boolean croissant, boolean option)
	{
		// Same single-column sort as sort(boolean), on the given column and direction.
		sort(new int[] {croissant ? colonne.creationIndex + 1 : -(colonne.creationIndex + 1)});
	}

	public boolean cancelSort()
	{
		// Only forgets the sort column; the rows stay in their sorted order.
		sortColumn = null;
		updateContenu();
		return true;
	}

	public static int compare(WDObjet a, WDObjet b)
	{
		// Null values compare as empty strings.
		String sa = a == null ? "" : a.getString();
		String sb = b == null ? "" : b.getString();
		try
		{
			// When both strings parse, the numbers are compared, so "10" comes after "9"; if
			// either fails, both are compared as text, where "10" comes before "9" and "" comes
			// before "5".
			return Double.compare(Double.parseDouble(sa), Double.parseDouble(sb));
		}
		catch (NumberFormatException e)
		{
			return sa.compareTo(sb);
		}
	}

	/** Sort order of a column: 1 ascending, -1 descending, 0 not sorted. */
	public static int a(WDTable table, ColumnBase colonne)
	{
		return table.sortColumn != colonne ? 0 : table.sortAscending ? 1 : -1;
	}

	/** Window of the table. */
	public static Object a(WDTable table)
	{
		return table.getFenetre();
	}

	/** Column being moved. */
	public static ColumnBase c(WDTable table)
	{
		return table.movedColumn;
	}

	/** True while a cell is edited. */
	public static boolean e(WDTable table)
	{
		return table.editor != null && table.editor.isEditing();
	}

	// ------------------------------------------------------------------ columns

	public ColumnBase getColumn(int index)
	{
		// Looks the column up by creationIndex, not by its position in the map; null when no
		// column has that index.
		for (ColumnBase colonne : columns.values())
			if (colonne.creationIndex == index)
				return colonne;
		return null;
	}

	public int getColumnCount()
	{
		return columns.size();
	}

	public Iterator<ColumnBase> getColumnsInDisplayOrderIterator()
	{
		// Display order is the map's insertion order, which compareColumnDisplayOrder mirrors
		// through creationIndex.
		return columns.values().iterator();
	}

	public int compareColumnDisplayOrder(ColumnBase a, ColumnBase b)
	{
		return Integer.compare(a.creationIndex, b.creationIndex);
	}

	public AndroidFont getColumnFont()
	{
		return cellFont;
	}

	/** Total width of the visible columns (px). */
	public int getCellWidth()
	{
		// Hidden columns add no width. Example: visible widths 100 and 80 and a hidden column of
		// 50 give 180.
		int largeur = 0;
		for (ColumnBase colonne : columns.values())
			if (colonne.isVisible())
				largeur += colonne.getWidth();
		return largeur;
	}

	public int getCellHeight()
	{
		// The dp value goes through the metrics helper to give pixels; 0 or less means the rows
		// get no minimum height.
		return hauteurLigne > 0 ? app.metrics.Dimens.dp(hauteurLigne, 2) : 0;
	}

	/** Width of the column being resized. */
	public int A()
	{
		return resizedColumn != null ? resizedColumn.getWidth() : 0;
	}

	public ColumnBase getResizingColumn()
	{
		return resizedColumn;
	}

	public ColumnAttribute creerAttribut(String nom, final EWDPropriete prop, WDChamp champ)
	{
		// The attribute's index is its position at creation, which is also the cell it reads in
		// each row.
		final int index = attributes.size();
		ColumnAttribute attribut = new ColumnAttribute()
		{
			public app.path.PathSpec liaison = null;

			@Override
			public void setLiaisonDataBinding(app.path.PathSpec liaison)
			{
				this.liaison = liaison;
			}

			@Override
			public void affecterValeurChampAssocie(WDChamp cible, WDObjet valeur)
			{
				// A null value leaves the bound control's property untouched.
				if (valeur != null)
					cible.setProp(prop, valeur);
			}

			@Override
			public int getIndiceAttribut()
			{
				return index;
			}

			@Override
			public WDObjet getValeurDefautAttribut()
			{
				return new WDChaine("");
			}
		};
		// Both lists grow together here and nowhere else, so attributes.get(i) and
		// attributeFields.get(i) always belong together.
		attributes.add(attribut);
		attributeFields.add(champ);
		return attribut;
	}

	public void onColumnInitialized(ColumnBase colonne)
	{
	}

	public void onColumnVisibilityChanged(ColumnBase colonne)
	{
		// Visibility changes the header cells and the cells of every row view, so both are
		// rebuilt.
		if (headerView != null)
			headerView.rebuildHeaders();
		updateContenu();
	}

	public void onColunnSizeChanged(ColumnBase colonne, int ancienne, int nouvelle)
	{
		// A width change is handled like a visibility change: header and rows are rebuilt to the
		// new widths.
		onColumnVisibilityChanged(colonne);
	}

	public void setColumnTitle(ColumnBase colonne, String titre)
	{
		// Only the header shows titles, so the rows are not refreshed.
		if (headerView != null)
			headerView.rebuildHeaders();
	}

	public void onChampPropertyValueChanged(WDChamp champ, EWDPropriete prop, WDObjet valeur)
	{
		updateContenu();
	}

	// ------------------------------------------------------------------ cells (row views, search bar, overlays)

	/** Frame drawn around the header (none unless set). */
	public app.shape.CellRenderer G2 = null;

	public int getOddCellBackgroundColor()
	{
		return oddBackgroundColor;
	}

	public int getCellLeftMargin()
	{
		return J2;
	}

	public int getCellRightMargin()
	{
		return K2;
	}

	public int getCellTopMargin()
	{
		return L2;
	}

	public int getCellBottomMargin()
	{
		return M2;
	}

	/** Extra left indent of the first cell (rows of a tree; none in a table). */
	public int getCellLeftIndent()
	{
		return 0;
	}

	/** True while the given 0-based row is being edited. */
	public boolean isEditingCell(int index)
	{
		// Goes through e(), so a null editor counts as no editing.
		return e(this) && editor.row == index;
	}

	/** Row of the data for a row of the view (the same: the view shows the rows in their order). */
	public int convertirIndiceVueVersModele(int index)
	{
		return index;
	}

	/** Width of the column after the resized one while a column is resized: it gives or takes the difference. */
	public int a(int ancienne, int nouvelle)
	{
		// Example: a moved column of 120 px and a resized column going from 100 to 130 give 120 +
		// 100 - 130 = 90; the result never drops below 0.
		return movedColumn != null ? Math.max(0, movedColumn.getWidth() + ancienne - nouvelle) : 0;
	}

	/** Redraws every row from the data. */
	public void invalidateDrawCache()
	{
		updateContenu();
	}

	/**
	 * Search of the search bar: makes current the first row (from the start, 0-based) whose value in the
	 * column starts with the text (case ignored).
	 */
	public void filter(ColumnBase colonne, int mode, String texte, boolean suivant)
	{
		// With suivant set and a current row, the search starts just after it, so repeated calls
		// step through the matches; it never wraps back to the top.
		int debut = suivant && courant >= 0 ? courant + 1 : 0;
		// Case is ignored by lowering both sides; an empty text matches the first row searched.
		String cherche = texte.toLowerCase();
		// When nothing matches, the current row and selection stay as they were.
		for (int i = debut; i < rows.size(); i++)
		{
			WDObjet valeur = rows.get(i).getValue(colonne.creationIndex);
			if (valeur != null && valeur.getString().toLowerCase().startsWith(cherche))
			{
				setValeurInterne(i);
				// getPosition takes a 1-based index, hence i + 1, and scrolls the list to the
				// match.
				getPosition(i + 1);
				return;
			}
		}
	}

	/** 0-based index of the first row from debut whose value of the attribute starts with the text, -1 if none. */
	public int chercherElementSurAttribut(fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR attribut, String texte, int debut, int sens)
	{
		String cherche = texte.toLowerCase();
		// A negative sens walks backwards from debut and any other value walks forwards; the loop
		// stops at either end, so a debut outside the rows returns -1 at once. Example: debut 3
		// and sens -1 check rows 3, 2, 1 and 0.
		for (int i = debut; i >= 0 && i < rows.size(); i += sens >= 0 ? 1 : -1)
		{
			WDObjet valeur = rows.get(i).getValue(attribut.getIndiceAttribut());
			if (valeur != null && valeur.getString().toLowerCase().startsWith(cherche))
				return i;
		}
		return -1;
	}

	@Override
	public void affecterAttributVersPropChamp(PropertyStore ligne, Object attribut)
	{
		// A null attribut pushes every attribute's value to its bound control; otherwise only the
		// attribute identical to attribut is pushed.
		for (int i = 0; i < attributes.size(); i++)
		{
			ColumnAttribute a = attributes.get(i);
			if (attribut == null || attribut == a)
				a.affecterValeurChampAssocie(attributeFields.get(i), ligne.getValue(a.getIndiceAttribut()));
		}
	}

	/** Vertical separators between the visible columns, over the rows' height. */
	public static void drawCells(Canvas canvas, WDTable table, int largeur, int hauteur)
	{
		// No paint means no vertical separators.
		if (table.T1 == null)
			return;
		// Starting at minus the header's horizontal scroll keeps the lines under the header's
		// column borders while scrolled.
		int x = -(table.headerView != null ? table.headerView.headerScrollX : 0);
		for (Iterator<ColumnBase> it = table.getColumnsInDisplayOrderIterator(); it.hasNext();)
		{
			ColumnBase colonne = it.next();
			if (!colonne.isVisible())
				continue;
			// A line goes at each visible column's right edge. Example: widths 100 and 80 with a
			// scroll of 30 draw at x = 70 and x = 150.
			x += colonne.getWidth();
			canvas.drawLine(x, 0, x, hauteur, table.T1);
		}
	}

	/** Horizontal separator under a row (above the first one too unless skipped). */
	public static void drawRowDecoration(Canvas canvas, WDTable table, int largeur, int hauteur, boolean sauterPremier, int haut, Paint paint)
	{
		if (table.U1 == null)
			return;
		// The top line is drawn only when not skipped, so rows stacked one under the other can
		// each draw just their bottom edge without doubling the shared line.
		if (!sauterPremier)
			canvas.drawLine(0, haut, largeur, haut, table.U1);
		canvas.drawLine(0, haut + hauteur, largeur, haut + hauteur, table.U1);
	}

	/** Band over the column being resized. */
	public static void drawOverlay(Canvas canvas, WDTable table, int largeur, int hauteur, Paint paint)
	{
		if (table.resizedColumn == null || paint == null)
			return;
		// The band's left edge uses the same scroll shift as drawCells, and its width comes from
		// A().
		int gauche = table.resizedColumn.getColumnX() - (table.headerView != null ? table.headerView.headerScrollX : 0);
		// The caller's paint colour is saved and restored, so the paint can be shared with other
		// drawing.
		int couleur = paint.getColor();
		paint.setColor(0x643399FF);
		canvas.drawRect(gauche, 0, gauche + table.A(), hauteur, paint);
		paint.setColor(couleur);
	}

	// ------------------------------------------------------------------ view state

	public TableHeaderView getTableView()
	{
		return headerView;
	}

	public AbsListView getListView()
	{
		return listView;
	}

	public SelectionModel getSelectionModel()
	{
		return selectionModel;
	}

	public CellEditor getEditor()
	{
		return editor;
	}

	public int getFirstVisibleElement()
	{
		// 0 before the list view exists.
		return listView != null ? listView.getFirstVisiblePosition() : 0;
	}

	public int getLastVisibleElement()
	{
		return listView != null ? listView.getLastVisiblePosition() : 0;
	}

	/** Scrolls so that the given 1-based row is shown. */
	public void getPosition(int indice)
	{
		// setSelection takes a 0-based position, hence indice - 1.
		if (listView != null)
			listView.setSelection(indice - 1);
	}

	public int measureRowHeightForItem(PropertyStore ligne, Object vue)
	{
		// A view that has been laid out reports its real height; otherwise the configured row
		// height in pixels is used.
		return vue instanceof View ? ((View) vue).getHeight() : getCellHeight();
	}

	public void redessinerCellule(int index, boolean maintenant)
	{
		updateContenu();
	}

	public void redessinerCellules(int debut, int fin, boolean maintenant)
	{
		updateContenu();
	}

	public WDEntier4 getCouleur()
	{
		return new WDEntier4(evenTextColor);
	}

	public WDEntier4 getHauteur()
	{
		return new WDEntier4(hauteurLigne);
	}

	public WDChamp getMonParent()
	{
		return getFenetre();
	}

	public WDChaine getFichierParcouru()
	{
		return new WDChaine(fichierParcouru);
	}

	public void setFichierParcouru(String fichier)
	{
		this.fichierParcouru = fichier;
	}

	public WDChaine getFiltre()
	{
		// No filter reads as an empty string.
		return new WDChaine(filtre == null ? "" : filtre.getString());
	}

	public void setFiltre(WDObjet filtre)
	{
		this.filtre = filtre;
	}

	// ------------------------------------------------------------------ rendering

	/** One line per row: a text cell per visible column, on the row's colour. */
	public class TableRenderer extends WDAbstractZRRenderer
	{
		@Override
		public int getCount()
		{
			// Reads this table's rows directly because the renderer holds no table reference.
			return rows.size();
		}

		@Override
		public Object getItem(int position)
		{
			return rows.get(position);
		}

		@Override
		public AbstractRepetitionView createView(Context context)
		{
			// The one-argument constructor adds no container, so prepareCell puts the cells
			// straight into this horizontal layout.
			AbstractRepetitionView vue = new AbstractRepetitionView(context);
			vue.setOrientation(LinearLayout.HORIZONTAL);
			return vue;
		}

		@Override
		public void prepareCell(PropertyStore ligne, int position, AbstractRepetitionView vue)
		{
			// A recycled row view still holds the previous row's cells, so they are removed before
			// new ones are made.
			vue.removeAllViews();
			boolean selectionnee = selectionModel.isSelected(position);
			// Background order is the selection colour when the row is selected and that colour is
			// set, then the row's own colour, then the even or odd colour by position; a zero
			// colour counts as not set. Example: selected row 3 with neither selection nor row
			// colour takes oddBackgroundColor.
			int fond = selectionnee && selectionBackgroundColor != 0 ? selectionBackgroundColor : ligne.rowColor != 0 ? ligne.rowColor : position % 2 == 0 ? evenBackgroundColor : oddBackgroundColor;
			// Text has no per-row colour: the selected text colour when set, else the alternating
			// colours.
			int texte = selectionnee && selectedTextColor != 0 ? selectedTextColor : position % 2 == 0 ? evenTextColor : oddTextColor;
			vue.setBackgroundColor(fond);
			// getCellHeight gives 0 when no row height is set, which means no minimum.
			vue.setMinimumHeight(getCellHeight());
			for (ColumnBase colonne : columns.values())
			{
				if (!colonne.isVisible())
					continue;
				// One new TextView per visible column, in map order, so cell edges line up with
				// the separators of drawCells.
				TextView cellule = new TextView(vue.getContext());
				WDObjet valeur = ligne.getValue(colonne.creationIndex);
				cellule.setText(valeur == null ? "" : valeur.getString());
				cellule.setTextColor(texte);
				if (cellFont != null)
					cellFont.applyTo(cellule);
				cellule.setGravity(Gravity.CENTER_VERTICAL);
				// Padding order is left, top, right, bottom, matching J2, L2, K2 and M2 from the
				// margin getters.
				cellule.setPadding(J2, L2, K2, M2);
				if (!colonne.isMultiline())
					cellule.setSingleLine(true);
				// A cell gets its own background only when its colour differs from the row colour;
				// otherwise the row view's background shows through.
				int couleur = ligne.getBackgroundColor(colonne);
				if (couleur != ligne.rowColor)
					cellule.setBackgroundColor(couleur);
				// Each cell is as wide as its column and as tall as the row.
				vue.addView(cellule, new LinearLayout.LayoutParams(colonne.getWidth(), LinearLayout.LayoutParams.MATCH_PARENT));
			}
		}
	}
}
