/*
 * Lets a caller show the view with a message, hide it, and ask whether it is showing or destroyed.
 */
package app.ui;

/**
 * Progress view shown with a message while a start-up operation runs (ViewHolder loads its implementation by name).
 */
public interface AdView {
    boolean isShown();

    boolean isDestroyed();

    void show(String message);

    void hide();
}
