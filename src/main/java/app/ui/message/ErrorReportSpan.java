/*
 * Makes a span of text clickable so that a click opens WDErrorReportActivity with a report.
 * onClick serialises the ReportValues to JSON and then passes several intent extras: the JSON, the
 * report's text, its attachment field, a title formatted with the application name, and the
 * project's e-mail address. The intent is launched through IntentLauncher with the context stored
 * at construction.
 */
package app.ui.message;

import util.text.StringDecoder;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.check.Check;
import app.crash.ui.MessageOption;
import app.crash.ui.ReportValues;
import app.i18n.Messages;
import app.session.AppSessionManager;
import app.ui.intent.IntentLauncher;

import fr.pcsoft.wdjava.core.erreur.report.WDErrorReportActivity;
import fr.pcsoft.wdjava.ui.dialogue.WDMsgBoxManagerImpl;

import org.json.JSONException;

public class ErrorReportSpan extends ClickableSpan {
  public static final String[] labels = new String[]{decode(encode("")),
      decode(encode("")), decode(encode("")), decode(encode("")), decode(encode("")),
      decode(encode("")), decode(encode(""))};

  public final ReportValues report;
  public final Context context;

  public ErrorReportSpan(WDMsgBoxManagerImpl ws, ReportValues report, Context context) {
    this.report = report;
    this.context = context;
  }

  @Override
  public void onClick(View widget) {
    final String json;
    try {
      json = report.toJson();
    } catch (JSONException e) {
      Check.logError(labels[3], e);
      // If the report can't be serialised, the error is logged and no activity starts.
      return;
    }

    AppSessionManager sessionMgr = AppSessionManager.instance;
    Intent intent = new Intent(context, WDErrorReportActivity.class);
    intent.putExtra(labels[4], json);
    intent.putExtra(labels[5], report.toString());
    intent.putExtra(labels[2], report.getField(MessageOption.ATTACHMENT));
    intent.putExtra(labels[0], Messages.getFormattedText(labels[6], sessionMgr.getApplicationName()));
    intent.putExtra(labels[1], sessionMgr.project.getAdresseEmail());
    // setFlags replaces any flags already on the intent rather than adding to them.
    intent.setFlags(276824064);
    IntentLauncher.launch(intent, context);
  }

  @Override
  public void updateDrawState(TextPaint ds) {
    // Delegates unchanged, so the link keeps ClickableSpan's default styling.
    super.updateDrawState(ds);
  }

  /**
   * Uses the same per-index XOR scheme as the other message classes, with this class's own five
   * keys; index 4 uses 47.
   */
  public static String decode(char[] msg) {
    int length = msg.length;

    for (int jMod = 0; length > jMod; ++jMod) {
      int ch;
      switch (jMod % 5) {
        case 0:
          ch = 111;
          break;
        case 1:
          ch = 66;
          break;
        case 2:
          ch = 25;
          break;
        case 3:
          ch = 31;
          break;
        default:
          ch = 47;
      }

      msg[jMod] ^= ch;
    }

    return StringDecoder.fromChars(msg);
  }

  public static char[] encode(String label) {
    char[] chars = label.toCharArray();
    if (chars.length == 1) {
      chars[0] ^= 47;
    }
    return chars;
  }
}
