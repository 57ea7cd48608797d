/*
 * Lets a caller take a procedure designator as a given class through checkType, or read its type
 * name.
 */
package app.convert;

/**
 * A procedure designator handed to the thread, callback and connectivity functions: a WL value (its
 * text names the procedure, "Collection.Procédure") or an object seen through checkType.
 */
public interface QueryOptions {
	<T> T checkType(Class<T> pClasse);

	String getNomType();
}
