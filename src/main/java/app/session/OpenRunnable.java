/*
 * When run, calls ouvre on the attacher's window with WindowOpenMode.DEFAULT and a null second
 * argument.
 */
package app.session;

import app.ui.fenetre.WindowOpenMode;

/**
 * Opens the host's window.
 */
public class OpenRunnable implements Runnable {

    public final WindowAttacher target;

    public OpenRunnable(WindowAttacher hostWindow) {
        target = hostWindow;
    }

    public void run() {
        this.target.window.ouvre(WindowOpenMode.DEFAULT, null);
    }

}
