package app.jni.collection;

/** A dynamic object variable whose object is created on demand. */
public interface ManagedInstance {
	/** Creates the object of the variable's class. */
	void initialize();
}
