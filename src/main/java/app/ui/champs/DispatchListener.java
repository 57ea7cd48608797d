/*
 * Both methods return a boolean, one per WDChamp and one per WindowHost, so a visitor decides item
 * by item.
 */
package app.ui.champs;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Visitor of the controls of a container: accept(control) filters, handleWindow(host) acts on a window host. */
public interface DispatchListener {
   boolean handleWindow(WindowHost host);

   boolean accept(WDChamp champ);
}
