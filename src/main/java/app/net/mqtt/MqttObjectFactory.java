/*
 * ElementFactory for MQTT sessions: create returns a new WDMQTTSession, and createFromValue passes
 * its long id to the WDMQTTSession constructor.
 */
package app.net.mqtt;

import app.type.factory.ElementFactory;
import app.jni.collection.Element2;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.net.mqtt.WDMQTTSession;

public final class MqttObjectFactory implements ElementFactory
{
  @Override
  public WDObjet create()
  {
    return new WDMQTTSession();
  }

  @Override
  public Element2 createFromValue(long p_id)
  {
    return new WDMQTTSession(p_id);
  }
}
