/*
 * Factory for ObjectFactory2 whose create returns a new WDDuree on every call.
 */
package app.wd.variant;

import app.type.factory.ObjectFactory2;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDDuree;

public final class DurationType
implements ObjectFactory2 {
    @Override
    public WDObjet create() {
        return new WDDuree();
    }
}
