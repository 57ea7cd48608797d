/*
 * Wraps a native MQTT session handle as a JniElement; both constructors only pass through to the
 * superclass.
 */
package fr.pcsoft.wdjava.net.mqtt;

import app.jni.collection.JniElement;

/**
 * An MQTT session, held by the native MQTT module and reached through its handle.
 */
public class WDMQTTSession extends JniElement {

    public WDMQTTSession() {
        super();
    }

    public WDMQTTSession(long handle) {
        super(handle);
    }
}
