/*
 * Turns a WDObjet into the requested type: directly when it already is one, otherwise by splitting
 * its string on dots and walking from the window to the control, then through nested get calls. An
 * unknown window throws MessageException with its name, and anything that resolves to null or to
 * another type throws ObjectException with the original object.
 */
package app.ui.mapping;

import app.context.AppContext;
import app.error.MessageException;
import app.error.ObjectException;
import app.session.AppSessionManager;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Resolves a parameter into the object it designates: the object itself when it is of the type
 * asked, else the window ("Window"), control ("Window.Control") or sub-element
 * ("Window.Control.Element", as the control's get answers it) named by its text.
 */
public final class JsonMapper {

   private JsonMapper() {
   }

   public static <T> T cast(WDObjet objet, Class<T> type) throws MessageException, ObjectException {
      if (objet == null) {
         // A null object fails at once, with an empty message.
         throw new MessageException("");
      }
      if (type.isInstance(objet)) {
         return type.cast(objet);
      }
      // Only a string can name an object; any other WDObjet of the wrong type is rejected here.
      if (!objet.isChaine()) {
         throw new ObjectException(objet);
      }
      // An empty string splits into one empty part, which resolves to the current window.
      String[] parties = objet.getString().split("\\.");
      WDFenetre fenetre = toWindow(parties[0]);
      Object resultat = fenetre;
      for (int i = 1; i < parties.length && resultat != null; i++) {
         // Part 1 is looked up among the window's controls, later parts through get on the
         // previous result, and a null stops the loop and then fails the type check. Example:
         // W.C.E gives window W, control C, then C.get("E").
         resultat = i == 1 ? fenetre.getChamp(parties[i]) : ((WDObjet) resultat).get(parties[i]);
      }
      if (!type.isInstance(resultat)) {
         throw new ObjectException(objet);
      }
      return type.cast(resultat);
   }

   /** The window designated by the parameter; an empty name designates the current window. */
   public static WDFenetre toWindow(WDObjet objet, boolean callInitFin, boolean makeActive) throws MessageException {
      if (objet instanceof WDFenetre) {
         return (WDFenetre) objet;
      }
      // A null object is treated as the empty name, so it also designates the current window.
      return toWindow(objet != null ? objet.getString() : "");
   }

   private static WDFenetre toWindow(String nom) throws MessageException {
      WDFenetre fenetre;
      // An empty name uses the current context's window, any other name the project's window; when
      // either is missing, MessageException is thrown.
      if (nom.isEmpty()) {
         WDContexte contexte = AppContext.getContexte().getContexteCourant();
         fenetre = contexte != null ? contexte.getFenetre() : null;
      } else {
         WDProjet projet = AppSessionManager.instance.project;
         fenetre = projet != null ? projet.getFenetre(nom) : null;
      }
      if (fenetre == null) {
         throw new MessageException(nom);
      }
      return fenetre;
   }
}
