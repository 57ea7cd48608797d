/*
 * Keeps per-thread state for the generated code. A ThreadLocal gives each thread its own
 * AppContext, holding a stack of WDContexte frames pushed by entrer and popped by quitter, the
 * current control, and helper objects built on first use. Static lists hold the pause and resume
 * tasks shared by all threads, and runTasks drains them. entrer and quitter must be paired on the
 * same thread, since each thread sees only its own stack.
 */
package app.context;

import android.os.Handler;
import android.os.Looper;

import app.session.AppSessionManager;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Call context of a thread: the stack of WDContexte frames entered by the running functions and
 * procedures, the control whose code runs, per-thread helper objects, and the tasks to run when the
 * application pauses or resumes. getContexte() answers the current thread's one.
 */
public class AppContext {

   /**
    * initialValue builds a context the first time a thread asks, so getContexte never returns
    * null.
    */
   private static final ThreadLocal<AppContext> CONTEXTES = new ThreadLocal<AppContext>() {
      @Override
      protected AppContext initialValue() {
         return new AppContext();
      }
   };
   /** The factories of the helper contexts, by the class they make. */
   private static final Map<Class<?>, ContextFactory2<?>> usines = new HashMap<>();
   static {
      // Only the HTTP context has a factory; every other class is built with its no-argument
      // constructor.
      usines.put(fr.pcsoft.wdjava.core.context.WDContexteHTTP.class, new HttpContextFactory());
   }
   /**
    * Shared by all threads and guarded by the AppContext class lock.
    */
   private static final List<Runnable> tachesReprise = new ArrayList<>();
   private static final List<Runnable> tachesPause = new ArrayList<>();

   /**
    * The head of the deque is the most recent frame, and push and peek both work at the head.
    */
   private final Deque<WDContexte> pile = new ArrayDeque<>();
   private final Map<Class<?>, Object> objets = new HashMap<>();
   private final Options options = new Options();
   private WDChamp champ = null;
   private int flags = 0;

   public static AppContext getContexte() {
      return CONTEXTES.get();
   }

   /** Runs the task on the main thread, after the current event. */
   public static void post(Runnable tache) {
      // A new Handler on the main looper is made on each call, and the task runs later, never
      // inside this call.
      new Handler(Looper.getMainLooper()).post(tache);
   }

   /** The thread's helper object of this class, made on first use (by its factory, if it has one). */
   public static synchronized <T> T get(Class<T> classe) {
      // Being static synchronized, this takes the same class lock as the task lists, even though
      // the map belongs to one thread.
      Map<Class<?>, Object> objets = getContexte().objets;
      Object objet = objets.get(classe);
      if (objet == null) {
         ContextFactory2<?> usine = usines.get(classe);
         try {
            objet = usine != null ? usine.createContext() : classe.getDeclaredConstructor().newInstance();
         } catch (Exception e) {
            // A failing factory or constructor is wrapped with the class name, and nothing is
            // cached, so the next call tries again.
            throw new IllegalStateException(classe.getName(), e);
         }
         objets.put(classe, objet);
      }
      return classe.cast(objet);
   }

   /** Enters a new frame on top of the stack. */
   public final WDContexte entrer(String nom, int flags, WDFenetre fenetre) {
      // The frame below, or null when the stack is empty, is passed as the new frame's parent.
      WDContexte contexte = new WDContexte(this, this.pile.peek(), nom, flags, fenetre);
      this.pile.push(contexte);
      return contexte;
   }

   /** Leaves the frame and every frame entered after it. */
   public final void quitter(WDContexte contexte) {
      if (!this.pile.contains(contexte)) {
         return;
      }
      // With frames A, B and C pushed in that order, quitter(B) pops C and then B, leaving A; a
      // frame not in the stack changes nothing.
      while (!this.pile.isEmpty() && this.pile.pop() != contexte) {
         // frames left open above it are left with it
      }
   }

   /** Leaves the frame on top of the stack. */
   public final void quitterContexteCourant() {
      if (!this.pile.isEmpty()) {
         this.pile.pop();
      }
   }

   /** The frame on top of the stack, or null. */
   public final WDContexte getContexteCourant() {
      return this.pile.peek();
   }

   /** Ends the declaration code that ran: the frames it left open are left. */
   public final void n() {
      // Drops every frame and the current control at once, whatever is left open.
      this.pile.clear();
      this.champ = null;
   }

   public final WDChamp getChamp() {
      return this.champ;
   }

   public final void setChamp(WDChamp champ) {
      this.champ = champ;
   }

   public final boolean isFlagSet(int flag, WDChamp champ) {
      // Every bit of flag must be set: flags 0b100 checked against flag 0b101 gives false.
      return (this.flags & flag) == flag;
   }

   public final WDProjet getApplication() {
      AppSessionManager session = AppSessionManager.instance;
      // Null while AppSessionManager has no instance.
      return session != null ? session.project : null;
   }

   public final WDProjet getProject() {
      return getApplication();
   }

   /** The window whose code runs, or null. */
   public final WDFenetre getCurrentPage() {
      WDContexte contexte = this.pile.peek();
      return contexte != null ? contexte.getFenetre() : null;
   }

   /** Before a composite value is read: nothing is pending in this context. */
   public final void prepare() {
   }

   /** True when bit n of the value is set. */
   public static boolean isBitSet(int valeur, int n) {
      // Bits count from 0, so valeur 5 has bits 0 and 2 set.
      return (valeur & (1 << n)) != 0;
   }

   /** The application's string resource named key, or defaut when it has none. */
   public static String getString(String key, String defaut) {
      AppSessionManager session = AppSessionManager.instance;
      if (session == null || key == null || key.isEmpty()) {
         return defaut;
      }
      // getIdentifier answers 0 when no string resource has that name, which falls back to defaut.
      int id = session.getResources().getIdentifier(key, "string", session.getPackageName());
      return id != 0 ? session.getResources().getString(id) : defaut;
   }

   public final WDProjet getSettings() {
      return getApplication();
   }

   public final boolean isAnsiMode() {
      WDProjet projet = getApplication();
      return projet != null && projet.isModeAnsi();
   }

   /** Strings of the context's own kind are not used: plain internal strings are. */
   public final boolean usesContextualStrings() {
      return false;
   }

   public final boolean p() {
      return isAnsiMode();
   }

   public final Locale getLocale() {
      return Locale.getDefault();
   }

   public final Options getOptions() {
      return this.options;
   }

   /** The name of the function or procedure running, or "". */
   public final String getLabel() {
      WDContexte contexte = this.pile.peek();
      return contexte != null ? contexte.getNom() : "";
   }

   public static synchronized void addResumeTask(Runnable tache) {
      tachesReprise.add(tache);
   }

   public static synchronized void addPauseTask(Runnable tache) {
      tachesPause.add(tache);
   }

   /** Runs (once) the tasks waiting for the application to resume or to pause. */
   public static void runTasks(boolean reprise) {
      List<Runnable> taches;
      // The list is copied and cleared under the lock, then run outside it, so a task that adds a
      // task does not deadlock, and the new task waits for the next run.
      synchronized (AppContext.class) {
         List<Runnable> source = reprise ? tachesReprise : tachesPause;
         taches = new ArrayList<>(source);
         source.clear();
      }
      for (Iterator<Runnable> it = taches.iterator(); it.hasNext(); ) {
         it.next().run();
      }
   }

   /** Linguistic options of the project; the project declares none, so every option is unset. */
   public static final class Options {
      private final Map<Long, Object> valeurs = new HashMap<>();

      public Object getOptionLinguistique(int option, int indice) {
         // option fills the high 32 bits and indice the low ones, and the mask keeps a negative
         // indice from spilling into the option bits: option 2 with indice 3 gives
         // 0x0000000200000003.
         return this.valeurs.get(((long) option << 32) | (indice & 0xffffffffL));
      }

      public void setOptionLinguistique(int option, int indice, Object valeur) {
         this.valeurs.put(((long) option << 32) | (indice & 0xffffffffL), valeur);
      }
   }
}
