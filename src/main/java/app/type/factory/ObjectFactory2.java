/*
 * Single-method interface whose create returns a new object of type T.
 */
package app.type.factory;

/** Allocator of a WL type: each type class exposes one in a public static field (ObjectFactory.findAllocator). */
public interface ObjectFactory2<T> {
	T create();
}
