package app.jni.collection;

/** An object of a WL class (held by an object variable). */
public interface TypeInfo {
}
