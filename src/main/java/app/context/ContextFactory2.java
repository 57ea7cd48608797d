/*
 * Factory interface that creates a context of a type bounded by ContextBase.
 */
package app.context;

public interface ContextFactory2<T extends ContextBase> {
   T createContext();
}
