package app.ui.fenetreinterne;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetreInterne;

/**
 * Callbacks about a fenêtre interne instance.
 */
public interface FenetreInterneListener {
    void onOpen(WDFenetreInterne interne);
    void onClose(WDFenetreInterne interne);
    void onUpdate(WDFenetreInterne interne);
}
