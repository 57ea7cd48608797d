package app.session;

import fr.pcsoft.wdjava.core.application.WDProjet;

import java.util.List;
import java.util.Locale;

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

   /** Language code of the application. */
   public String getLanguageCode() {
      return Locale.getDefault().getLanguage();
   }

   /** True once the main project is created. */
   public boolean isReady() {
      return this.project != null;
   }
}
