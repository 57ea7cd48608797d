/*
 * Base of the global procedure collections. It maps a procedure name to a public static method of
 * the concrete class by reflection, picks an overload by parameter count, fills the argument array
 * and invokes it. executerProcedure goes through getProcedure, then invoquer; a missing procedure
 * or a checked failure is reported to WDErreurManager and yields null. initExecProcGlobale and
 * finExecProcGlobale must be called in pairs around a procedure body, since one pushes a named
 * context and the other leaves the current one.
 */
package fr.pcsoft.wdjava.core.application;

import app.context.AppContext;
import app.context.ContextFactory;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * A collection of global procedures. Each procedure is a static method fWD_&lt;name&gt; of the
 * collection class whose name is the procedure's name with its first letter lower-cased; its body
 * runs between initExecProcGlobale and finExecProcGlobale.
 */
public abstract class WDCollProc implements IWDEnsembleElement {

   public abstract String getNomCollection();

   public abstract IWDEnsembleElement getEnsemble();

   @Override
   public abstract WDProjet getProjet();

   /** Enters the call context of the procedure that starts. */
   public void initExecProcGlobale(String nomProcedure) {
      ContextFactory.create(getNomCollection() + "." + nomProcedure);
   }

   /** Leaves the call context entered by the procedure that ends. */
   public static void finExecProcGlobale() {
      AppContext.getContexte().quitterContexteCourant();
   }

   /** Declaration code of the collection, run when the project initialises its collections. */
   public void initDeclarationCollection() {
   }

   /** Closing code of the collection, run when the project ends. */
   public void initTerminaisonCollection() {
   }

   /** The static method of the procedure named nomProcedure, or null. */
   public Method getProcedure(String nomProcedure) {
      // With a count of -1 the first name match in getMethods() order wins, and that order is not
      // specified.
      return getProcedure(nomProcedure, -1);
   }

   /**
    * The static method of the procedure named nomProcedure taking nbParametres parameters (any
    * count when nbParametres &lt; 0; else the overload with the fewest parameters above it), or null.
    */
   public Method getProcedure(String nomProcedure, int nbParametres) {
      if (nomProcedure == null || nomProcedure.isEmpty()) {
         return null;
      }
      // "CalculTotal" gives fWD_calculTotal, which the loop below matches without regard to case.
      String nomJava = "fWD_" + Character.toLowerCase(nomProcedure.charAt(0)) + nomProcedure.substring(1);
      Method trouvee = null;
      for (Method methode : getClass().getMethods()) {
         if (Modifier.isStatic(methode.getModifiers()) && methode.getName().equalsIgnoreCase(nomJava)) {
            int nombre = methode.getParameterTypes().length;
            if (nbParametres < 0 || nombre == nbParametres) {
               return methode;
            }
            // Example: asked for 2 with overloads of 1, 3 and 4 parameters, the 1 is skipped, 3 is
            // kept and 4 is not fewer, so the 3-parameter method is returned.
            if (nombre > nbParametres && (trouvee == null || nombre < trouvee.getParameterTypes().length)) {
               trouvee = methode;
            }
         }
      }
      return trouvee;
   }

   /** Runs the procedure named nomProcedure with the given parameters and returns its result. */
   public WDObjet executerProcedure(String nomProcedure, WDObjet... parametres) {
      // A null parameter array counts as zero parameters.
      Method methode = getProcedure(nomProcedure, parametres != null ? parametres.length : 0);
      if (methode == null) {
         WDErreurManager.a(getNomCollection() + "." + nomProcedure);
         return null;
      }
      Class<?>[] types = methode.getParameterTypes();
      Object[] valeurs = new Object[types.length];
      for (int i = 0; i < types.length; i++) {
         // Parameters beyond the method's count are dropped and missing ones are passed as null:
         // with 2 given to a 3-parameter method, the third is null.
         valeurs[i] = parametres != null && i < parametres.length ? parametres[i] : null;
      }
      // The owner is null because procedures are static methods.
      return invoquer(methode, null, valeurs);
   }

   /**
    * Calls a procedure's method and returns its result when it is a value; an error the procedure raises goes on
    * as it is.
    */
   public static WDObjet invoquer(Method methode, Object proprietaire, Object[] valeurs) {
      try {
         Object resultat = methode.invoke(proprietaire, valeurs);
         // A void procedure or a result that is not a WDObjet gives null.
         return resultat instanceof WDObjet ? (WDObjet) resultat : null;
      } catch (InvocationTargetException e) {
         Throwable cause = e.getCause();
         // Unchecked exceptions and errors are rethrown unwrapped, so callers see the procedure's
         // own exception rather than InvocationTargetException.
         if (cause instanceof RuntimeException) {
            throw (RuntimeException) cause;
         }
         if (cause instanceof Error) {
            throw (Error) cause;
         }
         WDErreurManager.a(cause);
         return null;
      } catch (IllegalAccessException e) {
         WDErreurManager.a(e);
         return null;
      }
   }
}
