package app.ui.fenetreinterne;

/**
 * Callbacks about a fenêtre interne instance.
 */
public interface FenetreInterneListener {
    void onOpen(FenetreInterneInstance interne);
    void onClose(FenetreInterneInstance interne);
    void onUpdate(FenetreInterneInstance interne);
}
