/*
 * Lists the calls a mask filter makes on a text input field; it holds no state.
 */
package app.field.input;

/** A text input field as the input-mask filters see it. */
public interface FieldEditor
{
	String getTexteAffiche();

	int getDebutSelection();

	int getFinSelection();

	void modifValeurInterne(String valeur);

	boolean isFinSaisieAutomatique();
}
