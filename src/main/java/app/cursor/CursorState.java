/*
 * Snapshot of a data file position whose fields are all final except the restore flag. REMOTE is a
 * single shared instance that marks positions saved by the engine.
 */
package app.cursor;

/** Saved position of a data file (HSauvePosition): its flags, record values and filter. */
public class CursorState {
    /** Marks a position saved by the engine itself. */
    public static final CursorState REMOTE = new CursorState(false, false, null, null, false);

    static {
        // The constructor takes no restore argument, so the flag is set here, after REMOTE has
        // been built.
        REMOTE.restore = true;
    }

    /** True for a position the engine saved (restored by the engine). */
    public boolean restore;
    public final boolean modifiedState;
    public final boolean enabledState;
    /**
     * The array is kept as given, not copied.
     */
    public final Object[] valuesState;
    public final Bounds bindingState;
    public final boolean boundState;

    public CursorState(boolean modified, boolean enabled, Object[] values, Bounds binding, boolean filterOn) {
        this.modifiedState = modified;
        this.enabledState = enabled;
        this.valuesState = values;
        this.bindingState = binding;
        this.boundState = filterOn;
    }
}
