/*
 * Keeps the main project, the list of other loaded projects and a one-shot message-box caption in
 * public fields that callers set directly. The queries only read these fields. Readiness and
 * language depend on the main project alone, while the class lookup also walks the loaded list.
 */
package app.session;

import fr.pcsoft.wdjava.core.application.WDProjet;

import java.util.List;

/**
 * Holder of the projects of the application: the main project and the other projects (components)
 * it loaded.
 */
public abstract class BaseManager {
   public WDProjet project = null;
   public List<WDProjet> projets = null;
   /** Caption of the next message box, or null. */
   public String windowTitle = null;

   /** The caption given for the next message box has been used. */
   public void refresh() {
      this.windowTitle = null;
   }

   /** Language of the application: the current language of the main project (0 before it is created). */
   public int getLanguageCode() {
      return this.project != null ? this.project.getLangueCourante() : 0;
   }

   /** True when the main project or one of the loaded projects is of this class. */
   public boolean hasProjectClass(Class<?> projectClass) {
      // The class must match exactly (==), so a subclass of projectClass does not count. A null
      // list is treated as empty.
      if (this.project != null && this.project.getClass() == projectClass) {
         return true;
      }
      if (this.projets != null) {
         for (WDProjet projet : this.projets) {
            if (projet.getClass() == projectClass) {
               return true;
            }
         }
      }
      return false;
   }

   /** True once the main project is created. */
   public boolean isReady() {
      return this.project != null;
   }
}
