/*
 * Pairs an abstract container control with the control displaying it; subclasses supply both.
 */
package app.ui;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Holder of a control container (a window, an internal window): the container and the control showing it. */
public abstract class ContainerBase {
    public abstract WDChamp getContainer();

    public abstract WDChamp getView();
}
