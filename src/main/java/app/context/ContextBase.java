package app.context;

/**
 * A per-thread helper context (HTTP settings...), made by its ContextFactory2 and kept by the
 * thread's AppContext (AppContext.get).
 */
public abstract class ContextBase {
}
