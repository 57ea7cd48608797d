/*
 * Handles the button of a dialog that offers to share an error report. When the checkbox is
 * ticked, it builds a send intent carrying the report text, its attachment as a URI, a recipient
 * and a subject. It shows a chooser only if some activity can take that intent. Either way it then
 * saves the checkbox state and the e-mail address in the preferences, dismisses the dialog and
 * calls onSessionChanged(false).
 */
package app.ui.message;

import util.text.StringDecoder;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.CheckBox;

import app.background.task.StringUtils;
import app.crash.ui.MessageOption;
import app.crash.ui.ReportValues;
import app.i18n.Messages;
import app.session.AppSessionManager;
import app.ui.intent.IntentLauncher;

import android.app.Dialog;

import fr.pcsoft.wdjava.ui.dialogue.WDMsgBoxManagerImpl;

import java.util.List;

public class ShareDialogListener implements DialogInterface.OnClickListener {
  public static final String[] strings = new String[]{decode(encode("")),
      decode(encode("")), decode(encode("")), decode(encode("")),
      decode(encode("")), decode(encode("")), decode(encode("")),
      decode(encode("")), decode(encode("")), decode(encode(""))};

  public final CheckBox checkBox;
  public final ReportValues messageBox;
  public final String email;
  public final String subject;
  public final Dialog host;

  public ShareDialogListener(WDMsgBoxManagerImpl ws, CheckBox checkBox, ReportValues report, String email, String subject, Dialog host) {
    this.checkBox = checkBox;
    this.messageBox = report;
    this.email = email;
    this.subject = subject;
    this.host = host;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    if (checkBox.isChecked()) {
      Intent share = new Intent();
      share.setAction(strings[9]);
      share.setFlags(268435456);
      String attachmentName = messageBox.getField(MessageOption.ATTACHMENT);
      // With no attachment name, the URI extra is left out.
      if (!StringUtils.isEmpty(attachmentName)) {
        Uri uri = Uri.parse(attachmentName);
        share.putExtra(strings[2], uri);
      }

      String messageBoxText = messageBox.toString();
      share.putExtra(strings[4], messageBoxText);
      String title = Messages.getFormattedText(strings[3], new String[0]);
      share.setType(strings[0]);
      // The recipient goes in as a one-element array; an empty address adds no recipient.
      if (!StringUtils.isEmpty(email)) {
        share.putExtra(strings[6], new String[]{email});
      }

      share.putExtra(strings[8], Messages.getFormattedText(strings[7], subject));

      AppSessionManager sessionMgr = AppSessionManager.instance;
      PackageManager packageMgr = sessionMgr.getPackageManager();
      List<ResolveInfo> apps = packageMgr.queryIntentActivities(share, PackageManager.MATCH_DEFAULT_ONLY);
      // If no activity matches, nothing is launched, but the preferences are still saved and the
      // dialog still closes.
      if (apps != null && !apps.isEmpty()) {
        IntentLauncher.launch(Intent.createChooser(share, title), host.getContext());
      }
    }

    // Runs whether or not the checkbox is ticked, so an unticked box is also remembered.
    SharedPreferences.Editor editor = AppSessionManager.instance.getPreferences().edit();
    editor.putBoolean(strings[5], checkBox.isChecked());
    editor.putString(strings[1], email);
    // commit writes synchronously on this thread, and its boolean result is not checked.
    editor.commit();
    dialog.dismiss();
    AppSessionManager.instance.onSessionChanged(false);
  }

  /**
   * Applies a per-index XOR with this class's five keys, changing the passed array; encode alters
   * only a one-char label, with XOR 8.
   */
  public static String decode(char[] msg) {
    int length = msg.length;

    for (int jMod = 0; length > jMod; ++jMod) {
      int ch;
      switch (jMod % 5) {
        case 0:
          ch = 121;
          break;
        case 1:
          ch = 112;
          break;
        case 2:
          ch = 58;
          break;
        case 3:
          ch = 27;
          break;
        default:
          ch = 8;
      }

      msg[jMod] ^= ch;
    }

    return StringDecoder.fromChars(msg);
  }

  public static char[] encode(String label) {
    char[] chars = label.toCharArray();
    if (chars.length == 1) {
      chars[0] ^= 8;
    }
    return chars;
  }
}
