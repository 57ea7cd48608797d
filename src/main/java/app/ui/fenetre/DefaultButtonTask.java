/*
 * Runnable holding the root view; when run, it calls the click pcode of the control in the
 * window's d2 field.
 */
package app.ui.fenetre;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Posted by the window's root view when Enter is released: runs the click code of the window's default button. */
public class DefaultButtonTask implements Runnable {
  public final FenetreView vue;

  public DefaultButtonTask(FenetreView vue) {
    this.vue = vue;
  }

  @Override
  public void run() {
    WDChamp bouton = vue.fenetre.d2;
    // A null field or an already released control is skipped, so a post that runs late calls no
    // code.
    if (bouton != null && !bouton.isReleased()) {
      bouton.appelPCode(WDChamp.PCODE_CLIC);
    }
  }
}
