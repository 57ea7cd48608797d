/*
 * Search bar overlay for one table column: it hosts a clone of the column's field between a mode
 * button and a close button, and reacts to edits of that field. In mode 1 the text drives an
 * incremental lookup that moves the table to a matching row and completes the field text; any
 * other mode passes the text and mode to the table's filter. setSearchColumn installs the editor
 * and picks a default mode, setMode swaps the icon and hint, and each hint refresh clears the
 * typed text; hide clears the text, removes the editor and forgets the column.
 */
package app.table.cell;

import util.text.StringDecoder;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import app.thread.UiHandler;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import app.ui.champs.ChampListener2;
import app.table.model.PropertyStore;
import app.table.edit.EditableCell;
import runtime.framework.core.ui.field.input.MaskableCell;
import app.table.column.ColumnBase;
import app.ui.popup.PopupContent;
import app.ui.popup.PopupEventListener;
import app.ui.popup.PopupMenu;
import app.ui.utils.CellColors;
import app.background.task.StringUtils;
import app.resource.ResourceLoader;
import app.i18n.Messages;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;

public final class TableSearchBar extends TableOverlayView implements View.OnClickListener, View.OnFocusChangeListener, PopupEventListener, ChampListener2 {
	/**
	 * Shown as child view id 1 and null whenever no editor is installed.
	 */
	public WDChamp searchField = null;
	public ImageButton modeButton = null;
	public ImageButton searchButton = null;
	public ColumnBase searchColumn;
	/**
	 * Value 1 selects incremental lookup; any other value is passed to the table filter and
	 * chooses the hint and icon.
	 */
	public int mode = 0;
	/**
	 * getTypedPrefix relies on this never exceeding the length of typedText.
	 */
	public int typedLength = 0;
	public final WDTable table;
	public PopupMenu popupMenu = null;
	public String typedText = "";
	/**
	 * Each entry passes through encodeChars and then decodeChars at class load; the indices pick
	 * the close and mode icons and the hint templates.
	 */
	public static final String labels[] = {
		decodeChars(encodeChars("")),decodeChars(encodeChars("")),
		decodeChars(encodeChars("")),decodeChars(encodeChars("")),decodeChars(encodeChars("")),
		decodeChars(encodeChars("")),decodeChars(encodeChars("")),decodeChars(encodeChars("")),
		decodeChars(encodeChars("")),decodeChars(encodeChars("")),decodeChars(encodeChars("")),
		decodeChars(encodeChars("")),decodeChars(encodeChars("")),decodeChars(encodeChars("")),
		decodeChars(encodeChars("")),decodeChars(encodeChars("")),decodeChars(encodeChars("")),
		decodeChars(encodeChars("")),decodeChars(encodeChars("")),decodeChars(encodeChars("")),
		decodeChars(encodeChars("")),decodeChars(encodeChars(""))
	};
	
	/**
	 * Does nothing when the column is already the search column; otherwise it replaces the editor,
	 * may change the mode, refreshes the hint and focuses the new editor.
	 */
	public final void setSearchColumn(ColumnBase column) {
		View view;
		if (column != this.searchColumn) {
			this.removeEditor();
			// When the clone is null, no editor view is added but the column is still adopted.
			this.searchField = column.getChamp().cloneChampForZR(true, false);
			WDChamp field = this.searchField;
			if (field != null) {
				view = field.getCompPrincipal();
				MaskableCell maskedCell = (MaskableCell) this.searchField.checkType(MaskableCell.class);
				if (maskedCell != null) {
					EditText editText = (EditText) view;
					editText.setTextColor(getTextColor());
					editText.setBackgroundDrawable(null);
					CellColors.configureText(editText, 1);
					CellColors.configureInput(editText, 0);
					// Action 6 and flag 0x10000000 are the Android IME_ACTION_DONE and
					// IME_FLAG_NO_EXTRACT_UI values, giving a done key and no full-screen editor.
					editText.setImeOptions(6);
					editText.setImeOptions(editText.getImeOptions() | 0x10000000);
					editText.setSingleLine();
					// Input type 2 is the plain number class, used only for numeric columns
					// without an input mask.
					if (column.isWithNumericValues() && !maskedCell.isAvecMasqueDeSaisie()) {
						editText.setInputType(2);
					}
				}
				this.searchField.addChampListener(this);
				view.setOnKeyListener(this);
				// Wrapped width with weight 1 lets the editor take the remaining space; an
				// EditText fills the bar's height, while other fields use the table's cell height.
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, (view instanceof EditText) ? -1 : this.table.getCellHeight());
				params.weight = 1.0F;
				// Id 1 is how removeEditor finds this view again.
				view.setId(1);
				// Index 1 places the editor between the mode button and the close button added by
				// the constructor.
				this.addView(view, 1, params);
			}
			// A default mode is set only for the first column, or when the numeric kind changes,
			// and mode 1 is always kept: numeric columns get 31978 and others 31980.
			if ((this.searchColumn == null) || (column.isWithNumericValues() != this.searchColumn.isWithNumericValues())) {
				if (column.isWithNumericValues()) {
					if (this.mode != 1) {
						this.setMode(31978);
					}
				} else if (this.mode != 1) {
					this.setMode(31980);
				}
			}
			this.searchColumn = column;
			// refreshHint also clears the typed text, so switching column starts an empty search.
			this.refreshHint();
			field = this.searchField;
			if (field != null) {
				view = field.getCompPrincipal();
				CellColors.focusEditor(view);
			}
		}
	}

	/**
	 * Builds the hint from labels[20] with a mode-specific label and the column title, or from
	 * labels[21] with the title in mode 1; an unlisted mode gives an empty hint.
	 */
	public final void refreshHint() {
		if (this.searchColumn != null) {
			String title = this.searchColumn.getTitle();
			String s = "";
			switch (this.mode) {
				default:
					break;
				case 31978:
					s = Messages.getFormattedText(labels[20], Messages.getFormattedText(labels[15]), title);
					break;
				case 31979:
					s = Messages.getFormattedText(labels[20], Messages.getFormattedText(labels[11]), title);
					break;
				case 31980:
					s = Messages.getFormattedText(labels[20], Messages.getFormattedText(labels[10]), title);
					break;
				case 31981:
					s = Messages.getFormattedText(labels[20], Messages.getFormattedText(labels[18]), title);
					break;
				case 31982:
					s = Messages.getFormattedText(labels[20], Messages.getFormattedText(labels[17]), title);
					break;
				case 31983:
					s = Messages.getFormattedText(labels[20], Messages.getFormattedText(labels[19]), title);
					break;
				case 31984:
					s = Messages.getFormattedText(labels[20], Messages.getFormattedText(labels[9]), title);
					break;
				case 31985:
					s = Messages.getFormattedText(labels[20], Messages.getFormattedText(labels[16]), title);
					break;
				case 31986:
					s = Messages.getFormattedText(labels[20], Messages.getFormattedText(labels[8]), title);
					break;
				case 31987:
					s = Messages.getFormattedText(labels[20], Messages.getFormattedText(labels[7]), title);
					break;
				case 31988:
					s = Messages.getFormattedText(labels[20], Messages.getFormattedText(labels[14]), title);
					break;
				case 31989:
					s = Messages.getFormattedText(labels[20], Messages.getFormattedText(labels[13]), title);
					break;
				case 31000:
					s = Messages.getFormattedText(labels[20], Messages.getFormattedText(labels[12]), title);
					break;
				case 1:
					s = Messages.getFormattedText(labels[21], title);
			}
			// Only a MaskableCell editor receives the hint.
			if ((this.searchField != null) && ((this.searchField) instanceof MaskableCell)) {
				this.searchField.setProp(EWDPropriete.PROP_INDICATION, s);
			}
		}
		// Runs even without a search column, so every mode change resets the search text.
		this.clearText();
	}

	/**
	 * The chosen popup item's id becomes the new mode.
	 */
	@Override
	public void onPopupEvent(final PopupContent item) {
		this.setMode(item.itemId);
	}

	@Override
	public final void hide() {
		if(isShown()) {
			clearText();
			
			// Suppression de l'éditeur
			View ec = null;
			if (this.searchField != null) {
				ec = this.searchField.getCompPrincipal();
			}

			if ((ec != null) && ec.hasFocus() && (ec instanceof EditText)) {
				CellColors.hideKeyboard();
			}
			super.hide();
			this.removeEditor();

			// Retour non édition!
			if (this.searchColumn != null) {
				// Invalidates the searched column's header cell so it redraws.
				View cell = TableHeaderView.accessFindHeaderCell(this.table.headerView, this.searchColumn);
				if (cell != null) {
					cell.invalidate();
				}
			}
		}
		// Reset even when the bar was not shown, so the next setSearchColumn always installs a
		// fresh editor.
		this.searchColumn = null;
	}

	public void applyFilter(String s) {
		// Visibility 0 is View.VISIBLE, so a hidden bar ignores input.
		if (this.getVisibility() == 0) {
			ColumnBase column = this.searchColumn;
			if (column != null) {
				if (this.mode == 1) {
					int length = s.length();
					if(!StringUtils.isEmpty(s) && !this.typedText.equals(s)) {
						// typedLength indique le nombre de caractères en provenance de l'utilisateur
						if(this.typedLength  <= length) {
							this.typedText = s;
							
							final WDAttributZR attribut = this.searchColumn.getAttibuteForValue();
							// Searches the column's value attribute from position 0; only a result
							// above 0 is taken as a match and becomes the table's value.
							final int index = this.table.chercherElementSurAttribut(attribut, this.typedText, 0, 1);
							if (index > 0) {
								this.table.setValeur(index);
								MaskableCell maskedCell = (MaskableCell)this.searchField.checkType(MaskableCell.class);
								
								if ((maskedCell != null) && (!maskedCell.isAvecMasqueDeSaisie())) {
									final EditText ec = (EditText)this.searchField.getCompPrincipal();
									final PropertyStore rs = this.table.getItemCourant();
									
									if (rs != null) {
										final String disp = rs.getProperty(attribut.getIndiceAttribut()).getString();
										// With typed "ab" and row value "abcd", the field gets its
										// text plus "cd", and selecting from 2 to the end lets the
										// next keystroke replace the completed part; a value not
										// starting with the typed text replaces the field text.
										CellColors.setText(ec, disp.startsWith(this.typedText) ? (ec.getText() + disp.substring(length)) : disp);
										final int ll = ec.getText().length();
										if(ll >= length && length >= 0) {
											ec.setSelection(length, ll);
										}
									}
								}
							}
						}
					}
					// In selection mode 99 a DrawCacheInvalidator is posted so the rows redraw
					// their search highlight for the new prefix.
					if (this.table.getSelectionModel().a == 99) {
						UiHandler.getHandler().post(new DrawCacheInvalidator(this));
					}
					// Recorded after every mode 1 call, including empty or unchanged text.
					this.typedLength = length;
				} else {
					this.typedText = s;
					// Other modes hand the whole text and the mode to the table filter on each
					// change.
					this.table.filter(column, this.mode, this.typedText, false);
				}
			}
		}
	}

	/**
	 * Adds the mode button and then the close button, both wrapping width and filling height;
	 * setSearchColumn later inserts the editor between them.
	 */
	public TableSearchBar(final WDTable table, final Context context) {
		super(table, context);

		this.table = table;
		modeButton = new ImageButton(context);
		modeButton.setBackgroundDrawable(null);
		modeButton.setOnClickListener(this);

		searchButton = new ImageButton(context);
		searchButton.setImageDrawable(ResourceLoader.getDrawable2(labels[0]));
		searchButton.setBackgroundDrawable(null);
		searchButton.setOnClickListener(this);

		final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-2, -1);
		this.addView(modeButton, lp);
		this.addView(searchButton, lp);
	}

	/**
	 * Returns the string's characters, XORing the character with 0x0f only when the string has
	 * exactly one.
	 */
	public static char[] encodeChars(String s)
	{
	    char chars[] = s.toCharArray();
	    if(chars.length == 1)
	        chars[0] ^= 0x0f;
	    return chars;
	}
	
	 // XOR de chaque caractère avec une clé cyclique de 5 valeurs
	 public static String decodeChars(char chars[])
	    {
	        // Works in place on the passed array before handing it to StringDecoder.decode, so the
	        // caller's array is altered.
	        int length = chars.length;
	        for(int index = 0; length > index; index++)
	        {
	            char c = chars[index];
	            switch(index % 5)
	            {
	            case 0:
		            chars[index] = (char)(c ^ 20);
	                break;

	            case 1:
	            	chars[index] = (char)(c ^ 17);
	                break;

	            case 2:
	            	chars[index] = (char)(c ^ 114);
	                break;

	            case 3:
	            	chars[index] = (char)(c ^ 54); 
	                break;

	            case 4:
	            	chars[index] = (char)(c ^ 15);
	                break;

	            default:
	                chars[index] = (char)(c ^ 15);
	                break;
	            }
	        }

	        return StringDecoder.decode(chars);
	    }

	/**
	 * Retourne la saisie de l'utilisateur si bTypedOnly est à true, sinon tout le texte du champ de recherche
	 */
	public final String getTypedPrefix(final boolean bTypedOnly) {
		// With typedText "abcd" and typedLength 2 the typed-only result is "ab"; a zero length
		// gives an empty string.
		String p = this.typedText;
		if (bTypedOnly) {
			p = this.typedLength > 0 ? p.substring(0, this.typedLength) : "";
		}
		return p;
	}

	/**
	 * Setting the current mode again does nothing; otherwise the icon is swapped and refreshHint
	 * runs, which clears the typed text.
	 */
	public final void setMode(int newMode) {
		if (this.mode != newMode) {
			this.mode = newMode;
			String label;
			if (newMode == 1) {
				label = labels[1];
				this.modeButton.setImageDrawable(ResourceLoader.getDrawable2(label));
			} else {
				switch (newMode) {
					case 31978:
						label = labels[2];
						break;
					case 31982:
						label = labels[5];
						break;
					case 31986:
						label = labels[4];
						break;
					case 31988:
						label = labels[3];
						break;
					default:
						label = labels[6];
						break;
				}
				this.modeButton.setImageDrawable(ResourceLoader.getDrawable2(label));
			}
			this.refreshHint();
		}
	}

	/**
	 * Back always closes the bar and is reported as consumed.
	 */
	@Override
	public boolean handleBack() {
		hide();
		return true;
	}

	@Override
	public void onVisibilityChanged(WDChamp champ, boolean bVisible) {
	}

	@Override
	public void onSizeChanged(WDChamp champ, int n3, int n2, int n1) {
	}

	@Override
	public void onPositionChanged(WDChamp champ, int n3, int n2, int n1) {
	}

	/**
	 * Tolerates a missing view or a null field, so hide and setSearchColumn can both call it.
	 */
	public final void removeEditor() {
		View view = this.findViewById(1);
		if (view != null) {
			this.removeView(view);
		}
		if((this.searchField) != null) {
			this.searchField.release();
			this.searchField = null;
		}
	}

	@Override
	public boolean onPreferredSizeChanged(WDChamp champ, int w, int h) {
		return false;
	}

	public void clearText() {
		// Empty text is reapplied only when there was text: in mode 1 this skips the lookup, and
		// other modes pass empty text to the table filter.
		if(!this.typedText.equals("")) {
			if(this.searchField != null) {
				this.searchField.setValeur("");
			}
			applyFilter("");
		}
		this.typedLength = 0;
		this.typedText = "";
	}

	@Override
	public void onClick(final View v) {
		if (v == this.searchButton) {
			this.hide();
		}
	}

	/**
	 * Losing focus closes the bar.
	 */
	@Override
	public void onFocusChange(final View view, final boolean b) {
		if (!b) {
			this.hide();
		}
	}

	@Override
	public void onModification(final WDChamp champ) {
		if (champ == this.searchField) {
			String s;

			// Outside mode 1, an editable date field (type 2) or time field (type 3) is filtered
			// by its integer form when d.n() or h.o() holds; every other case uses the field's
			// string.
			if(((this.searchField) instanceof EditableCell) && (this.mode != 1)) {
				switch (this.searchField.getTypeSaisie().getInt()) {
					case 2:
						final WDDate d = new WDDate(this.searchField.getValeur());
						s = d.n() ? String.valueOf(d.getInt()) : this.searchField.getString();
						break;
					case 3:
						final WDHeure h = new WDHeure(this.searchField.getValeur());
						s = h.o() ? String.valueOf(h.getInt()) : this.searchField.getString();
						break;
					default:
						s = this.searchField.getString();
						break;
				}
			} else {
				s = this.searchField.getString();
			}
			this.applyFilter(s);
		}
	}
}
