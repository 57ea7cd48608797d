/*
 * Keeps a title fixed on a TimePickerDialog by overriding setTitle.
 */
package app.ui.message;

import android.app.TimePickerDialog;
import android.content.Context;

import fr.pcsoft.wdjava.ui.dialogue.WDMsgBoxManagerImpl;

/**
 * A version of {@link TimePickerDialog} supporting custom titles.
 */
public class TitledTimePickerDialog extends TimePickerDialog {
  public final String title;

  public TitledTimePickerDialog(WDMsgBoxManagerImpl ws, Context context, OnTimeSetListener listener, int hour, int minute, boolean is24HourView, String title) {
    super(context, listener, hour, minute, is24HourView);
    this.title = title;
  }

  @Override
  public void setTitle(CharSequence title) {
    // When a title was given, every later setTitle call shows it and ignores the argument. A call
    // made while the superclass constructor runs still sees a null field, because the field is
    // assigned only after super returns, so it uses the argument.
    if (this.title != null) {
      super.setTitle(this.title);
    } else {
      super.setTitle(title);
    }
  }
}
