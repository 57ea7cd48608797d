/*
 * Abstract base for the message, dialog and picker implementations, with a lazily created shared
 * instance. getInstance loads the class named by implementationClassName by reflection and falls
 * back to ConsoleMessageBoxManager if that fails. showDialog turns a numeric dialog type into one
 * showMessage call. When showMessage answers 65536, it repeats the request through the matching
 * print, ask, showAlert or confirm method. getWindowTitle picks a title from the session manager
 * or from the calling window.
 */
package app.ui.message;

import util.text.StringDecoder;

import app.background.task.DeviceInfo;
import app.background.task.StringUtils;
import app.check.Check;
import app.crash.ui.ReportValues;
import app.session.AppSessionManager;
import app.session.BaseManager;
import app.session.PlatformMode;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDHeure;

public abstract class MessageBoxManager {
  // Entries that are decoded but never kept
  static {
    decode(encode(""));
    decode(encode(""));
    decode(encode(""));
  }

  public static final String[] strings = new String[]{decode(encode("")),
      decode(encode("")), decode(encode(""))};
  /**
   * Chosen once at class load, from the platform mode reported at that moment.
   */
  public static final String headerText =
      DeviceInfo.getPlatformMode() == PlatformMode.DESKTOP ? decode(encode("")) :
          decode(encode(""));
  public static final String footerText =
      PlatformMode.DESKTOP == PlatformMode.DESKTOP ? decode(encode("")) :
          decode(encode(""));
  public static String implementationClassName = decode(encode(""));
  /**
   * Set by the first getInstance call and reused afterwards.
   */
  public static MessageBoxManager instance = null;

  public abstract int showMessage(int icon, String text, int button, WDFenetre window,
                                  WDCallback callback, boolean blocking);

  public abstract int showAlert(String text, int defaultButton, WDCallback callback, boolean blocking);

  public abstract int showInput(String title, WDObjet input, String[] values, int[] inputTypes,
                                int selectedType, int interval, int precision, String mask, int defaultButton, int flags);

  public abstract WDDate showDatePicker(WDDate date, String title);

  public abstract WDHeure showTimePicker(WDHeure time, boolean withSeconds, String title);

  public abstract void reportError(ReportValues report);

  public abstract void printErrorLine(String text, int position);

  public abstract void printLine(String text, WDCallback callback, boolean blocking);

  public abstract void printInfoLine(String text, WDCallback callback, boolean blocking);

  public abstract boolean confirm(String text, int defaultButton, WDCallback callback, boolean blocking);

  public abstract int ask(String text, int defaultButton, WDCallback callback, boolean blocking);

  public abstract void printWarning(String text, WDCallback callback, boolean blocking);

  /**
   * Synchronized so that concurrent first calls create only one instance. The named class needs a
   * public no-argument constructor. Any exception, including a ClassCastException when the class
   * isn't a MessageBoxManager, is logged and the console manager is used instead.
   */
  public static synchronized MessageBoxManager getInstance() {
    if (null == instance) {
      try {
        instance = (MessageBoxManager) Class.forName(implementationClassName)
            .newInstance();
      } catch (Exception e) {
        Check.logError(strings[0], e);
        instance = new ConsoleMessageBoxManager();
      }
    }

    return instance;
  }

  /**
   * Returns -1 for an unknown type, in which case nothing is shown. When options are present, they
   * are joined with no separator and appended to the message after a newline.
   */
  public final int showDialog(int type, String message, String[] options, int defaultButton) {
    int retVal = -1;
    if (null != options && options.length > 0) {
      message = message + '\n' + StringUtils.join(options, "");
    }

    int result;
    switch (type) {
      case 0:
      case 1111:
        // Types 0 and 1111 share this path and always return 1, whatever showMessage answers.
        if (65536 == this.showMessage(0, message, 1, (WDFenetre) null, (WDCallback) null, true)) {
          this.printInfoLine(message, (WDCallback) null, true);
        }

        retVal = 1;
        break;
      case 1:
        if (65536 == this.showMessage(1, message, 1, (WDFenetre) null, (WDCallback) null, true)) {
          this.printWarning(message, (WDCallback) null, true);
        }

        retVal = 1;
        break;
      case 2:
        switch (defaultButton) {
          case 0:
            // The caller's default 0 becomes 1 and anything else becomes 0, and showMessage gets
            // that plus one: a default of 0 is sent as 2, any other as 1. Result 6 gives 1, 65536
            // hands the remapped default to ask, and anything else gives 0.
            defaultButton = 1;
            break;
          default:
            defaultButton = 0;
        }

        result = this.showMessage(2, message, defaultButton + 1,
            (WDFenetre) null, (WDCallback) null, true);
        if (6 == result) {
          retVal = 1;
        } else if (65536 == result) {
          retVal = this.ask(message, defaultButton, (WDCallback) null, true);
        } else {
          retVal = 0;
        }
        break;
      case 3:
        switch (defaultButton) {
          case 0:
            defaultButton = 1;
            break;
          case 2:
            break;
          default:
            // Here 0 becomes 1, 2 is kept and anything else becomes 0, so showMessage sees 2, 3 or
            // 1; for a caller default of 2 it gets 3. Result 6 maps to 1, 7 to 0, 65536 defers to
            // showAlert, and any other value maps to 2.
            defaultButton = 0;
        }

        result = this.showMessage(3, message, defaultButton + 1,
            (WDFenetre) null, (WDCallback) null, true);
        if (6 == result) {
          retVal = 1;
        } else if (7 == result) {
          retVal = 0;
        } else if (65536 == result) {
          retVal = this.showAlert(message, defaultButton, (WDCallback) null, true);
        } else {
          retVal = 2;
        }
        break;
      case 4:
        if (65536 == this.showMessage(4, message, 1, (WDFenetre) null, (WDCallback) null, true)) {
          this.printLine(message, (WDCallback) null, true);
        }
        retVal = 1;
        break;
      case 5:
        switch (defaultButton) {
          case 0:
            defaultButton = 1;
            break;
          default:
            defaultButton = 0;
        }

        result = this.showMessage(5, message, defaultButton + 1,
            (WDFenetre) null, (WDCallback) null, true);
        // Unlike types 2 and 3, a positive answer here is result 1 rather than 6.
        if (1 == result) {
          retVal = 1;
        } else if (65536 == result) {
          retVal = this.confirm(message, defaultButton, (WDCallback) null, true) ? 1 : 0;
        } else {
          retVal = 0;
        }
        break;
      default:
        break;
    }

    return retVal;
  }

  public String getWindowTitle(WDFenetre originatingWindow2) {
    BaseManager mSessionMgr = AppSessionManager.instance;
    // The title is read before refresh() runs, so refresh cannot change the value returned by this
    // call.
    String windowTitle = mSessionMgr.windowTitle;
    mSessionMgr.refresh();
    if (windowTitle == null) {
      windowTitle = "";
      // On desktop, or when the window is null or not yet created, a null session title yields an
      // empty string.
      if (DeviceInfo.getPlatformMode() != PlatformMode.DESKTOP &&
          null != originatingWindow2 && originatingWindow2.isFenetreCree()) {
        windowTitle = originatingWindow2.getTitreFenetre();
      }
    }

    return windowTitle;
  }


  public static char[] encode(String label) {
    char[] chars = label.toCharArray();
    if (chars.length == 1) {
      chars[0] ^= 6;
    }
    return chars;
  }

  /**
   * XORs each char with a key chosen by its index modulo 5, changing the passed array; encode
   * alters only one-char labels, with XOR 6.
   */
  public static String decode(char[] msg) {
    int length = msg.length;

    for (int jMod = 0; length > jMod; ++jMod) {
      int ch;
      switch (jMod % 5) {
        case 0:
          ch = 44;
          break;
        case 1:
          ch = 10;
          break;
        case 2:
          ch = 56;
          break;
        case 3:
          ch = 107;
          break;
        default:
          ch = 6;
      }

      msg[jMod] ^= ch;
    }

    return StringDecoder.fromChars(msg);
  }
}
