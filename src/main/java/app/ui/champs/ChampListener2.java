/*
 * Callbacks a control sends about its geometry, visibility and value, each carrying the control so
 * one listener can watch several.
 */
package app.ui.champs;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Listener of a control (WDChamp.addChampListener): told when the control moves, is resized, wants another size,
 * is shown or hidden, and when its value is modified.
 */
public interface ChampListener2 {
   void onPositionChanged(WDChamp champ, int x, int y, int unite);

   void onSizeChanged(WDChamp champ, int largeur, int hauteur, int unite);

   /** True when the listener takes the new preferred size in hand. */
   boolean onPreferredSizeChanged(WDChamp champ, int largeur, int hauteur);

   void onVisibilityChanged(WDChamp champ, boolean visible);

   /**
    * Sent without the new value; read it from champ.
    */
   void onModification(WDChamp champ);
}
