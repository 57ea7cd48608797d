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
 * asked, else the window (or "Window.Control" control) named by its text.
 */
public final class JsonMapper {

   private JsonMapper() {
   }

   public static <T> T cast(WDObjet objet, Class<T> type) throws MessageException, ObjectException {
      if (objet == null) {
         throw new MessageException("");
      }
      if (type.isInstance(objet)) {
         return type.cast(objet);
      }
      if (!objet.isChaine()) {
         throw new ObjectException(objet);
      }
      String nom = objet.getString();
      int point = nom.indexOf('.');
      WDFenetre fenetre = toWindow(point > 0 ? nom.substring(0, point) : nom);
      Object resultat = point > 0 ? fenetre.getChamp(nom.substring(point + 1)) : fenetre;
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
      return toWindow(objet != null ? objet.getString() : "");
   }

   private static WDFenetre toWindow(String nom) throws MessageException {
      WDFenetre fenetre;
      if (nom.isEmpty()) {
         WDContexte contexte = AppContext.getContexte().getContexteCourant();
         fenetre = contexte != null ? contexte.getMaFenetre() : null;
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
