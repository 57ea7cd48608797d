/*
 * ElementFactory for WDSSHSession. create() uses the no-argument constructor, and createFromValue
 * passes its long straight to the long constructor.
 */
package app.ssh;

import app.jni.collection.Element2;
import app.type.factory.ElementFactory;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.net.ssh.WDSSHSession;

public final class SshSessionFactory implements ElementFactory
{
    @Override
    public WDObjet create() {
        return new WDSSHSession();
    }
    
    @Override
    public Element2 createFromValue(final long n) {
        return new WDSSHSession(n);
    }
}
