/*
 * Abstract holder of a project's state, which generated subclasses fill by overriding its hooks
 * and getters. lancer() calls declarerRessources, initCollections and trtInitProjet in that order,
 * so resources are declared before collections initialise and collections exist before the
 * project's own start code runs; terminer() only runs terminaisonCollections. Windows are stored
 * under upper-cased names so lookups ignore case, and collections are kept in a list searched in
 * order. Language and palette settings are kept as given. Procedures are dispatched by name to the
 * collections, which resolve and invoke them.
 */
package fr.pcsoft.wdjava.core.application;

import core.runtime.base.data.query.request.template.RequestTemplate;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The project: its identity (overridden by the generated project), its global variables (f_2, by
 * name), its procedure collections and its windows. lancer() runs its start code.
 */
public abstract class WDProjet implements IWDEnsembleElement {

   /** Global variables of the project by name, filled by trtInitProjet. */
   protected final Map<String, WDObjet> f_2 = new HashMap<>();
   /**
    * Insertion order decides which collection answers first for an unqualified procedure name.
    */
   private final List<WDCollProc> collections = new ArrayList<>();
   /**
    * Keys are names upper-cased with Locale.ROOT; the linked map keeps getFenetres() in the order
    * windows were added.
    */
   private final Map<String, WDFenetre> fenetres = new LinkedHashMap<>();
   private int[] langues = new int[0];
   private int[] languesAlternatives = new int[0];
   private int langueCourante = 0;
   private boolean langueSysteme = false;
   private int[] paletteCouleurGabarit = new int[0];

   @Override
   public WDProjet getProjet() {
      return this;
   }

   /**
    * Stores the arrays themselves, not copies, so later changes made by the caller show through.
    */
   public final void setLangueProjet(int[] langues, int[] languesAlternatives, int langueCourante, boolean langueSysteme) {
      this.langues = langues;
      this.languesAlternatives = languesAlternatives;
      this.langueCourante = langueCourante;
      this.langueSysteme = langueSysteme;
   }

   public final int getLangueCourante() {
      return this.langueCourante;
   }

   public final void ajouterCollectionProcedures(WDCollProc collection) {
      this.collections.add(collection);
   }

   public final void setPaletteCouleurGabarit(int[] palette) {
      this.paletteCouleurGabarit = palette;
   }

   public final int[] getPaletteCouleurGabarit() {
      return this.paletteCouleurGabarit;
   }

   public final void ajouterFenetre(String nom, WDFenetre fenetre) {
      // The window keeps its name as given while the key is upper-cased, so a second window whose
      // name differs only in case replaces the first in the map.
      fenetre.setNomFenetre(nom);
      // Locale.ROOT keeps the key independent of the device locale, for example of Turkish
      // dotted-i rules.
      this.fenetres.put(nom.toUpperCase(Locale.ROOT), fenetre);
   }

   /** The window declared under this name (case ignored), or null. */
   public final WDFenetre getFenetre(String nom) {
      return nom == null ? null : this.fenetres.get(nom.toUpperCase(Locale.ROOT));
   }

   public final Iterable<WDFenetre> getFenetres() {
      return this.fenetres.values();
   }

   /** The global variable declared under this name, or null. */
   public final WDObjet getVariableGlobale(String nom) {
      // Unlike window lookups, this one is case-sensitive. It gives null both for an unknown name
      // and for a variable stored as null.
      return this.f_2.get(nom);
   }

   /** The procedure collections of the project, in the order they were added. */
   public final Iterable<WDCollProc> getCollections() {
      return this.collections;
   }

   /** The procedure collection named nom (case ignored), or null. */
   public final WDCollProc getCollectionByName(String nom) {
      for (WDCollProc collection : this.collections) {
         // A null nom matches nothing, since equalsIgnoreCase(null) is false.
         if (collection.getNomCollection().equalsIgnoreCase(nom)) {
            return collection;
         }
      }
      return null;
   }

   /**
    * Runs a global procedure named "Collection.Procedure" (or "Procedure", searched in every
    * collection) with the given parameters.
    */
   public final WDObjet executerProcedureGlobale(String nom, WDObjet... parametres) {
      // lastIndexOf splits at the last dot: "Outils.Math.Arrondi" looks for collection
      // "Outils.Math" and procedure "Arrondi".
      int point = nom.lastIndexOf('.');
      // A leading dot (point 0) goes to the unqualified search with the dot kept in the name.
      if (point > 0) {
         WDCollProc collection = getCollectionByName(nom.substring(0, point));
         if (collection != null) {
            return collection.executerProcedure(nom.substring(point + 1), parametres);
         }
      } else {
         for (WDCollProc collection : this.collections) {
            // Any parameter count qualifies here; the first collection in insertion order that has
            // the name runs it.
            if (collection.getProcedure(nom) != null) {
               return collection.executerProcedure(nom, parametres);
            }
         }
      }
      // Reached when the named collection is absent or no collection holds the procedure; the full
      // name is reported and null returned.
      WDErreurManager.a(nom);
      return null;
   }

   /** Start code of the project: resources, collections, then the project's initialisation code. */
   public void lancer() {
      declarerRessources();
      initCollections();
      trtInitProjet();
   }

   /** End code of the project. */
   public void terminer() {
      terminaisonCollections();
   }

   /** Logical name of the internal window declared under this name; the project declares none. */
   public String getNomLogiqueFenetreInterne(String nom) {
      return null;
   }

   /** The query the project declares under this name; the generated project declares none. */
   public RequestTemplate getRequeteWDR(String nom) {
      return null;
   }

   /** Runs the project's code for the event number code; the generated project declares none. */
   public void appelPCode(int code) {
   }

   public void trtInitProjet() {
   }

   public void declarerRessources() {
   }

   public void initCollections() {
   }

   public void terminaisonCollections() {
   }

   public String getNomAPK() {
      return "";
   }

   public String getNomProjet() {
      return "";
   }

   public int getIdIconeApplication() {
      return 0;
   }

   public String getPackageRacine() {
      // Uses the runtime subclass, so a generated project returns its own package.
      return getClass().getPackage().getName();
   }

   public String getFichierWDM() {
      return null;
   }

   public String getNomSociete() {
      return "";
   }

   public String getVersionApplication() {
      return "";
   }

   public String getAdresseEmail() {
      return "";
   }

   public String getNomAnalyse() {
      return "";
   }

   public String getMotDePasseAnalyse() {
      return "";
   }

   public int getIdNomApplication() {
      return 0;
   }

   public boolean isCreationAutoFichierDonnees() {
      return false;
   }

   public boolean isModeAnsi() {
      return false;
   }

   public boolean isAffectationTableauParCopie() {
      return false;
   }

   public boolean isUniteAffichageLogique() {
      return false;
   }

   public boolean isIgnoreErreurCertificatHTTPS() {
      return false;
   }

   public boolean isActiveThemeMaterialDesign() {
      return false;
   }

   public boolean isModeGestionFichierMultiUtilisateur() {
      return false;
   }

   public boolean isAssistanceAutoHFActive() {
      return false;
   }
}
