/*
 * Shows a repeated zone as a list. The controls added through ajouterChamp give each row its
 * columns, in insertion order, and the attributes come after them. _tableAjouteLigne builds a
 * row's cells and appends the row to the inherited rows. updateContenu then has zrRenderer rebuild
 * the visible rows, with a switch or a text per visible control. WL code reaches a row through
 * get, whose LigneZR looks a name up among the controls, then among the attributes. Each row is
 * sized from the counts of controls and attributes at the moment it is added.
 */
package fr.pcsoft.wdjava.ui.champs.zr;

import android.content.Context;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import app.color.ColorConverter;
import app.table.model.PropertyStore;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Repeated zone: the same controls repeated on every row, each row holding its own value of every
 * control and attribute. Rows are kept and shown as a table's rows are.
 */
public class WDZoneRepetee extends WDTable implements app.ui.controls.AttributeControl
{
	/** Controls of a row, by name, in order; then the attributes. */
	public final LinkedHashMap<String, WDChamp> champsZR = new LinkedHashMap<>();
	public final List<WDAttributZR> attributsZR = new ArrayList<>();
	public RowLayout rowLayout = RowLayout.e;

	public ZRRenderer zrRenderer = new ZRRenderer();

	@Override
	protected android.view.View creerCompPrincipal(Context context)
	{
		// The inherited list view gets zrRenderer as its adapter, so its rows are drawn by
		// prepareCell below.
		android.view.View vue = super.creerCompPrincipal(context);
		((android.widget.ListView) listView).setAdapter(zrRenderer);
		return vue;
	}

	/** The main component's rect is one row's: the list of rows takes the zone's height, within the same margin. */
	@Override
	public void appliquerPosition()
	{
		super.appliquerPosition();
		// Skipped until both the component and its rect exist. The bottom edge is hauteur minus
		// top, so the list leaves below it the gap it has above: top 10 in a zone 300 high gives
		// bottom 290.
		if (compPrincipal != null && rectCompPrincipal != null)
			compPrincipal.setLayoutParams(rectVersParams(new android.graphics.Rect(rectCompPrincipal.left, rectCompPrincipal.top, rectCompPrincipal.right, hauteur - rectCompPrincipal.top)));
	}

	public void ajouterChamp(String nom, WDChamp champ)
	{
		champsZR.put(nom, champ);
	}

	public void ajouterAttributZR(WDAttributZR attribut)
	{
		attributsZR.add(attribut);
	}

	/** First attribute of the zone (it stands for the zone where an attribute is expected). */
	public app.table.model.ColumnAttribute getPremierAttribut()
	{
		// Null when the zone has no attribute.
		return attributsZR.isEmpty() ? null : attributsZR.get(0);
	}

	/** Gives every attribute its index, after the controls. */
	public void creerAttributAuto()
	{
		// Indices start at the number of controls: with 3 controls and 2 attributes, the
		// attributes get 3 and 4, after control columns 0 to 2.
		int index = champsZR.size();
		for (WDAttributZR attribut : attributsZR)
			attribut.indice = index++;
	}

	public void setParamAffichage(int mode, int option, int colonnes, int largeur, int hauteur)
	{
		setHauteurLigne(hauteur);
	}

	public void setDeplacementParDnd(int mode)
	{
	}

	public void setStyleSeparateurVerticaux(boolean visible, int couleur)
	{
	}

	public void setCouleurCellule(int fond, int fondImpair, int fondSelection, int texte, int texteSelection)
	{
		// Only the two row backgrounds are kept, converted from WL colors. prepareCell alternates
		// them by row position.
		evenBackgroundColor = ColorConverter.fromWLColor(fond);
		oddBackgroundColor = ColorConverter.fromWLColor(fondImpair);
	}

	/** A new row: each control starts with its own value, each attribute with its control's. */
	@Override
	public WDEntier4 _tableAjouteLigne(Object[] valeurs)
	{
		// The store is sized for controls plus attributes, but only the control slots are filled
		// here. LigneZR answers an attribute from its associated control's slot.
		PropertyStore ligne = new PropertyStore(champsZR.size() + attributsZR.size());
		int i = 0;
		for (WDChamp champ : champsZR.values())
		{
			// Missing or short valeurs leave the remaining cells at their initial value: with two
			// values for three controls, the third cell comes from valeurInitiale(champ, null).
			Object valeur = valeurs != null && i < valeurs.length ? valeurs[i] : null;
			ligne.setValue(i++, valeurInitiale(champ, valeur));
		}
		rows.add(ligne);
		updateContenu();
		// Returns the new row's 1-based number: the first row added returns 1, which get turns
		// back into index 0.
		return new WDEntier4(rows.size());
	}

	public static WDObjet valeurInitiale(WDChamp champ, Object valeur)
	{
		// A switch gets an integer cell (the renderer writes 0 or 1), any other control a string
		// cell. Only a WDObjet value is copied in; anything else, null included, leaves the cell
		// as constructed.
		WDObjet cellule = champ instanceof WDInterrupteur ? new WDEntier4() : new WDChaine();
		if (valeur instanceof WDObjet)
			cellule.setValeur((WDObjet) valeur);
		return cellule;
	}

	@Override
	public WDObjet get(int indice)
	{
		// indice is 1-based as in WL code. The returned LigneZR reads the row afresh on each
		// get(nom).
		return new LigneZR(indice - 1);
	}

	@Override
	public void updateContenu()
	{
		// Every change to the rows must end here, so the list asks zrRenderer for its rows again.
		zrRenderer.notifyDataSetChanged();
	}

	/** A row of the zone seen from WL code: ZR[i].Control, ZR[i].ATTRIBUTE. */
	public class LigneZR extends WDObjet
	{
		public final int index;

		public LigneZR(int index)
		{
			this.index = index;
		}

		@Override
		public WDObjet get(String nom)
		{
			// When getItemAt gives no row, the inherited lookup answers instead.
			PropertyStore ligne = getItemAt(index);
			if (ligne == null)
				return super.get(nom);
			int i = 0;
			// Controls are matched by exact name. A control's cell is at its position in
			// champsZR's insertion order.
			for (String champ : champsZR.keySet())
			{
				if (champ.equals(nom))
					return ligne.getValue(i);
				i++;
			}
			for (WDAttributZR attribut : attributsZR)
			{
				// An attribute has no cell of its own here: its value is read from the column of
				// its champAssocie. If that control is not in the zone, the search goes on with
				// the remaining attributes.
				if (attribut.n.equals(nom))
				{
					int position = 0;
					for (WDChamp champ : champsZR.values())
					{
						if (champ == attribut.champAssocie)
							return ligne.getValue(position);
						position++;
					}
				}
			}
			return super.get(nom);
		}
	}

	/** One row: a switch for each switch control, a text for each other visible control. */
	public class ZRRenderer extends TableRenderer
	{
		@Override
		public void prepareCell(PropertyStore ligne, int position, AbstractRepetitionView vue)
		{
			// The row view is emptied first, so it is rebuilt from scratch for this row.
			vue.removeAllViews();
			// Row 0 takes the even color, row 1 the odd one, and so on.
			vue.setBackgroundColor(position % 2 == 0 ? evenBackgroundColor : oddBackgroundColor);
			vue.setMinimumHeight(getCellHeight());
			int i = 0;
			for (WDChamp champ : champsZR.values())
			{
				// The cell index advances even for hidden controls, so cell i still belongs to the
				// i-th control.
				final WDObjet valeur = ligne.getValue(i++);
				if (!champ.visible)
					continue;
				if (champ instanceof WDInterrupteur)
				{
					Switch bouton = new Switch(vue.getContext());
					bouton.setChecked(valeur != null && valeur.getInt() != 0);
					// The listener writes into the row's own cell object, marks this row as
					// courant, then calls the control's modification, so that code sees the row
					// just changed.
					bouton.setOnCheckedChangeListener((CompoundButton b, boolean coche) -> {
						valeur.setValeur(coche ? 1 : 0);
						courant = position;
						champ.modification();
					});
					vue.addView(bouton);
				}
				else
				{
					TextView texte = new TextView(vue.getContext());
					texte.setText(valeur == null ? "" : valeur.getString());
					// Each text takes an equal share of the row width (width 0, weight 1), while
					// switches keep their own size.
					vue.addView(texte, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
				}
			}
		}
	}
}
