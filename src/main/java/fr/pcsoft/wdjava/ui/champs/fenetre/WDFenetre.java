/*
 * Drives a window through its life. ouvre records the parameters, marks the window open and, in
 * MODAL mode, closes the other open windows without running their closing code. It then starts the
 * nested activity class by Intent. That activity calls creerFenetre, which builds the controls
 * only once per opening, moves their views into a fresh FrameLayout, runs each control's init and
 * then the window's, and tells the listeners. ferme reverses this: it runs the closing code if the
 * controls were built, clears the open state, finishes the activity and tells the listeners.
 * Controls, global variables and activity listeners are found by name through upper-cased keys.
 */
package fr.pcsoft.wdjava.ui.champs.fenetre;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.camera.Dimension;
import app.context.AppContext;
import app.metrics.Dimens;
import app.session.AppSessionManager;
import app.ui.activity.ActivityListener;
import app.ui.champs.WindowHost;
import app.ui.champs.ancrage.LayoutCallback;
import app.ui.fenetre.WindowListener;
import app.ui.fenetre.WindowOpenMode;
import app.ui.intent.IntentLauncher;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A window. The project builds it empty; opening it starts its own activity
 * (&lt;window class&gt;$WDActiviteFenetre), whose creation builds the controls (creerChamps), sets
 * them up (initialiserObjet), runs the window's global declarations (declarerGlobale) with the
 * opening parameters, shows the controls and runs the window's init code. Closing runs
 * fermetureFenetre and finishes the activity.
 */
public abstract class WDFenetre extends WDChamp implements WindowHost, IWDEnsembleElement {

   /** The controls of the window, by name, in the order they were added. */
   public final ListeChamps t1 = new ListeChamps();
   public int a1;
   public int L1;

   // state of the window's root view (app.ui.fenetre.FenetreView)
   /** The root view has been laid out. */
   public boolean F1 = false;
   /** The anchoring is being applied. */
   public boolean G1 = false;
   /** Touches on the window are ignored. */
   public boolean J1 = false;
   /** Size (px) of the root view at its last layout: the window's own size as it is created. */
   public Dimension Q1 = null;
   /** Told once the anchoring has followed a change of size. */
   public List<LayoutCallback> H1 = null;
   /** Usable size (px) of the window (setTailleUtile): beyond it, a window with automatic scrollbars scrolls. */
   public int O1 = 0;
   /**
    * Usable height, paired with the usable width O1; both are set together by setTailleUtile.
    */
   public int P1 = 0;
   /** Told once the root view is measured. */
   public EcouteurMesure S1 = null;
   /** The window's default button: Enter runs its click code. */
   public WDChamp d2 = null;

   /**
    * Stays null unless setNomFenetre is called, in which case getNomFenetre falls back to i_3.
    */
   private String nomFenetre = null;
   private String titre = "";
   /**
    * Keyed by the exact name given, unlike the controls and globals; a second group under the same
    * name replaces the first.
    */
   private final Map<String, WDGroupe> groupes = new LinkedHashMap<>();
   /**
    * Keys are upper-cased with Locale.ROOT so lookups ignore case, and a second declaration under
    * one name replaces the first.
    */
   private final Map<String, WDObjet> variablesGlobales = new LinkedHashMap<>();
   private final List<WindowListener> ecouteurs = new ArrayList<>();
   private final List<ActivityListener> ecouteursActivite = new ArrayList<>();
   /**
    * Each entry holds seven ints in declaration order: type, width, height, max width, max height,
    * density and index; getIndexAgencement reads only entries 1, 2 and 6.
    */
   private final List<int[]> agencements = new ArrayList<>();
   private int agencementEnEdition = 0;
   /**
    * Set once the controls are built and cleared by ferme, so every new opening rebuilds them
    * while a recreated activity of an open window reuses them.
    */
   private boolean cree = false;
   /**
    * Set by ouvre before the activity exists, so a second ouvre during startup brings the window
    * to the front instead of launching it again.
    */
   private boolean ouverte = false;
   private boolean modeNuit = false;
   /**
    * Holds a color with red in the low byte (see versCouleurAndroid), so 0xFFFFFF is white.
    */
   private int couleurFondFenetre = 0xFFFFFF;
   /**
    * Never null: ouvre turns null parameters into an empty array.
    */
   private WDObjet[] parametres = new WDObjet[0];
   private WDObjet valeurRenvoyee = null;
   private WDActivite activite = null;
   private FrameLayout vue = null;

   /**
    * The four hooks below are empty here. creerFenetre calls creerChamps, then declarerGlobale,
    * then init, and ferme calls fermetureFenetre.
    */
   public void creerChamps() {
   }

   public void declarerGlobale(WDObjet[] parametres) {
   }

   public void init() {
   }

   public void fermetureFenetre() {
   }

   public abstract IWDEnsembleElement getEnsemble();

   @Override
   public abstract WDProjet getProjet();

   /** Shows the controls of plan n (and those of every plan, 0). */
   @Override
   public void setPlan(int plan) {
      // Each top-level control decides whether it shows itself for the new plan.
      super.setPlan(plan);
      for (WDChamp champ : this.t1.champs()) {
         champ.majPlan(plan);
      }
   }

   /** Sets the usable size (px) of the window and lays its view out again. */
   public void setTailleUtile(int largeur, int hauteur) {
      // The values are kept even before the view exists; a layout is requested only when the
      // window is shown.
      this.O1 = largeur;
      this.P1 = hauteur;
      if (this.vue != null) {
         this.vue.requestLayout();
      }
   }

   /**
    * True when the window's controls follow its size. The controls keep no anchoring (WDChamp.setAncrageInitial
    * keeps none of its rates), so there is none.
    */
   public boolean isAncrageActif() {
      return false;
   }

   /** Moves and sizes the anchored controls by the change of the window's size: none (see isAncrageActif). */
   public void appliquerAncrage(int deltaLargeur, int deltaHauteur, int deltaX, int deltaY, int option) {
   }

   public String getNomGabarit() {
      return "";
   }

   public boolean isAvecAscenseurAuto() {
      return false;
   }

   public boolean isAvecBarreDeTitre() {
      return true;
   }

   public boolean isGabaritSombre() {
      return false;
   }

   public boolean isIgnoreModeNuit() {
      return false;
   }

   public boolean isMaximisee() {
      return false;
   }

   public boolean isUniteAffichageLogique() {
      return false;
   }

   public boolean isMasquageAutomatiqueActionBar() {
      return false;
   }

   public int getModeBarreSysteme() {
      return 0;
   }

   public int getModeActionBar() {
      return 0;
   }

   public int getModeContexteHF() {
      return 0;
   }

   public final WDFenetre getWDFenetreThis() {
      return this;
   }

   /** Name under which the project declared the window. */
   public final void setNomFenetre(String nom) {
      this.nomFenetre = nom;
   }

   public final String getNomFenetre() {
      return this.nomFenetre != null ? this.nomFenetre : this.i_3;
   }

   public final String getTitreFenetre() {
      return this.titre;
   }

   public void setTitre(String titre) {
      this.titre = titre;
      if (this.activite != null) {
         // Before the activity exists the title is only stored, and creerFenetre applies it later.
         this.activite.setTitle(titre);
      }
   }

   public void setCouleurFond(int couleur) {
      this.couleurFondFenetre = couleur;
      if (this.vue != null) {
         this.vue.setBackgroundColor(versCouleurAndroid(couleur));
      }
   }

   public void setImageFond(String image, int mode, int x, int y) {
   }

   public void setCouleurTexteAutomatique(int couleur) {
   }

   public void setCouleurBarreSysteme(int couleur) {
   }

   public void setCopieEcranAutorisee(boolean autorisee) {
   }

   public final void ajouter(String nom, WDGroupe groupe) {
      this.groupes.put(nom, groupe);
   }

   /** Declares a global variable of the window (its declarations run as it opens). */
   public final void ajouterVariableGlobale(String nom, WDObjet variable) {
      // A null name throws NullPointerException here.
      this.variablesGlobales.put(nom.toUpperCase(Locale.ROOT), variable);
   }

   /** The global variable of the window declared under this name (case ignored), or null. */
   public final WDObjet getVariableGlobale(String nom) {
      return nom == null ? null : this.variablesGlobales.get(nom.toUpperCase(Locale.ROOT));
   }

   /** The control of the window named nom (case ignored), also one inside a container control (a tab pane...), or null. */
   public final WDChamp getChamp(String nom) {
      // The direct lookup runs first, and only on a miss is each top-level control asked in
      // insertion order, so the first control that answers wins.
      WDChamp champ = this.t1.get(nom);
      if (champ == null && nom != null) {
         for (WDChamp conteneur : this.t1.champs()) {
            champ = conteneur.getChampFils(nom);
            if (champ != null) {
               break;
            }
         }
      }
      return champ;
   }

   /**
    * The control that takes the focus after the one that has it, in the order of the window: the next one shown
    * and active, or null.
    */
   public final WDChamp getChampNavigableSuivant() {
      // The controls are copied into a list so they can be reached by index and wrapped around.
      List<WDChamp> champs = new ArrayList<>();
      for (WDChamp champ : this.t1.champs()) {
         champs.add(champ);
      }
      // Stays -1 when no control has focus, so the search below starts at the first control; if
      // several report focus, the last one counts.
      int courant = -1;
      for (int i = 0; i < champs.size(); i++) {
         View vueChamp = champs.get(i).getCompPrincipal();
         if (vueChamp != null && vueChamp.hasFocus()) {
            courant = i;
         }
      }
      // This walks every control once, starting after the focused one and wrapping around. For
      // example, with 4 controls and focus on index 3, it checks 0, 1, 2 and then 3, so the
      // focused control is returned only if it is the sole candidate. With no controls the loop
      // never runs, and no modulo by zero happens.
      for (int n = 1; n <= champs.size(); n++) {
         WDChamp champ = champs.get((courant + n) % champs.size());
         if (champ.isVisibleExt() && champ.isActif() && champ.getCompPrincipal() != null && champ.getCompPrincipal().isFocusable()) {
            return champ;
         }
      }
      return null;
   }

   public final void declarerAgencement(int type, int largeur, int hauteur, int largeurMax, int hauteurMax, int densite, int indice) {
      this.agencements.add(new int[]{type, largeur, hauteur, largeurMax, hauteurMax, densite, indice});
   }

   public final void setAgencementEnEdition(int indice) {
      this.agencementEnEdition = indice;
   }

   /** The declared layout that fits the orientation of the screen, else the one in edition. */
   public final int getIndexAgencement() {
      Context context = AppSessionManager.instance.context;
      boolean paysage = context.getResources().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE;
      for (int[] agencement : this.agencements) {
         // A layout counts as landscape when its width exceeds its height, and a square one counts
         // as portrait. The first matching declaration wins: for example, 1280×800 is chosen in
         // landscape and 800×1280 in portrait.
         if ((agencement[1] > agencement[2]) == paysage) {
            return agencement[6];
         }
      }
      return this.agencementEnEdition;
   }

   public void appliquerAgencement(int indice) {
   }

   /** Enters the call context of a local procedure of the window. */
   public final void initExecProcLocale(String nomProcedure) {
      // The context is named "window.procedure" and must be left by finExecProcLocale, or later
      // contexts nest under it.
      AppContext.getContexte().entrer(getNomFenetre() + "." + nomProcedure, 0, this);
   }

   /** Leaves the call context of the local procedure that ends. */
   public final void finExecProcLocale() {
      AppContext.getContexte().quitterContexteCourant();
   }

   /** The window's controls can only be reached while it is open. */
   public final void checkOuverture() {
      if (!this.ouverte) {
         // Reports through WDErreurManager.a with the window's name; it does not throw from this
         // code.
         WDErreurManager.a(getNomFenetre());
      }
   }

   public final boolean isFenetreCree() {
      return this.cree;
   }

   public final boolean isInitialisee() {
      // Reads the same flag as isFenetreCree.
      return this.cree;
   }

   public final boolean estOuverte() {
      return this.ouverte;
   }

   public final WDActivite getActivite() {
      return this.activite;
   }

   public final WDObjet[] getParametres() {
      return this.parametres;
   }

   public final void setValeurRenvoyee(WDObjet valeur) {
      this.valeurRenvoyee = valeur;
   }

   public final WDObjet getValeurRenvoyee() {
      return this.valeurRenvoyee;
   }

   public final void ajouterEcouteurFenetre(WindowListener ecouteur) {
      this.ecouteurs.add(ecouteur);
   }

   /** Tells the listener of the life of the window's activity (its end as the window closes). */
   public final void ajouterEcouteurActivite(ActivityListener ecouteur) {
      this.ecouteursActivite.add(ecouteur);
   }

   public final void supprimerEcouteurActivite(ActivityListener ecouteur) {
      this.ecouteursActivite.remove(ecouteur);
   }

   /**
    * The Back key on the window's activity: taken by an activity listener, else by the window's cancel button
    * (type 3), whose click code runs; false when neither takes it.
    */
   public boolean onBackPressed() {
      // The listeners are iterated over a copy, so a listener can unregister itself while it
      // handles the key.
      for (ActivityListener ecouteur : new ArrayList<>(this.ecouteursActivite)) {
         if (ecouteur.onBackPressed()) {
            return true;
         }
      }
      for (WDChamp champ : this.t1.champs()) {
         // Only top-level controls are searched, and the first type-3 button in window order takes
         // the key.
         if (champ instanceof WDBouton && ((WDBouton) champ).typeBouton == 3) {
            champ.appelPCode(WDChamp.PCODE_CLIC);
            return true;
         }
      }
      return false;
   }

   public final void setNightMode(boolean nuit) {
      if (!isIgnoreModeNuit()) {
         this.modeNuit = nuit;
      }
   }

   /**
    * Opens the window: starts its activity with the parameters. Opened in MODAL mode (Utilise), it
    * replaces the windows open before it. An open window is brought to the front; once the program has ended,
    * nothing opens.
    */
   public void ouvre(WindowOpenMode mode, WDObjet[] parametres) {
      if (AppSessionManager.instance.isExiting()) {
         // an ended program opens no window
         return;
      }
      if (this.ouverte) {
         afficherPremierPlan();
         return;
      }
      // The parameters are stored before the activity starts because creerFenetre passes them to
      // declarerGlobale.
      this.parametres = parametres != null ? parametres : new WDObjet[0];
      // Clears the value returned by an earlier opening.
      this.valeurRenvoyee = null;
      this.ouverte = true;
      if (mode == WindowOpenMode.MODAL) {
         WDProjet projet = getProjet();
         for (WDFenetre autre : projet.getFenetres()) {
            if (autre != this && autre.estOuverte()) {
               // The other windows are closed without running their closing code, but their
               // activities are finished.
               autre.ferme(false, true, null);
            }
         }
      }
      Context context = IntentLauncher.getContext();
      Intent intent = new Intent(context, getClasseActivite());
      IntentLauncher.launch(intent, context);
   }

   /** Brings the window's activity to the front. */
   public void afficherPremierPlan() {
      Context context = IntentLauncher.getContext();
      Intent intent = new Intent(context, getClasseActivite());
      // With REORDER_TO_FRONT the running activity instance moves forward instead of a new one
      // being created.
      intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
      IntentLauncher.launch(intent, context);
   }

   /** Closes the window: runs its closing code and finishes its activity. */
   public void ferme(boolean executerFermeture, boolean terminerActivite, WDObjet valeur) {
      // Closing twice does nothing, and the second call does not notify the listeners again.
      if (!this.ouverte) {
         return;
      }
      // A null value keeps any value already set through setValeurRenvoyee.
      if (valeur != null) {
         this.valeurRenvoyee = valeur;
      }
      // The closing code runs only if the controls were built, since it may use them.
      if (executerFermeture && this.cree) {
         fermetureFenetre();
      }
      this.ouverte = false;
      this.cree = false;
      // The activity is cleared before it is finished, so a later call to activiteDetruite with it
      // no longer matches and cannot close the window twice.
      WDActivite activiteFenetre = this.activite;
      this.activite = null;
      this.vue = null;
      // terminerActivite is false when the activity is already being destroyed, and the
      // isFinishing check keeps finish and onFinish from running twice.
      if (terminerActivite && activiteFenetre != null && !activiteFenetre.isFinishing()) {
         activiteFenetre.finish();
         for (ActivityListener ecouteur : new ArrayList<>(this.ecouteursActivite)) {
            ecouteur.onFinish(activiteFenetre);
         }
      }
      // The listeners are iterated over a copy, so a listener can unregister while it is told of
      // the close.
      for (WindowListener ecouteur : new ArrayList<>(this.ecouteurs)) {
         ecouteur.onWindowClosed(this);
      }
   }

   /**
    * Called by the window's activity as it is created: builds the controls, runs the declarations
    * and the init code, and shows the window.
    */
   public void creerFenetre(WDActivite activiteFenetre) {
      this.activite = activiteFenetre;
      // Also set here so that an activity created without going through ouvre still counts as an
      // open window.
      this.ouverte = true;
      AppContext.getContexte().entrer(getNomFenetre(), 0, this);
      try {
         // A recreated activity of a window that is already open reuses its controls, and the
         // declarations do not run again.
         if (!this.cree) {
            creerChamps();
            initialiserObjet();
            // cree turns true before the global declarations run, so isInitialisee already returns
            // true during them.
            this.cree = true;
            declarerGlobale(this.parametres);
         }
         // Records the window's declared size, converted from its position unit by Dimens.dp.
         this.Q1 = new Dimension(Dimens.dp(this.largeur, this.unitePosition), Dimens.dp(this.hauteur, this.unitePosition));
         this.vue = new FrameLayout(activiteFenetre);
         this.vue.setBackgroundColor(versCouleurAndroid(this.couleurFondFenetre));
         for (WDChamp champ : this.t1.champs()) {
            View vueChamp = champ.getCompConteneur();
            if (vueChamp != null) {
               // A reused control's view still belongs to the previous root, and Android's addView
               // throws IllegalStateException for a child that already has a parent.
               if (vueChamp.getParent() instanceof ViewGroup) {
                  ((ViewGroup) vueChamp.getParent()).removeView(vueChamp);
               }
               this.vue.addView(vueChamp);
            }
         }
         activiteFenetre.setTitle(this.titre);
         // The root view is attached before the controls' init and the window's init run, so those
         // see their views in place.
         activiteFenetre.setContentView(this.vue);
         onCreateWindow();
         for (WDChamp champ : this.t1.champs()) {
            champ.init();
         }
         init();
      } finally {
         // The context is left even if the window's code throws, but the listeners below are then
         // not told of the opening.
         AppContext.getContexte().quitterContexteCourant();
      }
      for (WindowListener ecouteur : new ArrayList<>(this.ecouteurs)) {
         ecouteur.onWindowOpened(this);
      }
   }

   /** Called by the window's activity when it is destroyed by the system or by the user. */
   public void activiteDetruite(WDActivite activiteFenetre) {
      // Ignores an activity that is no longer the window's own, for example one cleared by ferme.
      if (this.activite == activiteFenetre) {
         // The closing code runs, but the activity is not finished again because it is already
         // going away.
         ferme(true, false, null);
      }
   }

   @Override
   public void onCreateWindow() {
   }

   @Override
   public void updateUI_WL() {
      if (this.vue != null) {
         this.vue.invalidate();
      }
   }

   /** True when the open window's activity draws through the hardware. */
   public final boolean isHardwareAccelerated() {
      return this.vue != null && this.vue.isHardwareAccelerated();
   }

   /** The root view of the open window, or null. */
   public final View getVueFenetre() {
      return this.vue;
   }

   private Class<?> getClasseActivite() {
      try {
         // The activity is expected as a nested class named WDActiviteFenetre of the concrete
         // window class.
         return Class.forName(getClass().getName() + "$WDActiviteFenetre");
      } catch (ClassNotFoundException e) {
         // The error is reported and null is returned to the caller.
         WDErreurManager.a(e);
         return null;
      }
   }

   private static int versCouleurAndroid(int couleur) {
      // A negative value or one wider than 24 bits draws nothing.
      if (couleur < 0 || couleur > 0xFFFFFF) {
         return Color.TRANSPARENT;
      }
      // The low byte is red, the middle byte green and the high byte blue, so 0x0000FF gives
      // rgb(255, 0, 0) and 0xFF0000 gives pure blue.
      return Color.rgb(couleur & 0xFF, (couleur >> 8) & 0xFF, (couleur >> 16) & 0xFF);
   }

   /** Told by the window's root view once it is measured. */
   public interface EcouteurMesure {
      void onMeasured(WDFenetre fenetre);
   }

   /** The controls of a window by name (case ignored), in the order they were added. */
   public static final class ListeChamps {
      private final Map<String, WDChamp> champs = new LinkedHashMap<>();

      public void a(String nom, WDChamp champ) {
         // A second control under the same name replaces the first and keeps its position. A null
         // name throws NullPointerException.
         this.champs.put(nom.toUpperCase(Locale.ROOT), champ);
      }

      public WDChamp get(String nom) {
         return nom == null ? null : this.champs.get(nom.toUpperCase(Locale.ROOT));
      }

      public Iterable<WDChamp> champs() {
         // Returns a fresh copy, so callers may add controls while they iterate over it.
         return new ArrayList<>(this.champs.values());
      }
   }
}
