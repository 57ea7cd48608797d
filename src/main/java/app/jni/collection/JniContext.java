/*
 * Abstract WDObjet holding a long native handle; the no-argument constructor leaves it 0, the
 * value JniElement.releaseHandle also puts back.
 */
package app.jni.collection;

import fr.pcsoft.wdjava.core.WDObjet;

/** A WL value backed by a native object of the runtime library, reached through its handle. */
public abstract class JniContext extends WDObjet {
	public long nativeHandle;

	public JniContext() {
	}

	public JniContext(long pHandle) {
		nativeHandle = pHandle;
	}

	/** The handle of the native object. */
	public long getIdentifiantJNI() {
		return nativeHandle;
	}
}
