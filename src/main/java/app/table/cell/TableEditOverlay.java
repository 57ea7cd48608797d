/*
 * Shows an editing strip over a table cell: an arrow icon, the editor view, then cancel and
 * validate buttons laid out in one row. The constructor adds the arrow, cancel and validate icons
 * as children 0, 1 and 2. showEditor clones the table's editor field and inserts the clone's main
 * view at index 1, then attaches or reveals the strip through showAt. Back, cancel and validate
 * each post a task to the UI handler instead of acting at once. hide removes the inserted editor
 * view again, so editIndex records whether child 1 is the editor.
 */
package app.table.cell;

import util.text.StringDecoder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import app.thread.UiHandler;
import app.resource.ResourceLoader;

import fr.pcsoft.wdjava.ui.champs.WDChamp;
import app.table.edit.EditableCell;
import app.ui.utils.CellColors;
import app.metrics.Dimens;

import fr.pcsoft.wdjava.ui.champs.table.WDTable;

public final class TableEditOverlay extends TableOverlayView implements View.OnClickListener {

   /**
    * Three resource keys decoded once at class load, in order for the arrow, cancel and validate
    * drawables.
    */
   public static final String[] iconKeys = new String[]{
           xorDecode(prepareChars("")),
           xorDecode(prepareChars("")),
           xorDecode(prepareChars(""))};

   public final WDTable table2;
   /**
    * -1 means no editor view is inserted; otherwise it is the child index of the editor view
    * (always 1 here).
    */
   public int editIndex = -1;
   public ImageView validateButton = null;
   public ImageView cancelButton = null;

   public TableEditOverlay(WDTable table, Context context) {
      super(table, context);
      table2 = table;
      ImageView arrowIcon = new ImageView(context);
      Drawable arrowDrawable = ResourceLoader.getDrawable2(iconKeys[0]);
      arrowIcon.setImageDrawable(arrowDrawable);
      arrowIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
      LayoutParams layoutParams1 = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
              ViewGroup.LayoutParams.MATCH_PARENT);
      addView(arrowIcon, layoutParams1);

      cancelButton = new ImageView(context);
      Drawable cancelDrawable = ResourceLoader.getDrawable2(iconKeys[1]);
      cancelButton.setImageDrawable(cancelDrawable);
      cancelButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
      cancelButton.setOnClickListener(this);
      validateButton = new ImageView(context);
      Drawable validateDrawable = ResourceLoader.getDrawable2(iconKeys[2]);
      validateButton.setImageDrawable(validateDrawable);
      validateButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
      validateButton.setOnClickListener(this);
      LayoutParams layoutParams2 = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
              ViewGroup.LayoutParams.MATCH_PARENT);
      // The cancel button gets margins on both sides and validate only on its right, so the two
      // buttons are spaced apart and kept off the edge.
      layoutParams2.rightMargin
              = layoutParams2.leftMargin = Dimens.margin;
      addView(cancelButton, layoutParams2);
      LayoutParams layoutParams3 = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
              ViewGroup.LayoutParams.MATCH_PARENT);
      layoutParams3.rightMargin = Dimens.margin;
      addView(validateButton, layoutParams3);
   }

   public void clearState() {
   }

   @Override
   public boolean handleBack() {
      // Returning true consumes the back key; the actual close is left to the posted task, the
      // same one the cancel button uses.
      UiHandler.post(new TableRefreshTask(this));
      return true;
   }

   /**
    * Description :
    * Lance la visualisation du contenu d'une cellule sous la forme d'un
    * champ de saisie classique.
    */
   public void showEditor() {
      // Nothing happens unless this table check passes and the editor field yields a non-null
      // clone.
      if (WDTable.e(table2)) {
         WDChamp cellEditableContent = null;
         WDChamp cellSaisie = table2.editor.c;
         if (cellSaisie != null) {
            cellEditableContent = cellSaisie.getCloneForEdition();
         }

         if (cellEditableContent != null) {
            // Any previous editor view is removed first, so the row never holds two editors.
            if (editIndex >= 0) {
               removeViewAt(editIndex);
            }

            View mainView = cellEditableContent.getCompPrincipal();
            if (mainView instanceof EditText) {
               EditText editText = (EditText) mainView;

               editText.setTextColor(table.getOddCellTextColor());
               CellColors.configureText(editText, 0);
               if (cellEditableContent instanceof EditableCell) {
                  CellColors.configureInput(editText, 1);
               }

               // The DONE action routes the keyboard's action key to EditorActionListener.
               editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
               editText.setOnEditorActionListener(new EditorActionListener(this));
               // ORs an extra flag bit into the options while keeping the DONE action set just
               // above.
               editText.setImeOptions(0x10000000 | editText.getImeOptions());
            }

            mainView.setOnKeyListener(this);
            LayoutParams layoutParams = new LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    (mainView instanceof EditText) ? ViewGroup.LayoutParams.MATCH_PARENT : table2.getCellHeight());

            // Weight 1 gives the editor all the width left between the arrow and the two buttons.
            layoutParams.weight = 1.0F;
            mainView.setLayoutParams(layoutParams);
            // Index 1 places the editor after the arrow and before cancel and validate.
            editIndex = 1;
            addView(mainView, editIndex);
            // When the strip is not yet attached, this index puts it just before the header view's
            // current last child.
            showAt(table2.headerView.getChildCount() - 1);
            CellColors.focusEditor(mainView);
         }
      }
   }

   @Override
   public void onClick(View view) {
      if (view == this.validateButton) {
         this.validateEdit();
      } else if (view == this.cancelButton) {
         UiHandler.post(new TableRefreshTask(this));
      }

   }

   /**
    * Modifies the given array in place, XOR-ing each char with a key that repeats every five
    * positions, then passes the array to StringDecoder.
    */
   public static String xorDecode(char[] chars) {
      int length = chars.length;

      for (int index = 0; length > index; ++index) {
         int keyIndex = index % 5;
         chars[index] = (char) (chars[index] ^ (keyIndex != 0 ? keyIndex != 1 ? keyIndex != 2 ? keyIndex != 3 ? 60 : 46 : 73 : 29 : 65));
      }

      return StringDecoder.decode(chars);
   }

   public static void postValidate(TableEditOverlay overlay) {
      overlay.validateEdit();
   }

   /**
    * A one-character input gets an extra XOR here, before xorDecode applies its key cycle.
    */
   public static char[] prepareChars(String text) {
      char[] chars = text.toCharArray();
      if (chars.length == 1) {
         chars[0] ^= 0x3c;
      }
      return chars;
   }

   public final void validateEdit() {
      UiHandler.post(new FlagRestoreTask(this));
   }

   @Override
   public void hide() {
      if (hasFocus()) {
         CellColors.hideKeyboard();
      }

      // The editor view is removed even when the strip was already hidden, and editIndex is reset
      // so that a later showEditor does not remove the wrong child.
      super.hide();
      if (editIndex >= 0) {
         removeViewAt(editIndex);
         editIndex = -1;
      }

   }

}
