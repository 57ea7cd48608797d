/*
 * Wraps an EditText, borderless and unpadded, that is single-line or multi-line according to
 * isChampSaisieMultiLigne; its text is the control's value, and it also answers FieldEditor calls.
 * Changes made by code go through setTexte, which raises affectationEnCours so the TextWatcher
 * skips modification(), while typed changes call declencherModification. Gaining the focus runs
 * priseDeFocus inside the window context, which is entered and left around the call.
 * majTypeClavier recomputes the keyboard type whenever the input type or the password flag
 * changes, and appliquerEtat maps etat to enabled, focusable and alpha. Most setters act on V0
 * only once creerCompPrincipal has made it.
 */
package fr.pcsoft.wdjava.ui.champs.saisie;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import app.field.input.FieldEditor;
import app.font.AndroidFont;
import app.color.ColorConverter;
import app.metrics.Dimens;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Text input control: an EditText (V0) whose text is the control's value. A change typed by the user runs the
 * control's modification(); gaining the focus runs priseDeFocus().
 */
public abstract class WDChampSaisie extends WDChamp implements FieldEditor {
	/**
	 * Null until creerCompPrincipal; the methods below check it and either return a default or do
	 * nothing.
	 */
	public EditText V0 = null;
	public int Y0 = 0;
	public boolean Z0 = false;
	public boolean j1 = false;
	public boolean k1 = false;

	/**
	 * 1 selects the numeric keyboard; any other value gives a text keyboard.
	 */
	public int typeSaisie = 0;
	public boolean motDePasse = false;
	/**
	 * Reported to FieldEditor users only, through isFinSaisieAutomatique.
	 */
	public boolean finSaisieAutomatique = false;
	/** True while the code (not the user) sets the text: no modification() then. */
	public boolean affectationEnCours = false;

	public abstract boolean isChampSaisieMultiLigne();

	@Override
	protected View creerCompPrincipal(Context context) {
		V0 = new EditText(context);
		V0.setPadding(0, 0, 0, 0);
		V0.setBackground(null);
		// Multi-line text starts at the top left; single-line text is centred vertically.
		if (isChampSaisieMultiLigne()) {
			V0.setSingleLine(false);
			V0.setGravity(Gravity.TOP | Gravity.LEFT);
		} else {
			V0.setSingleLine(true);
			V0.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
		}
		V0.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// afterTextChanged runs once per edit, so each typed character triggers one
				// modification().
				if (!affectationEnCours) {
					declencherModification();
				}
			}
		});
		V0.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					// priseDeFocus runs inside the window's context, which is left in finally even
					// if the call throws.
					WDContexte contexte = entrerContexteFenetre();
					try {
						priseDeFocus();
					} finally {
						quitterContexte(contexte);
					}
				}
			}
		});
		// Applies any input type or password flag that was set before the view existed.
		majTypeClavier();
		return V0;
	}

	// ------------------------------------------------------------------ value

	public String getTexte() {
		// Returns an empty string before the view exists.
		return V0 != null ? V0.getText().toString() : "";
	}

	public void setTexte(String texte) {
		if (V0 == null) {
			return;
		}
		// The flag is raised around setText so the watcher treats the change as coming from code;
		// finally clears it even if setText throws.
		affectationEnCours = true;
		try {
			V0.setText(texte);
		} finally {
			affectationEnCours = false;
		}
	}

	public void setValeurInitiale(String valeur) {
		setTexte(valeur);
	}

	@Override
	public WDObjet getValeur() {
		return new WDChaineU(getTexte());
	}

	@Override
	public void setValeur(WDObjet valeur) {
		setTexte(valeur.getString());
	}

	// ------------------------------------------------------------------ FieldEditor

	@Override
	public String getTexteAffiche() {
		return getTexte();
	}

	@Override
	public int getDebutSelection() {
		// Both bounds are 0 without a view; with no selection, start and end are equal and mark
		// the cursor.
		return V0 != null ? V0.getSelectionStart() : 0;
	}

	@Override
	public int getFinSelection() {
		return V0 != null ? V0.getSelectionEnd() : 0;
	}

	@Override
	public void modifValeurInterne(String valeur) {
		// FieldEditor writes go through setTexte, so they never trigger modification().
		setTexte(valeur);
	}

	@Override
	public boolean isFinSaisieAutomatique() {
		return finSaisieAutomatique;
	}

	// ------------------------------------------------------------------ settings

	public void setMotDePasse(boolean motDePasse) {
		this.motDePasse = motDePasse;
		majTypeClavier();
	}

	@Override
	public void setTypeSaisie(int typeSaisie) {
		this.typeSaisie = typeSaisie;
		majTypeClavier();
	}

	public WDEntier4 getTypeSaisie() {
		return new WDEntier4(typeSaisie);
	}

	@Override
	public WDObjet getMotDePasse() {
		return new WDBooleen(motDePasse);
	}

	/** Keyboard of the field: text (multi-line where it is), numbers for a numeric field, hidden for a password. */
	public void majTypeClavier() {
		if (V0 == null) {
			return;
		}
		// typeSaisie 1 gives a keyboard for signed decimal numbers such as "-3.5"; any other value
		// gives text.
		int type = typeSaisie == 1 ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED : InputType.TYPE_CLASS_TEXT;
		if (isChampSaisieMultiLigne()) {
			type |= InputType.TYPE_TEXT_FLAG_MULTI_LINE;
		}
		if (motDePasse) {
			// A password replaces the whole type and drops the numeric class and the multi-line
			// flag, so a numeric password field gets a text keyboard.
			type = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
		}
		V0.setInputType(type);
	}

	public void setEffacementAutomatique(boolean effacement) {
		if (V0 != null) {
			// Selecting all on focus makes the next typed text replace the old content.
			V0.setSelectAllOnFocus(effacement);
		}
	}

	public void setFinSaisieAutomatique(boolean fin) {
		finSaisieAutomatique = fin;
	}

	public void setParamBtnActionClavier(int action, String libelle) {
	}

	public void setRetraitGauche(int retrait) {
		if (V0 != null) {
			// Only the left padding changes; the other sides keep their current values, which are
			// 0 from creerCompPrincipal unless changed since.
			V0.setPadding(Dimens.dp(retrait, 2), V0.getPaddingTop(), V0.getPaddingRight(), V0.getPaddingBottom());
		}
	}

	public void setBoutonSuppression(int bouton) {
	}

	/** Drawable of the field's action button drawn at its right end; null: the field draws none. */
	public Drawable getActionButtonDrawable() {
		return null;
	}

	public void setStyleSaisie(int couleur, AndroidFont police) {
		// Unlike setCouleur, this also applies the font when one is given.
		if (V0 != null) {
			V0.setTextColor(ColorConverter.fromWLColor(couleur));
			if (police != null) {
				police.applyTo(V0);
			}
		}
	}

	@Override
	public void setCouleur(int couleur) {
		if (V0 != null) {
			V0.setTextColor(ColorConverter.fromWLColor(couleur));
		}
	}

	public void setParamSaisieInvalide(boolean actif, String message, String image, boolean b1, boolean b2, boolean b3) {
	}

	public void setParamSaisieInvalide(boolean actif, String message, String image, boolean b1, boolean b2, boolean b3, boolean b4) {
	}

	public void setStyleLibelleErreurSaisieInvalide(int couleur, AndroidFont police) {
	}

	public void setStylePictoErreurSaisieInvalide(int position, int taille) {
	}

	/** Validator of the input (none for these fields: the mask is free). */
	public Object getInputValidator() {
		return null;
	}

	/** State: 0 input, 1 read-only (text shown and scrollable, not editable), 4 greyed, 5 inactive. */
	@Override
	public void appliquerEtat() {
		if (V0 == null) {
			return;
		}
		// For example, etat 1 stays enabled but cannot take the focus, so it shows no cursor and
		// takes no typing; every other value except 0 disables the field, and etat 4 is also drawn
		// at half opacity.
		boolean saisie = etat == 0;
		V0.setEnabled(etat == 0 || etat == 1);
		V0.setFocusable(saisie);
		V0.setFocusableInTouchMode(saisie);
		V0.setCursorVisible(saisie);
		V0.setAlpha(etat == 4 ? 0.5f : 1f);
	}
}
