/*
 * Raises and records WL errors. Every form builds a WDException through creerException, which
 * reads the AppContext once: its label becomes the process name, and its chain of WDContexte, from
 * the current one up through the parents, becomes the WL stack at the moment of the call. The
 * a(...) forms throw that exception. b(Throwable) instead stores the error in a shared volatile
 * field read by getDerniereErreur and logs it as a warning. joindre turns a message and an array
 * of lines into one newline-separated text.
 */
package fr.pcsoft.wdjava.core.erreur;

import android.util.Log;

import app.context.AppContext;

import fr.pcsoft.wdjava.core.context.WDContexte;

/**
 * Raises WL errors. The a(...) forms raise a fatal error: they throw a WDException carrying the
 * message and the process running, and never return; a(WDContexte,String,String) and b(Throwable)
 * record a non-fatal error (the last error) and return.
 */
public final class WDErreurManager {

   private static final String TAG = "WDErreurManager";
   /**
    * Written by b and read by getDerniereErreur from any thread; volatile makes each write visible
    * to later reads, and the last write wins.
    */
   private static volatile Throwable derniereErreur = null;

   private WDErreurManager() {
   }

   public static void a(String message) {
      throw creerException(0, message, "", null);
   }

   public static void a(String message, String[] details) {
      // joindre with message A and details b and c gives A, b and c on three lines.
      throw creerException(0, joindre(message, details), "", null);
   }

   public static void a(int code, String[] lignes) {
      throw creerException(code, joindre(null, lignes), "", null);
   }

   public static void a(int code, String message, String detail) {
      throw creerException(code, message, detail, null);
   }

   /** Records a non-fatal error raised in the function of the context, and returns. */
   public static void a(WDContexte contexte, String message, String detail) {
      // Builds the exception with the current WL stack, but passes it to b instead of throwing it,
      // so the caller goes on.
      b(creerException(0, message, detail, null));
   }

   /** Raises the error of an exception: a WDException as it is, any other with its message. */
   public static void a(Throwable erreur) {
      if (erreur instanceof WDException) {
         throw (WDException) erreur;
      }
      // Any other throwable becomes the cause of a new WDException with code 0, its getMessage as
      // the message and its String.valueOf form as the system message.
      throw creerException(0, erreur.getMessage(), String.valueOf(erreur), erreur);
   }

   /** Records a non-fatal error and goes on. */
   public static void b(Throwable erreur) {
      derniereErreur = erreur;
      Log.w(TAG, AppContext.getContexte().getLabel(), erreur);
   }

   /** The last non-fatal error recorded, or null. */
   public static Throwable getDerniereErreur() {
      return derniereErreur;
   }

   /** The stack trace as text, one frame a line. */
   public static String a(StackTraceElement[] pile) {
      StringBuilder texte = new StringBuilder();
      for (StackTraceElement element : pile) {
         texte.append(element.toString()).append('\n');
      }
      return texte.toString();
   }

   private static WDException creerException(int code, String message, String messageSysteme, Throwable cause) {
      AppContext appelContexte = AppContext.getContexte();
      StringBuilder pile = new StringBuilder();
      // Innermost first: the current context, then each parent, one name a line, each line ending
      // with a newline.
      for (WDContexte contexte = appelContexte.getContexteCourant(); contexte != null; contexte = contexte.getParent()) {
         pile.append(contexte.getNom()).append('\n');
      }
      return new WDException(code, message, messageSysteme, appelContexte.getLabel(), pile.toString(), cause);
   }

   private static String joindre(String message, String[] lignes) {
      StringBuilder texte = new StringBuilder(message != null ? message : "");
      if (lignes != null) {
         for (String ligne : lignes) {
            // A newline goes before a line only when some text is already there, so a null or
            // empty message adds no leading blank line: null with lines x and y gives x and y on
            // two lines.
            if (texte.length() > 0) {
               texte.append('\n');
            }
            texte.append(ligne);
         }
      }
      return texte.toString();
   }
}
