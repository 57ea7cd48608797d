/*
 * Declares an empty interface with no methods or constants, so implementing it adds no behaviour.
 */
package app.path;

public interface PathMarker
{
}
