/*
 * Holds one attribute of a repeated zone. getName reports n. indice is its column, -1 until
 * WDZoneRepetee.creerAttributAuto places it after the control columns. affecterValeurChampAssocie
 * copies a row value into property i of a control.
 */
package fr.pcsoft.wdjava.ui.champs.zr;

import app.table.model.ColumnAttribute;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Attribute of a repeated zone: a value kept per row under the name n, bound to the property i
 * of a control of the row.
 */
public class WDAttributZR extends WDChamp implements ColumnAttribute
{
	public String n = "";
	public EWDPropriete i = EWDPropriete.PROP_VALEUR;
	public WDChamp champAssocie = null;
	public int indice = -1;

	public void setChampAssocie(WDChamp champ)
	{
		this.champAssocie = champ;
	}

	@Override
	public String getName()
	{
		return n;
	}

	@Override
	public int getIndiceAttribut()
	{
		return indice;
	}

	public app.path.PathSpec liaison = null;

	@Override
	public void setLiaisonDataBinding(app.path.PathSpec liaison)
	{
		this.liaison = liaison;
	}

	/** Gives the row's value of the attribute to the property i of the control. */
	@Override
	public void affecterValeurChampAssocie(WDChamp champ, WDObjet valeur)
	{
		// A null value leaves the control's property as it was.
		if (valeur != null)
			champ.setProp(i, valeur);
	}

	@Override
	public WDObjet getValeurDefautAttribut()
	{
		// A new empty string on each call, so callers never share one default object.
		return new WDChaine("");
	}
}
