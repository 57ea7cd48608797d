/*
 * Used by MessageBoxManager.getInstance when the configured class can't be created. Every dialog
 * method reports through Check.fail and returns a fixed value, and the print methods write to
 * standard output or standard error. Because showMessage returns 65536,
 * MessageBoxManager.showDialog falls back to the printing and asking methods here.
 */
package app.ui.message;

import util.text.StringDecoder;

import app.check.Check;
import app.crash.ui.ReportValues;
import app.session.AppSessionManager;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDHeure;

public class ConsoleMessageBoxManager extends MessageBoxManager {
  /**
   * Built at class load by passing each literal through encode and then decode.
   */
  public static final String[] strings2 = new String[]{decode(encode("")),
      decode(encode("")), decode(encode("")), decode(encode("")),
      decode(encode("")), decode(encode("")), decode(encode("")),
      decode(encode("")), decode(encode("")), decode(encode(""))};

  public ConsoleMessageBoxManager() {
  }

  @Override
  public int showMessage(int iMessageIcon, String sText, int iButton, WDFenetre wdFenetreAppelante, WDCallback wdWindowCallback, boolean bBloquant) {
    Check.fail(strings2[0]);
    // 65536 is the value showDialog tests for before falling back to printInfoLine, printWarning,
    // printLine, ask, showAlert or confirm.
    return 65536;
  }

  @Override
  public int showAlert(String sMsg, int iDefButton, WDCallback wdWindowCallback, boolean bBloquant) {
    Check.fail(strings2[0]);
    return 0;
  }

  @Override
  public int showInput(String sTitre, WDObjet wdSaisie, String[] astrValeur, int[] aiTypeSaisie, int iTypeSel, int iIntervalle, int iPrecision, String sMasque, int iDefButton, int iFlags) {
    Check.fail(strings2[6]);
    // Once Check.fail returns, this returns the entry of aiTypeSaisie at index iIntervalle, so
    // that array must be non-null and at least iIntervalle + 1 long or this line throws.
    return aiTypeSaisie[iIntervalle];
  }

  @Override
  public WDDate showDatePicker(WDDate wdVal, String sTitre) {
    Check.fail(strings2[1]);
    return null;
  }

  @Override
  public WDHeure showTimePicker(WDHeure wdVal, boolean bSaisieSecondes, String sTitre) {
    Check.fail(strings2[4]);
    return null;
  }

  @Override
  public void printErrorLine(String s, int iPos) {
    System.err.println(s);
  }

  @Override
  public void printLine(String message, WDCallback wdWindowCallback, boolean bBloquant) {
    System.out.println(message);
  }

  @Override
  public void printInfoLine(String info, WDCallback wdWindowCallback, boolean bBloquant) {
    System.out.println(info);
  }

  @Override
  public boolean confirm(String message, int defaultanswer, WDCallback wdWindowCallback, boolean bBloquant) {
    Check.fail(strings2[0]);
    // Through showDialog's type 5 fallback this false becomes a result of 0.
    return false;
  }

  @Override
  public int ask(String message, int defaultanswer, WDCallback wdWindowCallback, boolean bBloquant) {
    Check.fail(strings2[0]);
    // Through showDialog's type 2 fallback this 0 is returned as the dialog result.
    return 0;
  }

  @Override
  public void printWarning(String warningMessage, WDCallback wdWindowCallback, boolean bBloquant) {
    System.err.println(warningMessage);
  }

  @Override
  public void reportError(ReportValues messageBoxErreur) {
    System.err.println(messageBoxErreur.toString());
    AppSessionManager.instance.onSessionChanged(false);
  }

  /**
   * XORs each char in place with a key picked by its index modulo 5, so index 7 uses key 17, then
   * builds the string with StringDecoder.fromChars; the array passed in is changed.
   */
  public static String decode(char[] msg) {
    int length = msg.length;

    for (int jMod = 0; length > jMod; ++jMod) {
      int ch;
      switch (jMod % 5) {
        case 0:
          ch = 124;
          break;
        case 1:
          ch = 101;
          break;
        case 2:
          ch = 17;
          break;
        case 3:
          ch = 71;
          break;
        default:
          ch = 63;
      }

      msg[jMod] ^= ch;
    }

    return StringDecoder.fromChars(msg);
  }

  /**
   * Only a one-char label is altered, by XOR with 63; longer or empty labels come back as their
   * plain chars.
   */
  public static char[] encode(String label) {
    char[] chars = label.toCharArray();
    if (chars.length == 1) {
      chars[0] ^= 63;
    }
    return chars;
  }
}
