/*
 * Abstract WDChamp subclass that adds nothing beyond an empty public constructor, so its
 * subclasses supply all of its behaviour.
 */
package fr.pcsoft.wdjava.ui.champs.fenetre;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * An internal window: a control of a window that holds controls of its own, drawn inside the
 * window that contains it.
 */
public abstract class WDFenetreInterne extends WDChamp {

   public WDFenetreInterne() {
   }
}
