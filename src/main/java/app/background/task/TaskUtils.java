/*
 * Holds one static check, isValid, which accepts any object that is not null.
 */
package app.background.task;

/**
 * Checks on the objects a task works with (OAuthTokenTask).
 */
public final class TaskUtils {

    private TaskUtils() {
    }

    /** The object is there to work with. */
    public static boolean isValid(Object value) {
        return value != null;
    }
}
