/*
 * Reacts to any editor action by posting validation of the overlay given at construction, then
 * returns false so the action is not reported as handled.
 */
package app.table.cell;

import android.view.KeyEvent;
import android.widget.TextView;

public class EditorActionListener implements TextView.OnEditorActionListener {
    public final TableEditOverlay overlay;

    public EditorActionListener(TableEditOverlay editor) {
        overlay = editor;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        TableEditOverlay.postValidate(this.overlay);

        return false;
    }
}
