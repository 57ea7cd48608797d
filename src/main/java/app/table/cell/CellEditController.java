package app.table.cell;

import util.text.StringDecoder;

import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;

import app.check.Check;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import app.table.model.ColumnAttribute;
import app.table.model.SelectionModel;
import app.table.edit.CellEditor;
import app.table.model.PropertyStore;
import app.table.column.TableColumn;
import app.table.column.ColumnBase;


import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.pcsoft.wdjava.ui.champs.zr.WDAbstractZRRenderer.AbstractRepetitionView;

import java.util.Iterator;

public class CellEditController extends CellEditor
{
	/**
	 * Table Windev
	 */
	public WDTable table = null;

	/**
	 * Colonne active
	 */
	public TableColumn activeColumn = null;

	/**
	 * Constructeur
	 * @param table
	 */
	public CellEditController(WDTable table)
	{
		super(table);

		this.table = table; // A nullifier sur Dispose();
	}

	@Override
	public void beginEdit(int index,
						  AbstractRepetitionView view,
						  WDChamp cell)
	{
		// On identifie la ligne
		PropertyStore props = table.getItemAt(table.convertirIndiceVueVersModele(index));

		Check.assertNotNull(props,
							lookupKey);

		if (props == null)
		{
			return;
		}

		WDChamp editor = cell;

		// Gestion du mode cellule booléenne
		if (editor.getTableColumn().isToggleValueOnClick())
		{
			ColumnAttribute att = ((ColumnBase) editor.getTableColumn()).getAttibuteForValue();
			int index2 = att.getIndiceAttribut();
			WDObjet objet = props.getValue(index2);

			if (objet == null)
			{
				// Construction à partir du valeur par défaut fourie
				objet = att.getValeurDefautAttribut();
			}

			boolean b = objet.getBoolean();
			b = !b;
			objet = new WDBooleen(b);

			props.setValue(index2,
						   objet);

			// On identifie la ligne impactée
			scrollState.setValeurInterne(index);

			cell.onModifChamp();

			// On déclenche le redessin de cette cellule en appelant le PCOde de dessin
			table.redessinerCellule(index,
									true);

			return;
		}

		WDChamp newCell = editor.getCloneForEdition();

		if (newCell == null)
		{
			newCell = editor.cloneChampForZR(true, true);

			View view2 = newCell.getCompPrincipal();

			if (view2 instanceof EditText)
			{
				((EditText) view2).setMaxLines(3);
			}
		}

		editor = newCell;

		if (editor._getEtat() != 0)
		{
			return;
		}

		// Nouvelle ligne éditée (ou aucune édition en cours)
		boolean reset = true;

		if (isEditing())
		{
			// Même ligne
			if (index == this.row)
			{
				if (this.cell == cell)
				{
					// On ne fait RIEN (le champ est déjà connu)
					return;
				}

				reset = false;
			}

			resetEdit(false);

			if (reset)
			{
				table.appelPCode(20);
			}
		}

		Iterator<ColumnAttribute> set = cell.getIterateurAttributs();

		if (set != null)
		{
			// Affectation de base
			while (set.hasNext())
			{
				ColumnAttribute binding = set.next();

				WDObjet objet = props.getValue(binding.getIndiceAttribut());

				binding.affecterValeurChampAssocie(editor,
												   objet);
			}
		}

		this.row = index;
		this.cell = cell;
		this.activeColumn = cell.getTableColumn();

		if (reset)
		{
			table.appelPCode(19);
		}

		if (activeColumn != null)
		{
			((ColumnBase)activeColumn).appelPCode(15);
		}

		// On déclenche le redessin de cette cellule en appelant le PCOde de dessin
		table.redessinerCellule(index,
								true);

		// Redessin du masque d'edition
		TableHeaderView tableView = table.getTableView();
		TableEditOverlay editSelector = tableView.editOverlay;

		if (editSelector == null)
		{
			editSelector = new TableEditOverlay(tableView.table,
												tableView.getContext());

			tableView.editOverlay = editSelector;
		}

		editSelector.showEditor();
	}

	@Override
	public boolean endEdit(boolean saveValue)
	{
		// -- fin de l'edition de la cellule
		boolean r = super.endEdit(saveValue);

		// -- edit end, update view in consequence
		if (r)
		{
			// Masquage du masque d'edition
			TableEditOverlay editSelector = table.getTableView().editOverlay;
			if (editSelector != null)
			{
				editSelector.hide();
			}

			// Redessin de la ligne pour refleter la modification
			SelectionModel model = table.getSelectionModel();

			if (!model.isEmpty())
			{
				table.redessinerCellules(model.getStartIndex(),
										 model.endIndex,
										 true);
			}
		}

		return r;
	}

	@Override
	public View getEditorView()
	{
		return null;
	}

	@Override
	public void getEditorBounds(Rect result)
	{
		result.set(0,
				   0,
				   0,
				   0);

		if (cell != null &&
			row >= 0)
		{
			AbstractRepetitionView view = (AbstractRepetitionView) table	.getListView()
																			.getChildAt(row - scrollState.getFirstVisibleElement());

			if (view != null)
			{
				View editorView = view.getContentView();

				if (editorView != null &&
					editorView != view)
				{
					editorView.getHitRect(result);
				}
				else
				{
					result.top = 0;
					result.bottom = view.getHeight();
				}

				ColumnBase column = (ColumnBase) cell.getTableColumn();

				if (column != null)
				{
					result.left = result.left + column.getColumnX();
					result.right = result.left + column.getWidth();
				}
			}
		}
	}

	@Override
	public void clearEdit(boolean resetFocus)
	{
		super.clearEdit(resetFocus);

		// -- raz de la colonne active
		activeColumn = null;
	}

	@Override
	public void dispose()
	{
		super.dispose();

		this.table = null;
	}

	public static final String lookupKey;

	static
	{
		char[] chars = "".toCharArray();
		int length = chars.length;
		int i = 0;
		if (length == 1)
		{
			chars[0] ^= 0x2c;
		}
		int charCount = chars.length;
		for (; charCount > i; i++)
		{
			char c = chars[i];
			int iMod5 = i % 5;
			chars[i] = (char) (c ^ (iMod5 != 0 && iMod5 != 1 && iMod5 != 2 ? iMod5 != 3 ? 44 : 78 : 12));
		}
		lookupKey = StringDecoder.decode(chars);
	}

	@Override
	public int getEditorType()
	{
		return 2;
	}
}
