/*
 * Keeps a control's state and owning window in public fields, while subclasses supply the title
 * text and what applying a state means. setEtat stores the state before it calls applyState, and
 * release clears the window before the WDChamp release runs.
 */
package app.ui;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Base of the non-visual controls that live inside another control (the table columns): the
 * state and the window are kept here, the view belongs to the owning control.
 */
public abstract class ChampBase extends WDChamp
{
	/** ..Etat of the control (1 active, 4 greyed...). */
	public int state = 0;

	/** Window the control belongs to. */
	public WDFenetre fenetre = null;

	public abstract String getTitle();

	public abstract void applyState(int paramInt);

	/**
	 * Wraps the subclass's getTitle string in a new WDChaine on every call.
	 */
	public WDChaine getTitre()
	{
		return new WDChaine(getTitle());
	}

	public void setEtat(int paramInt)
	{
		// Stored before applyState runs, so the subclass already sees the new value in the state
		// field.
		this.state = paramInt;
		applyState(paramInt);
	}

	/** ExécuteTraitement on the column: runs the code of the given event. */
	public WDObjet executerTraitement(int paramInt)
	{
		appelPCode(paramInt);
		// Always returns null; the event code's own result is not passed back.
		return null;
	}

	/** True once the window holding the control has been created and shown. */
	public boolean isFenetreCree()
	{
		return this.fenetre != null && this.fenetre.isFenetreCree();
	}

	public WDFenetre getFenetreMere()
	{
		return this.fenetre;
	}

	public void release()
	{
		// Dropping the window first makes isFenetreCree and getFenetreMere answer false and null
		// from then on.
		this.fenetre = null;
		super.release();
	}
}
