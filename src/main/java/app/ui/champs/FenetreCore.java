package app.ui.champs;

/** Marker of the window-like controls (windows and internal windows). */
public interface FenetreCore {
}
