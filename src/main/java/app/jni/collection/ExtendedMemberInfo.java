package app.jni.collection;

/** Marks the classes whose instances are used as they are, not held by an object variable. */
public interface ExtendedMemberInfo {
}
