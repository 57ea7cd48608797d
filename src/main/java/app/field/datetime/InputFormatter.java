package app.field.datetime;

import app.field.input.FieldEditor;

public interface InputFormatter extends InputBuffer {

	/**
	 * Reformate le texte dans le champ afin d'afficher un texte au format visible
	 *
	 * @return texte reformaté
	 */
	public String formatInput(FieldEditor editor);

	/**
	 * Contrôle si le texte saisi est complet
	 */
	public boolean isValidInput(FieldEditor editor, String texteAffiche);

	/**
	 * Reformate le texte d'entrée afin d'afficher un texte approprié pour l'édition
	 *
	 * @return texte reformaté
	 */
	public String formatOutput(FieldEditor editor);

	/**
	 * Contrôle si le texte de sortie est entier
	 */
	public boolean isValidOutput(FieldEditor editor, String texteAffiche);

	/*
	 * Propriétés du masque
	 */

	/**
	 * Longueur max du masque
	 */
	public int getMaxLength();

	public String getMask();

}
