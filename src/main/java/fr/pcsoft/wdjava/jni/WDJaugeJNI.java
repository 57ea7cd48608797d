package fr.pcsoft.wdjava.jni;

/**
 * Progress gauge handed to the native data engine's long operations (index rebuild, record loops).
 */
public class WDJaugeJNI {
}
