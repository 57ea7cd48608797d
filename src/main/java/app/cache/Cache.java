/*
 * Marker interface, generic over a key type and a value type, that declares no methods of its own.
 */
package app.cache;

public interface Cache<C, V> {
}
