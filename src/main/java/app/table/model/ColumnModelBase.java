/*
 * Wraps one row and one column control of a list control as a value object. The value property is
 * read and written in the row's PropertyStore at the index of the column control, and every other
 * property goes straight to that control. Each access looks the row up again through the context
 * by index, so the wrapper always works on the row data currently stored there.
 */
package app.table.model;

import app.core.value.DisplayValue;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;

/**
 * One cell of a list control seen from WL code (Table.Col[i]): reads and writes the row's value
 * of the column and forwards the other properties to the column's control.
 */
public class ColumnModelBase extends WDObjet
{
	public final ColumnContext context;
	public final WDChamp content;
	public final int row;

	public ColumnModelBase(ColumnContext context, WDChamp content, int row)
	{
		this.context = context;
		this.content = content;
		this.row = row;
	}

	public PropertyStore getPropertyStore()
	{
		return context.getItemAt(row);
	}

	@Override
	public WDObjet getValeur()
	{
		return getPropertyStore().getValue(context.indexOfCell(content));
	}

	public DisplayValue getValeurAffichee()
	{
		WDObjet value = getValeur();
		// A missing value shows as an empty string rather than failing on null.
		return new WDChaine(value == null ? "" : value.getString());
	}

	@Override
	public void setValeur(WDObjet value)
	{
		getPropertyStore().setValue(context.indexOfCell(content), value);
		// Redraws after every write so the new value shows in the list.
		context.updateContenu();
	}

	public WDObjet getProperty(EWDPropriete prop)
	{
		if (prop == EWDPropriete.PROP_VALEUR)
			return getValeur();
		return content.getProp(prop);
	}

	@Override
	public WDObjet getProp(EWDPropriete prop)
	{
		return getProperty(prop);
	}

	@Override
	public void setProp(EWDPropriete prop, WDObjet value)
	{
		setProperty(prop, value);
	}

	public void setProperty(EWDPropriete prop, WDObjet value)
	{
		if (prop == EWDPropriete.PROP_VALEUR)
			setValeur(value);
		else
			content.setProp(prop, value);
	}
}
