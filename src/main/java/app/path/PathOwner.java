/*
 * Declares an empty class with no fields or methods; PathParser's constructor takes one as its
 * second argument.
 */
package app.path;

public class PathOwner
{
}
