package fr.pcsoft.wdjava.core.context;

import app.context.AppContext;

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

   /** The window whose code runs in this context or in the nearest caller, or null. */
   public final WDFenetre getMaFenetre() {
      for (WDContexte contexte = this; contexte != null; contexte = contexte.parent) {
         if (contexte.fenetre != null) {
            return contexte.fenetre;
         }
      }
      return null;
   }

   public final WDFenetre m() {
      return getMaFenetre();
   }
}
