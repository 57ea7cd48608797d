/*
 * Frames form a linked stack through parent, each tied to the AppContext that leaves it through
 * x(). getFenetre walks from a frame up its callers to the first frame bound to a window.
 * getMaFenetre instead starts from the thread's current page and falls back to the window of the
 * activity in front.
 */
package fr.pcsoft.wdjava.core.context;

import android.app.Activity;

import app.context.AppContext;
import app.ui.intent.IntentLauncher;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * One frame of the call stack of a thread: the function or procedure running, its flags and the
 * window whose code runs. x() leaves it.
 */
public class WDContexte {

   private final AppContext appelContexte;
   private final WDContexte parent;
   private final String nom;
   private final int flags;
   private final WDFenetre fenetre;

   public WDContexte(AppContext appelContexte, WDContexte parent, String nom, int flags, WDFenetre fenetre) {
      this.appelContexte = appelContexte;
      this.parent = parent;
      this.nom = nom;
      this.flags = flags;
      this.fenetre = fenetre;
   }

   /** Leaves this context (and any left open above it). */
   public final void x() {
      this.appelContexte.quitter(this);
   }

   public final String getNom() {
      return this.nom;
   }

   public final int getFlags() {
      return this.flags;
   }

   public final WDContexte getParent() {
      return this.parent;
   }

   /**
    * The window whose code runs now (MaFenêtre): the window of the running context, else, for the code of an
    * event of the window in front (a click...), that window; or null.
    */
   public static WDFenetre getMaFenetre() {
      // The thread's context decides first; the front activity is used only when the context has
      // no current page.
      WDFenetre fenetre = AppContext.getContexte().getCurrentPage();
      if (fenetre == null) {
         Activity activite = IntentLauncher.getCurrentActivity();
         // Activities that are not WDActivite carry no window, so the result stays null.
         if (activite instanceof WDActivite) {
            fenetre = ((WDActivite) activite).getFenetre();
         }
      }
      return fenetre;
   }

   /** The window whose code runs in this context or in the nearest caller, or null. */
   public final WDFenetre getFenetre() {
      // Example: a global procedure frame without a window, called from a window event frame, is
      // skipped, and the window of the caller's frame is returned.
      for (WDContexte contexte = this; contexte != null; contexte = contexte.parent) {
         if (contexte.fenetre != null) {
            return contexte.fenetre;
         }
      }
      return null;
   }

   public final WDFenetre m() {
      return getFenetre();
   }

   /** A path or key read from the settings or the project, without its surrounding blanks (never null). */
   public static String compact(String valeur) {
      return valeur == null ? "" : valeur.trim();
   }
}
