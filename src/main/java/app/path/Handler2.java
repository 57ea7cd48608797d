/*
 * Declares an empty generic interface: one type parameter, no methods or constants.
 */
package app.path;

public interface Handler2<T>
{
}
