/*
 * Single static method whose argument picks between sleeping and yielding.
 */
package app.ui.log;

/**
 * Multitâche (ObjectDispatcher.showObject): gives the other threads room — a wait of n hundredths of a second
 * for n > 0, one turn of the scheduler otherwise (the UI thread's own queue runs when the handler returns).
 */
public final class MessageLog {
    private MessageLog() {
    }

    public static void write(int duree) {
        if (duree > 0) {
            try {
                // For example, 5 sleeps 50 ms; multiplying by 10L does the sum in long, so large
                // values do not overflow int.
                Thread.sleep(duree * 10L);
            } catch (InterruptedException e) {
                // Restores the interrupt flag so code further up still sees the interruption.
                Thread.currentThread().interrupt();
            }
        } else {
            Thread.yield();
        }
    }
}
