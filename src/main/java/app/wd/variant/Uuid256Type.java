/*
 * Factory for ObjectFactory2 whose create returns a new WDUUID256 on every call.
 */
package app.wd.variant;

import app.type.factory.ObjectFactory2;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDUUID256;

public final class Uuid256Type
implements ObjectFactory2 {
    @Override
    public WDObjet create() {
        return new WDUUID256();
    }
}
