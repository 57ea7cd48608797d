package app.table.column;

import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisie;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * Colonne de type texte.
 *
 * @param <T> type de champ utilisé
 * @see WDChampSaisie
 */
public abstract class TextColumn<T extends WDChampSaisie> extends ColumnBase<T> //NOSONAR
{
	// **************************
	// METHODES
	// **************************

	/**
	 * {@inheritDoc}
	 */
	@Override
	public WDObjet getRetraitGauche()
	{
		return getColumnPropertyValue(EWDPropriete.PROP_RETRAITGAUCHE);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isMultiline()
	{
		return getChamp().isChampSaisieMultiLigne();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final boolean isWithNumericValues()
	{
		return super.isWithNumericValues() || champ.getTypeSaisie().getInt() != 0;
	}

	/**
	 * Indique si la colonne utilise l'effacement automatique pendant la saisie.
	 *
	 * @param pbEffacementAutomatique l'état.
	 */
	public final void setEffacementAutomatique(boolean pbEffacementAutomatique)
	{
		champ.setEffacementAutomatique(pbEffacementAutomatique);
	}

	/**
	 * Définit si la fin de saisie de la colonne est automatique.
	 *
	 * @param pbFinSaisieAutomatique l'état.
	 */
	public final void setFinSaisieAutomatique(boolean pbFinSaisieAutomatique)
	{
		champ.setFinSaisieAutomatique(pbFinSaisieAutomatique);
	}

	/**
	 * Définit si la cellule est mise à blanc lorsque sa valeur est zéro.
	 *
	 * @param pbMiseABlancSiZero l'état.
	 */
	public final void setMiseABlancSiZero(boolean pbMiseABlancSiZero)
	{
		champ.setMiseABlancSiZero(pbMiseABlancSiZero);
	}

	/**
	 * Indique si le contenu de la cellule est un mot de passe.
	 *
	 * @param pbMotDePasse l'état
	 */
	public final void setMotDePasse(boolean pbMotDePasse)
	{
		champ.setMotDePasse(pbMotDePasse);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setRetraitGauche(int pnValue)
	{
		if(isFenetreCree())
			onColumnPropertyChanged(EWDPropriete.PROP_RETRAITGAUCHE,new WDEntier4(pnValue));
		else
			champ.setRetraitGauche(pnValue);
	}

}
