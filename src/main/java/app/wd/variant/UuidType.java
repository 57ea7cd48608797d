/*
 * Factory for ObjectFactory2 whose create returns a new WDUUID on every call.
 */
package app.wd.variant;

import app.type.factory.ObjectFactory2;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDUUID;

public final class UuidType
implements ObjectFactory2 {
    @Override
    public WDObjet create() {
        return new WDUUID();
    }
}
