package app.color;

/**
 * Représente une couleur.
 */
public interface ColorValue {
}
