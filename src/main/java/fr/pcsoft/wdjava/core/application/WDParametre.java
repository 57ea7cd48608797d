/*
 * Turns each argument into what the procedure body receives. A LOCAL parameter gets a new value of
 * its declared type, or a clone, so the body's writes go to the copy; other parameters are shared
 * with the caller.
 */
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * Parameters received by a procedure. A LOCAL parameter is a copy of the value passed, of the
 * declared type (8 integer, 12 real, 16 string, 0 the type of the value); any other parameter is the
 * caller's variable itself.
 */
public final class WDParametre {

   private WDParametre() {
   }

   public static WDObjet traiterParametre(WDObjet valeur, int indice, boolean local, int type) {
      // Null values and parameters passed by reference come back unchanged.
      if (valeur == null || !local) {
         return valeur;
      }
      switch (type) {
      case 8:
         return new WDEntier4(valeur.getInt());
      case 12:
         return new WDReel(valeur.getDouble());
      case 16:
         return new WDChaineU(valeur.getString());
      default:
         return valeur.getClone();
      }
   }

   /**
    * Parameters of a procedure that runs later (non-blocking call): each becomes a copy of its value,
    * since the caller's variables may change before the procedure runs.
    */
   public static void traiterParametreTraitementNonBloquant(WDObjet[] parametres) {
      // Changes the array in place; null entries stay null.
      for (int i = 0; i < parametres.length; i++) {
         if (parametres[i] != null) {
            parametres[i] = parametres[i].getClone();
         }
      }
   }
}
