package app.jni.collection;

/** An object standing for a native object of the runtime library (made by ElementFactory.createFromValue). */
public interface Element2 {
}
