/*
 * Drives the project held in the inherited project field. start runs it and takes its window list;
 * shutdown closes the open windows, runs the end code and clears the project, windows and state.
 * State changes only through setState or shutdown, while isActive and isProjectCreated test only
 * whether a project is held. Subclasses supply the local service and the launch checks.
 */
package app.session;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.service.WDServiceLocal;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.io.File;
import java.util.Collections;

/**
 * Life of the application session: the project is created, then started (its start code runs),
 * then runs in front or in the background, until shutdown.
 */
public abstract class BaseAppSession extends BaseManager {
   public static final String[] BASE_STRINGS = new String[]{"", "", "", "", ""};

   public AppState state = null;
   public File baseDir = null;
   /**
    * Counts successful start calls; shutdown does not reset it.
    */
   public int startCount = 0;
   /** The windows of the project. */
   public Iterable<WDFenetre> windows = Collections.emptyList();

   public boolean isProjectCreated() {
      return this.project != null;
   }

   /** True while no project runs in the session: a project may be created. */
   public boolean isActive() {
      return this.project == null;
   }

   public boolean isStarting() {
      return this.state == AppState.STARTING;
   }

   public boolean isRunning() {
      // Needs both a project and a started or background state, so a project still STARTING is not
      // running.
      return this.project != null && (this.state == AppState.STARTED || this.state == AppState.BACKGROUND);
   }

   public void setState(AppState state) {
      this.state = state;
   }

   /** The window the project declares under this name (only an open one when openOnly), or null. */
   public WDFenetre findWindow(String name, boolean openOnly) {
      if (this.project == null) {
         return null;
      }
      WDFenetre window = this.project.getFenetre(name);
      // With openOnly, a declared but closed window is treated as not found.
      if (window != null && openOnly && !window.estOuverte()) {
         return null;
      }
      return window;
   }

   /** Runs the start code of the created project. */
   public boolean start() {
      WDProjet project = this.project;
      if (project == null) {
         return false;
      }
      this.startCount++;
      // Taken before lancer, so windows is already set while the start code runs.
      this.windows = project.getFenetres();
      project.lancer();
      return true;
   }

   /** Ends the project: closes its windows and runs its end code. */
   public void shutdown(boolean quit) {
      WDProjet project = this.project;
      if (project == null) {
         return;
      }
      for (WDFenetre window : project.getFenetres()) {
         if (window.estOuverte()) {
            window.ferme(true, true, null);
         }
      }
      project.terminer();
      // Cleared only after terminer returns. From then on isActive is true and start returns false
      // until a new project is set.
      this.project = null;
      this.windows = Collections.emptyList();
      this.state = null;
   }

   public abstract WDServiceLocal getLocalService(boolean create);

   public abstract boolean isLaunchedWithoutUi();

   public abstract boolean checkMainWindow();
}
